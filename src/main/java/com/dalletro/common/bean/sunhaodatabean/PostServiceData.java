/*
 * Carries five text values and one boolean in a mutable bean that can go through Java
 * serialization.
 */
package com.dalletro.common.bean.sunhaodatabean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime computes one from the class shape, so adding or
 * removing a field changes that value for serialized data.
 */
public class PostServiceData implements Serializable {
    private String address;
    private String sex;
    private String serviceInfoAdd;
    private String serviceFenId, time;
    /**
     * Defaults to false; its accessors are isOther and setOther, so JavaBeans tools see a property
     * named other.
     */
    private boolean isOther;

    public String getAddress() {
        return address;
    }

    public String getServiceFenId() {
        return serviceFenId;
    }

    public String getServiceInfoAdd() {
        return serviceInfoAdd;
    }

    public String getSex() {
        return sex;
    }

    public String getTime() {
        return time;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public void setServiceFenId(String serviceFenId) {
        this.serviceFenId = serviceFenId;
    }

    public void setServiceInfoAdd(String serviceInfoAdd) {
        this.serviceInfoAdd = serviceInfoAdd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
