/*
 * Shows one shop order. It reads the order id and related extras from the launching intent, posts
 * that id to the order view endpoint, and fills the status, recipient, invoice, shop, price and
 * time views plus the goods list from the reply. The order state picks which action buttons are
 * visible. Every button goes through one click listener, and most open a confirmation dialog whose
 * action code (1 to 7) selects an endpoint or an intent. Confirmed order changes post either the
 * order id or the stored goods-line id, and some of them close the screen on success. The same
 * load runs from onCreate and again from onRestart, so coming back to this screen refreshes the
 * data and rebuilds the shared DateUtils2.commentGoods list.
 */
package com.dalletro.store.activity.order;

import SunStarView.MyListView;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.CommonLanguageBean;
import com.dalletro.common.bean.OrderDetailsBean;
import com.dalletro.common.bean.OrderStateBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.OrderGoodsAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.orders_address)
    TextView ordersAddress;
    @BindView(R.id.type_invoice_tv)
    TextView typeInvoiceTv;
    @BindView(R.id.order_title_tv)
    TextView orderTitleTv;
    @BindView(R.id.order_shop_name_tv)
    TextView orderShopNameTv;
    @BindView(R.id.order_express_tv)
    TextView orderExpressTv;
    @BindView(R.id.order_total_tv)
    TextView orderTotalTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.order_create_time_tv)
    TextView orderCreateTimeTv;
    @BindView(R.id.order_llyt)
    LinearLayout orderLlyt;
    @BindView(R.id.order_time_llyt)
    LinearLayout orderTimeLlyt;
    @BindView(R.id.item_tv_cancelorder)
    TextView itemTvCancelorder;
    @BindView(R.id.tv_contact_seller)
    TextView tvContactSeller;
    @BindView(R.id.tv_request_back)
    TextView tvRequestBack;
    @BindView(R.id.tv_send_good)
    TextView tvSendGood;
    @BindView(R.id.item_tv_payment)
    TextView itemTvPayment;
    @BindView(R.id.tv_check_send)
    TextView tvCheckSend;
    @BindView(R.id.tv_aggree_get)
    TextView tvAggreeGet;
    @BindView(R.id.tv_cancel_back)
    TextView tvCancelBack;
    @BindView(R.id.tv_communt_good)
    TextView tvCommuntGood;
    @BindView(R.id.order_list)
    MyListView orderList;
    @BindView(R.id.order_title_llyt)
    LinearLayout orderTitleLlyt;
    @BindView(R.id.order_company_tv)
    TextView orderCompanyTv;
    @BindView(R.id.order_company_tv_nsrsbh)
    TextView tv_nsrsbh;
    @BindView(R.id.order_tax_llyt)
    LinearLayout orderTaxLlyt;
    @BindView(R.id.order_corporate_name_tv)
    TextView orderCorporateNameTv;
    @BindView(R.id.order_name_number_tv)
    TextView orderNameNumberTv;
    @BindView(R.id.order_name_address_tv)
    TextView orderNameAddressTv;
    @BindView(R.id.order_name_phone_tv)
    TextView orderNamePhoneTv;
    @BindView(R.id.order_name_bank_tv)
    TextView orderNameBankTv;
    @BindView(R.id.order_name_card_tv)
    TextView orderNameCardTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.shop_name_lly)
    LinearLayout shop_name_lly;
    @BindView(R.id.custom_leave_message_tv)
    TextView custom_leave_message_tv;
    @BindView(R.id.custom_leave_message_lly)
    LinearLayout custom_leave_message_lly;
    /**
     * Both values come from the launching intent in initViews; shopId is then taken from the loaded
     * order. orderId gates every load, and shopId is handed to ShopMallActivity through a static
     * field.
     */
    private String orderId = "";
    private String shopId = "";
    /**
     * Backing list of orderAdapter and the source for item clicks. Each load clears it and
     * showOrderDetails appends the new goods, so adapter positions match indexes here.
     */
    private List<OrderDetailsBean.DataBean.ListBean> orderItems = new ArrayList<>();
    /**
     * Replaced with a fresh adapter on every load rather than notified of changes.
     */
    private OrderGoodsAdapter orderAdapter;
    /**
     * Set while walking the goods list in showOrderDetails, so it holds the olId of the last item
     * asked for return ("1"). Actions 3 and 5 send it as olId.
     */
    private String orderItemId;
    /**
     * Filled from the order total on load, or 0 when there is none, and passed as a string to the
     * payment screen; for example 12.5 becomes the extra "12.5".
     */
    private double orderTotal;
    /**
     * Comes from the "hoiAlias" intent extra, not from the order reply. It is shown as the
     * taxpayer number only for an ordinary invoice with a company title.
     */
    private  String invoiceAlias;
    /**
     * Set only when the reply has a non-empty OMessage2, so otherwise it keeps its earlier value
     * or null. It is handed to LogisticsActivity as the "OMessage" extra.
     */
    private String logisticsMessage;
    @BindView(R.id.order_title_llyt_1)
    LinearLayout ll_ttnr;
    @BindView(R.id.order_title_llyt_nsrsbh)
    LinearLayout ll_nsrsbh;
    /**
     * Shared by the ten views registered in initViews and switched on view id. The shop row and
     * the comment and logistics buttons start activities; the rest pass an action code that
     * showConfirmDialog and submitOrderAction both use.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shop_name_lly:
                    Intent intent = new Intent(OrderDetailsActivity.this, ShopMallActivity.class);
                    // The mall screen gets its mode and shop through DateUtils2 statics, so both
                    // must be set before startActivity. shopId here is the one from the latest
                    // load, or the intent value before any load has finished.
                    DateUtils2.mallMode = 2;
                    DateUtils2.shopId = shopId;
                    startActivity(intent);
                    break;
                case R.id.item_tv_cancelorder:
                    showConfirmDialog(1);
                    break;
                case R.id.tv_communt_good://评价
                    // Starts with no extras. At this point DateUtils2.commentGoods is the static
                    // list of this order's goods, as rebuilt by showOrderDetails.
                    Intent commentActivity = new Intent(OrderDetailsActivity.this, CommentActivity.class);
                    startActivity(commentActivity);
                    break;
                case R.id.item_tv_payment:
                    showConfirmDialog(2);
                    break;
                case R.id.tv_cancel_back://取消退货
                    showConfirmDialog(3);
                    break;
                case R.id.tv_delete://删除订单
                    showConfirmDialog(7);
                    break;
                case R.id.tv_aggree_get://确认收货
                    showConfirmDialog(4);
                    break;
                case R.id.tv_request_back:
                    showConfirmDialog(5);
                    break;
                case R.id.tv_contact_seller://拨打电话
                    showConfirmDialog(6);
                    break;
                case R.id.tv_check_send:
                    // Opens the logistics screen with whatever logisticsMessage holds, which may
                    // be null if no load has supplied one.
                    Intent intent1 = new Intent(OrderDetailsActivity.this, LogisticsActivity.class);
                    intent1.putExtra("OMessage", logisticsMessage);
                    startActivity(intent1);
                    break;
            }
        }
    };

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, bind must run before
     * initViews touches the fields, and initViews must read orderId from the intent before
     * loadOrderData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_details);
        ButterKnife.bind(this);
        initViews();
        loadOrderData();
    }

    /**
     * Repeats loadOrderData's request each time the activity comes back to the front, for example
     * after payment, commenting or the dialer. That way the state and buttons follow changes made
     * elsewhere.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show(OrderDetailsActivity.this, "订单id为空");
            return;
        }
        // The progress dialog is dismissed in both callbacks, so a failed request doesn't leave it
        // on screen.
        SunStarUtils.DialogUtils.showProgress(OrderDetailsActivity.this, "加载中");
        Map<String, String> params = new HashMap<>();
        params.put("oId", orderId);
        LogUtils.d("oId", "initData: " + orderId);
        OkHttpClientManager.postForm("http://api.example/app/api/shop/order/vieworder", new OkHttpClientManager.ResultCallback<OrderDetailsBean>() {
            @Override
            public void onError(Request request, Exception e) {
                SunStarUtils.DialogUtils.dismissProgress();
                Toast.makeText(OrderDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(OrderDetailsBean response) {
                SunStarUtils.DialogUtils.dismissProgress();
                // Status 0 is success; any other status shows the server's description and leaves
                // the old details in place.
                if (response.getMsg().getStatus() == 0) {
                    // Clearing before showOrderDetails matters because that method appends to
                    // orderItems; without it the goods would be listed twice.
                    if (!orderItems.isEmpty()) {
                        orderItems.clear();
                    }
                    showOrderDetails(response);
                } else {
                    ToastUtils.show(OrderDetailsActivity.this, response.getMsg().getDesc());
                }
            }
        }, params);
    }

    /**
     * Does nothing when the reply has no order object, leaving the screen as it was. Otherwise it
     * appends the goods to orderItems (the caller has cleared it), builds a new adapter with the
     * order state and sets each view from the order. It also stores shopId, orderTotal,
     * logisticsMessage and orderItemId for the action handlers.
     */
    private void showOrderDetails(OrderDetailsBean response) {
        if (response.getData().getOrder() != null) {//检测订单详情信息是否为空
            orderItems.addAll(response.getData().getList());
            orderAdapter = new OrderGoodsAdapter(OrderDetailsActivity.this, orderItems, response.getData().getOrder().getOState());
            orderList.setAdapter(orderAdapter);
            if (!TextUtils.isEmpty(response.getData().getOrder().getOState() + "")) {
                // Each case first calls hideAllActions and then shows only the buttons for that
                // state. A state outside 1 to 8 leaves the earlier button visibility and status
                // text untouched.
                switch (response.getData().getOrder().getOState()) {
                    case 1://待付款
                        hideAllActions();
                        orderTypeTv.setText("待付款");
                        itemTvCancelorder.setVisibility(View.VISIBLE);
                        itemTvPayment.setVisibility(View.VISIBLE);
                        orderTimeLlyt.setVisibility(View.GONE);
                        break;
                    case 2://待发货
                        hideAllActions();
                        orderTypeTv.setText("待发货");
                        orderTimeLlyt.setVisibility(View.GONE);
                        break;
                    case 3://待收货
                        hideAllActions();
                        tvRequestBack.setVisibility(View.GONE);
                        orderTypeTv.setText("待收货");
                        tvAggreeGet.setVisibility(View.VISIBLE);
                        tvCheckSend.setVisibility(View.VISIBLE);
                        orderTimeLlyt.setVisibility(View.VISIBLE);
                        break;
                    case 4://待评论
                        hideAllActions();
                        orderTypeTv.setText("待评价");
                        tvCheckSend.setVisibility(View.VISIBLE);
                        tvCommuntGood.setVisibility(View.VISIBLE);
                        orderTimeLlyt.setVisibility(View.VISIBLE);
                        break;
                    case 5://交易取消
                        hideAllActions();
                        orderTypeTv.setText("订单取消");
                        tv_delete.setVisibility(View.VISIBLE);
                        break;
                    // State 6 shows only the cancel-return button, state 7 shows no action, and
                    // state 8 shows delete, like state 5.
                    case 6:
                        hideAllActions();
                        orderTypeTv.setText("退货中");
                        tvCancelBack.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        hideAllActions();
                        orderTypeTv.setText("已退货");
                        break;
                    case 8:
                        hideAllActions();
                        orderTypeTv.setText("订单完成");
                        tv_delete.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                orderTypeTv.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getGaName())) {
                orderName.setText(response.getData().getOrder().getGaName());
            } else {
                orderName.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getGaPhone())) {
                orderPhone.setText(response.getData().getOrder().getGaPhone());
            } else {
                orderPhone.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getGaAddress())) {
                // Province, city, area and street are joined with no separators. The whole line is
                // shown only when the street part is non-empty.
                ordersAddress.setText("收货地址: " + response.getData().getOrder().getGaProvince()
                        + response.getData().getOrder().getGaCity()
                        + response.getData().getOrder().getGaArea()
                        + response.getData().getOrder().getGaAddress());
            } else {
                ordersAddress.setText("");
            }
            // Invoice flag "0" hides every invoice row. Any other non-empty flag shows details by
            // type: type "0" is an ordinary invoice and any other non-empty type is VAT. An empty
            // type sets nothing.
            if (!TextUtils.isEmpty(response.getData().getOrder().getONeedInvoice())) {//是否有发票
                if (response.getData().getOrder().getONeedInvoice().equals("0")) {
                    orderTitleLlyt.setVisibility(View.GONE);
                    ll_ttnr.setVisibility(View.GONE);
                    ll_nsrsbh.setVisibility(View.GONE);
                    orderTaxLlyt.setVisibility(View.GONE);
                    typeInvoiceTv.setText("无");
                } else if (!TextUtils.isEmpty(response.getData().getOrder().getOInvoiceType())) {//发票类型
                    if (response.getData().getOrder().getOInvoiceType().equals("0")) {//普通发票
                        orderTaxLlyt.setVisibility(View.GONE);
                        orderTitleLlyt.setVisibility(View.VISIBLE);
                        typeInvoiceTv.setText("普通发票");//发票类型
                        // A non-empty title means a company invoice with name and taxpayer-number
                        // rows; an empty one means a personal invoice with both rows hidden.
                        if (!TextUtils.isEmpty(response.getData().getOrder().getOInvoiceTitle())) {//发票形式
                            String typeTitle = response.getData().getOrder().getOInvoiceTitle();
                            response.getData().getOrder().getOTaxpayerIdentificationNumber();
                            if (!TextUtils.isEmpty(typeTitle)) {
                                orderTitleTv.setText("单位");//发票形式
                                ll_ttnr.setVisibility(View.VISIBLE);
                                ll_nsrsbh.setVisibility(View.VISIBLE);
                                orderCompanyTv.setText(typeTitle);//发票抬头企业名称
                                tv_nsrsbh.setText(invoiceAlias);//纳税人识别码
                            }
                        } else {
                            ll_ttnr.setVisibility(View.GONE);
                            ll_nsrsbh.setVisibility(View.GONE);
                            orderTitleTv.setText("个人");
                        }

                    } else {//增值税发票
                        // VAT invoices show the tax block instead of the title rows. Each field is
                        // set only when non-empty, so an empty one keeps whatever text its view
                        // already had.
                        orderTaxLlyt.setVisibility(View.VISIBLE);
                        orderTitleLlyt.setVisibility(View.GONE);
                        ll_ttnr.setVisibility(View.GONE);
                        ll_nsrsbh.setVisibility(View.GONE);
                        typeInvoiceTv.setText("增值税发票");
                        if (!TextUtils.isEmpty(response.getData().getOrder().getOCorporateName())) {
                            orderCorporateNameTv.setText(response.getData().getOrder().getOCorporateName());
                        }
                        if (!TextUtils.isEmpty(response.getData().getOrder().getOTaxpayerIdentificationNumber())) {
                            orderNameNumberTv.setText(response.getData().getOrder().getOTaxpayerIdentificationNumber());
                        }
                        if (!TextUtils.isEmpty(response.getData().getOrder().getORegisteredAddress())) {
                            orderNameAddressTv.setText(response.getData().getOrder().getORegisteredAddress());
                        }
                        if (!TextUtils.isEmpty(response.getData().getOrder().getORegisteredTelephone())) {
                            orderNamePhoneTv.setText(response.getData().getOrder().getORegisteredTelephone());
                        }
                        if (!TextUtils.isEmpty(response.getData().getOrder().getOBankAccount())) {
                            orderNameBankTv.setText(response.getData().getOrder().getOBankAccount());
                        }
                        if (!TextUtils.isEmpty(response.getData().getOrder().getOAccountOpening())) {
                            String account = response.getData().getOrder().getOAccountOpening();
                            // Masks the account down to its first four and last three characters;
                            // for example "1234567890123456" becomes "1234 **** **** **** 456". It
                            // expects at least four characters.
                            orderNameCardTv.setText(account.substring(0, 4) + " " + "**** **** **** "
                                    + account.substring(account.length() - 3, account.length()));
                        }
                    }
                }
            } else {
                // When there is no invoice flag at all, the whole block that orderLlyt wraps is
                // hidden.
                orderLlyt.setVisibility(View.GONE);
            }
            // Overwrites the sId from the intent with the order's own shop id, which the shop-row
            // click then uses.
            shopId = response.getData().getOrder().getSId() + "";
            if (!TextUtils.isEmpty(response.getData().getOrder().getSName())) {
                orderShopNameTv.setText(response.getData().getOrder().getSName());
            } else {
                orderShopNameTv.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getOCourier() + "")) {
                // Courier fee and total are both formatted with DateUtils2.priceFormat behind a
                // yuan sign.
                orderExpressTv.setText("￥" + DateUtils2.priceFormat.format(response.getData().getOrder().getOCourier()));
            } else {
                orderExpressTv.setText("￥0.0");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getOTotal() + "")) {
                orderTotalTv.setText("￥" + DateUtils2.priceFormat.format(response.getData().getOrder().getOTotal()));
                // Kept for the pay action, which sends it as the "total" extra.
                orderTotal = response.getData().getOrder().getOTotal();
            } else {
                orderTotal = 0;
                orderTotalTv.setText("￥0.0");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getONo())) {
                orderNumberTv.setText(response.getData().getOrder().getONo());
            } else {
                orderNumberTv.setText("");
            }
            //自定义留言
            if (!TextUtils.isEmpty(response.getData().getOrder().getOInfo())) {
                custom_leave_message_lly.setVisibility(View.VISIBLE);
                custom_leave_message_tv.setText(response.getData().getOrder().getOInfo());
            } else {
                custom_leave_message_lly.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getOCreateTime() + "")) {
                // Uses the device's default locale and time zone. SimpleDateFormat.format accepts
                // a Date or a Number of epoch milliseconds, so getOCreateTime must return one of
                // those.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                orderCreateTimeTv.setText(sdf.format(response.getData().getOrder().getOCreateTime()));

            } else {
                orderCreateTimeTv.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getoPayConfirmTime() + "")) {
                // A label prefix plus the pay-confirm time in the same pattern, formatted through
                // DateUtils2 instead of a local SimpleDateFormat.
                orderTimeTv.setText("发货时间：" + DateUtils2.formatDate("yyyy-MM-dd HH:mm", response.getData().getOrder().getoPayConfirmTime()));
            } else {
                orderTimeTv.setText("");
            }
            if (!TextUtils.isEmpty(response.getData().getOrder().getOMessage2())) {
                logisticsMessage = response.getData().getOrder().getOMessage2();
            }
            // DateUtils2.commentGoods is static and shared, so it is cleared and rebuilt from this
            // order on each load. An empty goods list leaves its earlier contents in place.
            if (response.getData().getList().size() > 0) {
                DateUtils2.commentGoods.clear();
                for (OrderDetailsBean.DataBean.ListBean bean : response.getData().getList()) {
                    // The last item asked for return is what actions 3 and 5 send.
                    if (bean.getOlMessage2().equals("1")) {
                        orderItemId = bean.getOlId() + "";
                    }
                    // Each goods line becomes a CommonLanguageBean carrying the goods id
                    // (olMessage1), image, order id and olMessage2. Lines whose olMessage2 is "3"
                    // are left out of commentGoods but still appear in the list.
                    CommonLanguageBean languageBean = new CommonLanguageBean();
                    languageBean.setgId(bean.getOlMessage1());
                    languageBean.setIcon(bean.getOlGoodsImg());
                    languageBean.setoId(bean.getOId() + "");//订单id
                    languageBean.setOlMessage2(bean.getOlMessage2() + "");
                    if (!bean.getOlMessage2().equals("3")) {
                        DateUtils2.commentGoods.add(languageBean);
                    }
                }
            }
        }
    }

    private void initViews() {
        // Gives orderTypeTv focus as the screen opens.
        orderTypeTv.setFocusable(true);
        orderTypeTv.setFocusableInTouchMode(true);
        orderTypeTv.requestFocus();
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.order_details);
        // A missing extra becomes null. A null or empty orderId makes every later load stop with a
        // toast instead of posting.
        orderId = getIntent().getStringExtra("oId");
        shopId = getIntent().getStringExtra("sId");
        invoiceAlias=getIntent().getStringExtra("hoiAlias");
        // All ten action views share clickListener, which switches on the view id; a new action
        // view must also be added to its switch.
        shop_name_lly.setOnClickListener(clickListener);
        itemTvCancelorder.setOnClickListener(clickListener);
        itemTvPayment.setOnClickListener(clickListener);
        tvCancelBack.setOnClickListener(clickListener);
        tvAggreeGet.setOnClickListener(clickListener);
        tvRequestBack.setOnClickListener(clickListener);
        tvCommuntGood.setOnClickListener(clickListener);
        tvContactSeller.setOnClickListener(clickListener);
        tvCheckSend.setOnClickListener(clickListener);
        tv_delete.setOnClickListener(clickListener);
        // position indexes orderItems directly, which works because the adapter is built on that
        // same list.
        orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d("ceshi", "这个是干嘛 用的");
                Intent goodsDetailIntent = new Intent(OrderDetailsActivity.this, GoodsDetailActivity.class);
                goodsDetailIntent.putExtra("productId", orderItems.get(position).getOlMessage1());
                startActivity(goodsDetailIntent);
            }
        });
        CommonUtils.setListener(new CommonUtils.Callback() {

        });
    }

    /**
     * Same request and handling as onRestart, except that orderItems is cleared whether or not it
     * is empty.
     */
    private void loadOrderData() {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show(OrderDetailsActivity.this, "订单id为空");
            return;
        }
        SunStarUtils.DialogUtils.showProgress(OrderDetailsActivity.this, "加载中");
        Map<String, String> params = new HashMap<>();
        params.put("oId", orderId);
        LogUtils.d("oId", "initData: " + orderId);
        OkHttpClientManager.postForm("http://api.example/app/api/shop/order/vieworder", new OkHttpClientManager.ResultCallback<OrderDetailsBean>() {
            @Override
            public void onError(Request request, Exception e) {
                SunStarUtils.DialogUtils.dismissProgress();
                Toast.makeText(OrderDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(OrderDetailsBean response) {
                SunStarUtils.DialogUtils.dismissProgress();
                if (response.getMsg().getStatus() == 0) {

                    orderItems.clear();

                    showOrderDetails(response);
                } else {
                    ToastUtils.show(OrderDetailsActivity.this, response.getMsg().getDesc());
                }
            }
        }, params);
    }

    /**
     * Has the public void name(View) form that a layout's android:onClick attribute needs; it only
     * closes the screen.
     */
    public void back(View v) {
        finish();
    }

    /**
     * Resets all ten action buttons to GONE so each order state can then make only its own buttons
     * visible.
     */
    public void hideAllActions() {
        itemTvCancelorder.setVisibility(View.GONE);
        tvContactSeller.setVisibility(View.GONE);
        tvRequestBack.setVisibility(View.GONE);
        tvSendGood.setVisibility(View.GONE);
        tvCheckSend.setVisibility(View.GONE);
        itemTvPayment.setVisibility(View.GONE);
        tvAggreeGet.setVisibility(View.GONE);
        tvCancelBack.setVisibility(View.GONE);
        tvCommuntGood.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
    }

    /**
     * 提交订单，
     * OperateType  1为取消订单 2为付款 3为取消退货 4为确认收货 5为申请退货 6为联系卖家 7为删除订单
     * url //请求的url地址（1，2，4，7为 订单id || 3，5为 订单详情id） ；
     * isOlId //再次请求时需要传入 订单详情表id
     * operateType //操作类型 （1-7）
     */
    private void submitOrderAction(String url, boolean isOlId, final int operateType) {
        // When isOlId is true it sends olId (the last goods item asked for return), otherwise the
        // order's oId. Never both.
        Map<String, String> params = new HashMap<>();
        if (isOlId) {
            params.put("olId", orderItemId);
        } else {
            params.put("oId", orderId);
        }
        // On any reply the server's description is shown as a toast, whether the action succeeded
        // or not.
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<OrderStateBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(OrderDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(OrderStateBean response) {
                ToastUtils.show(OrderDetailsActivity.this, response.getMsg().getDesc());
                // Only codes 1, 3, 4 and 7 close the screen on success. Code 5 keeps the screen
                // open without reloading the order.
                if (response.getMsg().getStatus() == 0) {
                    LogUtils.d("ceshi", "orderdetails哈哈哈");
                    switch (operateType) {
                        case 1:
                            finish();
                            break;
                        case 3:
                            finish();
                            break;
                        case 4:
                            finish();
                            break;
                        case 7:
                            finish();
                            break;
                    }
                }
            }
        }, params);
    }
    /**
     * 操作确认弹框
     */
    private void showConfirmDialog(final int action) {
        // A new dialog is built on each call and closed by either button or an outside tap; the
        // final parameter keeps action available to the listeners.
        final Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        View v = View.inflate(OrderDetailsActivity.this, R.layout.dialog_circle_dele, null);
        dialog.show();
        dialog.addContentView(v, new AbsListView.LayoutParams(DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
        dialog.setContentView(v);
        Button btn = (Button) v.findViewById(R.id.btn_circle_ok);
        TextView content_tv = (TextView) v.findViewById(R.id.txt_circle_content);
        // Action 6 shows the same number that its OK branch dials.
        if (action == 1) {
            content_tv.setText("确定要取消订单吗？");
        } else if (action == 2) {
            content_tv.setText("确定要付款吗？");
        } else if (action == 3) {
            content_tv.setText("确定要取消退货吗？");
        } else if (action == 4) {
            content_tv.setText("确定要确认收货吗？");
        } else if (action == 5) {
            content_tv.setText("确定要申请退货吗？");
        } else if (action == 6) {
            content_tv.setText("12345678901");
        } else if (action == 7) {
            content_tv.setText("确定要删除吗？");
        }
        // Runs the chosen action and then dismisses the dialog without waiting for any request to
        // finish.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == 1) {
                    submitOrderAction("http://api.example/app/api/shop/order/quxiaoorder", false, action);
                } else if (action == 2) {
                    //付款
                    Intent orderinfo = new Intent(OrderDetailsActivity.this, StorePayActivity.class);
                    // Payment goes to StorePayActivity with request code 100, sending the stored
                    // total, the order id as "hNhId" and two endpoint strings. When the user comes
                    // back, onRestart reloads the order.
                    orderinfo.putExtra("shop", 1);
                    orderinfo.putExtra("total", orderTotal + "");
                    orderinfo.putExtra("hNhId", orderId);
                    orderinfo.putExtra("PayUrl", "http://api.example/app/api/shop/order/payinfo");
                    orderinfo.putExtra("WeChatUrl", "api/order/WeChatOrderSearchApi");
                    startActivityForResult(orderinfo, 100);
                } else if (action == 3) {
                    submitOrderAction("http://api.example/app/api/shop/order/quxiaotuihuo", true, action);
                } else if (action == 4) {
                    submitOrderAction("http://api.example/app/api/shop/order/querenshouhuo", false, action);
                } else if (action == 5) {
                    submitOrderAction("http://api.example/app/api/shop/order/shenqingtuihuo", true, action);
                } else if (action == 6) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // call permission; a SecurityException is only printed.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678901"));
                        startActivity(intent);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else if (action == 7) {
                    submitOrderAction("http://api.example/app/api/shop/order/delorder", false, action);
                }
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog; no request is sent.
        Button cancel = (Button) v.findViewById(R.id.btn_circle_no);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
