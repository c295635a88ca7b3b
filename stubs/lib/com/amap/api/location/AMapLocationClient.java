// Stand-in for AMap's com.amap.api.location.AMapLocationClient, written for this project: there is no location
// device here, so startLocation() reports, once and on the main thread, the location set in
// stubs/location.properties (read from the working directory); without that file it reports error 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {
    static final String SETTING = "stubs/location.properties";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(readLocation());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        Properties p = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(new File(SETTING)), StandardCharsets.UTF_8)) {
            p.load(in);
            location.setLatitude(Double.parseDouble(p.getProperty("latitude").trim()));
            location.setLongitude(Double.parseDouble(p.getProperty("longitude").trim()));
            location.setAccuracy(Float.parseFloat(p.getProperty("accuracy", "30").trim()));
            location.province = p.getProperty("province", "");
            location.city = p.getProperty("city", "");
            location.district = p.getProperty("district", "");
            location.adCode = p.getProperty("adCode", "");
            location.address = p.getProperty("address", "");
        } catch (Exception e) {
            location.errorCode = 12;
            location.errorInfo = "定位失败";
        }
        return location;
    }
}
