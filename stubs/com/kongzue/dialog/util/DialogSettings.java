/** Stand-in for Kongzue DialogV3's DialogSettings (library not served): the dialog themes. */
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum THEME {
        LIGHT, DARK
    }
}
