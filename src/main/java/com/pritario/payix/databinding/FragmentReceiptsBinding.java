/*
 * Binds the fragment_receipts layout to an object exposing an empty-state text, a swipe-refresh
 * container, the receipts list and a progress bar as typed fields. A static inflate or bind call
 * first checks the root's layout tag. The constructor then maps the view tree into a five-slot
 * array, casts each slot to its field, records the binding on the root and marks it dirty. The one
 * dirty bit, guarded by the instance lock, is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentReceiptsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the four ids take slots 1 to 4 in the order listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor reads these same numbers: text_no_receipts is bindings[1] and
        // progress_bar is bindings[4].
        sViewsWithIds.put(R.id.text_no_receipts, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycler_view_reciepts, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings is already true while the constructor is still
     * running.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewReciepts;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TypefaceTextView textNoReceipts;

    public FragmentReceiptsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the root plus four id'd views. Adding an id at slot 5 without raising it
        // would overflow the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag that bind matched, now that mapping is done with it.
        this.mboundView0.setTag(null);
        // A view whose class no longer matches a cast makes the constructor throw
        // ClassCastException.
        this.progressBar = (ProgressBar) bindings[4];
        this.recyclerViewReciepts = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.textNoReceipts = (TypefaceTextView) bindings[1];
        // Links this binding to its root view so it can be found from the view.
        setRootTag(root);
        // Called after all fields are assigned, so the first scheduled pass runs on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock so a concurrent invalidateAll or reset is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here is the only way pending state ends, and hasPendingBindings turns false
            // right after.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding and attach the view to root only if attachToRoot
        // is true.
        return (FragmentReceiptsBinding) DataBindingUtil.<FragmentReceiptsBinding>inflate(inflater, R.layout.fragment_receipts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the same tag check guards
        // this path.
        return bind(inflater.inflate(R.layout.fragment_receipts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag or another layout's tag throws, and the message shows what tag it
        // carried.
        if (!"layout/fragment_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiptsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
