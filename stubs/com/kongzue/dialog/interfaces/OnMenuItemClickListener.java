/** Stand-in for Kongzue DialogV3's OnMenuItemClickListener (library not served): a bottom menu row was picked. */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
