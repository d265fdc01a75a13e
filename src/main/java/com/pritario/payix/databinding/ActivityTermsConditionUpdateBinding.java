/*
 * Wraps the inflated terms-and-conditions layout, exposes its views as fields, and nests the
 * header layout's own binding. The static tables tell mapBindings which array slot each view lands
 * in. The constructor then reads those slots, registers the nested binding and calls
 * invalidateAll. mDirtyFlags is guarded by synchronizing on this, and invalidation and
 * pending-work checks also reach the nested header binding, which is the only thing
 * executeBindings drives. Instances come from the static inflate and bind methods, which check the
 * root's layout tag before constructing.
 */
package com.pritario.payix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTermsConditionUpdateBinding extends android.databinding.ViewDataBinding {

    /**
     * Ten slots: index 0 is the root, 1 the app bar, 2 the included header, and 3 to 9 the views
     * looked up by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Declares that the view in slot 1 contains one include named header, inflated from the
        // header layout, whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.pritario.payix.R.layout.header});
        // Maps each view id to the slot of the bindings array that the constructor reads back; for
        // example webview_tc lands in slot 3 and button_accept in slot 9.
        sViewsWithIds.put(com.pritario.payix.R.id.webview_tc, 3);
        sViewsWithIds.put(com.pritario.payix.R.id.relative_terms, 4);
        sViewsWithIds.put(com.pritario.payix.R.id.linear_agree, 5);
        sViewsWithIds.put(com.pritario.payix.R.id.image_check_tc, 6);
        sViewsWithIds.put(com.pritario.payix.R.id.text_terms_condition, 7);
        sViewsWithIds.put(com.pritario.payix.R.id.text_privacy_problem, 8);
        sViewsWithIds.put(com.pritario.payix.R.id.button_accept, 9);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarFilter;
    @NonNull
    public final android.widget.Button buttonAccept;
    @Nullable
    public final com.pritario.payix.databinding.HeaderBinding headerTop;
    @NonNull
    public final android.widget.ImageView imageCheckTc;
    @NonNull
    public final android.widget.LinearLayout linearAgree;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relativeTerms;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textPrivacyProblem;
    @NonNull
    public final com.pritario.payix.ui.views.typeface.TypefaceTextView textTermsCondition;
    @NonNull
    public final com.pritario.payix.ui.views.ObservableWebview webviewTc;

    public ActivityTermsConditionUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observed field, local id 0, which onFieldChange uses
        // for headerTop.
        super(bindingComponent, root, 1);
        // Fills a ten-element array by walking the view tree from root with the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbarFilter = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appbarFilter.setTag(null);
        this.buttonAccept = (android.widget.Button) bindings[9];
        this.headerTop = (com.pritario.payix.databinding.HeaderBinding) bindings[2];
        // Registers headerTop as a child binding, so its pending work is run from this binding's
        // executeBindings.
        setContainedBinding(this.headerTop);
        this.imageCheckTc = (android.widget.ImageView) bindings[6];
        this.linearAgree = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeTerms = (android.widget.RelativeLayout) bindings[4];
        this.textPrivacyProblem = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[8];
        this.textTermsCondition = (com.pritario.payix.ui.views.typeface.TypefaceTextView) bindings[7];
        this.webviewTc = (com.pritario.payix.ui.views.ObservableWebview) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones starting value,
                // are replaced by flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        // The nested header is invalidated too, so a full refresh also covers it.
        headerTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also counts, so this returns true even when this
        // binding's own flags are 0.
        if (headerTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested header on the same lifecycle owner as this binding.
        headerTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTop((com.pritario.payix.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTop(com.pritario.payix.databinding.HeaderBinding HeaderTop, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty: starting from 0, the flags
        // become 0x1, and true tells the caller a rebind is needed, while any other fieldId
        // returns false.
        if (fieldId == com.pritario.payix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested header's pending bindings, the only binding work this layout has.
        executeBindingsOn(headerTop);
    }

    @NonNull
    public static ActivityTermsConditionUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsConditionUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTermsConditionUpdateBinding>inflate(inflater, com.pritario.payix.R.layout.activity_terms_condition_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTermsConditionUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsConditionUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.pritario.payix.R.layout.activity_terms_condition_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTermsConditionUpdateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsConditionUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this check and throws, so bind accepts only
        // roots inflated from this layout.
        if (!"layout/activity_terms_condition_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTermsConditionUpdateBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTop
        flag 1 (0x2L): null
    flag mapping end*/
}
