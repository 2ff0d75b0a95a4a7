/*
 * Connects ExamPaperInfoActivity's view fields and click handler to the inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id in the source view, stores it in
 * the activity's package-visible field, and routes both clickable views to onViewClicked. The
 * views must already exist, so binding has to happen after the content view is set; ButterKnife's
 * findRequired lookups throw if an id is missing. unbind clears the fields and listeners and may
 * be called only once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamPaperInfoActivity_ViewBinding implements Unbinder {
  private ExamPaperInfoActivity target;

  private View headBackView;
  private View startAnswerView;

  @UiThread
  public ExamPaperInfoActivity_ViewBinding(ExamPaperInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPaperInfoActivity_ViewBinding(ExamPaperInfoActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paperTitle, "field 'paperTitle'", TextView.class);
    target.quetionNum = Utils.findRequiredViewAsType(source, R.id.quetionNum, "field 'quetionNum'", TextView.class);
    target.paperDesc = Utils.findRequiredViewAsType(source, R.id.paperDesc, "field 'paperDesc'", TextView.class);
    target.paperInfo = Utils.findRequiredViewAsType(source, R.id.paperInfo, "field 'paperInfo'", TextView.class);
    // One local is reused for both clickable views; each is also saved in a field so unbind can
    // detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so start cannot open the practice
    // screen twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startAnswer, "method 'onViewClicked'");
    startAnswerView = view;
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
    // Reading and nulling target first makes a second unbind throw instead of clearing fields
    // twice.
    ExamPaperInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headTitle = null;
    target.linearLayout3 = null;
    target.paperTitle = null;
    target.quetionNum = null;
    target.paperDesc = null;
    target.paperInfo = null;

    // Removing the listeners drops the anonymous classes' hold on the activity after unbinding.
    headBackView.setOnClickListener(null);
    headBackView = null;
    startAnswerView.setOnClickListener(null);
    startAnswerView = null;
  }
}
