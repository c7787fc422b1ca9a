/*
 * Event carrying the recognised text from voice search; it is set once in the constructor and only
 * read afterwards.
 */
package com.lanvotor.aheadoanew.app.event;

/**
 * 语音搜索识别出的人名，HomeFragment 收到后按姓名查询员工
 */
public class VoicePopEvent extends BaseEvent {

    private String result;

    public VoicePopEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
