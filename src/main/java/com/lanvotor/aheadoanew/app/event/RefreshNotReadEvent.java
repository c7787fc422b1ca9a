package com.lanvotor.aheadoanew.app.event;

/**
 * 未确认即读通知数量更新
 */
public class RefreshNotReadEvent extends BaseEvent{
}
