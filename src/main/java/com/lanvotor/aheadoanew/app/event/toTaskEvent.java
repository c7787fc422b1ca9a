package com.lanvotor.aheadoanew.app.event;

/**
 * No payload. Subscribers act only on the event type.
 */
public class toTaskEvent extends BaseEvent {

    //将OA工作的任务跳转作为一个 事件 在PortalActivity中监听 ，并跳转
}
