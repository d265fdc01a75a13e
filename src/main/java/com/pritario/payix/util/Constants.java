/*
 * Holds app-wide values and cannot be instantiated. Its enum names the fragment destinations a
 * screen may push, and enum constants travel by name when sent as a Serializable extra.
 */
package com.pritario.payix.util;

/**
 * Values shared by the screens.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * The fragments a BaseActivity can push; passed between screens as a Serializable extra.
     */
    public enum FRAGMENTS {
        TAB_HOME,
        TAB_SCHEDULE,
        TAB_CHAT,
        TAB_RECEIPT,
        TAB_SETTINGS,
        LINKACCOUNT_FRAGMENT,
        ADDACCOUNT_FRAGMENT,
        FILTERS_FRAGMENT
    }
}
