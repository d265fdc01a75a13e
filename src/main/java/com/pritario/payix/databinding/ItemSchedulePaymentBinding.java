/*
 * Binds the item_schedule_payment layout, a CardView root holding payment text views, an options
 * image and a date view, to typed public fields so callers reach each child without findViewById.
 * The static inflate and bind methods check the root's layout tag and then construct the binding.
 * The constructor maps the view tree once through mapBindings, casts each array slot to its field
 * and schedules a first rebind. Pending state is a single dirty bit in mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without touching any view.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ItemSchedulePaymentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds    = new SparseIntArray();
    @NonNull
    public final TypefaceTextView amountConvenience;
    @NonNull
    public final TextView         callToEditTxt;
    @NonNull
    public final TextView         editDeleteTxt;
    @NonNull
    public final TypefaceTextView groupId;
    @NonNull
    public final ImageView        imageMenuOptions;
    @NonNull
    public final TypefaceTextView labelConvenience;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TypefaceTextView textCardNo;
    @NonNull
    public final TypefaceTextView textCardNoOutside;
    @NonNull
    public final TypefaceTextView textCardType;
    @NonNull
    public final TypefaceTextView textConfirmationNo;
    @NonNull
    public final TypefaceTextView textConfirmationNoLabel;
    @NonNull
    public final TypefaceTextView textDateYear;
    @NonNull
    public final TypefaceTextView textGolfSportwagen;
    @NonNull
    public final TypefaceTextView textGolfSportwagenLabel;

    @NonNull
    public final TypefaceTextView textLearnMore;
    @NonNull
    public final TypefaceTextView textLoanAmount;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanNumberLabel;
    @NonNull
    public final TypefaceTextView textMonth;
    @NonNull
    public final TypefaceTextView textPmtLable;
    @NonNull
    public final View             viewDate;
    /**
     * Starts at -1L, with every bit set, so the binding reads as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private       long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.text_loanAmount, 1);
        sViewsWithIds.put(R.id.text_pmt_lable, 2);
        sViewsWithIds.put(R.id.text_confirmation_no, 3);
        sViewsWithIds.put(R.id.text_confirmation_no_label, 4);
        sViewsWithIds.put(R.id.amount_convenience, 5);
        sViewsWithIds.put(R.id.label_convenience, 6);
        sViewsWithIds.put(R.id.text_golf_sportwagen, 7);
        sViewsWithIds.put(R.id.text_golf_sportwagen_label, 8);
        sViewsWithIds.put(R.id.text_month, 9);
        sViewsWithIds.put(R.id.text_date_year, 10);
        sViewsWithIds.put(R.id.text_loan_number, 11);
        sViewsWithIds.put(R.id.text_loan_number_label, 12);
        sViewsWithIds.put(R.id.text_card_type, 13);
        sViewsWithIds.put(R.id.text_card_no, 14);
        sViewsWithIds.put(R.id.group_id, 15);
        sViewsWithIds.put(R.id.text_card_no_outside, 16);
        sViewsWithIds.put(R.id.text_learn_more, 17);
        sViewsWithIds.put(R.id.edit_delete_txt, 18);
        sViewsWithIds.put(R.id.call_to_edit_txt, 19);
        sViewsWithIds.put(R.id.image_menu_options, 20);
        sViewsWithIds.put(R.id.view_date, 21);
    }

    public ItemSchedulePaymentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // The third argument is the number of observed local fields; 0 means there are no field
        // observers, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns a 22-slot array in which slot n holds the view
        // whose id maps to n in sViewsWithIds; for example, R.id.text_loanAmount lands in slot 1
        // and becomes textLoanAmount.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.amountConvenience = (TypefaceTextView) bindings[5];
        this.callToEditTxt = (TextView) bindings[19];
        this.editDeleteTxt = (TextView) bindings[18];
        this.groupId = (TypefaceTextView) bindings[15];
        this.imageMenuOptions = (ImageView) bindings[20];
        this.labelConvenience = (TypefaceTextView) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag that marked the root for mapBindings. This root is the view that
        // bind checks, so passing it to bind a second time throws.
        this.mboundView0.setTag(null);
        this.textCardNo = (TypefaceTextView) bindings[14];
        this.textCardNoOutside = (TypefaceTextView) bindings[16];
        this.textCardType = (TypefaceTextView) bindings[13];
        this.textConfirmationNo = (TypefaceTextView) bindings[3];
        this.textConfirmationNoLabel = (TypefaceTextView) bindings[4];
        this.textDateYear = (TypefaceTextView) bindings[10];
        this.textGolfSportwagen = (TypefaceTextView) bindings[7];
        this.textGolfSportwagenLabel = (TypefaceTextView) bindings[8];
        this.textLearnMore = (TypefaceTextView) bindings[17];
        this.textLoanAmount = (TypefaceTextView) bindings[1];
        this.textLoanNumber = (TypefaceTextView) bindings[11];
        this.textLoanNumberLabel = (TypefaceTextView) bindings[12];
        this.textMonth = (TypefaceTextView) bindings[9];
        this.textPmtLable = (TypefaceTextView) bindings[2];
        this.viewDate = (View) bindings[21];
        // Stores this binding on the root view so the library's lookup helpers can find it from
        // the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so the first pending pass is queued
        // before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Pairs with the lock in executeBindings, so a read-and-clear there never loses a bit set
        // here.
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction until executeBindings clears the bit, and true again after
            // each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId)
    {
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
        // Nothing is stored; the call reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; with no expressions to apply, this only
        // ends the pending state.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Delegates using the default component. With attachToRoot false, the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent)
    {
        // DataBindingUtil inflates the layout and builds the binding through its layout mapper;
        // the cast depends on that mapper returning this class for item_schedule_payment.
        return (ItemSchedulePaymentBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_schedule_payment, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ItemSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and without attaching, then routes through bind so the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_schedule_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSchedulePaymentBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulePaymentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Rejects any view not inflated from this layout, or one whose tag an earlier binding
        // already cleared; for example, a null tag produces the message "view tag isn't correct on
        // view:null".
        if (!"layout/item_schedule_payment_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSchedulePaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
