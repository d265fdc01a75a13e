/*
 * Holds typed references to the views of the activity_schedule_payment layout and keeps an
 * included toolbar_header binding in step with it. The constructor walks the inflated tree once
 * with mapBindings, filling a six-slot array whose indices are fixed by the static tables, then
 * casts each slot into a field. A long bitmask guarded by this object's lock records pending work:
 * bit 0x1 marks a change reported by the header binding, and bit 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header binding, so both refresh together. The static inflate and bind methods are the entry
 * points, and bind rejects a root view whose tag names another layout.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ActivitySchedulePaymentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding headerID;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Starts with every bit set, so a new binding reports pending work even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, FrameLayout 1, included header 2, and the id-mapped views 3 to 5. The
        // include declared at slot 1 puts the toolbar_header binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_header"},new int[]{2},new int[]{com.pritario.payix.R.layout.toolbar_header});
        // Tells mapBindings which slot to store image_logo, tabs and viewpager in when it meets
        // their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pritario.payix.R.id.image_logo, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.tabs, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.viewpager, 5);
    }

    public ActivitySchedulePaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 registers one observable local field, the header binding, which later reaches
        // onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerID = (ToolbarHeaderBinding) bindings[2];
        // Makes this binding the header binding's container, so the header's updates run inside
        // this binding's passes.
        setContainedBinding(this.headerID);
        this.imageLogo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, since the field now holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs = (TabLayout) bindings[4];
        this.viewpager = (ViewPager) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, not ORs them, so a pending 0x1 is dropped because a full pass
     * covers the header anyway; the header is invalidated too and a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerID.invalidateAll();
        requestRebind();
    }

    /**
     * The own flags are read under the lock; the header binding's pending state is checked after
     * the lock is released.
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
     * Keeps no variables: any id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives the header binding the same lifecycle owner as this one.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerID.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding counted in the constructor; any other id returns false,
     * so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderID((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed; it sets bit 0x1 and returns true to request a
     * rebind. For example, flags 0x0 become 0x1, and 0x2 become 0x3. Any other field id is
     * ignored.
     */
    private boolean onChangeHeaderID(ToolbarHeaderBinding HeaderID, int fieldId) {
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
     * Takes and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the next one, then runs the header binding's pending work.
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
    public static ActivitySchedulePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchedulePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySchedulePaymentBinding)DataBindingUtil.<ActivitySchedulePaymentBinding>inflate(inflater, com.pritario.payix.R.layout.activity_schedule_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then validates and wraps the root through bind.
     */
    @NonNull
    public static ActivitySchedulePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_schedule_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySchedulePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a root tagged layout/activity_sign_in_0 fails the check and throws a
     * RuntimeException naming that tag. A null tag also fails, because equals is called on the
     * literal.
     */
    @NonNull
    public static ActivitySchedulePaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_schedule_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchedulePaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerID
        flag 1 (0x2L): null
        flag mapping end*/
}
