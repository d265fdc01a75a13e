/*
 * Binds the activity_privacy_policy layout: a private root RelativeLayout, an AppBarLayout that
 * holds an included header, a loading text and a PDFViewPager. The header's binding is kept
 * private and is not observed for changes. As a result, onFieldChange always reports false, and
 * the flags change only through invalidateAll and executeBindings. Each inflate or bind factory
 * ends in the constructor, which maps the tree into five slots, and executeBindings then only runs
 * the header binding.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * The header include sits inside the view at index 1, the app bar, and takes index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The loading text goes to slot 3 and the pager to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbarFilter;
    /**
     * Only value 1 is ever set here, by invalidateAll; it returns to zero after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Header binding, private here and reached only through this class's methods.
     */
    @Nullable
    private final HeaderBinding mboundView1;
    @NonNull
    public final TypefaceTextView textLoading;
    @NonNull
    public final PDFViewPager viewPager;

    static {
        // Five slots: the root, the app bar, the header binding, the loading text and the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"header"}, new int[]{2}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_loading, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ActivityPrivacyPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: the header is contained but not registered as an observable
        // field.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ActivityPrivacyPolicyBinding.mapBindings(bindingComponent, root, 5, ActivityPrivacyPolicyBinding.sIncludes, ActivityPrivacyPolicyBinding.sViewsWithIds);
        this.appbarFilter = (AppBarLayout) bindings[1];
        // Both the app bar and the root lose their tags here; the root's cleared tag makes a
        // second bind on it throw.
        this.appbarFilter.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderBinding) bindings[2];
        this.setContainedBinding(this.mboundView1);
        this.textLoading = (TypefaceTextView) bindings[3];
        this.viewPager = (PDFViewPager) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags to 1, invalidates the header and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while the local flag is set or the header reports pending work.
     */
    public boolean hasPendingBindings() {
        // check only mDirtyFlags
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner to child-binding
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields are observed, so every notification is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock, then runs the header binding's pending work.
     */
    protected void executeBindings() {
        long dirtyFlags;
        dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ActivityPrivacyPolicyBinding.executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityPrivacyPolicyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityPrivacyPolicyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_privacy_policy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityPrivacyPolicyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to bind for the tag check.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return ActivityPrivacyPolicyBinding.bind(inflater.inflate(R.layout.activity_privacy_policy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull final View view) {
        return ActivityPrivacyPolicyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged layout/activity_privacy_policy_0 is accepted; anything else, null
     * included, throws with the tag in the message.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_privacy_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivacyPolicyBinding(bindingComponent, view);
    }
}
