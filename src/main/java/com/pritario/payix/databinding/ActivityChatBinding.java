/*
 * Gives typed access to the chat screen: the message RecyclerView over a watermark image, two
 * progress bars, the message field with its send image, and the included top bar's nested binding
 * as layoutToolbar. All static inflate and bind paths end in the constructor, which maps the tree
 * into eight slots and registers layoutToolbar as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on
 * layoutToolbar. It therefore has to be assigned before the constructor's invalidateAll.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pritario.payix.BR;
import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

/**
 * Binding for layout activity_chat: the top bar (toolbar_header), the message list over the
 * lender's watermark logo, and the message field with its send button.
 */
public class ActivityChatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 the included toolbar_header, 2 to 7 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layouts included as direct children of the view in slot 0, and their slots.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_water_logo, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar_chat, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
        sViewsWithIds.put(R.id.progress_bar_message, 7);
    }

    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView imageWaterLogo;
    /**
     * Slot 1 holds the toolbar's ToolbarHeaderBinding rather than a view; the top bar's views are
     * reached through its fields.
     */
    @Nullable
    public final ToolbarHeaderBinding layoutToolbar;
    @NonNull
    public final TypefaceEditTextView message;
    @NonNull
    public final ProgressBar progressBarChat;
    @NonNull
    public final ProgressBar progressBarMessage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0 is layoutToolbar's change flag and bit 1 the invalidate-all flag; the field is all
     * ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed local fields: the included binding.
        super(bindingComponent, root, 1);
        // The count 8 is one more than the highest slot, 7 for progress_bar_message.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSend = (ImageView) bindings[6];
        this.imageWaterLogo = (ImageView) bindings[2];
        this.layoutToolbar = (ToolbarHeaderBinding) bindings[1];
        // Registers layoutToolbar as a child binding; this must come after the cast and before
        // invalidateAll, which calls into it.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; bind relies on that tag, so bind
        // cannot be called again on this root.
        this.mboundView0.setTag(null);
        this.message = (TypefaceEditTextView) bindings[5];
        this.progressBarChat = (ProgressBar) bindings[4];
        this.progressBarMessage = (ProgressBar) bindings[7];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; layoutToolbar is invalidated on the next line so the
            // top bar rebinds too.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (layoutToolbar.hasPendingBindings()) {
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
        // The toolbar gets the same owner so its bindings follow this screen's lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of an included binding as a whole marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only localFieldId 0 passes the check, so this sets bit 0 (0x1); returning true
                // makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar is rebound, so a change arriving during the pass sets the
            // flags again.
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; the pass only rebinds the included layouts.
        executeBindingsOn(layoutToolbar);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or none, throws here.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
}
