/*
 * Connects AboutActivity to its views. The constructor finds each required view by id under a
 * source view and writes it into the activity's fields. It also gives the four rows a listener
 * that calls onViewClicked with the tapped view. This class keeps its own references to those four
 * rows so unbind can detach their listeners after the activity's fields are cleared. unbind may
 * run only once: it nulls its target first, so a second call throws IllegalStateException.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.allen.library.SuperTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that bindings are
   * cleared.
   */
  private AboutActivity target;

  /**
   * Kept only for unbind, because target.aboutSchool is nulled before the listeners are removed.
   */
  private View viewAboutSchool;

  private View viewAboutTel;

  private View viewAboutUpdate;

  private View viewAboutGive;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set, or the required lookups throw.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view is of another type.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // Fetched as a View and then cast, so one object serves as the field, as viewAboutSchool and
    // as the listener's host.
    view = Utils.findRequiredView(source, R.id.about_school, "field 'aboutSchool' and method 'onViewClicked'");
    target.aboutSchool = Utils.castView(view, R.id.about_school, "field 'aboutSchool'", SuperTextView.class);
    viewAboutSchool = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The listener
    // holds the final target, so the activity stays reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tel, "field 'aboutTel' and method 'onViewClicked'");
    target.aboutTel = Utils.castView(view, R.id.about_tel, "field 'aboutTel'", SuperTextView.class);
    viewAboutTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_update, "field 'aboutUpdate' and method 'onViewClicked'");
    target.aboutUpdate = Utils.castView(view, R.id.about_update, "field 'aboutUpdate'", SuperTextView.class);
    viewAboutUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // about_give gets a listener like the other rows, so its clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.about_give, "field 'aboutGive' and method 'onViewClicked'");
    target.aboutGive = Utils.castView(view, R.id.about_give, "field 'aboutGive'", SuperTextView.class);
    viewAboutGive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A repeat call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views; any later read of them
    // in AboutActivity sees null.
    target.left = null;
    target.title = null;
    target.right = null;
    target.toolbar = null;
    target.image = null;
    target.version = null;
    target.aboutSchool = null;
    target.aboutTel = null;
    target.aboutUpdate = null;
    target.aboutGive = null;
    target.tip1 = null;
    target.tip2 = null;

    // Detaching each listener releases the activity it captured. The kept view fields make this
    // possible after the activity's fields are gone.
    viewAboutSchool.setOnClickListener(null);
    viewAboutSchool = null;
    viewAboutTel.setOnClickListener(null);
    viewAboutTel = null;
    viewAboutUpdate.setOnClickListener(null);
    viewAboutUpdate = null;
    viewAboutGive.setOnClickListener(null);
    viewAboutGive = null;
  }
}
