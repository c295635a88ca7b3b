/*
 * Single shared list of the app's live Activities. The base screens add themselves in onCreate and
 * remove themselves in onDestroy. finishAll asks each listed screen to finish.
 */
package com.dalletro;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面（BaseAppCompatActivity、BaseFragmentActivity 在创建和销毁时登记），finishAll 关闭全部
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    void add(Activity activity) {
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Iterates over a copy, so removals made from onDestroy cannot change the list during the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
