/*
 * Wires FindRecycleAdapter.MyViewHolder to its row layout. The constructor resolves the icon,
 * title, time, type, container and city views by id and casts each to the field's type, throwing
 * with the field name if an id is absent. unbind nulls all six fields and the stored holder, and a
 * second call throws IllegalStateException.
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

public class FindRecycleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindRecycleAdapter.MyViewHolder target;

  @UiThread
  public FindRecycleAdapter$MyViewHolder_ViewBinding(FindRecycleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
    target.tvCcontent = Utils.findRequiredViewAsType(source, R.id.tvCcontent, "field 'tvCcontent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.examType = Utils.findRequiredViewAsType(source, R.id.examType, "field 'examType'", TextView.class);
    target.llExamType = Utils.findRequiredViewAsType(source, R.id.llExamType, "field 'llExamType'", RelativeLayout.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecycleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.ivBank = null;
    target.tvCcontent = null;
    target.tvTime = null;
    target.examType = null;
    target.llExamType = null;
    target.city_tv = null;
  }
}
