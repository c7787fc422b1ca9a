/*
 * Serializable value holder for one function: a name fixed at construction, plus an id, icon and
 * URL set later. It keeps Object's equals, so lists of channels compare element by element by
 * identity.
 */
package com.lanvotor.aheadoanew.app.widget.channel;

import java.io.Serializable;

/**
 * One function shown in the channel editor.
 */
public class Channel implements Serializable {

    private String channelName;
    private int functionId;
    private String icon;
    private String url;

    public Channel(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The icon is not part of this text.
        return "Channel{channelName='" + channelName + "', functionId=" + functionId + ", url='" + url + "'}";
    }
}
