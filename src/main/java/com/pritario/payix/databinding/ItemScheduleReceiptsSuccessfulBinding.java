/*
 * Binds the item_schedule_receipts_successful layout, a LinearLayout root with card, amount,
 * frequency and date children, to public fields. Inflate and bind verify the root tag before the
 * constructor maps nine slots through mapBindings and casts each one. The instance then tracks one
 * dirty bit under its own lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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

public class ItemScheduleReceiptsSuccessfulBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds    = new SparseIntArray();
    @NonNull
    public final LinearLayout     linearMonth;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TypefaceTextView textCardNo;
    @NonNull
    public final TypefaceTextView textCardType;
    @NonNull
    public final TypefaceTextView textDateYear;
    @NonNull
    public final TypefaceTextView textLoanAmount;
    @NonNull
    public final TypefaceTextView textMonth;
    @NonNull
    public final TypefaceTextView textScheduleFreqeuncy;
    @NonNull
    public final View             viewDate;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private       long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.text_loanAmount, 1);
        sViewsWithIds.put(R.id.text_schedule_freqeuncy, 2);
        sViewsWithIds.put(R.id.text_card_type, 3);
        sViewsWithIds.put(R.id.text_card_no, 4);
        sViewsWithIds.put(R.id.view_date, 5);
        sViewsWithIds.put(R.id.linear_month, 6);
        sViewsWithIds.put(R.id.text_month, 7);
        sViewsWithIds.put(R.id.text_date_year, 8);
    }

    public ItemScheduleReceiptsSuccessfulBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        super(bindingComponent, root, 0);
        // Slot order follows sViewsWithIds; for example, R.id.linear_month maps to 6 and is cast
        // to the LinearLayout field linearMonth. If a view in the layout changes type, the
        // matching cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linearMonth = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulling the root's plain tag means bind later rejects this same view.
        this.mboundView0.setTag(null);
        this.textCardNo = (TypefaceTextView) bindings[4];
        this.textCardType = (TypefaceTextView) bindings[3];
        this.textDateYear = (TypefaceTextView) bindings[8];
        this.textLoanAmount = (TypefaceTextView) bindings[1];
        this.textMonth = (TypefaceTextView) bindings[7];
        this.textScheduleFreqeuncy = (TypefaceTextView) bindings[2];
        this.viewDate = (View) bindings[5];
        // Attaches the binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x1 is flag 0, the only flag, listed as null in the mapping at the end of the class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Zero only after executeBindings has run since the last invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId)
    {
        // The superclass was given 0 observed fields, so no index is expected here and the result
        // is always false.
        final boolean result;
        switch (index)
        {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The flags are captured and cleared together under the lock; the captured value is
            // not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Relies on DataBindingUtil resolving item_schedule_receipts_successful to this binding
        // class.
        return (ItemScheduleReceiptsSuccessfulBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_schedule_receipts_successful, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Inflating detached from any parent keeps the root's tag intact for the check in bind.
        return bind(inflater.inflate(R.layout.item_schedule_receipts_successful, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleReceiptsSuccessfulBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Throws for views from other layouts, and for a root that is already bound because the
        // constructor cleared its tag.
        if (!"layout/item_schedule_receipts_successful_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScheduleReceiptsSuccessfulBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
