/*
 * Caches Typefaces by asset path, so each font file is read from assets only once per process. The
 * static map is shared by all the typeface views, and the synchronized get guards it.
 */
package com.pritario.payix.ui.views.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts from assets once each; the gotham_* font string resources hold
 * their asset paths.
 */
final class FontCache {

    private static final Map<String, Typeface> sFonts = new HashMap<>();

    private FontCache() {
    }

    static synchronized Typeface get(Context context, int pathResId) {
        String path = context.getString(pathResId);
        Typeface typeface = sFonts.get(path);
        if (typeface == null) {
            // Keyed by the resolved path, not the resource id, so two ids naming the same path
            // share one Typeface. If createFromAsset throws, nothing is cached.
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            sFonts.put(path, typeface);
        }
        return typeface;
    }
}
