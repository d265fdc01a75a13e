/*
 * Gives typed access to the calendar dialog's views: the month label, two labels on each side of
 * it, and the FlexibleCalendarView below them. Every static inflate and bind path ends in the
 * constructor. The constructor maps the view tree once into seven slots, casts each slot to its
 * field and tags the root. There are no variables or observed fields, so the only state is the
 * dirty flag: invalidateAll sets it, executeBindings clears it, and pending work here just means
 * the first pass has not run.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the calendar dialog's layout (activity_calendar): the month header with the two
 * months before and after it, and the month calendar; there are no includes and no variables.
 */
public class ActivityCalendarBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings only has the ids below to
     * look for.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array mapBindings returns; the constructor reads each
     * field from the same slot number, so both places must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, slots 1 to 6 the id'd views: 7 slots.
        sViewsWithIds.put(com.pritario.payix.R.id.tv_second_previous_month, 1);
        sViewsWithIds.put(com.pritario.payix.R.id.tv_first_previous_month, 2);
        sViewsWithIds.put(com.pritario.payix.R.id.month_text_view, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.tv_first_next_month, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.tv_second_next_month, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.calendar_view, 6);
    }
    // views
    @NonNull
    public final com.pritario.payix.ui.calendar.calendarlib.FlexibleCalendarView calendarView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView monthTextView;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView tvFirstNextMonth;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView tvFirstPreviousMonth;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView tvSecondNextMonth;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView tvSecondPreviousMonth;

    public ActivityCalendarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is one more than the highest slot, 6, so every slot from the root at 0 to
        // calendarView at 6 fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calendarView = (com.pritario.payix.ui.calendar.calendarlib.FlexibleCalendarView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping so app code can use setTag on it.
        this.mboundView0.setTag(null);
        this.monthTextView = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[3];
        this.tvFirstNextMonth = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[4];
        this.tvFirstPreviousMonth = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[2];
        this.tvSecondNextMonth = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[5];
        this.tvSecondPreviousMonth = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[1];
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag (see the flag mapping below); this also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing to bind: the layout has no expressions, so this only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCalendarBinding>inflate(inflater, com.pritario.payix.R.layout.activity_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false means the root's layout parameters are not
        // resolved against any parent; the view then goes through the same tag check in bind.
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; a view with another tag, or
        // with none (equals is false for null), throws. The constructor clears that tag on the
        // root, so calling bind a second time on the same view also throws.
        if (!"layout/activity_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCalendarBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed 0 observed fields, so there is nothing whose change
        // could make a rebind necessary.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
