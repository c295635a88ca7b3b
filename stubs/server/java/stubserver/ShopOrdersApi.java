// The shop's orders, reviews, collection lists and merchant applications: endpoints of the stub backend, registered by
// ShopApi on the state it keeps.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

public class ShopOrdersApi {
    static final int ORDER_PAGE = 10, COLLECT_PAGE = 10;

    /** A merchant application; asCheck 0 rejected, 1 under review, 2 approved. */
    public static class Application {
        public int aId, mId, asCheck = 1;
        public String asCheckInfo = "待审核", asMessage3 = "", asMname = "", asName = "", asPhone = "", asDescription = "";
        public String asMailbox = "", asEnterpriseName = "", asIdImg = "", asLicenseImg = "", asSanitaryPermit = "", asOther = "";
    }

    private final ShopApi shop;
    private final Map<Integer, Application> applications = new HashMap<Integer, Application>();

    ShopOrdersApi(ShopApi shop) {
        this.shop = shop;
        StubServer s = shop.s;
        String o = "shop/order/";
        s.route(o + "myorder", this::myOrders);
        s.route(o + "vieworder", this::viewOrder);
        s.route(o + "quxiaoorder", r -> move(r, 1, 5, "订单已取消"));
        s.route(o + "querenshouhuo", r -> move(r, 3, 4, "已确认收货"));
        s.route(o + "delorder", this::deleteOrder);
        s.route(o + "shenqingtuihuo", this::askReturn);
        s.route(o + "quxiaotuihuo", this::cancelReturn);
        s.route(o + "comment", this::comment);
        s.route("shop/collect/collectlistgood", r -> collections(r, 0));
        s.route("shop/collect/collectlistshop", r -> collections(r, 1));
        s.route("shop/collect/delcollect", this::deleteCollect);
        s.route("shop/adminshop/merchantsettled", this::merchantState);
        s.route("shop/adminshop/insertadminshop", this::apply);
        s.route("shop/adminshop/reminshop", this::removeRejected);
        s.route("mall/xieyis", r -> "<html><head><meta charset=\"utf-8\"><title>商家服务公约</title></head><body><h1>商家服务公约</h1>"
                + "<p>入驻商家应如实填写店铺和资质信息，保证所售商品质量合格、描述真实，按约定时间发货，"
                + "并为老年顾客提供七天无理由退货服务。平台审核通过后店铺方可上线经营。</p></body></html>");
        s.route("result.html", r -> "<html><head><meta charset=\"utf-8\"><title>快递查询</title></head><body>"
                + "<h1>快递查询</h1><p>包裹运输中，请耐心等待。</p></body></html>");
        s.onReset(this::reset);
    }

    synchronized void reset() {
        applications.clear();
    }

    // Test accessors.
    public synchronized Application application(int mId) { return applications.get(mId); }

    /** An application of the member as the platform's review left it: 0 rejected, 1 under review, 2 approved. */
    public synchronized Application applied(int mId, int asCheck, String info) {
        Application a = new Application();
        a.aId = 1 + applications.size();
        a.mId = mId;
        a.asCheck = asCheck;
        a.asCheckInfo = info;
        applications.put(mId, a);
        return a;
    }

    /**
     * The shop accepts a line's return (what the merchant side does): the line is returned ("3") and its price refunded to
     * the member's balance (wallet state 6); the order is returned (7) once every line is, else back to its state.
     */
    public void acceptReturn(int olId) {
        synchronized (shop) {
            ShopApi.OrderLine l = line(olId);
            if (l == null || !l.state.equals("1")) throw new IllegalStateException("no return asked for line " + olId);
            l.state = "3";
            ShopApi.Order o = shop.order(l.oId);
            shop.s.members.credit(o.mId, Math.round(l.price * l.count * 100) / 100.0, 0, 6);
            boolean asked = false, all = true;
            for (ShopApi.OrderLine x : o.lines) {
                asked |= x.state.equals("1");
                all &= x.state.equals("3");
            }
            if (all) o.state = 7;
            else if (!asked) o.state = o.returnFrom;
        }
    }

    // Orders.
    private static Map<String, Object> lineJson(ShopApi.OrderLine l) {
        return map("oId", l.oId, "olId", l.olId, "olGoodsName", l.name, "olGoodsImg", l.img, "olGoodsPrice", l.price,
                "olGoodsCount", l.count, "olGoodsParam1", l.param1, "olGoodsValue1", l.value1, "olGoodsParam2", l.param2,
                "olGoodsValue2", l.value2, "olMessage1", String.valueOf(l.gId), "olMessage2", l.state, "olMessage3", l.returnReason,
                "olCreateTime", l.createTime);
    }

    /** The member's orders of a state ("" all), newest first, ORDER_PAGE a page, with their lines. */
    private Object myOrders(Request r) {
        synchronized (shop) {
            int mId = r.intParam("mId", -1), state = r.intParam("status", 0);
            List<ShopApi.Order> list = new ArrayList<ShopApi.Order>();
            for (ShopApi.Order o : shop.orders(mId)) if (!o.deleted && (state == 0 || o.state == state)) list.add(0, o);
            list.sort((x, y) -> Long.compare(y.createTime, x.createTime));
            List<Object> rows = new ArrayList<Object>(), lines = new ArrayList<Object>();
            for (ShopApi.Order o : ShopApi.page(list, r.intParam("page", 1), ORDER_PAGE)) {
                rows.add(map("O_ID", o.oId, "O_NO", o.oNo, "M_ID", o.mId, "S_ID", o.sId, "S_NAME", o.sName, "O_STATE", o.state,
                        "O_TOTAL", o.total, "O_COURIER", o.courier, "O_MESSAGE_2", o.waybill, "HOI_ALIAS", o.hoiAlias,
                        "O_CREATE_TIME", o.createTime, "MA_ID", o.maId, "GA_NAME", o.gaName, "GA_PHONE", o.gaPhone,
                        "GA_PROVINCE", o.gaProvince, "GA_CITY", o.gaCity, "GA_AREA", o.gaArea, "GA_ADDRESS", o.gaAddress));
                for (ShopApi.OrderLine l : o.lines) lines.add(lineJson(l));
            }
            return ok(map("status", r.param("status"), "list", rows, "orderlistinglist", lines));
        }
    }

    private Object viewOrder(Request r) {
        synchronized (shop) {
            ShopApi.Order o = shop.order(r.intParam("oId", -1));
            if (o == null || o.deleted) return fail("订单不存在");
            Map<String, Object> order = map("oId", o.oId, "oNo", o.oNo, "mId", o.mId, "sId", o.sId, "sName", o.sName,
                    "oState", o.state, "oTotal", o.total, "oCourier", o.courier, "maId", o.maId, "gaName", o.gaName,
                    "gaPhone", o.gaPhone, "gaProvince", o.gaProvince, "gaCity", o.gaCity, "gaArea", o.gaArea, "gaAddress", o.gaAddress,
                    "oNeedInvoice", o.needInvoice, "oInvoiceType", o.invoiceType, "oInvoiceTitle", o.invoiceTitle,
                    "oTaxpayerIdentificationNumber", o.taxpayerNo, "oCorporateName", o.corporateName,
                    "oRegisteredAddress", o.registeredAddress, "oRegisteredTelephone", o.registeredTelephone,
                    "oBankAccount", o.bankAccount, "oAccountOpening", o.accountOpening, "oInfo", o.info,
                    "oMessage2", o.waybill, "oCreateTime", o.createTime, "oPayConfirmTime", o.payTime);
            List<Object> lines = new ArrayList<Object>();
            for (ShopApi.OrderLine l : o.lines) lines.add(lineJson(l));
            return ok(map("order", order, "list", lines));
        }
    }

    /** Moves an order from one state to the next, or refuses. */
    private Object move(Request r, int from, int to, String done) {
        synchronized (shop) {
            ShopApi.Order o = shop.order(r.intParam("oId", -1));
            if (o == null || o.deleted) return fail("订单不存在");
            if (o.state != from) return fail("订单状态已改变，请刷新后再试");
            o.state = to;
            return ok(done, null);
        }
    }

    /** Cancelled and finished orders can be deleted. */
    private Object deleteOrder(Request r) {
        synchronized (shop) {
            ShopApi.Order o = shop.order(r.intParam("oId", -1));
            if (o == null || o.deleted) return fail("订单不存在");
            if (o.state != 5 && o.state != 8) return fail("该订单不能删除");
            o.deleted = true;
            return ok("删除成功", null);
        }
    }

    private ShopApi.OrderLine line(int olId) {
        for (ShopApi.Order o : shop.orders) for (ShopApi.OrderLine l : o.lines) if (l.olId == olId && !o.deleted) return l;
        return null;
    }

    /** A refund (order to ship) or a return (order shipped) of a line: the line is asked for, the order is returning (6). */
    private Object askReturn(Request r) {
        synchronized (shop) {
            ShopApi.OrderLine l = line(r.intParam("olId", -1));
            if (l == null) return fail("商品不存在");
            ShopApi.Order o = shop.order(l.oId);
            boolean open = o.state == 2 || o.state == 3 || o.state == 6 && o.returnFrom != 0;
            if (!open || !(l.state.equals("0") || l.state.equals("2"))) return fail("该商品不能申请退货");
            l.state = "1";
            l.returnReason = r.param("msg");
            if (o.state != 6) o.returnFrom = o.state;
            o.state = 6;
            return ok("申请成功", null);
        }
    }

    /** Withdraws a line's return; the order goes back to its state once no line is asked for. */
    private Object cancelReturn(Request r) {
        synchronized (shop) {
            ShopApi.OrderLine l = line(r.intParam("olId", -1));
            if (l == null) return fail("商品不存在");
            if (!l.state.equals("1")) return fail("该商品未申请退货");
            l.state = "0";
            l.returnReason = "";
            ShopApi.Order o = shop.order(l.oId);
            boolean asked = false;
            for (ShopApi.OrderLine x : o.lines) asked |= x.state.equals("1");
            if (!asked && o.state == 6) o.state = o.returnFrom;
            return ok("取消退货成功", null);
        }
    }

    /** Reviews of the order's goods (gId "12,15", content12 …); the order is then done (8). */
    private Object comment(Request r) {
        synchronized (shop) {
            int mId = r.intParam("mId", -1);
            ShopApi.Order o = shop.order(r.intParam("oId", -1));
            if (o == null || o.deleted || o.mId != mId) return fail("订单不存在");
            if (o.state != 4) return fail("该订单不能评价");
            List<ShopApi.Review> added = new ArrayList<ShopApi.Review>();
            for (String id : r.param("gId").split(",")) {
                boolean inOrder = false;
                for (ShopApi.OrderLine l : o.lines) inOrder |= String.valueOf(l.gId).equals(id.trim());
                String content = r.param("content" + id.trim()).trim();
                if (!inOrder || content.isEmpty()) return fail("请填写评论内容");
                ShopApi.Review v = new ShopApi.Review();
                v.gId = Integer.parseInt(id.trim());
                v.mId = mId;
                v.oId = o.oId;
                v.content = content;
                v.time = System.currentTimeMillis();
                added.add(v);
            }
            shop.reviews.addAll(added);
            o.state = 8;
            return ok("评价成功", null);
        }
    }

    // Collections.
    /** The member's collected goods (status 0) or shops (1), newest first, COLLECT_PAGE a page. */
    private Object collections(Request r, int status) {
        synchronized (shop) {
            int mId = r.intParam("mId", -1), page = r.intParam("page", 1);
            List<ShopApi.Collect> list = new ArrayList<ShopApi.Collect>();
            for (ShopApi.Collect c : shop.collections) if (c.mId == mId && c.status == status) list.add(0, c);
            List<Object> rows = new ArrayList<Object>();
            for (ShopApi.Collect c : ShopApi.page(list, page, COLLECT_PAGE)) {
                if (status == 0) {
                    ShopApi.Goods g = shop.goods(c.target);
                    rows.add(map("C_ID", c.cId, "C_SHOPID", c.target, "C_STATUS", 0, "M_ID", mId, "G_NAME", g.gName,
                            "G_IMG", g.gImg, "G_PRICE", g.gPrice, "G_COUNT", g.gCount));
                } else {
                    ShopApi.Shop h = shop.shop(c.target);
                    int goods = 0, collected = 0;
                    for (ShopApi.Goods g : shop.goods) if (g.sId == h.sId) goods++;
                    for (ShopApi.Collect x : shop.collections) if (x.status == 1 && x.target == h.sId) collected++;
                    rows.add(map("C_ID", c.cId, "C_SHOPID", c.target, "C_STATUS", 1, "M_ID", mId, "S_NAME", h.sName,
                            "S_IMG", h.sImg, "count", goods, "S_COLLECTION_COUNT", collected));
                }
            }
            return ok(map("pageInfo", ShopApi.pageInfo(page, COLLECT_PAGE, list.size()), "uoloadImg", "http://203.0.113.10:8080/img/", "list", rows));
        }
    }

    private Object deleteCollect(Request r) {
        synchronized (shop) {
            for (ShopApi.Collect c : shop.collections) {
                if (c.cId == r.intParam("id", -1) && c.mId == r.intParam("mId", -1)) {
                    shop.collections.remove(c);
                    return ok(ShopApi.DONE, null);
                }
            }
            return fail("收藏不存在");
        }
    }

    // The merchant application.
    private synchronized Object merchantState(Request r) {
        int mId = r.intParam("mId", -1);
        if (shop.s.members.byId(mId) == null) return fail("请先登录");
        Application a = applications.get(mId);
        Map<String, Object> adminshop = a == null ? map("aId", 0, "mId", mId, "asCheck", 0) : StubServer.GSON.fromJson(StubServer.GSON.toJson(a), Map.class);
        if (a != null) {
            adminshop.put("aId", a.aId);
            adminshop.put("mId", a.mId);
            adminshop.put("asCheck", a.asCheck);
        }
        synchronized (shop) {
            return ok(map("adminshop", adminshop, "labellist", shop.labels(), "uploadImg", "http://203.0.113.10:8080/upload/"));
        }
    }

    private synchronized Object apply(Request r) {
        int mId = r.intParam("mId", -1);
        if (shop.s.members.byId(mId) == null) return fail("请先登录");
        Application old = applications.get(mId);
        if (old != null) return fail(old.asCheck == 0 ? "请先清除未通过的申请" : "您已提交过入驻申请");
        for (String k : new String[]{"asMessage3", "asMname", "asName", "asPhone", "asDescription"}) {
            if (r.param(k).trim().isEmpty()) return fail("请填写完整的入驻信息");
        }
        if (!r.param("asPhone").matches("1\\d{10}")) return fail("请正确填写手机号");
        for (String id : r.param("asMessage3").split(",")) {
            if (!shop.labelIds().contains(id.trim())) return fail("店铺类别不存在");
        }
        Application a = new Application();
        a.aId = 1 + applications.size();
        a.mId = mId;
        a.asMessage3 = r.param("asMessage3");
        a.asMname = r.param("asMname");
        a.asName = r.param("asName");
        a.asPhone = r.param("asPhone");
        a.asDescription = r.param("asDescription");
        a.asMailbox = r.param("asMailbox");
        a.asEnterpriseName = r.param("asEnterpriseName");
        a.asIdImg = r.param("asIdImg");
        a.asLicenseImg = r.param("asLicenseImg");
        a.asSanitaryPermit = r.param("asSanitaryPermit");
        a.asOther = r.param("asOther");
        applications.put(mId, a);
        return ok("提交成功，请等待审核", null);
    }

    /** Clears a rejected application so that the member can apply again. */
    private synchronized Object removeRejected(Request r) {
        Application a = applications.get(r.intParam("mId", -1));
        if (a == null || a.asCheck != 0) return fail("没有未通过的申请");
        applications.remove(a.mId);
        return ok("请重新填写入驻信息", null);
    }
}
