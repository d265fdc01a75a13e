/*
 * Binds a simple message dialog layout with a title, a label and one button, exposing each view
 * that has an id as a public field and binding no data. The static id table fixes each view's slot
 * in the array that mapBindings fills, and the constructor casts those slots into fields.
 * Inflation reaches the constructor either through bind, after a root-tag check, or through
 * DataBindingUtil. A single flag tracks pending rebinds: invalidateAll sets it and executeBindings
 * clears it.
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
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class DialogSimpleMessageBinding extends ViewDataBinding {
    @NonNull
    public final TypefaceButton buttonNotifyLender;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it is guarded by the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TypefaceTextView textFirstLabel;
    @NonNull
    public final TypefaceTextView textTitle;
    
    static {
        // No includes. The root takes slot 0 and the three ids take slots 1 to 3, so mapBindings
        // is given 4: for example, R.id.button_notify_lender maps to slot 3 and becomes
        // buttonNotifyLender.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.text_title, 1);
        DialogSimpleMessageBinding.sViewsWithIds.put(R.id.text_first_label, 2);
        DialogSimpleMessageBinding.sViewsWithIds.put(R.id.button_notify_lender, 3);
    }
    
    public DialogSimpleMessageBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // Starts with all bits set until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, DialogSimpleMessageBinding.sIncludes, DialogSimpleMessageBinding.sViewsWithIds);
        this.buttonNotifyLender = (TypefaceButton)mapBindings[3];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Removes the layout marker from the root's plain tag; setRootTag then links this binding
        // to the view.
        this.mboundView0.setTag((Object)null);
        this.textFirstLabel = (TypefaceTextView)mapBindings[2];
        this.textTitle = (TypefaceTextView)mapBindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogSimpleMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSimpleMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying exactly this marker tag is accepted; any other tag, including null,
        // throws.
        if (!"layout/dialog_simple_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSimpleMessageBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.dialog_simple_message, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates, attaches when b is true, and builds the binding for this
        // layout id; the cast expects it to map to this class.
        return (DialogSimpleMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.dialog_simple_message, viewGroup, b, dataBindingComponent);
    }
    
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to bind, this only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so no change report can mark this dirty.
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the request, so pending state is visible as soon as the rebind is
        // queued.
        this.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
