/*
 * Shows a bottom sheet where the user picks up to two product attributes and a quantity, then
 * either adds the item to the server-side cart or starts an immediate purchase. The constructor
 * builds everything through initDialog. It fills the header from the product bean, turns each
 * pipe-separated attribute string into a tag list, and wires the counter, confirm and close
 * controls. The selected tag positions and the count sit in fields shared by those listeners. The
 * confirm handler reads them to build a SettlementBean.Product and the form parameters, and the
 * static DateUtils2.addingToCart flag picks which request is posted.
 */
package com.dalletro.store.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.DialogProductBean;
import com.dalletro.common.bean.SettlementBean;
import com.dalletro.common.bean.ShopBuyingBean;
import com.dalletro.common.bean.ShopCartCountBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.order.ConfirmOrderActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;
import com.dalletro.store.adapter.TagAdapter;
import com.dalletro.store.widget.viewpager.FlowTagLayout;
import com.dalletro.store.widget.viewpager.OnTagClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格选择Dialog (加入购物车 / 立即购买 带数据)
 */
public class ProductDetailDialogAddToCart extends Dialog {
    /**
     * Host activity. It supplies the display size, the image-loading context and the toast
     * context, and it starts the confirm-order screen. In cart mode it is also cast to
     * GoodsDetailActivity to refresh the cart badge, so that mode needs that activity as host.
     */
    private Activity mActivity;
    /**
     * Adapters are created only when the matching attribute info string is non-empty. The confirm
     * handler uses them only under the same check.
     */
    private TagAdapter<String> attributeOneTagAdapter;
    private TagAdapter<String> attributeTwoTagAdapter;
    /**
     * Values in tag order, so a selected position indexes straight into the list to get the chosen
     * value text.
     */
    private List<String> attributeOneValues;
    private List<String> attributeTwoValues;
    private DialogProductBean dialogProductBean;
    /**
     * Selected tag indexes. They start at 0, so the first tag of each row is preselected, and the
     * tag click listeners update them.
     */
    private int attributeOneSelectedPositon = 0;
    private int attributeSecendSelectedPositon = 0;
    /**
     * Quantity sent as scGoodsCount. The +/- listeners reload it from the count view's text on
     * every click.
     */
    private int mCount = 1;

    /**
     * Builds the whole dialog during construction, so it is ready to show as soon as the
     * constructor returns.
     */
    public ProductDetailDialogAddToCart(Activity activity, DialogProductBean productBean) {
        super(activity, R.style.BottomDialog);
        this.mActivity = activity;
        this.dialogProductBean = productBean;
        initDialog();
    }

    /**
     * dialog 窗体 加载显示
     */
    public void initDialog() {
        // Android requires window features to be requested before setContentView adds content.
        // Swapping these two calls throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置Dialog从窗体底部弹出
        lp.gravity = Gravity.BOTTOM;
        //获得窗体的宽高
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        //宽度铺满，高度为屏幕的3/5
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplies before dividing so integer math keeps precision. For example, a 1920 px tall
        // display gives 1920 * 3 / 5 = 1152 px.
        lp.height = d.getHeight() * 3 / 5;
        //设置我们刚才的修改生效
        dialogWindow.setAttributes(lp);
        ImageView cancel = (ImageView) findViewById(R.id.btn_cancel_iv);
        ImageView imageView = (ImageView) findViewById(R.id.dialog_product_icon_iv);
        TextView name = (TextView) findViewById(R.id.dialog_product_name_tv);
        TextView price = (TextView) findViewById(R.id.dialog_product_price_tv);
        Button confirmBtn = (Button) findViewById(R.id.product_confirm_btn);
        ImageView product_add_iv = (ImageView) findViewById(R.id.product_add_iv);
        ImageView product_reduce_iv = (ImageView) findViewById(R.id.product_reduce_iv);

        FlowTagLayout setgAttributeone_ftly = (FlowTagLayout) findViewById(R.id.setgAttributeone_ftly);
        FlowTagLayout setgAttributetwo_ftly = (FlowTagLayout) findViewById(R.id.setgAttributetwo_ftly);

        TextView setgAttributeone_tv = (TextView) findViewById(R.id.setgAttributeone_tv);
        TextView setgAttributetwo_tv = (TextView) findViewById(R.id.setgAttributetwo_tv);

        final TextView product_count_now = (TextView) findViewById(R.id.product_count_now);

        LinearLayout setgAttributeone_llyt = (LinearLayout) findViewById(R.id.setgAttributeone_llyt);
        LinearLayout setgAttributetwo_llyt = (LinearLayout) findViewById(R.id.setgAttributetwo_llyt);

        // With a null bean, none of the header or attribute rows are filled and the layout
        // defaults stay in place.
        if (dialogProductBean != null) {
            if (!TextUtils.isEmpty(dialogProductBean.getProductUrl()))
                GlideUtil.loadAutoSizedImage(mActivity, imageView, dialogProductBean.getProductUrl(), 3);
            if (!TextUtils.isEmpty(dialogProductBean.getProductName()))
                name.setText(dialogProductBean.getProductName());
            else
                name.setText("");
            if (!TextUtils.isEmpty("" + dialogProductBean.getProductPrice()))
                price.setText("￥" + DateUtils2.priceFormat.format(dialogProductBean.getProductPrice()));
            else
                price.setText("");
            // The first attribute row is shown only when its info string has text; otherwise the
            // whole row is hidden.
            if (!TextUtils.isEmpty(dialogProductBean.getgAttributeoneinfo())) {
                setgAttributeone_tv.setText(dialogProductBean.getgAttributeone());
                // String.split takes a regex, so the pipe is escaped to match literally. For
                // example, "S|M|L" gives three tags at positions 0, 1 and 2.
                String[] split = dialogProductBean.getgAttributeoneinfo().split("\\|");
                attributeOneTagAdapter = new TagAdapter<String>(mActivity);
                setgAttributeone_ftly.setAdapter(attributeOneTagAdapter);
                attributeOneValues = new ArrayList<>();
                attributeOneValues.clear();
                for(String s:split){
                    attributeOneValues.add(s);
                }
                attributeOneTagAdapter.addTags(attributeOneValues);
                // Marks the stored default position, 0, as selected, so a first tag is chosen
                // before any click.
                attributeOneTagAdapter.setSelectedPosition(attributeOneSelectedPositon);
                setgAttributeone_ftly.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Updates both the adapter highlight and the field, because the confirm
                        // handler looks up the value through the field.
                        attributeOneTagAdapter.setSelectedPosition(position);
                        attributeOneSelectedPositon = position;
                    }
                });
            } else
                setgAttributeone_llyt.setVisibility(View.GONE);

            // Same handling as the first attribute, using its own adapter, value list and position
            // field.
            if (!TextUtils.isEmpty(dialogProductBean.getgAttributetwoinfo())) {
                setgAttributetwo_tv.setText(dialogProductBean.getgAttributetwo());
                String[] split = dialogProductBean.getgAttributetwoinfo().split("\\|");
                attributeTwoTagAdapter = new TagAdapter<String>(mActivity);
                setgAttributetwo_ftly.setAdapter(attributeTwoTagAdapter);
                attributeTwoValues = new ArrayList<>();
                attributeTwoValues.clear();
                for(String s:split){
                    attributeTwoValues.add(s);
                }
                attributeTwoTagAdapter.addTags(attributeTwoValues);
                attributeTwoTagAdapter.setSelectedPosition(attributeSecendSelectedPositon);
                setgAttributetwo_ftly.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        attributeTwoTagAdapter.setSelectedPosition(position);
                        attributeSecendSelectedPositon = position;
                    }
                });
            } else
                setgAttributetwo_llyt.setVisibility(View.GONE);
        }

        product_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current count from the view's text rather than from the field, so the
                // text is the source of truth. The view must hold a number or parseInt throws.
                mCount = Integer.parseInt(product_count_now.getText().toString());
                mCount++;
                // The displayed count never goes past 10000. For example, 9999 becomes 10000, and
                // a further click leaves the text at 10000.
                if (mCount <= 10000) {
                    product_count_now.setText("" + mCount);
                }
            }
        });
        product_reduce_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCount = Integer.parseInt(product_count_now.getText().toString());
                // Keeps the quantity at 1 or more. A click at 1 changes nothing, and a click at 2
                // shows 1.
                if (mCount >= 2) {
                    mCount--;
                    product_count_now.setText("" + mCount);
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects one product built from the bean plus the chosen attributes and count.
                List<SettlementBean.Product> list = new ArrayList<>();
                final SettlementBean.Product product = new SettlementBean.Product();
                // Missing text fields in the bean are stored as empty strings rather than left
                // unset.
                if (!TextUtils.isEmpty(dialogProductBean.getProductUrl()))
                    product.setProduct_url(dialogProductBean.getProductUrl());
                else
                    product.setProduct_url("");
                if (!TextUtils.isEmpty(dialogProductBean.getProductName()))
                    product.setProduct_name(dialogProductBean.getProductName());
                else
                    product.setProduct_name("");
                if (!TextUtils.isEmpty("" + dialogProductBean.getProductPrice()))
                    product.setProduct_price(dialogProductBean.getProductPrice());
                else
                    product.setProduct_price(0.0);

                if (!TextUtils.isEmpty(dialogProductBean.getProductId()))
                    product.setProduct_id(dialogProductBean.getProductId());
                else
                    product.setProduct_id("");
                // Validation runs only for attributes that have options. Each needs the adapter to
                // report the stored position as selected.
                if (!TextUtils.isEmpty(dialogProductBean.getgAttributeoneinfo())) {
                    if (attributeOneTagAdapter.isSelectedPosition(attributeOneSelectedPositon)){
                        product.setScParamValue(attributeOneValues.get(attributeOneSelectedPositon));
                        product.setScParamName(dialogProductBean.getgAttributeone());
                    } else{
                        ToastUtils.show(mActivity, "请选择"+dialogProductBean.getgAttributeone());
                        // Returning here skips the request and the cancel() below, so the dialog
                        // stays open for the user to choose.
                        return;
                    }
                }
                if (!TextUtils.isEmpty(dialogProductBean.getgAttributetwoinfo())) {
                    if (attributeTwoTagAdapter.isSelectedPosition(attributeSecendSelectedPositon)){
                        product.setScParamValue2(attributeTwoValues.get(attributeSecendSelectedPositon));
                        product.setScParamName2(dialogProductBean.getgAttributetwo());
                    } else{
                        ToastUtils.show(mActivity, "请选择"+dialogProductBean.getgAttributetwo());
                        return;
                    }
                }
                // Copies the count last, after validation has passed.
                product.setProduct_num(mCount);
                list.add(product);
                if (list.size() > 0) {
                    // A shared static flag, read at click time, chooses between adding to the cart
                    // and buying immediately.
                    if (DateUtils2.addingToCart){
                        // Both modes refuse to post without a product id and leave the dialog
                        // open.
                        if (TextUtils.isEmpty(dialogProductBean.getProductId())) {
                            Toast.makeText(mActivity, "商品Id为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Map<String, String> carParams = new HashMap<String, String>();
                        // The member id comes from the stored user profile, so this path expects a
                        // logged-in member.
                        carParams.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
                        carParams.put("gId", dialogProductBean.getProductId());
                        // Attribute pairs are sent only when a value was chosen. A product without
                        // attributes posts only mId, gId and scGoodsCount.
                        if (!TextUtils.isEmpty(product.getScParamValue())) {
                            carParams.put("scParamName", product.getScParamName());
                            carParams.put("scParamValue", product.getScParamValue());
                        }
                        if (!TextUtils.isEmpty(product.getScParamValue2())) {
                            carParams.put("scParamName2", product.getScParamName2());
                            carParams.put("scParamValue2", product.getScParamValue2());
                        }
                        carParams.put("scGoodsCount", "" + product.getProduct_num());
                        // Posts the cart insert as a form. A status of 0 means success; any other
                        // status shows the server's description text.
                        OkHttpClientManager.postForm("http://www.store.example/app/api/shop/shoppingcart/insertshoppingcart", new OkHttpClientManager.ResultCallback<ShopCartCountBean>() {
                            @Override
                            public void onError(Request error, Exception e) {
                                Toast.makeText(mActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(ShopCartCountBean shopCartCountBean) {
                                if (shopCartCountBean.getMsg().getStatus() == 0) {
                                    Toast.makeText(mActivity, "成功加入购物车", Toast.LENGTH_SHORT).show();
                                    // On success it caches the new cart goods count and then asks
                                    // the hosting activity to refresh its badge.
                                    HomeCache.cartGoodsCount = shopCartCountBean.getData().getGoodsCount();
                                    ((GoodsDetailActivity) mActivity).updateCartBadge();
                                } else {
                                    Toast.makeText(mActivity, shopCartCountBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, carParams);
                    }else{
                        if (TextUtils.isEmpty(dialogProductBean.getProductId())) {
                            Toast.makeText(mActivity, "商品Id为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Same parameters as the cart request, with the count taken straight from
                        // mCount.
                        Map<String, String> carParams = new HashMap<String, String>();
                        carParams.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
                        carParams.put("gId", dialogProductBean.getProductId());
                        if (!TextUtils.isEmpty(product.getScParamValue())) {
                            carParams.put("scParamName", product.getScParamName());
                            carParams.put("scParamValue", product.getScParamValue());
                        }
                        if (!TextUtils.isEmpty(product.getScParamValue2())) {
                            carParams.put("scParamName2", product.getScParamName2());
                            carParams.put("scParamValue2", product.getScParamValue2());
                        }
                        carParams.put("scGoodsCount", "" + mCount);
                        // Posts the buy-now request. On success the response supplies the scId
                        // that the confirm-order screen is opened with.
                        OkHttpClientManager.postForm("http://www.store.example/app/api/shop/shoppingcart/buying", new OkHttpClientManager.ResultCallback<ShopBuyingBean>() {
                            @Override
                            public void onError(Request error, Exception e) {
                                Toast.makeText(mActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(ShopBuyingBean shopBuyingBean) {
                                // A non-zero status shows the server message and does not open the
                                // confirm-order screen.
                                if (shopBuyingBean.getMsg().getStatus() != 0) {
                                    Toast.makeText(mActivity, shopBuyingBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                                // The scId is passed as a string extra.
                                intent.putExtra("scId", shopBuyingBean.getData().getScId() + "");
                                mActivity.startActivity(intent);
                            }
                        }, carParams);
                    }
                }
                // Runs as soon as a request is posted, so the dialog closes before the response
                // arrives. The callbacks only use mActivity, not the dialog views.
                cancel();
            }
        });
        // The close icon dismisses the dialog without sending anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
