/*
 * Assigns the success screen's title and message views onto the activity and sends back and
 * to-login clicks to the same onViewClicked, which treats both alike. unbind, callable once, nulls
 * both fields and removes both listeners.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in RegisterSuccessActivity; unbind undoes every assignment made here.
 */
public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View headBackView;

  private View toLoginView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Searches from the decor view; required lookups throw when an id is missing or the view is of
    // another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'successText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    // Neither button is an activity field; they are stored here only so unbind can clear their
    // listeners.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toLogin, "method 'onViewClicked'");
    toLoginView = view;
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
    RegisterSuccessActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the teardown below so the check above rejects any later call.
    this.target = null;

    target.headTitle = null;
    target.successText = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;

  }
}
