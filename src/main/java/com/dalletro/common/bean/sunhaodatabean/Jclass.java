/*
 * Holds eight String fields behind plain accessors that store and return values unchanged, all
 * null until set. The class implements Serializable, and since every field is a String, the whole
 * record can be written with Java serialization.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Changing the field set changes that id and breaks reading of previously written data.
 */
public class Jclass implements Serializable {
  private String jcCreateTime;
  private String jcId;
  private String jcImg;
  private String jcIsDelete;
  private String jcMessage1;
  private String jcMessage2;
  private String jcName;
  /**
   * Stored as given. No method relates this value to jcId or to any other instance, so null, empty
   * or any other text is accepted.
   */
  private String jcParentId;

  public String getJcCreateTime() {
    return jcCreateTime;
  }

  public String getJcId() {
    return jcId;
  }

  public String getJcImg() {
    return jcImg;
  }

  public String getJcIsDelete() {
    return jcIsDelete;
  }

  public String getJcMessage1() {
    return jcMessage1;
  }

  public String getJcMessage2() {
    return jcMessage2;
  }

  public String getJcName() {
    return jcName;
  }

  public String getJcParentId() {
    return jcParentId;
  }

  public void setJcCreateTime(String jcCreateTime) {
    this.jcCreateTime = jcCreateTime;
  }

  public void setJcId(String jcId) {
    this.jcId = jcId;
  }

  public void setJcImg(String jcImg) {
    this.jcImg = jcImg;
  }

  public void setJcIsDelete(String jcIsDelete) {
    this.jcIsDelete = jcIsDelete;
  }

  public void setJcMessage1(String jcMessage1) {
    this.jcMessage1 = jcMessage1;
  }

  public void setJcMessage2(String jcMessage2) {
    this.jcMessage2 = jcMessage2;
  }

  public void setJcName(String jcName) {
    this.jcName = jcName;
  }

  public void setJcParentId(String jcParentId) {
    this.jcParentId = jcParentId;
  }
}
