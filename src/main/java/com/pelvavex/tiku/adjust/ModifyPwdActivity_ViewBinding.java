/*
 * Finds the password-change screen's title text and its old, new and confirm password fields in a
 * view tree and assigns them to the activity, then sends clicks on the back and confirm buttons to
 * the activity's one onViewClicked method. All wiring happens in the constructor, and unbind is
 * the matching teardown that may run exactly once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in ModifyPwdActivity; unbind undoes every assignment made here.
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View headBackView;

  private View confirmPwdView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Searches from the window's decor view; a missing id or a view of the wrong type makes the
    // required lookups throw, naming the field or method in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.inputOldPwd = Utils.findRequiredViewAsType(source, R.id.inputOldPwd, "field 'inputOldPwd'", EditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", EditText.class);
    target.inputConfirmPwd = Utils.findRequiredViewAsType(source, R.id.inputConfirmPwd, "field 'inputConfirmPwd'", EditText.class);
    // Both buttons call the same handler, so onViewClicked has to branch on the clicked view's id.
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPwd, "method 'onViewClicked'");
    confirmPwdView = view;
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
    ModifyPwdActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.inputOldPwd = null;
    target.inputPwd = null;
    target.inputConfirmPwd = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    confirmPwdView.setOnClickListener(null);
    confirmPwdView = null;

  }
}
