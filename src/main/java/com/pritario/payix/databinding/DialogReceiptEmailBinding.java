/*
 * Binds a dialog layout with an email input, a send button and close text, exposing each view that
 * has an id as a public field and binding no data variables. The static id table gives each view a
 * slot in the array that mapBindings fills while walking the inflated tree, and the constructor
 * copies those slots into fields. Every inflate path ends in a constructed binding, either through
 * bind, which first checks the root's layout tag, or through DataBindingUtil. The dirty flag only
 * records whether a rebind is pending.
 */
package com.pritario.payix.databinding;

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

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class DialogReceiptEmailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceButton buttonSendReceipt;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @NonNull
    public final TypefaceTextView emailReceipt;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; it is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final TypefaceTextView textClose;
    @NonNull
    public final TypefaceTextView textEmail;
    @NonNull
    public final TypefaceTextView textEmailOptional;
    
    static {
        // Nothing is included, so mapBindings gets null here. Slot 0 is the root and the ids below
        // take slots 1 to 7, which is why the array holds 8 entries: for example, R.id.text_email
        // lands in slot 1 and becomes textEmail.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.text_email, 1);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.email_receipt, 2);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.text_email_optional, 3);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.inputlayout_email, 4);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.edit_email, 5);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.button_send_receipt, 6);
        DialogReceiptEmailBinding.sViewsWithIds.put(R.id.text_close, 7);
    }
    
    public DialogReceiptEmailBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // Starts with all bits set. invalidateAll at the end of the constructor replaces this with
        // 1, so a new binding reports pending bindings until executeBindings runs.
        this.mDirtyFlags = -1L;
        // Fills slot 0 with the root and the other slots with the views whose ids appear in
        // sViewsWithIds; the casts below rely on the layout holding those view types.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, DialogReceiptEmailBinding.sIncludes, DialogReceiptEmailBinding.sViewsWithIds);
        this.buttonSendReceipt = (TypefaceButton)mapBindings[6];
        this.editEmail = (TypefaceEditTextView)mapBindings[5];
        this.emailReceipt = (TypefaceTextView)mapBindings[2];
        this.inputlayoutEmail = (TextInputLayout)mapBindings[4];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked; setRootTag
        // then attaches this binding to the view.
        this.mboundView0.setTag((Object)null);
        this.textClose = (TypefaceTextView)mapBindings[7];
        this.textEmail = (TypefaceTextView)mapBindings[1];
        this.textEmailOptional = (TypefaceTextView)mapBindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogReceiptEmailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptEmailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root's tag must equal this marker exactly; any other tag, including null, throws
        // instead of yielding a binding over the wrong views.
        if (!"layout/dialog_receipt_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReceiptEmailBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static DialogReceiptEmailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptEmailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.dialog_receipt_email, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogReceiptEmailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptEmailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to viewGroup when b is true, and builds
        // the binding for this layout id; the cast holds only while that layout maps to this
        // class.
        return (DialogReceiptEmailBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.dialog_receipt_email, viewGroup, b, dataBindingComponent);
    }
    
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // already returns true while the request is queued.
        this.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
