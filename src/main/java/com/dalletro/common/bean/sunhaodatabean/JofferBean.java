/*
 * Carries 19 fields, 18 Strings and one double, through getters and setters that store and return
 * values unchanged with no validation. The String fields start as null and the price starts at
 * 0.0. The accessors may be called in any order.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class JofferBean {

  private String jcId;
  private String joAddInfo;
  private String joCreateTime;
  private String joDate;
  private String joDomain;
  private String joId;
  private String joInfo;
  private String joIsDelete;
  private String joJpid;
  private String joMessage1;
  private String joMessage2;
  private String joMessage3;
  private String joOid;
  /**
   * joPrice is a primitive double, so an unset price reads as 0.0 and cannot be told from a real
   * zero. Binary floating point stores many decimals approximately; for example, adding 0.1 and
   * 0.2 gives 0.30000000000000004, so sums of prices may need rounding before display.
   */
  private double joPrice;
  private String joRecivingTime;
  /**
   * joSchedule and joStatus are free text. No method here restricts their values or the order in
   * which they may change.
   */
  private String joSchedule;
  private String joSex;
  private String joStatus;
  /**
   * Its accessors are getmId and setmId, with a lowercase m. Under JavaBeans naming that yields
   * the property mId, whereas JProvider's getMId yields MId.
   */
  private String mId;

  public String getJcId() {
    return jcId;
  }

  public String getJoAddInfo() {
    return joAddInfo;
  }

  public String getJoCreateTime() {
    return joCreateTime;
  }

  public String getJoDate() {
    return joDate;
  }

  public String getJoDomain() {
    return joDomain;
  }

  public String getJoId() {
    return joId;
  }

  public String getJoInfo() {
    return joInfo;
  }

  public String getJoIsDelete() {
    return joIsDelete;
  }

  public String getJoJpid() {
    return joJpid;
  }

  public String getJoMessage1() {
    return joMessage1;
  }

  public String getJoMessage2() {
    return joMessage2;
  }

  public String getJoMessage3() {
    return joMessage3;
  }

  public String getJoOid() {
    return joOid;
  }

  public double getJoPrice() {
    return joPrice;
  }

  public String getJoRecivingTime() {
    return joRecivingTime;
  }

  public String getJoSchedule() {
    return joSchedule;
  }

  public String getJoSex() {
    return joSex;
  }

  public String getJoStatus() {
    return joStatus;
  }

  public String getmId() {
    return mId;
  }

  public void setJcId(String jcId) {
    this.jcId = jcId;
  }

  public void setJoAddInfo(String joAddInfo) {
    this.joAddInfo = joAddInfo;
  }

  public void setJoCreateTime(String joCreateTime) {
    this.joCreateTime = joCreateTime;
  }

  public void setJoDate(String joDate) {
    this.joDate = joDate;
  }

  public void setJoDomain(String joDomain) {
    this.joDomain = joDomain;
  }

  public void setJoId(String joId) {
    this.joId = joId;
  }

  public void setJoInfo(String joInfo) {
    this.joInfo = joInfo;
  }

  public void setJoIsDelete(String joIsDelete) {
    this.joIsDelete = joIsDelete;
  }

  public void setJoJpid(String joJpid) {
    this.joJpid = joJpid;
  }

  public void setJoMessage1(String joMessage1) {
    this.joMessage1 = joMessage1;
  }

  public void setJoMessage2(String joMessage2) {
    this.joMessage2 = joMessage2;
  }

  public void setJoMessage3(String joMessage3) {
    this.joMessage3 = joMessage3;
  }

  public void setJoOid(String joOid) {
    this.joOid = joOid;
  }

  public void setJoPrice(double joPrice) {
    this.joPrice = joPrice;
  }

  public void setJoRecivingTime(String joRecivingTime) {
    this.joRecivingTime = joRecivingTime;
  }

  public void setJoSchedule(String joSchedule) {
    this.joSchedule = joSchedule;
  }

  public void setJoSex(String joSex) {
    this.joSex = joSex;
  }

  public void setJoStatus(String joStatus) {
    this.joStatus = joStatus;
  }

  public void setmId(String mId) {
    this.mId = mId;
  }
}
