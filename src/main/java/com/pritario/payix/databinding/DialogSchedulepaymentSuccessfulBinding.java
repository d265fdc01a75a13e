/*
 * Binds a success dialog layout whose inner RelativeLayout includes a nested receipts layout,
 * exposing views as public fields and the nested binding as layoutReceipts. The constructor maps 8
 * slots, hands the nested binding to the base class, and then invalidates both bindings. A change
 * reported for the nested binding sets bit 0x1 here, invalidateAll sets bit 0x2, and
 * executeBindings clears every bit and then runs the nested binding's pending work.
 * hasPendingBindings, invalidateAll and setLifecycleOwner all reach into layoutReceipts, so it
 * must be assigned before any of them run.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class DialogSchedulepaymentSuccessfulBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceTextView buttonSendReceipt;
    /**
     * Holds a binding object, not a view: the include table puts the nested layout's binding,
     * found inside the view at slot 1, into slot 2.
     */
    @Nullable
    public final ItemScheduleReceiptsSuccessfulBinding layoutReceipts;
    @NonNull
    public final LinearLayout linearButtonSchedule;
    /**
     * Bit 0x1 records a change reported for layoutReceipts and bit 0x2 a full invalidation; zero
     * means nothing is pending here.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TypefaceTextView textClose;
    @NonNull
    public final TypefaceTextView textCongratulations;
    @NonNull
    public final TypefaceTextView textMessageSuccessfull;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(8)).setIncludes(1, new String[] { "item_schedule_receipts_successful" }, new int[] { 2 }, new int[] { R.layout.item_schedule_receipts_successful });
        (sViewsWithIds = new SparseIntArray()).put(R.id.text_congratulations, 3);
        // Slots 0 to 2 go to the root, the RelativeLayout that holds the include, and the nested
        // binding, so named ids start at 3: text_congratulations took 3 and this id takes 4.
        DialogSchedulepaymentSuccessfulBinding.sViewsWithIds.put(R.id.text_message_successfull, 4);
        DialogSchedulepaymentSuccessfulBinding.sViewsWithIds.put(R.id.text_close, 5);
        DialogSchedulepaymentSuccessfulBinding.sViewsWithIds.put(R.id.linear_button_schedule, 6);
        DialogSchedulepaymentSuccessfulBinding.sViewsWithIds.put(R.id.button_send_receipt, 7);
    }
    
    public DialogSchedulepaymentSuccessfulBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 gives the base class room for one observed field, which onFieldChange handles as
        // slot 0.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // Because an include table is passed, slot 2 gets the nested binding, and the id table
        // fills slots 3 to 7.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, DialogSchedulepaymentSuccessfulBinding.sIncludes, DialogSchedulepaymentSuccessfulBinding.sViewsWithIds);
        this.buttonSendReceipt = (TypefaceTextView)mapBindings[7];
        this.layoutReceipts = (ItemScheduleReceiptsSuccessfulBinding)mapBindings[2];
        // Must follow the assignment above; invalidateAll at the end of the constructor calls into
        // layoutReceipts, so its order matters.
        this.setContainedBinding((ViewDataBinding)this.layoutReceipts);
        this.linearButtonSchedule = (LinearLayout)mapBindings[6];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (RelativeLayout)mapBindings[1];
        // Both RelativeLayouts lose their plain tags here; only the root then receives this
        // binding through setRootTag.
        this.mboundView1.setTag((Object)null);
        this.textClose = (TypefaceTextView)mapBindings[5];
        this.textCongratulations = (TypefaceTextView)mapBindings[3];
        this.textMessageSuccessfull = (TypefaceTextView)mapBindings[4];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root's tag must match this marker exactly; otherwise a RuntimeException is thrown.
        if (!"layout/dialog_schedulepayment_successful_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSchedulepaymentSuccessfulBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind.
        return bind(layoutInflater.inflate(R.layout.dialog_schedulepayment_successful, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSchedulepaymentSuccessfulBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates, attaches when b is true, and builds the binding for this
        // layout id; the cast relies on that mapping.
        return (DialogSchedulepaymentSuccessfulBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.dialog_schedulepayment_successful, viewGroup, b, dataBindingComponent);
    }
    
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared and outside the lock, so the nested layout's
        // pending bindings are applied in the same pass.
        this.executeBindingsOn((ViewDataBinding)this.layoutReceipts);
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. If they are clear, pending work in the
            // nested binding still counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layoutReceipts.hasPendingBindings();
    }
    
    private boolean onChangeLayoutReceipts(final ItemScheduleReceiptsSuccessfulBinding itemScheduleReceiptsSuccessfulBinding, final int n) {
        // Only change id 0 marks this binding dirty; any other id is ignored and returns false, so
        // no rebind follows.
        if (n == 0) {
            synchronized (this) {
                // Example: flags of 0 become 0x1, so hasPendingBindings returns true until
                // executeBindings resets them to 0.
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 is the only observed slot, and it belongs to layoutReceipts; every other
                // slot returns false.
                return this.onChangeLayoutReceipts((ItemScheduleReceiptsSuccessfulBinding)o, n2);
            }
        }
    }
    
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding works under the same lifecycle as this one.
        this.layoutReceipts.setLifecycleOwner(lifecycleOwner);
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and drops any 0x1 bit still pending, since a full rebind covers it.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, so its own flags are set before this rebind is
        // requested.
        this.layoutReceipts.invalidateAll();
        this.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
