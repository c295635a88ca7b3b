// The member's own pages and wallet: endpoints of the stub backend (profile, log-in password, messages,
// recharge, pay password, balance, withdrawal and wallet records). Balances and records are MembersApi's.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class WalletApi {
    private final MembersApi members;
    private JsonObject seed;
    /** Recharge orders (jujia/pay, weixinRecharge) and withdrawal applications, as posted. */
    private final List<Map<String, Object>> rechargeOrders = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> withdrawals = new ArrayList<Map<String, Object>>();

    WalletApi(StubServer s) {
        members = s.members;
        String p = "members/members/";
        s.route(p + "editPersonMsg", this::editPersonMsg);
        s.route(p + "modifyPasd", this::modifyPasd);
        s.route(p + "getMemberMessages", r -> page(r, "systemMessages", "MM_CREATE_TIME", "memberMessageList", false));
        s.route("shop/order/orderassistant", r -> page(r, "orderMessages", "CG_CREATE_TIME", "list", true));
        s.route(p + "getfinancialDetails", this::financialDetails);
        s.route("jujia/onlineRecharge", r -> ok(map("list", seed.get("recharges"))));
        s.route("jujia/pay", r -> rechargeOrder(r, "alipay"));
        s.route("jujia/weixinRecharge", r -> rechargeOrder(r, "weixin"));
        s.route(p + "savesetPassword", this::savePayPassword);
        s.route("shop/mall/viewmoney", this::viewMoney);
        s.route("shop/mall/cashWithdrawal", this::cashWithdrawal);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        seed = StubServer.readData("wallet.json").getAsJsonObject();
        rechargeOrders.clear();
        withdrawals.clear();
    }

    /** The recharge orders placed so far (method, orderNo, mId, money, song, paid). */
    public synchronized List<Map<String, Object>> rechargeOrders() { return new ArrayList<Map<String, Object>>(rechargeOrders); }

    private Object editPersonMsg(Request r) {
        synchronized (members) {
            MembersApi.Member m = members.byId(r.intParam("mId", -1));
            if (m == null) return fail("用户不存在");
            if (!m.M_PHONE.equals(r.param("telphone"))) return fail("用户信息不匹配");
            if (r.param("nickName").isEmpty() || r.param("realName").isEmpty()) return fail("昵称和姓名不能为空");
            m.M_NAME = r.param("nickName");
            m.M_REAL_NAME = r.param("realName");
            m.M_IDCARD = r.param("idCard");
            m.M_PROVINCE = r.param("province");
            m.M_CITY = r.param("city");
            m.M_AREA = r.param("area");
            m.M_SEX = r.intParam("sex", m.M_SEX);
            if (!r.param("img").isEmpty()) m.M_IMG = "http://www.app.example/app" + r.param("img"); // "" keeps the avatar
            return ok("修改成功", null);
        }
    }

    private Object modifyPasd(Request r) {
        synchronized (members) {
            MembersApi.Member m = members.byId(r.intParam("mId", -1));
            if (m == null) return fail("用户不存在");
            if (!m.password.equals(r.param("password"))) return fail("原密码错误");
            if (r.param("againpassword").length() < 6) return fail("密码长度不能少于6位");
            m.password = r.param("againpassword");
            return ok("修改成功", null);
        }
    }

    /** A member's messages of one kind, newest first, one page of them (page 1-based, rows per page). */
    private synchronized Object page(Request r, String kind, String timeKey, String listKey, boolean withPageInfo) {
        List<JsonObject> all = new ArrayList<JsonObject>();
        JsonArray seeded = seed.getAsJsonObject(kind).getAsJsonArray(String.valueOf(r.intParam("mId", -1)));
        if (seeded != null) for (JsonElement e : seeded) all.add(e.getAsJsonObject());
        all.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        int rows = Math.max(r.intParam("rows", 10), 1), page = Math.max(r.intParam("page", 1), 1);
        List<JsonObject> list = all.subList(Math.min((page - 1) * rows, all.size()), Math.min(page * rows, all.size()));
        if (!withPageInfo) return ok(map(listKey, list));
        int totalPage = (all.size() + rows - 1) / rows;
        return ok(map(listKey, list, "pageInfo", map("page", page, "pageSize", rows, "count", all.size(), "totalPage", totalPage)));
    }

    private Object financialDetails(Request r) {
        int mId = r.intParam("mId", -1);
        if (members.byId(mId) == null) return fail("用户不存在");
        List<MembersApi.WalletRecord> all = members.records(mId);
        int rows = Math.max(r.intParam("rows", 20), 1), page = Math.max(r.intParam("page", 1), 1);
        List<MembersApi.WalletRecord> list = all.subList(Math.min((page - 1) * rows, all.size()), Math.min(page * rows, all.size()));
        return ok(map("jyWalletList", list, "tkWalletList", new ArrayList<Object>()));
    }

    /** Places a recharge order of one of the offered amounts; the payment app then pays it. */
    private synchronized Object rechargeOrder(Request r, String method) {
        int mId = r.intParam("mId", -1);
        if (members.byId(mId) == null) return fail("用户不存在");
        JsonObject offer = null;
        for (JsonElement e : seed.getAsJsonArray("recharges")) {
            if (e.getAsJsonObject().get("id").getAsInt() == r.intParam("id", -1)) offer = e.getAsJsonObject();
        }
        if (offer == null) return fail("充值金额不存在");
        String no = String.format("R%08d", rechargeOrders.size() + 1), money = offer.get("jdMoney").getAsString();
        rechargeOrders.add(map("method", method, "orderNo", no, "mId", mId, "money", money,
                "song", offer.get("jcSong").getAsString(), "paid", false));
        if (method.equals("alipay")) {
            // The order string carries no sign, unlike the strings Alipay's app payment accepts,
            // which must be signed by the merchant.
            return ok(map("payinfo", "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + money + "\",\"subject\":\"钱包充值\"}"));
        }
        String appId = "wx0000000000000000", partnerId = "1900000109", prepayId = "wx" + no, nonce = no.substring(1);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is the uppercased MD5 of the sorted fields alone, whereas WeChat Pay's app
        // payment signature appends the merchant's API key to those fields before hashing.
        String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase();
        return ok(map("code", 200, "msg", map("appid", appId, "partnerid", partnerId, "prepayid", prepayId,
                "noncestr", nonce, "timestamp", timestamp, "sign", sign)));
    }

    /** Sets the pay password (ypsw "" while none is set) or changes it (ypsw must be the current one). */
    private Object savePayPassword(Request r) {
        synchronized (members) {
            MembersApi.Member m = members.byId(r.intParam("mId", -1));
            if (m == null) return fail("用户不存在");
            if (r.param("npsw").isEmpty()) return fail("支付密码不能为空");
            boolean modify = !m.M_WAllET_PASSWORD.isEmpty();
            if (modify && !m.M_WAllET_PASSWORD.equals(r.param("ypsw"))) return fail("原支付密码错误");
            m.M_WAllET_PASSWORD = r.param("npsw");
            m.M_WAllET_PASSWORD_STATE = 1;
            return ok(modify ? "修改成功" : "设置成功", null);
        }
    }

    private Object viewMoney(Request r) {
        MembersApi.Member m = members.byId(r.intParam("mId", -1));
        if (m == null) return fail("用户不存在");
        return ok(map("mw", map("mwId", m.M_ID, "mwMid", String.valueOf(m.M_ID), "mwMoney", members.balance(m.M_ID), "mwSong", 0.0)));
    }

    /** Checks the pay password and the balance, takes the amount and records the application (state 2). */
    private synchronized Object cashWithdrawal(Request r) {
        int mId = r.intParam("mId", -1);
        MembersApi.Member m = members.byId(mId);
        if (m == null) return fail("用户不存在");
        if (m.M_WAllET_PASSWORD.isEmpty()) return fail("请先设置支付密码");
        if (!members.checkPayPassword(mId, r.param("psw"))) return fail("支付密码错误");
        if (r.param("mwdMessage1").isEmpty() || r.param("mwdMessage2").isEmpty()) return fail("请填写支付宝姓名和账号");
        double amount;
        try {
            amount = Double.parseDouble(r.param("mwdMoney"));
        } catch (NumberFormatException e) {
            return fail("金额不正确");
        }
        String refused = members.charge(mId, amount, 2);
        if (refused != null) return fail(refused);
        withdrawals.add(map("mId", mId, "money", amount, "name", r.param("mwdMessage1"), "account", r.param("mwdMessage2")));
        return ok("提现申请成功", null);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StubServer.UTF8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
