/*
 * Binds LoginActivity's inputs and buttons under a root view and sends taps on eight views to the
 * single onViewClicked, which tells them apart by view. Four of the clickable views are also
 * assigned to the activity. The other four (back, retrieve password, register, tv_login) are kept
 * only here. unbind nulls the six activity fields, then detaches all eight listeners, and can run
 * once.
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
 * Binds the views and click handlers annotated in LoginActivity; unbind undoes every assignment made here.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view has its own field so unbind can reach it to remove its listener.
   */
  private View headBackView;

  private View clearPhoneView;

  private View clearPwdView;

  private View eyePwdView;

  private View immediateLoginView;

  private View retrievePwdView;

  private View immediateRegisterView;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the default root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The view is looked up once and then cast to ImageView. castView throws if the view has
    // another type.
    View view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
    target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same found-then-cast pattern is used for the password clear icon, and the local variable
    // is reused.
    view = Utils.findRequiredView(source, R.id.clearPwd, "field 'clearPwd' and method 'onViewClicked'");
    target.clearPwd = Utils.castView(view, R.id.clearPwd, "field 'clearPwd'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs are plain field bindings and get no listener.
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", EditText.class);
    // The eye icon is bound as an ImageView and also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.eyePwd, "field 'eyePwd' and method 'onViewClicked'");
    target.eyePwd = Utils.castView(view, R.id.eyePwd, "field 'eyePwd'", ImageView.class);
    eyePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is cast to Button rather than ImageView.
    view = Utils.findRequiredView(source, R.id.immediateLogin, "field 'immediateLogin' and method 'onViewClicked'");
    target.immediateLogin = Utils.castView(view, R.id.immediateLogin, "field 'immediateLogin'", Button.class);
    immediateLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: they are stored in this binding and not in the
    // activity.
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrievePwd, "method 'onViewClicked'");
    retrievePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediateRegister, "method 'onViewClicked'");
    immediateRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_login id maps to the tvLoginView field, and this tap also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views assigned during binding are cleared on the activity.
    target.clearPhone = null;
    target.clearPwd = null;
    target.inputPhone = null;
    target.inputPwd = null;
    target.eyePwd = null;
    target.immediateLogin = null;

    // All eight stored views have their listeners removed, including the four the activity never
    // held.
    headBackView.setOnClickListener(null);
    headBackView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    eyePwdView.setOnClickListener(null);
    eyePwdView = null;
    immediateLoginView.setOnClickListener(null);
    immediateLoginView = null;
    retrievePwdView.setOnClickListener(null);
    retrievePwdView = null;
    immediateRegisterView.setOnClickListener(null);
    immediateRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

  }
}
