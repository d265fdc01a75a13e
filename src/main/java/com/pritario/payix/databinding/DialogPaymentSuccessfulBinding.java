/*
 * Wraps an inflated success dialog and gives typed references to its text views, its e-mail and
 * mobile inputs and the nested receipt binding. Construction maps the view tree into ten slots,
 * links the nested receipt binding and marks everything dirty, so a first rebind is queued. Later
 * passes are forwarded to the nested receipt binding: invalidation, the pending check, the
 * lifecycle owner and execution. One dirty-flag word, read and written only under the binding's
 * own lock, records what still needs binding. Instances come from the static inflate and bind
 * methods, which check the root's layout tag first.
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
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout dialog_payment_successful: the payment's receipt (item_receipts_successful)
 * under the success message, and the e-mail and mobile fields to send the receipt to.
 */
public class DialogPaymentSuccessfulBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included receipt layout at 1 and the eight id-mapped views
        // at 2 to 9. The count passed to mapBindings in the constructor must match this.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layouts included as direct children of the view in slot 0, and their slots.
        sIncludes.setIncludes(0,
            new String[] {"item_receipts_successful"},
            new int[] {1},
            new int[] {R.layout.item_receipts_successful});
        // Each entry maps a view id to its slot in the bindings array. The constructor's casts use
        // the same slot numbers, so moving a view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_congratulations, 2);
        sViewsWithIds.put(R.id.text_message_successfull, 3);
        sViewsWithIds.put(R.id.inputlayout_email, 4);
        sViewsWithIds.put(R.id.edit_email, 5);
        sViewsWithIds.put(R.id.inputlayout_mobile, 6);
        sViewsWithIds.put(R.id.edit_mobile, 7);
        sViewsWithIds.put(R.id.button_send_receipt, 8);
        sViewsWithIds.put(R.id.text_close, 9);
    }

    @NonNull
    public final TypefaceTextView buttonSendReceipt;
    @NonNull
    public final TypefaceEditTextView editEmail;
    @NonNull
    public final TypefaceEditTextView editMobile;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    public final TextInputLayout inputlayoutMobile;
    @Nullable
    public final ItemReceiptsSuccessfulBinding layoutReceipts;
    @NonNull
    public final TypefaceTextView textClose;
    @NonNull
    public final TypefaceTextView textCongratulations;
    @NonNull
    public final TypefaceTextView textMessageSuccessfull;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it. Bit 0 marks a change of the included receipt binding and bit 1 a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogPaymentSuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed local fields: the included binding.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the array by slot. A cast below that does
        // not match the view type at its slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonSendReceipt = (TypefaceTextView) bindings[8];
        this.editEmail = (TypefaceEditTextView) bindings[5];
        this.editMobile = (TypefaceEditTextView) bindings[7];
        this.inputlayoutEmail = (TextInputLayout) bindings[4];
        this.inputlayoutMobile = (TextInputLayout) bindings[6];
        this.layoutReceipts = (ItemReceiptsSuccessfulBinding) bindings[1];
        // Makes this binding the container of the included receipt binding, so the two are handled
        // as one unit.
        setContainedBinding(this.layoutReceipts);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, whose tag holds the layout marker that bind() checks. Clearing it
        // means a second bind() on the same view fails that check and throws.
        this.mboundView0.setTag(null);
        this.textClose = (TypefaceTextView) bindings[9];
        this.textCongratulations = (TypefaceTextView) bindings[2];
        this.textMessageSuccessfull = (TypefaceTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate mark is bit 1 (0x2) because onFieldChange uses bit 0 for the
            // included binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated here too rather than
        // relying on this binding's bit.
        layoutReceipts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included receipt binding counts as pending here as well.
        if (layoutReceipts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as accepted and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        layoutReceipts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, exists, so the range check admits id 0 alone. Any
     * other id, or a change to a single property rather than BR._all, returns false and marks
     * nothing. For example, localFieldId 0 with BR._all sets bit 0, turning flags of 0 into 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of an included binding as a whole marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included binding runs, so a change marked while it runs
        // sets a new bit and stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; the pass only rebinds the included layouts.
        executeBindingsOn(layoutReceipts);
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPaymentSuccessfulBinding>inflate(inflater, R.layout.dialog_payment_successful, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_payment_successful, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentSuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or this root after its tag has been cleared, fails here. For
        // example, a tag of "layout/fragment_card_0" throws.
        if (!"layout/dialog_payment_successful_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPaymentSuccessfulBinding(bindingComponent, view);
    }
}
