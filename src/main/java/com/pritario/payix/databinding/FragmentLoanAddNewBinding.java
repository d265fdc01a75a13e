/*
 * Binds the views of the fragment_loan_add_new layout to typed fields: a root RelativeLayout, an
 * inner container, a text view and an add-account button. All entry points end in the constructor,
 * where mapBindings fills a 4-slot array. It has no variables or observed fields, so the
 * lock-guarded dirty flags only signal a pending rebind, and executeBindings clears them.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritario.payix.R;

public class FragmentLoanAddNewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by view id. Slot 0 is the root, so it needs no entry here.
        sViewsWithIds.put(R.id.relative_add_new_container, 1);
        sViewsWithIds.put(R.id.typefaceTextView, 2);
        sViewsWithIds.put(R.id.button_add_new_account, 3);
    }
    // views
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceButton buttonAddNewAccount;
    @NonNull
    public final android.widget.RelativeLayout relativeAddNewContainer;
    /**
     * The root view, in slot 0. Unlike the others it is not listed in sViewsWithIds, and it is
     * public.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeEdit;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView typefaceTextView;

    public FragmentLoanAddNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: the root at 0 plus the three ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonAddNewAccount = (com.pritario.payix.ui.views.typeface.TypefaceButton) bindings[3];
        this.relativeAddNewContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeEdit = (android.widget.RelativeLayout) bindings[0];
        // The layout tag checked in bind is cleared before setRootTag stores this binding on the
        // root.
        this.relativeEdit.setTag(null);
        this.typefaceTextView = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 under the lock and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No layout variables exist here. True is returned for any id and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reads and zeroes the flags under the lock. No expressions are bound afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static FragmentLoanAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoanAddNewBinding>inflate(inflater, com.pritario.payix.R.layout.fragment_loan_add_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoanAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root element's layout parameters are not applied.
        // The view then passes through bind's tag check.
        return bind(inflater.inflate(com.pritario.payix.R.layout.fragment_loan_add_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoanAddNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanAddNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_loan_add_new has this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/fragment_loan_add_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanAddNewBinding(bindingComponent, view);
    }
}
