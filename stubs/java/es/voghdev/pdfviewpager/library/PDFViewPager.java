/*
 * Stand-in for PdfViewPager's PDFViewPager (es.voghdev.pdfviewpager, not served): only the view
 * type that ActivityPrivacyPolicyBinding declares, a ViewPager inflated from a layout.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
