package com.lanvotor.aheadoanew.app.event;

/**
 * 我的打卡界面 个人打卡 （点赞评论）
 */

public class MyClassEvent extends BaseEvent {

}
