/*
 * Holds one record as 29 String fields, each with a plain getter and setter that return or store
 * the reference exactly as given. No method checks, trims, parses or copies a value, so null and
 * empty text pass straight through. Every field is null until its setter runs, and the accessors
 * may be called in any order. Because every field is a String, the whole record can go through
 * Java serialization.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field changes that id, and data written before the change will
 * then fail to read back.
 */
public class ERentListRent implements Serializable {

  private String area;
  private String city;

  /**
   * Accessor names keep this field's capitals and underscore. Under JavaBeans naming, a name whose
   * first two letters are capitals is left as is, so getEC_ID and setEC_ID expose the property
   * EC_ID.
   */
  private String EC_ID;
  private String ER_COMMUNITY;

  private String ER_CONFIGURATION;

  private String ER_CONTACT;

  private String ER_CONTACT_PHONE;

  private String ER_CONTACT_SEX;

  /**
   * The timestamp is kept as text rather than a date type. Whatever format the source supplies is
   * stored unchanged, and any ordering or arithmetic must parse it first and handle null.
   */
  private String ER_CREATE_TIME;

  private String ER_DESCRIBE;

  private String ER_DOOR;

  private String ER_FLOOR;

  private String ER_ID;

  private String ER_ID_CARD;

  private String ER_IMG;

  /**
   * The delete marker is a String, not a boolean. Any text is accepted, and no value is given a
   * meaning inside this class.
   */
  private String ER_IS_DELETE;

  private String ER_MESSAGE_1;

  private String ER_MESSAGE_2;

  private String ER_MESSAGE_3;

  /**
   * ER_RENT is text, not a number. Code that needs arithmetic on it must parse it and deal with
   * null or non-numeric content itself.
   */
  private String ER_RENT;

  private String ER_RENT_TYPY;

  private String ER_SEND_STATE;

  private String ER_SEND_TIME;

  private String ER_STATE;

  private String ER_STRUCTURE_AREA;

  private String ER_TYPE;

  private String M_ID;

  private String M_NAME;

  private String province;

  /**
   * Each getter returns the stored field directly. It returns null for any field whose setter was
   * never called, so callers must check before dereferencing.
   */
  public String getArea() {
    return area;
  }

  public String getCity() {
    return city;
  }

  /**
   * Renaming a field here means renaming its getter and setter together. A pair whose names no
   * longer match stops being read as a single property.
   */
  public String getEC_ID() {
    return EC_ID;
  }

  public String getER_COMMUNITY() {
    return ER_COMMUNITY;
  }

  public String getER_CONFIGURATION() {
    return ER_CONFIGURATION;
  }

  public String getER_CONTACT() {
    return ER_CONTACT;
  }

  public String getER_CONTACT_PHONE() {
    return ER_CONTACT_PHONE;
  }

  public String getER_CONTACT_SEX() {
    return ER_CONTACT_SEX;
  }

  public String getER_CREATE_TIME() {
    return ER_CREATE_TIME;
  }

  public String getER_DESCRIBE() {
    return ER_DESCRIBE;
  }

  public String getER_DOOR() {
    return ER_DOOR;
  }

  public String getER_FLOOR() {
    return ER_FLOOR;
  }

  public String getER_ID() {
    return ER_ID;
  }

  public String getER_ID_CARD() {
    return ER_ID_CARD;
  }

  public String getER_IMG() {
    return ER_IMG;
  }

  public String getER_IS_DELETE() {
    return ER_IS_DELETE;
  }

  public String getER_MESSAGE_1() {
    return ER_MESSAGE_1;
  }

  public String getER_MESSAGE_2() {
    return ER_MESSAGE_2;
  }

  public String getER_MESSAGE_3() {
    return ER_MESSAGE_3;
  }

  public String getER_RENT() {
    return ER_RENT;
  }

  public String getER_RENT_TYPY() {
    return ER_RENT_TYPY;
  }

  public String getER_SEND_STATE() {
    return ER_SEND_STATE;
  }

  public String getER_SEND_TIME() {
    return ER_SEND_TIME;
  }

  public String getER_STATE() {
    return ER_STATE;
  }

  public String getER_STRUCTURE_AREA() {
    return ER_STRUCTURE_AREA;
  }

  public String getER_TYPE() {
    return ER_TYPE;
  }

  public String getM_ID() {
    return M_ID;
  }

  public String getM_NAME() {
    return M_NAME;
  }

  public String getProvince() {
    return province;
  }

  /**
   * Each setter assigns its argument with no validation. Passing null puts the field back to its
   * initial state, and since Strings are immutable, sharing the caller's reference cannot let
   * later changes leak in.
   */
  public void setArea(String area) {
    this.area = area;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setEC_ID(String EC_ID) {
    this.EC_ID = EC_ID;
  }

  public void setER_COMMUNITY(String ER_COMMUNITY) {
    this.ER_COMMUNITY = ER_COMMUNITY;
  }

  public void setER_CONFIGURATION(String ER_CONFIGURATION) {
    this.ER_CONFIGURATION = ER_CONFIGURATION;
  }

  public void setER_CONTACT(String ER_CONTACT) {
    this.ER_CONTACT = ER_CONTACT;
  }

  public void setER_CONTACT_PHONE(String ER_CONTACT_PHONE) {
    this.ER_CONTACT_PHONE = ER_CONTACT_PHONE;
  }

  public void setER_CONTACT_SEX(String ER_CONTACT_SEX) {
    this.ER_CONTACT_SEX = ER_CONTACT_SEX;
  }

  public void setER_CREATE_TIME(String ER_CREATE_TIME) {
    this.ER_CREATE_TIME = ER_CREATE_TIME;
  }

  public void setER_DESCRIBE(String ER_DESCRIBE) {
    this.ER_DESCRIBE = ER_DESCRIBE;
  }

  public void setER_DOOR(String ER_DOOR) {
    this.ER_DOOR = ER_DOOR;
  }

  public void setER_FLOOR(String ER_FLOOR) {
    this.ER_FLOOR = ER_FLOOR;
  }

  public void setER_ID(String ER_ID) {
    this.ER_ID = ER_ID;
  }

  public void setER_ID_CARD(String ER_ID_CARD) {
    this.ER_ID_CARD = ER_ID_CARD;
  }

  public void setER_IMG(String ER_IMG) {
    this.ER_IMG = ER_IMG;
  }

  public void setER_IS_DELETE(String ER_IS_DELETE) {
    this.ER_IS_DELETE = ER_IS_DELETE;
  }

  public void setER_MESSAGE_1(String ER_MESSAGE_1) {
    this.ER_MESSAGE_1 = ER_MESSAGE_1;
  }

  public void setER_MESSAGE_2(String ER_MESSAGE_2) {
    this.ER_MESSAGE_2 = ER_MESSAGE_2;
  }

  public void setER_MESSAGE_3(String ER_MESSAGE_3) {
    this.ER_MESSAGE_3 = ER_MESSAGE_3;
  }

  public void setER_RENT(String ER_RENT) {
    this.ER_RENT = ER_RENT;
  }

  public void setER_RENT_TYPY(String ER_RENT_TYPY) {
    this.ER_RENT_TYPY = ER_RENT_TYPY;
  }

  public void setER_SEND_STATE(String ER_SEND_STATE) {
    this.ER_SEND_STATE = ER_SEND_STATE;
  }

  public void setER_SEND_TIME(String ER_SEND_TIME) {
    this.ER_SEND_TIME = ER_SEND_TIME;
  }

  public void setER_STATE(String ER_STATE) {
    this.ER_STATE = ER_STATE;
  }

  public void setER_STRUCTURE_AREA(String ER_STRUCTURE_AREA) {
    this.ER_STRUCTURE_AREA = ER_STRUCTURE_AREA;
  }

  public void setER_TYPE(String ER_TYPE) {
    this.ER_TYPE = ER_TYPE;
  }

  public void setM_ID(String M_ID) {
    this.M_ID = M_ID;
  }

  public void setM_NAME(String M_NAME) {
    this.M_NAME = M_NAME;
  }

  public void setProvince(String province) {
    this.province = province;
  }
}
