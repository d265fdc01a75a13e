/*
 * Binds one loan card, with a CardView root, to typed fields: year-model and car-name text, a car
 * image, a menu icon in its own LinearLayout, loan number and amount with labels, a
 * CircleImageView profile picture and two name texts. mapBindings places each id'd view by the
 * static slot table, and the constructor casts the slots into fields. The dirty-flag word starts
 * set and is cleared by executeBindings. The inflate overloads and bind all funnel into the
 * constructor, which runs only for views tagged with this layout.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.CircleImageView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ItemLoanBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageCar;
    @NonNull
    public final ImageView imageMenuOptions;
    @NonNull
    public final LinearLayout imageMenuOptionsLay;
    @NonNull
    public final CircleImageView imageProfilePic;
    @NonNull
    public final TypefaceTextView labelLoanNumber;
    @NonNull
    public final TypefaceTextView labelPayments;
    @NonNull
    private final CardView mboundView0;
    /**
     * Guarded by the instance lock. Any nonzero value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout relativeLoanNumber;
    @NonNull
    public final TypefaceTextView textCarName;
    @NonNull
    public final TypefaceTextView textFirstName1;
    @NonNull
    public final TypefaceTextView textFirstName12;
    @NonNull
    public final TypefaceTextView textLoanAmount;
    @NonNull
    public final TypefaceTextView textLoanNumber;
    @NonNull
    public final TypefaceTextView textYearModel;
    @NonNull
    public final View viewLoaddetailCenter;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slot numbers follow this list, not the layout's visual order. text_year_model is slot 1
        // and image_car is slot 5, so imageCar reads bindings[5]. Slot 0 holds the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_year_model, 1);
        sViewsWithIds.put(R.id.text_car_name, 2);
        sViewsWithIds.put(R.id.image_menu_options_lay, 3);
        // The menu icon (slot 4) sits inside its own LinearLayout (slot 3). Both are exposed, so a
        // click target can be set on either.
        sViewsWithIds.put(R.id.image_menu_options, 4);
        sViewsWithIds.put(R.id.image_car, 5);
        sViewsWithIds.put(R.id.relative_loan_number, 6);
        sViewsWithIds.put(R.id.view_loaddetail_center, 7);
        sViewsWithIds.put(R.id.text_loanNumber, 8);
        sViewsWithIds.put(R.id.label_loanNumber, 9);
        sViewsWithIds.put(R.id.text_loanAmount, 10);
        sViewsWithIds.put(R.id.label_payments, 11);
        sViewsWithIds.put(R.id.image_profile_pic, 12);
        sViewsWithIds.put(R.id.text_first_name1, 13);
        // Slot 14 is the highest, which is why the array below has length 15.
        sViewsWithIds.put(R.id.text_first_name12, 14);
    }

    public ItemLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 15 slots = 14 mapped ids + the root. A new id in the table at slot 15 would need this
        // raised to 16.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageCar = (ImageView) bindings[5];
        this.imageMenuOptions = (ImageView) bindings[4];
        this.imageMenuOptionsLay = (LinearLayout) bindings[3];
        // The cast is to CircleImageView, so the layout's image_profile_pic must be that class or
        // a subclass, or construction throws ClassCastException.
        this.imageProfilePic = (CircleImageView) bindings[12];
        this.labelLoanNumber = (TypefaceTextView) bindings[9];
        this.labelPayments = (TypefaceTextView) bindings[11];
        this.mboundView0 = (CardView) bindings[0];
        // The CardView root's layout tag is removed once mapped. A second bind on this same view
        // therefore fails the tag check.
        this.mboundView0.setTag(null);
        this.relativeLoanNumber = (RelativeLayout) bindings[6];
        this.textCarName = (TypefaceTextView) bindings[2];
        this.textFirstName1 = (TypefaceTextView) bindings[13];
        this.textFirstName12 = (TypefaceTextView) bindings[14];
        this.textLoanAmount = (TypefaceTextView) bindings[10];
        this.textLoanNumber = (TypefaceTextView) bindings[8];
        this.textYearModel = (TypefaceTextView) bindings[1];
        this.viewLoaddetailCenter = (View) bindings[7];
        setRootTag(root);
        // Called last, after every final field is assigned. It turns the -1 into 1 and requests a
        // rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock, after the flag is already set, so the pass it
        // schedules sees pending work.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to report a change, so false is returned for every id.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while keeping nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the pending state under the lock. Since nothing is written to the views,
            // hasPendingBindings turns false and the card keeps what callers set directly on the
            // fields.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When the card is inflated into a list with a parent and attachToRoot false, the parent's
        // layout params apply but the card is not added to it.
        return (ItemLoanBinding) DataBindingUtil.inflate(inflater, R.layout.item_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips DataBindingUtil and inflates detached, then relies on bind's tag check to build
        // the binding.
        return bind(inflater.inflate(R.layout.item_loan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_loan passes. Any other view, or one already bound (its
        // tag cleared), reaches the exception.
        if ("layout/item_loan_0".equals(view.getTag())) {
            return new ItemLoanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
