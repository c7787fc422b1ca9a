package com.lanvotor.aheadoanew.app.event;

/**
 * Empty marker event, so subscribers match it by type alone.
 */
public class toNoticeReadEvent extends BaseEvent {

    //将OA工作的消息跳转-通知公告作为一个 事件 在PortalActivity中监听 ，并跳转
}
