package com.pritario.payix.listeners;

/**
 * Item view click callbacks
 */

public interface OnHeaderItemClickListner {
    /**
     * Fired when the header's info icon is tapped.
     */
    void onInfoIconClickListner();
    /**
     * Fired when the header's settings icon is tapped.
     */
    void onSettingIconClickListner();
}
