// Main-screen endpoints of the stub backend: notices, the home banner and its pages, app versions
// with the APK download, and the "about" videos.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class AppApi {
    private JsonObject seed;
    private final List<JsonObject> versions = new ArrayList<JsonObject>();

    AppApi(StubServer s) {
        s.route("aboutour/scrollingAllInformation", r -> ok(map("list", seed.get("notices"), "firstBomcontion", seed.get("popupNotice"))));
        s.route("shop/mall/getApiIndexImg", r -> ok(seed.get("banner")));
        s.route("aboutour/page", this::page);
        s.route("master/aMaster/selectVersion", this::selectVersion);
        s.route("master/aMaster/download", r -> new StubServer.Paced(apk()));
        s.route("aboutour/aboutour", r -> ok(map("videoList", seed.get("videos"))));
        s.onReset(this::reset);
    }

    synchronized void reset() {
        seed = StubServer.readData("app.json").getAsJsonObject();
        versions.clear();
        for (JsonElement v : seed.getAsJsonArray("versions")) versions.add(v.getAsJsonObject());
    }

    /** Publishes a version of an app (dicsId 6: this app, 1: the service providers' app). */
    public synchronized void publishVersion(String dicsId, int versionCode, int versionStatus) {
        JsonObject v = StubServer.GSON.toJsonTree(map("dicsId", dicsId, "versionCode", versionCode,
                "versionName", "1." + versionCode, "versionStatus", versionStatus, "updateTitle", "发现新版本",
                "updateMessage", "修复已知问题\\n优化使用体验", "updateLeft", "暂不更新", "updateRight", "立即更新",
                "dowloadUrl", "http://www.service.example/app/api/master/aMaster/download?dicsId=" + dicsId,
                "masterPackage", "com.dalletro.common")).getAsJsonObject();
        versions.add(v);
    }

    /** The versions of the asked app, newest first. */
    private synchronized Object selectVersion(Request r) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject v : versions) if (v.get("dicsId").getAsString().equals(r.param("dicsId"))) list.add(v);
        list.sort((a, b) -> b.get("versionCode").getAsInt() - a.get("versionCode").getAsInt());
        return ok(map("masterDowloadList", list));
    }

    private synchronized Object page(Request r) {
        JsonObject p = seed.getAsJsonObject("pages").getAsJsonObject(r.param("id"));
        if (p == null) return "<html><body><p>页面不存在</p></body></html>";
        return "<html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString() + "</title></head><body><h1>"
                + p.get("title").getAsString() + "</h1><p>" + p.get("body").getAsString() + "</p></body></html>";
    }

    /** An installer file of 64 KiB. */
    private static byte[] apk() {
        byte[] b = new byte[64 * 1024];
        Arrays.fill(b, (byte) 0x5a);
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }
}
