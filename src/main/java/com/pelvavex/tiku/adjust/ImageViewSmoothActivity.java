/*
 * Shows one image full screen, loaded by Glide from the "src" intent extra, and lets the user pan
 * it with one finger and pinch-zoom it with two. TounchListener gets every touch on the image and
 * keeps the gesture mode and a snapshot of the image matrix taken when a gesture starts. Each move
 * rebuilds a Matrix from that snapshot plus the current offset or scale and applies it to the
 * ImageView. Two ACTION_DOWN events less than 400 ms apart finish the activity; the outer fields
 * count, firClick and secClick hold that tap state between events.
 */
package com.pelvavex.tiku.adjust;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.stetho.common.LogUtil;

public class ImageViewSmoothActivity extends BaseActivity {

    private RelativeLayout rl;
    private ImageView img;
    private String src;
    /**
     * Number of ACTION_DOWN events counted toward a double tap; it goes 1, then 2, then back to 0.
     */
    private int count;
    private long firClick;
    private long secClick;
    private GestureDetector gestureDetector = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_picture;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be read before loadDrawable runs, because that method passes this value to Glide.
        src = getIntent().getStringExtra("src");
        LogUtil.e("src", "==src==" + src);
        img = findViewById(R.id.img);

        loadDrawable();

        // The detector must exist before any touch arrives, because TounchListener forwards every
        // event to it.
        gestureDetector = new GestureDetector(this, new MyOnGestureListener());
        img.setOnTouchListener(new TounchListener());

        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }


    private void loadDrawable() {

        // Glide shows progress_drawable in img until the image from src has loaded.
        Glide.with(this)
                .load(src)
                .placeholder(R.drawable.progress_drawable)
                .into(img);

    }

    // distance between the first two pointers
    private static float distance(MotionEvent event) {
        // Needs two pointers down; it is only called on a second finger going down and on ZOOM
        // moves. For example, pointers at (0,0) and (30,40) give 50.
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // midpoint between the first two pointers
    private static PointF mid(MotionEvent event) {
        // Averages the two coordinates: pointers at (10,20) and (30,60) give (20,40), which
        // becomes the pivot of the pinch scale.
        float midx = event.getX(1) + event.getX(0);
        float midy = event.getY(1) + event.getY(0);
        return new PointF(midx / 2, midy / 2);
    }


    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

    }


    private class TounchListener implements View.OnTouchListener {
        private static final int DRAG = 1;
        private static final int ZOOM = 2;
        /**
         * Where the first finger went down; drag offsets are measured from this point.
         */
        private PointF startPoint = new PointF();
        private Matrix matrix = new Matrix();
        /**
         * Copy of the view's matrix taken when a gesture starts; each move starts again from this
         * copy, so offsets and scales are not stacked event on event.
         */
        private Matrix currentMaritx = new Matrix();
        /**
         * 0 means no gesture; otherwise DRAG or ZOOM.
         */
        private int mode = 0;
        /**
         * Finger spacing when the second finger went down; each move's spacing divided by this
         * gives the zoom factor.
         */
        private float startDis = 0.0f;
        private PointF midPoint;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            gestureDetector.onTouchEvent(event);

            // Masking removes the pointer index from the action, so a second finger shows up as
            // ACTION_POINTER_DOWN.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mode = DRAG;
                    currentMaritx.set(img.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());

                    // two taps within 400 ms close the screen
                    count++;
                    // The first tap stores its time; the second compares with it and then resets
                    // all three fields whether or not it finished. Taps at 1000 and 1300 ms are
                    // 300 ms apart, so the screen closes; taps at 1000 and 1500 ms do nothing, and
                    // the next tap starts a new pair.
                    if (count == 1) {
                        firClick = System.currentTimeMillis();
                    } else if (count == 2) {
                        secClick = System.currentTimeMillis();
                        if (secClick - firClick < 400) {
                            finish();
                        }
                        count = 0;
                        firClick = 0;
                        secClick = 0;

                    }


                    break;


                case MotionEvent.ACTION_POINTER_DOWN:
                    startDis = distance(event);
                    // Fingers 10 px apart or less are ignored, which keeps a near-zero startDis
                    // out of the scale ratio; the mode then stays DRAG.
                    if (startDis > 10f) {
                        mode = ZOOM;
                        midPoint = mid(event);
                        currentMaritx.set(img.getImageMatrix());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends the gesture; later moves change nothing until a new
                    // down, and matrix keeps the last transform.
                    mode = 0;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The image view only uses the matrix from setImageMatrix in MATRIX scale
                    // type; it is set on the first move, so the image keeps its layout scaling
                    // until it is dragged.
                    img.setScaleType(ImageView.ScaleType.MATRIX);
                    if (mode == DRAG) {
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.set(currentMaritx);
                        matrix.postTranslate(dx, dy);
                    } else if (mode == ZOOM) {
                        float endDis = distance(event);
                        if (endDis > 10f) {
                            // A start spacing of 100 and a current spacing of 150 give a scale of
                            // 1.5 about midPoint, applied on top of the snapshot.
                            float scale = endDis / startDis;
                            matrix.set(currentMaritx);
                            matrix.postScale(scale, scale, midPoint.x,
                                    midPoint.y);
                        }
                    }
                    break;
            }

            // Runs for every event, so a down or up also reapplies the last matrix that was built.
            img.setImageMatrix(matrix);
            return true;
        }
    }


}
