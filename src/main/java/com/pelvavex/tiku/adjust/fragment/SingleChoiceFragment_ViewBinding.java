/*
 * Connects the views of the single-choice question layout to SingleChoiceFragment's fields through
 * ButterKnife lookups, and sends taps on the material open/close row to the fragment's onClick.
 * The constructor fills the fields from a root view that already holds the layout. unbind nulls
 * the same eight fields, detaches the listener, and may run only once per binding.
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

public class SingleChoiceFragment_ViewBinding implements Unbinder {
  private SingleChoiceFragment target;

  /**
   * Kept only so unbind can remove the click listener from the open/close row.
   */
  private View view2131493201;

  @UiThread
  public SingleChoiceFragment_ViewBinding(final SingleChoiceFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id, and the quoted text names the field in
    // that error, so the layout must contain every id used here.
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    target.viewMaterialLine = Utils.findRequiredView(source, R.id.view_material_line, "field 'viewMaterialLine'");
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", MTextView.class);
    target.llMaterialContent = Utils.findRequiredViewAsType(source, R.id.ll_material_content, "field 'llMaterialContent'", LinearLayout.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", MTextView.class);
    target.tvOpenCloseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_open_close_material, "field 'tvOpenCloseMaterial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_close_material, "method 'onClick'");
    view2131493201 = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceFragment target = this.target;
    // Catches a second unbind instead of nulling a fragment that was already released.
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

    // Removing the listener drops the anonymous class's hold on target, so the row no longer keeps
    // the fragment reachable.
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
