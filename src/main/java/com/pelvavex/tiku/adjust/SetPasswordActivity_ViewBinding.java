/*
 * Connects SetPasswordActivity's layout to its fields. The constructor stores the password input
 * and three clickable views as fields, and routes clicks from those three plus headBack to
 * onViewClicked through debouncing listeners. Separate view references let unbind detach each
 * listener, and unbind may run only once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in SetPasswordActivity; unbind undoes every assignment made here.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Present from construction until unbind; null is the marker for an already-released binding.
   */
  private SetPasswordActivity target;

  /**
   * headBack is bound only for its click, so this is the one reference to it.
   */
  private View headBackView;

  private View clearPwdView;

  private View eyePwdView;

  private View confirmPwdView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Relies on the content view already being set, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", EditText.class);
    // The description names both field and method, so a missing clearPwd view is reported in terms
    // of both bindings.
    View view = Utils.findRequiredView(source, R.id.clearPwd, "field 'clearPwd' and method 'onViewClicked'");
    target.clearPwd = Utils.castView(view, R.id.clearPwd, "field 'clearPwd'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyePwd, "field 'eyePwd' and method 'onViewClicked'");
    target.eyePwd = Utils.castView(view, R.id.eyePwd, "field 'eyePwd'", ImageView.class);
    eyePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPwd, "field 'confirmPwd' and method 'onViewClicked'");
    // confirmPwd must be a Button in the layout, or castView throws.
    target.confirmPwd = Utils.castView(view, R.id.confirmPwd, "field 'confirmPwd'", Button.class);
    confirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners call the same onViewClicked, which receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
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
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPwd = null;
    target.clearPwd = null;
    target.eyePwd = null;
    target.confirmPwd = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    headBackView.setOnClickListener(null);
    headBackView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    eyePwdView.setOnClickListener(null);
    eyePwdView = null;
    confirmPwdView.setOnClickListener(null);
    confirmPwdView = null;

  }
}
