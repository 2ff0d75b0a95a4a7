/*
 * Assigns GuideActivity's pager, indicator view, layout, button and skip label from a root view.
 * Only the button gets a click listener, which calls the activity's onClick. unbind nulls the five
 * fields and detaches that listener, and throws on a second call.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in GuideActivity; unbind undoes every assignment made here.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View guildeButtonExperenseView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searching starts at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.guideViewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'guideViewpager'", ViewPager.class);
    // The indicator is bound as a plain View with no narrower type.
    target.guideRedPoint = Utils.findRequiredViewAsType(source, R.id.guide_redPoint, "field 'guideRedPoint'", View.class);
    target.guildeLinearLayout = Utils.findRequiredViewAsType(source, R.id.guilde_linear_layout, "field 'guildeLinearLayout'", LinearLayout.class);
    // One id serves both a field and a click method, so the view is found once and then cast to
    // Button. castView throws if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.guilde_button_experense, "field 'guilde_button_experense' and method 'onClick'");
    target.guilde_button_experense = Utils.castView(view, R.id.guilde_button_experense, "field 'guilde_button_experense'", Button.class);
    guildeButtonExperenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The skip label is bound as a field only, and no click listener is attached to it here.
    target.guilde_tv_skip = Utils.findRequiredViewAsType(source, R.id.guilde_tv_skip, "field 'guilde_tv_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideViewpager = null;
    target.guideRedPoint = null;
    target.guildeLinearLayout = null;
    target.guilde_button_experense = null;
    target.guilde_tv_skip = null;

    // Only the button had a listener, so it is the only one removed.
    guildeButtonExperenseView.setOnClickListener(null);
    guildeButtonExperenseView = null;

  }
}
