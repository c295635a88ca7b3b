// Stand-in for AMap's com.amap.api.location.AMapLocation, written for this project: a Location with the
// address fields and error state that AMapLocationClient fills in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province = "";
    String city = "";
    String district = "";
    String adCode = "";
    String address = "";
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getAdCode() { return adCode; }

    public String getAddress() { return address; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }
}
