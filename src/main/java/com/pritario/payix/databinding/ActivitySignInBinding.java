/*
 * Binds the activity_sign_in layout: a RelativeLayout root with an included header layout, plus
 * email and password inputs and their layouts, a password frame, a show-password image, a
 * forgot-password text and a sign-in button, all exposed as fields. The constructor fills a
 * ten-slot array with mapBindings and links the header binding as a child. The header's changes
 * arrive through onFieldChange as local field 0 and set dirty bit 0x1, while bit 0x2 marks a full
 * invalidation. Lifecycle owner, invalidation, pending-work checks and binding passes all reach
 * the header binding too. Entry is through the static inflate and bind methods, and bind refuses a
 * root whose tag names another layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pritario.payix.ui.views.typeface.AutohideTypefaceTextView;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

public class ActivitySignInBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceButton buttonSignIn;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @NonNull
    public final TypefaceEditTextView editPassword;
    @NonNull
    public final FrameLayout framePass;
    @Nullable
    public final HeaderBinding headerID;
    @NonNull
    public final ImageView imageShowPassword;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    public final TextInputLayout inputlayoutPassword;
    @NonNull
    public final RelativeLayout relSignIn;
    @NonNull
    public final AutohideTypefaceTextView textForgotPass;
    /**
     * Every bit is set at first, so the binding reports pending work before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: root 0, header binding 1, and the eight id-mapped views 2 to 9. The include
        // is declared directly on slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"header"},new int[]{1},new int[]{com.pritario.payix.R.layout.header});
        // Gives each of the eight id-bearing views its slot, from inputlayout_email at 2 to
        // button_sign_in at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_email, 2);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_email, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.frame_pass, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.inputlayout_password, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.edit_password, 6);
        sViewsWithIds.put(com.pritario.payix.R.id.image_show_password, 7);
        sViewsWithIds.put(com.pritario.payix.R.id.text_forgot_pass, 8);
        sViewsWithIds.put(com.pritario.payix.R.id.button_sign_in, 9);
    }

    public ActivitySignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the header binding, which reaches onFieldChange as local id
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonSignIn = (TypefaceButton) bindings[9];
        this.editEmail = (TypefaceEditTextView) bindings[3];
        this.editPassword = (TypefaceEditTextView) bindings[6];
        this.framePass = (FrameLayout) bindings[4];
        this.headerID = (HeaderBinding) bindings[1];
        // Makes this binding the header's container, so the header's work runs inside this
        // binding's passes.
        setContainedBinding(this.headerID);
        this.imageShowPassword = (ImageView) bindings[7];
        this.inputlayoutEmail = (TextInputLayout) bindings[2];
        this.inputlayoutPassword = (TextInputLayout) bindings[5];
        this.relSignIn = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, since relSignIn now holds the view.
        this.relSignIn.setTag(null);
        this.textForgotPass = (AutohideTypefaceTextView) bindings[8];
        // Attaches this binding to the root view so DataBindingUtil can find it from there.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and drops any pending 0x1, because a full pass also covers the
     * header. It then invalidates the header and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerID.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flags under the lock, then the header binding's pending state outside it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerID.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are stored; any id is accepted and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same lifecycle owner on to the header binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerID.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes local field 0 to the header handler; any other id returns false and triggers no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties changed, counts: it sets 0x1 and returns true.
     * Example: flags of 0x2 left by invalidateAll become 0x3, and the next executeBindings resets
     * them to 0.
     */
    private boolean onChangeHeaderID(HeaderBinding HeaderID, int fieldId) {
        switch (fieldId) {
            // all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, so bits set during the pass survive for the next
     * one, then runs the header binding's pending work.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerID);
    }

    /**
     * Goes through DataBindingUtil.inflate, which attaches the result to root when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignInBinding)DataBindingUtil.<ActivitySignInBinding>inflate(inflater, com.pritario.payix.R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then validates the root in bind.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_sign_in, null, false), bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a root tagged layout/activity_sign_in_0 passes. A root from activity_send_msg, or
     * one with no tag, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerID
        flag 1 (0x2L): null
        flag mapping end*/
}
