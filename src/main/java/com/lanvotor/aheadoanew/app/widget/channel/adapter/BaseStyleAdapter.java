package com.lanvotor.aheadoanew.app.widget.channel.adapter;

import android.view.ViewGroup;

import com.lanvotor.aheadoanew.app.widget.channel.Channel;
import com.lanvotor.aheadoanew.app.widget.channel.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Supplies ChannelView with its data and the look of its cells. The first group of the data is the
 * user's own channels; the groups after it hold the channels that can be added.
 */
public abstract class BaseStyleAdapter<VH extends ViewHolder> {

    public abstract VH createStyleView(ViewGroup parent, String title, String icon);

    public abstract LinkedHashMap<String, List<Channel>> getChannelData();

    /** Look of a cell that is not being edited. */
    public abstract void setNormalStyle(VH view);

    /** Look of one of the first, fixed channels, which can be neither moved nor removed. */
    public abstract void setFixedStyle(VH view);

    /** Look of one of the user's channels while editing, when a tap removes it. */
    public abstract void setEditStyle(VH view);
}
