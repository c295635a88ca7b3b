/*
 * Stores 25 String fields behind plain getters and setters that assign and return the reference
 * with no checks, parsing or copying. Null and empty text pass through unchanged. Every field is
 * null until its setter runs, and no call order is required. Unlike ERentListRent and Jclass, this
 * class does not implement Serializable, so it cannot be written with Java serialization as it
 * stands.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class JProvider {

  /**
   * jpAge and jpBirth are both free text, and nothing keeps them consistent with each other. A
   * caller that needs a numeric age must parse jpAge and handle null or non-numeric input.
   */
  private String jpAge;

  private String jpBirth;
  private String jpCreateTime;
  private String jpCrime;
  private String jpCurrentAddress;
  private String jpDownImg;
  private String jpEmergencyDownImg;
  private String jpEmergencyPhone;
  private String jpEmergencyUpImg;
  private String jpEmergencyUser;
  private String jpHomeAddress;
  private String jpId;
  private String jpIdCard;
  private String jpImg;
  /**
   * The delete marker is a String rather than a boolean. Any value is accepted, and this class
   * attaches no meaning to any particular one.
   */
  private String jpIsDelete;
  private String jpMessage1;
  private String jpMessage2;
  private String jpName;
  private String jpNational;
  private String jpPhone;
  private String jpRecord;
  private String jpResidenceImg;
  private String jpSkillImg;
  private String jpUpImg;
  /**
   * The accessors for this field are getMId and setMId, with a capital M. JavaBeans naming leaves
   * a name whose first two letters are capitals unchanged, so the property reads as MId.
   * JofferBean's getmId reads as mId, so the two beans expose the same field name under different
   * property names.
   */
  private String mId;

  public String getJpAge() {
    return jpAge;
  }

  public String getJpBirth() {
    return jpBirth;
  }

  public String getJpCreateTime() {
    return jpCreateTime;
  }

  public String getJpCrime() {
    return jpCrime;
  }

  public String getJpCurrentAddress() {
    return jpCurrentAddress;
  }

  public String getJpDownImg() {
    return jpDownImg;
  }

  public String getJpEmergencyDownImg() {
    return jpEmergencyDownImg;
  }

  public String getJpEmergencyPhone() {
    return jpEmergencyPhone;
  }

  public String getJpEmergencyUpImg() {
    return jpEmergencyUpImg;
  }

  public String getJpEmergencyUser() {
    return jpEmergencyUser;
  }

  public String getJpHomeAddress() {
    return jpHomeAddress;
  }

  /**
   * Returns the stored reference, or null if setJpId was never called. Nothing here guarantees
   * that the value is present or unique across instances.
   */
  public String getJpId() {
    return jpId;
  }

  public String getJpIdCard() {
    return jpIdCard;
  }

  public String getJpImg() {
    return jpImg;
  }

  public String getJpIsDelete() {
    return jpIsDelete;
  }

  public String getJpMessage1() {
    return jpMessage1;
  }

  public String getJpMessage2() {
    return jpMessage2;
  }

  public String getJpName() {
    return jpName;
  }

  public String getJpNational() {
    return jpNational;
  }

  public String getJpPhone() {
    return jpPhone;
  }

  public String getJpRecord() {
    return jpRecord;
  }

  public String getJpResidenceImg() {
    return jpResidenceImg;
  }

  public String getJpSkillImg() {
    return jpSkillImg;
  }

  public String getJpUpImg() {
    return jpUpImg;
  }

  public String getMId() {
    return mId;
  }

  /**
   * The setters below assign their argument without validation or trimming. Passing null resets a
   * field to its initial state, and a later call simply overwrites an earlier one.
   */
  public void setJpAge(String jpAge) {
    this.jpAge = jpAge;
  }

  public void setJpBirth(String jpBirth) {
    this.jpBirth = jpBirth;
  }

  public void setJpCreateTime(String jpCreateTime) {
    this.jpCreateTime = jpCreateTime;
  }

  public void setJpCrime(String jpCrime) {
    this.jpCrime = jpCrime;
  }

  public void setJpCurrentAddress(String jpCurrentAddress) {
    this.jpCurrentAddress = jpCurrentAddress;
  }

  public void setJpDownImg(String jpDownImg) {
    this.jpDownImg = jpDownImg;
  }

  public void setJpEmergencyDownImg(String jpEmergencyDownImg) {
    this.jpEmergencyDownImg = jpEmergencyDownImg;
  }

  public void setJpEmergencyPhone(String jpEmergencyPhone) {
    this.jpEmergencyPhone = jpEmergencyPhone;
  }

  public void setJpEmergencyUpImg(String jpEmergencyUpImg) {
    this.jpEmergencyUpImg = jpEmergencyUpImg;
  }

  public void setJpEmergencyUser(String jpEmergencyUser) {
    this.jpEmergencyUser = jpEmergencyUser;
  }

  public void setJpHomeAddress(String jpHomeAddress) {
    this.jpHomeAddress = jpHomeAddress;
  }

  public void setJpId(String jpId) {
    this.jpId = jpId;
  }

  public void setJpIdCard(String jpIdCard) {
    this.jpIdCard = jpIdCard;
  }

  public void setJpImg(String jpImg) {
    this.jpImg = jpImg;
  }

  public void setJpIsDelete(String jpIsDelete) {
    this.jpIsDelete = jpIsDelete;
  }

  public void setJpMessage1(String jpMessage1) {
    this.jpMessage1 = jpMessage1;
  }

  public void setJpMessage2(String jpMessage2) {
    this.jpMessage2 = jpMessage2;
  }

  public void setJpName(String jpName) {
    this.jpName = jpName;
  }

  public void setJpNational(String jpNational) {
    this.jpNational = jpNational;
  }

  public void setJpPhone(String jpPhone) {
    this.jpPhone = jpPhone;
  }

  public void setJpRecord(String jpRecord) {
    this.jpRecord = jpRecord;
  }

  public void setJpResidenceImg(String jpResidenceImg) {
    this.jpResidenceImg = jpResidenceImg;
  }

  public void setJpSkillImg(String jpSkillImg) {
    this.jpSkillImg = jpSkillImg;
  }

  public void setJpUpImg(String jpUpImg) {
    this.jpUpImg = jpUpImg;
  }

  public void setMId(String mId) {
    this.mId = mId;
  }
}
