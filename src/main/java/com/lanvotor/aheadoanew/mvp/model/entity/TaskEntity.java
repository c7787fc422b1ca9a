/*
 * Read-only task record: int id and work type, issuer, executors, start and end times and plan as
 * strings, and an int completion state.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 任务，executioncomplete 为 1 表示已完成。
 */
public class TaskEntity {

    private int taskid;
    private String taskname;
    private int worktype;
    private String issuer;
    private String executors;
    private String executionstarttime;
    private String executionendtime;
    private String executionplan;
    /**
     * The default 0, when nothing sets this field, reads as not complete, since only 1 marks
     * completion.
     */
    private int executioncomplete;

    public int getTaskid() {
        return taskid;
    }

    public String getTaskname() {
        return taskname;
    }

    public int getWorktype() {
        return worktype;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getExecutors() {
        return executors;
    }

    public String getExecutionstarttime() {
        return executionstarttime;
    }

    public String getExecutionendtime() {
        return executionendtime;
    }

    public String getExecutionplan() {
        return executionplan;
    }

    public int getExecutioncomplete() {
        return executioncomplete;
    }
}
