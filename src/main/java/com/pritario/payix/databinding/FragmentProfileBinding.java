/*
 * Binds the fragment_profile layout to an object whose twenty public fields expose its labels,
 * address row, phone and email sections, buttons and dividers, with no data expressions evaluated.
 * A static inflate or bind call first verifies the root's layout tag. The constructor then lets
 * mapBindings walk the tree into a 21-slot array and casts each slot into its field. Pending state
 * is a single dirty bit under the instance lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentProfileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 20 in the array that mapBindings returns; slot 0 always
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here are what the constructor's casts index by. Renumbering an entry
        // without changing the matching cast puts the wrong view, or a wrong type, into a field.
        sViewsWithIds.put(R.id.text_full_name_label, 1);
        sViewsWithIds.put(R.id.text_full_name, 2);
        sViewsWithIds.put(R.id.text_address_label, 3);
        sViewsWithIds.put(R.id.rel_text_address, 4);
        sViewsWithIds.put(R.id.text_address, 5);
        sViewsWithIds.put(R.id.arrow_edit, 6);
        sViewsWithIds.put(R.id.text_mobile_no_label, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.layout_secondary_phones, 9);
        sViewsWithIds.put(R.id.button_add_phone, 10);
        sViewsWithIds.put(R.id.text_email_label, 11);
        sViewsWithIds.put(R.id.rl_primary_email, 12);
        sViewsWithIds.put(R.id.text_primary_email, 13);
        sViewsWithIds.put(R.id.text_primary, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.layout_secondary_emails, 16);
        sViewsWithIds.put(R.id.button_add_email, 17);
        sViewsWithIds.put(R.id.button_change_password, 18);
        sViewsWithIds.put(R.id.text_logout, 19);
        sViewsWithIds.put(R.id.text_version, 20);
    }

    @NonNull
    public final ImageView arrowEdit;
    @NonNull
    public final TypefaceButton buttonAddEmail;
    @NonNull
    public final TypefaceButton buttonAddPhone;
    @NonNull
    public final TypefaceButton buttonChangePassword;
    @NonNull
    public final LinearLayout layoutSecondaryEmails;
    @NonNull
    public final LinearLayout layoutSecondaryPhones;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins all ones, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout relTextAddress;
    @NonNull
    public final RelativeLayout rlPrimaryEmail;
    @NonNull
    public final TypefaceTextView textAddress;
    @NonNull
    public final TypefaceTextView textAddressLabel;
    @NonNull
    public final TypefaceTextView textEmailLabel;
    @NonNull
    public final TypefaceTextView textFullName;
    @NonNull
    public final TypefaceTextView textFullNameLabel;
    @NonNull
    public final TypefaceTextView textLogout;
    @NonNull
    public final TypefaceTextView textMobileNoLabel;
    @NonNull
    public final TypefaceTextView textPrimary;
    @NonNull
    public final TypefaceTextView textPrimaryEmail;
    @NonNull
    public final TypefaceTextView textVersion;

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 21 is the root plus the 20 id'd views. For example, button_change_password
        // sits at slot 18 and is read back as bindings[18].
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Casts follow slot numbers, not declaration order: arrowEdit takes slot 6 while
        // buttonAddEmail takes 17. If the layout changes a view's class, the matching cast throws
        // ClassCastException.
        this.arrowEdit = (ImageView) bindings[6];
        this.buttonAddEmail = (TypefaceButton) bindings[17];
        this.buttonAddPhone = (TypefaceButton) bindings[10];
        this.buttonChangePassword = (TypefaceButton) bindings[18];
        this.layoutSecondaryEmails = (LinearLayout) bindings[16];
        this.layoutSecondaryPhones = (LinearLayout) bindings[9];
        // line1 and line2 are typed as plain View, so any view class at slots 15 and 8 passes the
        // cast.
        this.line1 = (View) bindings[15];
        this.line2 = (View) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapping, leaving the ordinary tag free for other use.
        this.mboundView0.setTag(null);
        this.relTextAddress = (RelativeLayout) bindings[4];
        this.rlPrimaryEmail = (RelativeLayout) bindings[12];
        this.textAddress = (TypefaceTextView) bindings[5];
        this.textAddressLabel = (TypefaceTextView) bindings[3];
        this.textEmailLabel = (TypefaceTextView) bindings[11];
        this.textFullName = (TypefaceTextView) bindings[2];
        this.textFullNameLabel = (TypefaceTextView) bindings[1];
        this.textLogout = (TypefaceTextView) bindings[19];
        this.textMobileNoLabel = (TypefaceTextView) bindings[7];
        this.textPrimary = (TypefaceTextView) bindings[14];
        this.textPrimaryEmail = (TypefaceTextView) bindings[13];
        this.textVersion = (TypefaceTextView) bindings[20];
        // Attaches this binding to the root so the view can lead back to it.
        setRootTag(root);
        // Marks the binding dirty only after every final field is set, so a rebind never meets an
        // unassigned field.
        invalidateAll();
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which adds the view to root only when attachToRoot is
        // true.
        return (FragmentProfileBinding) DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout parameters are not resolved against any container;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_profile, including one with a null tag,
        // before any cast can fail on a mismatched tree.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone flag bit under the lock before scheduling, so the scheduled pass sees
            // pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, since the class has no variable field; it returns true for every id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no change notification reaches
        // this method with anything to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
