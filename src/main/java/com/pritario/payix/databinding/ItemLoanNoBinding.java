/*
 * Gives typed access to the three views of the loan-number row: its root layout, a plain view and
 * the loan-number text. Each static inflate or bind factory ends in the constructor. The
 * constructor maps the row's views into a slot array and copies each slot into a final field. The
 * layout binds no variables or observable fields, so the dirty-flag methods only record whether a
 * rebind is pending and clear that record when bindings run.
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

public class ItemLoanNoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the tagged root, so views found by id start at slot 1. The highest
        // slot here is 2, which is why the constructor asks mapBindings for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_loanNumber, 1);
        sViewsWithIds.put(R.id.line, 2);
    }
    // views
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final View line;
    @NonNull
    public final TypefaceTextView textLoanNumber;

    // holder lifecycle state
    private long mDirtyFlags = -1L;

    public ItemLoanNoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutMain = (LinearLayout) bindings[0];
        // The root's plain tag is only needed for mapping, so it is cleared once the root is
        // captured, and setRootTag then links this binding to the view.
        this.layoutMain.setTag(null);
        this.line = (View) bindings[2];
        this.textLoanNumber = (TypefaceTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which hasPendingBindings reads and executeBindings
        // resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll sets bit
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLoanNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoanNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLoanNoBinding>inflate(inflater, R.layout.item_loan_no, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoanNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoanNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so its root layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_loan_no, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoanNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoanNoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals returns false for null, and the message then ends in
        // "view:null".
        if (!"layout/item_loan_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoanNoBinding(bindingComponent, view);
    }
}
