/*
 * Binds the account_details_custom layout, a LinearLayout root with two TypefaceTextView children,
 * and exposes those children as the public label and value fields. Every inflate and bind overload
 * ends in the constructor, which walks the view tree once through mapBindings and keeps the views
 * it finds. The layout has no variables and nothing is observed, so the dirty-flag cycle only sets
 * and clears one bit.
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

public class AccountDetailsCustomBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns, and the
        // constructor casts slot 1 to label and slot 2 to value, so the two places must agree.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AccountDetailsCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the array length: slot 0 for the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.label = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already served the check in bind; it is cleared here, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.value = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag mapping, so this marks everything for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit is set; executeBindings is the step that resets them to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the same lock invalidateAll uses, so an
            // invalidate that arrives after this point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView label;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView value;

    @NonNull
    public static AccountDetailsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDetailsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AccountDetailsCustomBinding)DataBindingUtil.<AccountDetailsCustomBinding>inflate(inflater, com.pritario.payix.R.layout.account_details_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountDetailsCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDetailsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then sent through bind, so this path also gets
        // the layout tag check.
        return bind(inflater.inflate(com.pritario.payix.R.layout.account_details_custom, null, false), bindingComponent);
    }
    @NonNull
    public static AccountDetailsCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDetailsCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison is made on the literal, so a null tag fails instead of throwing a
        // NullPointerException, and a root inflated from another layout carries a different tag
        // and is rejected with a RuntimeException.
        if (!"layout/account_details_custom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountDetailsCustomBinding(bindingComponent, view);
    }
}
