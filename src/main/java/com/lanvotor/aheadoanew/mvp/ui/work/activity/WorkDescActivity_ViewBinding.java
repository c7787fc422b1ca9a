/*
 * ButterKnife binding that looks up four views of WorkDescActivity by id when it is constructed
 * and assigns them to that activity's fields. On unbind it nulls them all again, so one binding
 * object serves a single bind/unbind cycle.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class WorkDescActivity_ViewBinding implements Unbinder {
  private WorkDescActivity target;

  public WorkDescActivity_ViewBinding(WorkDescActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDescActivity_ViewBinding(WorkDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDescActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.left = null;
    target.title = null;
  }
}
