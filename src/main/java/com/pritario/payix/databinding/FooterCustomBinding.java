/*
 * Binds the views of the footer_custom layout to typed fields so callers can reach its four
 * buttons without looking each one up by id. Every static inflate or bind overload ends in the
 * constructor, which maps the view tree once and copies the resulting slots into final fields. The
 * layout has no binding variables, so the remaining methods only track whether a rebind was
 * requested: invalidateAll sets a flag and schedules a pass, and executeBindings clears it.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;

public class FooterCustomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_home, 1);
        sViewsWithIds.put(R.id.button_schedule, 2);
        sViewsWithIds.put(R.id.button_receipt, 3);
        sViewsWithIds.put(R.id.button_chat, 4);
    }


    @NonNull
    public final TypefaceButton buttonChat;
    @NonNull
    public final TypefaceButton buttonHome;
    @NonNull
    public final TypefaceButton buttonReceipt;
    @NonNull
    public final TypefaceButton buttonSchedule;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; it is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FooterCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus the four ids in sViewsWithIds; for example, button_chat was
        // given 4, so bindings[4] becomes buttonChat.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonChat = (TypefaceButton) bindings[4];
        this.buttonHome = (TypefaceButton) bindings[1];
        this.buttonReceipt = (TypefaceButton) bindings[3];
        this.buttonSchedule = (TypefaceButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag once it has been read, so this view no longer passes the tag check
        // in bind.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it for this view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock; since there are no expressions, no
        // view is updated after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FooterCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FooterCustomBinding) DataBindingUtil.inflate(inflater, R.layout.footer_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FooterCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return bind(inflater.inflate(R.layout.footer_custom, null, false), bindingComponent);
    }

    @NonNull
    public static FooterCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout's root tag; a null tag or a tag
        // from another layout throws, and the message includes the tag that was found.
        if (!"layout/footer_custom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterCustomBinding(bindingComponent, view);
    }
}
