// The community: endpoints of the stub backend. Post bars with their posts, comments, replies and
// follows; the notices with their banner and view counts; the dating profiles and their messages.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class CommunityApi {
    public static class PostClass {
        public int FPB_ID;
        public String FPB_NAME = "", FPB_IMGS = "", FPB_MESSAGE_1 = "";
    }

    public static class Post {
        public int FIP_ID, FPB_ID, M_ID, FIP_IS_DELETE;
        public String FIP_TITLE = "", FIP_CONTENT = "", FIP_IMGS = "";
        public long FIP_CREATE_TIME;
    }

    public static class Comment {
        public int FC_ID, FIP_ID, M_ID;
        public String FC_CONTENT = "";
        public long FC_CREATE_TIME;
        public List<Reply> replyList = new ArrayList<Reply>();
    }

    public static class Reply {
        public int FCR_ID, FC_ID, FIP_ID, M_ID;
        public String FCR_MESSAGE_1 = "";
        public long FCR_CREATE_TIME;
    }

    public static class Follow {
        public int FA_ID, M_ID, FPB_ID;
        public long FA_CREATE_TIME;
    }

    public static class Notice {
        public String B_ID = "", B_CLASS = "1", B_TITLE = "", B_IMGS = "", B_RELEASE_TIME = "", B_BROWSE = "0", B_AUTHER = "", B_FROM = "", B_CONTENT = "";
    }

    /** A dating profile: its four records as the detail screen reads them, every string "" when unset. */
    public static class Profile {
        public int mId;
        public JsonObject gDatingMember, gMemberWork, gMemberFamily, gMemberSpouse;

        public int id() { return gDatingMember.get("gdmId").getAsInt(); }

        public String get(String key) { return record(key).get(key).getAsString(); }

        JsonObject record(String key) {
            return key.startsWith("gdm") ? gDatingMember : key.startsWith("gmw") ? gMemberWork : key.startsWith("gmf") ? gMemberFamily : gMemberSpouse;
        }
    }

    public static class Message {
        public int GDME_ID, GDM_ID, TO_GDM_ID;
        public String GDME_CONTENT = "";
        public long GDME_CREATE_TIME;
    }

    /** The string fields of each dating record, in the names the app posts and parses. */
    private static final String[] FIELDS = ("gdmAddress gdmBirthday gdmHeight gdmIdCard gdmImg gdmIncome gdmMarriage gdmMessage1 gdmMessage2 gdmMessage3 "
            + "gdmMonologue gdmRealName gdmRecord gdmRegion gdmSex gmwAnimalSign gmwBloodType gmwCar gmwConstellation gmwHasChildren gmwHasDrinking "
            + "gmwHasSmoking gmwHome gmwHouse gmwIndustry gmwLanguage gmwLooks gmwMessage1 gmwMessage2 gmwMessage3 gmwMessage4 gmwNational "
            + "gmwProfessional gmwReligious gmwSchool gmwSize gmwWeight gmwWorkRest gmfFatherWork gmfHealthCare gmfHomeRanking gmfLiveWith gmfMarry "
            + "gmfMessage1 gmfMessage2 gmfMessage3 gmfMotherWork gmfNeedChild gmfParentEconomic gmfParents gmsAddress gmsAge gmsBuyHouse gmsHasChild "
            + "gmsHeight gmsIncome gmsMarry gmsMessage1 gmsMessage2 gmsMessage3 gmsQualifications").split(" ");
    private static final String FORUM_HOST = "http://www.forum-service.example/app", DATING_IMAGES = "http://203.0.113.10:8080/appImg/";

    private final StubServer s;
    private final List<PostClass> classes = new ArrayList<PostClass>();
    private final List<Post> posts = new ArrayList<Post>();
    private final List<Comment> comments = new ArrayList<Comment>();
    private final List<Follow> follows = new ArrayList<Follow>();
    private final List<Notice> notices = new ArrayList<Notice>();
    private final List<Profile> profiles = new ArrayList<Profile>();
    private final List<Message> messages = new ArrayList<Message>();
    private JsonElement banner;
    private int nextId;

    CommunityApi(StubServer s) {
        this.s = s;
        String p = "postBar/postBar/", b = "blog/blog/", d = "dating/gDating/";
        s.route(p + "getPostBarClass", r -> ok(map("postClassList", classList())));
        s.route(p + "getPostBars", this::getPostBars);
        s.route(p + "addAttation", this::addAttation);
        s.route(p + "cancelAttation", this::cancelAttation);
        s.route(p + "addInvitationPost", this::addInvitationPost);
        s.route(p + "getPostBarXQ", this::getPostBarXQ);
        s.route(p + "addComment", this::addComment);
        s.route(p + "addCommentReply", this::addCommentReply);
        s.route(p + "deleteComment", this::deleteComment);
        s.route(p + "getmePostBar", this::getmePostBar);
        s.route(p + "GetMeReplyPostBar", this::getMeReplyPostBar);
        s.route(p + "getmeAttation", this::getmeAttation);
        s.route(p + "deletePostBar", this::deletePostBar);
        s.route(b + "getBlogImgList", r -> ok(map("imgList", banner)));
        s.route(b + "getBlogById", this::getBlogById);
        s.route(b + "getBlogXQ", this::getBlogXQ);
        s.route(b + "addBlogBrowse", this::addBlogBrowse);
        s.route(d + "gDatingMemberByIncome", this::gDatingMemberByIncome);
        s.route(d + "gDatingMemberList", this::gDatingMemberList);
        s.route(d + "register", this::register);
        s.route(d + "updateGDatingMemberImg", this::updateGDatingMemberImg);
        s.route(d + "gDatingMemberDetail", this::gDatingMemberDetail);
        s.route(d + "updateGDatingMemberAll", this::updateGDatingMemberAll);
        s.route(d + "insertMessage", this::insertMessage);
        s.route(d + "gDatingMessageList", this::gDatingMessageList);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        JsonObject seed = StubServer.readData("community.json").getAsJsonObject();
        load(seed, "postClasses", classes, PostClass.class);
        load(seed, "posts", posts, Post.class);
        load(seed, "comments", comments, Comment.class);
        load(seed, "follows", follows, Follow.class);
        load(seed, "notices", notices, Notice.class);
        load(seed, "profiles", profiles, Profile.class);
        load(seed, "messages", messages, Message.class);
        banner = seed.get("banner");
        nextId = 1000;
        for (Comment c : comments) {
            for (Reply rp : c.replyList) {
                rp.FC_ID = c.FC_ID;
                rp.FIP_ID = c.FIP_ID;
            }
        }
        for (Profile pr : profiles) fillProfile(pr);
    }

    private static <T> void load(JsonObject seed, String key, List<T> list, Class<T> type) {
        list.clear();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(GSON.fromJson(e, type));
    }

    private void fillProfile(Profile pr) {
        if (pr.gMemberWork == null) pr.gMemberWork = new JsonObject();
        if (pr.gMemberFamily == null) pr.gMemberFamily = new JsonObject();
        if (pr.gMemberSpouse == null) pr.gMemberSpouse = new JsonObject();
        for (String f : FIELDS) if (!pr.record(f).has(f)) pr.record(f).addProperty(f, "");
        int id = pr.id();
        pr.gMemberWork.addProperty("gmwId", id);
        pr.gMemberFamily.addProperty("gmfId", id);
        pr.gMemberSpouse.addProperty("gmsId", id);
        for (JsonObject o : new JsonObject[]{pr.gMemberWork, pr.gMemberFamily, pr.gMemberSpouse}) o.addProperty("gdmId", id);
    }

    // Test accessors.
    public synchronized Post post(int fipId) {
        for (Post p : posts) if (p.FIP_ID == fipId) return p;
        return null;
    }

    public synchronized List<Post> postsOf(int fpbId) {
        List<Post> list = new ArrayList<Post>();
        for (Post p : posts) if (p.FPB_ID == fpbId && p.FIP_IS_DELETE == 0) list.add(p);
        list.sort(Comparator.comparingLong((Post p) -> p.FIP_CREATE_TIME).reversed());
        return list;
    }

    public synchronized Comment comment(int fcId) {
        for (Comment c : comments) if (c.FC_ID == fcId) return c;
        return null;
    }

    /** The post's comments, oldest first. */
    public synchronized List<Comment> commentsOn(int fipId) {
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : comments) if (c.FIP_ID == fipId) list.add(c);
        return list;
    }

    public synchronized Follow follow(int mId, int fpbId) {
        for (Follow f : follows) if (f.M_ID == mId && f.FPB_ID == fpbId) return f;
        return null;
    }

    public synchronized Notice notice(String bId) {
        for (Notice n : notices) if (n.B_ID.equals(bId)) return n;
        return null;
    }

    /** Publishes a notice of class 1, newest of all. */
    public synchronized void addNotice(String title) {
        Notice n = new Notice();
        n.B_ID = "" + ++nextId;
        n.B_TITLE = title;
        n.B_RELEASE_TIME = "" + System.currentTimeMillis();
        notices.add(n);
    }

    public synchronized Profile profile(int gdmId) {
        for (Profile pr : profiles) if (pr.id() == gdmId) return pr;
        return null;
    }

    public synchronized Profile profileOfMember(int mId) {
        for (Profile pr : profiles) if (pr.mId == mId) return pr;
        return null;
    }

    /** Gives the member a dating profile of that name; returns its id. */
    public synchronized int addProfile(int mId, String realName) {
        Profile pr = newProfile(s.members.byId(mId));
        pr.gDatingMember.addProperty("gdmRealName", realName);
        return pr.id();
    }

    public synchronized List<Message> messagesTo(int gdmId) {
        List<Message> list = new ArrayList<Message>();
        for (Message m : messages) if (m.TO_GDM_ID == gdmId) list.add(0, m);
        return list;
    }

    // Paging: page counts from 1.
    private static <T> List<T> page(List<T> all, Request r, int defRows) {
        int rows = Math.max(1, r.intParam("rows", defRows)), from = (Math.max(1, r.intParam("page", 1)) - 1) * rows;
        return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
    }

    private JsonObject withMember(Object o, int mId) {
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        MembersApi.Member m = s.members.byId(mId);
        j.addProperty("M_NAME", m == null ? "" : m.M_NAME);
        j.addProperty("M_IMG", m == null ? "" : m.M_IMG);
        return j;
    }

    // Post bars.
    private PostClass postClass(int fpbId) {
        for (PostClass c : classes) if (c.FPB_ID == fpbId) return c;
        return null;
    }

    private int followers(int fpbId) {
        int n = 0;
        for (Follow f : follows) if (f.FPB_ID == fpbId) n++;
        return n;
    }

    public synchronized List<JsonObject> classList() {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (PostClass c : classes) {
            JsonObject j = GSON.toJsonTree(c).getAsJsonObject();
            j.addProperty("FPB_POST_BAR_COUNT", postsOf(c.FPB_ID).size());
            j.addProperty("FPB_ATTATION_COUNT", followers(c.FPB_ID));
            list.add(j);
        }
        return list;
    }

    private int commentCount(int fipId) {
        int n = 0;
        for (Comment c : comments) if (c.FIP_ID == fipId) n++;
        return n;
    }

    private JsonObject postJson(Post p) {
        JsonObject j = withMember(p, p.M_ID);
        j.addProperty("commentNum", commentCount(p.FIP_ID));
        return j;
    }

    private List<JsonObject> postsJson(List<Post> list) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Post p : list) out.add(postJson(p));
        return out;
    }

    private synchronized Object getPostBars(Request r) {
        PostClass c = postClass(r.intParam("fpbId", -1));
        if (c == null) return fail("贴吧不存在");
        Follow f = follow(r.intParam("mId", -1), c.FPB_ID);
        List<Post> list = postsOf(c.FPB_ID);
        return ok(map("fPostBar", map("FPB_ID", c.FPB_ID, "FPB_NAME", c.FPB_NAME, "FPB_IMG", c.FPB_IMGS, "FPB_POSTBAR", list.size(),
                "FPB_APERSON", followers(c.FPB_ID), "isAttation", f == null ? 0 : f.FA_ID), // isAttation: the follow's id, which the app cancels by
                "invitationPostList", postsJson(page(list, r, 10))));
    }

    private synchronized Object addAttation(Request r) {
        int mId = r.intParam("mId", -1), fpbId = r.intParam("fpbId", -1);
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (postClass(fpbId) == null) return fail("贴吧不存在");
        if (follow(mId, fpbId) != null) return fail("您已关注该贴吧");
        Follow f = new Follow();
        f.FA_ID = ++nextId;
        f.M_ID = mId;
        f.FPB_ID = fpbId;
        f.FA_CREATE_TIME = System.currentTimeMillis();
        follows.add(f);
        return ok("关注成功", null);
    }

    private synchronized Object cancelAttation(Request r) {
        int faId = r.intParam("faId", -1);
        for (Follow f : follows) {
            if (f.FA_ID == faId) {
                follows.remove(f);
                return ok("已取消关注", null);
            }
        }
        return fail("未关注该贴吧");
    }

    private synchronized Object addInvitationPost(Request r) {
        int mId = r.intParam("mId", -1), fpbId = r.intParam("fpbId", -1);
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (postClass(fpbId) == null) return fail("贴吧不存在");
        if (r.param("title").trim().isEmpty() || r.param("content").trim().isEmpty()) return fail("标题和内容不能为空");
        StringBuilder imgs = new StringBuilder();
        for (String img : r.param("imgs").split(",")) {
            if (img.isEmpty()) continue;
            imgs.append(imgs.length() > 0 ? "," : "").append(img.startsWith("/") ? FORUM_HOST + img : img); // uploads answer a path
        }
        Post p = new Post();
        p.FIP_ID = ++nextId;
        p.FPB_ID = fpbId;
        p.M_ID = mId;
        p.FIP_TITLE = r.param("title");
        p.FIP_CONTENT = r.param("content");
        p.FIP_IMGS = imgs.toString();
        p.FIP_CREATE_TIME = System.currentTimeMillis();
        posts.add(p);
        return ok("发布成功", null);
    }

    private synchronized Object getPostBarXQ(Request r) {
        Post p = post(r.intParam("fipId", -1));
        if (p == null || p.FIP_IS_DELETE == 1) return fail("帖子不存在或已删除");
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (Comment c : comments) {
            if (c.FIP_ID != p.FIP_ID) continue;
            JsonObject j = withMember(c, c.M_ID);
            j.add("replyList", GSON.toJsonTree(repliesJson(c)));
            list.add(0, j); // newest first
        }
        return ok(map("invitationPost", postJson(p), "commentList", page(list, r, 5)));
    }

    private List<JsonObject> repliesJson(Comment c) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (Reply rp : c.replyList) list.add(withMember(rp, rp.M_ID));
        return list;
    }

    private synchronized Object addComment(Request r) {
        int mId = r.intParam("mId", -1);
        Post p = post(r.intParam("fipId", -1));
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (p == null || p.FIP_IS_DELETE == 1) return fail("帖子不存在或已删除");
        if (r.param("content").trim().isEmpty()) return fail("评论不能为空");
        Comment c = new Comment();
        c.FC_ID = ++nextId;
        c.FIP_ID = p.FIP_ID;
        c.M_ID = mId;
        c.FC_CONTENT = r.param("content");
        c.FC_CREATE_TIME = System.currentTimeMillis();
        comments.add(c);
        return ok("评论成功", null);
    }

    private synchronized Object addCommentReply(Request r) {
        int mId = r.intParam("mId", -1);
        Comment c = comment(r.intParam("fcId", -1));
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (c == null) return fail("评论不存在");
        if (r.param("content").trim().isEmpty()) return fail("回复不能为空");
        Reply rp = new Reply();
        rp.FCR_ID = ++nextId;
        rp.FC_ID = c.FC_ID;
        rp.FIP_ID = c.FIP_ID;
        rp.M_ID = mId;
        rp.FCR_MESSAGE_1 = r.param("content");
        rp.FCR_CREATE_TIME = System.currentTimeMillis();
        c.replyList.add(rp);
        return ok("回复成功", null);
    }

    private synchronized Object deleteComment(Request r) {
        Comment c = comment(r.intParam("fcId", -1));
        if (c == null) return fail("评论不存在");
        comments.remove(c);
        return ok("删除成功", null);
    }

    private synchronized Object getmePostBar(Request r) {
        List<Post> list = new ArrayList<Post>();
        for (Post p : posts) if (p.M_ID == r.intParam("mId", -1) && p.FIP_IS_DELETE == 0) list.add(p);
        list.sort(Comparator.comparingLong((Post p) -> p.FIP_CREATE_TIME).reversed());
        return ok(map("fInvitationPostList", postsJson(page(list, r, 5))));
    }

    /** The posts the member commented on or replied under, latest activity first, deleted ones marked. */
    private synchronized Object getMeReplyPostBar(Request r) {
        int mId = r.intParam("mId", -1);
        List<Long> times = new ArrayList<Long>();
        List<JsonObject> list = new ArrayList<JsonObject>();
        List<Integer> seen = new ArrayList<Integer>();
        for (Comment c : comments) {
            long t = c.M_ID == mId ? c.FC_CREATE_TIME : 0;
            for (Reply rp : c.replyList) if (rp.M_ID == mId) t = Math.max(t, rp.FCR_CREATE_TIME);
            if (t == 0) continue;
            int i = seen.indexOf(c.FIP_ID);
            if (i >= 0) {
                times.set(i, Math.max(times.get(i), t));
                continue;
            }
            JsonObject j = postJson(post(c.FIP_ID));
            j.addProperty("FC_ID", c.FC_ID);
            seen.add(c.FIP_ID);
            times.add(t);
            list.add(j);
        }
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < list.size(); i++) order.add(i);
        order.sort((a, b) -> Long.compare(times.get(b), times.get(a)));
        List<JsonObject> sorted = new ArrayList<JsonObject>();
        for (int i : order) sorted.add(list.get(i));
        return ok(map("commentList", page(sorted, r, 5)));
    }

    private synchronized Object getmeAttation(Request r) {
        List<Object> list = new ArrayList<Object>();
        for (Follow f : follows) {
            if (f.M_ID != r.intParam("mId", -1)) continue;
            PostClass c = postClass(f.FPB_ID);
            list.add(0, map("FA_ID", f.FA_ID, "FPB_ID", f.FPB_ID, "M_ID", f.M_ID, "FA_CREATE_TIME", f.FA_CREATE_TIME, "FPB_NAME", c.FPB_NAME,
                    "FPB_IMG", c.FPB_IMGS, "FPB_MESSAGE_1", c.FPB_MESSAGE_1, "FPB_POSTBAR", postsOf(c.FPB_ID).size()));
        }
        return ok(map("attationList", page(list, r, 5)));
    }

    private synchronized Object deletePostBar(Request r) {
        Post p = post(r.intParam("fipId", -1));
        if (p == null || p.FIP_IS_DELETE == 1) return fail("帖子不存在或已删除");
        p.FIP_IS_DELETE = 1;
        return ok("删除成功", null);
    }

    // Notices.
    private synchronized Object getBlogById(Request r) {
        List<Notice> list = new ArrayList<Notice>();
        for (Notice n : notices) if (r.param("classId").isEmpty() || n.B_CLASS.equals(r.param("classId"))) list.add(n);
        list.sort(Comparator.comparingLong((Notice n) -> Long.parseLong(n.B_RELEASE_TIME)).reversed());
        int rows = Math.max(1, r.intParam("rows", 20)), pages = Math.max(1, (list.size() + rows - 1) / rows);
        return ok(map("blogList", page(list, r, 20), "pageInfo", map("page", "" + r.intParam("page", 1), "pageSize", "" + rows,
                "count", "" + list.size(), "totalPage", "" + pages)));
    }

    private synchronized Object getBlogXQ(Request r) {
        Notice n = notice(r.param("bId"));
        if (n == null) return fail("公告不存在");
        return ok(map("blogXQ", map("B_ID", n.B_ID, "B_TITLE", n.B_TITLE, "B_RELEASE_TIME", n.B_RELEASE_TIME, "B_BROWSE", n.B_BROWSE,
                "B_IMG", n.B_IMGS, "B_CONTENT", n.B_CONTENT, "B_AUTHER", n.B_AUTHER, "B_FROM", n.B_FROM)));
    }

    private synchronized Object addBlogBrowse(Request r) {
        Notice n = notice(r.param("bId"));
        if (n == null) return fail("公告不存在");
        n.B_BROWSE = "" + (Integer.parseInt(n.B_BROWSE) + 1);
        return ok(null);
    }

    // Dating.
    private Map<String, Object> listItem(Profile pr) {
        return map("GDM_ID", pr.id(), "GDM_REAL_NAME", pr.get("gdmRealName"), "GDM_IMG", pr.get("gdmImg"), "GDM_BIRTHDAY", pr.get("gdmBirthday"),
                "GDM_SEX", pr.get("gdmSex"), "GDM_HEIGHT", pr.get("gdmHeight"), "GDM_INCOME", pr.get("gdmIncome"), "GDM_MARRIAGE", pr.get("gdmMarriage"),
                "GDM_RECORD", pr.get("gdmRecord"), "GDM_ADDRESS", pr.get("gdmAddress"), "GDM_MONOLOGUE", pr.get("gdmMonologue"), "GDM_REGION", pr.get("gdmRegion"));
    }

    /** The featured members: the highest income bands first (code 1 is the highest), eight at most. */
    private synchronized Object gDatingMemberByIncome(Request r) {
        List<Profile> list = new ArrayList<Profile>();
        for (Profile pr : profiles) if (!pr.get("gdmIncome").isEmpty()) list.add(pr);
        list.sort(Comparator.comparing((Profile pr) -> pr.get("gdmIncome")));
        List<Object> out = new ArrayList<Object>();
        for (Profile pr : list.subList(0, Math.min(8, list.size()))) out.add(listItem(pr));
        return ok(map("url", DATING_IMAGES, "gDatingMemberList", out));
    }

    /** Height codes: 1 up to 150cm, 2..7 each ten centimetres from 151 to 210 (exclusive), 8 from 210cm. */
    private static boolean heightMatches(String code, String height) {
        if (code.isEmpty()) return true;
        if (height.isEmpty()) return false;
        int h = Integer.parseInt(height), c = Integer.parseInt(code);
        return c == 1 ? h <= 150 : c == 8 ? h >= 210 : h > 130 + 10 * c && h <= 140 + 10 * c && h < 210;
    }

    private synchronized Object gDatingMemberList(Request r) {
        List<Object> list = new ArrayList<Object>();
        for (Profile pr : profiles) {
            if (pr.mId == r.intParam("mId", -1)) continue; // not oneself
            if (!r.param("marry").isEmpty() && !r.param("marry").equals(pr.get("gdmMarriage"))) continue;
            if (!r.param("record").isEmpty() && !r.param("record").equals(pr.get("gdmRecord"))) continue;
            if (!r.param("income").isEmpty() && !r.param("income").equals(pr.get("gdmIncome"))) continue;
            if (!heightMatches(r.param("height"), pr.get("gdmHeight"))) continue;
            list.add(listItem(pr));
        }
        return ok(map("url", DATING_IMAGES, "gDatingMemberList", page(list, r, 21)));
    }

    private synchronized Object register(Request r) {
        MembersApi.Member m = s.members.byId(r.intParam("mId", -1));
        if (m == null) return fail("用户不存在");
        if (profileOfMember(m.M_ID) != null) return fail("您已完善过交友资料");
        for (String k : new String[]{"gdmSex", "gdmRealName", "gdmIdCard", "gdmMarriage", "gdmIncome", "gdmHeight"}) {
            if (r.param(k).isEmpty()) return fail("请完整填写资料");
        }
        Profile pr = newProfile(m);
        for (String k : new String[]{"gdmSex", "gdmRealName", "gdmIdCard", "gdmMarriage", "gdmAddress", "gdmIncome", "gdmRecord", "gdmHeight", "gdmMonologue"}) {
            pr.gDatingMember.addProperty(k, r.param(k));
        }
        return ok("资料提交成功", map("gdmId", pr.id()));
    }

    /** A new empty profile of the member, whose GDM_ID from now on names it. */
    private Profile newProfile(MembersApi.Member m) {
        Profile pr = new Profile();
        pr.mId = m.M_ID;
        pr.gDatingMember = new JsonObject();
        int id = 0;
        for (Profile o : profiles) id = Math.max(id, o.id());
        pr.gDatingMember.addProperty("gdmId", id + 1);
        fillProfile(pr);
        profiles.add(pr);
        m.GDM_ID = "" + pr.id();
        return pr;
    }

    private synchronized Object updateGDatingMemberImg(Request r) {
        Profile pr = profile(r.intParam("gdmId", -1));
        if (pr == null) return fail("请先完善交友资料");
        if (r.param("path").isEmpty()) return fail("请上传头像");
        pr.gDatingMember.addProperty("gdmImg", r.param("path"));
        return ok("头像上传成功", null);
    }

    private String[] regionNames(String codes) {
        String[] c = codes.split("-");
        String[] names = {"", "", ""};
        for (int i = 0; i < 3 && c.length == 3; i++) names[i] = s.regions.name(c[i]);
        return names;
    }

    private synchronized Object gDatingMemberDetail(Request r) {
        Profile pr = profile(r.intParam("id", -1));
        if (pr == null) return fail("该会员不存在");
        String[] region = regionNames(pr.get("gdmRegion")), home = regionNames(pr.get("gmwHome")), spouse = regionNames(pr.get("gmsAddress"));
        return ok(map("url", DATING_IMAGES, "provinceRegion", region[0], "cityRegion", region[1], "areaRegion", region[2],
                "provinceHome", home[0], "cityHome", home[1], "areaHome", home[2], "provinceSpouse", spouse[0], "citySpouse", spouse[1], "areaSpouse", spouse[2],
                "gDatingMember", pr.gDatingMember, "gMemberWork", pr.gMemberWork, "gMemberFamily", pr.gMemberFamily, "gMemberSpouse", pr.gMemberSpouse));
    }

    private synchronized Object updateGDatingMemberAll(Request r) {
        Profile pr = profile(r.intParam("gdmId", -1));
        if (pr == null) return fail("请先完善交友资料");
        if (r.param("gdmRealName").isEmpty()) return fail("姓名不能为空");
        for (String f : FIELDS) {
            if (!r.params.containsKey(f) || (f.equals("gdmImg") && r.param(f).isEmpty())) continue; // an empty gdmImg keeps the portrait
            pr.record(f).addProperty(f, r.param(f));
        }
        return ok("保存成功", null);
    }

    private synchronized Object insertMessage(Request r) {
        Profile from = profile(r.intParam("gdmId", -1)), to = profile(r.intParam("toId", -1));
        if (from == null) return fail("请先完善交友资料");
        if (to == null) return fail("该会员不存在");
        if (r.param("content").trim().isEmpty()) return fail("留言不能为空");
        Message m = new Message();
        m.GDME_ID = ++nextId;
        m.GDM_ID = from.id();
        m.TO_GDM_ID = to.id();
        m.GDME_CONTENT = r.param("content");
        m.GDME_CREATE_TIME = System.currentTimeMillis();
        messages.add(m);
        return ok("留言成功", null);
    }

    /** The messages left for a profile, newest first, each with its sender's name and portrait. */
    private synchronized Object gDatingMessageList(Request r) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (Message m : messagesTo(r.intParam("id", -1))) {
            JsonObject j = GSON.toJsonTree(m).getAsJsonObject();
            Profile from = profile(m.GDM_ID);
            j.addProperty("GDM_REAL_NAME", from.get("gdmRealName"));
            j.addProperty("GDM_IMG", from.get("gdmImg"));
            list.add(j);
        }
        return ok(map("gDatingMessageList", page(list, r, 10)));
    }
}
