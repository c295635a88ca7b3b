// Stand-in for ShareSDK's cn.sharesdk.framework.Platform, written for this project: there is no share
// service here, so no platform is ever made; only the share type constant and ShareParams the app fills in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public static class ShareParams {
        private final Map<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) { params.put("shareType", shareType); }

        public void setSite(String site) { params.put("site", site); }

        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

        public void setUrl(String url) { params.put("url", url); }
    }
}
