/*
 * Wraps the fragment_scheduled_payment layout and exposes its containers, empty-state text,
 * payment list and progress bar as typed fields, with no variables and no observed data. A
 * FrameLayout root is kept privately. The other five views are mapped by id into fixed slots and
 * then copied into fields. Creation marks the binding dirty and requests a rebind, and executing
 * it only clears that state again. The static inflate methods either inflate through
 * DataBindingUtil with this layout id or inflate unattached and pass the view to bind, which
 * throws unless the root carries the layout's marker tag.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class FragmentScheduledPaymentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the five listed ids its slot from 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_main, 1);
        sViewsWithIds.put(R.id.text_no_scheduled, 2);
        sViewsWithIds.put(R.id.relative_schedule, 3);
        sViewsWithIds.put(R.id.recycler_payment_schedule, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerPaymentSchedule;
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final RelativeLayout relativeSchedule;
    @NonNull
    public final TypefaceTextView textNoScheduled;

    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootView;

    public FragmentScheduledPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root is held as a FrameLayout but has no public field; callers reach it through the
        // binding's root view.
        this.rootView = (FrameLayout) bindings[0];
        // Removes the layout marker from the root after mapping has read it.
        this.rootView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.recyclerPaymentSchedule = (RecyclerView) bindings[4];
        this.relativeMain = (RelativeLayout) bindings[1];
        this.relativeSchedule = (RelativeLayout) bindings[3];
        this.textNoScheduled = (TypefaceTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x1 rather than OR-ing it, so the pending state is simply on or off.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // either the set flag or the cleared one.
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
        // The super constructor registered 0 observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock; because the copy is unused, a
            // run just ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentScheduledPaymentBinding>inflate(inflater, R.layout.fragment_scheduled_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is not attached to any parent, so the caller must add it to a container.
        return bind(inflater.inflate(R.layout.fragment_scheduled_payment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScheduledPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduledPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else, null included,
        // throws and reports the tag found.
        if (!"layout/fragment_scheduled_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduledPaymentBinding(bindingComponent, view);
    }
}
