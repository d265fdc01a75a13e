/*
 * Wraps the inflated transparent layout and exposes its logo, address text and chat, call and
 * globe icons as fields, with no variables, includes or observed fields. mapBindings places each
 * view in an eight-slot array using the id table. The constructor copies the slots into fields and
 * marks the binding dirty, and executeBindings merely clears that mark. Instances come from the
 * static inflate and bind methods, which check the root's layout tag first.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTransparentBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root RelativeLayout, and these ids fill slots 1 to 7; for example
        // image_call lands in slot 6.
        sViewsWithIds.put(com.pritario.payix.R.id.linear_layout, 1);
        sViewsWithIds.put(com.pritario.payix.R.id.image_payix_logo, 2);
        sViewsWithIds.put(com.pritario.payix.R.id.image_info_green, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.text_address, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.image_chat, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.image_call, 6);
        sViewsWithIds.put(com.pritario.payix.R.id.image_glob, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageCall;
    @NonNull
    public final android.widget.ImageView imageChat;
    @NonNull
    public final android.widget.ImageView imageGlob;
    @NonNull
    public final android.widget.ImageView imageInfoGreen;
    @NonNull
    public final android.widget.ImageView imagePayixLogo;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeMain;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textAddress;

    public ActivityTransparentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Eight slots match the root plus the seven ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageCall = (android.widget.ImageView) bindings[6];
        this.imageChat = (android.widget.ImageView) bindings[5];
        this.imageGlob = (android.widget.ImageView) bindings[7];
        this.imageInfoGreen = (android.widget.ImageView) bindings[3];
        this.imagePayixLogo = (android.widget.ImageView) bindings[2];
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.relativeMain = (android.widget.RelativeLayout) bindings[0];
        this.relativeMain.setTag(null);
        this.textAddress = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit in use, and setting it keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because there is no nested binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is kept and every variableId is
        // reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; with no bound expressions, nothing further
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTransparentBinding>inflate(inflater, com.pritario.payix.R.layout.activity_transparent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransparentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_transparent, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTransparentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransparentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws before any field is assigned.
        if (!"layout/activity_transparent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransparentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
