/*
 * Hands the toolbar's icons, title and two-line header views to screens as final fields, with no
 * data bound: the layout declares no variables, and executeBindings only clears the dirty flag.
 * The constructor maps the tree with mapBindings into seven slots, with the root at 0, casts them
 * into the fields, clears the root tag and requests a first pass. The inflate overloads end either
 * in DataBindingUtil or in bind, and bind refuses any view whose tag is not the toolbar_header
 * root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

/**
 * Binding for layout toolbar_header, the screens' top bar: the left and right icons, the
 * one-line title between them and the two-line title that can replace it.
 */
public class ToolbarHeaderBinding extends ViewDataBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the indices the constructor reads. The largest, 6, plus the root
        // slot gives the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.image_Setting, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.linear_header_type2, 3);
        sViewsWithIds.put(R.id.text_header1_type2, 4);
        sViewsWithIds.put(R.id.text_header2_type2, 5);
        sViewsWithIds.put(R.id.image_info, 6);
    }

    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView imageSetting;
    @NonNull
    public final LinearLayout linearHeaderType2;
    @NonNull
    public final TypefaceTextView textHeader1Type2;
    @NonNull
    public final TypefaceTextView textHeader2Type2;
    @NonNull
    public final TypefaceTextView textTitle;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings.
     * Only the zero test matters to hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast relies on the view type the layout declares at that id. Changing a view's type
        // in the XML without changing the field type makes the constructor throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageInfo = (ImageView) bindings[6];
        this.imageSetting = (ImageView) bindings[1];
        this.linearHeaderType2 = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the root tag cleared, a repeat bind on this view fails at the tag check.
        this.mboundView0.setTag(null);
        this.textHeader1Type2 = (TypefaceTextView) bindings[4];
        this.textHeader2Type2 = (TypefaceTextView) bindings[5];
        this.textTitle = (TypefaceTextView) bindings[2];
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and write the same flag under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of now.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for R.layout.toolbar_header; with attachToRoot false,
        // root only supplies layout parameters.
        return DataBindingUtil.<ToolbarHeaderBinding>inflate(inflater, R.layout.toolbar_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind like any outside view.
        return bind(inflater.inflate(R.layout.toolbar_header, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and roots already bound once, since the constructor
        // clears this tag.
        if (!"layout/toolbar_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarHeaderBinding(bindingComponent, view);
    }
}
