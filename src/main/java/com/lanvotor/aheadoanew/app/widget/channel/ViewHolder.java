package com.lanvotor.aheadoanew.app.widget.channel;

import android.view.View;

/**
 * Holds the view of one channel cell, made by the style adapter.
 */
public class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
