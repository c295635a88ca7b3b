/*
 * Mutable holder for a three-level region: province, city and county, each stored as a code string
 * plus a display name. All six fields start null and are set independently, with no checks between
 * them. Nothing keeps a code matched to its name, or a county matched to its city, so callers must
 * fill related fields together. Codes are kept as strings, so any leading zeros are preserved.
 */
package com.dalletro.common.bean.sunhaodatabean;

/**
 * 当前或选中的地区
 */
public class MyLocation {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
