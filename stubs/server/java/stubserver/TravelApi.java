// Health travel: endpoints of the stub backend. Nursing homes by class and region, their rooms with the
// rooms still free for the dates, the price of a stay (weekday and Friday/Saturday night prices),
// bookings with the home's care, shuttle and attractions the guest ticked, their payment by balance or
// Alipay, cancellation with refund, and recommended routes.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class TravelApi {
    static final String IMG = "http://www.eldercare.example/img/";
    static final String[] ISUSE = {"已消费", "未消费", "", "已取消"}; // HO_ISUSE by state; getOrder's type 0/1 picks 0/1
    static final int USED = 0, NOT_USED = 1, CANCELLED = 3;

    static class Home {
        int HNH_ID, classId, HNH_AREA, HNH_CAPACITY;
        String pCode = "", cCode = "", HNH_NAME = "", HNH_STAR = "", HNH_PHONE = "", HNH_ADDRESS = "", HNH_CONTENT = "";
        String HNH_CHECKINTIME = "14:00", HNH_DEPARTURETIME = "12:00", HNH_OPENINGDATE = "";
        List<String> images = new ArrayList<String>(), facilities = new ArrayList<String>();
        List<JsonObject> detailCare = new ArrayList<JsonObject>(), detailJS = new ArrayList<JsonObject>(), detailAttractions = new ArrayList<JsonObject>();
        List<RoomType> roomTypes = new ArrayList<RoomType>();
    }

    static class RoomType {
        String HNHC_ID, HNHC_NAME, HNHP_BED;
        List<String> images = new ArrayList<String>();
        List<Room> rooms = new ArrayList<Room>();
    }

    /** A room product (room type plus breakfast): count rooms, priced per night. */
    static class Room {
        String HNHP_ID, HNHP_NAME, HNHP_MESSAGE_1, HNHP_OTHERS = "", HNHP_BED;
        String HNHC_FLOOR = "", HNHC_STRUCTURE_AREA = "", HNHC_EXTRABED = "", HNHC_CONVENIENCE = "", HNHC_MEDIA = "";
        String HNHC_FOOD = "", HNHC_BATHROOM = "", HNHC_OTHERSERVICE = "";
        double HNHP_PRICE, weekendPrice;
        int count;
    }

    public static class Order {
        public int HO_ID, mId, hnhId, roomCount, isuse;
        public String HO_NO, hnhcId, hnhpId, names, linkMan = "", linkPhone = "";
        public String care = "", jiesong = "", attractions = ""; // "name ￥price" of each booked, joined by "，"
        public LocalDate begin, end;
        public double total;
        public boolean paid;
        public long created;
    }

    private final StubServer s;
    private JsonObject seed;
    private final List<Home> homes = new ArrayList<Home>();
    private final List<Order> orders = new ArrayList<Order>();

    TravelApi(StubServer s) {
        this.s = s;
        String p = "nursingHome/hNursingHomes/", bird = "app/web/bird/bird/";
        s.route(p + "getHNImgs", r -> ok(map("imgList", seed.get("banners"))));
        s.route(p + "getList", this::getList);
        s.route(p + "getDetail", this::getDetail);
        s.route(p + "selectApartmentByHnhId", this::selectApartment);
        s.route(p + "calculatePrice", this::calculatePrice);
        s.route(p + "insertOrder", this::insertOrder);
        s.route(p + "getOrder", this::getOrder);
        s.route(p + "getOrderDetail", this::getOrderDetail);
        s.route(p + "cancelOrder", this::cancelOrder);
        s.route(p + "getLineRemList", this::getLineRemList);
        s.route(bird + "yuePay", this::yuePay);
        s.route(bird + "payinfo", this::payinfo);
        s.route(bird + "birdDetails", this::birdDetails);
        s.onReset(this::reset);
    }

    synchronized void reset() {
        seed = StubServer.readData("travel.json").getAsJsonObject();
        homes.clear();
        for (JsonElement e : seed.getAsJsonArray("homes")) homes.add(StubServer.GSON.fromJson(e, Home.class));
        orders.clear();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Room room = room(o.get("hnhpId").getAsString());
            LocalDate begin = LocalDate.now().plusDays(o.get("from").getAsInt());
            Order order = book(o.get("mId").getAsInt(), room, begin, begin.plusDays(o.get("nights").getAsInt()),
                    o.get("roomCount").getAsInt(), o.get("names").getAsString());
            order.isuse = o.get("isuse").getAsInt();
            order.paid = o.get("paid").getAsBoolean();
        }
    }

    // Test accessors.
    public synchronized Order order(int id) {
        for (Order o : orders) if (o.HO_ID == id) return o;
        return null;
    }

    public synchronized List<Order> orders(int mId) {
        List<Order> list = new ArrayList<Order>();
        for (Order o : orders) if (o.mId == mId) list.add(o);
        return list;
    }

    /** Books a room product for the member as insertOrder does (no checks), priced by the stand-in's rules. */
    public synchronized Order book(int mId, String hnhpId, LocalDate begin, LocalDate end, int roomCount, String names) {
        return book(mId, room(hnhpId), begin, end, roomCount, names);
    }

    /** The price of one room for each night from begin to the night before end. */
    public synchronized double stayPrice(String hnhpId, LocalDate begin, LocalDate end) {
        double total = 0;
        for (LocalDate d = begin; d.isBefore(end); d = d.plusDays(1)) total += nightPrice(room(hnhpId), d);
        return total;
    }

    // Homes.
    private synchronized Object getList(Request r) {
        List<Object> list = new ArrayList<Object>();
        for (Home h : homes) {
            if (h.classId == r.intParam("classId", 0) && inRegion(h.pCode, h.cCode, r)) {
                list.add(map("HNH_ID", "" + h.HNH_ID, "HNH_NAME", h.HNH_NAME, "HNH_IMG", IMG + h.images.get(0),
                        "HNH_TOTAL_PRICE", lowestPrice(h.roomTypes), "HNH_STAR", h.HNH_STAR, "HNH_PHONE", h.HNH_PHONE, "HNH_ADDRESS", h.HNH_ADDRESS));
            }
        }
        return ok(page(list, r, "hNursingHomeList", 30));
    }

    /** A city code filters by city, else a province code by province; both empty: every region. */
    private static boolean inRegion(String pCode, String cCode, Request r) {
        if (!r.param("cCode").isEmpty()) return cCode.equals(r.param("cCode"));
        return r.param("pCode").isEmpty() || pCode.equals(r.param("pCode"));
    }

    /** The page (1-based) of the list as data {key: items, pageInfo}; past the end an empty list. */
    private static Map<String, Object> page(List<?> all, Request r, String key, int defaultRows) {
        int rows = Math.max(1, r.intParam("rows", defaultRows)), page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        int totalPage = (all.size() + rows - 1) / rows;
        return map(key, new ArrayList<Object>(all.subList(from, to)),
                "pageInfo", map("page", page, "pageSize", rows, "count", all.size(), "totalPage", totalPage));
    }

    private static double lowestPrice(List<RoomType> types) {
        double min = Double.MAX_VALUE;
        for (RoomType t : types) for (Room room : t.rooms) min = Math.min(min, room.HNHP_PRICE);
        return min;
    }

    private synchronized Object getDetail(Request r) {
        Home h = home(r.intParam("id", -1));
        if (h == null) return fail("住处不存在");
        List<String> images = new ArrayList<String>();
        for (String i : h.images) images.add(IMG + i);
        List<Object> facilities = new ArrayList<Object>();
        for (String id : h.facilities) facilities.add(map("id", id, "name", seed.getAsJsonObject("facilities").get(id).getAsString()));
        return ok(map("allImg", String.join(",", images), "detailImg", images.get(0), "commonList", facilities,
                "detailMsg", map("HNH_ID", h.HNH_ID, "HNH_NAME", h.HNH_NAME, "HNH_PHONE", h.HNH_PHONE, "HNH_ADDRESS", h.HNH_ADDRESS,
                        "HNH_CONTENT", h.HNH_CONTENT, "HNH_CHECKINTIME", h.HNH_CHECKINTIME, "HNH_DEPARTURETIME", h.HNH_DEPARTURETIME,
                        "HNH_OPENINGDATE", h.HNH_OPENINGDATE, "HNH_AREA", h.HNH_AREA, "HNH_CAPACITY", h.HNH_CAPACITY),
                "detailCare", h.detailCare, "detailJS", h.detailJS, "detailAttractions", h.detailAttractions));
    }

    /** The home's web page of details (facility screen, banners). */
    private synchronized Object birdDetails(Request r) {
        Home h = home(r.intParam("hNhId", -1));
        if (h == null) return "<html><body><p>页面不存在</p></body></html>";
        return "<html><head><meta charset=\"utf-8\"><title>" + h.HNH_NAME + "</title></head><body><h1>" + h.HNH_NAME
                + "</h1><p>" + h.HNH_CONTENT + "</p><p>" + h.HNH_ADDRESS + " 电话 " + h.HNH_PHONE + "</p></body></html>";
    }

    // Rooms and prices.
    /** The room types of the home with each product's rooms still free for every night of the stay. */
    private synchronized Object selectApartment(Request r) {
        Home h = home(r.intParam("hnhId", -1));
        LocalDate[] stay = stay(r);
        if (h == null) return fail("住处不存在");
        if (stay == null) return fail("日期不正确");
        List<Object> types = new ArrayList<Object>();
        for (RoomType t : h.roomTypes) {
            List<Object> rooms = new ArrayList<Object>();
            List<String> images = new ArrayList<String>();
            for (String i : t.images) images.add(IMG + i);
            String cover = images.isEmpty() ? IMG + h.images.get(0) : images.get(0);
            for (Room room : t.rooms) {
                JsonObject child = StubServer.GSON.toJsonTree(room).getAsJsonObject();
                int free = freeRooms(room, stay[0], stay[1]);
                child.remove("weekendPrice");
                child.remove("count");
                child.addProperty("HNHP_BED", room.HNHP_BED == null ? t.HNHP_BED : room.HNHP_BED);
                child.addProperty("HNHC_IMG", cover);
                child.addProperty("HNHP_TOTAL_COUNT", free);
                child.addProperty("IF_FULLY_BOOKED", free > 0 ? "1" : "0");
                rooms.add(child);
            }
            List<RoomType> one = new ArrayList<RoomType>();
            one.add(t);
            types.add(map("HNHC_ID", t.HNHC_ID, "HNHC_NAME", t.HNHC_NAME, "HNHC_IMG", cover, "HNHP_BED", t.HNHP_BED,
                    "HNHP_PRICE", lowestPrice(one), "homeTypeImageList", String.join(",", images), "homeTypeList", rooms));
        }
        return ok(map("detailRomms", types));
    }

    /** Prices one room of the home's room type with that breakfast for each night of the stay. */
    private synchronized Object calculatePrice(Request r) {
        Room room = null;
        Home h = home(r.intParam("hnhId", -1));
        for (RoomType t : h == null ? new ArrayList<RoomType>() : h.roomTypes) {
            if (!t.HNHC_ID.equals(r.param("hnhcId"))) continue;
            for (Room x : t.rooms) if (x.HNHP_MESSAGE_1.equals(r.param("hncType"))) room = x;
        }
        LocalDate[] stay = stay(r);
        if (room == null) return fail("房型不存在");
        if (stay == null) return fail("日期不正确");
        List<Object> days = new ArrayList<Object>();
        double total = 0;
        for (LocalDate d = stay[0]; d.isBefore(stay[1]); d = d.plusDays(1)) {
            total += nightPrice(room, d);
            days.add(map("Date", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "price", nightPrice(room, d)));
        }
        return ok(map("total", total, "dayPricelist", days));
    }

    private static double nightPrice(Room room, LocalDate night) {
        DayOfWeek d = night.getDayOfWeek();
        return d == DayOfWeek.FRIDAY || d == DayOfWeek.SATURDAY ? room.weekendPrice : room.HNHP_PRICE;
    }

    /** The rooms of the product that no booking (other than a cancelled one) holds on any night of the stay. */
    private int freeRooms(Room room, LocalDate begin, LocalDate end) {
        int most = 0;
        for (LocalDate d = begin; d.isBefore(end); d = d.plusDays(1)) {
            int held = 0;
            for (Order o : orders) {
                if (o.isuse != CANCELLED && o.hnhpId.equals(room.HNHP_ID) && !d.isBefore(o.begin) && d.isBefore(o.end)) held += o.roomCount;
            }
            most = Math.max(most, held);
        }
        return Math.max(0, room.count - most);
    }

    /** begin and end (yyyy-MM-dd), end after begin; null otherwise. */
    private static LocalDate[] stay(Request r) {
        try {
            LocalDate begin = LocalDate.parse(r.param("begin")), end = LocalDate.parse(r.param("end"));
            return end.isAfter(begin) ? new LocalDate[]{begin, end} : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // Orders.
    private synchronized Object insertOrder(Request r) {
        if (s.members.byId(r.intParam("mId", -1)) == null) return fail("请先登录");
        Home h = home(r.intParam("hnhId", -1));
        Room room = null;
        for (RoomType t : h == null ? new ArrayList<RoomType>() : h.roomTypes) {
            for (Room x : t.rooms) if (t.HNHC_ID.equals(r.param("hnhcId")) && x.HNHP_ID.equals(r.param("hnhpId"))) room = x;
        }
        if (room == null) return fail("房型不存在");
        LocalDate[] stay = stay(r);
        if (stay == null) return fail("日期不正确");
        if (stay[0].isBefore(LocalDate.now())) return fail("入住日期不能早于今天");
        int count = r.intParam("roomCount", 0);
        if (count < 1) return fail("请选择房间数");
        if (r.param("names").split(",", -1).length != count) return fail("请填写每间房的入住人");
        if (r.param("linkMan").trim().isEmpty()) return fail("请填写联系人");
        if (!r.param("linkPhone").matches("1\\d{10}")) return fail("请填写正确的联系电话");
        int free = freeRooms(room, stay[0], stay[1]);
        if (free < count) return fail("房间不足，仅剩" + free + "间");
        List<JsonObject> care = offers(h.detailCare, "HC_NAME", r.param("care")), js = offers(h.detailJS, "HC_NAME", r.param("jiesong"));
        List<JsonObject> sights = offers(h.detailAttractions, "HA_ID", r.param("attractions"));
        if (care == null || js == null || sights == null) return fail("住处没有所选的服务");
        Order o = book(r.intParam("mId", -1), room, stay[0], stay[1], count, r.param("names"));
        o.linkMan = r.param("linkMan");
        o.linkPhone = r.param("linkPhone");
        o.care = charge(o, care, "HC_");
        o.jiesong = charge(o, js, "HC_");
        o.attractions = charge(o, sights, "HA_");
        return ok(map("HoId", "" + o.HO_ID, "orderNo", o.HO_NO, "total", String.format("%.2f", o.total)));
    }

    /** The home's offers whose key is one of the picked values (comma-separated, "" picks none); null if one is not offered. */
    private static List<JsonObject> offers(List<JsonObject> all, String key, String picked) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (String v : picked.split(",")) {
            JsonObject found = null;
            for (JsonObject x : all) if (x.get(key).getAsString().equals(v)) found = x;
            if (found == null && !v.isEmpty()) return null;
            if (found != null) list.add(found);
        }
        return list;
    }

    /** Adds each offer's price (once per order; none = 0) to the order's total; the offers as "name ￥price" joined by "，". */
    private static String charge(Order o, List<JsonObject> offers, String prefix) {
        List<String> texts = new ArrayList<String>();
        for (JsonObject x : offers) {
            String price = x.get(prefix + "PRICE").getAsString();
            o.total += price.isEmpty() ? 0 : Double.parseDouble(price);
            texts.add(x.get(prefix + "NAME").getAsString() + (price.isEmpty() ? " 暂无" : String.format(" ￥%.2f", Double.parseDouble(price))));
        }
        return String.join("，", texts);
    }

    private Order book(int mId, Room room, LocalDate begin, LocalDate end, int roomCount, String names) {
        Order o = new Order();
        o.HO_ID = orders.isEmpty() ? 1 : orders.get(orders.size() - 1).HO_ID + 1;
        o.HO_NO = String.format("HO%08d", o.HO_ID);
        o.mId = mId;
        for (Home h : homes) for (RoomType t : h.roomTypes) if (t.rooms.contains(room)) {
            o.hnhId = h.HNH_ID;
            o.hnhcId = t.HNHC_ID;
        }
        o.hnhpId = room.HNHP_ID;
        o.begin = begin;
        o.end = end;
        o.roomCount = roomCount;
        o.names = names;
        o.isuse = NOT_USED;
        o.total = stayPrice(room.HNHP_ID, begin, end) * roomCount;
        o.created = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    /** The member's orders, newest first; type 2 all, 1 not used, 0 used. */
    private synchronized Object getOrder(Request r) {
        int type = r.intParam("type", 2);
        List<Object> list = new ArrayList<Object>();
        for (Order o : orders) {
            if (o.mId != r.intParam("mId", -1) || (type != 2 && o.isuse != type)) continue;
            Home h = home(o.hnhId);
            list.add(0, map("HO_ID", o.HO_ID, "HO_NO", o.HO_NO, "HO_ISUSE", ISUSE[o.isuse], "HNH_NAME", h.HNH_NAME,
                    "HNH_IMG", IMG + h.images.get(0), "HNH_PHONE", h.HNH_PHONE));
        }
        return ok(page(list, r, "orderList", 10));
    }

    private synchronized Object getOrderDetail(Request r) {
        Order o = order(r.intParam("oId", -1));
        if (o == null) return fail("订单不存在");
        Home h = home(o.hnhId);
        return ok(map("detail", map("HO_ID", o.HO_ID, "HO_NO", o.HO_NO, "HO_ISUSE", ISUSE[o.isuse], "HNH_NAME", h.HNH_NAME,
                "HNH_IMG", IMG + h.images.get(0), "HNH_PHONE", h.HNH_PHONE, "HO_NAME", room(o.hnhpId).HNHP_NAME,
                "HO_ROOM_COUNT", "" + o.roomCount, "care", o.care, "jiesong", o.jiesong, "HO_ATTRACTIONS", o.attractions, "HO_GUIDES", "",
                "HO_TOTAL_PRICE", o.total, "HO_START_TIME", millis(o.begin), "HO_END_TIME", millis(o.end), "HO_CREATE_TIME", o.created),
                "invoiceMsg", map("hoiType", "", "hoiUp", "", "hoiUpmsg", "", "hoiAlias", "", "hoiCompany", "", "hoiRegaddress", "",
                        "hoiRegtel", "", "hoiBank", "", "hoiAccount", "")));
    }

    private static long millis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Only a reservation not yet used can be cancelled (isuse 3); its rooms are freed and a paid one is refunded. */
    private synchronized Object cancelOrder(Request r) {
        Order o = order(r.intParam("id", -1));
        if (o == null) return fail("订单不存在");
        if (r.intParam("isuse", -1) != CANCELLED) return fail("参数错误");
        if (o.isuse != NOT_USED) return fail(o.isuse == USED ? "订单已消费，不能取消" : "订单已取消");
        o.isuse = CANCELLED;
        if (o.paid) s.members.credit(o.mId, o.total, 0, 7);
        return ok("取消成功", null);
    }

    // Payment.
    /** Pays the order from its member's balance (the pay password was checked by jujia/yanpsw). */
    private synchronized Object yuePay(Request r) {
        Order o = order(r.intParam("oId", -1));
        String why = unpayable(o);
        if (why == null) why = s.members.charge(o.mId, o.total, 5);
        if (why != null) return fail(why);
        o.paid = true;
        return ok("支付成功", null);
    }

    /** The Alipay order string of an unpaid order. */
    private synchronized Object payinfo(Request r) {
        Order o = order(r.intParam("oId", -1));
        String why = unpayable(o);
        if (why != null) return fail(why);
        // The order string has no sign or sign_type, and out_trade_no, total_amount and subject
        // stand as top-level fields, unlike the order strings Alipay's app payment accepts, which
        // are signed and carry those fields inside biz_content.
        return ok(map("payinfo", "app_id=2016000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.HO_NO
                + "&total_amount=" + String.format("%.2f", o.total) + "&subject=" + home(o.hnhId).HNH_NAME));
    }

    private static String unpayable(Order o) {
        if (o == null) return "订单不存在";
        if (o.isuse != NOT_USED) return "订单" + ISUSE[o.isuse] + "，不能支付";
        return o.paid ? "订单已支付" : null;
    }

    // Routes.
    private synchronized Object getLineRemList(Request r) {
        List<Object> list = new ArrayList<Object>();
        for (JsonElement e : seed.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (inRegion(l.get("pCode").getAsString(), l.get("cCode").getAsString(), r)) list.add(l);
        }
        return ok(page(list, r, "hRecommendLineList", 8));
    }

    private Home home(int id) {
        for (Home h : homes) if (h.HNH_ID == id) return h;
        return null;
    }

    private Room room(String hnhpId) {
        for (Home h : homes) for (RoomType t : h.roomTypes) for (Room room : t.rooms) if (room.HNHP_ID.equals(hnhpId)) return room;
        return null;
    }
}
