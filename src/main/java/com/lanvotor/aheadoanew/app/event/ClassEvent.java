package com.lanvotor.aheadoanew.app.event;

/**
 * 我的打卡界面 班级打卡 （点赞评论）
 */

public class ClassEvent extends BaseEvent {

}
