/*
 * Binds the primary loan-detail layout to typed fields: loan number, payment, last and current
 * amounts with their labels, two RelativeLayout groups, and three plain View dividers. The
 * id-to-slot table feeds mapBindings, and the constructor casts the filled array into its fields.
 * It then marks the binding dirty and requests a rebind that executeBindings later clears. Callers
 * get an instance from one of the inflate overloads, or from bind on a view already inflated from
 * this layout.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class IncludeLoanDetailPrimaryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TypefaceTextView labelLoanAmountLast;
    @NonNull
    public final TypefaceTextView labelLoanAmountNow;
    @NonNull
    public final TypefaceTextView labelLoanNumber;
    @NonNull
    public final TypefaceTextView labelLoanlastDate;
    @NonNull
    public final TypefaceTextView labelLoannextDate;
    @NonNull
    public final TypefaceTextView labelPayments;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Rebind state: it is nonzero after construction or invalidateAll, and zero after
     * executeBindings. hasPendingBindings reports exactly this, always under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout relativeLoanAmount;
    @NonNull
    public final RelativeLayout relativeLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanAmountLast;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanamountNow;
    @NonNull
    public final TypefaceTextView textLoanpayment;
    @NonNull
    public final View viewLoaddetailCenter;
    @NonNull
    public final View viewLoanNumber;
    @NonNull
    public final View viewLoanNumberMiddle;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Fifteen ids fill slots 1 to 15, and slot 0 is the root RelativeLayout. Note that
        // label_loanNumber is slot 4 while text_loanNumber is slot 3, so the label and value
        // fields read adjacent but reversed slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_loan_number, 1);
        sViewsWithIds.put(R.id.view_loaddetail_center, 2);
        sViewsWithIds.put(R.id.text_loanNumber, 3);
        sViewsWithIds.put(R.id.label_loanNumber, 4);
        sViewsWithIds.put(R.id.label_payments, 5);
        sViewsWithIds.put(R.id.text_loanpayment, 6);
        sViewsWithIds.put(R.id.view_loan_number, 7);
        sViewsWithIds.put(R.id.relative_loan_amount, 8);
        sViewsWithIds.put(R.id.view_loan_number_middle, 9);
        // label_loanAmount_last (slot 10) and label_loanAmountNow (slot 11) differ in spelling.
        // Any change here must use the exact R.id names, or the table stops compiling.
        sViewsWithIds.put(R.id.label_loanAmount_last, 10);
        sViewsWithIds.put(R.id.label_loanAmountNow, 11);
        sViewsWithIds.put(R.id.label_loanlast_date, 12);
        sViewsWithIds.put(R.id.label_loannext_date, 13);
        sViewsWithIds.put(R.id.text_loanAmountLast, 14);
        sViewsWithIds.put(R.id.text_loanamountNow, 15);
    }

    public IncludeLoanDetailPrimaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 16 = the 15 mapped views + the root in slot 0. The length must stay above the highest
        // slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.labelLoanAmountLast = (TypefaceTextView) bindings[10];
        this.labelLoanAmountNow = (TypefaceTextView) bindings[11];
        this.labelLoanNumber = (TypefaceTextView) bindings[4];
        this.labelLoanlastDate = (TypefaceTextView) bindings[12];
        this.labelLoannextDate = (TypefaceTextView) bindings[13];
        this.labelPayments = (TypefaceTextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root is kept in a private field. Clearing its layout tag here means bind would
        // reject this view if it were passed in a second time.
        this.mboundView0.setTag(null);
        this.relativeLoanAmount = (RelativeLayout) bindings[8];
        this.relativeLoanNumber = (RelativeLayout) bindings[1];
        this.textLoanAmountLast = (TypefaceTextView) bindings[14];
        this.textLoanNumber = (TypefaceTextView) bindings[3];
        this.textLoanamountNow = (TypefaceTextView) bindings[15];
        this.textLoanpayment = (TypefaceTextView) bindings[6];
        // These three slots are cast to plain View, so any view class in the layout fits them. A
        // TypefaceTextView slot given another class would throw ClassCastException here.
        this.viewLoaddetailCenter = (View) bindings[2];
        this.viewLoanNumber = (View) bindings[7];
        this.viewLoanNumberMiddle = (View) bindings[9];
        setRootTag(root);
        // invalidateAll runs after every field is assigned, so the scheduled pass never sees an
        // unset field. It replaces the all-bits -1 with 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is requested, so a pass that starts at
        // once finds it nonzero.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can trigger a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true, and stores nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one locked block means a concurrent invalidateAll lands
            // either before (and is cleared) or after (and stays pending). No views are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The optional DataBindingComponent is passed through. The overload above substitutes
        // DataBindingUtil's default component.
        return (IncludeLoanDetailPrimaryBinding) DataBindingUtil.inflate(inflater, R.layout.include_loan_detail_primary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached, and bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.include_loan_detail_primary, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLoanDetailPrimaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from item_loan carries "layout/item_loan_0", fails this
        // test, and throws with that tag in the message.
        if ("layout/include_loan_detail_primary_0".equals(view.getTag())) {
            return new IncludeLoanDetailPrimaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
