/*
 * A text cell that, when selected, draws a circle outline in its current text colour before
 * drawing its text, so the number sits on top of the ring.
 */
package com.pritario.payix.ui.calendar.calendarlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One cell of the month calendar (a weekday label or a day), the root of the layouts
 * calendar3_week_cell_view and calendar3_date_cell_view. A selected day is ringed in its text colour.
 */
public class BaseCellView extends TextView {

    /**
     * Cell type of a day inside the shown month.
     */
    public static final int TYPE_DAY = 0;
    /**
     * Cell type of a day of the month before or after the shown one.
     */
    public static final int TYPE_OUTSIDE_MONTH = 5;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke converted to pixels by the display density.
        mRingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isSelected()) {
            mRingPaint.setColor(getCurrentTextColor());
            // The radius stays one stroke width inside the smaller side; for example, a 100×80 px
            // cell with a 2 px stroke gets 40-2 = 38, so the centred stroke reaches only 39 and
            // the ring stays inside the cell.
            float radius = Math.min(getWidth(), getHeight()) / 2f - mRingPaint.getStrokeWidth();
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mRingPaint);
        }
        super.onDraw(canvas);
    }
}
