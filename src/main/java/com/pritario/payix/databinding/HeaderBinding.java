/*
 * Binds the views of the header layout to typed public fields, so callers can reach the close
 * icon, title and info icon without looking them up by id. A static table maps each view id to a
 * slot, the base class's mapBindings fills an array by that table, and the constructor casts each
 * slot into its field. A dirty-flag word records whether a rebind is pending: the constructor sets
 * it and requests a rebind, and executeBindings clears it. The static inflate and bind entry
 * points all end in the constructor.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class HeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It is read and written only under the instance
     * lock, because a Java long write is not guaranteed atomic without one.
     */
    private long mDirtyFlags;
    @NonNull
    public final TypefaceTextView tvTitle;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slot 0 is left for the root view, so the ids start at 1: iv_cross lands in bindings[1],
        // tv_title in bindings[2] and image_info in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.image_info, 3);
    }

    public HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 4 must exceed the highest slot in sViewsWithIds (3), and there are no
        // included layouts to place.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageInfo = (ImageView) bindings[3];
        this.ivCross = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag, which bind checks, is cleared here once the root is mapped, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvTitle = (TypefaceTextView) bindings[2];
        setRootTag(root);
        // This overwrites the -1 set above with 1, so hasPendingBindings returns true until the
        // first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderBinding) DataBindingUtil.inflate(inflater, R.layout.header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A correctly inflated root carries the tag "layout/header_0". An untagged view fails this
        // test, and the exception message then ends in "null".
        if ("layout/header_0".equals(view.getTag())) {
            return new HeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
