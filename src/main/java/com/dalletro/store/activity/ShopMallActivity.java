/*
 * Shows a product list screen whose header has three modes chosen by the static
 * DateUtils2.mallMode: mall search, a bar that opens GoodsSerachActivity, or a single shop with
 * its details and a bookmark toggle. onCreate binds the annotated views, and then initView sets up
 * the header and a four-page pager of list fragments with a sliding cursor under the tabs.
 * loadShopInfo then fetches the shop details when the activity is in shop mode. Keywords, sort
 * direction, shop id and mode are all shared through DateUtils2 statics. A search writes these
 * values and restarts this activity, and the new instance reads them back. Bookmark taps post add
 * or remove requests and update the local status and count from the reply.
 */
package com.dalletro.store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.MallShopBean;
import com.dalletro.common.bean.QuXiaoBean;
import com.dalletro.common.bean.YangLaoBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.fragment.search.MallColligateFragment;
import com.dalletro.store.fragment.search.MallSalesFragment;
import com.dalletro.store.fragment.search.MallTimeFragment;
import com.dalletro.store.fragment.search.ShopProductListFragment;
import com.dalletro.store.widget.NoScrollableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallActivity extends FragmentActivity {

    private String tag = "ShopMallActivity";

    @BindView(R.id.cursor_bet)
    ImageView cursorBet;
    @BindView(R.id.mall_default_tv)
    TextView mallDefaultTv;
    @BindView(R.id.mall_sort_tv)
    TextView mallSortTv;
    @BindView(R.id.mall_time_tv)
    TextView mallTimeTv;
    @BindView(R.id.mall_search_et)
    EditText mallSearchEt;
    @BindView(R.id.ll_mall_search)
    LinearLayout ll_mall_search;
    @BindView(R.id.mall_price_llyt)
    LinearLayout mallPriceLlyt;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_price_top_iv)
    ImageView mallPriceTopIv;
    @BindView(R.id.mall_price_down_iv)
    ImageView mallPriceDownIv;
    @BindView(R.id.vp_bet)
    NoScrollableViewPager vpBet;
    @BindView(R.id.shop_cart_iv)
    ImageView shopCartIv;
    @BindView(R.id.shore_search_et)
    EditText shopSearchEt;
    @BindView(R.id.shore_llyt)
    RelativeLayout shopLlyt;
    @BindView(R.id.iv_shop_mall_pic)
    ImageView iv_shop_mall_pic;
    private ImageView shopIconIv, titleIconIvLeft, bookmarkIv;
    private LinearLayout bookmarkLlyt;

    private TextView shopNameTv, goodsCountTv, bookMarkCountTv, quxiaoTv;

    /**
     * These are the fragments for pager pages 0 to 3, in this order; page 3, searchFragment, is
     * the page shown for the price tab.
     */
    private MallColligateFragment colligateFragment;
    private MallSalesFragment salesFragment;
    private MallTimeFragment timeFragment;
    private ShopProductListFragment searchFragment;
    Bitmap cursorBitmap;
    LinearLayout.LayoutParams cursorLayoutParams;
    /**
     * These hold the pixel width of the scaled cursor bitmap and the left margin that centers it
     * within a quarter of the screen. Both are set in initView and are read by onPageSelected.
     */
    private int cursorWidth;
    private int cursorOffset;
    /**
     * The page the cursor last moved to; it is the start point of the next cursor animation and
     * starts at 0.
     */
    private int currentPage;
    private ShopMallActivity.MallPagerAdapter mallPagerAdapter;

    /**
     * Holds "0" for not bookmarked, and any other value means bookmarked. It stays null until the
     * first shop reply arrives, and until then bookmark taps do nothing.
     */
    private String collectStatus;  //收藏状态
    /**
     * Updated locally without a refetch: it goes up by 1 after a successful add and down by 1
     * after a successful remove, starting from the server count.
     */
    private int collectCount = 0;  //收藏数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log(tag, "onCreate");
        setContentView(R.layout.activity_mall);
        // The layout must be set before binding so the ids resolve, and binding must come before
        // initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        loadShopInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A reused instance rebuilds its header views, keeps its fragments and reloads the shop from
     * the current DateUtils2 values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log(tag, "====onNewIntent===");
        initView();
        loadShopInfo();
    }

    /**
     * Builds the header for the mode in DateUtils2.mallMode: 0 is mall search, 1 is a
     * tap-to-search bar, and anything else is a single shop.
     */
    private void initView() {
        // The request callbacks in loadShopInfo dismiss the loading dialog opened here.
        SunStarUtils.DialogUtils.showLoading(this, "加载中");
        shopIconIv = (ImageView) findViewById(R.id.shore_icon_iv);
        shopNameTv = (TextView) findViewById(R.id.shore_name_tv);
        goodsCountTv = (TextView) findViewById(R.id.shore_count_tv);
        bookMarkCountTv = (TextView) findViewById(R.id.book_mark_count_tv);
        bookmarkLlyt = (LinearLayout) findViewById(R.id.bookmark_llyt);
        bookmarkIv = (ImageView) findViewById(R.id.bookmark__iv);
        titleIconIvLeft = (ImageView) findViewById(R.id.title_icon_iv_left);
        quxiaoTv = (TextView) findViewById(R.id.quxiao_tv);

        // Mall search mode refills the box with the last query, kept in DateUtils2.searchKeyword.
        if (DateUtils2.mallMode == 0) {
            ll_mall_search.setVisibility(View.GONE);
            mallSearchEt.setVisibility(View.VISIBLE);
            shopLlyt.setVisibility(View.GONE);
            shopSearchEt.setVisibility(View.GONE);
            shopCartIv.setVisibility(View.GONE);
            quxiaoTv.setVisibility(View.VISIBLE);
            mallSearchEt.setText(DateUtils2.searchKeyword);
            titleIconIvLeft.setVisibility(View.GONE);//不显示返回按钮
        } else if (DateUtils2.mallMode == 1) {
            ll_mall_search.setVisibility(View.VISIBLE);
            mallSearchEt.setVisibility(View.GONE);
            shopLlyt.setVisibility(View.GONE);
            shopSearchEt.setVisibility(View.GONE);
            shopCartIv.setVisibility(View.GONE);
            quxiaoTv.setVisibility(View.GONE);
            titleIconIvLeft.setVisibility(View.VISIBLE);
            ll_mall_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopMallActivity.this,GoodsSerachActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            mallSearchEt.setVisibility(View.GONE);
            shopLlyt.setVisibility(View.VISIBLE);
            shopSearchEt.setVisibility(View.VISIBLE);
            quxiaoTv.setVisibility(View.GONE);
            titleIconIvLeft.setVisibility(View.VISIBLE);//显示返回按钮
            // Shop mode refills its box with the last query, kept in DateUtils2.shopSearchKeyword.
            shopSearchEt.setText(DateUtils2.shopSearchKeyword);
        }

        // On Enter key down (66 is KeyEvent.KEYCODE_ENTER), this hides the keyboard. A blank query
        // only shows a toast. Otherwise it stores the trimmed text, forces mode 2 and relaunches
        // this activity with its own intent, so the new instance rebuilds the screen from
        // DateUtils2. Returning false still passes the key on to the EditText.
        shopSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ShopMallActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);// 关闭软键盘
                    if (TextUtils.isEmpty(shopSearchEt.getText().toString().trim())) {
                        ToastUtils.show(ShopMallActivity.this, "请输入查询条件！");
                    } else {
                        DateUtils2.shopSearchKeyword = shopSearchEt.getText().toString().trim();
                        DateUtils2.mallMode = 2;
                        // The activity finishes and then restarts with the same intent.
                        // overridePendingTransition(0, 0) and FLAG_ACTIVITY_NO_ANIMATION suppress
                        // the transitions, so the restart looks like an in-place refresh.
                        Intent intent1 = getIntent(); // 之前的
                        overridePendingTransition(0, 0); // 零
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish(); // 关闭
                        overridePendingTransition(0, 0); // 零
                        startActivity(intent1); // 启动
                    }
                }
                return false;
            }
        });
        // Same Enter handling for the mall search box, except that the query goes into
        // DateUtils2.searchKeyword.
        mallSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ShopMallActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);// 关闭软键盘
                    if (TextUtils.isEmpty(mallSearchEt.getText().toString().trim())) {
                        ToastUtils.show(ShopMallActivity.this, "请输入查询条件！");
                    } else {
                        // Unlike the shop search, this leaves mallMode unchanged, so the
                        // restarted instance stays in mall search mode.
                        DateUtils2.searchKeyword = mallSearchEt.getText().toString().trim();

                        Intent intent1 = getIntent(); // 之前的
                        overridePendingTransition(0, 0); // 零
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish(); // 关闭
                        overridePendingTransition(0, 0); // 零
                        startActivity(intent1); // 启动
                    }
                }
                return false;
            }
        });
        // Only the first call builds the four fragments and the adapter. Later calls from
        // onNewIntent skip this block, while the listeners below are set again on every call.
        if (mallPagerAdapter == null) {
        List<Fragment> fragments = new ArrayList<>();
        colligateFragment = new MallColligateFragment();
        salesFragment = new MallSalesFragment();
        timeFragment = new MallTimeFragment();
        searchFragment = new ShopProductListFragment();
        fragments.add(colligateFragment);
        fragments.add(salesFragment);
        fragments.add(timeFragment);
        fragments.add(searchFragment);
        mallPagerAdapter = new ShopMallActivity.MallPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        vpBet.setAdapter(mallPagerAdapter);
        }
        // Every page change, including those made by setCurrentItem from a tab tap, slides the
        // cursor and recolors the four tab labels.
        vpBet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One tab step is two margins plus the cursor width. On a 1080 px wide screen the
                // cursor is 1080/4 - 100 = 170 px and the margin is (270 - 170)/2 = 50 px, so a
                // step is 270 px, one quarter of the screen. Moving from page 0 to page 3
                // therefore animates x from 0 to 810, and setFillAfter keeps the cursor there.
                int one = cursorOffset * 2 + cursorWidth;
                // 2.创建一个平移动画对象，参数为开始的x的偏移量、结束的x的偏移量
                Animation animation = new TranslateAnimation(one * currentPage, one * position, 0, 0);
                // 3.设置位移改变之后记录当前的页号
                currentPage = position;
                //4.设置动画时长
                animation.setDuration(300);
                //5.保持位移后状态
                animation.setFillAfter(true);
                //6.启动动画
                cursorBet.startAnimation(animation);
                // The selected tab's label gets the highlight color and the other three get the
                // grey one. Page 2 highlights the time label and page 3 the price label.
                switch (position) {
                    case 0:
                        mallDefaultTv.setTextColor(Color.parseColor("#c81623"));
                        mallSortTv.setTextColor(Color.parseColor("#666666"));
                        mallPriceTv.setTextColor(Color.parseColor("#666666"));
                        mallTimeTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        mallDefaultTv.setTextColor(Color.parseColor("#666666"));
                        mallSortTv.setTextColor(Color.parseColor("#c81623"));
                        mallPriceTv.setTextColor(Color.parseColor("#666666"));
                        mallTimeTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 2:
                        mallDefaultTv.setTextColor(Color.parseColor("#666666"));
                        mallSortTv.setTextColor(Color.parseColor("#666666"));
                        mallPriceTv.setTextColor(Color.parseColor("#666666"));
                        mallTimeTv.setTextColor(Color.parseColor("#c81623"));
                        break;
                    case 3:
                        mallDefaultTv.setTextColor(Color.parseColor("#666666"));
                        mallSortTv.setTextColor(Color.parseColor("#666666"));
                        mallPriceTv.setTextColor(Color.parseColor("#c81623"));
                        mallTimeTv.setTextColor(Color.parseColor("#666666"));

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mallDefaultTv.setOnClickListener(tabClickListener);
        mallSortTv.setOnClickListener(tabClickListener);
        mallPriceLlyt.setOnClickListener(tabClickListener);
        mallTimeTv.setOnClickListener(tabClickListener);
        bookmarkLlyt.setOnClickListener(tabClickListener);
        quxiaoTv.setOnClickListener(tabClickListener);

        // 按屏幕宽度计算游标图片的宽度和偏移量
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bar_sel);
        cursorBitmap = Bitmap.createScaledBitmap(cursorBitmap, width / 4 - 100, 6, true);
        cursorWidth = cursorBitmap.getWidth();
        cursorOffset = (width / 4 - cursorWidth) / 2;

        cursorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin places the cursor under the first tab; it reaches other pages only through
        // the translate animation.
        cursorLayoutParams.setMargins(cursorOffset, 0, 0, 0);
        cursorBet.setLayoutParams(cursorLayoutParams);
        cursorBet.setImageBitmap(cursorBitmap);


    }

    /**
     * Besides finishing, this resets the shared sort direction to 1, sets both price arrows to
     * neutral and clears both keywords, so the next launch starts unfiltered.
     */
    public void back(View view) {
        ShopMallActivity.this.finish();
        DateUtils2.priceSortUp = 1;
        mallPriceTopIv.setImageResource(R.mipmap.btn_top);
        mallPriceDownIv.setImageResource(R.mipmap.btn_down);
        DateUtils2.searchKeyword = "";
        DateUtils2.shopSearchKeyword = "";
    }

    /**
     * getCount is the size of the list built in initView, which is 4, so getItem only receives
     * positions 0 to 3.
     */
    class MallPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        public MallPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Tab taps map to page 0 (default), 1 (sales), 2 (time) and 3 (price). Cancel and bookmark
     * taps leave current at 0, so they also move the pager to the first page.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int current = 0;
            switch (v.getId()) {
                case R.id.mall_default_tv:
                    current = 0;
                    // Leaving the price tab resets DateUtils2.priceSortUp to 1 and both arrows to
                    // neutral.
                    DateUtils2.priceSortUp = 1;
                    mallPriceTopIv.setImageResource(R.mipmap.btn_top);
                    mallPriceDownIv.setImageResource(R.mipmap.btn_down);
                    break;
                case R.id.mall_sort_tv:
                    current = 1;
                    DateUtils2.priceSortUp = 1;
                    mallPriceTopIv.setImageResource(R.mipmap.btn_top);
                    mallPriceDownIv.setImageResource(R.mipmap.btn_down);
                    break;
                case R.id.mall_time_tv:
                    current = 2;
                    DateUtils2.priceSortUp = 1;
                    mallPriceTopIv.setImageResource(R.mipmap.btn_top);
                    mallPriceDownIv.setImageResource(R.mipmap.btn_down);
                    break;
                case R.id.mall_price_llyt:
                    current = 3;
                    // Repeated taps on the price tab flip priceSortUp between 0 and 1 and swap which
                    // arrow is highlighted.
                    if (DateUtils2.priceSortUp == 0) {
                        DateUtils2.priceSortUp = 1;
                        mallPriceTopIv.setImageResource(R.mipmap.btn_shangjiantou);
                        mallPriceDownIv.setImageResource(R.mipmap.btn_down);
                    } else {
                        DateUtils2.priceSortUp = 0;
                        mallPriceTopIv.setImageResource(R.mipmap.btn_top);
                        mallPriceDownIv.setImageResource(R.mipmap.btn_xiajiantou);
                    }
                    break;
                // Cancel resets the sort direction and arrows the same way back() does, but it
                // leaves both keywords unchanged.
                case R.id.quxiao_tv:
                    ShopMallActivity.this.finish();
                    DateUtils2.priceSortUp = 1;
                    mallPriceTopIv.setImageResource(R.mipmap.btn_top);
                    mallPriceDownIv.setImageResource(R.mipmap.btn_down);
                    break;
                case R.id.bookmark_llyt://收藏或取消收藏
                    // Uses the status from the last shop info load. The shop id is read from
                    // DateUtils2.shopId.
                    if (collectStatus == null) {
                        break;
                    }
                    // The tap toggles the bookmark: "0" leads to an add and any other status to a
                    // remove. In both requests the second argument "1" is sent to the server
                    // unchanged.
                    if (collectStatus.equals("0")) {     //如果为未收藏
                        addCollect(DateUtils2.shopId, "1");
                    } else {     //如果已收藏
                        removeCollect(DateUtils2.shopId, "1");
                    }
                    break;
                default:
                    break;
            }
            // Setting the page fires onPageSelected for the cursor and colors. For pages 2 and 3
            // the list reload is then sent to searchFragment, the fragment at page 3.
            vpBet.setCurrentItem(current);
            if (current > 1) {
                searchFragment.setupList(true);     //刷新列表
            }
        }


    };

    /**
     * Runs only in shop mode with a shop id in DateUtils2.shopId. Otherwise nothing is
     * requested.
     */
    private void loadShopInfo() {
        if (DateUtils2.mallMode == 2) {
            if (!TextUtils.isEmpty(DateUtils2.shopId)) {
                // A guest sends an empty mId, and a member sends their id as text; the shop id is
                // sent as sId.
                Map<String, String> params = new HashMap<>();
                if (UserPrefs.getInstance().getMember() == null) {
                    params.put("mId", "");
                } else {
                    params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
                }
                params.put("sId", DateUtils2.shopId);
                // Both callbacks dismiss the loading dialog that initView opened; a failure only
                // shows a toast and leaves the header views as they are.
                OkHttpClientManager.postForm("http://www.mall.example/app/api/shop/mall/storemess", new OkHttpClientManager.ResultCallback<MallShopBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        SunStarUtils.DialogUtils.dismissLoading();
                        Toast.makeText(ShopMallActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(final MallShopBean bean) {
                        SunStarUtils.DialogUtils.dismissLoading();

                        //商铺头像
                        if (!TextUtils.isEmpty(bean.getData().getShop().getSImg())) {
                            GlideUtil.loadRoundImage(ShopMallActivity.this, "http://203.0.113.10:8080/appImg/" + bean.getData().getShop().getSImg(), shopIconIv, 10);
                        }

                        //商铺名称
                        if (!TextUtils.isEmpty(bean.getData().getShop().getSName() + "")) {
                            shopNameTv.setText(bean.getData().getShop().getSName());
                        }

                        //总商品
                        if (!TextUtils.isEmpty(bean.getData().getShop().getSGoodsCount() + "")) {
                            goodsCountTv.setText("总商品：" + bean.getData().getCount());
                        }

                        //收藏数
                        if (!TextUtils.isEmpty(bean.getData().getShop().getSCollectionCount() + "")) {
                            // collectCount takes the server value here, and later add and remove
                            // replies adjust it from this value.
                            collectCount = bean.getData().getShop().getSCollectionCount();
                            bookMarkCountTv.setText("收藏数：" + collectCount);
                        }

                        //是否收藏
                        collectStatus = bean.getData().getCollect();
                        if (collectStatus.equals("0")) {     //如果为未收藏
                            bookmarkIv.setImageResource(R.mipmap.btn_collect_not);
                        } else {     //如果已收藏
                            bookmarkIv.setImageResource(R.mipmap.btn_collect);
                        }

                    }
                }, params);
            }

        }
    }

    /**
     * 添加收藏
     */
    public void addCollect(String id, String status) {
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "商品Id为空！", Toast.LENGTH_SHORT).show();
        } else {
            if (UserPrefs.getInstance().getMember() == null) {
                ToastUtils.show(this, "请先登录");
            } else {
                SunStarUtils.DialogUtils.showLoading(this, "请稍后");
                Map<String, String> params = new HashMap<>();
                params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
                params.put("cShopid", id);
                params.put("cStatus", status);
                OkHttpClientManager.postForm("http://www.mall.example/app/api/shop/collect/insertcollect", new OkHttpClientManager.ResultCallback<YangLaoBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        SunStarUtils.DialogUtils.dismissLoading();
                        Toast.makeText(ShopMallActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YangLaoBean yangLaoBean) {
                        SunStarUtils.DialogUtils.dismissLoading();
                        if (yangLaoBean.getMsg().getStatus() == 0) {
                            ToastUtils.show(ShopMallActivity.this, "收藏成功");
                            bookmarkIv.setImageResource(R.mipmap.btn_collect);
                            collectStatus = "1";
                            collectCount += 1;
                            bookMarkCountTv.setText("收藏数：" + collectCount);
                        } else {
                            ToastUtils.show(ShopMallActivity.this, yangLaoBean.getMsg().getDesc());
                        }
                    }
                }, params);
            }
        }
    }

    /*
   取消收藏
   */
    public void removeCollect(String id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        params.put("id", id);
        params.put("status", status);
        OkHttpClientManager.postForm("http://www.mall.example/app/api/shop/collect/quxiaocollect", new OkHttpClientManager.ResultCallback<QuXiaoBean>() {
            @Override
            public void onResponse(QuXiaoBean msg) {
                SunStarUtils.DialogUtils.dismissLoading();
                if (msg.getMsg().getStatus() == 0) {
                    ToastUtils.show(ShopMallActivity.this, "取消收藏成功");
                    bookmarkIv.setImageResource(R.mipmap.btn_collect_not);
                    collectStatus = "0";
                    collectCount -= 1;
                    bookMarkCountTv.setText("收藏数：" + collectCount);
                } else {
                    ToastUtils.show(ShopMallActivity.this, msg.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                SunStarUtils.DialogUtils.dismissLoading();
                Toast.makeText(ShopMallActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Clears both keywords after the default back handling. Unlike back(), it leaves
     * DateUtils2.priceSortUp and the price arrows as they are.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DateUtils2.searchKeyword = "";
        DateUtils2.shopSearchKeyword = "";
    }
}
