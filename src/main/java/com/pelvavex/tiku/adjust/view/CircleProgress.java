/*
 * Draws a full ring in color_ee as a track, then an arc in colorPrimary over it whose sweep
 * follows value.
 */
package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvavex.tiku.adjust.R;

/**
 * 圆环进度：value 为 0 到 100，画出对应比例的圆弧
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 8dp, e.g. 16px at density 2.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setValue(float value) {
        this.value = value;
        // invalidate schedules onDraw, so the arc follows each new value.
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole ring inside the view: with a 16px stroke, a
        // 100px view gets an oval from 8 to 92.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(getResources().getColor(R.color.color_ee));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // Starts at the top (-90) and sweeps clockwise. Value 25 gives 90 degrees, and values over
        // 100 give a sweep of 360 or more, drawn as a full ring.
        canvas.drawArc(oval, -90, 360 * value / 100, false, paint);
    }
}
