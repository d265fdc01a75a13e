/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x is not served). A
 * layout's binding class is found from the layout's name, read from its root's "layout/<name>_0"
 * tag: layout fragment_home gives <app package>.databinding.FragmentHomeBinding, built through its
 * (DataBindingComponent, View) constructor.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View root;
        if (parent != null && attachToParent) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            // Only the first view the layout added gets bound; when a merge root adds several
            // views, the library binds them all as one binding.
            root = parent.getChildAt(before);
        } else {
            root = inflater.inflate(layoutId, parent, false);
        }
        return bind(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // Only the last child of the content view gets bound; the library binds every view the
        // layout added, so the several views of a merge root share one binding there.
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        return binding != null ? binding : DataBindingUtil.<T>bind(sDefaultComponent, root, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * Builds the binding of the layout whose root is root. A non-zero layoutId must be the layout
     * that the root's tag names.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout: tag " + tag);
        }
        String name = layoutName((String) tag);
        if (layoutId != 0 && !name.equals(root.getResources().getResourceEntryName(layoutId))) {
            throw new IllegalArgumentException("Layout " + root.getResources().getResourceEntryName(
                    layoutId) + " has the root tag of layout " + name);
        }
        String className = root.getContext().getPackageName() + ".databinding."
                + camelName(name) + "Binding";
        try {
            Constructor<?> constructor = Class.forName(className, true,
                    DataBindingUtil.class.getClassLoader())
                    .getDeclaredConstructor(DataBindingComponent.class, View.class);
            constructor.setAccessible(true);
            return (T) constructor.newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class for layout " + name, e);
        }
    }

    /** "layout/fragment_home_0" -> "fragment_home". */
    static String layoutName(String tag) {
        return tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    }

    /** "fragment_home" -> "FragmentHome". */
    private static String camelName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
