/*
 * Connects ExamPaperFragment to its layout. The constructor looks up six views by id and stores
 * them in the fragment's fields. It also attaches click listeners to examType and reLoad, and both
 * pass the clicked view to target.onViewClicked. unbind reverses this exactly once: it nulls the
 * fragment's fields, detaches both listeners and drops its own references.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.R;

/**
 * Binds the views and click handlers annotated in ExamPaperFragment; unbind undoes every assignment made here.
 */
public class ExamPaperFragment_ViewBinding implements Unbinder {
  private ExamPaperFragment target;

  private View examTypeView;

  private View reLoadView;

  @UiThread
  public ExamPaperFragment_ViewBinding(final ExamPaperFragment target, View source) {
    // The target is kept so that unbind can clear its fields. A null target is how unbind detects
    // that it has already run.
    this.target = target;

    // findRequiredView throws when the id is missing from source, so a layout without examType
    // fails at bind time rather than at first use.
    View view = Utils.findRequiredView(source, R.id.examType, "field 'examType' and method 'onViewClicked'");
    target.examType = Utils.castView(view, R.id.examType, "field 'examType'", TextView.class);
    examTypeView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.llNoNet, "field 'llNoNet'", LinearLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    // reLoad has no matching field in the fragment, so reLoadView is the only reference to it,
    // kept solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.reLoad, "method 'onViewClicked'");
    reLoadView = view;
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
    ExamPaperFragment target = this.target;
    // A second call finds target already null and throws, because the first call cleared it before
    // touching anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examType = null;
    target.listView = null;
    target.refresh = null;
    target.no_data_ll = null;
    target.llNoNet = null;
    target.rlData = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks that reach the fragment.
    examTypeView.setOnClickListener(null);
    examTypeView = null;
    reLoadView.setOnClickListener(null);
    reLoadView = null;

  }
}
