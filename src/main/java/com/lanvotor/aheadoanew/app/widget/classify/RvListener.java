package com.lanvotor.aheadoanew.app.widget.classify;

/**
 * A tap on a row of the sort list: pos is its adapter position, layoutPos its layout position.
 */
public interface RvListener {
    void onItemClick(int pos, int layoutPos);
}
