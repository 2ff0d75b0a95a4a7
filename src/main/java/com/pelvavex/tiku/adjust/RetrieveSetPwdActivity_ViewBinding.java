/*
 * Connects RetrieveSetPwdActivity's layout to its fields and click handling. The constructor finds
 * each required view by id, stores typed references on the activity, and sends clicks from six
 * views to onViewClicked through debouncing listeners. The binding keeps its own references to
 * those six clickable views so unbind can detach their listeners later. unbind may run only once,
 * and afterwards every activity field set here is null.
 */
package com.pelvavex.tiku.adjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in RetrieveSetPwdActivity; unbind undoes every assignment made here.
 */
public class RetrieveSetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how a repeated unbind is detected.
   */
  private RetrieveSetPwdActivity target;

  /**
   * Held only so unbind can remove the listener; headBack has no matching activity field.
   */
  private View headBackView;

  private View clearPwdView;

  private View eyePwdView;

  private View clearConfirmPwdView;

  private View eyeConfirmPwdView;

  private View confirmPwdView;

  /**
   * Lookups start from the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public RetrieveSetPwdActivity_ViewBinding(RetrieveSetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrieveSetPwdActivity_ViewBinding(final RetrieveSetPwdActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", EditText.class);
    // One lookup feeds both the field and the listener; the description string is used in the
    // exception if the id is absent or the view has the wrong type.
    View view = Utils.findRequiredView(source, R.id.clearPwd, "field 'clearPwd' and method 'onViewClicked'");
    target.clearPwd = Utils.castView(view, R.id.clearPwd, "field 'clearPwd'", ImageView.class);
    clearPwdView = view;
    // All six listeners call the same onViewClicked with the clicked view, so that method has to
    // tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyePwd, "field 'eyePwd' and method 'onViewClicked'");
    target.eyePwd = Utils.castView(view, R.id.eyePwd, "field 'eyePwd'", ImageView.class);
    eyePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputConfirmPwd = Utils.findRequiredViewAsType(source, R.id.inputConfirmPwd, "field 'inputConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearConfirmPwd, "field 'clearConfirmPwd' and method 'onViewClicked'");
    target.clearConfirmPwd = Utils.castView(view, R.id.clearConfirmPwd, "field 'clearConfirmPwd'", ImageView.class);
    clearConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeConfirmPwd, "field 'eyeConfirmPwd' and method 'onViewClicked'");
    target.eyeConfirmPwd = Utils.castView(view, R.id.eyeConfirmPwd, "field 'eyeConfirmPwd'", ImageView.class);
    eyeConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPwd, "field 'confirmPwd' and method 'onViewClicked'");
    target.confirmPwd = Utils.castView(view, R.id.confirmPwd, "field 'confirmPwd'", Button.class);
    confirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headBack only gets a listener, which is why it alone has no castView step.
    view = Utils.findRequiredView(source, R.id.headBack, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrieveSetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second call throw at the check above instead of
    // failing on the already-null view references.
    this.target = null;

    target.headTitle = null;
    target.inputPwd = null;
    target.clearPwd = null;
    target.eyePwd = null;
    target.inputConfirmPwd = null;
    target.clearConfirmPwd = null;
    target.eyeConfirmPwd = null;
    target.confirmPwd = null;

    // Each anonymous listener captures target, so clearing them stops views that outlive the
    // activity from keeping it reachable.
    headBackView.setOnClickListener(null);
    headBackView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    eyePwdView.setOnClickListener(null);
    eyePwdView = null;
    clearConfirmPwdView.setOnClickListener(null);
    clearConfirmPwdView = null;
    eyeConfirmPwdView.setOnClickListener(null);
    eyeConfirmPwdView = null;
    confirmPwdView.setOnClickListener(null);
    confirmPwdView = null;

  }
}
