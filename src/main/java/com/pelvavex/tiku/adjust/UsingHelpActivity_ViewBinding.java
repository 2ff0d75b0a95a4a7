/*
 * Connects UsingHelpActivity's layout to its headTitle and lvHelp fields and sends headBack clicks
 * to onClick through a debouncing listener. unbind clears the fields and the listener, and only
 * once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in UsingHelpActivity; unbind undoes every assignment made here.
 */
public class UsingHelpActivity_ViewBinding implements Unbinder {
  private UsingHelpActivity target;

  /**
   * headBack has no activity field, so this is the only reference unbind can use.
   */
  private View headBackView;

  @UiThread
  public UsingHelpActivity_ViewBinding(UsingHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsingHelpActivity_ViewBinding(final UsingHelpActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.lvHelp = Utils.findRequiredViewAsType(source, R.id.lvHelp, "field 'lvHelp'", ListView.class);
    // onClick takes no arguments, so the clicked view is not passed on.
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated call fails at the check above.
    this.target = null;

    target.headTitle = null;
    target.lvHelp = null;

    // Removing the listener releases its captured activity reference.
    headBackView.setOnClickListener(null);
    headBackView = null;

  }
}
