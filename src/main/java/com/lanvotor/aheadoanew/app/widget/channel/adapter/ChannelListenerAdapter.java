package com.lanvotor.aheadoanew.app.widget.channel.adapter;

import com.lanvotor.aheadoanew.app.widget.channel.Channel;

import java.util.List;

/**
 * Receives what happens in a ChannelView.
 */
public abstract class ChannelListenerAdapter {

    /** A tap on one of the user's channels outside editing; position is its index in that group. */
    public abstract void channelItemClick(int position, Channel channel);

    /** A tap that removed one of the user's channels while editing. */
    public abstract void channelEditStateItemClick(int position, Channel channel);

    /** Editing ended; the list is the user's channels in their new order. */
    public abstract void channelEditFinish(List<Channel> channelList);

    public abstract void channelEditStart();
}
