/*
 * A WebView subclass that only passes its two constructors through to WebView, adding no behaviour
 * of its own.
 */
package com.pritario.payix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the terms-and-conditions screen.
 */
public class ObservableWebview extends WebView {

    public ObservableWebview(Context context) {
        super(context);
    }

    public ObservableWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
