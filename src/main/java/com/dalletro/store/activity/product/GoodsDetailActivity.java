/*
 * Shows one store product. onCreate binds views, and initViews wires the tabs, click handlers and
 * the two-page ViewPager and reads productId from the launching Intent. loadGoodsDetail then posts
 * that id and hands the parsed reply to showGoodsDetail, which fills the banner, prices, shipping,
 * shop block and favourite buttons. The loaded goodsData, imgList, productId and shopId are then
 * read by the click handlers for sharing, adding to cart, opening the shop and toggling the
 * favourite. Several values reach other screens through static fields on DateUtils2 and HomeCache
 * rather than Intent extras, and the banner auto-scrolls only between onResume and onPause.
 */
package com.dalletro.store.activity.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.DialogProductBean;
import com.dalletro.common.bean.MallDetailBean;
import com.dalletro.common.bean.QuXiaoBean;
import com.dalletro.common.bean.YangLaoBean;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.ShopMallActivity;
import com.dalletro.store.activity.cart.ShopCartActivity;
import com.dalletro.store.adapter.BannerImageHolder;
import com.dalletro.store.fragment.product.GoodEvaluateFragment;
import com.dalletro.store.fragment.product.GraphicDetailsFragment;
import com.dalletro.store.widget.ProductDetailDialogAddToCart;
import com.dalletro.store.widget.snapscrollview.McoySnapPageLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseAppCompatActivity {

    private String logTag = "GoodsDetailActivity";
    private ViewPager viewPager;
    private ImageView cursorView;
    private TextView graphicTab, evaluateTab;
    /**
     * Both are set at the end of initViews and read by onPageSelected to work out how far the tab
     * cursor slides.
     */
    private int cursorWidth, cursorOffset;
    Bitmap cursorBitmap;
    LinearLayout.LayoutParams cursorParams;
    // 记录上一次偏移量
    private int currentPage;
    private FrameLayout bannerFrame;
    ConvenientBanner banner;
    TextView goodsNameTv, priceTv, originalPriceTv, expressTv, salesTv;
    ImageView shopIconIv;
    TextView shopNameTv, goodsCountTv, collectionCountTv;
    /**
     * Starts as the Intent extra and is overwritten with the server's gId once details arrive; an
     * empty value stops loadGoodsDetail from sending a request.
     */
    private String productId = "";
    private String shopId = "";
    /**
     * Filled by showGoodsDetail; its first entry serves as the share picture and the cart dialog
     * image, and both paths check for an empty list first.
     */
    private List<ImgList> imgList = new ArrayList<>();
    /**
     * Null until the detail reply arrives, and addToCart returns early while it is null.
     */
    private MallDetailBean.DataBean goodsData;
    // 底部导航
    LinearLayout addToCartLayout;
    private LinearLayout enterStoreLayout;
    private LinearLayout enterStoreContainer;
    private TextView enterStoreTv;
    private TextView cartTv, cartCountTv;


    private LinearLayout isCollectLayout;
    private TextView titleTv, buyNowTv;
    private ImageView backIv;
    private String goodsInfo;
    private String goodsInfoImg;
    // Fragment
    private GraphicDetailsFragment graphicFragment;
    private GoodEvaluateFragment evaluateFragment;
    private String servicePhone;

    //收藏
    @BindView(R.id.good_collection_llyt)
    LinearLayout goodCollectionLlyt;
    @BindView(R.id.not_collect_tv)
    TextView notCollectTv;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.contact_custom)
    LinearLayout contact_custom;

    private String collectFlag;


    /**
     * Declared public and initialised to null; this class never assigns it.
     */
    public McoySnapPageLayout snapPageLayout = null;//on Screen  Button Page View
    private int collectionCount = 0;

    /**
     * 分享商品
     */
    private void shareGoods(String _ShareString, String _ShareUrl, String _RequestImgUrl) {
        // Logs the three inputs before the share sheet opens.
        Log.i(logTag, "title: " + _ShareString);
        Log.i(logTag, "url: " + _ShareUrl);
        Log.i(logTag, "picurl: " + _RequestImgUrl);
        OnekeyShare oks = new OnekeyShare();
        final String picUrl = _RequestImgUrl;
        final String url = _ShareUrl;
        // Passed to OnekeyShare before show, so the share sheet opens with the web-page content
        // set below.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(_ShareString);
        // The callback runs once the user picks a platform and turns every share into a web-page
        // link carrying the product URL and first banner image; the final copies above let the
        // anonymous class capture them.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setSite("Site");
                paramsToShare.setImageUrl(picUrl);
                paramsToShare.setUrl(url);
            }

        });
        oks.show(GoodsDetailActivity.this);
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // With no product id there is nothing to ask for, so no request is sent.
        if (!TextUtils.isEmpty(productId)) {
            Map<String, String> params = new HashMap<>();
            // A guest still gets details, with an empty mId sent in place of the member id.
            if (UserPrefs.getInstance().getMember() == null) {
                params.put("mId", "");
            } else {
                params.put("mId", UserPrefs.getInstance().getMember().getM_ID()+"");
            }
            params.put("gId", productId);

            // Both callbacks dismiss the loading dialog that initViews opened; only a successful
            // reply fills the screen.
            OkHttpClientManager.postForm("http://www.shop.example/app/api/shop/mall/malldetail", new OkHttpClientManager.ResultCallback<MallDetailBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    SunStarUtils.DialogUtils.dismissDialog();
                    Toast.makeText(GoodsDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(MallDetailBean mallDetailBean) {
                    SunStarUtils.DialogUtils.dismissDialog();
                    showGoodsDetail(mallDetailBean.getData());
                }
            }, params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // ButterKnife must bind first, because initViews attaches click listeners to the bound
        // views notCollectTv, collectTv and contact_custom.
        ButterKnife.bind(this);
        // initViews runs before the request because it reads productId from the Intent and creates
        // graphicFragment, which showGoodsDetail uses.
        initViews();
        loadGoodsDetail();
    }

    /**
     * Fills every detail widget from one reply; when the reply has no goods object, nothing is
     * shown and only goodsData is stored.
     */
    public void showGoodsDetail(MallDetailBean.DataBean dataBean) {
        goodsData = dataBean;
        MallDetailBean.DataBean.GoodsBean goodsBean = dataBean.getGoods();
        if (goodsBean != null) {
            shopId = dataBean.getShop().getSId() + "";
            productId = goodsBean.getGId() + "";
            // goodsInfo and goodsInfoImg are kept so the graphic tab can be refilled each time it
            // is tapped.
            goodsInfo = goodsBean.getGInfo().toString();
            LogUtils.d(logTag, "gInfo: " + goodsInfo);
            goodsInfoImg = goodsBean.getGInfoImg().toString();
            servicePhone = dataBean.getShop().getSPhone();


            //讲解信息
            // 商品详情
            graphicFragment.setDetails(goodsInfo, goodsInfoImg);

            // 商品轮播图
            String imageNames[] = goodsBean.getGImg().toString().split(",");

            // Image names arrive as one comma-separated string. Empty pieces are skipped but keep
            // their index: "a.jpg,,b.jpg" gives two entries with CI_ID 0 and 2. The list is added
            // to and never cleared here.
            for (int i = 0; i < imageNames.length; i++) {

                String str = imageNames[i];
                if (!TextUtils.isEmpty(str)) {
                    ImgList img = new ImgList();
                    img.setCI_ID(i);
                    img.setCI_IMGS("http://203.0.113.10:8080/appImg/" + str);
                    imgList.add(img);
                }
            }

            /**
             * 判断显示还是隐藏收藏和取消收藏
             */

            collectFlag = dataBean.getCollectgoods();
            // "0" means the member has not saved this product, so the add-favourite button shows;
            // any other value shows the remove button.
            if (dataBean.getCollectgoods().equals("0")) {
                collectTv.setVisibility(View.GONE);
                notCollectTv.setVisibility(View.VISIBLE);

            } else {
                collectTv.setVisibility(View.VISIBLE);
                notCollectTv.setVisibility(View.GONE);

            }

            //设置滚动图片
            // 设置轮播图
            banner.setPointViewVisible(true)
                    // 网络加载图片
                    .setPages(new CBViewHolderCreator<BannerImageHolder>() {
                        @Override
                        public BannerImageHolder createHolder() {
                            return new BannerImageHolder();
                        }
                    }, imgList).setPointViewVisible(true)
                    .setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Resets the banner to its first image after the pages are replaced.
            banner.setcurrentitem(0);

            // 商品名称
            if (!TextUtils.isEmpty(goodsBean.getGName())) {
                goodsNameTv.setText(goodsBean.getGName());
            }
            // 商品价格
            double gPrice = goodsBean.getGPrice();
            double gOriginalPrice = goodsBean.getGOriginalPrice();
            // A discount is shown only when the current price is strictly lower. For example,
            // price 80 and original 100 show "促销价￥" with 80 and a struck-through ￥100, while equal
            // prices hide the original price.
            if (gPrice < gOriginalPrice) {

                priceTv.setText("促销价￥" + DateUtils2.priceFormat.format(gPrice));
                originalPriceTv.setVisibility(View.VISIBLE);
                originalPriceTv.setText("￥" + DateUtils2.priceFormat.format(gOriginalPrice));
                originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceTv.setText("￥" + DateUtils2.priceFormat.format(gPrice));
                originalPriceTv.setVisibility(View.GONE);
            }

            // 配送方式
            if (dataBean.getExpress() != null) {
                // A missing express object and an express with an empty name both show "无".
                if (!TextUtils.isEmpty(dataBean.getExpress().getEName())) {
                    expressTv.setText(dataBean.getExpress().getEName() + "￥" + DateUtils2.priceFormat.format(dataBean.getExpress().getEMoney()));
                } else {
                    expressTv.setText("无");
                }
            } else {
                expressTv.setText("无");
            }

            // The count is concatenated with an empty string before the emptiness test, so the
            // text is never empty.
            if (!TextUtils.isEmpty(goodsBean.getGCount() + "")) {
                salesTv.setText("销量：" + goodsBean.getGCount());
            }
            // 店铺图标
            if (!TextUtils.isEmpty(dataBean.getShop().getSImg())) {
                // The shop icon path from the reply is appended to the image server prefix, the
                // same one the banner uses.
                GlideUtil.loadImage(this, "http://203.0.113.10:8080/appImg/" + dataBean.getShop().getSImg(), shopIconIv);
            }
            // 商铺名称
            if (!TextUtils.isEmpty(dataBean.getShop().getSName())) {
                shopNameTv.setText(goodsBean.getSName());
            }
            // 总商品数
            if (!TextUtils.isEmpty(dataBean.getShop().getSGoodsCount() + "")) {
                // The label shows dataBean.getCount(), while the test above reads the shop's own
                // goods count.
                goodsCountTv.setText("总商品：" + dataBean.getCount());
            }
            // 收藏数
            if (!TextUtils.isEmpty(dataBean.getShop().getSCollectionCount() + "")) {
                // collectionCount holds the shop's favourite total, and the label is built from
                // it.
                collectionCount = dataBean.getShop().getSCollectionCount();
                collectionCountTv.setText("收藏数：" + collectionCount);
            }
            // 评价数量
            if (!TextUtils.isEmpty(dataBean.getPjshuliang() + "")) {
                // The review tab title carries the review count in brackets.
                evaluateTab.setText("评价（" + dataBean.getPjshuliang() + "）");
            }
        }


    }

    /**
     * 加入收藏夹
     */
    public void addCollect(String productId, String state) {
        // Guests are sent to login without retrying the save afterwards.
        if (UserPrefs.getInstance().getMember() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if (TextUtils.isEmpty(productId)) {
                Toast.makeText(this, "商品Id为空！", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
                // The product id travels under the key cShopid.
                params.put("cShopid", productId);
                params.put("cStatus", state);

                OkHttpClientManager.postForm("http://www.shop.example/app/api/shop/collect/insertcollect", new OkHttpClientManager.ResultCallback<YangLaoBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(GoodsDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    // The reply body is not inspected: any successful callback switches to the
                    // remove button and shows a success toast.
                    @Override
                    public void onResponse(YangLaoBean addCollectBean) {
                        collectTv.setVisibility(View.VISIBLE);
                        notCollectTv.setVisibility(View.GONE);

                        ToastUtils.showToast(GoodsDetailActivity.this, "收藏成功");
                    }
                }, params);
            }
        }
    }

    /**
     * 取消收藏
     */
    public void removeCollect(String productId, String state) {

        // Unlike addCollect, this does not check for a logged-in member before reading the member
        // id.
        if (TextUtils.isEmpty(productId)) {
            Toast.makeText(this, "商品Id为空！", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
            params.put("id", productId);
            params.put("status", state);
            OkHttpClientManager.postForm("http://www.shop.example/app/api/shop/collect/quxiaocollect", new OkHttpClientManager.ResultCallback<QuXiaoBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(GoodsDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                // Any successful callback switches back to the add button, mirroring addCollect.
                @Override
                public void onResponse(QuXiaoBean quxiaoBean) {
                    collectTv.setVisibility(View.GONE);
                    notCollectTv.setVisibility(View.VISIBLE);

                    ToastUtils.showToast(GoodsDetailActivity.this, "取消收藏成功");
                }
            }, params);
        }


    }


    /**
     * Public with a View parameter so a layout onClick attribute can close the screen.
     */
    public void back(View v) {
        finish();
    }

    /**
     * 监听事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves every clickable view, and this switch picks the action by view
            // id.
            switch (view.getId()) {
                // Tab 0 shows the text-and-image details, and tapping it pushes the stored info in
                // again before switching pages.
                case R.id.graphic_details_tv:
                    // 图文详情
                    graphicFragment.setDetails(goodsInfo, goodsInfoImg);
                    viewPager.setCurrentItem(0);
                    break;
                // The review fragment is told the current product id only when its tab is tapped.
                case R.id.evaluate_tv:
                    // 评价
                    evaluateFragment.setGoodId(productId);
                    viewPager.setCurrentItem(1);
                    break;

                // This layout id starts sharing. Nothing happens until at least one banner image
                // has loaded, since the first image becomes the share picture.
                case R.id.is_collect_llyt:
                    // 分享商品
                    if (imgList.size() > 0) {
                        String share_url = "http://www.shop.example/app/web/shop/mall/malldetail?gId=" + productId;
                        shareGoods("优品商城", share_url, imgList.get(0).getCI_IMGS());
                    }
                    break;

                // Three ids fall through to the same shop-entry action.
                case R.id.ll_enter_store_contaner:
                case R.id.enter_store_llyt:
                case R.id.tv_enter_store_bottom:
                    //进入店铺
                    Intent intent1 = new Intent(GoodsDetailActivity.this, ShopMallActivity.class);
                    // The shop screen gets its mode and shop id through static fields on
                    // DateUtils2, so both must be set before startActivity.
                    DateUtils2.mallMode = 2;
                    DateUtils2.shopId = shopId;
                    startActivity(intent1);
                    break;

                // Add to cart and buy now share one dialog, so the static DateUtils2.addingToCart
                // flag is set first, true here and false for buy now, to record which button
                // opened it.
                case R.id.add_shop_car_llyt:
                    //加入购物车
                    DateUtils2.addingToCart = true;
                    addToCart();
                    break;

                case R.id.buy_immediately_bt:
                    //立即购买
                    DateUtils2.addingToCart = false;
                    addToCart();
                    break;

                // A guest is sent to login with request code 201, and onActivityResult opens the
                // cart if that login succeeds.
                case R.id.tv_shop_detail_cart:
                    //进入购物车
                    if (UserPrefs.getInstance().getMember() == null) {
                        Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 201);
                    } else {

                        Intent intent2 = new Intent(GoodsDetailActivity.this, ShopCartActivity.class);
                        startActivity(intent2);
                    }

                    break;

                case R.id.title_back_iv:
                    finish();
                    break;

                // Both favourite calls pass the status "0".
                case R.id.not_collect_tv:
                    //添加收藏夹
                    addCollect(productId, "0");
                    break;
                case R.id.collect_tv:
                    //取消收藏
                    removeCollect(productId, "0");
                    break;

                case R.id.contact_custom:
                    //电话客服
                    if (TextUtils.isEmpty(servicePhone)) {
                        ToastUtils.showToast(GoodsDetailActivity.this, "暂无客服电话");
                    } else {

                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
                        // FLAG_ACTIVITY_NEW_TASK is set before the dialer is started from this
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        GoodsDetailActivity.this.startActivity(intent);
                    }

                    break;
            }

        }
    };

    /**
     * 刷新购物车
     */
    public void updateCartBadge() {
        // 动态加载购物车数量
        if (HomeCache.cartGoodsCount != 0) {
            // HomeCache.cartGoodsCount is shared state; a count of zero hides the badge, and any
            // other value, for example 3, shows "3".
            cartCountTv.setVisibility(View.VISIBLE);
            cartCountTv.setText(HomeCache.cartGoodsCount + "");
        } else {
            cartCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化View
     */
    public void initViews() {
        //加载框
        SunStarUtils.DialogUtils.showDialog(GoodsDetailActivity.this, "加载中");

        // The loading dialog shown above stays until either callback in loadGoodsDetail dismisses
        // it.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Screen size is stored in static DateUtils2 fields, where other classes can read it.
        DateUtils2.screenWidth = outMetrics.widthPixels;
        DateUtils2.screenHeight = outMetrics.heightPixels;


        viewPager = (ViewPager) findViewById(R.id.good_vp_bet);
        cursorView = (ImageView) findViewById(R.id.good_cursor_bet);
        graphicTab = (TextView) findViewById(R.id.graphic_details_tv);
        evaluateTab = (TextView) findViewById(R.id.evaluate_tv);

        //为了获取控件
        banner = (ConvenientBanner) findViewById(R.id.shop_index_cb);
        goodsNameTv = (TextView) findViewById(R.id.good_detail_name_tv);
        priceTv = (TextView) findViewById(R.id.good_detail_price_tv);
        originalPriceTv = (TextView) findViewById(R.id.tv_good_detail_price_original);
        expressTv = (TextView) findViewById(R.id.good_express_tv);

        salesTv = (TextView) findViewById(R.id.good_sales_volume_tv);
        shopIconIv = (ImageView) findViewById(R.id.shop_icon_iv);
        shopNameTv = (TextView) findViewById(R.id.shop_name_tv);
        goodsCountTv = (TextView) findViewById(R.id.good_count_tv);
        collectionCountTv = (TextView) findViewById(R.id.collection_count_tv);
        // 底部导航
        addToCartLayout = (LinearLayout) findViewById(R.id.add_shop_car_llyt);

        enterStoreLayout = (LinearLayout) findViewById(R.id.enter_store_llyt);
        enterStoreContainer = (LinearLayout) findViewById(R.id.ll_enter_store_contaner);
        enterStoreTv = (TextView) findViewById(R.id.tv_enter_store_bottom);
        cartTv = (TextView) findViewById(R.id.tv_shop_detail_cart);
        cartCountTv = (TextView) findViewById(R.id.tv_shop_detail_cart_count);

        isCollectLayout = (LinearLayout) findViewById(R.id.is_collect_llyt);
        titleTv = (TextView) findViewById(R.id.title_name_tv);
        buyNowTv = (TextView) findViewById(R.id.buy_immediately_bt);
        // The shared title bar gets this screen's title and a visible back arrow, which the
        // listener below closes through title_back_iv.
        titleTv.setText("商品详情");
        backIv = (ImageView) findViewById(R.id.title_back_iv);
        backIv.setVisibility(View.VISIBLE);
        bannerFrame = (FrameLayout) findViewById(R.id.shop_index_flyt);
        // Setting the banner frame's height to the screen width makes the frame square.
        bannerFrame.getLayoutParams().height = DateUtils2.screenWidth;

        // 获取上一个Activity传过来的productId
        Intent intent = getIntent();
        // Can be null when the extra is absent; loadGoodsDetail then sends nothing.
        productId = intent.getStringExtra("productId");

        //底部加入购物车添加监听事件
        addToCartLayout.setOnClickListener(clickListener);
        // Each view registered here must have a branch in clickListener's switch, or its clicks do
        // nothing.
        notCollectTv.setOnClickListener(clickListener);
        collectTv.setOnClickListener(clickListener);
        enterStoreContainer.setOnClickListener(clickListener);
        enterStoreLayout.setOnClickListener(clickListener);
        enterStoreTv.setOnClickListener(clickListener);
        cartTv.setOnClickListener(clickListener);
        isCollectLayout.setOnClickListener(clickListener);
        contact_custom.setOnClickListener(clickListener);
        buyNowTv.setOnClickListener(clickListener);

        // Fragment布局
        List<Fragment> fragments = new ArrayList<>();
        // The order added sets the page positions: 0 is the graphic details and 1 is the reviews,
        // matching the tab branches in clickListener and onPageSelected.
        graphicFragment = new GraphicDetailsFragment();
        evaluateFragment = new GoodEvaluateFragment();
        fragments.add(graphicFragment);
        fragments.add(evaluateFragment);

        // 设置viewPager
        GoodsPagerAdapter viewPagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        // The adapter's pages depend on the fragments list order built above.
        viewPager.setAdapter(viewPagerAdapter);
        // 注册Viewpager页面切换监听器
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 指针图片移动的宽度
                int one = cursorOffset * 2 + cursorWidth;
                // Animates the cursor from the previous page's slot to the new one, then records
                // the new page as the next start. With a 1080-pixel-wide screen, one step is
                // 0*2+540 = 540, so moving from page 0 to page 1 slides the cursor from 0 to 540.
                Animation animation = new TranslateAnimation(currentPage * one, position * one, 0, 0);
                currentPage = position;
                // 设置动画时间
                animation.setDuration(300);
                // Without fill-after, the cursor would snap back to its start position when the
                // animation ends.
                animation.setFillAfter(true);
                cursorView.startAnimation(animation);
                // The selected tab turns red and the other grey.
                switch (position) {
                    case 0:
                        graphicTab.setTextColor(Color.parseColor("#c81623"));
                        evaluateTab.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        graphicTab.setTextColor(Color.parseColor("#666666"));
                        evaluateTab.setTextColor(Color.parseColor("#c81623"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tabs share the same click listener, which switches the ViewPager page.
        graphicTab.setOnClickListener(clickListener);
        evaluateTab.setOnClickListener(clickListener);

        // 初始化滑动线
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        currentDisplay.getMetrics(dm);

        int screenWidth = dm.widthPixels;
        // The cursor image is scaled to half the screen width and 6 pixels tall, one half per tab.
        cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bar_sel);
        cursorBitmap = Bitmap.createScaledBitmap(cursorBitmap, screenWidth / 2, 6, true);
        cursorWidth = cursorBitmap.getWidth();
        // The offset centres the cursor inside its half of the screen; since the bitmap already
        // fills that half, this works out to 0. For example, (540 - 540) / 2 = 0.
        cursorOffset = (screenWidth / 2 - cursorWidth) / 2;

        cursorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The offset becomes the left margin, placing the cursor under the first tab before any
        // page change.
        cursorParams.setMargins(cursorOffset, 0, 0, 0);
        cursorView.setLayoutParams(cursorParams);
        cursorView.setImageBitmap(cursorBitmap);

    }

    /**
     * 加入购物车
     */
    public void addToCart() {
        // Without a logged-in member the login screen opens instead, and the cart action is not
        // resumed afterwards.
        if (UserPrefs.getInstance().getMember() != null) {
            // 加入购物车
            if (goodsData == null || goodsData.getGoods() == null) {
                // Tapping before the detail reply arrives does nothing.
                return;
            }
            DialogProductBean dialogBean = new DialogProductBean();
            // The first banner image is used as the product picture, or an empty string when no
            // images are loaded.
            dialogBean.setProductUrl(imgList.isEmpty() ? "" : imgList.get(0).getCI_IMGS());
            dialogBean.setProductName(goodsData.getGoods().getGName());
            dialogBean.setProductPrice(goodsData.getGoods().getGPrice());
            dialogBean.setProductId(goodsData.getGoods().getGId() + "");
            // The two attribute names and their option strings go to the dialog so the user can
            // choose before adding.
            dialogBean.setgAttributeone(goodsData.getGoods().getGAttributeone());
            dialogBean.setgAttributeoneinfo(goodsData.getGoods().getGAttributeoneinfo());
            dialogBean.setgAttributetwo(goodsData.getGoods().getGAttributetwo());
            dialogBean.setgAttributetwoinfo(goodsData.getGoods().getGAttributetwoinfo());

            ProductDetailDialogAddToCart productDialog = new ProductDetailDialogAddToCart(this, dialogBean);
            productDialog.show();
        } else {
            startActivity(new Intent(GoodsDetailActivity.this, LoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 201 is the request code used by the cart button for guests; a successful login
            // continues straight to the cart.
            case 201:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(GoodsDetailActivity.this, ShopCartActivity.class));
                }
                break;
        }
    }


    /**
     * A fixed list adapter: the page count and fragment order come straight from the list passed
     * in.
     */
    class GoodsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        /**
         * The empty list is replaced in the constructor by the caller's list, which is held and
         * not copied.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public GoodsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time, so the fragments created in initViews stay the
            // ones clickListener updates.
            return fragments.get(position);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始自动翻页
        banner.startTurning(3000);
        // Refreshing on every resume picks up cart changes made on other screens, such as after
        // returning from the cart.
        updateCartBadge();
    }

    @Override
    protected void onPause() {
        // Scrolling stops here and restarts in onResume every 3000 ms, so the banner does not turn
        // while the screen is hidden.
        super.onPause();
        //停止翻页
        banner.stopTurning();
    }
}
