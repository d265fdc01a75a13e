/*
 * Treats null, empty and whitespace-only text alike as blank, so "  " counts as empty.
 */
package com.pritario.payix.util;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
