/*
 * Holds ten String fields behind plain getters and setters that store and return values unchanged,
 * with no checks, so every field is null until set.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class LabelBean {

  private String message1;
  private String message2;
  private String message3;
  private String lId;

  private String lImg;

  private String lName;

  /**
   * lOrder is a String, so sorting by it compares text. For example, "10" sorts before "9" unless
   * the caller parses the values as numbers first.
   */
  private String lOrder;

  private String lRecom;

  private String lShopid;

  private String lStatus;

  public String getMessage1() {
    return message1;
  }

  public String getMessage2() {
    return message2;
  }

  public String getMessage3() {
    return message3;
  }

  /**
   * A getter named get plus a lowercase letter, such as getlId, maps under JavaBeans naming to the
   * property lId. Renaming the field means renaming both accessors to match.
   */
  public String getlId() {
    return lId;
  }

  public String getlImg() {
    return lImg;
  }

  public String getlName() {
    return lName;
  }

  public String getlOrder() {
    return lOrder;
  }

  public String getlRecom() {
    return lRecom;
  }

  public String getlShopid() {
    return lShopid;
  }

  public String getlStatus() {
    return lStatus;
  }

  public void setMessage1(String message1) {
    this.message1 = message1;
  }

  public void setMessage2(String message2) {
    this.message2 = message2;
  }

  public void setMessage3(String message3) {
    this.message3 = message3;
  }

  public void setlId(String lId) {
    this.lId = lId;
  }

  public void setlImg(String lImg) {
    this.lImg = lImg;
  }

  public void setlName(String lName) {
    this.lName = lName;
  }

  public void setlOrder(String lOrder) {
    this.lOrder = lOrder;
  }

  public void setlRecom(String lRecom) {
    this.lRecom = lRecom;
  }

  public void setlShopid(String lShopid) {
    this.lShopid = lShopid;
  }

  public void setlStatus(String lStatus) {
    this.lStatus = lStatus;
  }
}
