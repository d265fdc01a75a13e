/*
 * Binds the activity_add_loan form layout: a LinearLayout root, a FrameLayout that holds an
 * included toolbar_header layout, a logo, eight TextInputLayout wrappers with their edit fields, a
 * text view for a length message, and a done button. All the views are found in one pass by
 * mapBindings and kept in public final fields, so callers read and write the form through those
 * fields. The header has its own ToolbarHeaderBinding in headerID, and this binding is its parent.
 * Invalidation, pending checks and the lifecycle owner all reach the header, and a change the
 * header reports sets the 0x1 dirty bit here. The layout declares no variables, so a rebind only
 * runs the header's bindings.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pritario.payix.R;

public class ActivityAddLoanBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are root 0, FrameLayout 1, header binding 2, and id-mapped views 3 to 21.
        // setIncludes(1, ...) puts the toolbar_header include inside slot 1 and stores its binding
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] { com.pritario.payix.R.layout.toolbar_header});
        // Each TextInputLayout is listed just before its edit field (4 and 5, 6 and 7, and so on
        // up to 19 and 20); the constructor casts by these slot numbers, so a view added to the
        // layout needs a new slot here and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.textinputlayput_social_security_no, 4);
        sViewsWithIds.put(R.id.edit_social_security_no, 5);
        sViewsWithIds.put(R.id.textinputlayout_dob, 6);
        sViewsWithIds.put(R.id.edit_dob, 7);
        sViewsWithIds.put(R.id.textinputlayout_ssn4, 8);
        sViewsWithIds.put(R.id.ssn4, 9);
        sViewsWithIds.put(R.id.textinputlayout_name, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.textinputlayout_loan_no, 12);
        sViewsWithIds.put(R.id.edit_loan_no, 13);
        // Slot 14 is a TypefaceTextView, not an edit field, and sits between the loan number field
        // in 13 and the zip code layout in 15.
        sViewsWithIds.put(R.id.text_length_msg, 14);
        sViewsWithIds.put(R.id.textinputlayout_zip_code, 15);
        sViewsWithIds.put(R.id.edit_zip_code, 16);
        sViewsWithIds.put(R.id.textinputlayout_branchNo, 17);
        sViewsWithIds.put(R.id.edit_branchNo, 18);
        sViewsWithIds.put(R.id.textinputlayout_phone, 19);
        sViewsWithIds.put(R.id.phone_no, 20);
        sViewsWithIds.put(R.id.button_done, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityAddLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field id 0 for the included header binding, the only thing this
        // binding observes.
        super(bindingComponent, root, 1);
        // The returned array has 22 entries, as set by the count passed here; each cast below
        // reads one slot, and the header binding comes from slot 2 rather than from a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.buttonDone = (com.pritario.payix.ui.views.typeface.TypefaceButton) bindings[21];
        this.editBranchNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[18];
        this.editDob = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[7];
        this.editLoanNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[13];
        this.editSocialSecurityNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[5];
        this.editZipCode = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[16];
        this.headerID = (com.pritario.payix.databinding.ToolbarHeaderBinding) bindings[2];
        // Registering the header as a contained binding routes its change reports into
        // onFieldChange with local id 0.
        setContainedBinding(this.headerID);
        this.imageLogo = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the FrameLayout have their layout tags cleared after mapping, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[11];
        this.phoneNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[20];
        this.ssn4 = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[9];
        this.textLengthMsg = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[14];
        this.textinputlayoutBranchNo = (android.support.design.widget.TextInputLayout) bindings[17];
        this.textinputlayoutDob = (android.support.design.widget.TextInputLayout) bindings[6];
        this.textinputlayoutLoanNo = (android.support.design.widget.TextInputLayout) bindings[12];
        this.textinputlayoutName = (android.support.design.widget.TextInputLayout) bindings[10];
        this.textinputlayoutPhone = (android.support.design.widget.TextInputLayout) bindings[19];
        this.textinputlayoutSsn4 = (android.support.design.widget.TextInputLayout) bindings[8];
        this.textinputlayoutZipCode = (android.support.design.widget.TextInputLayout) bindings[15];
        // The field name is spelled textinputlayput, as R.id.textinputlayput_social_security_no
        // is, so code that uses it must match that spelling.
        this.textinputlayputSocialSecurityNo = (android.support.design.widget.TextInputLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the header's own state is invalidated by the call after the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        headerID.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if it has a dirty bit or if the header does.
        if (headerID.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding, so what it observes follows
        // the same lifecycle.
        this.headerID.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((com.pritario.payix.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderID(com.pritario.payix.databinding.ToolbarHeaderBinding HeaderID, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so a rebind is requested; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are reset before this call, so a change the header reports while it is binding
        // leaves a new bit for the next pass.
        executeBindingsOn(headerID);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerID
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceButton buttonDone;
    @Nullable
    public final com.pritario.payix.databinding.ToolbarHeaderBinding headerID;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView name;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView phoneNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textLengthMsg;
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
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView ssn4;

    @NonNull
    public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast matches only
        // while R.layout.activity_add_loan maps to this class.
        return (ActivityAddLoanBinding)DataBindingUtil.<ActivityAddLoanBinding>inflate(inflater, com.pritario.payix.R.layout.activity_add_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so its own layout parameters are not applied until
        // the caller attaches it; bind then checks its tag.
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_add_loan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws a RuntimeException before the constructor
        // runs.
        if (!"layout/activity_add_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddLoanBinding(bindingComponent, view);
    }
}
