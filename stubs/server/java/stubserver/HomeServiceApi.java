// Home visits: endpoints of the stub backend. Service classes and the services of each class per city,
// providers near a point, the member's service addresses, and the member's requests: the deposit they
// freeze, their states (1 not taken, 2 taken: message1 "1" = done and to pay, 3 paid: message2 "1" =
// reviewed), cancelling, paying by balance and reviewing.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class HomeServiceApi {
    public static class Address {
        public String juaId, juaName, juaPhone, juaDomain, juaAddress;
        public int mId, juaDefault;
    }

    public static class Job {
        public String joId, jcId, joSex, joDomain, joMessage3, joLinkMan, joLinkManPhone, joDate, joCreateTime, joInfo;
        public String joSchedule, joMessage1, joMessage2, jpId, joRecivingTime, level, content;
        public List<String> jsIds;
        public int mId;
        public double joPrice, earnest, payMoney;
        public boolean cancelled;
    }

    static class Service {
        String jsId, jcId, jsName, referencePrice;
        List<String> cities;
    }

    static class Provider {
        String ProviderID, jpName, jpPhone, jcId;
        double lng, lat;
    }

    private static final double NEARBY_METRES = 5000;
    private final StubServer s;
    private double earnest, discount;
    private List<JsonObject> classes;
    private List<Service> services;
    private List<Provider> providers;
    private List<Address> addresses;
    private List<Job> jobs;
    private final List<String> rechargeOrders = new ArrayList<String>();
    private int nextId;

    HomeServiceApi(StubServer s) {
        this.s = s;
        String p = "jujia/";
        s.route(p + "jujia", r -> ok(map("jclasslist", classes)));
        s.route(p + "service", this::services);
        s.route("svc/master/position/getLatLng", this::nearby);
        s.route(p + "getJUserAddress", r -> ok(map("addressList", addressesOut(r.intParam("mId", -1)))));
        s.route(p + "addJUserAddress", r -> saveAddress(r, null));
        s.route(p + "updateJuaAddress", r -> saveAddress(r, address(r)));
        s.route(p + "deleteJUserAddress", this::deleteAddress);
        s.route(p + "checkEarnest", this::checkEarnest);
        s.route(p + "insertservice", this::insert);
        s.route(p + "perMyRelease", this::myRequests);
        s.route(p + "releaseInformation", this::detail);
        s.route(p + "updateStateById", this::cancel);
        s.route(p + "getdiscount", r -> job(r.param("joId")) == null ? fail("订单不存在") : ok(map("disCount", discount)));
        s.route(p + "setpaymoney", this::setPayMoney);
        s.route(p + "yuepay", this::payByBalance);
        s.route(p + "payinfo", this::alipayOrder);
        s.route(p + "jevaluate", this::review);
        s.route(p + "juJiaChongzhi", this::recharge);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        JsonObject seed = StubServer.readData("homeservice.json").getAsJsonObject();
        earnest = seed.get("earnest").getAsDouble();
        discount = seed.get("discount").getAsDouble();
        classes = new ArrayList<JsonObject>();
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.add(e.getAsJsonObject());
        services = StubServer.GSON.fromJson(seed.get("services"), new TypeToken<List<Service>>() { }.getType());
        providers = StubServer.GSON.fromJson(seed.get("providers"), new TypeToken<List<Provider>>() { }.getType());
        addresses = StubServer.GSON.fromJson(seed.get("addresses"), new TypeToken<List<Address>>() { }.getType());
        jobs = StubServer.GSON.fromJson(seed.get("jobs"), new TypeToken<List<Job>>() { }.getType());
        rechargeOrders.clear();
        nextId = 100;
    }

    // Test accessors.
    public synchronized List<Address> addresses(int mId) {
        List<Address> list = new ArrayList<Address>();
        for (Address a : addresses) if (a.mId == mId) list.add(a);
        return list;
    }

    public synchronized Job job(String joId) {
        for (Job j : jobs) if (j.joId.equals(joId)) return j;
        return null;
    }

    /** The member's requests, cancelled ones left out, in the order they were made. */
    public synchronized List<Job> jobs(int mId) {
        List<Job> list = new ArrayList<Job>();
        for (Job j : jobs) if (j.mId == mId && !j.cancelled) list.add(j);
        return list;
    }

    /** Deposits held for the member's requests that are not yet taken and paid. */
    public synchronized double frozen(int mId) {
        double sum = 0;
        for (Job j : jobs(mId)) sum += j.earnest;
        return sum;
    }

    /** The Alipay order strings of the recharges asked for. */
    public synchronized List<String> rechargeOrders() { return new ArrayList<String>(rechargeOrders); }

    // Classes, services and providers.
    private synchronized Object services(Request r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Service v : services) {
            if (v.jcId.equals(r.param("jcId")) && v.cities.contains(r.param("quyu"))) {
                list.add(map("jsId", v.jsId, "jcId", v.jcId, "jsName", v.jsName, "referencePrice", v.referencePrice));
            }
        }
        return ok(map("listone", list));
    }

    /** Providers of the class within 5 km of the point, nearest first; no envelope. */
    private synchronized Object nearby(Request r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            double lng = Double.parseDouble(r.param("lng")), lat = Double.parseDouble(r.param("lat"));
            for (Provider p : providers) {
                double d = distance(lat, lng, p.lat, p.lng);
                if (p.jcId.equals(r.param("type")) && d <= NEARBY_METRES) {
                    list.add(map("ProviderID", p.ProviderID, "lnglat", p.lng + ":" + p.lat, "juli", (double) Math.round(d)));
                }
            }
        } catch (NumberFormatException e) {
            // no position yet: nobody is near
        }
        list.sort((a, b) -> Double.compare((Double) a.get("juli"), (Double) b.get("juli")));
        return map("iTotalRecords", list.size(), "Data", list);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // Addresses.
    /** The names of a "province|city|district" code, joined as the area picker shows them; "" when one is unknown. */
    private String domainNames(String domain) {
        String[] codes = domain.split("\\|");
        StringBuilder b = new StringBuilder();
        for (String c : codes) {
            String n = s.regions.name(c);
            if (n.isEmpty()) return "";
            b.append(n);
        }
        return codes.length == 3 ? b.toString() : "";
    }

    private synchronized List<Map<String, Object>> addressesOut(int mId) {
        List<Address> list = addresses(mId);
        list.sort((a, b) -> b.juaDefault - a.juaDefault);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Address a : list) {
            out.add(map("juaId", a.juaId, "juaName", a.juaName, "juaPhone", a.juaPhone, "juaDomain", a.juaDomain,
                    "charDomain", domainNames(a.juaDomain), "juaAddress", a.juaAddress, "juaDefault", a.juaDefault));
        }
        return out;
    }

    /** The member's address named by juaId, or null. */
    private synchronized Address address(Request r) {
        for (Address a : addresses) if (a.juaId.equals(r.param("juaId")) && a.mId == r.intParam("mId", -1)) return a;
        return null;
    }

    /** Adds an address (a == null) or updates the member's own one. */
    private synchronized Object saveAddress(Request r, Address a) {
        int mId = r.intParam("mId", -1);
        if (s.members.byId(mId) == null) return fail("用户不存在");
        if (a == null && !r.param("juaId").isEmpty()) return fail("地址不存在");
        if (r.param("juaName").trim().isEmpty() || r.param("juaPhone").trim().isEmpty()) return fail("请填写联系人及手机号码");
        if (domainNames(r.param("juaDomain")).isEmpty()) return fail("请选择正确的地区");
        if (r.param("juaAddress").trim().isEmpty()) return fail("请填写详细地址");
        if (a == null) {
            a = new Address();
            a.juaId = String.valueOf(++nextId);
            a.mId = mId;
            addresses.add(a);
        }
        a.juaName = r.param("juaName");
        a.juaPhone = r.param("juaPhone");
        a.juaDomain = r.param("juaDomain");
        a.juaAddress = r.param("juaAddress");
        a.juaDefault = "1".equals(r.param("juaDefault")) ? 1 : 0;
        if (a.juaDefault == 1) for (Address o : addresses) if (o.mId == mId && o != a) o.juaDefault = 0;
        return ok(map("JuaId", a.juaId));
    }

    private synchronized Object deleteAddress(Request r) {
        Address a = address(r);
        if (a == null) return fail("地址不存在");
        addresses.remove(a);
        return ok(null);
    }

    // Requests.
    private synchronized Object checkEarnest(Request r) {
        int mId = r.intParam("mId", -1);
        if (s.members.byId(mId) == null) return fail("用户不存在");
        double available = s.members.balance(mId) - frozen(mId);
        return ok(map("IfBill", available + 1e-9 >= earnest ? 1 : 0, "eranest", earnest,
                "rechargeAmount", Math.max(0, Math.round((earnest - available) * 100) / 100.0)));
    }

    private synchronized Object insert(Request r) {
        int mId = r.intParam("mId", -1);
        if (s.members.byId(mId) == null) return fail("用户不存在");
        List<String> jsIds = Arrays.asList(r.param("jsId").split(","));
        for (String id : jsIds) {
            Service v = null;
            for (Service o : services) if (o.jsId.equals(id) && o.jcId.equals(r.param("jcId"))) v = o;
            if (v == null) return fail("请选择服务内容");
        }
        if (!Arrays.asList("1", "2", "3").contains(r.param("joSex"))) return fail("请填写服务者性别");
        if (domainNames(r.param("joDomain")).isEmpty() || r.param("joMessage3").isEmpty()) return fail("请填写联系人及地址信息");
        long date = millis(r.param("joDate"));
        if (date < System.currentTimeMillis()) return fail("请填写正确的服务时间：不能小于当前时间");
        double price;
        try {
            price = r.param("joPrice").isEmpty() ? 0 : Double.parseDouble(r.param("joPrice"));
        } catch (NumberFormatException e) {
            return fail("请填写正确的服务价格");
        }
        if (s.members.balance(mId) - frozen(mId) + 1e-9 < earnest) return fail("余额不足，请先充值");
        Job j = new Job();
        j.joId = String.valueOf(++nextId);
        j.mId = mId;
        j.jcId = r.param("jcId");
        j.jsIds = jsIds;
        j.joSex = r.param("joSex");
        j.joDomain = r.param("joDomain");
        j.joMessage3 = r.param("joMessage3");
        j.joLinkMan = r.param("joLinkMan");
        j.joLinkManPhone = r.param("joLinkManPhone");
        j.joPrice = price;
        j.joDate = r.param("joDate");
        j.joCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis());
        j.joInfo = r.param("joInfo");
        j.joSchedule = "1";
        j.joMessage1 = j.joMessage2 = "0";
        j.jpId = j.joRecivingTime = "";
        j.earnest = earnest;
        jobs.add(j);
        return ok(null);
    }

    /** "yyyy-MM-dd HH:mm" in milliseconds; 0 when it does not parse. */
    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private String serviceName(String jsId) {
        for (Service v : services) if (v.jsId.equals(jsId)) return v.jsName;
        return "";
    }

    /** The member's requests of a state ("" all), newest first, by pages of pageSize counted from 1. */
    private synchronized Object myRequests(Request r) {
        List<Job> list = new ArrayList<Job>();
        for (Job j : jobs(r.intParam("mId", -1))) if (r.param("status").isEmpty() || r.param("status").equals(j.joSchedule)) list.add(j);
        list.sort((a, b) -> Long.compare(millis(b.joCreateTime), millis(a.joCreateTime)));
        int size = Math.max(1, r.intParam("pageSize", 10)), page = Math.max(1, r.intParam("page", 1));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(), names = new ArrayList<Map<String, Object>>();
        for (Job j : list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))) {
            rows.add(map("JO_ID", j.joId, "JC_ID", j.jcId, "JO_DOMAIN", domainNames(j.joDomain), "JO_PRICE", j.joPrice,
                    "JO_DATE", String.valueOf(millis(j.joDate)), "JO_CREATE_TIME", String.valueOf(millis(j.joCreateTime)),
                    "JO_SEX", j.joSex, "JO_SCHEDULE", j.joSchedule, "JO_MESSAGE_1", j.joMessage1, "JO_MESSAGE_2", j.joMessage2,
                    "JO_MESSAGE_3", j.joMessage3, "JO_INFO", j.joInfo, "M_ID", String.valueOf(j.mId)));
            for (String id : j.jsIds) names.add(map("joId", j.joId, "jcId", j.jcId, "josId", id, "josName", serviceName(id)));
        }
        String totalPage = String.valueOf((list.size() + size - 1) / size);
        return ok(map("list", rows, "jolist", names, "pageInfo", map("page", String.valueOf(page), "totalPage", totalPage)));
    }

    /** The member's own request, or null. */
    private Job own(Request r) {
        Job j = job(r.param("joId"));
        return j == null || j.cancelled || j.mId != r.intParam("mId", -1) ? null : j;
    }

    private synchronized Object detail(Request r) {
        Job j = own(r);
        if (j == null) return fail("订单不存在");
        List<Map<String, Object>> names = new ArrayList<Map<String, Object>>();
        for (String id : j.jsIds) names.add(map("joId", j.joId, "josId", id, "josName", serviceName(id)));
        Map<String, Object> provider = null;
        for (Provider p : providers) if (p.ProviderID.equals(j.jpId)) provider = map("jpId", p.ProviderID, "jpName", p.jpName, "jpPhone", p.jpPhone);
        return ok(map("joffer", map("joId", j.joId, "jcId", j.jcId, "joSex", j.joSex, "joDomain", domainNames(j.joDomain),
                "joMessage3", j.joMessage3, "joPrice", j.joPrice, "joDate", String.valueOf(millis(j.joDate)),
                "joCreateTime", String.valueOf(millis(j.joCreateTime)), "joRecivingTime", j.joRecivingTime, "joInfo", j.joInfo,
                "joSchedule", j.joSchedule, "joMessage1", j.joMessage1, "joMessage2", j.joMessage2, "mId", String.valueOf(j.mId)),
                "joserverlist", names, "jprovider", provider));
    }

    /** Withdraws a request nobody has taken yet; its deposit is freed. */
    private synchronized Object cancel(Request r) {
        Job j = job(r.param("joId"));
        if (j == null || j.cancelled) return fail("订单不存在");
        if (!"1".equals(j.joSchedule)) return fail("服务者已接单，不能取消");
        j.cancelled = true;
        j.earnest = 0;
        return ok(null);
    }

    /** The member's request that the provider has finished and that waits for payment, or null. */
    private Job payable(Request r) {
        Job j = own(r);
        return j != null && "2".equals(j.joSchedule) && !"0".equals(j.joMessage1) ? j : null;
    }

    private synchronized Object setPayMoney(Request r) {
        Job j = payable(r);
        if (j == null) return fail("订单当前不能支付");
        try {
            j.payMoney = Double.parseDouble(r.param("money"));
        } catch (NumberFormatException e) {
            j.payMoney = 0;
        }
        return j.payMoney > 0 ? ok(null) : fail("请输入正确的支付金额");
    }

    private double due(Job j) { return Math.round(j.payMoney * discount * 100) / 100.0; }

    private synchronized Object payByBalance(Request r) {
        Job j = payable(r);
        if (j == null || j.payMoney <= 0) return fail("订单当前不能支付");
        String reason = s.members.charge(j.mId, due(j), 4);
        if (reason != null) return fail(reason);
        j.joSchedule = "3";
        j.joMessage2 = "0";
        j.earnest = 0;
        return ok(null);
    }

    private static String alipayOrder(String tradeNo, double amount, String subject) {
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + tradeNo
                + "\",\"total_amount\":\"" + String.format("%.2f", amount) + "\",\"subject\":\"" + subject + "\"}";
    }

    /** The Alipay order for the request's amount; the request stays unpaid until Alipay reports (it never does here). */
    private synchronized Object alipayOrder(Request r) {
        Job j = job(r.param("joId"));
        if (j == null || j.cancelled || !"2".equals(j.joSchedule) || j.payMoney <= 0) return fail("订单当前不能支付");
        return ok(map("payinfo", alipayOrder("JO" + j.joId, due(j), "居家服务")));
    }

    private synchronized Object review(Request r) {
        Job j = own(r);
        if (j == null || !"3".equals(j.joSchedule) || !"0".equals(j.joMessage2)) return fail("该订单不能评价");
        if (!Arrays.asList("0", "1", "2", "3").contains(r.param("level"))) return fail("请选择评价等级");
        j.level = r.param("level");
        j.content = r.param("content");
        j.joMessage2 = "1";
        return ok(null);
    }

    /** An Alipay order for topping up the wallet; the money arrives only when Alipay reports (it never does here). */
    private synchronized Object recharge(Request r) {
        int mId = r.intParam("mId", -1);
        if (s.members.byId(mId) == null) return fail("用户不存在");
        double amount;
        try {
            amount = Double.parseDouble(r.param("rechargeMoney"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return fail("请输入正确的充值金额");
        String order = alipayOrder("CZ" + (++nextId), amount, "账户充值");
        rechargeOrders.add(order);
        return ok(map("payinfo", order));
    }
}
