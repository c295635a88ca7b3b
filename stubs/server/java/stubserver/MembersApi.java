// Member endpoints of the stub backend: login, register, forgotten password, user info, agreement page.
package stubserver;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class MembersApi {
    /** A member as LoginBean.DataBean.MemberInfoBean parses it; the login password is never sent. */
    public static class Member {
        public int M_ID;
        public String M_NAME = "", M_PHONE = "", M_IMG = "", M_REAL_NAME = "", M_IDCARD = "";
        public String M_PROVINCE = "", M_CITY = "", M_AREA = "";
        public int M_SEX = 1;
        public String MW_MONEY = "0.00", MW_AVAILABLE_BALANCE = "0.00";
        public long M_CREATE_TIME;
        public String M_WAllET_PASSWORD = "";
        public int M_WAllET_PASSWORD_STATE;
        public String GDM_ID = "0", M_EMAIL = "", M_ADDRESS = "";
        public transient String password = "";
    }

    /** A wallet record as FinancialDetailBean parses it (state 1 recharge, 2 withdrawal, 3 shop, 4 home service, ...). */
    public static class WalletRecord {
        public int MWD_ID, MWD_STATE;
        public String MWD_NO = "";
        public double MWD_MONEY;
        public String MWD_MESSAGE_3;
        public long MWD_CREATE_TIME;
        transient int mId;
    }

    private static final String REGISTER = "register:", FORGET = "forget:", SHORT_PASSWORD = "密码长度不能少于6位";
    private static final String AGREEMENT = "<html><head><meta charset=\"utf-8\"><title>用户注册协议</title></head><body>"
            + "<h1>用户注册协议</h1><p>欢迎您注册成为本平台用户。在注册前，请您仔细阅读本协议的全部内容。"
            + "您应妥善保管账号和密码，并对该账号下的全部行为负责。平台将依法保护您的个人信息，未经您的同意不会向第三方提供。"
            + "您点击注册即表示已阅读并同意本协议。</p></body></html>";

    private final List<Member> members = new ArrayList<Member>();
    private final Map<String, String> codes = new HashMap<String, String>(); // purpose+phone -> code
    private final Map<String, String> lastCodes = new HashMap<String, String>(); // phone -> last code sent
    private final List<WalletRecord> records = new ArrayList<WalletRecord>();
    private final SecureRandom random = new SecureRandom();

    MembersApi(StubServer s) {
        String p = "members/members/";
        s.route(p + "landing", this::landing);
        s.route(p + "GetRegisterSMSByRegister", r -> sendCode(r.param("telphone"), REGISTER));
        s.route(p + "register", this::register);
        s.route(p + "GetRegisterSMSByForget", r -> sendCode(r.param("telphone"), FORGET));
        s.route(p + "forgotPassword", this::forgotPassword);
        s.route(p + "getUserInfo", this::getUserInfo);
        s.route("login/xieyis", r -> AGREEMENT);
        s.route("jujia/yanpsw", r -> checkPayPassword(r.intParam("mId", -1), r.param("psw")) ? ok(null)
                : fail(byId(r.intParam("mId", -1)) != null && byId(r.intParam("mId", -1)).M_WAllET_PASSWORD.isEmpty() ? "请先设置支付密码" : "支付密码错误"));
        s.onReset(this::reset);
    }

    synchronized void reset() {
        members.clear();
        records.clear();
        codes.clear();
        lastCodes.clear();
        for (JsonElement e : StubServer.readData("members.json").getAsJsonArray()) {
            Member m = StubServer.GSON.fromJson(e, Member.class);
            m.password = e.getAsJsonObject().get("password").getAsString();
            members.add(m);
        }
    }

    public synchronized Member byPhone(String phone) {
        for (Member m : members) if (m.M_PHONE.equals(phone)) return m;
        return null;
    }

    public synchronized Member byId(int id) {
        for (Member m : members) if (m.M_ID == id) return m;
        return null;
    }

    public synchronized boolean checkPassword(String phone, String password) {
        Member m = byPhone(phone);
        return m != null && m.password.equals(password);
    }

    public synchronized String smsCode(String phone) { return lastCodes.get(phone); }

    private synchronized Object landing(Request r) {
        Member m = byPhone(r.param("telphone"));
        if (m == null) return fail("该手机号未注册");
        if (!m.password.equals(r.param("password"))) return fail("密码错误");
        return ok(map("memberInfo", m));
    }

    private synchronized Object sendCode(String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) return fail("请填写正确的手机号码");
        boolean known = byPhone(phone) != null;
        if (purpose.equals(REGISTER) && known) return fail("该手机号已注册");
        if (purpose.equals(FORGET) && !known) return fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + phone, code);
        lastCodes.put(phone, code);
        return ok("验证码已发送", map("code", ""));
    }

    private boolean codeMatches(Request r, String purpose) {
        String code = codes.get(purpose + r.param("telphone"));
        return code != null && code.equals(r.param("validateCode"));
    }

    private synchronized Object register(Request r) {
        String phone = r.param("telphone");
        if (!codeMatches(r, REGISTER)) return fail("验证码错误");
        if (byPhone(phone) != null) return fail("该手机号已注册");
        if (r.param("password").length() < 6) return fail(SHORT_PASSWORD);
        Member m = new Member();
        for (Member o : members) m.M_ID = Math.max(m.M_ID, o.M_ID);
        m.M_ID++;
        m.M_NAME = m.M_PHONE = phone;
        m.password = r.param("password");
        m.M_CREATE_TIME = System.currentTimeMillis();
        members.add(m);
        codes.remove(REGISTER + phone);
        return ok(null);
    }

    private synchronized Object forgotPassword(Request r) {
        String phone = r.param("telphone");
        if (!codeMatches(r, FORGET)) return fail("验证码错误"); // forget codes only go to members
        if (r.param("password").length() < 6) return fail(SHORT_PASSWORD);
        byPhone(phone).password = r.param("password");
        codes.remove(FORGET + phone);
        return ok(null);
    }

    private synchronized Object getUserInfo(Request r) {
        Member m = byId(r.intParam("mId", -1));
        return m == null ? fail("用户不存在") : ok(map("memberInfo", m));
    }

    // The wallet, shared by every payment of the app.
    public synchronized double balance(int mId) { return Double.parseDouble(byId(mId).MW_MONEY); }

    /** Takes the amount from the member's balance and records it; null when done, else why not. */
    public synchronized String charge(int mId, double amount, int state) {
        Member m = byId(mId);
        if (m == null) return "用户不存在";
        if (amount <= 0) return "金额不正确";
        double balance = Double.parseDouble(m.MW_MONEY);
        if (balance + 1e-9 < amount) return "余额不足";
        setBalance(m, balance - amount);
        record(mId, state, amount, null);
        return null;
    }

    /** Adds the amount and a bonus to the member's balance and records it. */
    public synchronized void credit(int mId, double amount, double bonus, int state) {
        Member m = byId(mId);
        setBalance(m, Double.parseDouble(m.MW_MONEY) + amount + bonus);
        record(mId, state, amount, bonus > 0 ? String.format("%.2f", bonus) : null);
    }

    /** Whether the (MD5-encoded) pay password is the member's; false while none is set. */
    public synchronized boolean checkPayPassword(int mId, String encrypted) {
        Member m = byId(mId);
        return m != null && !m.M_WAllET_PASSWORD.isEmpty() && m.M_WAllET_PASSWORD.equals(encrypted);
    }

    /** The member's wallet records, newest first. */
    public synchronized List<WalletRecord> records(int mId) {
        List<WalletRecord> list = new ArrayList<WalletRecord>();
        for (WalletRecord w : records) if (w.mId == mId) list.add(0, w);
        return list;
    }

    private void setBalance(Member m, double balance) {
        m.MW_MONEY = m.MW_AVAILABLE_BALANCE = String.format("%.2f", balance);
    }

    private void record(int mId, int state, double amount, String bonus) {
        WalletRecord w = new WalletRecord();
        w.mId = mId;
        w.MWD_ID = records.size() + 1;
        w.MWD_NO = String.format("W%08d", w.MWD_ID);
        w.MWD_STATE = state;
        w.MWD_MONEY = amount;
        w.MWD_MESSAGE_3 = bonus;
        w.MWD_CREATE_TIME = System.currentTimeMillis();
        records.add(w);
    }
}
