// The shop: endpoints of the stub backend. The catalogue (goods, shops, labels, categories, hot keywords, banner, reviews)
// comes from shop.json; carts, addresses, orders and collections are kept per member (seeded from shop-members.json).
// Browsing, the cart, checkout, payment and addresses are here; ShopOrdersApi adds orders, reviews, collection lists
// and the merchant application.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class ShopApi {
    static final int LIST_PAGE = 6, ADDRESS_PAGE = 10, REVIEW_PAGE = 10;
    static final String DONE = "操作成功！";

    public static class Goods {
        public int gId, sId, lId, cId, gCount;
        public String gName = "", gImg = "", gInfo = "", gInfoImg = "";
        public String gAttributeone = "", gAttributeoneinfo = "", gAttributetwo = "", gAttributetwoinfo = "";
        public double gPrice, gOriginalPrice;
        public long gPutawayTime;

        String firstImg() { return gImg.split(",")[0]; }
    }

    public static class Shop {
        public int sId;
        public String sName = "", sImg = "", sPhone = "", sAddress = "", eName = "";
        public double eMoney;
    }

    public static class CartLine {
        public int scId, mId, gId, scGoodsCount;
        public String scParamName = "", scParamValue = "", scParamName2 = "", scParamValue2 = "";
        /** A line made by "buy now": it stays out of the cart's list and count. */
        public boolean buyNow;
    }

    public static class Address {
        public int gaId, mId, gaDefault;
        public String gaName = "", gaPhone = "", gaProvince = "", gaCity = "", gaArea = "", gaAddress = "";
    }

    /** One shop's part of a checkout. States: 1 unpaid, 2 to ship, 3 shipped, 4 to review, 5 cancelled, 6 returning, 7 returned, 8 done. */
    public static class Order {
        public int oId, mId, sId, maId, state = 1;
        public String oNo = "", sName = "";
        public double total, courier;
        public String gaName = "", gaPhone = "", gaProvince = "", gaCity = "", gaArea = "", gaAddress = "";
        public String needInvoice = "0", invoiceType = "0", invoiceTitle = "", hoiAlias = "";
        public String corporateName = "", taxpayerNo = "", registeredAddress = "", registeredTelephone = "", bankAccount = "", accountOpening = "";
        public String info = "", waybill = "";
        public long createTime, payTime;
        /** The state a returning order (6) goes back to when its returns are withdrawn. */
        public int returnFrom;
        public boolean deleted;
        public List<OrderLine> lines = new ArrayList<OrderLine>();
    }

    /** An order line; state (olMessage2): "0" none, "1" return asked, "2" return refused, "3" returned. */
    public static class OrderLine {
        public int olId, oId, gId, count;
        public String name = "", img = "", param1 = "", value1 = "", param2 = "", value2 = "", state = "0", returnReason = "";
        public double price;
        public long createTime;
    }

    public static class Review {
        public int gId, mId, oId;
        public String content = "";
        public long time;
    }

    /** A collected goods (status 0) or shop (status 1). */
    public static class Collect {
        public int cId, mId, target, status;
    }

    final StubServer s;
    private JsonObject catalogue;
    final List<Goods> goods = new ArrayList<Goods>();
    final List<Shop> shops = new ArrayList<Shop>();
    final List<CartLine> carts = new ArrayList<CartLine>();
    final List<Address> addresses = new ArrayList<Address>();
    final List<Order> orders = new ArrayList<Order>();
    final List<Review> reviews = new ArrayList<Review>();
    final List<Collect> collections = new ArrayList<Collect>();
    int nextId;
    public final ShopOrdersApi ordersApi;

    ShopApi(StubServer s) {
        this.s = s;
        String m = "shop/mall/", c = "shop/shoppingcart/", a = "shop/goodsaddress/";
        s.route(m + "mall", r -> home());
        s.route(m + "getGoodsByLid", this::goodsByLabel);
        s.route(m + "label", r -> ok(map("labellist", labels())));
        s.route(m + "category", this::categories);
        s.route(m + "searchlist", r -> keywords());
        s.route(m + "productlist", this::productList);
        s.route(m + "storemess", this::storeMess);
        s.route(m + "malldetail", this::mallDetail);
        s.route(m + "evaluatelist", this::evaluateList);
        s.route("shop/collect/insertcollect", this::insertCollect);
        s.route("shop/collect/quxiaocollect", this::removeCollect);
        s.route(c + "getShoppingCartCount", r -> ok(map("goodsCount", cartCount(r.intParam("mId", -1)))));
        s.route(c + "insertshoppingcart", r -> addToCart(r, false));
        s.route(c + "buying", r -> addToCart(r, true));
        s.route(c + "shoppingcartlist", this::cartList);
        s.route(c + "updateshoppingcart", this::updateCart);
        s.route(c + "delshoppingcart", this::deleteCart);
        s.route(c + "preorder", this::preorder);
        s.route("shop/order/generateorder", this::generateOrder);
        s.route("shop/order/balancePay", this::balancePay);
        s.route("shop/order/payinfo", this::payInfo);
        s.route(a + "viewdegoodsaddress", r -> ok(map("goodsaddress", defaultAddress(r.intParam("mId", -1)))));
        s.route(a + "goodsaddresslist", this::addressList);
        s.route(a + "viewgoodsaddress", this::viewAddress);
        s.route(a + "savegoodsAddress", this::saveAddress);
        s.route(a + "delgoodsaddress", this::deleteAddress);
        s.route(a + "setdefugoodsaddress", this::setDefaultAddress);
        s.route("app/web/shop/activity", r -> "<html><head><meta charset=\"utf-8\"><title>商城活动</title></head><body>"
                + "<h1>商城活动</h1><p>敬老好物限时优惠，满100元包邮。</p></body></html>");
        ordersApi = new ShopOrdersApi(this);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        catalogue = StubServer.readData("shop.json").getAsJsonObject();
        JsonObject members = StubServer.readData("shop-members.json").getAsJsonObject();
        load(goods, catalogue, "goods", Goods.class);
        load(shops, catalogue, "shops", Shop.class);
        load(reviews, catalogue, "reviews", Review.class);
        load(carts, members, "carts", CartLine.class);
        load(addresses, members, "addresses", Address.class);
        load(collections, members, "collections", Collect.class);
        load(orders, members, "orders", Order.class);
        nextId = 1000;
    }

    private static <T> void load(List<T> into, JsonObject seed, String key, Class<T> type) {
        into.clear();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) into.add(GSON.fromJson(e, type));
    }

    // Test accessors.
    public synchronized int cartCount(int mId) {
        int n = 0;
        for (CartLine l : carts) if (l.mId == mId && !l.buyNow) n += l.scGoodsCount;
        return n;
    }

    public synchronized List<CartLine> cart(int mId) {
        List<CartLine> list = new ArrayList<CartLine>();
        for (CartLine l : carts) if (l.mId == mId && !l.buyNow) list.add(l);
        return list;
    }

    public synchronized List<Address> addresses(int mId) {
        List<Address> list = new ArrayList<Address>();
        for (Address a : addresses) if (a.mId == mId) list.add(a);
        return list;
    }

    /** Adds an address for a member, as the address form saves it. */
    public synchronized Address addAddress(int mId, String name, String phone, String area, String street) {
        Address a = new Address();
        a.gaId = ++nextId;
        a.mId = mId;
        a.gaName = name;
        a.gaPhone = phone;
        a.gaProvince = a.gaCity = "北京市";
        a.gaArea = area;
        a.gaAddress = street;
        addresses.add(a);
        return a;
    }

    /** The member's orders, oldest first (deleted ones too). */
    public synchronized List<Order> orders(int mId) {
        List<Order> list = new ArrayList<Order>();
        for (Order o : orders) if (o.mId == mId) list.add(o);
        return list;
    }

    public synchronized Order order(int oId) {
        for (Order o : orders) if (o.oId == oId) return o;
        return null;
    }

    public synchronized List<Collect> collections(int mId) {
        List<Collect> list = new ArrayList<Collect>();
        for (Collect c : collections) if (c.mId == mId) list.add(c);
        return list;
    }

    public synchronized List<Review> reviews(int gId) {
        List<Review> list = new ArrayList<Review>();
        for (Review v : reviews) if (v.gId == gId) list.add(v);
        return list;
    }

    // Look-ups.
    synchronized JsonElement labels() { return catalogue.get("labels"); }

    synchronized List<String> labelIds() {
        List<String> ids = new ArrayList<String>();
        for (JsonElement e : catalogue.getAsJsonArray("labels")) ids.add(e.getAsJsonObject().get("lId").getAsString());
        return ids;
    }

    Goods goods(int gId) {
        for (Goods g : goods) if (g.gId == gId) return g;
        return null;
    }

    Shop shop(int sId) {
        for (Shop h : shops) if (h.sId == sId) return h;
        return null;
    }

    private int shopGoodsCount(int sId) {
        int n = 0;
        for (Goods g : goods) if (g.sId == sId) n++;
        return n;
    }

    private int collectCount(int target, int status) {
        int n = 0;
        for (Collect c : collections) if (c.target == target && c.status == status) n++;
        return n;
    }

    Collect collect(int mId, int target, int status) {
        for (Collect c : collections) if (c.mId == mId && c.target == target && c.status == status) return c;
        return null;
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<T>(list.subList(from, Math.min(from + size, list.size())));
    }

    static Map<String, Object> pageInfo(int page, int size, int count) {
        int total = (count + size - 1) / size;
        return map("page", page, "pageSize", size, "count", count, "totalPage", total, "beginPage", 1, "endPage", Math.max(total, 1));
    }

    // Browse.
    /** A goods as HomeItemBean reads it. */
    private Map<String, Object> item(Goods g) {
        return map("gId", g.gId, "gName", g.gName, "gImg", g.gImg, "gPrice", g.gPrice, "gCount", g.gCount, "lId", g.lId,
                "sId", g.sId, "sName", shop(g.sId).sName, "gPutawayTime", g.gPutawayTime);
    }

    private List<Map<String, Object>> items(List<Goods> list, int max) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Goods g : list) if (out.size() < max) out.add(item(g));
        return out;
    }

    private List<Goods> ofLabel(int lId) {
        List<Goods> list = new ArrayList<Goods>();
        for (Goods g : goods) if (g.lId == lId) list.add(g);
        return list;
    }

    private synchronized Object home() {
        List<Goods> hot = new ArrayList<Goods>(goods), fresh = new ArrayList<Goods>(goods);
        hot.sort((x, y) -> y.gCount - x.gCount);
        fresh.sort((x, y) -> Long.compare(y.gPutawayTime, x.gPutawayTime));
        Map<String, Object> data = map("mallimgshufflinglist", catalogue.get("banner"), "rexiao", items(hot, 8), "xinpin", items(fresh, 8));
        String[] keys = {"shipin", "yifu", "jiaju", "zhuxing", "fuzhuang", "yule"}; // the six labels, in seed order
        for (int i = 0; i < keys.length; i++) {
            data.put(keys[i], items(ofLabel(catalogue.getAsJsonArray("labels").get(i).getAsJsonObject().get("lId").getAsInt()), 4));
        }
        return ok(data);
    }

    private synchronized Object goodsByLabel(Request r) {
        List<Goods> list = ofLabel(r.intParam("lId", -1));
        return ok(map("goods", items(page(list, r.intParam("page", 1), r.intParam("pageSize", 20)), Integer.MAX_VALUE), "count", list.size()));
    }

    private synchronized Object categories(Request r) {
        Map<String, List<Object>> groups = new LinkedHashMap<String, List<Object>>();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("lId").getAsInt() != r.intParam("lId", -1)) continue;
            String group = c.get("group").getAsString();
            if (!groups.containsKey(group)) groups.put(group, new ArrayList<Object>());
            groups.get(group).add(map("cId", c.get("cId").getAsInt(), "cName", c.get("cName").getAsString(), "lImg", c.get("lImg").getAsString()));
        }
        List<Object> listone = new ArrayList<Object>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) listone.add(map("name", g.getKey(), "val", g.getValue()));
        return ok(map("listone", listone));
    }

    private synchronized Object keywords() {
        List<Object> list = new ArrayList<Object>();
        int id = 0;
        for (JsonElement e : catalogue.getAsJsonArray("keywords")) list.add(map("seId", ++id, "seName", e.getAsString()));
        return ok(map("searchlist", list));
    }

    /** Goods by keyword (name), category (ctId) or shop (sId, with name within it); sorted by tiaojian and money; paged. */
    private synchronized Object productList(Request r) {
        List<Goods> list = new ArrayList<Goods>();
        for (Goods g : goods) {
            if (!g.gName.contains(r.param("name").trim())) continue;
            if (!r.param("ctId").isEmpty() && g.cId != r.intParam("ctId", -1)) continue;
            if (!r.param("sId").isEmpty() && g.sId != r.intParam("sId", -1)) continue;
            list.add(g);
        }
        Comparator<Goods> order;
        switch (r.param("tiaojian")) {
            case "G_COUNT": order = (x, y) -> y.gCount - x.gCount; break;
            case "G_PUTAWAY_TIME": order = (x, y) -> Long.compare(y.gPutawayTime, x.gPutawayTime); break;
            case "G_PRICE": order = r.param("money").equals("up") ? (x, y) -> Double.compare(x.gPrice, y.gPrice)
                    : (x, y) -> Double.compare(y.gPrice, x.gPrice); break;
            default: order = (x, y) -> x.gId - y.gId;
        }
        list.sort(order);
        int page = r.intParam("page", 1);
        List<Object> rows = new ArrayList<Object>();
        for (Goods g : page(list, page, LIST_PAGE)) {
            rows.add(map("G_ID", g.gId, "G_NAME", g.gName, "G_IMG", g.firstImg(), "G_PRICE", g.gPrice, "G_COUNT", g.gCount,
                    "G_PUTAWAY_TIME", g.gPutawayTime, "S_ID", g.sId, "S_NAME", shop(g.sId).sName));
        }
        return ok(map("pageInfo", pageInfo(page, LIST_PAGE, list.size()), "listone", rows));
    }

    private Map<String, Object> shopJson(Shop h) {
        return map("sId", h.sId, "sName", h.sName, "sImg", h.sImg, "sPhone", h.sPhone, "sAddress", h.sAddress,
                "sGoodsCount", shopGoodsCount(h.sId), "sCollectionCount", collectCount(h.sId, 1));
    }

    private synchronized Object storeMess(Request r) {
        Shop h = shop(r.intParam("sId", -1));
        if (h == null) return fail("店铺不存在");
        return ok(map("shop", shopJson(h), "count", shopGoodsCount(h.sId), "collect", collect(r.intParam("mId", -1), h.sId, 1) == null ? "0" : "1"));
    }

    private synchronized Object mallDetail(Request r) {
        Goods g = goods(r.intParam("gId", -1));
        if (g == null) return fail("商品不存在");
        Shop h = shop(g.sId);
        Map<String, Object> gj = map("gId", g.gId, "gName", g.gName, "gPrice", g.gPrice, "gOriginalPrice", g.gOriginalPrice,
                "gCount", g.gCount, "gImg", g.gImg, "gInfo", g.gInfo, "gInfoImg", g.gInfoImg,
                "gAttributeone", g.gAttributeone, "gAttributeoneinfo", g.gAttributeoneinfo,
                "gAttributetwo", g.gAttributetwo, "gAttributetwoinfo", g.gAttributetwoinfo,
                "gCollectionCount", collectCount(g.gId, 0), "gPutawayTime", g.gPutawayTime, "sId", h.sId, "sName", h.sName);
        int mId = r.intParam("mId", -1);
        return ok(map("goods", gj, "shop", shopJson(h), "express", map("eName", h.eName, "eMoney", h.eMoney),
                "collectgoods", collect(mId, g.gId, 0) == null ? "0" : "1", "collectshop", collect(mId, h.sId, 1) == null ? "0" : "1",
                "count", shopGoodsCount(h.sId), "pjshuliang", reviews(g.gId).size()));
    }

    /** The goods' reviews, newest first, REVIEW_PAGE a page. */
    private synchronized Object evaluateList(Request r) {
        List<Review> list = reviews(r.intParam("gId", -1));
        list.sort((x, y) -> Long.compare(y.time, x.time));
        int page = r.intParam("page", 1);
        List<Object> rows = new ArrayList<Object>();
        for (Review v : page(list, page, REVIEW_PAGE)) {
            MembersApi.Member m = s.members.byId(v.mId);
            rows.add(map("E_CONTENT", v.content, "E_GOODSID", v.gId, "E_MID", v.mId, "E_ORDERSID", v.oId, "E_TIME", v.time,
                    "M_NAME", m == null ? "" : m.M_NAME, "M_IMG", m == null ? "" : m.M_IMG));
        }
        return ok(map("gId", r.intParam("gId", -1), "list", rows, "pageInfo", pageInfo(page, REVIEW_PAGE, list.size())));
    }

    // Collections.
    private synchronized Object insertCollect(Request r) {
        int mId = r.intParam("mId", -1), target = r.intParam("cShopid", -1), status = r.intParam("cStatus", 0);
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (status == 0 ? goods(target) == null : shop(target) == null) return fail(status == 0 ? "商品不存在" : "店铺不存在");
        if (collect(mId, target, status) != null) return fail("已收藏");
        Collect c = new Collect();
        c.cId = ++nextId;
        c.mId = mId;
        c.target = target;
        c.status = status;
        collections.add(c);
        return ok("收藏成功", null);
    }

    private synchronized Object removeCollect(Request r) {
        Collect c = collect(r.intParam("mId", -1), r.intParam("id", -1), r.intParam("status", 0));
        if (c == null) return fail("未收藏");
        collections.remove(c);
        return ok("取消收藏成功", null);
    }

    // Cart.
    private synchronized Object addToCart(Request r, boolean buyNow) {
        int mId = r.intParam("mId", -1), count = r.intParam("scGoodsCount", 0);
        Goods g = goods(r.intParam("gId", -1));
        if (s.members.byId(mId) == null) return fail("请先登录");
        if (g == null) return fail("商品不存在");
        if (count < 1) return fail("数量不正确");
        if (!g.gAttributeoneinfo.isEmpty() && !Arrays.asList(g.gAttributeoneinfo.split("\\|")).contains(r.param("scParamValue"))
                || !g.gAttributetwoinfo.isEmpty() && !Arrays.asList(g.gAttributetwoinfo.split("\\|")).contains(r.param("scParamValue2"))) {
            return fail("请选择规格");
        }
        CartLine line = null;
        if (!buyNow) {
            for (CartLine l : carts) {
                if (l.mId == mId && !l.buyNow && l.gId == g.gId && l.scParamValue.equals(r.param("scParamValue"))
                        && l.scParamValue2.equals(r.param("scParamValue2"))) line = l;
            }
        }
        if (line == null) {
            line = new CartLine();
            line.scId = ++nextId;
            line.mId = mId;
            line.gId = g.gId;
            line.buyNow = buyNow;
            line.scParamName = r.param("scParamName");
            line.scParamValue = r.param("scParamValue");
            line.scParamName2 = r.param("scParamName2");
            line.scParamValue2 = r.param("scParamValue2");
            carts.add(line);
        }
        line.scGoodsCount += count;
        return ok(buyNow ? map("scId", line.scId) : map("goodsCount", cartCount(mId)));
    }

    /** A cart line as ShopCartBean and ConfirmOrderBean read it; scTotalPrice is the unit price (the app multiplies). */
    private Map<String, Object> lineJson(CartLine l) {
        Goods g = goods(l.gId);
        Shop h = shop(g.sId);
        return map("scId", l.scId, "mId", l.mId, "gId", l.gId, "sId", h.sId, "sName", h.sName, "scGoodsName", g.gName,
                "scGoodsImg", g.firstImg(), "scGoodsPrice", g.gPrice, "scTotalPrice", g.gPrice, "scGoodsCount", l.scGoodsCount,
                "scParamName", l.scParamName, "scParamValue", l.scParamValue, "scParamName2", l.scParamName2, "scParamValue2", l.scParamValue2);
    }

    /** The shops of these lines, in the order their first line appears. */
    private List<Shop> shopsOf(List<CartLine> lines) {
        List<Shop> list = new ArrayList<Shop>();
        for (CartLine l : lines) {
            Shop h = shop(goods(l.gId).sId);
            if (!list.contains(h)) list.add(h);
        }
        return list;
    }

    private synchronized Object cartList(Request r) {
        List<CartLine> lines = cart(r.intParam("mId", -1));
        List<Object> shopRows = new ArrayList<Object>(), rows = new ArrayList<Object>();
        for (Shop h : shopsOf(lines)) shopRows.add(map("sId", h.sId, "sName", h.sName, "sImg", h.sImg));
        for (CartLine l : lines) rows.add(lineJson(l));
        return ok(map("list", shopRows, "shoppingcartlist", rows));
    }

    private CartLine line(int mId, int scId) {
        for (CartLine l : carts) if (l.mId == mId && l.scId == scId) return l;
        return null;
    }

    /** The member's lines of a comma list of ids; null when one is not the member's. */
    private List<CartLine> lines(int mId, String scIds) {
        List<CartLine> list = new ArrayList<CartLine>();
        for (String id : scIds.split(",")) {
            CartLine l;
            try {
                l = line(mId, Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
            if (l == null) return null;
            list.add(l);
        }
        return list;
    }

    private synchronized Object updateCart(Request r) {
        CartLine l = line(r.intParam("mId", -1), r.intParam("scId", -1));
        int count = r.intParam("scGoodsCount", 0);
        if (l == null) return fail("购物车中没有该商品");
        if (count < 1) return fail("数量不正确");
        l.scGoodsCount = count;
        return ok(DONE, null);
    }

    private synchronized Object deleteCart(Request r) {
        List<CartLine> list = lines(r.intParam("mId", -1), r.param("scId"));
        if (list == null) return fail("购物车中没有该商品");
        carts.removeAll(list);
        return ok(DONE, null);
    }

    private synchronized Object preorder(Request r) {
        int mId = r.intParam("mId", -1);
        List<CartLine> lines = lines(mId, r.param("scId"));
        if (lines == null) return fail("购物车中没有该商品");
        List<Object> shopRows = new ArrayList<Object>(), rows = new ArrayList<Object>();
        double total = 0;
        for (Shop h : shopsOf(lines)) {
            shopRows.add(map("sId", h.sId, "sName", h.sName, "sImg", h.sImg, "kuaidif", h.eMoney));
            total += h.eMoney;
        }
        for (CartLine l : lines) {
            rows.add(lineJson(l));
            total += goods(l.gId).gPrice * l.scGoodsCount;
        }
        return ok(map("goodsaddresslist", defaultAddress(mId), "list", shopRows, "shoppingcartlist", rows,
                "total", Math.round(total * 100) / 100.0, "scId", Arrays.asList(r.param("scId").split(","))));
    }

    /** One order per shop from the lines, which leave the cart; replies the order ids as a comma list. */
    private synchronized Object generateOrder(Request r) {
        int mId = r.intParam("mId", -1);
        List<CartLine> lines = lines(mId, r.param("scId"));
        if (lines == null) return fail("购物车中没有该商品");
        Address a = null;
        for (Address x : addresses) if (x.mId == mId && x.gaId == r.intParam("maId", -1)) a = x;
        if (a == null) return fail("请选择收货地址");
        StringBuilder ids = new StringBuilder();
        for (Shop h : shopsOf(lines)) {
            Order o = new Order();
            o.oId = ++nextId;
            o.oNo = String.format("SO%08d", o.oId);
            o.mId = mId;
            o.sId = h.sId;
            o.sName = h.sName;
            o.maId = a.gaId;
            o.gaName = a.gaName;
            o.gaPhone = a.gaPhone;
            o.gaProvince = a.gaProvince;
            o.gaCity = a.gaCity;
            o.gaArea = a.gaArea;
            o.gaAddress = a.gaAddress;
            o.needInvoice = r.param("oNeedInvoice").equals("1") ? "1" : "0";
            o.invoiceType = r.param("oInvoiceType").equals("1") ? "1" : "0";
            o.invoiceTitle = r.param("oInvoiceTitle");
            o.hoiAlias = r.param("hoiAlias");
            o.corporateName = r.param("oCorporateName");
            o.taxpayerNo = r.param("oTaxpayerIdentificationNumber");
            o.registeredAddress = r.param("oRegisteredAddress");
            o.registeredTelephone = r.param("oRegisteredTelephone");
            o.bankAccount = r.param("oBankAccount");
            o.accountOpening = r.param("oAccountOpening");
            o.info = r.param("liuyan" + h.sId);
            o.createTime = System.currentTimeMillis();
            o.courier = h.eMoney;
            o.total = h.eMoney;
            for (CartLine l : lines) {
                Goods g = goods(l.gId);
                if (g.sId != h.sId) continue;
                OrderLine ol = new OrderLine();
                ol.olId = ++nextId;
                ol.oId = o.oId;
                ol.gId = g.gId;
                ol.name = g.gName;
                ol.img = g.firstImg();
                ol.price = g.gPrice;
                ol.count = l.scGoodsCount;
                ol.param1 = l.scParamName;
                ol.value1 = l.scParamValue;
                ol.param2 = l.scParamName2;
                ol.value2 = l.scParamValue2;
                ol.createTime = o.createTime;
                o.lines.add(ol);
                o.total += g.gPrice * l.scGoodsCount;
            }
            o.total = Math.round(o.total * 100) / 100.0;
            orders.add(o);
            ids.append(ids.length() > 0 ? "," : "").append(o.oId);
        }
        carts.removeAll(lines);
        return ok("下单成功", map("oId", ids.toString()));
    }

    /** The unpaid orders of a comma list of ids; null when one is unknown or not unpaid. */
    private List<Order> unpaid(String oIds) {
        List<Order> list = new ArrayList<Order>();
        for (String id : oIds.split(",")) {
            Order o;
            try {
                o = order(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
            if (o == null || o.deleted || o.state != 1) return null;
            list.add(o);
        }
        return list;
    }

    /** Pays the orders from their member's balance (wallet state 3) and moves them to "to ship". */
    private synchronized Object balancePay(Request r) {
        List<Order> list = unpaid(r.param("oId"));
        if (list == null) return fail("订单不存在或已支付");
        double total = 0;
        for (Order o : list) total += o.total;
        String why = s.members.charge(list.get(0).mId, Math.round(total * 100) / 100.0, 3);
        if (why != null) return fail(why);
        for (Order o : list) {
            o.state = 2;
            o.payTime = System.currentTimeMillis();
        }
        return ok("支付成功", null);
    }

    /** An Alipay order string for the orders (the Alipay stand-in answers it). */
    private synchronized Object payInfo(Request r) {
        List<Order> list = unpaid(r.param("oId"));
        if (list == null) return fail("订单不存在或已支付");
        double total = 0;
        for (Order o : list) total += o.total;
        // The sign parameter here is always the fixed text "stub", whereas an order string for
        // Alipay's app payment API carries a signature computed over its parameters with the
        // merchant's private key.
        return ok(map("payinfo", "app_id=2016000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + list.get(0).oNo
                + "\",\"total_amount\":\"" + String.format("%.2f", total) + "\",\"subject\":\"商城订单\"}&sign=stub"));
    }

    // Addresses.
    Address defaultAddress(int mId) {
        for (Address a : addresses) if (a.mId == mId && a.gaDefault == 1) return a;
        return null;
    }

    private Address address(int gaId) {
        for (Address a : addresses) if (a.gaId == gaId) return a;
        return null;
    }

    /** The member's addresses, the default first, ADDRESS_PAGE a page. */
    private synchronized Object addressList(Request r) {
        List<Address> list = addresses(r.intParam("mId", -1));
        list.sort((x, y) -> y.gaDefault - x.gaDefault);
        List<Object> rows = new ArrayList<Object>();
        for (Address a : page(list, r.intParam("page", 1), ADDRESS_PAGE)) {
            rows.add(map("GA_ID", a.gaId, "M_ID", a.mId, "GA_NAME", a.gaName, "GA_PHONE", a.gaPhone, "GA_PROVINCE", a.gaProvince,
                    "GA_CITY", a.gaCity, "GA_AREA", a.gaArea, "GA_ADDRESS", a.gaAddress, "GA_DEFAULT", a.gaDefault));
        }
        return ok(map("list", rows));
    }

    private synchronized Object viewAddress(Request r) {
        Address a = address(r.intParam("id", -1));
        if (a == null) return fail("地址不存在");
        Map<String, Object> m = GSON.fromJson(GSON.toJson(a), Map.class);
        m.put("gaId", String.valueOf(a.gaId));
        m.put("gaDefault", a.gaDefault);
        m.put("mId", a.mId);
        return ok(map("goodsAddress", m));
    }

    private synchronized Object saveAddress(Request r) {
        int mId = r.intParam("mId", -1);
        if (s.members.byId(mId) == null) return fail("请先登录");
        for (String k : new String[]{"gaName", "gaPhone", "gaProvince", "gaCity", "gaArea", "gaAddress"}) {
            if (r.param(k).trim().isEmpty()) return fail("请填写完整的收货地址");
        }
        Address a;
        if (r.param("gaId").isEmpty()) {
            a = new Address();
            a.gaId = ++nextId;
            a.mId = mId;
            addresses.add(a);
        } else {
            a = address(r.intParam("gaId", -1));
            if (a == null || a.mId != mId) return fail("地址不存在");
        }
        a.gaName = r.param("gaName");
        a.gaPhone = r.param("gaPhone");
        a.gaProvince = r.param("gaProvince");
        a.gaCity = r.param("gaCity");
        a.gaArea = r.param("gaArea");
        a.gaAddress = r.param("gaAddress");
        a.gaDefault = r.param("gaDefault").equals("1") ? 1 : 0;
        if (a.gaDefault == 1) for (Address x : addresses) if (x.mId == mId && x != a) x.gaDefault = 0;
        return ok("保存成功", null);
    }

    private synchronized Object deleteAddress(Request r) {
        Address a = address(r.intParam("id", -1));
        if (a == null || a.mId != r.intParam("mId", -1)) return fail("地址不存在");
        addresses.remove(a);
        return ok(DONE, null);
    }

    private synchronized Object setDefaultAddress(Request r) {
        Address a = address(r.intParam("id", -1));
        if (a == null || a.mId != r.intParam("mId", -1)) return fail("地址不存在");
        for (Address x : addresses) if (x.mId == a.mId) x.gaDefault = x == a ? 1 : 0;
        return ok(DONE, null);
    }
}
