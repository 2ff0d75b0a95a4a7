/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line
 * chart. It draws the line it is given through its points, scaled to the view, with no axes,
 * legend or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty data leaves the view blank here, while the real chart draws its no-data
        // text instead.
        if (data == null || data.getDataSet().getValues().isEmpty()) {
            return;
        }
        List<Entry> values = data.getDataSet().getValues();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : values) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float pad = paint.getStrokeWidth() * 2;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            float x = pad + (maxX == minX ? w / 2 : w * (e.getX() - minX) / (maxX - minX));
            float y = pad + h - (maxY == minY ? h / 2 : h * (e.getY() - minY) / (maxY - minY));
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        canvas.drawPath(line, paint);
    }
}
