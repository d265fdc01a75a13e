/*
 * Binds the views of the fragment_accounts layout, including its root, to typed fields so callers
 * can reach the link, its container and the RecyclerView directly. Every inflate or bind overload
 * reaches the constructor, which fills an array from the view tree and casts each slot to its
 * field. No variables or observable fields exist here, so the binding only records whether a
 * rebind was requested and clears that record when a pass runs.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentAccountsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_link_new_acc, 1);
        sViewsWithIds.put(R.id.link_new_account, 2);
        // Ids take slots 1 to 3 because slot 0 always holds the root view.
        sViewsWithIds.put(R.id.recycler_loan, 3);
    }


    @NonNull
    public final TypefaceTextView linkNewAccount;
    @NonNull
    public final RecyclerView recyclerLoan;
    @NonNull
    public final RelativeLayout relativeLinkNewAcc;
    /**
     * The root is exposed as a public field rather than kept private, and it fills slot 0.
     */
    @NonNull
    public final RelativeLayout relativeMain;

    /**
     * All bits set means a pass is pending from the start; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids, so recycler_loan, mapped to 3, ends up in
        // recyclerLoan.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linkNewAccount = (TypefaceTextView) bindings[2];
        this.recyclerLoan = (RecyclerView) bindings[3];
        this.relativeLinkNewAcc = (RelativeLayout) bindings[1];
        this.relativeMain = (RelativeLayout) bindings[0];
        // Drops the layout tag after mapping; calling bind on this same view afterwards would fail
        // its tag check.
        this.relativeMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is stored, because the layout has no variables; every id is reported as set.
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
        synchronized (this) {
            // Taking and clearing the flags in one locked step means an invalidateAll from another
            // thread is either consumed here or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into root and attach it if asked; the result is cast to
        // this class.
        return (FragmentAccountsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_accounts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or carrying no tag, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/fragment_accounts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountsBinding(bindingComponent, view);
    }
}
