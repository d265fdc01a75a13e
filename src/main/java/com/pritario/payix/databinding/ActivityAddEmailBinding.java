/*
 * Binds the activity_add_email layout: a LinearLayout root, a FrameLayout that holds an included
 * toolbar_header layout, and a logo, a sign-in container, two email fields with their input
 * layouts, and a submit button. The included header gets its own ToolbarHeaderBinding, held in
 * headerID, and this binding is its parent. Invalidation, pending checks and lifecycle owners are
 * passed down to the header, and a change reported by the header sets a dirty bit here. This
 * layout declares no variables of its own, so a rebind only runs the header's bindings.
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

public class ActivityAddEmailBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are root 0, FrameLayout 1, header binding 2, and id-mapped views 3 to 9.
        // setIncludes(1, ...) says that the view in slot 1 contains a toolbar_header include whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] { com.pritario.payix.R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.rel_sign_in, 4);
        sViewsWithIds.put(R.id.inputlayout_email, 5);
        sViewsWithIds.put(R.id.edit_email, 6);
        sViewsWithIds.put(R.id.inputlayout_conf_email, 7);
        sViewsWithIds.put(R.id.edit_conf_email, 8);
        sViewsWithIds.put(R.id.button_submit, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityAddEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field id; the included header binding takes id 0, and
        // onFieldChange checks for that id.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonSubmit = (com.pritario.payix.ui.views.typeface.TypefaceButton) bindings[9];
        this.editConfEmail = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[8];
        this.editEmail = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[6];
        this.headerID = (com.pritario.payix.databinding.ToolbarHeaderBinding) bindings[2];
        // Registering the header as a contained binding is what routes its changes into
        // onFieldChange with local id 0 and ties it to this binding's rebinds.
        setContainedBinding(this.headerID);
        this.imageLogo = (android.widget.ImageView) bindings[3];
        this.inputlayoutConfEmail = (android.support.design.widget.TextInputLayout) bindings[7];
        this.inputlayoutEmail = (android.support.design.widget.TextInputLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relSignIn = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the header bit 0x1; the header is invalidated directly
                // on the next line instead.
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
        // The header is checked only after this binding's own flags are clear, so a pending rebind
        // in the header alone still counts as pending here.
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
        // The header gets the same owner as its parent, so anything it observes follows the same
        // lifecycle.
        this.headerID.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((com.pritario.payix.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderID(com.pritario.payix.databinding.ToolbarHeaderBinding HeaderID, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true, which leads the base class
            // to request a rebind. Any other field id returns false.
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
        // This binding's own bits are reset before the header's pending bindings run, and the
        // header applies its changes only when it has any.
        executeBindingsOn(headerID);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerID
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    public final com.pritario.payix.databinding.ToolbarHeaderBinding headerID;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceButton buttonSubmit;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editConfEmail;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editEmail;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutConfEmail;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputlayoutEmail;
    @NonNull
    public final android.widget.RelativeLayout relSignIn;

    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddEmailBinding)DataBindingUtil.<ActivityAddEmailBinding>inflate(inflater, com.pritario.payix.R.layout.activity_add_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_add_email, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the comparison and throws a
        // RuntimeException before any view is cast.
        if (!"layout/activity_add_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddEmailBinding(bindingComponent, view);
    }
}
