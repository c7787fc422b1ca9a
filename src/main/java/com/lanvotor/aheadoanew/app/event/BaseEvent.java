package com.lanvotor.aheadoanew.app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 对 event 的封装基类
 */

public class BaseEvent {

    /**
     * 通过 EventBus 将当前事件发送给订阅者
     */
    public final void post() {
        // Posts to the default EventBus, so subscribers must register there.
        EventBus.getDefault().post(this);
    }

}
