/*
 * Sets the guide screen's title view on the activity and sends clicks from both the back and
 * start-practice buttons to the same onViewClicked, which tells them apart by id. unbind reverses
 * this once, nulling the title and removing both listeners.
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
 * Binds the views and click handlers annotated in NoviceGuideActivity; unbind undoes every assignment made here.
 */
public class NoviceGuideActivity_ViewBinding implements Unbinder {
  private NoviceGuideActivity target;

  private View headBackView;

  private View tvStartPracticeView;

  @UiThread
  public NoviceGuideActivity_ViewBinding(NoviceGuideActivity target) {
    // Searches from the decor view; a missing or mistyped view makes the lookups throw with the
    // quoted field or method name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceGuideActivity_ViewBinding(final NoviceGuideActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener; the activity has no field for this button.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the same local variable for the second button once the first has been stored.
    view = Utils.findRequiredView(source, R.id.tvStartPractice, "method 'onViewClicked'");
    tvStartPracticeView = view;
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
    NoviceGuideActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    tvStartPracticeView.setOnClickListener(null);
    tvStartPracticeView = null;

  }
}
