/*
 * Connects TestErrorActivity's layout to its fields. A submit label, six pairs of text and image
 * views, a description input and a counter label are stored on the activity by id. Eight views
 * (the back button, submit and rows ll_error0 to ll_error5) send clicks to one onClick through
 * debouncing listeners, and that method must tell the source apart from the view passed in. The
 * binding keeps its own references to those eight views so unbind can remove their listeners,
 * once.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in TestErrorActivity; unbind undoes every assignment made here.
 */
public class TestErrorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means a second unbind is an error.
   */
  private TestErrorActivity target;

  /**
   * The back button is bound for its click only, so this field is its one reference.
   */
  private View ivHeadBackView;

  private View tvHeadSubmitView;

  /**
   * One of six row references kept only for unbind; the rows themselves have no activity field.
   */
  private View llError0View;

  private View llError1View;

  private View llError2View;

  private View llError3View;

  private View llError4View;

  private View llError5View;

  @UiThread
  public TestErrorActivity_ViewBinding(TestErrorActivity target) {
    // The search root is the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestErrorActivity_ViewBinding(final TestErrorActivity target, View source) {
    this.target = target;

    // tvHeadSubmit is both a field and a click source, so one lookup feeds castView and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_head_submit, "field 'tvHeadSubmit' and method 'onClick'");
    target.tvHeadSubmit = Utils.castView(view, R.id.tv_head_submit, "field 'tvHeadSubmit'", TextView.class);
    tvHeadSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row index from 0 to 5 has a text view and an image view with the matching number; the
    // layout must contain all twelve or binding fails.
    target.tvError0 = Utils.findRequiredViewAsType(source, R.id.tv_error0, "field 'tvError0'", TextView.class);
    target.ivError0 = Utils.findRequiredViewAsType(source, R.id.iv_error0, "field 'ivError0'", ImageView.class);
    target.tvError1 = Utils.findRequiredViewAsType(source, R.id.tv_error1, "field 'tvError1'", TextView.class);
    target.ivError1 = Utils.findRequiredViewAsType(source, R.id.iv_error1, "field 'ivError1'", ImageView.class);
    target.tvError2 = Utils.findRequiredViewAsType(source, R.id.tv_error2, "field 'tvError2'", TextView.class);
    target.ivError2 = Utils.findRequiredViewAsType(source, R.id.iv_error2, "field 'ivError2'", ImageView.class);
    target.tvError3 = Utils.findRequiredViewAsType(source, R.id.tv_error3, "field 'tvError3'", TextView.class);
    target.ivError3 = Utils.findRequiredViewAsType(source, R.id.iv_error3, "field 'ivError3'", ImageView.class);
    target.tvError4 = Utils.findRequiredViewAsType(source, R.id.tv_error4, "field 'tvError4'", TextView.class);
    target.ivError4 = Utils.findRequiredViewAsType(source, R.id.iv_error4, "field 'ivError4'", ImageView.class);
    target.tvError5 = Utils.findRequiredViewAsType(source, R.id.tv_error5, "field 'tvError5'", TextView.class);
    target.ivError5 = Utils.findRequiredViewAsType(source, R.id.iv_error5, "field 'ivError5'", ImageView.class);
    // etDescribe and tvNum are plain fields with no click handling.
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Required lookups throw in the order written, so the order here only decides which missing
    // view is reported first.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick'");
    ivHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row listeners pass the row view itself to onClick, not its inner text or image.
    view = Utils.findRequiredView(source, R.id.ll_error0, "method 'onClick'");
    llError0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error1, "method 'onClick'");
    llError1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error2, "method 'onClick'");
    llError2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error3, "method 'onClick'");
    llError3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error4, "method 'onClick'");
    llError4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error5, "method 'onClick'");
    llError5View = view;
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
    TestErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above reject any later call before the nulled
    // references are touched.
    this.target = null;

    target.tvHeadSubmit = null;
    target.tvError0 = null;
    target.ivError0 = null;
    target.tvError1 = null;
    target.ivError1 = null;
    target.tvError2 = null;
    target.ivError2 = null;
    target.tvError3 = null;
    target.ivError3 = null;
    target.tvError4 = null;
    target.ivError4 = null;
    target.tvError5 = null;
    target.ivError5 = null;
    target.etDescribe = null;
    target.tvNum = null;

    // Every removed listener held the activity, so this stops the views from keeping it reachable.
    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;
    tvHeadSubmitView.setOnClickListener(null);
    tvHeadSubmitView = null;
    llError0View.setOnClickListener(null);
    llError0View = null;
    llError1View.setOnClickListener(null);
    llError1View = null;
    llError2View.setOnClickListener(null);
    llError2View = null;
    llError3View.setOnClickListener(null);
    llError3View = null;
    llError4View.setOnClickListener(null);
    llError4View = null;
    llError5View.setOnClickListener(null);
    llError5View = null;

  }
}
