/*
 * Draws the image clipped to the largest circle centred in the view, then strokes a ring over that
 * circle's edge. The ring width is fixed at 2 dp, converted to pixels once in the constructor;
 * only its colour can change later, through setBorderColor.
 */
package com.pritario.payix.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image clipped to a circle, inside a thin ring whose colour is set with
 * setBorderColor (white until then).
 */
public class CircleImageView extends ImageView {

    private static final float BORDER_WIDTH_DP = 2f;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Example: at density 3 the ring is 6 px wide.
        mBorderPaint.setStrokeWidth(BORDER_WIDTH_DP * getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100 × 60 view has its centre at (50, 30) and radius 30, so the circle fits
        // the shorter side.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY);
        mClipPath.reset();
        mClipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so the ring drawn after restore is not
        // clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the circle. Radius 30 with a 6 px ring is drawn at 27 and covers 24 to
        // 30.
        canvas.drawCircle(centerX, centerY, radius - mBorderPaint.getStrokeWidth() / 2f, mBorderPaint);
    }
}
