/*
 * Binds the activity_add_payment layout: a LinearLayout root, a FrameLayout that holds an included
 * toolbar_header layout, a logo image, a TabLayout, and a ViewPager, all exposed as public fields.
 * Every inflate and bind overload ends in the constructor, which maps the views once and registers
 * the header's ToolbarHeaderBinding as a child. Invalidation, pending checks and the lifecycle
 * owner all reach the header, and a change it reports sets a dirty bit here. The layout declares
 * no variables, so a rebind only runs the header's bindings.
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

public class ActivityAddPaymentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 slots are root 0, FrameLayout 1, header binding 2, logo 3, tabs 4 and viewpager 5;
        // the include sits inside slot 1 and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] { com.pritario.payix.R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityAddPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id is reserved, and id 0 is used for the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerID = (com.pritario.payix.databinding.ToolbarHeaderBinding) bindings[2];
        // Registering the header as a contained binding routes its change reports into
        // onFieldChange with local id 0.
        setContainedBinding(this.headerID);
        this.imageLogo = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[4];
        // The tabs and viewpager are only looked up here; nothing in this class links them to each
        // other.
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the header is invalidated directly by the next call.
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
        // A header with pending bindings makes this binding report pending even when its own flags
        // are zero.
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
        // Forwarding the lifecycle owner keeps the header's observation tied to the same lifecycle
        // as its parent.
        this.headerID.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((com.pritario.payix.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderID(com.pritario.payix.databinding.ToolbarHeaderBinding HeaderID, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the header sets bit 0x1 and returns true, so a rebind is requested;
            // any other field id returns false.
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
        // The header's bindings run after this binding's flags are reset.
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
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddPaymentBinding)DataBindingUtil.<ActivityAddPaymentBinding>inflate(inflater, com.pritario.payix.R.layout.activity_add_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_add_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the comparison and throws a
        // RuntimeException.
        if (!"layout/activity_add_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPaymentBinding(bindingComponent, view);
    }
}
