/*
 * Holds one record of five String fields and one int through plain accessors that store and return
 * values unchanged.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class GameBean {

  /**
   * CG_ID is a primitive int, so an instance that never had it set reports 0 rather than null. An
   * explicit 0 cannot be told apart from an unset one.
   */
  private int CG_ID;

  private String CG_IMGS;

  private String CG_NAME;

  private String CG_URL;
  private String imgUrl;

  private String title;

  public int getCG_ID() {
    return CG_ID;
  }

  public String getCG_IMGS() {
    return CG_IMGS;
  }

  public String getCG_NAME() {
    return CG_NAME;
  }

  public String getCG_URL() {
    return CG_URL;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setCG_ID(int CG_ID) {
    this.CG_ID = CG_ID;
  }

  public void setCG_IMGS(String CG_IMGS) {
    this.CG_IMGS = CG_IMGS;
  }

  public void setCG_NAME(String CG_NAME) {
    this.CG_NAME = CG_NAME;
  }

  public void setCG_URL(String CG_URL) {
    this.CG_URL = CG_URL;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
