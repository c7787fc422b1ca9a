/*
 * Plain holder for an int res, a title and a path. getTitle and getPath return an empty string in
 * place of null, so callers need no null checks, while res has no such default.
 */
package com.lanvotor.aheadoanew.mvp.model;

public class LockFunModel {
    private int res;
    private String path;
    private String title;

    /**
     * The arguments arrive as res, title, path, unlike the field order. Swapping the two strings
     * still compiles.
     */
    public LockFunModel( int res, String title,String path) {
        this.res = res;
        this.title = title;
        this.path = path;
    }

    public String getPath() {
        return path==null?"":path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
