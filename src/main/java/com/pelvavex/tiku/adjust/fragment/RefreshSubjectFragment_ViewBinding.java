/*
 * Connects RefreshSubjectFragment's layout views to its fields and sends taps on four shortcut
 * views to its onViewClicked method, using ButterKnife. The constructor finds each view in source,
 * assigns it to the fragment, and keeps the four shortcut views so their listeners can be removed
 * later. Every listener passes the tapped view on, so onViewClicked tells the shortcuts apart by
 * id. unbind nulls every field it set, detaches the listeners and drops the target, and may run
 * only once.
 */
package com.pelvavex.tiku.adjust.fragment;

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

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.view.CircleProgress;

public class RefreshSubjectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding has been released.
   */
  private RefreshSubjectFragment target;

  /**
   * The four shortcut views are kept only so unbind can clear their listeners.
   */
  private View myErrorView;

  private View historyRecordView;

  private View myCollectionView;

  private View dayExerciseView;

  @UiThread
  public RefreshSubjectFragment_ViewBinding(final RefreshSubjectFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or it is of another class; the quoted
    // label names the member in that error.
    target.examType = Utils.findRequiredViewAsType(source, R.id.examType, "field 'examType'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.correctRate = Utils.findRequiredViewAsType(source, R.id.correctRate, "field 'correctRate'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.cumulativeAnswer = Utils.findRequiredViewAsType(source, R.id.cumulativeAnswer, "field 'cumulativeAnswer'", TextView.class);
    target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", TextView.class);
    target.mCircleProgress1 = Utils.findRequiredViewAsType(source, R.id.circleprogress, "field 'mCircleProgress1'", CircleProgress.class);
    target.rl_rl = Utils.findRequiredViewAsType(source, R.id.rl_rl, "field 'rl_rl'", RelativeLayout.class);
    target.refresh_no_data_ll = Utils.findRequiredViewAsType(source, R.id.refresh_no_data_ll, "field 'refresh_no_data_ll'", LinearLayout.class);
    View view;
    // One local variable is reused for every shortcut, so each view is saved to its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.myError, "method 'onViewClicked'");
    myErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onViewClicked switch on its id; the debouncing listener drops a
        // tap that arrives while an earlier click is still pending.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyRecord, "method 'onViewClicked'");
    historyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollection, "method 'onViewClicked'");
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayExercise, "method 'onViewClicked'");
    dayExerciseView = view;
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
    RefreshSubjectFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor set keeps the fragment from holding these views once
    // they are released.
    target.examType = null;
    target.updateTime = null;
    target.answerNum = null;
    target.listView = null;
    target.correctRate = null;
    target.ranking = null;
    target.cumulativeAnswer = null;
    target.special = null;
    target.mCircleProgress1 = null;
    target.rl_rl = null;
    target.refresh_no_data_ll = null;

    // Listeners are removed before the references are dropped so these views no longer call back
    // into the fragment.
    myErrorView.setOnClickListener(null);
    myErrorView = null;
    historyRecordView.setOnClickListener(null);
    historyRecordView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    dayExerciseView.setOnClickListener(null);
    dayExerciseView = null;
  }
}
