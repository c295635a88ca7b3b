/*
 * Holds five Strings (content, icon, OlMessage2, oId and gId) with getters and setters and no
 * logic; unset fields read null.
 */
package com.dalletro.common.bean;

public class CommonLanguageBean {

    private String content;
    private String icon;
    private String OlMessage2;
    /**
     * oId and gId are kept as text. Their accessors keep the lowercase letter after get, as in
     * getoId and setgId, so callers must use these names exactly.
     */
    private String oId;
    private String gId;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getOlMessage2() {
        return OlMessage2;
    }

    public String getoId() {
        return oId;
    }

    public String getgId() {
        return gId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOlMessage2(String OlMessage2) {
        this.OlMessage2 = OlMessage2;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }
}
