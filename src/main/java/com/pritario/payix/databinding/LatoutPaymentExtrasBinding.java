/*
 * Binds the latout_payment_extras layout, a RelativeLayout root that includes
 * layout_select_payment, and keeps the included LayoutSelectPaymentBinding in step with it. The
 * constructor maps two slots, links the include as a contained binding, and then invalidates both.
 * Two dirty bits in mDirtyFlags track a change reported for the include (0x1) and a full
 * invalidation (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also pass through to the include, so the two rebind, report and observe together.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;

public class LatoutPaymentExtrasBinding extends ViewDataBinding {

    /**
     * Sized 2 to match the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            2);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final LayoutSelectPaymentBinding includeSelectPayment;
    @NonNull
    public final RelativeLayout layoutSchedule;
    private long mDirtyFlags = -1L;

    static
    {
        // Inside the view at slot 0, the include tagged layout_select_payment is bound from
        // R.layout.layout_select_payment and stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_select_payment"}, new int[]{1},
                new int[]{R.layout.layout_select_payment});
    }

    public LatoutPaymentExtrasBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // Declares one observed local field, index 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeSelectPayment = (LayoutSelectPaymentBinding) bindings[1];
        // Links the include to this binding as its container, so the two are handled as one unit.
        setContainedBinding(this.includeSelectPayment);
        this.layoutSchedule = (RelativeLayout) bindings[0];
        this.layoutSchedule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets only flag 1, the invalidate-all bit; the include is invalidated by its own call
            // just below.
            mDirtyFlags = 0x2L;
        }
        includeSelectPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // Even when this binding has no flags set, a pending include keeps it pending.
        if (includeSelectPayment.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle.
        includeSelectPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId)
    {
        switch (index)
        {
            case 0:
                // Index 0 is the included binding's slot; any other index returns false.
                return onChangeIncludeSelectPayment(
                        localFieldObject == null ? null : (LayoutSelectPaymentBinding) localFieldObject,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSelectPayment(
            LayoutSelectPaymentBinding includeSelectPayment, int fieldId)
    {
        switch (fieldId)
        {
            // fieldId 0 sets flag 0x1, so 0 becomes 0x1 after a cleared pass and 0x2 becomes 0x3.
            // Any other fieldId returns false and leaves the flags unchanged.
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared, so one
        // executeBindings pass covers both.
        executeBindingsOn(includeSelectPayment);
    }

    @NonNull
    public static LatoutPaymentExtrasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatoutPaymentExtrasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent)
    {
        return (LatoutPaymentExtrasBinding) DataBindingUtil
                .inflate(inflater, R.layout.latout_payment_extras, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static LatoutPaymentExtrasBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatoutPaymentExtrasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates detached from any parent, then bind checks the layout tag.
        return bind(inflater.inflate(R.layout.latout_payment_extras, null, false), bindingComponent);
    }

    @NonNull
    public static LatoutPaymentExtrasBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatoutPaymentExtrasBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent)
    {
        // Views from other layouts, or a root whose tag the constructor already cleared, are
        // rejected with a RuntimeException.
        if (!"layout/latout_payment_extras_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LatoutPaymentExtrasBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeSelectPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
