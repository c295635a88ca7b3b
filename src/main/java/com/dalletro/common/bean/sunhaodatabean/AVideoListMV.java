/*
 * Holds the same VL_, AC_ and GC_ID text fields and AVideosBean list as AVideoListList, as a
 * separate type with plain getters and setters. Values are stored and returned as given with no
 * parsing, so counts, stars and times stay strings until a caller converts them. It inherits
 * Object's toString, so printing an instance shows the class name and a hash code rather than
 * field values.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.util.List;

public class AVideoListMV {

    /**
     * Timestamps are text here, so comparing two instances by time needs the caller to parse both
     * values in a known format.
     */
    private String VL_CREATE_TIME;
    private String VL_COUNT;
    private String AC_ID;
    private String VL_NAME;
    private String AC_NAME;
    /**
     * VL_STARS is a string as well. A caller turning it into a number must handle null and
     * non-numeric text, both of which make Double.parseDouble throw an exception.
     */
    private String VL_STARS;
    /**
     * Both delete markers, VL_IS_DELETE and AC_IS_DELETE, are stored uninterpreted, so nothing
     * here hides or filters a marked record.
     */
    private String VL_IS_DELETE;
    private String VL_IMG;
    private String GC_ID;
    private String AC_MESSAGE_2;
    private String AC_MESSAGE_1;
    private String AC_CREATE_TIME;
    private String AC_MESSAGE_3;
    private String VL_COMMENT_COUNT;
    private String AC_PARENT_ID;
    private String VL_INFO;
    private String AC_IMG;
    private String VL_BROWSE_COUNT;
    private String AC_IS_DELETE;
    private String VL_MESSAGE_3;
    private String VL_MESSAGE_2;
    private String VL_ID;
    private String VL_MESSAGE_1;
    /**
     * Null until setaVideos is called; an empty list and null are different states, and callers
     * have to handle both.
     */
    private List<AVideosBean> aVideos;

    public String getVL_CREATE_TIME() {
        return VL_CREATE_TIME;
    }

    public String getVL_COUNT() {
        return VL_COUNT;
    }

    public String getAC_ID() {
        return AC_ID;
    }

    public String getVL_NAME() {
        return VL_NAME;
    }

    public String getAC_NAME() {
        return AC_NAME;
    }

    public String getVL_STARS() {
        return VL_STARS;
    }

    public String getVL_IS_DELETE() {
        return VL_IS_DELETE;
    }

    public String getVL_IMG() {
        return VL_IMG;
    }

    public String getGC_ID() {
        return GC_ID;
    }

    public String getAC_MESSAGE_2() {
        return AC_MESSAGE_2;
    }

    public String getAC_MESSAGE_1() {
        return AC_MESSAGE_1;
    }

    public String getAC_CREATE_TIME() {
        return AC_CREATE_TIME;
    }

    public String getAC_MESSAGE_3() {
        return AC_MESSAGE_3;
    }

    public String getVL_COMMENT_COUNT() {
        return VL_COMMENT_COUNT;
    }

    public String getAC_PARENT_ID() {
        return AC_PARENT_ID;
    }

    public String getVL_INFO() {
        return VL_INFO;
    }

    public String getAC_IMG() {
        return AC_IMG;
    }

    public String getVL_BROWSE_COUNT() {
        return VL_BROWSE_COUNT;
    }

    public String getAC_IS_DELETE() {
        return AC_IS_DELETE;
    }

    public String getVL_MESSAGE_3() {
        return VL_MESSAGE_3;
    }

    public String getVL_MESSAGE_2() {
        return VL_MESSAGE_2;
    }

    public String getVL_ID() {
        return VL_ID;
    }

    public String getVL_MESSAGE_1() {
        return VL_MESSAGE_1;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this object's
     * contents.
     */
    public List<AVideosBean> getaVideos() {
        return aVideos;
    }

    public void setVL_CREATE_TIME(String VL_CREATE_TIME) {
        this.VL_CREATE_TIME = VL_CREATE_TIME;
    }

    public void setVL_COUNT(String VL_COUNT) {
        this.VL_COUNT = VL_COUNT;
    }

    public void setAC_ID(String AC_ID) {
        this.AC_ID = AC_ID;
    }

    public void setVL_NAME(String VL_NAME) {
        this.VL_NAME = VL_NAME;
    }

    public void setAC_NAME(String AC_NAME) {
        this.AC_NAME = AC_NAME;
    }

    public void setVL_STARS(String VL_STARS) {
        this.VL_STARS = VL_STARS;
    }

    public void setVL_IS_DELETE(String VL_IS_DELETE) {
        this.VL_IS_DELETE = VL_IS_DELETE;
    }

    public void setVL_IMG(String VL_IMG) {
        this.VL_IMG = VL_IMG;
    }

    /**
     * GC_ID belongs to neither prefix and, like the rest, accepts any string, including null.
     */
    public void setGC_ID(String GC_ID) {
        this.GC_ID = GC_ID;
    }

    public void setAC_MESSAGE_2(String AC_MESSAGE_2) {
        this.AC_MESSAGE_2 = AC_MESSAGE_2;
    }

    public void setAC_MESSAGE_1(String AC_MESSAGE_1) {
        this.AC_MESSAGE_1 = AC_MESSAGE_1;
    }

    public void setAC_CREATE_TIME(String AC_CREATE_TIME) {
        this.AC_CREATE_TIME = AC_CREATE_TIME;
    }

    public void setAC_MESSAGE_3(String AC_MESSAGE_3) {
        this.AC_MESSAGE_3 = AC_MESSAGE_3;
    }

    public void setVL_COMMENT_COUNT(String VL_COMMENT_COUNT) {
        this.VL_COMMENT_COUNT = VL_COMMENT_COUNT;
    }

    public void setAC_PARENT_ID(String AC_PARENT_ID) {
        this.AC_PARENT_ID = AC_PARENT_ID;
    }

    public void setVL_INFO(String VL_INFO) {
        this.VL_INFO = VL_INFO;
    }

    public void setAC_IMG(String AC_IMG) {
        this.AC_IMG = AC_IMG;
    }

    public void setVL_BROWSE_COUNT(String VL_BROWSE_COUNT) {
        this.VL_BROWSE_COUNT = VL_BROWSE_COUNT;
    }

    public void setAC_IS_DELETE(String AC_IS_DELETE) {
        this.AC_IS_DELETE = AC_IS_DELETE;
    }

    public void setVL_MESSAGE_3(String VL_MESSAGE_3) {
        this.VL_MESSAGE_3 = VL_MESSAGE_3;
    }

    public void setVL_MESSAGE_2(String VL_MESSAGE_2) {
        this.VL_MESSAGE_2 = VL_MESSAGE_2;
    }

    public void setVL_ID(String VL_ID) {
        this.VL_ID = VL_ID;
    }

    public void setVL_MESSAGE_1(String VL_MESSAGE_1) {
        this.VL_MESSAGE_1 = VL_MESSAGE_1;
    }

    /**
     * Keeps the given reference without copying, so the caller and this object share one list
     * afterwards.
     */
    public void setaVideos(List<AVideosBean> aVideos) {
        this.aVideos = aVideos;
    }
}
