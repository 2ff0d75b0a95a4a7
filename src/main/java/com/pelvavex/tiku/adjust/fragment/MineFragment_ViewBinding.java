/*
 * Connects MineFragment to its layout. Four views become fields, and six views get click listeners
 * that all pass the clicked view to the single target.onClick(View) handler. Only rl_more is both
 * a field and a click source. rl_userPhoto, userName and userPhoto are fields without listeners.
 * The other five click sources are kept only in private fields so unbind can detach them. unbind
 * runs once, clearing four fields and six listeners.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.view.CircleImageView;

/**
 * Binds the views and click handlers annotated in MineFragment; unbind undoes every assignment made here.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View rlMoreView;

  private View rlAboutYtView;

  private View rlUsingHelpView;

  private View rlFeedBackView;

  private View rlAgreementView;

  private View rlMoreAppView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // rl_more is looked up once and used twice: it is cast into target.rlMore and stored in
    // rlMoreView for the listener.
    View view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so that handler has to
        // tell the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    // These three views are bound as plain fields; no click handling is attached to them here.
    target.rlUserPhoto = Utils.findRequiredViewAsType(source, R.id.rl_userPhoto, "field 'rlUserPhoto'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.userPhoto, "field 'userPhoto'", CircleImageView.class);
    // From here on each view has a method binding only, with no field in target. The local
    // variable view is reused for each lookup before its reference is saved.
    view = Utils.findRequiredView(source, R.id.rl_about_yt, "method 'onClick'");
    rlAboutYtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_using_help, "method 'onClick'");
    rlUsingHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFeedBack, "method 'onClick'");
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onClick'");
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moreApp, "method 'onClick'");
    rlMoreAppView = view;
    // Adding another clickable row means adding a lookup, a stored reference and a matching detach
    // step in unbind.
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
    MineFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMore = null;
    target.rlUserPhoto = null;
    target.userName = null;
    target.userPhoto = null;

    // Each of the six stored views has its listener cleared and its reference dropped. Leaving one
    // out would keep a callback into the fragment after unbind.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlAboutYtView.setOnClickListener(null);
    rlAboutYtView = null;
    rlUsingHelpView.setOnClickListener(null);
    rlUsingHelpView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    rlMoreAppView.setOnClickListener(null);
    rlMoreAppView = null;

  }
}
