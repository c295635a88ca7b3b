/*
 * Web page screen that reuses the inherited web view screen. It is launched with a title and a
 * URL.
 */
package com.dalletro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalletro.common.activity.login.UserRegisterXieyiActivity;

/**
 * 通用网页：打开 webUrl，标题取 titleName
 */
public class CommonWebActivity extends UserRegisterXieyiActivity {

    public static void launch(Context context, String title, String url) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("titleName", title).putExtra("webUrl", url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Copies titleName into the title extra before super.onCreate, so the inherited onCreate
        // already sees it when it reads title.
        getIntent().putExtra("title", getIntent().getStringExtra("titleName"));
        super.onCreate(savedInstanceState);
    }
}
