// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare, written for this project: there is no share
// service here, so show() only tells the user that sharing is unavailable.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    private String title;
    private ShareContentCustomizeCallback customizeCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) { this.title = title; }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) { this.customizeCallback = callback; }

    public void show(Context context) {
        Toast.makeText(context, "分享不可用", Toast.LENGTH_SHORT).show();
    }
}
