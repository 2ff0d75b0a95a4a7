/*
 * Connects ShortAnswerParsingFragment to its inflated layout. The constructor looks up every bound
 * view by id, checks it against the field's type and stores it, then routes clicks on the
 * open/close row to the fragment's onClick. unbind reverses this by clearing the fields and the
 * listener, and it may be called only once.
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

public class ShortAnswerParsingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as
     * released.
     */
    private ShortAnswerParsingFragment target;

    /**
     * The clickable row is kept so that unbind can remove its listener.
     */
    private View view2131493201;

    @UiThread
    public ShortAnswerParsingFragment_ViewBinding(final ShortAnswerParsingFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another type, so a mismatched layout fails at bind time.
        target.tvParsing = Utils.findRequiredViewAsType(source, R.id.tv_parsing, "field 'tvParsing'", MTextView.class);
        target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
        target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
        target.viewMaterialLine = Utils.findRequiredView(source, R.id.view_material_line, "field 'viewMaterialLine'");
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", MTextView.class);
        target.llMaterialContent = Utils.findRequiredViewAsType(source, R.id.ll_material_content, "field 'llMaterialContent'", LinearLayout.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", MTextView.class);
        target.tvOpenCloseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_open_close_material, "field 'tvOpenCloseMaterial'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_open_close_material, "method 'onClick'");
        view2131493201 = view;
        // The debouncing listener ignores a further click that arrives before the main thread has
        // finished with the previous one, so one quick double tap does not toggle the material
        // twice.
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
        ShortAnswerParsingFragment target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvParsing = null;
        target.tvAnswerContent = null;
        target.ivMaterial = null;
        target.rlMaterial = null;
        target.viewMaterialLine = null;
        target.tvMaterial = null;
        target.llMaterialContent = null;
        target.tvQuestionTitle = null;
        target.tvOpenCloseMaterial = null;

        // Removing the listener drops the row's reference to the fragment through the anonymous
        // listener.
        view2131493201.setOnClickListener(null);
        view2131493201 = null;
    }
}
