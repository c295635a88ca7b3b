/*
 * Groups three BI_-prefixed and three CI_-prefixed fields in one holder with plain accessors and
 * no checks.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class ImgList {
  private String BI_ID;
  private String BI_IMGS;
  private String BI_MESSAGE_1;
  /**
   * CI_ID is an int while BI_ID is a String. An unset CI_ID reads as 0, but an unset BI_ID reads
   * as null, so each needs its own kind of check.
   */
  private int CI_ID;
  private String CI_IMGS;
  private String CI_URL;

  public String getBI_ID() {
    return BI_ID;
  }

  public String getBI_IMGS() {
    return BI_IMGS;
  }

  public String getBI_MESSAGE_1() {
    return BI_MESSAGE_1;
  }

  public int getCI_ID() {
    return CI_ID;
  }

  public String getCI_IMGS() {
    return CI_IMGS;
  }

  public String getCI_URL() {
    return CI_URL;
  }

  public void setBI_ID(String BI_ID) {
    this.BI_ID = BI_ID;
  }

  public void setBI_IMGS(String BI_IMGS) {
    this.BI_IMGS = BI_IMGS;
  }

  public void setBI_MESSAGE_1(String BI_MESSAGE_1) {
    this.BI_MESSAGE_1 = BI_MESSAGE_1;
  }

  public void setCI_ID(int CI_ID) {
    this.CI_ID = CI_ID;
  }

  public void setCI_IMGS(String CI_IMGS) {
    this.CI_IMGS = CI_IMGS;
  }

  public void setCI_URL(String CI_URL) {
    this.CI_URL = CI_URL;
  }
}
