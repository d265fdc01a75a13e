/*
 * Binds the activity_payix_watermark layout: a root RelativeLayout kept private, an included
 * toolbar_header layout with its own binding, a logo image and a FrameLayout container. The
 * factories inflate or bind, then the constructor maps the tree into a four-slot array and casts
 * each slot. The only binding work is running the toolbar binding. This class invalidates that
 * binding, observes it and hands it the lifecycle owner.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pritario.payix.R;

public class ActivityPayixWatermarkBinding extends ViewDataBinding {
    /**
     * The toolbar_header include is a child of the root at index 0 and takes index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The logo goes to slot 2 and the container to slot 3; these must agree with the casts in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 for a toolbar change, 2 for a full invalidation, reset to zero by
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout frameContainer;
    @Nullable
    public final ToolbarHeaderBinding layoutToolbar;
    @NonNull
    public final ImageView payixTransLogo;
    /**
     * Root view, not exposed as a public field; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Four slots: the root, the toolbar binding, the logo and the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payix_trans_logo, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
    }

    public ActivityPayixWatermarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the toolbar binding, reported as localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ActivityPayixWatermarkBinding.mapBindings(bindingComponent, root, 4, ActivityPayixWatermarkBinding.sIncludes, ActivityPayixWatermarkBinding.sViewsWithIds);
        this.frameContainer = (FrameLayout) bindings[3];
        this.layoutToolbar = (ToolbarHeaderBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, so a repeat bind on the same view throws.
        this.mboundView0.setTag(null);
        this.payixTransLogo = (ImageView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags to 2 and invalidates the toolbar binding before requesting a rebind, so both
     * layouts refresh in the same pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if any local bit is set or the toolbar binding reports pending work.
     */
    public boolean hasPendingBindings() {
        // check only mDirtyFlags
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.layoutToolbar.hasPendingBindings()) {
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
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the toolbar binding sets bit 1 and asks for a rebind by returning true. Other
     * ids return false without touching the flags.
     */
    private boolean onChangeLayoutToolbar(ToolbarHeaderBinding layoutToolbar, int fieldId) {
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
     * Clears the flags under the lock, then runs the toolbar binding. Whether the flags held 1 or
     * 2, the work done is the same.
     */
    protected void executeBindings() {
        long dirtyFlags;
        dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ActivityPayixWatermarkBinding.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static ActivityPayixWatermarkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityPayixWatermarkBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayixWatermarkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityPayixWatermarkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payix_watermark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayixWatermarkBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityPayixWatermarkBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, then validates and binds the root.
     */
    @NonNull
    public static ActivityPayixWatermarkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return ActivityPayixWatermarkBinding.bind(inflater.inflate(R.layout.activity_payix_watermark, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayixWatermarkBinding bind(@NonNull final View view) {
        return ActivityPayixWatermarkBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must carry the tag layout/activity_payix_watermark_0; otherwise a RuntimeException
     * reports the tag actually found.
     */
    @NonNull
    public static ActivityPayixWatermarkBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_payix_watermark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayixWatermarkBinding(bindingComponent, view);
    }
}
