/*
 * Binds the views of MultipleChoiceParsingFragment using ButterKnife. It covers the same eight
 * material and question views as the plain multiple-choice binding, plus the right-answer,
 * current-answer and explanation text views. The constructor stores each view in the target's
 * fields and routes clicks on ll_open_close_material to target.onClick(). unbind clears the fields
 * and the listener, and can run only once.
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

public class MultipleChoiceParsingFragment_ViewBinding implements Unbinder {
  private MultipleChoiceParsingFragment target;

  /**
   * Holds the clickable view so that unbind can remove its listener.
   */
  private View view2131493201;

  @UiThread
  public MultipleChoiceParsingFragment_ViewBinding(final MultipleChoiceParsingFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws at once with the field name given here,
    // instead of leaving a null field.
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    // This view is stored as a plain View, without the type check used for the others.
    target.viewMaterialLine = Utils.findRequiredView(source, R.id.view_material_line, "field 'viewMaterialLine'");
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", MTextView.class);
    target.llMaterialContent = Utils.findRequiredViewAsType(source, R.id.ll_material_content, "field 'llMaterialContent'", LinearLayout.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", MTextView.class);
    target.tvOpenCloseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_open_close_material, "field 'tvOpenCloseMaterial'", TextView.class);
    // These three answer and explanation views are the only ones this binding adds beyond the
    // shared material and question views.
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvCurrentAnswer = Utils.findRequiredViewAsType(source, R.id.tv_current_answer, "field 'tvCurrentAnswer'", TextView.class);
    target.tvParsing = Utils.findRequiredViewAsType(source, R.id.tv_parsing, "field 'tvParsing'", MTextView.class);
    view2131493201 = Utils.findRequiredView(source, R.id.ll_open_close_material, "method 'onClick'");
    // DebouncingOnClickListener ignores quick repeated taps, so one tap toggles the material once.
    view2131493201.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceParsingFragment target = this.target;
    // The saved target doubles as a marker: once it is null, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaterial = null;
    target.rlMaterial = null;
    target.viewMaterialLine = null;
    target.tvMaterial = null;
    target.llMaterialContent = null;
    target.llChoice = null;
    target.tvQuestionTitle = null;
    target.tvOpenCloseMaterial = null;
    target.tvRightAnswer = null;
    target.tvCurrentAnswer = null;
    target.tvParsing = null;

    // Removing the listener keeps the view from calling back into a fragment that is no longer
    // bound.
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
