/*
 * Gives typed access to the edit-schedule screen, whose whole layout is a single FrameLayout that
 * is both the root and the fragmentContainer field. All static inflate and bind paths end in the
 * constructor, which maps just that one view. With no includes, variables or observed fields, the
 * only state is the dirty flag, set by invalidateAll and cleared by executeBindings.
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
import android.widget.FrameLayout;

import com.pritario.payix.R;

/**
 * Binding for layout activity_edit_schedule: only the container of the edit-schedule fragment.
 */
public class ActivityEditScheduleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included; with the empty id map, mapBindings fills only slot 0,
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final FrameLayout fragmentContainer;

    private long mDirtyFlags = -1L;

    public ActivityEditScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 holds just slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The public field is the root itself, so it is the same view getRoot returns.
        this.fragmentContainer = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping; bind checks that tag, so binding this view a
        // second time throws.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; this replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed 0 observed fields, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditScheduleBinding>inflate(inflater, R.layout.activity_edit_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against one.
        return bind(inflater.inflate(R.layout.activity_edit_schedule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or none, throws.
        if (!"layout/activity_edit_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditScheduleBinding(bindingComponent, view);
    }
}
