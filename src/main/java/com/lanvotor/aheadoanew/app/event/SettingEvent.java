/*
 * Carries no data; subscribers react to the event type alone.
 */
package com.lanvotor.aheadoanew.app.event;

public class SettingEvent extends BaseEvent {

    //系统设置界面
}
