/*
 * Assigns FunctionActivity's title view and routes taps on the back view to its onClick. unbind
 * clears both and may run only once.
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
 * Binds the views and click handlers annotated in FunctionActivity; unbind undoes every assignment made here.
 */
public class FunctionActivity_ViewBinding implements Unbinder {
  private FunctionActivity target;

  private View headBackView;

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // The lookup root defaults to the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no parameter, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;

    // The listener is detached so the back view no longer references the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;

  }
}
