/*
 * Binds the fragment_payments layout to an object that exposes its recycler list and add-new row
 * as typed fields, with no data expressions to evaluate. A static inflate or bind call checks the
 * root's layout tag. The constructor then maps the view tree into a three-slot array, stores the
 * binding on the root and marks it dirty. The dirty flag is guarded by the instance lock;
 * hasPendingBindings reports it and executeBindings clears it on the next rebind pass.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;

public class FragmentPaymentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so recycler_payments lands in 1 and relative_add_new in 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_payments, 1);
        sViewsWithIds.put(R.id.relative_add_new, 2);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerPayments;
    @NonNull
    public final RelativeLayout relativeAddNew;

    public FragmentPaymentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two id'd views. It must grow with each new
        // sViewsWithIds entry, or the new slot index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain view tag, the layout tag that bind checked, once mapping has
        // used it.
        this.mboundView0.setTag(null);
        this.recyclerPayments = (RecyclerView) bindings[1];
        this.relativeAddNew = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; the flag is set first so the
        // scheduled pass finds work.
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
            // Resets to 0 under the lock, so a later invalidateAll starts from a clean state and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout and, only when attachToRoot is true,
        // adds the inflated view to root.
        return (FragmentPaymentsBinding) DataBindingUtil.<FragmentPaymentsBinding>inflate(inflater, R.layout.fragment_payments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_payments, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout fails equals here and throws. With no tag at
        // all, the message ends in "null".
        if (!"layout/fragment_payments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaymentsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
