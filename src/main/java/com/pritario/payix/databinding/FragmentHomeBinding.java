/*
 * Wraps an inflated home layout and exposes its scrolling root, pager, heading, receipt list and
 * progress bar as typed fields. Unlike the other layouts here, the root in slot 0 is the public
 * field nestedScrollView rather than a private one. No data is bound: the dirty flag only drives
 * an empty pass, so everything shown comes from the code holding the binding. Instances come from
 * the static inflate and bind methods, which check the root's layout tag.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.PayixViewPager;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout fragment_home: the loans' pager and, below it, the receipts of the shown
 * loan, all in one scrolling view.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only four ids are mapped because the root takes slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.text_receipt, 2);
        sViewsWithIds.put(R.id.recyler_receipt, 3);
        sViewsWithIds.put(R.id.recycler_loading, 4);
    }

    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar recyclerLoading;
    @NonNull
    public final RecyclerView recylerReceipt;
    @NonNull
    public final TypefaceTextView textReceipt;
    @NonNull
    public final PayixViewPager viewpager;

    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        // The public root's tag is cleared here, so calling bind() on it again throws.
        this.nestedScrollView.setTag(null);
        // Slot 4 holds a ProgressBar, and this cast must stay ProgressBar whatever the field is
        // called.
        this.recyclerLoading = (ProgressBar) bindings[4];
        this.recylerReceipt = (RecyclerView) bindings[3];
        this.textReceipt = (TypefaceTextView) bindings[2];
        this.viewpager = (PayixViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since no fields are observed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass, and no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then bind() checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of another layout, or this root once bound, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
