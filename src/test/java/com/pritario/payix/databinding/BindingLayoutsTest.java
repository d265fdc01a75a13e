/*
 * Checks that each data-binding layout inflates and fills its binding. The layout names come from
 * two sources merged in a sorted set: the binding source files' names, turned into layout names,
 * and the layouts whose root view carries a layout/ tag. Each layout is inflated in turn, and
 * failures are gathered rather than thrown, so one run reports every broken layout, each with its
 * innermost cause.
 */
package com.pritario.payix.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.payix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every binding class of the package against its layout: each layout is inflated with the app's
 * inflater and theme and bound through DataBindingUtil, and every view field of the binding (and
 * of the bindings of its includes) must be filled. The bindings are all the classes of the package's
 * sources and all the layouts whose root carries a binding tag.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The path is relative to the working directory, so the test must run from the module's root;
     * list() gives null if the folder is absent.
     */
    private static final File SOURCES = new File("src/main/java/com/pritario/payix/databinding");
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    @Test
    public void everyBindingFindsEveryViewOfItsLayout() throws Exception {
        // The context is wrapped in AppTheme, so theme attributes in the layouts resolve as they
        // do in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        Set<String> layouts = new TreeSet<>();
        for (String file : SOURCES.list()) {
            if (file.endsWith("Binding.java")) {
                // For example, ItemLoanBinding.java loses its suffix and becomes item_loan.
                layouts.add(layoutName(file.substring(0, file.length() - "Binding.java".length())));
            }
        }
        // Each public field of R.layout holds a layout id; the TreeSet drops names that were found
        // both ways and keeps them sorted.
        for (Field field : R.layout.class.getFields()) {
            if (hasBindingTag(context, field.getInt(null))) {
                layouts.add(field.getName());
            }
        }

        List<String> failures = new ArrayList<>();
        for (String layout : layouts) {
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            // An id of 0 means a binding class whose name maps to no layout.
            if (layoutId == 0) {
                failures.add(layout + ": no such layout");
                continue;
            }
            try {
                // The layout is inflated with no parent and not attached, so it is checked on its
                // own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                // The binding class must map back to the same name: item_loan must be bound by
                // ItemLoanBinding.
                if (!layoutName(binding.getClass().getSimpleName().replaceAll("Binding$", "")).equals(layout)) {
                    failures.add(layout + ": bound by " + binding.getClass().getName());
                }
                checkViews(layout, binding, failures);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout + ": " + cause);
            }
        }
        assertTrue(failures.size() + " of " + layouts.size() + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Adds a failure for each public View or included-binding field of binding that is null. */
    private static void checkViews(String path, ViewDataBinding binding, List<String> failures)
            throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            // Only public final instance fields hold the bound views, so static and non-final
            // fields are skipped.
            if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
            if (!included && !View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            Object value = field.get(binding);
            if (value == null) {
                failures.add(path + ": " + field.getName() + " not found");
            } else if (included) {
                // An include's binding is checked the same way, with its field name added to the
                // path after a slash.
                checkViews(path + "/" + field.getName(), (ViewDataBinding) value, failures);
            }
        }
    }

    private static boolean hasBindingTag(Context context, int layoutId) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            // This skips ahead to the first start tag, which is the root element; a document
            // without one gives false.
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    return false;
                }
            }
            String tag = parser.getAttributeValue(ANDROID_NS, "tag");
            // Data binding marks the root of each layout it handles with a tag that starts with
            // layout/.
            return tag != null && tag.startsWith("layout/");
        } finally {
            parser.close();
        }
    }

    /** "FragmentHome" -> "fragment_home". */
    private static String layoutName(String className) {
        // The lookbehind keeps the first capital from getting an underscore, and digits are not
        // split off: Item2Row gives item2_row.
        return className.replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
    }
}
