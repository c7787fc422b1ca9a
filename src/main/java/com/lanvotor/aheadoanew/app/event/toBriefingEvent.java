package com.lanvotor.aheadoanew.app.event;

/**
 * Holds no data, so only its type tells subscribers anything.
 */
public class toBriefingEvent extends BaseEvent {

    //将OA工作的日历跳转作为一个 事件 在PortalActivity中监听 ，并跳转
}
