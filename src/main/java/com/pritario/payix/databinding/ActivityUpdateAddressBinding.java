/*
 * Wraps the inflated address-update layout: street, apartment, city, state and zip inputs with
 * their TextInputLayouts, a state spinner, a save button, and a nested toolbar_header binding held
 * in headerID. The static tables give mapBindings a nineteen-slot array, from which the
 * constructor fills each field, registers headerID as a child binding and calls invalidateAll.
 * mDirtyFlags is read and written only while synchronized on this. Invalidation, pending-work
 * checks and the lifecycle owner are forwarded to headerID, and executeBindings only runs
 * headerID's pending bindings. Instances come from the static inflate and bind methods, which
 * verify the root's layout tag.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUpdateAddressBinding extends android.databinding.ViewDataBinding {

    /**
     * Nineteen slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
     * toolbar header binding, and 3 to 18 the views listed by id below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view in slot 1 contains one include named toolbar_header, inflated from that layout,
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] {com.pritario.payix.R.layout.toolbar_header});
        // Each id maps to the array slot the constructor reads; for example edit_street_no lands
        // in slot 7 and button_save in slot 18.
        sViewsWithIds.put(com.pritario.payix.R.id.image_logo, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.relative_main, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.text_changing_address, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_street_name, 6);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_street_no, 7);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_apartment_no, 8);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_apartment_no, 9);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_city, 10);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_city, 11);
        sViewsWithIds.put(com.pritario.payix.R.id.relative_state_layout, 12);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_state, 13);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_state, 14);
        sViewsWithIds.put(com.pritario.payix.R.id.spinner_state, 15);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_zip_code, 16);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_zip_code, 17);
        sViewsWithIds.put(com.pritario.payix.R.id.button_save, 18);
    }
    // views
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceButton buttonSave;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editApartmentNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editCity;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editState;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editStreetNo;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editZipCode;
    @Nullable
    public final com.pritario.payix.databinding.ToolbarHeaderBinding headerID;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutApartmentNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutCity;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutState;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutStreetName;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutZipCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout relativeMain;
    @NonNull
    public final android.widget.RelativeLayout relativeStateLayout;
    @NonNull
    public final android.widget.Spinner spinnerState;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textChangingAddress;

    public ActivityUpdateAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, is reserved for headerID changes.
        super(bindingComponent, root, 1);
        // Walks the view tree from root and fills all nineteen slots using the include and id
        // tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.buttonSave = (com.pritario.payix.ui.views.typeface.TypefaceButton) bindings[18];
        this.editApartmentNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[9];
        this.editCity = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[11];
        this.editState = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[14];
        this.editStreetNo = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[7];
        this.editZipCode = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[17];
        // Slot 2 holds a binding object rather than a view, as declared for the include above.
        this.headerID = (com.pritario.payix.databinding.ToolbarHeaderBinding) bindings[2];
        // Makes headerID a child binding, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.headerID);
        this.imageLogo = (android.widget.ImageView) bindings[3];
        this.inputlayoutApartmentNo = (android.support.design.widget.TextInputLayout) bindings[8];
        this.inputlayoutCity = (android.support.design.widget.TextInputLayout) bindings[10];
        this.inputlayoutState = (android.support.design.widget.TextInputLayout) bindings[13];
        this.inputlayoutStreetName = (android.support.design.widget.TextInputLayout) bindings[6];
        this.inputlayoutZipCode = (android.support.design.widget.TextInputLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two unnamed containers, slots 0 and 1, have their tags cleared once they are
        // captured in private fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeMain = (android.widget.RelativeLayout) bindings[4];
        this.relativeStateLayout = (android.widget.RelativeLayout) bindings[12];
        this.spinnerState = (android.widget.Spinner) bindings[15];
        this.textChangingAddress = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[5];
        setRootTag(root);
        // Marks flag 1 dirty and schedules the first pass, which also reaches headerID.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones starting value, with flag 1
                // only.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh covers the toolbar header.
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
        // Returns true if only headerID has work pending, even when this binding's own flags are
        // 0.
        if (headerID.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested header on the same lifecycle owner as this binding.
        headerID.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((com.pritario.payix.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderID(com.pritario.payix.databinding.ToolbarHeaderBinding HeaderID, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0: from flags 0 this gives 0x1 and
        // returns true, so a rebind is requested, while other field ids return false.
        if (fieldId == com.pritario.payix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change landing mid-pass sets
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs headerID's pending bindings, the only binding work this layout has.
        executeBindingsOn(headerID);
    }

    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdateAddressBinding>inflate(inflater, com.pritario.payix.R.layout.activity_update_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root to bind.
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_update_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker; a null tag or one from another layout throws
        // RuntimeException.
        if (!"layout/activity_update_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerID
        flag 1 (0x2L): null
    flag mapping end*/
}
