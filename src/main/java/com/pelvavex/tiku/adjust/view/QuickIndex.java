/*
 * Draws the 26 letters in equal-height cells down the view and maps the touch height to a cell. A
 * press or drag reports a letter only when the cell changes, tracked in lastIndex. Lifting or
 * cancelling resets lastIndex and reports onUp, so the next press on the same letter fires again.
 */
package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母快速索引条：A 到 Z 竖排，按住或滑过某个字母时回调该字母，抬起时回调 onUp
 */
public class QuickIndex extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMyIndexLetterListener listener;
    private int lastIndex = -1;

    public QuickIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 12sp size follow the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnMyIndexLetterListener {
        void oncurrentLetter(String currentLetter);

        void onUp();
    }

    public void setOnMyIndexLetterListener(OnMyIndexLetterListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // Example: a 520px view gives 20px per letter.
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            // Putting the baseline at the cell's bottom minus the descent keeps descenders inside
            // the cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight() * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped so drags past either end give A or Z: with 20px cells, y 45 gives C, y
                // -10 gives A and y 600 gives Z.
                int index = Math.min(LETTERS.length - 1, Math.max(0, (int) (event.getY() / cellHeight())));
                if (index != lastIndex && listener != null) {
                    listener.oncurrentLetter(LETTERS[index]);
                }
                lastIndex = index;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                if (listener != null) {
                    listener.onUp();
                }
                break;
        }
        // Always true, so the view keeps getting the moves and the lift after the press.
        return true;
    }
}
