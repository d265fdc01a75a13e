/*
 * Wraps an inflated card-entry form and gives typed references to its inputs, their
 * TextInputLayout wrappers and the save button. The layout has no variables and no observed
 * fields, so the binding cycle only keeps a one-bit dirty flag. Construction sets that flag and
 * executeBindings clears it, and the binding itself never writes to a view. Whatever fills or
 * reads the inputs does so through these references. Instances come from the static inflate and
 * bind methods, which check the root's layout tag.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.CreditCardEditText;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

/**
 * Binding for layout fragment_card: the form that adds a payment card.
 */
public class FragmentCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 13 follow the form's order, with each TextInputLayout one slot before the
        // input it wraps. The constructor reads the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputlayout_firstname, 1);
        sViewsWithIds.put(R.id.edit_firstname, 2);
        sViewsWithIds.put(R.id.inputlayout_card_number, 3);
        sViewsWithIds.put(R.id.edit_card_number, 4);
        sViewsWithIds.put(R.id.inputlayout_expiry_date, 5);
        sViewsWithIds.put(R.id.edit_expiry_date, 6);
        sViewsWithIds.put(R.id.inputlayout_cvc, 7);
        sViewsWithIds.put(R.id.edit_cvc, 8);
        sViewsWithIds.put(R.id.inputlayout_billing_street, 9);
        sViewsWithIds.put(R.id.edit_billing_street, 10);
        sViewsWithIds.put(R.id.inputlayout_billing_zip, 11);
        sViewsWithIds.put(R.id.edit_billing_zip, 12);
        sViewsWithIds.put(R.id.button_save, 13);
    }

    @NonNull
    public final TypefaceButton buttonSave;
    @NonNull
    public final TypefaceEditTextView editBillingStreet;
    @NonNull
    public final TypefaceEditTextView editBillingZip;
    @NonNull
    public final CreditCardEditText editCardNumber;
    @NonNull
    public final TypefaceEditTextView editCvc;
    @NonNull
    public final TypefaceEditTextView editExpiryDate;
    @NonNull
    public final TypefaceEditTextView editFirstname;
    @NonNull
    public final TextInputLayout inputlayoutBillingStreet;
    @NonNull
    public final TextInputLayout inputlayoutBillingZip;
    @NonNull
    public final TextInputLayout inputlayoutCardNumber;
    @NonNull
    public final TextInputLayout inputlayoutCvc;
    @NonNull
    public final TextInputLayout inputlayoutExpiryDate;
    @NonNull
    public final TextInputLayout inputlayoutFirstname;
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Starts with all bits set. invalidateAll then narrows it to 0x1, the only bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Fourteen slots: the root at 0 plus thirteen id-mapped views. A cast that does not match
        // the view at its slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.buttonSave = (TypefaceButton) bindings[13];
        this.editBillingStreet = (TypefaceEditTextView) bindings[10];
        this.editBillingZip = (TypefaceEditTextView) bindings[12];
        // The card number field is a CreditCardEditText, unlike the other inputs, so this cast
        // must follow the layout's type at slot 4.
        this.editCardNumber = (CreditCardEditText) bindings[4];
        this.editCvc = (TypefaceEditTextView) bindings[8];
        this.editExpiryDate = (TypefaceEditTextView) bindings[6];
        this.editFirstname = (TypefaceEditTextView) bindings[2];
        this.inputlayoutBillingStreet = (TextInputLayout) bindings[9];
        this.inputlayoutBillingZip = (TextInputLayout) bindings[11];
        this.inputlayoutCardNumber = (TextInputLayout) bindings[3];
        this.inputlayoutCvc = (TextInputLayout) bindings[7];
        this.inputlayoutExpiryDate = (TextInputLayout) bindings[5];
        this.inputlayoutFirstname = (TextInputLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's layout tag after mapping means bind() on this same view again fails
        // its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no observed fields, bit 0 on its own stands for rebinding everything.
            mDirtyFlags = 0x1L;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no layout expression writes to a view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCardBinding>inflate(inflater, R.layout.fragment_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root gets no layout params from one. The caller adds it to a parent
        // if needed, and bind() then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws here, including the null left on a root that was already bound,
        // which shows as "view:null" in the message.
        if (!"layout/fragment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardBinding(bindingComponent, view);
    }
}
