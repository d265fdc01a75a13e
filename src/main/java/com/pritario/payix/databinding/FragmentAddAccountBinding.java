/*
 * Binds the views of the fragment_add_account layout to typed fields: edit fields for social
 * security number, date of birth, last four digits, name, loan number, zip, branch and phone, each
 * paired with its TextInputLayout, plus a length message and a done button. Every inflate or bind
 * overload ends in the constructor, which fills a nineteen-slot array from the view tree in one
 * walk and casts each slot into a final field. No variables or observables exist, so the dirty
 * flag only records whether a rebind was asked for, and executeBindings clears it.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentAddAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id textinputlayput_social_security_no is used with that exact spelling, and its
        // field below keeps the same spelling.
        sViewsWithIds.put(R.id.textinputlayput_social_security_no, 1);
        sViewsWithIds.put(R.id.edit_social_security_no, 2);
        sViewsWithIds.put(R.id.textinputlayout_dob, 3);
        sViewsWithIds.put(R.id.edit_dob, 4);
        sViewsWithIds.put(R.id.textinputlayout_ssn4, 5);
        sViewsWithIds.put(R.id.ssn4, 6);
        sViewsWithIds.put(R.id.textinputlayout_name, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.textinputlayout_loan_no, 9);
        sViewsWithIds.put(R.id.edit_loan_no, 10);
        sViewsWithIds.put(R.id.text_length_msg, 11);
        sViewsWithIds.put(R.id.textinputlayout_zip_code, 12);
        sViewsWithIds.put(R.id.edit_zip_code, 13);
        sViewsWithIds.put(R.id.textinputlayout_branchNo, 14);
        sViewsWithIds.put(R.id.edit_branchNo, 15);
        sViewsWithIds.put(R.id.textinputlayout_phone, 16);
        sViewsWithIds.put(R.id.phone_no, 17);
        sViewsWithIds.put(R.id.button_done, 18);
    }


    @NonNull
    public final TypefaceButton buttonDone;
    @NonNull
    public final TypefaceEditTextView editBranchNo;
    @NonNull
    public final TypefaceEditTextView editDob;
    @NonNull
    public final TypefaceEditTextView editLoanNo;
    @NonNull
    public final TypefaceEditTextView editSocialSecurityNo;
    @NonNull
    public final TypefaceEditTextView editZipCode;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TypefaceEditTextView name;
    @NonNull
    public final TypefaceEditTextView phoneNo;
    @NonNull
    public final TypefaceEditTextView ssn4;
    @NonNull
    public final TypefaceTextView textLengthMsg;
    @NonNull
    public final TextInputLayout textinputlayoutBranchNo;
    @NonNull
    public final TextInputLayout textinputlayoutDob;
    @NonNull
    public final TextInputLayout textinputlayoutLoanNo;
    @NonNull
    public final TextInputLayout textinputlayoutName;
    @NonNull
    public final TextInputLayout textinputlayoutPhone;
    @NonNull
    public final TextInputLayout textinputlayoutSsn4;
    @NonNull
    public final TextInputLayout textinputlayoutZipCode;
    @NonNull
    public final TextInputLayout textinputlayputSocialSecurityNo;

    /**
     * Every bit is set at construction, so a pass counts as pending before invalidateAll runs;
     * access is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Nineteen slots hold the root plus eighteen ids; for example, button_done maps to 18, the
        // highest index, and edit_dob maps to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order, so each cast relies on its own
        // slot number from sViewsWithIds.
        this.buttonDone = (TypefaceButton) bindings[18];
        this.editBranchNo = (TypefaceEditTextView) bindings[15];
        this.editDob = (TypefaceEditTextView) bindings[4];
        this.editLoanNo = (TypefaceEditTextView) bindings[10];
        this.editSocialSecurityNo = (TypefaceEditTextView) bindings[2];
        this.editZipCode = (TypefaceEditTextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once mapping has used it, so passing this same view to bind again
        // would throw.
        this.mboundView0.setTag(null);
        // Slot 8 is the name edit field, whose field is simply called name.
        this.name = (TypefaceEditTextView) bindings[8];
        this.phoneNo = (TypefaceEditTextView) bindings[17];
        this.ssn4 = (TypefaceEditTextView) bindings[6];
        this.textLengthMsg = (TypefaceTextView) bindings[11];
        this.textinputlayoutBranchNo = (TextInputLayout) bindings[14];
        this.textinputlayoutDob = (TextInputLayout) bindings[3];
        this.textinputlayoutLoanNo = (TextInputLayout) bindings[9];
        this.textinputlayoutName = (TextInputLayout) bindings[7];
        this.textinputlayoutPhone = (TextInputLayout) bindings[16];
        this.textinputlayoutSsn4 = (TextInputLayout) bindings[5];
        this.textinputlayoutZipCode = (TextInputLayout) bindings[12];
        // Slot 1, the first id entry, holds the social security number's input layout.
        this.textinputlayputSocialSecurityNo = (TextInputLayout) bindings[1];
        // Records this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as nothing else needs separate tracking.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and any id is reported as set.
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
            // Reads and resets the flags in one locked step; nothing is applied to the views
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root, attaching it only when attachToRoot is
        // true.
        return (FragmentAddAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_add_account, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's root tag, or is null, causes a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_add_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddAccountBinding(bindingComponent, view);
    }
}
