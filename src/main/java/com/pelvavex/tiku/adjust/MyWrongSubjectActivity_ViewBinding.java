/*
 * Assigns the wrong-answer list screen's title, summary text, list and empty-state container from
 * a view tree onto the activity and forwards back-button clicks to its onClick. The constructor
 * does the wiring; unbind clears each assigned field and the listener once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in MyWrongSubjectActivity; unbind undoes every assignment made here.
 */
public class MyWrongSubjectActivity_ViewBinding implements Unbinder {
  private MyWrongSubjectActivity target;

  private View headBackView;

  @UiThread
  public MyWrongSubjectActivity_ViewBinding(MyWrongSubjectActivity target) {
    // Uses the decor view as the search root; each required lookup throws if its id is absent or
    // has another view type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWrongSubjectActivity_ViewBinding(final MyWrongSubjectActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // The back button is not an activity field, so it is kept here only to detach its listener in
    // unbind.
    View view = Utils.findRequiredView(source, R.id.headBack, "method 'onClick'");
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
    MyWrongSubjectActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above stops any later call.
    this.target = null;

    target.headTitle = null;
    target.tvSummary = null;
    target.recycleView = null;
    target.llNoData = null;

    headBackView.setOnClickListener(null);
    headBackView = null;

  }
}
