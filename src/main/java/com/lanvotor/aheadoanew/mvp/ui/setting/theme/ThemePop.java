/*
 * Popup whose color picker starts at the current theme color. While the user picks, the title and
 * both buttons take on the color as a preview. Cancel only dismisses. Submit passes the picker's
 * color to the ColorPickerObserver given at construction and then dismisses. Views are bound in
 * the constructor before initView runs, so initView can use them.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.theme;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

import razerdp.basepopup.BasePopupWindow;

import top.defaults.colorpicker.ColorObserver;
import top.defaults.colorpicker.ColorPickerView;

public class ThemePop extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.colorPicker)
    ColorPickerView colorPickerView;
    @BindView(R.id.reset_cancel_btn)
    StateButton resetCancelBtn;
    @BindView(R.id.reset_submit_btn)
    StateButton resetSubmitBtn;

    public ThemePop(Context context, ColorPickerObserver submitBtnListener) {
        super(context);
        // Binding searches getContentView(), so it has to follow super(context), which supplies
        // that view through onCreateContentView.
        ButterKnife.bind(this,getContentView());
        initView(submitBtnListener);
    }

    private void initView(ColorPickerObserver submitBtnListener) {
        title.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
        resetCancelBtn.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(getContext()));
        resetSubmitBtn.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(getContext()));

        colorPickerView.setInitialColor(ThemeUtil.getInstance().getColor(getContext()));
        colorPickerView.setEnabledBrightness(true);
        colorPickerView.setEnabledAlpha(true);
        // Observers hear a new color only when the finger lifts, not on every move.
        colorPickerView.setOnlyUpdateOnTouchEventUp(true);
        colorPickerView.subscribe(submitBtnListener);
        colorPickerView.subscribe(new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                title.setTextColor(color);
                resetCancelBtn.setNormalBackgroundColor(color);
                resetSubmitBtn.setNormalBackgroundColor(color);
            }
        });

        resetCancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        resetSubmitBtn.setOnClickListener(v -> {
            if (submitBtnListener!=null){
                // The alpha slider is enabled, so the submitted color may carry a partial alpha
                // channel.
                submitBtnListener.onColorPicked(colorPickerView.getColor());
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_theme);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }


    /**
     * Adapts ColorObserver so that live picker updates are ignored, since onColor is final and
     * empty. Callers receive only the color passed to onColorPicked on submit.
     */
    public static abstract class ColorPickerObserver implements ColorObserver {

        @Override
        public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {

        }

        public abstract void onColorPicked(int color);
    }

}
