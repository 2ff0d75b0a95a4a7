/*
 * Connects ExamPaperAdapter.ViewHolder to the views of an exam-paper row. The constructor finds
 * the six views by id in the row and assigns them to the holder's fields, each checked against its
 * expected class. unbind nulls those same six fields and drops the holder reference, so calling it
 * twice throws IllegalStateException. Any id missing from the layout makes the constructor throw,
 * naming the field in the message.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.tiku.adjust.R;

public class ExamPaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamPaperAdapter.ViewHolder target;

  @UiThread
  public ExamPaperAdapter$ViewHolder_ViewBinding(ExamPaperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", ImageView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paperTitle, "field 'paperTitle'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tvDifficulty, "field 'tvDifficulty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPaperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the repeated-call check above work.
    this.target = null;

    target.rlData = null;
    target.ivAnswer = null;
    target.paperTitle = null;
    target.tvAnswerNum = null;
    target.tvQuestionNum = null;
    target.tvDifficulty = null;
  }
}
