/*
 * Binds the fragment_right layout, a loan payment form with amount, fee, total and schedule-date
 * fields, to an object that also owns a nested LayoutSelectPaymentBinding for an included layout.
 * The static block records both the include and the id-to-slot map. The constructor then maps the
 * tree into 23 slots and registers the nested binding as contained. Lifecycle owner, invalidation
 * and pending checks are all forwarded to the include, and each executeBindings pass also runs the
 * include's pending bindings. Dirty state is two bits under the instance lock: one for a change
 * reported by the include, one for a full invalidation.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentRightBinding extends ViewDataBinding {

    /**
     * Sized 23 to match the binding count passed to mapBindings, so every slot can hold include
     * data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 1, relativeEdit, holds an include of layout_select_payment. mapBindings
        // puts its binding into slot 2 and the constructor casts it to includeSelectPayment.
        sIncludes.setIncludes(1,
                new String[]{"layout_select_payment"},
                new int[]{2},
                new int[]{R.layout.layout_select_payment});

        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3 because slots 0 to 2 are taken by the root, relativeEdit
        // and the include. progress_bar ends at 22, the last of 23 slots.
        sViewsWithIds.put(R.id.id, 3);
        sViewsWithIds.put(R.id.relative_loan_number, 4);
        sViewsWithIds.put(R.id.view_loaddetail_center, 5);
        sViewsWithIds.put(R.id.text_loanNumber, 6);
        sViewsWithIds.put(R.id.label_loanNumber, 7);
        sViewsWithIds.put(R.id.label_payments, 8);
        sViewsWithIds.put(R.id.text_loanpayment, 9);
        sViewsWithIds.put(R.id.relative_payment_summary_box, 10);
        sViewsWithIds.put(R.id.label_enter_amount, 11);
        sViewsWithIds.put(R.id.edit_amount_pay, 12);
        sViewsWithIds.put(R.id.label_transaction_fee, 13);
        sViewsWithIds.put(R.id.text_transaction_fees, 14);
        sViewsWithIds.put(R.id.label_total_payment, 15);
        sViewsWithIds.put(R.id.text_total_payable, 16);
        sViewsWithIds.put(R.id.label_schedule_date, 17);
        sViewsWithIds.put(R.id.edit_schedule_date, 18);
        sViewsWithIds.put(R.id.view_edit_schedule_date, 19);
        sViewsWithIds.put(R.id.relative_make_payment, 20);
        sViewsWithIds.put(R.id.text_make_payment, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
    }

    @NonNull
    public final TypefaceEditTextView editAmountPay;
    @NonNull
    public final TypefaceTextView editScheduleDate;
    @NonNull
    public final TypefaceTextView id;
    @Nullable
    public final LayoutSelectPaymentBinding includeSelectPayment;
    @NonNull
    public final TypefaceTextView labelEnterAmount;
    @NonNull
    public final TypefaceTextView labelLoanNumber;
    @NonNull
    public final TypefaceTextView labelPayments;
    @NonNull
    public final TypefaceTextView labelScheduleDate;
    @NonNull
    public final TypefaceTextView labelTotalPayment;
    @NonNull
    public final TypefaceTextView labelTransactionFee;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at start, so both the include bit 0x1 and the full bit 0x2 read as pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout relativeEdit;
    @NonNull
    public final RelativeLayout relativeLoanNumber;
    @NonNull
    public final RelativeLayout relativeMakePayment;
    @NonNull
    public final RelativeLayout relativePaymentSummaryBox;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanpayment;
    @NonNull
    public final TypefaceTextView textMakePayment;
    @NonNull
    public final TypefaceTextView textTotalPayable;
    @NonNull
    public final TypefaceTextView textTransactionFees;
    @NonNull
    public final View viewEditScheduleDate;
    @NonNull
    public final View viewLoaddetailCenter;

    public FragmentRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which arrives in onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        // The count 23 covers slots 0 to 22, with sIncludes giving slot 2 to the nested binding
        // instead of a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.editAmountPay = (TypefaceEditTextView) bindings[12];
        this.editScheduleDate = (TypefaceTextView) bindings[18];
        this.id = (TypefaceTextView) bindings[3];
        this.includeSelectPayment = (LayoutSelectPaymentBinding) bindings[2];
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.includeSelectPayment);
        this.labelEnterAmount = (TypefaceTextView) bindings[11];
        this.labelLoanNumber = (TypefaceTextView) bindings[7];
        this.labelPayments = (TypefaceTextView) bindings[8];
        this.labelScheduleDate = (TypefaceTextView) bindings[17];
        this.labelTotalPayment = (TypefaceTextView) bindings[15];
        this.labelTransactionFee = (TypefaceTextView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[22];
        this.relativeEdit = (LinearLayout) bindings[1];
        // relativeEdit's tag is cleared too because it carried a tag of its own for the include
        // mapping, unlike the id-mapped views.
        this.relativeEdit.setTag(null);
        this.relativeLoanNumber = (RelativeLayout) bindings[4];
        this.relativeMakePayment = (RelativeLayout) bindings[20];
        this.relativePaymentSummaryBox = (RelativeLayout) bindings[10];
        this.textLoanNumber = (TypefaceTextView) bindings[6];
        this.textLoanpayment = (TypefaceTextView) bindings[9];
        this.textMakePayment = (TypefaceTextView) bindings[21];
        this.textTotalPayable = (TypefaceTextView) bindings[16];
        this.textTransactionFees = (TypefaceTextView) bindings[14];
        this.viewEditScheduleDate = (View) bindings[19];
        this.viewLoaddetailCenter = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; 0x1 is reserved for changes reported by the
            // include.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include before scheduling, so one rebind pass covers both bindings.
        includeSelectPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are zero: the binding is pending if either
        // it or the include has work.
        if (includeSelectPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, since the class has no variable field; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        includeSelectPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSelectPayment((LayoutSelectPaymentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the include bit and returns true. Any other fieldId leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeIncludeSelectPayment(LayoutSelectPaymentBinding Object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in 0x1 under the lock, so a pending full invalidation bit 0x2 stays set.
                    // For example, a pending 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): includeSelectPayment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared at once, whichever was set.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includeSelectPayment);
    }

    @NonNull
    public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRightBinding) DataBindingUtil.<FragmentRightBinding>inflate(inflater, R.layout.fragment_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_right, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the tag before construction, so a root from another layout throws instead of
        // failing partway through the casts and the include wiring.
        if (!"layout/fragment_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRightBinding(bindingComponent, view);
    }
}
