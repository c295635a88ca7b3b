// Finance and housing: endpoints of the stub backend. Banks and finance products with their pages; the rent and sale
// market (filters by city, county, type and price band; paging); publishing with an SMS code; a member's own listings.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class FinanceApi {
    /** A listing as ERentListRent parses it (ER_STATE 1 rental, 2 sale; a sale's ER_RENT is the total in 万元). */
    public static class Listing {
        public String ER_ID = "", M_ID = "", ER_STATE = "1", ER_RENT_TYPY = "", ER_ID_CARD = "1", ER_COMMUNITY = "";
        public String ER_DOOR = "", ER_STRUCTURE_AREA = "", ER_FLOOR = "", ER_TYPE = "", ER_CONFIGURATION = "", ER_RENT = "";
        public String ER_IMG; // null when there are no photos
        public String ER_MESSAGE_1 = "", ER_MESSAGE_2 = "", ER_MESSAGE_3 = "", ER_DESCRIBE = "", ER_CONTACT = "";
        public String ER_CONTACT_SEX = "1", ER_CONTACT_PHONE = "", ER_SEND_TIME = "";
        public String province = "", city = "", area = "";
    }

    static final String PAGE = "www.service.example/app/api/bank/dBank/page?id=", IMAGE_BASE = "http://www.rental.example";
    /** What a publish or edit form may set: the ER_ fields under their camelCase parameter names. */
    private static final String[] EDITABLE = {"ER_RENT_TYPY", "ER_ID_CARD", "ER_COMMUNITY", "ER_DOOR", "ER_STRUCTURE_AREA",
            "ER_FLOOR", "ER_TYPE", "ER_CONFIGURATION", "ER_RENT", "ER_IMG", "ER_MESSAGE_1", "ER_MESSAGE_2", "ER_DESCRIBE",
            "ER_CONTACT", "ER_CONTACT_SEX", "ER_CONTACT_PHONE"};
    /** Price bands, band n = [b[n-1], b[n]): rent in 元/月, sale in 元/㎡. */
    private static final double[] RENT_BANDS = {0, 500, 1000, 1500, 2000, 2500, 3000, 4000, 8000, Double.MAX_VALUE};
    private static final double[] SALE_BANDS = {0, 5000, 8000, 12000, 15000, 20000, 30000, 40000, Double.MAX_VALUE};

    private final StubServer s;
    private final List<JsonObject> banks = new ArrayList<JsonObject>(), products = new ArrayList<JsonObject>();
    private final List<Map<String, Object>> facilities = new ArrayList<Map<String, Object>>();
    private final List<Listing> listings = new ArrayList<Listing>();
    private final Map<String, String> codes = new HashMap<String, String>(); // phone -> last code sent
    private final SecureRandom random = new SecureRandom();
    private int nextId;

    FinanceApi(StubServer s) {
        this.s = s;
        s.route("bank/dBank/getAlls", r -> ok(map("financialList", topProducts(4), "classList", banks)));
        s.route("bank/dBank/getAllsgd", r -> ok(map("financialList", page(products, r), "classList", page(banks, r))));
        s.route("bank/dBank/page", this::webPage);
        String p = "bank/eRent/";
        s.route(p + "getEClass", r -> ok(map("eClasses", facilities)));
        s.route(p + "GetPushSMS", this::sendCode);
        s.route(p + "releaseRental", r -> release(r, "1"));
        s.route(p + "releaseSale", r -> release(r, "2"));
        s.route(p + "rentUpdate", this::update);
        s.route(p + "rentService", r -> market(r, "1", "areaRentId", "moneyRent", RENT_BANDS));
        s.route(p + "saleService", r -> market(r, "2", "areaSaleId", "moneySale", SALE_BANDS));
        s.route(p + "rentOrSaleDetail", this::detail);
        s.route(p + "myRelease", this::myRelease);
        s.route(p + "deleteERent", this::delete);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        banks.clear();
        products.clear();
        facilities.clear();
        listings.clear();
        codes.clear();
        JsonObject seed = StubServer.readData("finance.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            String id = b.get("DB_ID").getAsString();
            b.addProperty("DB_URL", PAGE + id);
            b.addProperty("DB_IMGS", "http://www.service.example/img/bank_" + id + ".png");
            banks.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) { // [id, name, yield %, class, months]
            String[] v = StubServer.GSON.fromJson(e, String[].class);
            products.add(StubServer.GSON.toJsonTree(map("DF_ID", v[0], "DF_NAME", v[1], "DF_EARNINGS", v[2], "DF_CLASS", v[3],
                    "DF_TIME_LONG", v[4], "DF_START_END", "随时申购，" + v[4] + "个月后到期", "DF_URL", PAGE + v[0])).getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("facilities")) {
            facilities.add(map("ecId", String.valueOf(facilities.size() + 1), "ecName", e.getAsString()));
        }
        for (JsonElement e : StubServer.readData("finance_listings.json").getAsJsonArray()) {
            Listing l = StubServer.GSON.fromJson(e, Listing.class);
            MembersApi.Member m = s.members.byId(Integer.parseInt(l.M_ID));
            if (l.ER_CONTACT.isEmpty()) l.ER_CONTACT = m.M_NAME;
            if (l.ER_CONTACT_PHONE.isEmpty()) l.ER_CONTACT_PHONE = m.M_PHONE;
            resolveRegion(l);
            listings.add(l);
            nextId = Math.max(nextId, Integer.parseInt(l.ER_ID));
        }
    }

    // Test accessors.
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    public synchronized Listing listing(String id) {
        for (Listing l : listings) if (l.ER_ID.equals(id)) return l;
        return null;
    }

    /** The newest listing. */
    public synchronized Listing latest() { return listings.get(0); }

    // Finance.
    private List<JsonObject> topProducts(int n) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(products);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(b.get("DF_EARNINGS").getAsDouble(), a.get("DF_EARNINGS").getAsDouble());
            }
        });
        return sorted.subList(0, Math.min(n, sorted.size()));
    }

    private synchronized Object webPage(Request r) {
        String id = r.param("id"), name = null, text = "";
        for (JsonObject b : banks) if (b.get("DB_ID").getAsString().equals(id)) name = b.get("DB_NAME").getAsString();
        for (JsonObject p : products) {
            if (p.get("DF_ID").getAsString().equals(id)) {
                name = p.get("DF_NAME").getAsString();
                text = "预期年化收益率 " + p.get("DF_EARNINGS").getAsString() + "%，期限 " + p.get("DF_TIME_LONG").getAsString() + " 个月，"
                        + p.get("DF_CLASS").getAsString() + "。";
            }
        }
        if (name == null) return "<html><head><meta charset=\"utf-8\"></head><body><p>页面不存在</p></body></html>";
        return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1><p>" + text
                + "理财有风险，投资需谨慎。</p></body></html>";
    }

    // Publishing.
    private synchronized Object sendCode(Request r) {
        String phone = r.param("telphone");
        if (!phone.matches("1\\d{10}")) return fail("请填写正确的手机号码");
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送", map("code", ""));
    }

    private synchronized Object release(Request r, String state) throws Exception {
        String code = codes.get(r.param("reTelphone"));
        if (code == null || !code.equals(r.param("code"))) return fail("验证码错误");
        if (s.members.byId(r.intParam("mId", -1)) == null) return fail("请先登录");
        Listing l = new Listing();
        l.ER_ID = String.valueOf(++nextId);
        l.M_ID = r.param("mId");
        l.ER_STATE = state;
        apply(l, r);
        l.ER_SEND_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        listings.add(0, l);
        codes.remove(r.param("reTelphone"));
        return ok("发布成功", null);
    }

    /** An edit needs no code, but only the owner may make it; photos stay as they were when no erImg is sent. */
    private synchronized Object update(Request r) throws Exception {
        Listing l = listing(r.param("erId"));
        if (l == null) return fail("该信息不存在");
        if (!l.M_ID.equals(r.param("mId"))) return fail("只能修改自己发布的信息");
        apply(l, r);
        return ok("修改成功", null);
    }

    /** Sets the posted fields; a sale's form gives the price per ㎡ in 万元, stored as the total. */
    private void apply(Listing l, Request r) throws Exception {
        for (String name : EDITABLE) {
            if (r.params.containsKey(camel(name))) Listing.class.getField(name).set(l, r.param(camel(name)));
        }
        if (l.ER_IMG != null && l.ER_IMG.isEmpty()) l.ER_IMG = null;
        if (l.ER_STATE.equals("2") && r.params.containsKey("erRent")) {
            l.ER_RENT = new BigDecimal(l.ER_RENT).multiply(new BigDecimal(l.ER_STRUCTURE_AREA)).stripTrailingZeros().toPlainString();
        }
        resolveRegion(l);
    }

    /** ER_CONTACT_PHONE -> erContactPhone: the form's parameter and the detail's field name. */
    private static String camel(String name) {
        String[] parts = name.toLowerCase().split("_");
        StringBuilder b = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) b.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
        return b.toString();
    }

    /** Names of the "province|city|county" codes of ER_MESSAGE_1. */
    private void resolveRegion(Listing l) {
        String[] c = (l.ER_MESSAGE_1 + "||").split("\\|", -1);
        l.province = s.regions.name(c[0]);
        l.city = s.regions.name(c[1]);
        l.area = s.regions.name(c[2]);
        l.ER_MESSAGE_3 = l.province + " " + l.city + " " + l.area;
    }

    // The market.
    private synchronized Object market(Request r, String state, String countyParam, String bandParam, double[] bands) {
        List<Listing> found = new ArrayList<Listing>();
        String city = r.param("areaId"), county = r.param(countyParam), type = r.param("typeSearch");
        int band = r.intParam(bandParam, 0);
        for (Listing l : listings) {
            String[] c = (l.ER_MESSAGE_1 + "||").split("\\|", -1);
            if (!l.ER_STATE.equals(state) || !city.isEmpty() && !c[1].equals(city) || !county.isEmpty() && !c[2].equals(county)
                    || !type.isEmpty() && !l.ER_RENT_TYPY.equals(type)) continue;
            double price = Double.parseDouble(l.ER_RENT);
            if (state.equals("2")) price = price * 10000 / Double.parseDouble(l.ER_STRUCTURE_AREA);
            if (band > 0 && band < bands.length && (price < bands[band - 1] || price >= bands[band])) continue;
            found.add(l);
        }
        List<Map<String, Object>> areas = new ArrayList<Map<String, Object>>();
        for (JsonObject o : s.regions.children(city.isEmpty() ? "-" : city)) {
            areas.add(map("dCode", o.get("D_CODE").getAsString(), "dName", o.get("D_NAME").getAsString()));
        }
        return listPage(found, r, "areaList", areas);
    }

    private Map<String, Object> listPage(List<Listing> found, Request r, Object... more) {
        int rows = Math.max(1, r.intParam("rows", 20));
        Map<String, Object> data = map("url", IMAGE_BASE, "eRentListRent", page(found, r), "pageInfoRent", map("page",
                String.valueOf(Math.max(1, r.intParam("page", 1))), "pageSize", String.valueOf(rows), "count", String.valueOf(found.size()),
                "totalPage", String.valueOf(Math.max(1, (found.size() + rows - 1) / rows))));
        for (int i = 0; i < more.length; i += 2) data.put((String) more[i], more[i + 1]);
        return ok(data);
    }

    /** The page (from 1) of rows entries that the request asks for. */
    private static <T> List<T> page(List<T> all, Request r) {
        int rows = Math.max(1, r.intParam("rows", 20)), from = (Math.max(1, r.intParam("page", 1)) - 1) * rows;
        return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
    }

    /** The listing under ERent's camelCase names (ER_CONTACT_PHONE as erContactPhone), photos "" when none. */
    private synchronized Object detail(Request r) throws Exception {
        Listing l = listing(r.param("id"));
        if (l == null) return fail("该信息不存在");
        Map<String, Object> eRent = map("erImg", "");
        for (Field f : Listing.class.getFields()) {
            if (f.getName().startsWith("ER_") && f.get(l) != null) eRent.put(camel(f.getName()), f.get(l));
        }
        return ok(map("url", IMAGE_BASE, "eRent", eRent));
    }

    // My listings.
    private synchronized Object myRelease(Request r) {
        List<Listing> mine = new ArrayList<Listing>();
        for (Listing l : listings) if (l.M_ID.equals(r.param("id"))) mine.add(l);
        return listPage(mine, r);
    }

    /** The app sends only the listing's id: it offers deletion only in the member's own list. */
    private synchronized Object delete(Request r) {
        Listing l = listing(r.param("id"));
        if (l == null) return fail("该信息不存在");
        listings.remove(l);
        return ok("删除成功", null);
    }
}
