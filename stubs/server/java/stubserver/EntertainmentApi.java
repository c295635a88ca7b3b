// Entertainment: endpoints of the stub backend. Video sets with their episodes, video classes,
// recommended videos, the video home's banner, audio pages, games in classes with their banner,
// and the web pages the player, the audio items, the games and the banners open.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class EntertainmentApi {
    /** A video set as AVideoListList parses it; its episodes (aVideos) are made from VL_COUNT. */
    static class VideoSet {
        String VL_ID, AC_ID, VL_NAME, VL_INFO, VL_COUNT;
        boolean recommend;
    }

    static class VideoClass {
        String acId, acName, acImg, acParentId;
    }

    static class GameClass {
        String CC_ID, CC_NAME;
        List<String> games;
    }

    private static final String VIDEO = "http://www.seniorvideo.example/app/api/video/aVideo/";
    private static final String GAME = "www.portal.example/api/game/cGame/";

    private static final String MISSING = "<html><head><meta charset=\"utf-8\"></head><body><p>页面不存在</p></body></html>";

    private JsonObject seed;
    private String imgUrl;
    private final List<VideoSet> sets = new ArrayList<VideoSet>();
    private final List<VideoClass> classes = new ArrayList<VideoClass>();
    private final List<GameClass> gameClasses = new ArrayList<GameClass>();

    EntertainmentApi(StubServer s) {
        String v = "video/aVideo/", g = "game/cGame/";
        s.route(v + "getVideoSetToIndex", r -> ok(map("url", imgUrl, "aVideoList", setList(r, null))));
        s.route(v + "getListByClassId", r -> ok(map("url", imgUrl, "aVideoListList", setList(r, r.param("classId")))));
        s.route(v + "getVideoSetToIndexList", r -> videoHome());
        s.route(v + "getVideoClassList", r -> videoClasses());
        s.route(v + "getAudioListByVLid", r -> audioPage(r.param("vlId")));
        s.route(v + "play", r -> episodePage(r.param("vId")));
        s.route(v + "page", r -> bannerPage(seed.getAsJsonArray("banners"), "aiId", r.param("aiId"), "aiName"));
        s.route(g + "getAll", r -> gameClassList());
        s.route(g + "getImgList", r -> gameBanners());
        s.route(g + "getGameList", this::gameList);
        s.route(g + "play", r -> gamePage(r.intParam("cgId", -1)));
        s.route(g + "page", r -> bannerPage(seed.getAsJsonArray("gameBanners"), "CI_ID", r.param("ciId"), "title"));
        s.onReset(this::reset);
    }

    synchronized void reset() {
        seed = StubServer.readData("entertainment.json").getAsJsonObject();
        imgUrl = seed.get("url").getAsString();
        sets.clear();
        classes.clear();
        gameClasses.clear();
        for (JsonElement e : seed.getAsJsonArray("sets")) sets.add(StubServer.GSON.fromJson(e, VideoSet.class));
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.add(StubServer.GSON.fromJson(e, VideoClass.class));
        for (JsonElement e : seed.getAsJsonArray("gameClasses")) gameClasses.add(StubServer.GSON.fromJson(e, GameClass.class));
    }

    /** The recommended sets (classId null) or the sets of a class and of its child classes, matching key, one page. */
    private synchronized List<Object> setList(Request r, String classId) {
        List<Object> all = new ArrayList<Object>();
        for (VideoSet vs : sets) {
            boolean inClass = classId == null ? vs.recommend : vs.AC_ID.equals(classId) || classId.equals(videoClass(vs.AC_ID).acParentId);
            if (inClass && vs.VL_NAME.contains(r.param("key"))) all.add(setJson(vs));
        }
        return page(all, r.intParam("page", 1), r.intParam("rows", 20));
    }

    private static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.max(page - 1, 0) * rows;
        return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
    }

    private VideoClass videoClass(String acId) {
        for (VideoClass c : classes) if (c.acId.equals(acId)) return c;
        return null;
    }

    private Map<String, Object> setJson(VideoSet vs) {
        List<Object> episodes = new ArrayList<Object>();
        int n = Integer.parseInt(vs.VL_COUNT);
        for (int i = 1; i <= n; i++) {
            String vId = vs.VL_ID + (i < 10 ? "0" : "") + i;
            episodes.add(map("V_ID", vId, "VL_ID", vs.VL_ID, "VL_INDEX", String.valueOf(i),
                    "V_NAME", episodeName(vs, i), "VL_MESSAGE_1", VIDEO + "play?vId=" + vId));
        }
        return map("VL_ID", vs.VL_ID, "AC_ID", vs.AC_ID, "AC_NAME", videoClass(vs.AC_ID).acName, "VL_NAME", vs.VL_NAME,
                "VL_IMG", "vl_" + vs.VL_ID + ".png", "VL_INFO", vs.VL_INFO, "VL_COUNT", vs.VL_COUNT, "aVideos", episodes);
    }

    private static String episodeName(VideoSet vs, int i) {
        return "1".equals(vs.VL_COUNT) ? vs.VL_NAME : vs.VL_NAME + " 第" + i + "集";
    }

    /** The video home: banner images, the film (class 5) and TV (class 6) sets. */
    private synchronized Object videoHome() {
        List<Object> images = new ArrayList<Object>(), films = new ArrayList<Object>(), tv = new ArrayList<Object>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            images.add(map("aiId", b.get("aiId").getAsString(), "aiName", b.get("aiName").getAsString(), "aiImg", b.get("aiImg").getAsString(),
                    "aiMessage1", VIDEO.substring("http://".length()) + "page?aiId=" + b.get("aiId").getAsString()));
        }
        for (VideoSet vs : sets) {
            if (vs.AC_ID.equals("5")) films.add(setJson(vs));
            if (vs.AC_ID.equals("6")) tv.add(setJson(vs));
        }
        return ok(map("url", imgUrl, "aImages", images, "aVideoListMV", films, "aVideoListTV", tv));
    }

    /** The classes of old people's videos (children of class 1). */
    private synchronized Object videoClasses() {
        List<Object> list = new ArrayList<Object>();
        for (VideoClass c : classes) {
            if (c.acParentId.equals("1")) list.add(map("acId", c.acId, "acName", c.acName, "acImg", c.acImg, "acParentId", c.acParentId));
        }
        return ok(map("aClasses", list));
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** The audio page of a set: each item with its player (the media files are the stub's upload placeholders). */
    private synchronized Object audioPage(String vlId) {
        for (VideoSet vs : sets) {
            if (!vs.VL_ID.equals(vlId)) continue;
            StringBuilder b = new StringBuilder(vs.VL_INFO).append("<ol>");
            for (int i = 1; i <= Integer.parseInt(vs.VL_COUNT); i++) {
                b.append("<li>").append(episodeName(vs, i)).append("<br><audio controls src=\"/upload/a").append(vlId).append('_').append(i)
                        .append(".mp3\"></audio></li>");
            }
            return html(vs.VL_NAME, b.append("</ol>").toString());
        }
        return MISSING;
    }

    /** The player page of an episode (V_ID = VL_ID followed by the two-digit episode number). */
    private synchronized Object episodePage(String vId) {
        for (VideoSet vs : sets) {
            if (vId.length() != vs.VL_ID.length() + 2 || !vId.startsWith(vs.VL_ID)) continue;
            int i = Integer.parseInt(vId.substring(vs.VL_ID.length()));
            if (i < 1 || i > Integer.parseInt(vs.VL_COUNT)) break;
            return html(episodeName(vs, i), "<video controls width=\"100%\" src=\"/upload/v" + vId + ".mp4\"></video>");
        }
        return MISSING;
    }

    private synchronized Object bannerPage(JsonArray banners, String idKey, String id, String titleKey) {
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (b.get(idKey).getAsString().equals(id)) return html(b.get(titleKey).getAsString(), "<p>活动详情请留意社区通知。</p>");
        }
        return MISSING;
    }

    /** A game as GameBean parses it: CG_ID is the class id times 100 plus its place in the class. */
    private Map<String, Object> gameJson(GameClass c, int i) {
        int id = Integer.parseInt(c.CC_ID) * 100 + i + 1;
        return map("CG_ID", id, "CG_NAME", c.games.get(i), "CG_IMGS", imgUrl + "game_" + id + ".png",
                "CG_URL", "http://" + GAME + "play?cgId=" + id);
    }

    private List<Object> games(GameClass c) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < c.games.size(); i++) list.add(gameJson(c, i));
        return list;
    }

    private synchronized Object gameClassList() {
        List<Object> list = new ArrayList<Object>();
        for (GameClass c : gameClasses) list.add(map("CC_ID", c.CC_ID, "CC_NAME", c.CC_NAME, "gameList", games(c)));
        return ok(map("classList", list));
    }

    private synchronized Object gameBanners() {
        List<Object> list = new ArrayList<Object>();
        for (JsonElement e : seed.getAsJsonArray("gameBanners")) {
            JsonObject b = e.getAsJsonObject();
            list.add(map("CI_ID", b.get("CI_ID").getAsInt(), "CI_IMGS", b.get("CI_IMGS").getAsString(), "CI_URL", GAME + "page?ciId=" + b.get("CI_ID").getAsInt()));
        }
        return ok(map("imgList", list));
    }

    /** One page of a class's games, with the page count. */
    private synchronized Object gameList(Request r) {
        List<Object> all = new ArrayList<Object>();
        for (GameClass c : gameClasses) if (c.CC_ID.equals(r.param("classId"))) all = games(c);
        int page = r.intParam("page", 1), rows = Math.max(r.intParam("rows", 20), 1);
        return ok(map("gameList", page(all, page, rows), "pageInfo", map("page", String.valueOf(page), "pageSize", String.valueOf(rows),
                "count", String.valueOf(all.size()), "totalPage", String.valueOf((all.size() + rows - 1) / rows))));
    }

    private synchronized Object gamePage(int cgId) {
        for (GameClass c : gameClasses) {
            int i = cgId - Integer.parseInt(c.CC_ID) * 100 - 1;
            if (i >= 0 && i < c.games.size()) return html(c.games.get(i), "<canvas id=\"board\" width=\"320\" height=\"320\"></canvas>");
        }
        return MISSING;
    }
}
