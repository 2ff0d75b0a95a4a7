/*
 * Butter Knife view binding for WrongSubjectAdapter.MyViewHolder. Its constructor looks up five
 * views in an inflated item view and assigns them to the holder's fields. unbind nulls those
 * fields and drops the holder reference.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.R;

public class WrongSubjectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WrongSubjectAdapter.MyViewHolder target;

  @UiThread
  public WrongSubjectAdapter$MyViewHolder_ViewBinding(WrongSubjectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_questionNum, "field 'tvQuestionNum'", TextView.class);
    target.rlIntent = Utils.findRequiredViewAsType(source, R.id.rl_intent, "field 'rlIntent'", RelativeLayout.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    target.llReset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'llReset'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongSubjectAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvQuestionNum = null;
    target.rlIntent = null;
    target.llLook = null;
    target.llReset = null;
  }
}
