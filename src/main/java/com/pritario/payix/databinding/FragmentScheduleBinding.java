/*
 * Wraps the inflated fragment_schedule layout and exposes its scroll view, empty-state text and
 * pager as typed fields, with no bound variables and no observed data. The static inflate methods
 * either pass the layout id to DataBindingUtil or inflate without a parent and hand the view to
 * bind, which checks the root's layout tag before the constructor runs. The constructor copies the
 * mapped views into fields and then marks the binding dirty. executeBindings only clears that
 * dirty state, because no view reads it.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.PayixViewPager;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentScheduleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.text_no_data, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TypefaceTextView textNoData;
    @NonNull
    public final PayixViewPager viewpager;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[1];
        this.textNoData = (TypefaceTextView) bindings[2];
        this.viewpager = (PayixViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with the single bit 0x1 rather than OR-ing it in. It does so
                // under the same lock that executeBindings uses, so a reset cannot interleave with
                // the read-and-clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means a pending rebind, e.g. 0x1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy is not read afterwards, so a run only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are made for
        // the root, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's marker tag; any other tag, null included,
        // throws with the tag it found.
        if (!"layout/fragment_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleBinding(bindingComponent, view);
    }
}
