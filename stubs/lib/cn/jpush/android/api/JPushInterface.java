// Stand-in for the JPush client's cn.jpush.android.api.JPushInterface, written for this project: there is no
// push service here, so the tags are only kept in memory and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.EXTRA_MESSAGE";

    private static final Set<String> tags = new HashSet<>();

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        synchronized (tags) {
            tags.clear();
            if (newTags != null) tags.addAll(newTags);
        }
    }

    /** The tags last set, as the push service would hold them (read by tests). */
    public static Set<String> getTags() {
        synchronized (tags) {
            return new HashSet<>(tags);
        }
    }
}
