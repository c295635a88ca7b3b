/*
 * Flat holder of nine text values with getter and setter pairs that store and return each
 * reference as given, with no conversion.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class AImages {

    /**
     * Stored as text, so sorting or date arithmetic requires the caller to parse it first.
     */
    private String aiCreateTime;
    private String aiId;
    private String aiImg;
    private String aiIsDelete;
    private String aiMessage1;
    private String aiMessage2;
    private String aiName;
    private String aiParentId;
    /**
     * aiState and aiIsDelete are both free text; the class never reads them, so it rejects or
     * normalises no combination of values.
     */
    private String aiState;

    public String getAiCreateTime() {
        return aiCreateTime;
    }

    public String getAiId() {
        return aiId;
    }

    public String getAiImg() {
        return aiImg;
    }

    public String getAiIsDelete() {
        return aiIsDelete;
    }

    public String getAiMessage1() {
        return aiMessage1;
    }

    public String getAiMessage2() {
        return aiMessage2;
    }

    public String getAiName() {
        return aiName;
    }

    public String getAiParentId() {
        return aiParentId;
    }

    public String getAiState() {
        return aiState;
    }

    public void setAiCreateTime(String aiCreateTime) {
        this.aiCreateTime = aiCreateTime;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public void setAiImg(String aiImg) {
        this.aiImg = aiImg;
    }

    public void setAiIsDelete(String aiIsDelete) {
        this.aiIsDelete = aiIsDelete;
    }

    public void setAiMessage1(String aiMessage1) {
        this.aiMessage1 = aiMessage1;
    }

    public void setAiMessage2(String aiMessage2) {
        this.aiMessage2 = aiMessage2;
    }

    public void setAiName(String aiName) {
        this.aiName = aiName;
    }

    /**
     * Accepts any string, including this object's own aiId; no link is checked.
     */
    public void setAiParentId(String aiParentId) {
        this.aiParentId = aiParentId;
    }

    /**
     * Replaces the previous value outright; passing null clears it.
     */
    public void setAiState(String aiState) {
        this.aiState = aiState;
    }
}
