// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.ShareContentCustomizeCallback, written for this project.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
