/*
 * Binds a dialog layout with email and mobile inputs, a send button and close text, exposing each
 * view that has an id as a public field and binding no data variables. The static id table assigns
 * slots in the array that mapBindings fills from the inflated tree, and the constructor casts each
 * slot into its field. Inflation either passes through bind, which checks the root's layout tag,
 * or goes through DataBindingUtil. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, and it holds no other state.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class DialogReceiptsMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceButton buttonSendReceipt;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @NonNull
    public final TypefaceEditTextView editMobile;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    public final TextInputLayout inputlayoutMobile;
    /**
     * Nonzero means a rebind is pending; it is guarded by the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final TypefaceTextView textClose;
    
    static {
        // No included layouts. The root takes slot 0 and the six ids below take slots 1 to 6,
        // giving the 7-entry array mapBindings fills: for example, R.id.edit_mobile maps to slot 4
        // and becomes editMobile.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.inputlayout_email, 1);
        DialogReceiptsMsgBinding.sViewsWithIds.put(R.id.edit_email, 2);
        DialogReceiptsMsgBinding.sViewsWithIds.put(R.id.inputlayout_mobile, 3);
        DialogReceiptsMsgBinding.sViewsWithIds.put(R.id.edit_mobile, 4);
        DialogReceiptsMsgBinding.sViewsWithIds.put(R.id.button_send_receipt, 5);
        DialogReceiptsMsgBinding.sViewsWithIds.put(R.id.text_close, 6);
    }
    
    public DialogReceiptsMsgBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // Starts with all bits set and is then replaced by 1 in invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Walks the whole tree once; each cast below assumes the view found for that id has the
        // declared type.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, DialogReceiptsMsgBinding.sIncludes, DialogReceiptsMsgBinding.sViewsWithIds);
        this.buttonSendReceipt = (TypefaceButton)mapBindings[5];
        this.editEmail = (TypefaceEditTextView)mapBindings[2];
        this.editMobile = (TypefaceEditTextView)mapBindings[4];
        this.inputlayoutEmail = (TextInputLayout)mapBindings[1];
        this.inputlayoutMobile = (TextInputLayout)mapBindings[3];
        (this.relativeMain = (RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.textClose = (TypefaceTextView)mapBindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged with this exact marker is accepted; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/dialog_receipts_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReceiptsMsgBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with a null parent and no attaching, then validates and binds through bind
        // above.
        return bind(layoutInflater.inflate(R.layout.dialog_receipts_msg, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogReceiptsMsgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout id goes to DataBindingUtil, which inflates, attaches when b is true, and
        // builds the matching binding; the cast depends on that layout resolving to this class.
        return (DialogReceiptsMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.dialog_receipts_msg, viewGroup, b, dataBindingComponent);
    }
    
    protected void executeBindings() {
        // With nothing to bind, running the bindings only resets the flag to zero.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields, so every change report returns false and triggers no rebind.
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the request, so a check made in between still reports pending
        // work.
        this.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id without storing it.
        return true;
    }
}
