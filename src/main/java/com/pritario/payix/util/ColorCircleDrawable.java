/*
 * Draws a solid, anti-aliased circle in one colour, as large as the drawable's bounds allow. Alpha
 * and colour filter both go to the single Paint and trigger a redraw.
 */
package com.pritario.payix.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled circle of one colour, centered in its bounds with the largest radius that fits.
 */
public class ColorCircleDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorCircleDrawable(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side: bounds 40 by 30 give radius 15 at centre (20, 15),
        // and empty bounds draw nothing visible.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because the area outside the circle is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
