/*
 * Connects WebViewActivity's layout to its headTitle and webView fields and sends headBack clicks
 * to onClick through a debouncing listener. unbind clears all three and may run only once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in WebViewActivity; unbind undoes every assignment made here.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks a released binding.
   */
  private WebViewActivity target;

  /**
   * The only reference to headBack, since it is bound for its click alone.
   */
  private View headBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Requires the content view to be set, as lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
    // The clicked view is forwarded, though onClick decides by web history rather than by the
    // view.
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.webView = null;

    headBackView.setOnClickListener(null);
    headBackView = null;

  }
}
