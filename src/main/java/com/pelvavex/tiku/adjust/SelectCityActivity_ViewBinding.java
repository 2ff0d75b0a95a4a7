/*
 * Connects SelectCityActivity's layout to its fields. Six required views are found by id and
 * stored typed on the activity, and headBack also forwards its clicks to onClick through a
 * debouncing listener. unbind undoes this, and only once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.view.QuickIndex;

/**
 * Binds the views and click handlers annotated in SelectCityActivity; unbind undoes every assignment made here.
 */
public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Second reference to the headBack view, kept so unbind can still clear its listener after the
   * activity field has been nulled.
   */
  private View headBackView;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Starts the search at the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    // A single lookup serves both the headBack field and its click handler.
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
    // Throws if the view with id quickIndex is not a QuickIndex.
    target.quickIndex = Utils.findRequiredViewAsType(source, R.id.quickIndex, "field 'quickIndex'", QuickIndex.class);
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.currentCity, "field 'currentCity'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.toastWord = Utils.findRequiredViewAsType(source, R.id.toastWord, "field 'toastWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws at the check rather than on the cleared references.
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.quickIndex = null;
    target.currentCity = null;
    target.recycleView = null;
    target.toastWord = null;

    headBackView.setOnClickListener(null);
    headBackView = null;

  }
}
