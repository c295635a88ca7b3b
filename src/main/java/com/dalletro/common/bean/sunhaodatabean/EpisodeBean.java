/*
 * Mutable pair of an episode id and a check flag; check is false until set.
 */
package com.dalletro.common.bean.sunhaodatabean;

/**
 * 剧集：集数与是否选中
 */
public class EpisodeBean {
    private String id;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
