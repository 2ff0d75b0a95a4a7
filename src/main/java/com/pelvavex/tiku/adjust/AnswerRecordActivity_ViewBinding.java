/*
 * Copies the views of AnswerRecordActivity's inflated layout into its fields and hooks the header
 * back view to the activity's onClick, then clears them all again in unbind. Each lookup uses
 * ButterKnife's required-view helpers, which fail at bind time if an id is missing or has another
 * type. Binding must happen after the layout is set, and unbind may run once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AnswerRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private AnswerRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View headBackView;

  @UiThread
  public AnswerRecordActivity_ViewBinding(AnswerRecordActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerRecordActivity_ViewBinding(final AnswerRecordActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.answer_record_linechart, "field 'lineChart'", LineChart.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", RecyclerView.class);
    target.markview_textview = Utils.findRequiredViewAsType(source, R.id.mymarkview_textview, "field 'markview_textview'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.chartview_light_label = Utils.findRequiredViewAsType(source, R.id.chartview_light_label, "field 'chartview_light_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still pending, so a
    // burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRecordActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rlData = null;
    target.llNoData = null;
    target.lineChart = null;
    target.listview = null;
    target.markview_textview = null;
    target.refresh = null;
    target.chartview_light_label = null;

    // The anonymous listener captures the activity, so it is removed before the view reference is
    // dropped.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
