package com.lanvotor.aheadoanew.app.event;

/**
 * 身份证后6位密码修改事件，通知网络请求的接口的header修改密码
 */
public class DynamicPwdEvent extends BaseEvent {
}
