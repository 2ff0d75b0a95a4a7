/*
 * Connects FindFragment to its layout. Seven views are looked up by id and stored in the
 * fragment's fields, and only llNoNet also gets a click listener, which calls the no-argument
 * target.onViewClicked(). unbind nulls all seven fields, removes that one listener and may be
 * called only once.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.R;
import com.youth.banner.Banner;

/**
 * Binds the views and click handlers annotated in FindFragment; unbind undoes every assignment made here.
 */
public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View llNoNetView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // llNoNet is both a field and a click source, so the same view is cast into the field and also
    // kept in llNoNetView for detaching later.
    View view = Utils.findRequiredView(source, R.id.llNoNet, "field 'llNoNet' and method 'onViewClicked'");
    target.llNoNet = Utils.castView(view, R.id.llNoNet, "field 'llNoNet'", LinearLayout.class);
    llNoNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on. The handler takes no arguments, and llNoNet is the
        // only view bound to it here.
        target.onViewClicked();
      }
    });
    target.tvHeadname = Utils.findRequiredViewAsType(source, R.id.tv_headname, "field 'tvHeadname'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvType = null;
    target.recycleView = null;
    target.refresh = null;
    target.llNoNet = null;
    target.tvHeadname = null;
    target.ivRight = null;

    // The listener is removed before the reference is dropped, so llNoNet no longer holds a
    // callback into the fragment.
    llNoNetView.setOnClickListener(null);
    llNoNetView = null;

  }
}
