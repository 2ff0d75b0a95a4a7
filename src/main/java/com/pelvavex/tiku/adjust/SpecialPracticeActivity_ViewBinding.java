/*
 * Connects SpecialPracticeActivity to its layout. The constructor looks up the title, count and
 * list views by id, failing if any is missing, and attaches click listeners to the back button and
 * the question-picker row. unbind clears those fields and listeners, and it may run only once.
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

public class SpecialPracticeActivity_ViewBinding implements Unbinder {
  private SpecialPracticeActivity target;

  /**
   * The clicked views are kept so unbind can detach the listeners set on them.
   */
  private View view2131493120;

  private View view2131493123;

  @UiThread
  public SpecialPracticeActivity_ViewBinding(SpecialPracticeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPracticeActivity_ViewBinding(final SpecialPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_questionNum, "field 'tvQuestionNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
    view2131493120 = view;
    // Suppresses rapid repeat clicks. On the back button, both onClick(View) and onClick() run, in
    // that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectQuestion, "method 'onClick'");
    view2131493123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPracticeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvQuestionNum = null;
    target.recycleView = null;

    view2131493120.setOnClickListener(null);
    view2131493120 = null;
    view2131493123.setOnClickListener(null);
    view2131493123 = null;
  }
}
