/*
 * Binds and releases the single TextView of DailyAnswerSheetAdapter1.MyViewHolder. The constructor
 * looks up R.id.tv_report in the item view and assigns it to tvReport, and unbind sets it back to
 * null. A missing id makes the constructor throw, and calling unbind twice throws
 * IllegalStateException.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.R;

public class DailyAnswerSheetAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private DailyAnswerSheetAdapter1.MyViewHolder target;

  @UiThread
  public DailyAnswerSheetAdapter1$MyViewHolder_ViewBinding(DailyAnswerSheetAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAnswerSheetAdapter1.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what lets a repeated unbind be detected by the check above.
    this.target = null;

    target.tvReport = null;
  }
}
