/** Stand-in for ColorPicker's ColorObserver (library not served): told of each picked colour. */
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
