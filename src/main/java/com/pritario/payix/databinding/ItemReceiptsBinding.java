/*
 * Gives typed access to the 25 id-bearing views of the receipt card: amounts, confirmation and
 * auth codes, date parts, status texts, card details and the info and menu icons. A receipt list
 * row would use it to skip repeated view lookups. The inflate overloads either go through
 * DataBindingUtil with a parent or inflate detached and pass through bind. Every path ends in the
 * constructor, which fills the public fields from one mapBindings pass over the hierarchy. No
 * variables or observables are bound, so the binding's only state is a dirty-flag word that says
 * whether a rebind is pending.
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
import android.widget.LinearLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ItemReceiptsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 25 after the root's slot 0, so the constructor requests 26 slots.
        // Adding a view id needs the next index here and the matching larger count below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_info, 1);
        sViewsWithIds.put(R.id.platform_type, 2);
        sViewsWithIds.put(R.id.more_details_text, 3);
        sViewsWithIds.put(R.id.text_loanAmount, 4);
        sViewsWithIds.put(R.id.amount_convenience, 5);
        sViewsWithIds.put(R.id.label_convenience, 6);
        sViewsWithIds.put(R.id.text_confirmation_no, 7);
        sViewsWithIds.put(R.id.text_confirmation_no_label, 8);
        sViewsWithIds.put(R.id.text_auth_code, 9);
        sViewsWithIds.put(R.id.text_auth_code_label, 10);
        sViewsWithIds.put(R.id.text_golf_sportwagen, 11);
        sViewsWithIds.put(R.id.text_golf_sportwagen_label, 12);
        sViewsWithIds.put(R.id.linear_date, 13);
        sViewsWithIds.put(R.id.text_month, 14);
        sViewsWithIds.put(R.id.text_date_year, 15);
        sViewsWithIds.put(R.id.receipt_status, 16);
        sViewsWithIds.put(R.id.refunded_amt, 17);
        sViewsWithIds.put(R.id.paymentStatus, 18);
        sViewsWithIds.put(R.id.line_vertical, 19);
        sViewsWithIds.put(R.id.text_loan_number, 20);
        sViewsWithIds.put(R.id.text_loan_number_label, 21);
        sViewsWithIds.put(R.id.text_card_type, 22);
        sViewsWithIds.put(R.id.text_card_no, 23);
        sViewsWithIds.put(R.id.text_card_no_outside, 24);
        sViewsWithIds.put(R.id.image_menu_options, 25);
    }
    // views
    @NonNull
    public final TypefaceTextView amountConvenience;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView imageMenuOptions;
    @NonNull
    public final TypefaceTextView labelConvenience;
    @NonNull
    public final View lineVertical;
    @NonNull
    public final LinearLayout linearDate;
    /**
     * The root card is kept private and has no id entry above; it is reached only through slot 0.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TypefaceTextView moreDetailsText;
    @NonNull
    public final TypefaceTextView paymentStatus;
    @NonNull
    public final TypefaceTextView platformType;
    @NonNull
    public final TypefaceTextView receiptStatus;
    @NonNull
    public final TypefaceTextView refundedAmt;
    @NonNull
    public final TypefaceTextView textAuthCode;
    @NonNull
    public final TypefaceTextView textAuthCodeLabel;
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
    public final TypefaceTextView textLoanAmount;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textLoanNumberLabel;
    @NonNull
    public final TypefaceTextView textMonth;

    // holder lifecycle state
    private long mDirtyFlags = -1L;

    public ItemReceiptsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Each returned slot holds the view registered at that index, so a cast below that pairs
        // the wrong index with a type fails at construction with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.amountConvenience = (TypefaceTextView) bindings[5];
        this.imageInfo = (ImageView) bindings[1];
        this.imageMenuOptions = (ImageView) bindings[25];
        this.labelConvenience = (TypefaceTextView) bindings[6];
        this.lineVertical = (View) bindings[19];
        this.linearDate = (LinearLayout) bindings[13];
        this.mboundView0 = (CardView) bindings[0];
        // The root's plain tag only marks it for mapping and is cleared once the card is captured,
        // before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.moreDetailsText = (TypefaceTextView) bindings[3];
        this.paymentStatus = (TypefaceTextView) bindings[18];
        this.platformType = (TypefaceTextView) bindings[2];
        this.receiptStatus = (TypefaceTextView) bindings[16];
        this.refundedAmt = (TypefaceTextView) bindings[17];
        this.textAuthCode = (TypefaceTextView) bindings[9];
        this.textAuthCodeLabel = (TypefaceTextView) bindings[10];
        this.textCardNo = (TypefaceTextView) bindings[23];
        this.textCardNoOutside = (TypefaceTextView) bindings[24];
        this.textCardType = (TypefaceTextView) bindings[22];
        this.textConfirmationNo = (TypefaceTextView) bindings[7];
        this.textConfirmationNoLabel = (TypefaceTextView) bindings[8];
        this.textDateYear = (TypefaceTextView) bindings[15];
        this.textGolfSportwagen = (TypefaceTextView) bindings[11];
        this.textGolfSportwagenLabel = (TypefaceTextView) bindings[12];
        this.textLoanAmount = (TypefaceTextView) bindings[4];
        this.textLoanNumber = (TypefaceTextView) bindings[20];
        this.textLoanNumberLabel = (TypefaceTextView) bindings[21];
        this.textMonth = (TypefaceTextView) bindings[14];
        setRootTag(root);
        // Runs last, so a rebind is requested only after every final field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules an executeBindings pass rather than running it inline, which is
        // why the flag is set first under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1L and the 0x1 set by invalidateAll
            // report pending work.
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
        // Returning false tells the base class no tracked field changed, so no rebind follows from
        // observable updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed atomically, so an invalidateAll racing with this pass
            // leaves the flag set for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and with attachToRoot
        // true the inflated view is added to root.
        return DataBindingUtil.<ItemReceiptsBinding>inflate(inflater, R.layout.item_receipts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.item_receipts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag of this layout's root passes. A view from another layout, or one with a
        // null tag, throws a RuntimeException that shows the actual tag.
        if (!"layout/item_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiptsBinding(bindingComponent, view);
    }
}
