/*
 * Maps the views of the payment-method box onto final fields so screens can reach them directly,
 * and binds no data to them. The constructor walks the inflated tree once through mapBindings,
 * casts each slot into its field, clears the root's layout tag and marks the binding dirty.
 * executeBindings only clears that mark. Every static inflate and bind path ends in the
 * constructor, either through DataBindingUtil or through bind, whose tag check rejects any view
 * not inflated from layout_select_payment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout layout_select_payment: the payment-method box, showing either the
 * "select a payment method" prompt or the chosen card or bank account.
 */
public class LayoutSelectPaymentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. Slot 0 is kept for the root,
        // so the highest slot, 7, makes the array size 8 that the constructor passes. A new view
        // with an id needs a slot here and a larger size there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_select_payment, 1);
        sViewsWithIds.put(R.id.text_select_payment_method, 2);
        sViewsWithIds.put(R.id.relative_selected_payment, 3);
        sViewsWithIds.put(R.id.image_card_type, 4);
        sViewsWithIds.put(R.id.text_card_holder_name, 5);
        sViewsWithIds.put(R.id.text_card_dummy, 6);
        sViewsWithIds.put(R.id.text_card_number, 7);
    }

    @NonNull
    public final ImageView imageCardType;
    @NonNull
    public final RelativeLayout relativeSelectPayment;
    @NonNull
    public final RelativeLayout relativeSelectedPayment;
    @NonNull
    public final TypefaceTextView textCardDummy;
    @NonNull
    public final TypefaceTextView textCardHolderName;
    @NonNull
    public final TypefaceTextView textCardNumber;
    @NonNull
    public final TypefaceTextView textSelectPaymentMethod;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1.
     * executeBindings resets it to 0, and hasPendingBindings only tests it against zero. Every
     * read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public LayoutSelectPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes the view type the layout declares at that id. If a view's type
        // changes in the XML but the field type does not, the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageCardType = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checks, so calling bind a second time on this same root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.relativeSelectPayment = (RelativeLayout) bindings[1];
        this.relativeSelectedPayment = (RelativeLayout) bindings[3];
        this.textCardDummy = (TypefaceTextView) bindings[6];
        this.textCardHolderName = (TypefaceTextView) bindings[5];
        this.textCardNumber = (TypefaceTextView) bindings[7];
        this.textSelectPaymentMethod = (TypefaceTextView) bindings[2];
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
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
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views. The pass only clears the dirty flag, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and builds the binding it maps to that layout;
        // when attachToRoot is true, the view is added to root.
        return DataBindingUtil.<LayoutSelectPaymentBinding>inflate(inflater, R.layout.layout_select_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, then sends it through the same tag
        // check as a view bound from outside.
        return bind(inflater.inflate(R.layout.layout_select_payment, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSelectPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag an earlier binding cleared, has no
        // matching tag and fails here with the tag it did have.
        if (!"layout/layout_select_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSelectPaymentBinding(bindingComponent, view);
    }
}
