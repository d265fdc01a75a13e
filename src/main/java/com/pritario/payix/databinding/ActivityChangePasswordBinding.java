/*
 * Gives typed access to the change-password screen: three TextInputLayout and edit-field pairs for
 * the current, new and confirmed password, the save button, and the nested binding of the included
 * top bar as headerID. All static inflate and bind paths end in the constructor, which maps the
 * tree into nine slots, casts each to its field and registers headerID as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then pass on to headerID. The header must therefore be assigned before the
 * constructor's invalidateAll runs.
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
import android.widget.LinearLayout;

import com.pritario.payix.BR;
import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

/**
 * Binding for layout activity_change_password: the top bar (toolbar_header), the current,
 * new and confirmed passwords and the save button.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the included toolbar_header, 2 to 8 the views with ids below,
        // each TextInputLayout just before its edit field.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layouts included as direct children of the view in slot 0, and their slots.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputlayout_current_password, 2);
        sViewsWithIds.put(R.id.edit_current_password, 3);
        sViewsWithIds.put(R.id.inputlayout_new_password, 4);
        sViewsWithIds.put(R.id.edit_new_password, 5);
        sViewsWithIds.put(R.id.inputlayout_confirm_password, 6);
        sViewsWithIds.put(R.id.edit_confirm_password, 7);
        sViewsWithIds.put(R.id.button_save, 8);
    }

    @NonNull
    public final TypefaceButton buttonSave;
    @NonNull
    public final TypefaceEditTextView editConfirmPassword;
    @NonNull
    public final TypefaceEditTextView editCurrentPassword;
    @NonNull
    public final TypefaceEditTextView editNewPassword;
    /**
     * Slot 1 holds the header's ToolbarHeaderBinding, not a view; the top bar's views are reached
     * through its fields.
     */
    @Nullable
    public final ToolbarHeaderBinding headerID;
    @NonNull
    public final TextInputLayout inputlayoutConfirmPassword;
    @NonNull
    public final TextInputLayout inputlayoutCurrentPassword;
    @NonNull
    public final TextInputLayout inputlayoutNewPassword;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0 is the header's change flag and bit 1 the invalidate-all flag; the field starts as all
     * ones and the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed local fields: the included binding.
        super(bindingComponent, root, 1);
        // The count 9 must be one more than the highest slot, 8 for button_save, or mapBindings
        // would have no room for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonSave = (TypefaceButton) bindings[8];
        this.editConfirmPassword = (TypefaceEditTextView) bindings[7];
        this.editCurrentPassword = (TypefaceEditTextView) bindings[3];
        this.editNewPassword = (TypefaceEditTextView) bindings[5];
        this.headerID = (ToolbarHeaderBinding) bindings[1];
        // Makes headerID a child binding; this has to follow the cast and precede invalidateAll,
        // which calls headerID.invalidateAll.
        setContainedBinding(this.headerID);
        this.inputlayoutConfirmPassword = (TextInputLayout) bindings[6];
        this.inputlayoutCurrentPassword = (TextInputLayout) bindings[2];
        this.inputlayoutNewPassword = (TextInputLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means a full rebind of this screen also refreshes the top
        // bar.
        headerID.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen.
        if (headerID.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerID.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of an included binding as a whole marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only localFieldId 0 passes the check, so this sets bit 0 (0x1); returning true
                // makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags before rebinding the header keeps a change that arrives during
            // the pass from being lost.
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; the pass only rebinds the included layouts.
        executeBindingsOn(headerID);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against one,
        // then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Another tag or none throws, and so
        // does a second bind on a root the constructor has already untagged.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
