/*
 * Wraps the fragment_settings_base layout and exposes its tab strip, page container and root
 * RelativeLayout as typed fields, with no variables and no observed data. The root itself becomes
 * the mainContent field instead of a private root field. The constructor maps the two id'd views
 * into slots, copies them into fields, marks the binding dirty and requests a rebind. Executing
 * the binding only clears the dirty flag. The static inflate methods inflate through
 * DataBindingUtil with this layout id, or inflate unattached and route through bind, which
 * requires the root's marker tag.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pritario.payix.R;

public class FragmentSettingsBaseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs take slot 1 and the pager takes slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    public final ViewPager container;
    @NonNull
    public final RelativeLayout mainContent;
    @NonNull
    public final TabLayout tabs;

    /**
     * All bits are set initially, so the binding reports pending work until it is first executed.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (ViewPager) bindings[2];
        this.mainContent = (RelativeLayout) bindings[0];
        // Clears the layout marker on the root once mapping has used it.
        this.mainContent.setTag(null);
        this.tabs = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough here, because nothing in executeBindings depends on which
                // change happened.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; a value of 0 is reached only through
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
        // No fields are observed (the super constructor was given 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock; the copied value is not used afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingsBaseBinding>inflate(inflater, R.layout.fragment_settings_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root still has to be
        // added to a container by the caller.
        return bind(inflater.inflate(R.layout.fragment_settings_base, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, null included, and names the
        // tag it found.
        if (!"layout/fragment_settings_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBaseBinding(bindingComponent, view);
    }
}
