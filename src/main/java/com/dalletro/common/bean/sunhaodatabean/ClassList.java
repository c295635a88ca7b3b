/*
 * Groups identifier and name pairs under the BC, CC, DB and DC prefixes with a list of GameBean
 * entries, all stored as given with no checks.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.util.List;

public class ClassList {
    private String BC_ID;
    private String BC_NAME;
    private String CC_ID;
    private String CC_NAME;
    private String DB_ID;
    private String DB_IMGS;
    private String DB_NAME;
    private String DB_URL;
    private String DC_ID;
    private String DC_NAME;
    /**
     * This list is null until setGameList is called, so code that loops over getGameList must
     * handle the null case.
     */
    private List<GameBean> gameList;

    public String getBC_ID() {
        return BC_ID;
    }

    public String getBC_NAME() {
        return BC_NAME;
    }

    public String getCC_ID() {
        return CC_ID;
    }

    public String getCC_NAME() {
        return CC_NAME;
    }

    public String getDB_ID() {
        return DB_ID;
    }

    public String getDB_IMGS() {
        return DB_IMGS;
    }

    public String getDB_NAME() {
        return DB_NAME;
    }

    public String getDB_URL() {
        return DB_URL;
    }

    public String getDC_ID() {
        return DC_ID;
    }

    public String getDC_NAME() {
        return DC_NAME;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * also changes this object's list.
     */
    public List<GameBean> getGameList() {
        return gameList;
    }

    public void setBC_ID(String BC_ID) {
        this.BC_ID = BC_ID;
    }

    public void setBC_NAME(String BC_NAME) {
        this.BC_NAME = BC_NAME;
    }

    public void setCC_ID(String CC_ID) {
        this.CC_ID = CC_ID;
    }

    public void setCC_NAME(String CC_NAME) {
        this.CC_NAME = CC_NAME;
    }

    public void setDB_ID(String DB_ID) {
        this.DB_ID = DB_ID;
    }

    public void setDB_IMGS(String DB_IMGS) {
        this.DB_IMGS = DB_IMGS;
    }

    public void setDB_NAME(String DB_NAME) {
        this.DB_NAME = DB_NAME;
    }

    public void setDB_URL(String DB_URL) {
        this.DB_URL = DB_URL;
    }

    public void setDC_ID(String DC_ID) {
        this.DC_ID = DC_ID;
    }

    public void setDC_NAME(String DC_NAME) {
        this.DC_NAME = DC_NAME;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * appear here.
     */
    public void setGameList(List<GameBean> gameList) {
        this.gameList = gameList;
    }
}
