/*
 * Carries paging values for one listing as text fields plus a list of strings, all set and read
 * through plain accessors. Nothing computes one value from another, so totalPage, count and
 * pageSize can disagree unless the caller sets them together.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.util.List;

public class MyPageInfo {
    /**
     * Page numbers and counts are Strings, so arithmetic such as count divided by pageSize needs
     * parsing first, and a null or non-numeric value fails at that parse, not when it is set here.
     */
    private String beginPage;
    private String count;
    private String endPage;
    private String next;
    private String numSize;
    private String page;
    private String pageSize;
    private List<String> pages;
    private String previous;
    private String titleLength;
    private String totalPage;

    public String getBeginPage() {
        return beginPage;
    }

    public String getCount() {
        return count;
    }

    public String getEndPage() {
        return endPage;
    }

    public String getNext() {
        return next;
    }

    public String getNumSize() {
        return numSize;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<String> getPages() {
        return pages;
    }

    public String getPrevious() {
        return previous;
    }

    public String getTitleLength() {
        return titleLength;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setBeginPage(String beginPage) {
        this.beginPage = beginPage;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEndPage(String endPage) {
        this.endPage = endPage;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNumSize(String numSize) {
        this.numSize = numSize;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show
     * through getPages, and null is kept as null.
     */
    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setTitleLength(String titleLength) {
        this.titleLength = titleLength;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
