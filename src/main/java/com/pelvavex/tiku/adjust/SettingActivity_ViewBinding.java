/*
 * Connects SettingActivity's layout to its fields. Five views are stored on the activity by id.
 * Four views (headBack and the log-out, clean and modify-password rows) send their clicks to the
 * single onClick through debouncing listeners. The binding keeps the clickable views itself so
 * unbind can detach their listeners after nulling the fields, and unbind may run only once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in SettingActivity; unbind undoes every assignment made here.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value makes a repeated unbind throw.
   */
  private SettingActivity target;

  private View headBackView;

  private View rlCleanSpView;

  /**
   * rl_modify_pwd is bound for its click only, so this is its sole reference.
   */
  private View rlModifyPwdView;

  private View rlLogOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root for every lookup, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.headBack, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.headBack, "field 'headBack'", ImageView.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    // The layout id rl_log_out and the field rlLogOut differ; error messages use the field name.
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rlLogOut' and method 'onClick'");
    target.rlLogOut = Utils.castView(view, R.id.rl_log_out, "field 'rlLogOut'", RelativeLayout.class);
    rlLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cacha_data is only a field, with no click handling.
    target.cacha_data = Utils.findRequiredViewAsType(source, R.id.cacha_data, "field 'cacha_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clean_sp, "field 'rl_clean_sp' and method 'onClick'");
    target.rl_clean_sp = Utils.castView(view, R.id.rl_clean_sp, "field 'rl_clean_sp'", RelativeLayout.class);
    rlCleanSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same onClick as the other rows, so that method must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onClick'");
    rlModifyPwdView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.rlLogOut = null;
    target.cacha_data = null;
    target.rl_clean_sp = null;

    // Removing each listener drops the activity reference it captured.
    headBackView.setOnClickListener(null);
    headBackView = null;
    rlCleanSpView.setOnClickListener(null);
    rlCleanSpView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
    rlLogOutView.setOnClickListener(null);
    rlLogOutView = null;

  }
}
