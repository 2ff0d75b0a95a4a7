/*
 * Assigns the report screen's title, score text, info text and question grid onto the activity and
 * sends clicks from back, all-analysis and wrong-only analysis to one onViewClicked, which
 * branches on the view id. unbind, allowed once, nulls the four fields and removes the three
 * listeners.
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
 * Binds the views and click handlers annotated in ReportCardActivity; unbind undoes every assignment made here.
 */
public class ReportCardActivity_ViewBinding implements Unbinder {
  private ReportCardActivity target;

  private View headBackView;

  private View tvAllParsingView;

  private View tvWrongParsingView;

  @UiThread
  public ReportCardActivity_ViewBinding(ReportCardActivity target) {
    // The decor view is the search root; each required lookup throws when its id is absent or its
    // view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCardActivity_ViewBinding(final ReportCardActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvReportInfo = Utils.findRequiredViewAsType(source, R.id.tvReportInfo, "field 'tvReportInfo'", TextView.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rvReport, "field 'rvReport'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    // The three buttons are not activity fields, so they are held here only for unbind to detach.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllParsing, "method 'onViewClicked'");
    tvAllParsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button's id is what makes the activity ask for wrong-answer analysis only.
    view = Utils.findRequiredView(source, R.id.tvWrongParsing, "method 'onViewClicked'");
    tvWrongParsingView = view;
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
    ReportCardActivity target = this.target;
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects later calls.
    this.target = null;

    target.headTitle = null;
    target.tvScore = null;
    target.tvReportInfo = null;
    target.rvReport = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    tvAllParsingView.setOnClickListener(null);
    tvAllParsingView = null;
    tvWrongParsingView.setOnClickListener(null);
    tvWrongParsingView = null;

  }
}
