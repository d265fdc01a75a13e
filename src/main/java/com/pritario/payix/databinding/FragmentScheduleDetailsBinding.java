/*
 * Wraps the fragment_schedule_details layout: twenty plain views plus three nested layout bindings
 * (loan detail, payment extras and date pickers), which sit inside the view at slot 1. The parent
 * tracks each nested binding as an observed field with its own dirty bit. It forwards
 * invalidation, pending checks, lifecycle owner and execution to the nested bindings in a fixed
 * order. No variables are bound, so executing the bindings only clears the flags and runs each
 * nested binding. The static inflate and bind methods mirror those of the other bindings and check
 * the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.CircleImageView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentScheduleDetailsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 23 slots of the view tree, the same count that is later passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares that the view in slot 1 holds three included layouts, whose bindings go into
        // slots 2, 3 and 4 in the order the layout names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"include_loan_detail_primary", "latout_payment_extras", "layout_schedule_date_pickers"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_loan_detail_primary, R.layout.latout_payment_extras, R.layout.layout_schedule_date_pickers});
        // Plain views take slots 5 to 22, after the root (0), the include parent (1) and the three
        // include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_cover_container, 5);
        sViewsWithIds.put(R.id.image_car, 6);
        sViewsWithIds.put(R.id.text_add_car, 7);
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.image_schedule_post, 9);
        sViewsWithIds.put(R.id.layout_scheduled, 10);
        sViewsWithIds.put(R.id.linear_name_container, 11);
        sViewsWithIds.put(R.id.text_first_name1, 12);
        sViewsWithIds.put(R.id.text_first_name2, 13);
        sViewsWithIds.put(R.id.text_last_name1, 14);
        sViewsWithIds.put(R.id.text_last_name2, 15);
        sViewsWithIds.put(R.id.image_profile_pic, 16);
        sViewsWithIds.put(R.id.relative_make_payment, 17);
        sViewsWithIds.put(R.id.text_make_payment, 18);
        sViewsWithIds.put(R.id.image_arrow_forward, 19);
        sViewsWithIds.put(R.id.message_below, 20);
        sViewsWithIds.put(R.id.remove_recurring_btn, 21);
        sViewsWithIds.put(R.id.text_close, 22);
    }
    @NonNull
    public final ImageView imageArrowForward;
    @NonNull
    public final ImageView imageCar;
    @NonNull
    public final CircleImageView imageProfilePic;
    @NonNull
    public final ImageView imageSchedulePost;
    @Nullable
    public final LatoutPaymentExtrasBinding includeExtrasPayments;
    @Nullable
    public final IncludeLoanDetailPrimaryBinding includeLoanDetail;
    @Nullable
    public final LayoutScheduleDatePickersBinding includeSchdulePickers;
    @NonNull
    public final LinearLayout layoutScheduled;
    @NonNull
    public final LinearLayout linearNameContainer;
    @NonNull
    public final TypefaceTextView messageBelow;
    @NonNull
    public final RelativeLayout relativeCoverContainer;
    @NonNull
    public final RelativeLayout relativeEdit;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeMainContainer;
    @NonNull
    public final RelativeLayout relativeMakePayment;
    @NonNull
    public final TypefaceTextView removeRecurringBtn;
    @NonNull
    public final TypefaceTextView textAddCar;
    @NonNull
    public final TypefaceTextView textClose;
    @NonNull
    public final TypefaceTextView textFirstName1;
    @NonNull
    public final TypefaceTextView textFirstName2;
    @NonNull
    public final TypefaceTextView textLastName1;
    @NonNull
    public final TypefaceTextView textLastName2;
    @NonNull
    public final TypefaceTextView textMakePayment;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the date-picker, extras and loan-detail includes as changed, and
     * 0x8 marks a full invalidation. The initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three locally observed fields, matching the local ids 0 to 2 that onFieldChange switches
        // on.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.imageArrowForward = (ImageView) bindings[19];
        this.imageCar = (ImageView) bindings[6];
        this.imageProfilePic = (CircleImageView) bindings[16];
        this.imageSchedulePost = (ImageView) bindings[9];
        this.includeExtrasPayments = (LatoutPaymentExtrasBinding) bindings[3];
        // Registers the nested binding with this one so that it is driven through this binding.
        // The same call follows each of the three include casts.
        setContainedBinding(this.includeExtrasPayments);
        this.includeLoanDetail = (IncludeLoanDetailPrimaryBinding) bindings[2];
        setContainedBinding(this.includeLoanDetail);
        this.includeSchdulePickers = (LayoutScheduleDatePickersBinding) bindings[4];
        setContainedBinding(this.includeSchdulePickers);
        this.layoutScheduled = (LinearLayout) bindings[10];
        this.linearNameContainer = (LinearLayout) bindings[11];
        this.messageBelow = (TypefaceTextView) bindings[20];
        this.relativeCoverContainer = (RelativeLayout) bindings[5];
        // Slot 0 is the root, so the root view is exposed as relativeEdit.
        this.relativeEdit = (RelativeLayout) bindings[0];
        this.relativeEdit.setTag(null);
        this.relativeLayout2 = (RelativeLayout) bindings[8];
        this.relativeMainContainer = (RelativeLayout) bindings[1];
        // Clears the marker tag on the include parent once mapping has used it, as is done for the
        // root.
        this.relativeMainContainer.setTag(null);
        this.relativeMakePayment = (RelativeLayout) bindings[17];
        this.removeRecurringBtn = (TypefaceTextView) bindings[21];
        this.textAddCar = (TypefaceTextView) bindings[7];
        this.textClose = (TypefaceTextView) bindings[22];
        this.textFirstName1 = (TypefaceTextView) bindings[12];
        this.textFirstName2 = (TypefaceTextView) bindings[13];
        this.textLastName1 = (TypefaceTextView) bindings[14];
        this.textLastName2 = (TypefaceTextView) bindings[15];
        this.textMakePayment = (TypefaceTextView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-invalidation bit 0x8 and does not touch the per-include bits.
                // Each nested binding is then invalidated on its own before this binding asks for
                // a rebind.
                mDirtyFlags = 0x8L;
        }
        includeLoanDetail.invalidateAll();
        includeExtrasPayments.invalidateAll();
        includeSchdulePickers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in the order loan detail, extras and
        // pickers. It stops at the first one that reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoanDetail.hasPendingBindings()) {
            return true;
        }
        if (includeExtrasPayments.hasPendingBindings()) {
            return true;
        }
        if (includeSchdulePickers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three nested bindings, so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoanDetail.setLifecycleOwner(lifecycleOwner);
        includeExtrasPayments.setLifecycleOwner(lifecycleOwner);
        includeSchdulePickers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration numbering: 0 is pickers, 1 is extras and 2 is
        // loan detail. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSchdulePickers((LayoutScheduleDatePickersBinding) object, fieldId);
            case 1 :
                return onChangeIncludeExtrasPayments((LatoutPaymentExtrasBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoanDetail((IncludeLoanDetailPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSchdulePickers(LayoutScheduleDatePickersBinding IncludeSchdulePickers, int fieldId) {
        // Only fieldId 0, meaning the whole nested binding changed, sets the bit. For example,
        // flags of 0x8 become 0x9, and other field ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExtrasPayments(LatoutPaymentExtrasBinding IncludeExtrasPayments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2. For example, flags of 0 become 0x2, which makes
                    // hasPendingBindings true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoanDetail(IncludeLoanDetailPrimaryBinding IncludeLoanDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x4. Together with the other two, a change in every include gives
                    // 0x7.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are not used to choose work. Every run executes all three includes,
            // whichever bits were set.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings in a fixed order: loan detail, then extras, then pickers.
        executeBindingsOn(includeLoanDetail);
        executeBindingsOn(includeExtrasPayments);
        executeBindingsOn(includeSchdulePickers);
    }

    @NonNull
    public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses this layout's resource id; the other inflate overloads reach either this method or
        // bind.
        return DataBindingUtil.<FragmentScheduleDetailsBinding>inflate(inflater, R.layout.fragment_schedule_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind
        // before building the binding.
        return bind(inflater.inflate(R.layout.fragment_schedule_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, null included, and the message
        // shows the tag that was found.
        if (!"layout/fragment_schedule_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleDetailsBinding(bindingComponent, view);
    }
}
