/*
 * Wraps an inflated scheduling form and gives typed references to the amount input, the fee and
 * total read-outs, two date fields, the repeat row with its frequency spinner, the installment
 * count and two plain views. The binding writes none of them. The dirty flag is set at
 * construction and cleared by an empty pass, so amounts, dates and spinner choices are all handled
 * by the code holding the binding. Instances come from inflate or bind, both of which check the
 * root's layout tag. The slot numbers in the static table and the constructor's casts must agree.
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout layout_schedule_date_pickers: the amount, fee and total of a scheduled
 * payment, its one or two dates, the repeat frequency and the number of installments.
 */
public class LayoutScheduleDatePickersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The sixteen ids map to slots 1 to 16, and most labels sit
        // one slot before the value they name.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_amount_pay, 1);
        sViewsWithIds.put(R.id.label_transaction_fee, 2);
        sViewsWithIds.put(R.id.text_transaction_fees, 3);
        sViewsWithIds.put(R.id.label_total_payment, 4);
        sViewsWithIds.put(R.id.text_total_payable, 5);
        sViewsWithIds.put(R.id.label_schedule_date, 6);
        sViewsWithIds.put(R.id.edit_schedule_date, 7);
        sViewsWithIds.put(R.id.label_schedule_date_2, 8);
        sViewsWithIds.put(R.id.edit_schedule_date_2, 9);
        sViewsWithIds.put(R.id.view_edit_schedule_date_2, 10);
        sViewsWithIds.put(R.id.linear_repeat_options, 11);
        sViewsWithIds.put(R.id.label_repeat, 12);
        sViewsWithIds.put(R.id.spinner_schedule_frequency, 13);
        sViewsWithIds.put(R.id.label_installments, 14);
        sViewsWithIds.put(R.id.text_number_of_installment, 15);
        sViewsWithIds.put(R.id.view_installment, 16);
    }

    @NonNull
    public final TypefaceEditTextView editAmountPay;
    /**
     * Both schedule date fields are cast to TypefaceTextView at slots 7 and 9, so they offer no
     * edit-view methods.
     */
    @NonNull
    public final TypefaceTextView editScheduleDate;
    @NonNull
    public final TypefaceTextView editScheduleDate2;
    @NonNull
    public final TypefaceTextView labelInstallments;
    @NonNull
    public final TypefaceTextView labelRepeat;
    @NonNull
    public final TypefaceTextView labelScheduleDate;
    @NonNull
    public final TypefaceTextView labelScheduleDate2;
    @NonNull
    public final TypefaceTextView labelTotalPayment;
    @NonNull
    public final TypefaceTextView labelTransactionFee;
    @NonNull
    public final LinearLayout linearRepeatOptions;
    @NonNull
    public final Spinner spinnerScheduleFrequency;
    @NonNull
    public final TypefaceTextView textNumberOfInstallment;
    @NonNull
    public final TypefaceTextView textTotalPayable;
    @NonNull
    public final TypefaceTextView textTransactionFees;
    /**
     * Typed only as View, so widget-specific calls need a further cast.
     */
    @NonNull
    public final View viewEditScheduleDate2;
    @NonNull
    public final View viewInstallment;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutScheduleDatePickersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root at 0 and sixteen id-mapped views. The size must be one more
        // than the highest slot, 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.editAmountPay = (TypefaceEditTextView) bindings[1];
        this.editScheduleDate = (TypefaceTextView) bindings[7];
        this.editScheduleDate2 = (TypefaceTextView) bindings[9];
        this.labelInstallments = (TypefaceTextView) bindings[14];
        this.labelRepeat = (TypefaceTextView) bindings[12];
        this.labelScheduleDate = (TypefaceTextView) bindings[6];
        this.labelScheduleDate2 = (TypefaceTextView) bindings[8];
        this.labelTotalPayment = (TypefaceTextView) bindings[4];
        this.labelTransactionFee = (TypefaceTextView) bindings[2];
        this.linearRepeatOptions = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping makes a later bind() on the same view throw.
        this.mboundView0.setTag(null);
        // The frequency control is a Spinner, and this binding sets neither its items nor a
        // listener.
        this.spinnerScheduleFrequency = (Spinner) bindings[13];
        this.textNumberOfInstallment = (TypefaceTextView) bindings[15];
        this.textTotalPayable = (TypefaceTextView) bindings[5];
        this.textTransactionFees = (TypefaceTextView) bindings[3];
        this.viewEditScheduleDate2 = (View) bindings[10];
        this.viewInstallment = (View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because no fields are observed and the pass binds nothing.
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

    /**
     * Nothing is observed, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return DataBindingUtil.<LayoutScheduleDatePickersBinding>inflate(inflater, R.layout.layout_schedule_date_pickers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_schedule_date_pickers, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScheduleDatePickersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/layout_schedule_date_pickers_0". A null tag, such as on
        // a root already bound, throws with "view:null" in the message.
        if (!"layout/layout_schedule_date_pickers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutScheduleDatePickersBinding(bindingComponent, view);
    }
}
