/*
 * Binds the fragment_loandetail_list layout and the three child bindings for its included layouts
 * (account details, loan detail and payment selection) into one object. The constructor fills a
 * 31-slot array through mapBindings, which also builds the child bindings from sIncludes, and
 * registers each child as contained. A child reports its changes through onFieldChange, which sets
 * that child's bit in mDirtyFlags. The invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings methods each apply to the three children as well, so the whole screen refreshes
 * and reports pending work as a unit.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritario.payix.BR;
import com.pritario.payix.R;

public class FragmentLoandetailListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 31 binding slots. Each setIncludes call names a host
        // view slot, the tag name of the include, the slot its child binding goes in, and the
        // layout to inflate.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The root (slot 0) hosts include_account_details, whose binding goes in slot 5
        // (includeAccount).
        sIncludes.setIncludes(0, 
            new String[] {"include_account_details"},
            new int[] {5},
            new int[] {com.pritario.payix.R.layout.include_account_details});
        // layoutSelPmt (slot 2) hosts layout_select_payment, whose binding goes in slot 4
        // (includeSelectPayment).
        sIncludes.setIncludes(2, 
            new String[] {"layout_select_payment"},
            new int[] {4},
            new int[] {com.pritario.payix.R.layout.layout_select_payment});
        // relativeMainContainer (slot 1) hosts include_loan_detail_primary, whose binding goes in
        // slot 3 (includeLoanDetail).
        sIncludes.setIncludes(1, 
            new String[] {"include_loan_detail_primary"},
            new int[] {3},
            new int[] {com.pritario.payix.R.layout.include_loan_detail_primary});
        // Slots 6 to 30 are found by view id. Slots 0 to 5 are the root, the two include hosts and
        // the three child bindings, all filled through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_cover_container, 6);
        sViewsWithIds.put(R.id.image_car, 7);
        sViewsWithIds.put(R.id.text_add_car, 8);
        sViewsWithIds.put(R.id.relativeLayout2, 9);
        sViewsWithIds.put(R.id.image_schedule_post, 10);
        sViewsWithIds.put(R.id.layout_scheduled, 11);
        sViewsWithIds.put(R.id.linear_name_container, 12);
        sViewsWithIds.put(R.id.text_first_name1, 13);
        sViewsWithIds.put(R.id.text_first_name2, 14);
        sViewsWithIds.put(R.id.text_last_name1, 15);
        sViewsWithIds.put(R.id.text_last_name2, 16);
        sViewsWithIds.put(R.id.layout_schedule, 17);
        sViewsWithIds.put(R.id.relative_payment_summary_box, 18);
        sViewsWithIds.put(R.id.label_enter_amount, 19);
        sViewsWithIds.put(R.id.edit_amount_pay, 20);
        sViewsWithIds.put(R.id.label_transaction_fee, 21);
        sViewsWithIds.put(R.id.text_transaction_fees, 22);
        sViewsWithIds.put(R.id.label_total_payment, 23);
        sViewsWithIds.put(R.id.text_total_payable, 24);
        sViewsWithIds.put(R.id.image_profile_pic, 25);
        sViewsWithIds.put(R.id.image_camera, 26);
        sViewsWithIds.put(R.id.relative_make_payment, 27);
        sViewsWithIds.put(R.id.text_make_payment, 28);
        sViewsWithIds.put(R.id.message_below, 29);
        sViewsWithIds.put(R.id.text_close, 30);
    }
    // views
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceEditTextView editAmountPay;
    @NonNull
    public final android.widget.ImageView imageCamera;
    @NonNull
    public final android.widget.ImageView imageCar;
    @NonNull
    public final com.pritario.payix.ui.views.CircleImageView imageProfilePic;
    @NonNull
    public final android.widget.ImageView imageSchedulePost;
    /**
     * Built by mapBindings from the include table and registered as a contained binding in the
     * constructor. Its changes arrive as local field 0.
     */
    @Nullable
    public final com.pritario.payix.databinding.IncludeAccountDetailsBinding includeAccount;
    /**
     * Child binding in slot 3. Its changes arrive as local field 2 and set dirty bit 0x4.
     */
    @Nullable
    public final com.pritario.payix.databinding.IncludeLoanDetailPrimaryBinding includeLoanDetail;
    /**
     * Child binding in slot 4. Its changes arrive as local field 1 and set dirty bit 0x2.
     */
    @Nullable
    public final com.pritario.payix.databinding.LayoutSelectPaymentBinding includeSelectPayment;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView labelEnterAmount;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView labelTotalPayment;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView labelTransactionFee;
    @NonNull
    public final android.widget.RelativeLayout layoutSchedule;
    @NonNull
    public final android.widget.LinearLayout layoutScheduled;
    /**
     * Slot 2. It hosts the layout_select_payment include, so it is not found by id.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSelPmt;
    @NonNull
    public final android.widget.LinearLayout linearNameContainer;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView messageBelow;
    @NonNull
    public final android.widget.RelativeLayout relativeCoverContainer;
    @NonNull
    public final android.widget.RelativeLayout relativeEdit;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    /**
     * Slot 1. It hosts the include_loan_detail_primary include.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeMainContainer;
    @NonNull
    public final android.widget.RelativeLayout relativeMakePayment;
    @NonNull
    public final android.widget.RelativeLayout relativePaymentSummaryBox;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textAddCar;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textClose;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textFirstName1;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textFirstName2;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textLastName1;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textLastName2;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textMakePayment;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textTotalPayable;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textTransactionFees;

    public FragmentLoandetailListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to super is the number of observable local fields, one for each included
        // binding, with ids 0 to 2 as handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.editAmountPay = (com.pritario.payix.ui.views.typeface.TypefaceEditTextView) bindings[20];
        this.imageCamera = (android.widget.ImageView) bindings[26];
        this.imageCar = (android.widget.ImageView) bindings[7];
        this.imageProfilePic = (com.pritario.payix.ui.views.CircleImageView) bindings[25];
        this.imageSchedulePost = (android.widget.ImageView) bindings[10];
        this.includeAccount = (com.pritario.payix.databinding.IncludeAccountDetailsBinding) bindings[5];
        // Registering the child makes its changes notify this binding, so they reach onFieldChange
        // as local field 0.
        setContainedBinding(this.includeAccount);
        this.includeLoanDetail = (com.pritario.payix.databinding.IncludeLoanDetailPrimaryBinding) bindings[3];
        setContainedBinding(this.includeLoanDetail);
        this.includeSelectPayment = (com.pritario.payix.databinding.LayoutSelectPaymentBinding) bindings[4];
        setContainedBinding(this.includeSelectPayment);
        this.labelEnterAmount = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[19];
        this.labelTotalPayment = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[23];
        this.labelTransactionFee = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[21];
        this.layoutSchedule = (android.widget.RelativeLayout) bindings[17];
        this.layoutScheduled = (android.widget.LinearLayout) bindings[11];
        this.layoutSelPmt = (android.widget.LinearLayout) bindings[2];
        // The host views at slots 0, 1 and 2 have their binding tags cleared, and setRootTag then
        // stores this binding on the root.
        this.layoutSelPmt.setTag(null);
        this.linearNameContainer = (android.widget.LinearLayout) bindings[12];
        this.messageBelow = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[29];
        this.relativeCoverContainer = (android.widget.RelativeLayout) bindings[6];
        this.relativeEdit = (android.widget.RelativeLayout) bindings[0];
        this.relativeEdit.setTag(null);
        this.relativeLayout2 = (android.widget.RelativeLayout) bindings[9];
        this.relativeMainContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeMainContainer.setTag(null);
        this.relativeMakePayment = (android.widget.RelativeLayout) bindings[27];
        this.relativePaymentSummaryBox = (android.widget.RelativeLayout) bindings[18];
        this.textAddCar = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[8];
        this.textClose = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[30];
        this.textFirstName1 = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[13];
        this.textFirstName2 = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[14];
        this.textLastName1 = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[15];
        this.textLastName2 = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[16];
        this.textMakePayment = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[28];
        this.textTotalPayable = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[24];
        this.textTransactionFees = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[22];
        setRootTag(root);
        // Marks this binding and every child dirty, so the first pass refreshes all included
        // layouts too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) belongs to the screen itself. Bits 0 to 2 belong to the includes and
                // are set only from onFieldChange.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated in turn, so all three schedule their own passes along with
        // this one.
        includeLoanDetail.invalidateAll();
        includeSelectPayment.invalidateAll();
        includeAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child in order, and returns at the first
     * pending one. For example, if the flags are 0 but the payment-selection child still has work,
     * the second child check returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoanDetail.hasPendingBindings()) {
            return true;
        }
        if (includeSelectPayment.hasPendingBindings()) {
            return true;
        }
        if (includeAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each child gets the same owner as this binding, so any lifecycle-aware observers in the
     * included layouts follow the fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoanDetail.setLifecycleOwner(lifecycleOwner);
        includeSelectPayment.setLifecycleOwner(lifecycleOwner);
        includeAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which child sent the change: 0 is includeAccount, 1 is
     * includeSelectPayment and 2 is includeLoanDetail. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAccount((com.pritario.payix.databinding.IncludeAccountDetailsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSelectPayment((com.pritario.payix.databinding.LayoutSelectPaymentBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoanDetail((com.pritario.payix.databinding.IncludeLoanDetailPrimaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts. It sets bit 0x1 under the lock and returns
     * true to ask for a rebind. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeIncludeAccount(com.pritario.payix.databinding.IncludeAccountDetailsBinding IncludeAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeIncludeAccount, but sets bit 0x2. For example, flags of 0 become 0x2, and
     * hasPendingBindings then returns true until the next executeBindings.
     */
    private boolean onChangeIncludeSelectPayment(com.pritario.payix.databinding.LayoutSelectPaymentBinding IncludeSelectPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeIncludeAccount, but sets bit 0x4 for the loan detail include.
     */
    private boolean onChangeIncludeLoanDetail(com.pritario.payix.databinding.IncludeLoanDetailPrimaryBinding IncludeLoanDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * No layout variables are declared. True is returned for any id, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The flags are copied and cleared under the lock, so a child change during the pass sets them
     * again. The screen binds no expressions of its own. It only runs the pending bindings of each
     * child, in the same order used in invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLoanDetail);
        executeBindingsOn(includeSelectPayment);
        executeBindingsOn(includeAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAccount
        flag 1 (0x2L): includeSelectPayment
        flag 2 (0x4L): includeLoanDetail
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentLoandetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoandetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_loandetail_list under root, attaching it only when
        // attachToRoot is true. It builds this binding, and the child bindings with it.
        return android.databinding.DataBindingUtil.<FragmentLoandetailListBinding>inflate(inflater, com.pritario.payix.R.layout.fragment_loandetail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoandetailListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoandetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root element's layout parameters are not applied.
        // The view then goes through bind's tag check.
        return bind(inflater.inflate(com.pritario.payix.R.layout.fragment_loandetail_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoandetailListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoandetailListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout is tagged layout/fragment_loandetail_list_0. A view with any
        // other tag, or none, throws a RuntimeException.
        if (!"layout/fragment_loandetail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoandetailListBinding(bindingComponent, view);
    }
}
