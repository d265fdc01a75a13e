/*
 * Binds the views of the activity_email_sign_up layout to typed fields: email, password and
 * confirmation inputs with their TextInputLayouts, two password-visibility images, a next button,
 * a sign-in text and an included header layout with its own binding. Every inflate and bind
 * factory ends in the constructor. The constructor walks the view tree once and casts each slot of
 * the resulting array into a final field. executeBindings sets no view properties of its own and
 * only runs the nested header binding. The dirty-flag word is shared by invalidateAll,
 * onChangeHeaderID and executeBindings, and is only touched under the object lock.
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

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivityEmailSignUpBinding extends ViewDataBinding {
    /**
     * Describes the single include: the header layout sits inside the view at index 0, and its
     * binding takes index 1 of the 15-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, indices 2 to 14. The constructor casts
     * by these same indices, so changing one side without the other yields a ClassCastException or
     * the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activitySignUp;
    @NonNull
    public final TypefaceButton buttonNext;
    @NonNull
    public final TypefaceTextView buttonSignIn;
    @NonNull
    public final TypefaceEditTextView editConfirmPassword;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @NonNull
    public final TypefaceEditTextView editPassword;
    @Nullable
    public final HeaderBinding headerID;
    /**
     * Bit set of pending work: value 1 marks a header change, value 2 marks a full invalidation,
     * and zero means nothing is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout frameConfPass;
    @NonNull
    public final FrameLayout framePass;
    @NonNull
    public final ImageView imageConfShowPassword;
    @NonNull
    public final ImageView imageShowPassword;
    @NonNull
    public final TextInputLayout inputlayoutConfirmPassword;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    public final TextInputLayout inputlayoutPassword;
    @NonNull
    public final TypefaceTextView textPassMustBe;

    static {
        // The 15 here must equal the count passed to mapBindings in the constructor: the root at
        // 0, the header at 1 and the 13 id-mapped views at 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputlayout_email, 2);
        sViewsWithIds.put(R.id.edit_email, 3);
        sViewsWithIds.put(R.id.frame_pass, 4);
        sViewsWithIds.put(R.id.inputlayout_password, 5);
        sViewsWithIds.put(R.id.edit_password, 6);
        sViewsWithIds.put(R.id.image_show_password, 7);
        sViewsWithIds.put(R.id.text_pass_must_be, 8);
        sViewsWithIds.put(R.id.frame_conf_pass, 9);
        sViewsWithIds.put(R.id.inputlayout_confirm_password, 10);
        sViewsWithIds.put(R.id.edit_confirm_password, 11);
        sViewsWithIds.put(R.id.image_conf_show_password, 12);
        sViewsWithIds.put(R.id.button_next, 13);
        sViewsWithIds.put(R.id.button_sign_in, 14);
    }

    public ActivityEmailSignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields. Here it is one, the header
        // binding, which is reported back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set, so the binding counts as dirty until invalidateAll below
        // narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once, placing each view or include binding at the index given by
        // sIncludes and sViewsWithIds.
        Object[] bindings = ActivityEmailSignUpBinding.mapBindings(bindingComponent, root, 15, ActivityEmailSignUpBinding.sIncludes, ActivityEmailSignUpBinding.sViewsWithIds);
        this.activitySignUp = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root. A later bind call on the same view then sees a
        // null tag and throws instead of creating a second binding.
        this.activitySignUp.setTag(null);
        this.buttonNext = (TypefaceButton) bindings[13];
        this.buttonSignIn = (TypefaceTextView) bindings[14];
        this.editConfirmPassword = (TypefaceEditTextView) bindings[11];
        this.editEmail = (TypefaceEditTextView) bindings[3];
        this.editPassword = (TypefaceEditTextView) bindings[6];
        this.frameConfPass = (FrameLayout) bindings[9];
        this.framePass = (FrameLayout) bindings[4];
        this.headerID = (HeaderBinding) bindings[1];
        // Links the header binding as a child of this one, so its pending state and lifecycle
        // follow this binding.
        this.setContainedBinding(this.headerID);
        this.imageConfShowPassword = (ImageView) bindings[12];
        this.imageShowPassword = (ImageView) bindings[7];
        this.inputlayoutConfirmPassword = (TextInputLayout) bindings[10];
        this.inputlayoutEmail = (TextInputLayout) bindings[2];
        this.inputlayoutPassword = (TextInputLayout) bindings[5];
        this.textPassMustBe = (TypefaceTextView) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first executeBindings pass, which also runs the header binding.
        this.invalidateAll();
    }

    /**
     * Marks this binding fully dirty (value 2, replacing any header bit), invalidates the header
     * as well, then asks for a rebind. Without the header call the nested layout would not
     * refresh.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.headerID.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the header still has pending work. For
     * example, after onChangeHeaderID sets bit 1, this stays true until executeBindings clears the
     * flags to zero.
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

    /**
     * Only local field 0, the header binding, is observed; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderID((HeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 1 and returns true, so a rebind is requested. Other field ids leave the
     * flags alone and return false.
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
     * Snapshots and clears the flags under the lock, so a change reported during the pass sets a
     * fresh bit for the next pass instead of being lost. The pass then runs the header binding's
     * pending work.
     */
    protected void executeBindings() {
        long dirtyFlags;
        dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ActivityEmailSignUpBinding.executeBindingsOn(this.headerID);
    }

    /**
     * Inflates with the default component; root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityEmailSignUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityEmailSignUpBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding class from the layout id, so the cast holds only while
     * that layout maps to this class.
     */
    @NonNull
    public static ActivityEmailSignUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityEmailSignUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_email_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmailSignUpBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityEmailSignUpBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, then binds the result.
     */
    @NonNull
    public static ActivityEmailSignUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return ActivityEmailSignUpBinding.bind(inflater.inflate(R.layout.activity_email_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEmailSignUpBinding bind(@NonNull final View view) {
        return ActivityEmailSignUpBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root of this layout, identified by its layout tag. A null or different tag,
     * including that of a root already bound, raises a RuntimeException with the tag in the
     * message.
     */
    @NonNull
    public static ActivityEmailSignUpBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_email_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmailSignUpBinding(bindingComponent, view);
    }
}
