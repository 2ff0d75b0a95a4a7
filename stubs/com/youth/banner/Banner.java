/*
 * Stand-in for the banner library (com.youth.banner), which no registry serves: a picture carousel.
 * It shows one picture at a time through the app's ImageLoader, moves to the next every few
 * seconds while auto-play is on, and tells the OnBannerListener which picture a tap hit. Styles,
 * indicators and animations are taken and not drawn.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /**
     * The pause between pictures is fixed at 3000 ms here, while the real Banner lets setDelayTime
     * change it.
     */
    private static final long DELAY = 3000;
    private final List<Object> images = new ArrayList<>();
    private final ImageView page;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean autoPlay;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) {
                    listener.OnBannerClick(current);
                }
            }
        });
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setViewPagerIsScroll(boolean scroll) {
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        removeCallbacks(next);
        if (!images.isEmpty()) {
            show(0);
            if (autoPlay && images.size() > 1) {
                postDelayed(next, DELAY);
            }
        }
        return this;
    }

    /** The picture shown now. */
    public int getCurrentItem() {
        return current;
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), page);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
