/*
 * Assigns ThemePop's four annotated fields from views found by id under the given root, and clears
 * them on unbind. ButterKnife.bind(this, getContentView()) in ThemePop reaches this two-argument
 * constructor, so the lookups search the popup's content view. A missing id or a wrong view type
 * throws at bind time and names the field.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.theme;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

import top.defaults.colorpicker.ColorPickerView;

public class ThemePop_ViewBinding implements Unbinder {
  private ThemePop target;

  public ThemePop_ViewBinding(ThemePop target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.colorPicker, "field 'colorPickerView'", ColorPickerView.class);
    target.resetCancelBtn = Utils.findRequiredViewAsType(source, R.id.reset_cancel_btn, "field 'resetCancelBtn'", StateButton.class);
    target.resetSubmitBtn = Utils.findRequiredViewAsType(source, R.id.reset_submit_btn, "field 'resetSubmitBtn'", StateButton.class);
  }

  @Override
  public void unbind() {
    ThemePop target = this.target;
    // Unbinding twice throws; no listeners are attached here, so only the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.colorPickerView = null;
    target.resetCancelBtn = null;
    target.resetSubmitBtn = null;
  }
}
