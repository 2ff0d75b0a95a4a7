/*
 * Assigns FeedBackActivity's two text inputs and two text views from a root view, and routes taps
 * on the back view and the submit view to its single onClick. unbind nulls the four fields and
 * detaches both listeners, and works only once.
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
 * Binds the views and click handlers annotated in FeedBackActivity; unbind undoes every assignment made here.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View headBackView;

  private View sbumitContentView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The window's decor view is used as the root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not the
    // expected class.
    target.contactContent = Utils.findRequiredViewAsType(source, R.id.contactContent, "field 'contactContent'", EditText.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.feedContent = Utils.findRequiredViewAsType(source, R.id.feedContent, "field 'feedContent'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    // The back view is kept only in this binding and is never assigned to the activity.
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view reuses the same local variable, and its own field retains it so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.sbumitContent, "method 'onClick'");
    sbumitContentView = view;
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
    FeedBackActivity target = this.target;
    // Clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactContent = null;
    target.headTitle = null;
    target.feedContent = null;
    target.textNum = null;

    // Removing the listeners breaks the views' references back to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    sbumitContentView.setOnClickListener(null);
    sbumitContentView = null;

  }
}
