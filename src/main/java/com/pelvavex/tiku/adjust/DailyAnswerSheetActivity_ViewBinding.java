/*
 * Connects DailyAnswerSheetActivity's title and grid views to its fields, and routes both the back
 * button and the submit button to onViewClicked. The one-argument constructor searches the
 * window's decor view, while the two-argument form looks up ids under the given root and fails at
 * once if a view is missing or mistyped. unbind must run once after binding; it nulls the fields
 * and removes both listeners.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in DailyAnswerSheetActivity; unbind undoes every assignment made here.
 */
public class DailyAnswerSheetActivity_ViewBinding implements Unbinder {
  private DailyAnswerSheetActivity target;

  /**
   * Neither clickable view has a field in the activity, so both are kept here for unbind.
   */
  private View headBackView;

  private View tvSubmitView;

  @UiThread
  public DailyAnswerSheetActivity_ViewBinding(DailyAnswerSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyAnswerSheetActivity_ViewBinding(final DailyAnswerSheetActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.rvSheet = Utils.findRequiredViewAsType(source, R.id.rvSheet, "field 'rvSheet'", RecyclerView.class);
    // Both listeners pass the clicked view through, because onViewClicked tells back and submit
    // apart by id.
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    // Debouncing drops a second click that arrives before the main thread's next queued task, so
    // one tap on submit yields one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    DailyAnswerSheetActivity target = this.target;
    // A repeated unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rvSheet = null;

    // Listeners are removed as well as references dropped, so a view that outlives the binding no
    // longer calls the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

  }
}
