/*
 * Connects OpinionFragment to its layout. Eleven views are stored in the fragment's fields, and
 * three of them also get click listeners. The two answer rows, ll_choice_right and
 * ll_choice_error, both call target.onClick(View) with the clicked view. rl_material calls the
 * separate no-argument target.onClick(). unbind clears all eleven fields, detaches the three
 * listeners and may run only once.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.view.MTextView;

/**
 * Binds the views and click handlers annotated in OpinionFragment; unbind undoes every assignment made here.
 */
public class OpinionFragment_ViewBinding implements Unbinder {
  private OpinionFragment target;

  private View llChoiceRightView;

  private View llChoiceErrorView;

  private View rlMaterialView;

  @UiThread
  public OpinionFragment_ViewBinding(final OpinionFragment target, View source) {
    this.target = target;

    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", MTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    // Each clickable view is looked up once, cast into its field and also kept in a private
    // reference. This lets unbind remove the listener even after the fragment's field has been
    // nulled.
    View view = Utils.findRequiredView(source, R.id.ll_choice_right, "field 'llChoiceRight' and method 'onClick'");
    target.llChoiceRight = Utils.castView(view, R.id.ll_choice_right, "field 'llChoiceRight'", LinearLayout.class);
    llChoiceRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both answer rows share this handler and pass the clicked view, so the handler has to
        // tell the right row and the error row apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choice_error, "field 'llChoiceError' and method 'onClick'");
    target.llChoiceError = Utils.castView(view, R.id.ll_choice_error, "field 'llChoiceError'", LinearLayout.class);
    llChoiceErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", MTextView.class);
    target.viewMaterialLine = Utils.findRequiredViewAsType(source, R.id.view_material_line, "field 'viewMaterialLine'", View.class);
    target.llMaterialContent = Utils.findRequiredViewAsType(source, R.id.ll_material_content, "field 'llMaterialContent'", LinearLayout.class);
    // rl_material is bound to the overload with no parameters, separate from the answer-row
    // handler. Swapping the two calls would send material taps to the answer handler.
    view = Utils.findRequiredView(source, R.id.rl_material, "field 'rlMaterial' and method 'onClick'");
    target.rlMaterial = Utils.castView(view, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    rlMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    target.tvOpenCloseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_open_close_material, "field 'tvOpenCloseMaterial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.ivRight = null;
    target.ivError = null;
    target.llChoiceRight = null;
    target.llChoiceError = null;
    target.tvMaterial = null;
    target.viewMaterialLine = null;
    target.llMaterialContent = null;
    target.rlMaterial = null;
    target.ivMaterial = null;
    target.tvOpenCloseMaterial = null;

    // Listeners are cleared in the order they were set, and each reference is nulled after its
    // listener is removed, so nothing here keeps a callback into the fragment.
    llChoiceRightView.setOnClickListener(null);
    llChoiceRightView = null;
    llChoiceErrorView.setOnClickListener(null);
    llChoiceErrorView = null;
    rlMaterialView.setOnClickListener(null);
    rlMaterialView = null;

  }
}
