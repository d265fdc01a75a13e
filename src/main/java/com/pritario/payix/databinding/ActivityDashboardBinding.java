/*
 * Gives typed access to the dashboard shell: a watermark image, the FrameLayout fragment
 * container, and the nested bindings of the two included layouts, layoutToolbar for toolbar_header
 * and footer for footer_custom. All static inflate and bind paths end in the constructor, which
 * maps the tree into five slots and registers both includes as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on
 * layoutToolbar and footer in that order. Both must therefore be assigned before the constructor's
 * invalidateAll.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritario.payix.BR;
import com.pritario.payix.R;

/**
 * Binding for layout activity_dashboard: the top bar (toolbar_header), the lender's watermark
 * logo behind the tab fragments' container, and the footer tabs (footer_custom).
 */
public class ActivityDashboardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 and 2 the two includes in the order listed, 3 and 4 the views
        // with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layouts included as direct children of the view in slot 0, and their slots.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header", "footer_custom"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_header, R.layout.footer_custom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_water_logo, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    @Nullable
    public final FooterCustomBinding footer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageWaterLogo;
    @Nullable
    public final ToolbarHeaderBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits 0 and 1 are the two included bindings' change flags and bit 2 the invalidate-all flag;
     * the field is all ones until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed local fields: the 2 included bindings.
        super(bindingComponent, root, 2);
        // Slots 1 and 2 receive binding objects, not views, because sIncludes names them; the
        // count 5 is one more than the highest slot, 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.footer = (FooterCustomBinding) bindings[2];
        // Each include is made a child binding right after its cast and before invalidateAll,
        // which calls into both.
        setContainedBinding(this.footer);
        this.fragmentContainer = (FrameLayout) bindings[4];
        this.imageWaterLogo = (ImageView) bindings[3];
        this.layoutToolbar = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, the invalidate-all flag, kept clear of the two field bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        // The footer is asked only if neither this binding nor the toolbar has pending work; any
        // one of them pending makes the whole screen pending.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their bindings follow this screen's lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of an included binding as a whole marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized (this) {
                // localFieldId is 0 or 1 here, so this sets 0x1 or 0x2; returning true makes the
                // base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes are rebound, so a change arriving mid-pass is flagged
            // again rather than lost.
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; the pass only rebinds the included layouts.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(footer);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag. Another tag or none throws,
        // including a second bind on a root the constructor has untagged.
        if (!"layout/activity_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardBinding(bindingComponent, view);
    }
}
