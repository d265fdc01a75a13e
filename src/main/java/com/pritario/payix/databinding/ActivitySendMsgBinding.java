/*
 * Gives typed references to the seven views of the activity_send_msg layout: a RelativeLayout root
 * plus message and mail rows, each with a layout, an image and a text view. It observes nothing
 * and binds no expressions, so its single dirty bit 0x1 only records that a pass is owed, and
 * executeBindings just clears it. The constructor fills a seven-slot array with mapBindings and
 * casts each slot into a field. The static inflate and bind methods are the ways in, and bind
 * checks the root view's layout tag first.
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

import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivitySendMsgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageMail;
    @NonNull
    public final ImageView imageMsg;
    @NonNull
    public final LinearLayout linearMail;
    @NonNull
    public final LinearLayout linearMsg;
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final TypefaceTextView textMail;
    @NonNull
    public final TypefaceTextView textMsg;
    /**
     * All bits are set at first, then the constructor's invalidateAll sets the value to 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        // Slot 0 is the root; these ids place the other six views in slots 1 to 6 in the order
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pritario.payix.R.id.linear_msg, 1);
        sViewsWithIds.put(com.pritario.payix.R.id.image_msg, 2);
        sViewsWithIds.put(com.pritario.payix.R.id.text_msg, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.linear_mail, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.image_mail, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.text_mail, 6);
    }

    public ActivitySendMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageMail = (ImageView) bindings[5];
        this.imageMsg = (ImageView) bindings[2];
        this.linearMail = (LinearLayout) bindings[4];
        this.linearMsg = (LinearLayout) bindings[1];
        this.relativeMain = (RelativeLayout) bindings[0];
        // Only the root's lookup tag is cleared; the other six views are found through their ids.
        this.relativeMain.setTag(null);
        this.textMail = (TypefaceTextView) bindings[6];
        this.textMsg = (TypefaceTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables; any id is accepted, its value dropped, and true returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never requests a rebind, as no field is observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Goes through DataBindingUtil.inflate, which attaches the result to root when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivitySendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendMsgBinding)DataBindingUtil.<ActivitySendMsgBinding>inflate(inflater, com.pritario.payix.R.layout.activity_send_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then validates the root through bind.
     */
    @NonNull
    public static ActivitySendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_send_msg, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged layout/activity_send_msg_0. Any other tag, including null, throws
     * a RuntimeException that names it.
     */
    @NonNull
    public static ActivitySendMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_send_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
