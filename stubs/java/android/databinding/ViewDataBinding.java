/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x is not served): the
 * base class of the binding classes in com.pritario.payix.databinding, with only the members they
 * call. Views are found the way those classes expect: the root tagged "layout/<name>_0" goes to
 * slot 0, a view tagged "binding_N" to slot N, a view whose id is in viewsWithIds to the mapped
 * slot, and an included layout placed as a direct child of a slot's view is bound by
 * DataBindingUtil and its binding stored at the slot its IncludedLayouts entry gives.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** View tag key under which a root view keeps its binding (package 0x02 holds no resources). */
    static final int BINDING_TAG_KEY = 0x02000001;

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /**
     * The component and localFieldCount are dropped; the library keeps the component and makes one
     * listener slot per observed field, while this base class never calls onFieldChange.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * The owner is only stored and never read; the library also observes the owner's lifecycle,
     * runs pending bindings when it starts and uses it to watch LiveData fields.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Runs the pending bindings now; an included binding leaves that to the binding holding it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;  // already the root of another binding
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int slot = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            slot = 0;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            slot = Integer.parseInt(tagString.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // Includes are recorded under the slot of their parent, which is the root or a tagged view.
        boolean taggedSlot = isRoot || (tagString != null && tagString.startsWith("binding_"));
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (taggedSlot && includes != null && bindInclude(bindingComponent, child, bindings,
                    includes, slot)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child if it is the root of a layout that includes lists under parentSlot. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentSlot) {
        Object tag = child.getTag();
        if (parentSlot < 0 || parentSlot >= includes.layouts.length
                || includes.layouts[parentSlot] == null || !(tag instanceof String)
                || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String layoutName = DataBindingUtil.layoutName((String) tag);
        String[] layouts = includes.layouts[parentSlot];
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(layoutName) && bindings[includes.indexes[parentSlot][k]] == null) {
                bindings[includes.indexes[parentSlot][k]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[parentSlot][k]);
                return true;
            }
        }
        return false;
    }

    /** The layouts included under each slot: their names, the slots of their bindings, their ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
