/*
 * Shows the order-confirmation screen for a set of cart items and submits the order. onCreate
 * binds the views, then initViews reads the cart id from the launching intent and attaches the
 * listeners. loadPreorder posts that id to fetch a ConfirmOrderBean, and showOrderData turns it
 * into per-shop OrderShopBean groups, the fee and total labels, and the address id. One listener
 * keeps the shared flags needInvoice, invoiceType and invoiceTitleType in step with the three
 * radio groups, and submitOrder reads those flags together with the edit texts to build the order
 * form. A successful order opens StorePayActivity and closes this screen; picking an address
 * elsewhere comes back through onActivityResult and replaces addressId.
 */
package com.dalletro.store.activity.order;

import SunStarView.MyListView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ConfirmOrderBean;
import com.dalletro.common.bean.OrderBean;
import com.dalletro.common.bean.OrderShopBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.store.activity.StorePayActivity;
import com.dalletro.store.activity.cart.ShopAddressActivity;
import com.dalletro.store.adapter.OrderShopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单Activity
 */

public class ConfirmOrderActivity extends BaseFragmentActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.orders_address)
    TextView ordersAddress;
    @BindView(R.id.order_lv)
    MyListView orderLv;
    @BindView(R.id.order_sum2)
    TextView orderSum2;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.order_pay)
    TextView orderPay;

    @BindView(R.id.rg_need_invoice)
    RadioGroup needInvoiceRg;//是否需要发票
    @BindView(R.id.rg_invoice_style)
    RadioGroup styleInvoiceRg;//发票类型

    @BindView(R.id.rg_invoice_title)
    RadioGroup titleInvoiceRg;//发票抬头类型
    @BindView(R.id.need_invoice_lly)
    LinearLayout needInvoiceLly;//发票类型LinearLayout
    @BindView(R.id.invoice_title_lly)
    LinearLayout titleInvoiceLly;//发票抬头类型LinearLayout
    @BindView(R.id.edit_invoice_info)
    LinearLayout editInvoiceInfo;//增值发票信息LinearLayout
    @BindView(R.id.edit_invoice_content)
    EditText editInvoiceTitle;//发票抬头内容
    @BindView(R.id.edit_invoice_nsrsbh)
    EditText et_nsrsbh;//纳税人识别码
    @BindView(R.id.company_name)
    EditText companyNameEdit;
    @BindView(R.id.shibie_no)
    EditText shibieNo;
    @BindView(R.id.sign_address)
    EditText signAddress;
    @BindView(R.id.tel_tv)
    EditText telEdit;
    @BindView(R.id.bank_tv)
    EditText bankEdit;
    @BindView(R.id.bank_no)
    EditText bankNoEdit;

    /**
     * Shows the summed delivery fees of all shops.
     */
    @BindView(R.id.delivery_method_tv)
    TextView sendPriceTv;
    /**
     * Shows the total sent by the server, not a sum computed on this screen.
     */
    @BindView(R.id.shop_money_tv)
    TextView totalPriceTv;
    @BindView(R.id.order_message_et)
    EditText orderMessageEt;
    @BindView(R.id.rb_normal_invoice)
    RadioButton normalInvoiceRb;//普通发票
    @BindView(R.id.rb_appreciation_invoice)
    RadioButton appreciationInvoice;//增值发票
    @BindView(R.id.rb_personal)
    RadioButton personalRb;//个人


    /**
     * Reused both for the address picker and for the payment screen launch.
     */
    private Intent nextIntent;
    /**
     * cartId is overwritten by the scId extra and becomes null if that extra is absent. addressId
     * stays null until a preorder address or a picked address arrives.
     */
    private String addressId, cartId = "";
    private String needInvoice = "1";//是否需要发票，1不需要，0需要
    private String invoiceType = "";//0普通发票, 1增值发票
    private String invoiceTitleType = "";//0个人, 1单位
    /**
     * Filled from the edit texts only when an ordinary invoice with a unit title is submitted, and
     * reset to empty in every other branch.
     */
    private String invoiceTitle, taxNumber;
    /**
     * Built by showOrderData; submitOrder refuses to send while it is null or empty, because the
     * note key needs the first shop's id.
     */
    private List<OrderShopBean> shopOrders;
    /**
     * The formatted server total, passed on to the payment screen as the total extra.
     */
    private String totalText = "";

    /**
     * One listener serves all three radio groups, so it dispatches on the checked button id rather
     * than on the group.
     */
    private RadioGroup.OnCheckedChangeListener invoiceCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                // Turning invoices on resets the choice to an ordinary invoice with a personal
                // title, both in the buttons and in the flags.
                case R.id.rb_1://需要发票
                    needInvoiceLly.setVisibility(View.VISIBLE);
                    titleInvoiceLly.setVisibility(View.VISIBLE);
                    // Checking these buttons can fire this listener again for their own groups,
                    // which runs the rb_normal_invoice and rb_personal cases; the flags set below
                    // match what those cases set.
                    normalInvoiceRb.setChecked(true);
                    personalRb.setChecked(true);
                    needInvoice = "0";//是否需要发票，1不需要，0需要
                    invoiceType = "0";//0普通发票, 1增值发票
                    invoiceTitleType = "0";//0个人, 1单位
                    break;
                // Only needInvoice changes here; the type flags keep their old values, but
                // submitOrder does not read them while needInvoice is 1.
                case R.id.rb_2://不需要
                    needInvoiceLly.setVisibility(View.GONE);
                    titleInvoiceLly.setVisibility(View.GONE);
                    needInvoice = "1";//是否需要发票，1不需要，0需要
                    break;
                case R.id.rb_normal_invoice://普通发票
                    editInvoiceInfo.setVisibility(View.GONE);
                    titleInvoiceLly.setVisibility(View.VISIBLE);
                    invoiceType = "0";//0普通发票, 1增值发票
                    // The title type follows whatever the title group has checked now: rb_unit
                    // gives 1, and any other id, including no selection, gives 0.
                    invoiceTitleType = titleInvoiceRg.getCheckedRadioButtonId() == R.id.rb_unit ? "1" : "0";//0个人, 1单位
                    invoiceTitle = "";
                    taxNumber = "";
                    break;
                case R.id.rb_appreciation_invoice://增值发票
                    editInvoiceInfo.setVisibility(View.VISIBLE);
                    titleInvoiceLly.setVisibility(View.GONE);
                    invoiceType = "1";//0普通发票, 1增值发票
                    // A VAT invoice has no title type; the company fields inside editInvoiceInfo
                    // are used instead.
                    invoiceTitleType = "";//0个人, 1单位
                    invoiceTitle = "";
                    taxNumber = "";
                    break;
                // A personal title needs neither title text nor a taxpayer number, so both inputs
                // are hidden.
                case R.id.rb_personal://个人
                    editInvoiceTitle.setVisibility(View.GONE);
                    et_nsrsbh.setVisibility(View.GONE);
                    invoiceTitleType = "0";
                    break;
                case R.id.rb_unit://单位
                    editInvoiceTitle.setVisibility(View.VISIBLE);
                    et_nsrsbh.setVisibility(View.VISIBLE);
                    invoiceTitleType = "1";
                    break;
            }
        }
    };

    /**
     * Handles the address row and the pay button, the two views that initViews gives this
     * listener.
     */
    private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {

            switch (view.getId()) {
                case R.id.ll_adress:
                    nextIntent = new Intent(ConfirmOrderActivity.this, ShopAddressActivity.class);
                    nextIntent.putExtra("setAddress", "address");
                    // Request code 1 is the one onActivityResult checks before it reads the picked
                    // address.
                    startActivityForResult(nextIntent, 1);
                    break;
                case R.id.order_pay:
                    submitOrder();
                    break;
            }
        }
    };

    /**
     * Runs on the preorder response: it fills the address labels, groups cart lines by shop, and
     * sets the fee and total labels.
     */
    public void showOrderData(ConfirmOrderBean.DataBean data) {
        // Each label changes only when its own value is non-empty; an empty street leaves the
        // whole address label unchanged even when province and city are set.
        if (data.getGoodsaddresslist() != null) {
            if (!TextUtils.isEmpty(data.getGoodsaddresslist().getGaName())) {
                orderName.setText("收货人：" + data.getGoodsaddresslist().getGaName());
            }
            if (!TextUtils.isEmpty(data.getGoodsaddresslist().getGaPhone())) {
                orderPhone.setText(data.getGoodsaddresslist().getGaPhone());
            }
            if (!TextUtils.isEmpty(data.getGoodsaddresslist().getGaAddress())) {
                ordersAddress.setText("收货地址：" + data.getGoodsaddresslist().getGaProvince() + data.getGoodsaddresslist().getGaCity() + data.getGoodsaddresslist().getGaArea() + data.getGoodsaddresslist().getGaAddress());
            }
            // Concatenating with an empty string turns the id into text, so addressId is set
            // whenever an address object is present.
            addressId = data.getGoodsaddresslist().getGaId() + "";
        }

        shopOrders = new ArrayList<>();
        double total = 0.0;
        double expense = 0.0;
        // For each shop, the cart lines whose shop id matches are collected and totalled. For
        // example, lines of 10.0 × 3 and 5.0 × 2 with a fee of 8.0 give 30 + 10 + 8 = 48.0.
        for (ConfirmOrderBean.DataBean.ListBean sbean : data.getList()) {
            // Reset for each shop so that every OrderShopBean carries only its own subtotal, while
            // expense keeps adding fees across all shops.
            total = 0.0;
            expense +=  sbean.getKuaidif();//此处是快递费
            List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> carts = new ArrayList<>();
            for (ConfirmOrderBean.DataBean.ShoppingcartlistBean cart : data.getShoppingcartlist()) {
                // A cart line whose shop id matches no listed shop ends up in no group.
                if(cart.getsId().equals(sbean.getSId())){
                    carts.add(cart);
                    total += cart.getScTotalPrice()*cart.getScGoodsCount();
                }
            }
            // The shop's delivery fee is added once after its items, not once per line.
            total +=  sbean.getKuaidif();//此处是快递费
            OrderShopBean shopOrder = new OrderShopBean(sbean.getSId(), sbean.getSName(), sbean.getSImg(), sbean.getKuaidif(), total, "", carts);
            shopOrders.add(shopOrder);
        }


        OrderShopAdapter adapter = new OrderShopAdapter(this, shopOrders);
        sendPriceTv.setText("￥" + DateUtils2.priceFormat.format(expense));
        // Shows the server total, which is not checked against the per-shop sums computed above.
        totalPriceTv.setText("￥" + DateUtils2.priceFormat.format(data.getTotal()));
        orderLv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(data.getTotal() + "")) {
            orderSum2.setText("合计:￥" + DateUtils2.priceFormat.format(data.getTotal()));
        }

        // Kept for the payment screen that is launched after a successful submit.
        totalText = DateUtils2.priceFormat.format(data.getTotal())+"";
    }

    public void back(android.view.View view) {
        finish();
    }

    /**
     * Wires shared listener objects to several views; each listener tells the cases apart by view
     * or button id.
     */
    public void initViews() {
        titleBackIv.setVisibility(android.view.View.VISIBLE);
        titleNameTv.setText(R.string.confirm_order);

        // The scId extra holds the cart ids that both server calls send; getStringExtra gives null
        // when the extra is missing.
        cartId = this.getIntent().getStringExtra("scId");

        llAdress.setOnClickListener(clickListener);
        orderPay.setOnClickListener(clickListener);
        needInvoiceRg.setOnCheckedChangeListener(invoiceCheckListener);
        styleInvoiceRg.setOnCheckedChangeListener(invoiceCheckListener);
        titleInvoiceRg.setOnCheckedChangeListener(invoiceCheckListener);
    }

    /**
     * Posts the member id and cart id to the preorder endpoint and hands the response to
     * showOrderData.
     */
    public void loadPreorder() {
        if (TextUtils.isEmpty(cartId)) {
            Toast.makeText(this, "购物车Id为空！", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new HashMap<>();
            // Assumes UserPrefs holds a logged-in member; its id goes into the form as text.
            map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
            map.put("scId", cartId);
            OkHttpClientManager.postForm("https://www.shop.example/mall/api/shop/shoppingcart/preorder",
                    new OkHttpClientManager.ResultCallback<ConfirmOrderBean>() {
                        public void handleOrderResponse(ConfirmOrderBean response) {
                            showOrderData(response.getData());
                        }

                        @Override
                        public void onError(Request error, Exception e) {
                            Toast.makeText(ConfirmOrderActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(ConfirmOrderBean response) {
                            // Only success reaches showOrderData. On error shopOrders stays null,
                            // so a later submit stops with the not-loaded toast.
                            handleOrderResponse((ConfirmOrderBean) response);
                        }
                    }, map);
        }
    }


    /**
     * Validates the address, then the invoice inputs, then the loaded order, returning with a
     * toast at the first failure, and then posts the form that creates the order.
     */
    public void submitOrder() {
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showToast(this, "请填写收货地址");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
            map.put("scId", cartId);
            map.put("maId", addressId);

            // Locally 0 means an invoice is wanted, but the server field uses the opposite coding:
            // oNeedInvoice is sent as 1 here and as 0 in the no-invoice branch.
            if (needInvoice.equals("0")) {
                map.put("oNeedInvoice", "1");
                if (invoiceType.equals("1")) {//增值发票
                    map.put("oInvoiceType", "1");//0普通发票, 1增值发票
                    String company = companyNameEdit.getText().toString();//单位名称
                    String t_number = shibieNo.getText().toString();//纳税人识别号
                    String registeredAddress = signAddress.getText().toString();//注册地址
                    String phone = telEdit.getText().toString();//电话
                    String bank = bankEdit.getText().toString();//开户银行
                    String bankNo = bankNoEdit.getText().toString();//银行账号

                    // All six company fields are required; whitespace-only input passes this check
                    // because it is compared with the empty string.
                    if (company.equals("") || t_number.equals("") || registeredAddress.equals("") || phone.equals("") || bank.equals("") || bankNo.equals("")) {
                        ToastUtils.showToast(this, "有必填项未写");
                        return;
                    }
                    // The registered telephone must pass CommonUtils.isMobilePhone before anything
                    // is sent.
                    if (!CommonUtils.isMobilePhone(phone)) {
                        ToastUtils.showToast(this, "请正确填写手机号");
                        return;
                    }

                    // A VAT invoice sends no title or tax number under the ordinary-invoice keys;
                    // the company fields carry that data instead.
                    invoiceTitle = "";
                    taxNumber = "";



                    map.put("oCorporateName", company);
                    map.put("oTaxpayerIdentificationNumber", t_number);
                    map.put("oRegisteredAddress", registeredAddress);
                    map.put("oRegisteredTelephone", phone);
                    map.put("oBankAccount", bank);
                    map.put("oAccountOpening", bankNo);
                } else {//普通发票
                    map.put("oInvoiceType", "0");//0普通发票, 1增值发票
                    if (invoiceTitleType == "0") {//0个人, 1单位
                        invoiceTitle = "";
                        taxNumber = "";
                    } else {
                        // Both checks apply only when the title type is 1, and each one stops the
                        // submit with its own toast.
                        if (invoiceTitleType.equals("1")&&TextUtils.isEmpty(editInvoiceTitle.getText().toString())) {
                            ToastUtils.showToast(this, "请填写发票抬头");
                            return;
                        }
                        if (invoiceTitleType.equals("1")&&TextUtils.isEmpty(et_nsrsbh.getText().toString())) {
                            ToastUtils.showToast(this, "请填写纳税人识别号");
                            return;
                        }
                        // The text is sent untrimmed, so leading or trailing spaces reach the
                        // server.
                        invoiceTitle = editInvoiceTitle.getText().toString();
                        taxNumber = et_nsrsbh.getText().toString();
                    }
                    // hoiAlias carries the taxpayer number; both keys are sent even when empty, as
                    // for a personal title.
                    map.put("oInvoiceTitle", invoiceTitle);
                    map.put("hoiAlias", taxNumber);
                }
            } else {
                map.put("oNeedInvoice", "0");
                invoiceTitle = "";
                taxNumber = "";
            }
            // This check runs after invoice validation, so an unloaded order still shows invoice
            // errors first.
            if (shopOrders == null || shopOrders.isEmpty()) {
                ToastUtils.showToast(this, "订单信息未加载");
                return;
            }
            // The buyer note goes only under the first shop's id, with the key liuyan followed by
            // that id; an empty or blank note is sent as an empty value.
            if(TextUtils.isEmpty(orderMessageEt.getText().toString().trim())){
                map.put("liuyan"+shopOrders.get(0).getsId(), "");
            }else {
                map.put("liuyan"+shopOrders.get(0).getsId(), orderMessageEt.getText().toString().trim());
            }
            // The order is created from the cart ids; apart from the note key, the shop groups are
            // not sent.
            OkHttpClientManager.postForm("https://www.shop.example/mall/api/shop/order/generateorder",
                    new OkHttpClientManager.ResultCallback<OrderBean>() {
                        public void handleSubmitResponse(OrderBean response) {
                            // Status 0 counts as success; any other status shows the server's
                            // description and leaves the form open.
                            if ((response.getMsg().getStatus()) == 0) {
                                nextIntent = new Intent(ConfirmOrderActivity.this, StorePayActivity.class);
                                nextIntent.putExtra("total",totalText);
                                nextIntent.putExtra("shop", 1);
                                // The new order id becomes the hNhId extra, turned into text by
                                // concatenation.
                                nextIntent.putExtra("hNhId",response.getData().getOId()+"");
                                nextIntent.putExtra("PayUrl", "https://www.shop.example/mall/api/shop/order/payinfo");
                                nextIntent.putExtra("WeChatUrl", "api/order/WeChatOrderSearchApi");

                                startActivity(nextIntent);
                                // Finishing removes this screen, so leaving the payment screen
                                // does not come back to the confirm form.
                                finish();
                            } else {
                                ToastUtils.showToast(ConfirmOrderActivity.this, response.getMsg().getDesc());
                            }
                        }

                        @Override
                        public void onError(Request error, Exception e) {
                            Toast.makeText(ConfirmOrderActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(OrderBean response) {
                            handleSubmitResponse((OrderBean) response);
                        }
                    }, map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. For request 1, addressId is replaced even when no
        // address_id comes back, and submitOrder then asks for an address again.
        if (data != null) {
            if (1 == requestCode) {
                String name = data.getStringExtra("user_name");
                String phone = data.getStringExtra("phone");
                String address = data.getStringExtra("address");
                addressId = data.getStringExtra("address_id");
                if (!TextUtils.isEmpty(name)) {
                    orderName.setText(name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    orderPhone.setText(phone);
                }
                if (!TextUtils.isEmpty(address)) {
                    ordersAddress.setText(address);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_confirm_order);
        // Binding must come first because initViews and the listeners use the bound fields.
        // loadPreorder then needs the cartId that initViews reads.
        ButterKnife.bind(this);

        initViews();
        loadPreorder();
    }
}
