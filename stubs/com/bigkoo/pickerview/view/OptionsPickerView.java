/**
 * Stand-in for Android-PickerView's OptionsPickerView (library not served): a bottom dialog with a title,
 * cancel and confirm, and one NumberPicker per column; the second column follows the first. Confirming
 * calls the listener with the chosen indexes, which the next show starts from.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items1;
    private List<List<T>> items2;
    private int selected1;
    private int selected2;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        selected1 = 0;
        selected2 = 0;
    }

    /**
     * Opens a Dialog held at the bottom of the window, with NumberPicker columns; by default the
     * library instead adds its own wheel views to the activity's decor view and uses a dialog only
     * when set up as one.
     */
    public void show() {
        Context context = options.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, context.getString(android.R.string.cancel), options.cancelColor);
        TextView title = button(context, options.titleText, Color.rgb(0x33, 0x33, 0x33));
        TextView submit = button(context, context.getString(android.R.string.ok), options.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker picker1 = new NumberPicker(context);
        NumberPicker picker2 = new NumberPicker(context);
        fill(picker1, items1, selected1);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (items2 != null) {
            fill(picker2, items2.get(selected1), selected2);
            picker1.setOnValueChangedListener((p, oldVal, newVal) ->
                    fill(picker2, items2.get(newVal), options.restoreItem ? 0 : picker2.getValue()));
            wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            selected1 = picker1.getValue();
            selected2 = items2 != null ? picker2.getValue() : 0;
            dialog.dismiss();
            if (options.listener != null) {
                // The third index is always 0, since this stub has only two columns.
                options.listener.onOptionsSelect(selected1, selected2, 0, v);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static TextView button(Context context, String text, int color) {
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static <E> void fill(NumberPicker picker, List<E> items, int value) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            E item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(texts.length - 1, 0));
        picker.setDisplayedValues(texts.length > 0 ? texts : null);
        picker.setValue(Math.min(value, picker.getMaxValue()));
        picker.setWrapSelectorWheel(false);
    }
}
