package com.lanvotor.aheadoanew.app.event;

/**
 * Carries nothing. Receiving this type is the only information.
 */
public class toNoticieEvevt extends BaseEvent {

    //将OA工作的消息跳转作为一个 事件 在PortalActivity中监听 ，并跳转
}
