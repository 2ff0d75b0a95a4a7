/*
 * Connects DailyPracticeActivity's title, counter, pager and collect label to its fields, and
 * routes the back, answer-sheet and collect buttons to onViewClicked. The one-argument constructor
 * searches the window's decor view, while the two-argument form looks up ids under the given root
 * and fails at once if a view is missing or has the wrong type. unbind must run exactly once after
 * binding; it nulls all four fields and removes the three listeners.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in DailyPracticeActivity; unbind undoes every assignment made here.
 */
public class DailyPracticeActivity_ViewBinding implements Unbinder {
  private DailyPracticeActivity target;

  /**
   * The back and answer-sheet views have no activity fields, so they are held here only for
   * unbind.
   */
  private View headBackView;

  private View tvAnswerSheetView;

  /**
   * The same view as target.tvCollect, kept separately so unbind can remove its listener after
   * nulling the field.
   */
  private View tvCollectView;

  @UiThread
  public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // tvCollect is both a field and a click target, so its view is found once, cast for the field
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tvCollect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    // Every listener passes the clicked view, because onViewClicked tells the three buttons apart
    // by id. Debouncing drops a second click that arrives before the main thread's next queued
    // task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnswerSheet, "method 'onViewClicked'");
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // A second unbind throws here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvProgress = null;
    target.viewPager = null;
    target.tvCollect = null;

    // Listeners are removed as well, so the three views no longer call into an unbound activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;

  }
}
