/*
 * Gives typed access to the 13 id-bearing views of the successful-receipt row: a date block with
 * month and date-year text, then amount, loan number, confirmation and auth codes, and card type
 * and number. Callers reach it through inflate, either via DataBindingUtil with a parent or by a
 * detached inflate checked by bind, or by handing an existing view to bind. Each path constructs
 * the binding, which maps the hierarchy once into a slot array and copies the slots into final
 * fields. With no variables or observables, the rest of the class only tracks and clears a
 * pending-rebind flag.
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

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ItemReceiptsSuccessfulBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the root's slot 0, giving the 14 requested in the constructor. A
        // new view id must take index 14 and raise that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_date, 1);
        sViewsWithIds.put(R.id.linear_month, 2);
        sViewsWithIds.put(R.id.text_month, 3);
        sViewsWithIds.put(R.id.text_date_year, 4);
        sViewsWithIds.put(R.id.text_loanAmount, 5);
        sViewsWithIds.put(R.id.text_loan_number, 6);
        sViewsWithIds.put(R.id.text_loan_number_label, 7);
        sViewsWithIds.put(R.id.text_confirmation_no, 8);
        sViewsWithIds.put(R.id.text_confirmation_no_label, 9);
        sViewsWithIds.put(R.id.text_auth_code, 10);
        sViewsWithIds.put(R.id.text_auth_code_label, 11);
        sViewsWithIds.put(R.id.text_card_type, 12);
        sViewsWithIds.put(R.id.text_card_no, 13);
    }
    // views
    @NonNull
    public final LinearLayout linearMonth;
    /**
     * The root layout has no id entry and stays private, reachable only through slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TypefaceTextView textAuthCode;
    @NonNull
    public final TypefaceTextView textAuthCodeLabel;
    @NonNull
    public final TypefaceTextView textCardNo;
    @NonNull
    public final TypefaceTextView textCardType;
    @NonNull
    public final TypefaceTextView textConfirmationNo;
    @NonNull
    public final TypefaceTextView textConfirmationNoLabel;
    @NonNull
    public final TypefaceTextView textDateYear;
    @NonNull
    public final TypefaceTextView textLoanAmount;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanNumberLabel;
    @NonNull
    public final TypefaceTextView textMonth;
    @NonNull
    public final View viewDate;

    // holder lifecycle state
    private long mDirtyFlags = -1L;

    public ItemReceiptsSuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Returns one slot per registered index, and each cast below must match the view type
        // declared for that id in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.linearMonth = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag after capture leaves setRootTag free to link this binding
        // to the view.
        this.mboundView0.setTag(null);
        this.textAuthCode = (TypefaceTextView) bindings[10];
        this.textAuthCodeLabel = (TypefaceTextView) bindings[11];
        this.textCardNo = (TypefaceTextView) bindings[13];
        this.textCardType = (TypefaceTextView) bindings[12];
        this.textConfirmationNo = (TypefaceTextView) bindings[8];
        this.textConfirmationNoLabel = (TypefaceTextView) bindings[9];
        this.textDateYear = (TypefaceTextView) bindings[4];
        this.textLoanAmount = (TypefaceTextView) bindings[5];
        this.textLoanNumber = (TypefaceTextView) bindings[6];
        this.textLoanNumberLabel = (TypefaceTextView) bindings[7];
        this.textMonth = (TypefaceTextView) bindings[3];
        this.viewDate = (View) bindings[1];
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock pairs with the read-and-reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1L and 0x1 are nonzero, so a fresh or invalidated binding reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once zeroed, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding class is resolved from the layout id, and attachToRoot decides whether the
        // row is added to root.
        return DataBindingUtil.<ItemReceiptsSuccessfulBinding>inflate(inflater, R.layout.item_receipts_successful, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips resolving the root's layout params before bind
        // validates the tag.
        return bind(inflater.inflate(R.layout.item_receipts_successful, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsSuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against views from another layout. A mismatched or null tag throws, with the
        // actual tag in the message.
        if (!"layout/item_receipts_successful_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiptsSuccessfulBinding(bindingComponent, view);
    }
}
