/*
 * Wraps an inflated filter panel and gives typed references to its labels, two lists, the
 * payment-mode row and buttons, and the apply and reset buttons. No data is bound. The dirty flag
 * is set when the binding is built and cleared by the next pass without touching any view. List
 * adapters, selection and clicks therefore all come from the code that holds the binding.
 * Instances come from the static inflate and bind methods, which require the root to carry this
 * layout's tag.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout fragment_filters: the receipt filters (loan number, mode of payment, sort
 * order) with the apply and reset buttons.
 */
public class FragmentFiltersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the panel's order, from the loan-number label at 1 to the reset
        // button at 10. The constructor's casts use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_loan_number_label, 1);
        sViewsWithIds.put(R.id.recycler_loan_number, 2);
        sViewsWithIds.put(R.id.text_mode_of_payment, 3);
        sViewsWithIds.put(R.id.ll_mode_payment, 4);
        sViewsWithIds.put(R.id.button_credit_card, 5);
        sViewsWithIds.put(R.id.button_check, 6);
        sViewsWithIds.put(R.id.text_sort_by, 7);
        sViewsWithIds.put(R.id.recycler_sort_by, 8);
        sViewsWithIds.put(R.id.button_apply, 9);
        sViewsWithIds.put(R.id.button_reset_all, 10);
    }

    @NonNull
    public final TypefaceButton buttonApply;
    @NonNull
    public final TypefaceButton buttonCheck;
    @NonNull
    public final TypefaceButton buttonCreditCard;
    @NonNull
    public final TypefaceButton buttonResetAll;
    @NonNull
    public final LinearLayout llModePayment;
    @NonNull
    public final RecyclerView recyclerLoanNumber;
    @NonNull
    public final RecyclerView recyclerSortBy;
    @NonNull
    public final TypefaceTextView textLoanNumberLabel;
    @NonNull
    public final TypefaceTextView textModeOfPayment;
    @NonNull
    public final TypefaceTextView textSortBy;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All ones, so a rebind counts as pending before invalidateAll runs. After that, only bit 0 is
     * ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentFiltersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and ten id-mapped views. The size must be one more than the
        // highest slot in sViewsWithIds, here 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonApply = (TypefaceButton) bindings[9];
        this.buttonCheck = (TypefaceButton) bindings[6];
        this.buttonCreditCard = (TypefaceButton) bindings[5];
        this.buttonResetAll = (TypefaceButton) bindings[10];
        this.llModePayment = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, this view no longer passes bind()'s check, so bind()
        // succeeds on it only once.
        this.mboundView0.setTag(null);
        this.recyclerLoanNumber = (RecyclerView) bindings[2];
        this.recyclerSortBy = (RecyclerView) bindings[8];
        this.textLoanNumberLabel = (TypefaceTextView) bindings[1];
        this.textModeOfPayment = (TypefaceTextView) bindings[3];
        this.textSortBy = (TypefaceTextView) bindings[7];
        setRootTag(root);
        // Queues one rebind, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between construction or invalidateAll and the next executeBindings,
            // because nothing else sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it. The view is
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentFiltersBinding>inflate(inflater, R.layout.fragment_filters, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_filters, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root inflated from fragment_home carries "layout/fragment_home_0" and
        // throws here.
        if (!"layout/fragment_filters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFiltersBinding(bindingComponent, view);
    }
}
