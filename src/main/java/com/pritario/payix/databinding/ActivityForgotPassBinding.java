/*
 * Binds the views of the activity_forgot_pass layout to typed fields: an email input and its
 * TextInputLayout, a prompt text, two submit buttons and an included header with its own binding.
 * The inflate and bind factories all end in the constructor. The constructor resolves the view
 * tree once into a 7-slot array and casts each slot into a field. executeBindings sets no view
 * properties itself and only runs the header binding, while mDirtyFlags, guarded by the object
 * lock, records whether a pass is pending.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivityForgotPassBinding extends ViewDataBinding {
    /**
     * The header include sits in the root at index 0, and its binding fills index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-index map for slots 2 to 6; the constructor's casts must use the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceButton buttonSubmit;
    @NonNull
    public final TypefaceButton buttonSubmitGrey;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @Nullable
    public final HeaderBinding headerID;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    /**
     * Holds 2 after invalidateAll, gains bit 1 after a header change, and returns to zero once
     * executeBindings runs.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout relSignIn;
    @NonNull
    public final TypefaceTextView textEnterEmailOrPass;

    static {
        // Seven slots: the root, the header binding and the five id-mapped views. mapBindings
        // below must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_enter_email_or_pass, 2);
        sViewsWithIds.put(R.id.inputlayout_email, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.button_submit_grey, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
    }

    public ActivityForgotPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header binding, which arrives in onFieldChange as id 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ActivityForgotPassBinding.mapBindings(bindingComponent, root, 7, ActivityForgotPassBinding.sIncludes, ActivityForgotPassBinding.sViewsWithIds);
        this.buttonSubmit = (TypefaceButton) bindings[6];
        this.buttonSubmitGrey = (TypefaceButton) bindings[5];
        this.editEmail = (TypefaceEditTextView) bindings[4];
        this.headerID = (HeaderBinding) bindings[1];
        this.setContainedBinding(this.headerID);
        this.inputlayoutEmail = (TextInputLayout) bindings[3];
        this.relSignIn = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this view finds null and throws.
        this.relSignIn.setTag(null);
        this.textEnterEmailOrPass = (TypefaceTextView) bindings[2];
        this.setRootTag(root);
        // Requests the first pass, so the header gets bound too.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 2, dropping any pending header bit because a full pass covers it,
     * then invalidates the header and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.headerID.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks the local flags first, then defers to the header binding.
     */
    public boolean hasPendingBindings() {
        // check only mDirtyFlags
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.headerID.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner to child-binding
        headerID.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderID((HeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts. It ORs in bit 1, so from value 2 the flags become 3 and
     * hasPendingBindings stays true.
     */
    private boolean onChangeHeaderID(HeaderBinding headerID, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | 1);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are read and zeroed in one locked step, so a change arriving after the lock is
     * released marks a new pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ActivityForgotPassBinding.executeBindingsOn(this.headerID);
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityForgotPassBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityForgotPassBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityForgotPassBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks the root tag in bind.
     */
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return ActivityForgotPassBinding.bind(inflater.inflate(R.layout.activity_forgot_pass, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotPassBinding bind(@NonNull final View view) {
        return ActivityForgotPassBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the actual tag unless the view carries this layout's marker
     * tag.
     */
    @NonNull
    public static ActivityForgotPassBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_forgot_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPassBinding(bindingComponent, view);
    }
}
