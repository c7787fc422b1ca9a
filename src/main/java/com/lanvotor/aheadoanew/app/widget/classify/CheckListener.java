package com.lanvotor.aheadoanew.app.widget.classify;

/**
 * Tells which section the function list shows: isClick is true when a section was chosen in the
 * sort list, false when scrolling reached it.
 */
public interface CheckListener {
    void check(int position, boolean isClick);
}
