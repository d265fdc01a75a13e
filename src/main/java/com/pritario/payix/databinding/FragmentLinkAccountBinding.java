/*
 * Binds the views of the fragment_link_account layout to typed public fields, so callers can reach
 * each text input, its TextInputLayout wrapper and the done button without looking them up by id.
 * Every entry point ends in the constructor. The constructor has mapBindings walk the view tree
 * once into a 21-slot array and then casts each slot to its field. The layout declares no
 * variables and observes no fields, so the dirty flags kept under the instance lock only record
 * that a rebind was requested, and executeBindings just clears them.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritario.payix.R;

public class FragmentLinkAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * No include tags exist in this layout, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and mapBindings finds these
        // views by id. For example, R.id.button_done goes to slot 20, which the constructor casts
        // to buttonDone. If an id is renamed in the layout, this table and the cast below must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_user_name, 1);
        sViewsWithIds.put(R.id.text_lets_start, 2);
        sViewsWithIds.put(R.id.textinputlayput_social_security_no, 3);
        sViewsWithIds.put(R.id.edit_social_security_no, 4);
        sViewsWithIds.put(R.id.textinputlayout_dob, 5);
        sViewsWithIds.put(R.id.edit_dob, 6);
        sViewsWithIds.put(R.id.textinputlayout_ssn4, 7);
        sViewsWithIds.put(R.id.ssn4, 8);
        sViewsWithIds.put(R.id.textinputlayout_name, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.textinputlayout_loan_no, 11);
        sViewsWithIds.put(R.id.edit_loan_no, 12);
        sViewsWithIds.put(R.id.text_length_msg, 13);
        sViewsWithIds.put(R.id.textinputlayout_zip_code, 14);
        sViewsWithIds.put(R.id.edit_zip_code, 15);
        sViewsWithIds.put(R.id.textinputlayout_branchNo, 16);
        sViewsWithIds.put(R.id.edit_branchNo, 17);
        sViewsWithIds.put(R.id.textinputlayout_phone, 18);
        sViewsWithIds.put(R.id.phone_no, 19);
        sViewsWithIds.put(R.id.button_done, 20);
    }
    // views
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceButton buttonDone;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editBranchNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editDob;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editLoanNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editSocialSecurityNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editZipCode;
    /**
     * The root LinearLayout sits in slot 0. It is kept only so its tag can be cleared during
     * construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView name;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView phoneNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView ssn4;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textLengthMsg;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textLetsStart;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textUserName;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutBranchNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutDob;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutLoanNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutName;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutPhone;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutSsn4;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayoutZipCode;
    @NonNull
    public final android.support.design.widget.TextInputLayout textinputlayputSocialSecurityNo;

    /**
     * Called by bind once the root tag has been checked. The 0 passed to super is the number of
     * observable local fields, and this layout has none.
     */
    public FragmentLinkAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 21 slots: the root at index 0 and the twenty mapped ids at indexes 1 to
        // 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.buttonDone = (com.pritario.payix.ui.views.typeface.TypefaceButton) bindings[20];
        this.editBranchNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[17];
        this.editDob = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[6];
        this.editLoanNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[12];
        this.editSocialSecurityNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[4];
        this.editZipCode = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag was already checked in bind, so it is cleared here before setRootTag
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.name = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[10];
        this.phoneNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[19];
        this.ssn4 = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[8];
        this.textLengthMsg = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[13];
        this.textLetsStart = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[2];
        this.textUserName = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[1];
        this.textinputlayoutBranchNo = (android.support.design.widget.TextInputLayout) bindings[16];
        this.textinputlayoutDob = (android.support.design.widget.TextInputLayout) bindings[5];
        this.textinputlayoutLoanNo = (android.support.design.widget.TextInputLayout) bindings[11];
        this.textinputlayoutName = (android.support.design.widget.TextInputLayout) bindings[9];
        this.textinputlayoutPhone = (android.support.design.widget.TextInputLayout) bindings[18];
        this.textinputlayoutSsn4 = (android.support.design.widget.TextInputLayout) bindings[7];
        this.textinputlayoutZipCode = (android.support.design.widget.TextInputLayout) bindings[14];
        this.textinputlayputSocialSecurityNo = (android.support.design.widget.TextInputLayout) bindings[3];
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with flag 0 (0x1) under the lock, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. It is true from construction until the first
     * executeBindings clears the flags.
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

    /**
     * No observable fields are registered, so no change notification ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so no value is stored, yet true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The flags are copied and reset under the lock, so a request that arrives during the pass
     * sets them again. No view expressions follow, so the pass changes no view.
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
    public static FragmentLinkAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLinkAccountBinding>inflate(inflater, com.pritario.payix.R.layout.fragment_link_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.fragment_link_account, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLinkAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLinkAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_link_account_0. A view from any
        // other layout, or one with no tag, fails here with a RuntimeException.
        if (!"layout/fragment_link_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinkAccountBinding(bindingComponent, view);
    }
}
