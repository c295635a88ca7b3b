// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory, written for this project:
// WeChat is not installed here, so the API it makes reports that and sends nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() { return false; }

            @Override
            public int getWXAppSupportAPI() { return 0; }

            // registerApp reports success without registering anything, and the appId given to
            // createWXAPI is ignored; the real SDK registers the id with WeChat.
            @Override
            public boolean registerApp(String id) { return true; }

            @Override
            public boolean sendReq(BaseReq req) { return false; }
        };
    }
}
