/*
 * Holds nine String fields with plain getters and setters, all null until set. It declares the
 * same field names and types as JoserverList, but the two are separate types, so one cannot be
 * assigned to the other without copying field by field.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class JoTaskList {

  private String jcId;

  private String joId;

  private String josCreateTime;

  private String josId;

  private String josIsDelete;

  private String josMessage1;

  private String josMessage2;

  private String josName;

  /**
   * The price is kept as a String here, while JofferBean keeps joPrice as a double. Moving a value
   * between them means parsing one way and formatting the other, and the parse must handle null or
   * non-numeric text.
   */
  private String josPrice;

  public String getJcId() {
    return jcId;
  }

  public String getJoId() {
    return joId;
  }

  public String getJosCreateTime() {
    return josCreateTime;
  }

  public String getJosId() {
    return josId;
  }

  public String getJosIsDelete() {
    return josIsDelete;
  }

  public String getJosMessage1() {
    return josMessage1;
  }

  public String getJosMessage2() {
    return josMessage2;
  }

  public String getJosName() {
    return josName;
  }

  public String getJosPrice() {
    return josPrice;
  }

  public void setJcId(String jcId) {
    this.jcId = jcId;
  }

  public void setJoId(String joId) {
    this.joId = joId;
  }

  public void setJosCreateTime(String josCreateTime) {
    this.josCreateTime = josCreateTime;
  }

  public void setJosId(String josId) {
    this.josId = josId;
  }

  public void setJosIsDelete(String josIsDelete) {
    this.josIsDelete = josIsDelete;
  }

  public void setJosMessage1(String josMessage1) {
    this.josMessage1 = josMessage1;
  }

  public void setJosMessage2(String josMessage2) {
    this.josMessage2 = josMessage2;
  }

  public void setJosName(String josName) {
    this.josName = josName;
  }

  public void setJosPrice(String josPrice) {
    this.josPrice = josPrice;
  }
}
