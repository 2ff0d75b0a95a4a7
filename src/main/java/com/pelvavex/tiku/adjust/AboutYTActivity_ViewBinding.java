/*
 * Connects AboutYTActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each view by id, assigns it to the activity, and wires the address and back
 * views to the activity's onClick. unbind later drops those references and listeners, and it can
 * run only once per binder.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutYTActivity_ViewBinding implements Unbinder {
  private AboutYTActivity target;

  private View tvNetUrlView;

  private View headBackView;

  @UiThread
  public AboutYTActivity_ViewBinding(AboutYTActivity target) {
    // With no explicit source, the activity's decor view is searched, which covers its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutYTActivity_ViewBinding(final AboutYTActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.tvNetDescribe = Utils.findRequiredViewAsType(source, R.id.tv_net_describe, "field 'tvNetDescribe'", TextView.class);
    // The description string goes into the error raised when a required id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.tv_net_url, "field 'tvNetUrl' and method 'onClick'");
    target.tvNetUrl = Utils.castView(view, R.id.tv_net_url, "field 'tvNetUrl'", TextView.class);
    // The raw view is kept so unbind can remove its listener.
    tvNetUrlView = view;
    // Debouncing drops clicks that arrive before the previous one has been handled, so a quick
    // double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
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
    AboutYTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call hit the check above and fail.
    this.target = null;

    target.headTitle = null;
    target.tvNetDescribe = null;
    target.tvNetUrl = null;
    target.versionName = null;

    tvNetUrlView.setOnClickListener(null);
    tvNetUrlView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
