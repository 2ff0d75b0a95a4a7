/*
 * Connects SingleParsingFragment's fields to the views of its layout through ButterKnife lookups,
 * and sends taps on the material open/close row to the fragment's onClick. It binds the same eight
 * material and question views as the single-choice binding, plus tvRightAnswer, tvCurrentAnswer
 * and tvParsing. The constructor needs a root view holding the full layout. unbind clears all
 * eleven fields and the listener, and throws if called twice.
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

public class SingleParsingFragment_ViewBinding implements Unbinder {
  private SingleParsingFragment target;

  /**
   * Held so unbind can detach the click listener the constructor set.
   */
  private View view2131493201;

  @UiThread
  public SingleParsingFragment_ViewBinding(final SingleParsingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when source lacks the id and names the field in the message, so
    // this layout must carry the shared material ids as well as the three answer ids.
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    target.viewMaterialLine = Utils.findRequiredView(source, R.id.view_material_line, "field 'viewMaterialLine'");
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", MTextView.class);
    target.llMaterialContent = Utils.findRequiredViewAsType(source, R.id.ll_material_content, "field 'llMaterialContent'", LinearLayout.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", MTextView.class);
    target.tvOpenCloseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_open_close_material, "field 'tvOpenCloseMaterial'", TextView.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvCurrentAnswer = Utils.findRequiredViewAsType(source, R.id.tv_current_answer, "field 'tvCurrentAnswer'", TextView.class);
    target.tvParsing = Utils.findRequiredViewAsType(source, R.id.tv_parsing, "field 'tvParsing'", MTextView.class);
    // The open/close row uses the same id as in the single-choice layout, and a row absent from
    // source fails here just like a missing field.
    view = Utils.findRequiredView(source, R.id.ll_open_close_material, "method 'onClick'");
    view2131493201 = view;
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
    SingleParsingFragment target = this.target;
    // A null target means unbind already ran; the exception stops a second pass over released
    // fields.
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

    // The anonymous listener captures target, so it is removed to stop the row view from keeping
    // the fragment reachable.
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
