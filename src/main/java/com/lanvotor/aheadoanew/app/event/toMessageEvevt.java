package com.lanvotor.aheadoanew.app.event;

/**
 * Has no fields. Posting an instance is the whole message.
 */
public class toMessageEvevt extends BaseEvent {

    //将OA工作的消息跳转作为一个 事件 在PortalActivity中监听 ，并跳转
}
