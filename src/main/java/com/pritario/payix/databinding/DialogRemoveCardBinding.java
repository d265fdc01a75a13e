/*
 * Binds a two-label confirmation dialog layout with yes and no text views, exposing each view that
 * has an id as a public field and binding no data. Static ids map to slots in the array that
 * mapBindings builds from the inflated tree, and the constructor reads the fields out of those
 * slots. Inflation reaches the constructor through bind, after a root-tag check, or through
 * DataBindingUtil. The only state is a pending-rebind flag that invalidateAll sets and
 * executeBindings clears.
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

public class DialogRemoveCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it is accessed only under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TypefaceTextView textFirstLabel;
    @NonNull
    public final TypefaceTextView textNo;
    @NonNull
    public final TypefaceTextView textSecondLabel;
    @NonNull
    public final TypefaceTextView textYes;
    
    static {
        // With no includes, the root takes slot 0 and the four ids take slots 1 to 4, so
        // mapBindings gets a size of 5: for example, R.id.text_yes maps to slot 4 and becomes
        // textYes.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.text_first_label, 1);
        DialogRemoveCardBinding.sViewsWithIds.put(R.id.text_second_label, 2);
        DialogRemoveCardBinding.sViewsWithIds.put(R.id.text_no, 3);
        DialogRemoveCardBinding.sViewsWithIds.put(R.id.text_yes, 4);
    }
    
    public DialogRemoveCardBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The casts that follow require each id to be on a TypefaceTextView, and the root to be a
        // LinearLayout.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, DialogRemoveCardBinding.sIncludes, DialogRemoveCardBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Drops the layout marker from the root's plain tag before setRootTag attaches this
        // binding.
        this.mboundView0.setTag((Object)null);
        this.textFirstLabel = (TypefaceTextView)mapBindings[1];
        this.textNo = (TypefaceTextView)mapBindings[3];
        this.textSecondLabel = (TypefaceTextView)mapBindings[2];
        this.textYes = (TypefaceTextView)mapBindings[4];
        this.setRootTag(view);
        // Runs last, once every field is assigned, and leaves the flag at 1 with a rebind
        // requested.
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogRemoveCardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogRemoveCardBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root whose tag is not exactly this marker, or is null, throws rather than binding.
        if (!"layout/dialog_remove_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRemoveCardBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static DialogRemoveCardBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogRemoveCardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attaching, so the root gets no parent layout params.
        return bind(layoutInflater.inflate(R.layout.dialog_remove_card, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogRemoveCardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogRemoveCardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil handles inflation, attaches when b is true, and creates the binding for
        // this layout id; the cast assumes it maps to this class.
        return (DialogRemoveCardBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.dialog_remove_card, viewGroup, b, dataBindingComponent);
    }
    
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so this only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first so hasPendingBindings already sees the pending rebind.
        this.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
