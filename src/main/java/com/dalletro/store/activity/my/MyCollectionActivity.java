/*
 * Hosts the favourites screen: a two-page ViewPager with a goods page and a shop page, a row of
 * two tab labels with a sliding cursor image under them, and a title bar with back and edit
 * buttons. onCreate sets the layout, binds the annotated views, stores the context, and then
 * builds the pager, the listeners and the cursor in initViews. Selecting a page, by swiping or by
 * tapping a tab, moves the cursor and recolours the two labels, and currentPage records which page
 * the edit button applies to. The edit button is forwarded to two static callbacks, one for goods
 * and one for shop, which other code registers through the two setters.
 */
package com.dalletro.store.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.store.fragment.collection.CollectionGoodsFragment;
import com.dalletro.store.fragment.collection.CollectionShopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的收藏
 */
public class MyCollectionActivity extends BaseFragmentActivity {

    private Context context;
    private CollectionGoodsFragment goodsFragment;//收藏的商品
    private CollectionShopFragment shopFragment;//收藏的店铺
    /**
     * This field is static, so every instance of this activity shares it and it outlives the
     * activity; whichever callback was set last receives edit taps on the goods page.
     */
    public static GoodsEditCallback goodsEditCallback;
    public interface GoodsEditCallback{
        void onEdit(Context context);
    }

    public static void setGoodsEditCallback(GoodsEditCallback goodsEditC) {
        goodsEditCallback = goodsEditC;
    }

    /**
     * Same rule as goodsEditCallback, but this one is used when the shop page is showing.
     */
    public static ShopEditCallback shopEditCallback;
    public interface ShopEditCallback{
       void onEdit(Context context);
    }

    public static void setShopEditCallback(ShopEditCallback shopEditC) {
        shopEditCallback = shopEditC;
    }

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;//标题名
    @BindView(R.id.goods_tv)
    TextView goodsTv;//商品
    @BindView(R.id.shop_tv)
    TextView shopTv;//店铺
    @BindView(R.id.cursor_bet)
    ImageView cursorBet;//顶部的线
    /**
     * Built in initViews to give the cursor a left margin of cursorOffset, which centres it under
     * the first tab.
     */
    LinearLayout.LayoutParams cursorLayoutParams;
    @BindView(R.id.vp_bet)
    ViewPager vpBet;

    /**
     * Set in initViews: cursorOffset is the gap on each side of the cursor within one tab's half
     * of the screen, and cursorWidth is the width of the cursor bitmap.
     */
    private int cursorOffset;
    /**
     * currentPosition is the page the cursor was last animated to and is the start point of the
     * next animation; currentPage is the same index, read by the edit-button handler.
     */
    private int currentPosition;
    private int cursorWidth;
    private int currentPage;
    @BindView(R.id.title_edit_tv)
    TextView titleEditTv;
    Bitmap cursorBitmap;

    /**
     * 退回上一个布局
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    public void initContext() {
        this.context = this;
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleEditTv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.collection_center);
        // The listener is assigned in a field initializer, so it already exists here even though
        // it is declared further down.
        titleEditTv.setOnClickListener(tabClickListener);

        /* 初始化vpBet */
        List<Fragment> fragmentList = new ArrayList<>();
        goodsFragment = new CollectionGoodsFragment();
        shopFragment = new CollectionShopFragment();
        fragmentList.add(goodsFragment);
        fragmentList.add(shopFragment);
        /* 设置设置配Adapter */
        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), (ArrayList<Fragment>) fragmentList);
        vpBet.setAdapter(fragmentAdapter);
        // With only two pages, this keeps both page fragments created while the user switches
        // between them.
        vpBet.setOffscreenPageLimit(2);
        vpBet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
               currentPage = position;
                Animation animation = null;
                // One tab slot is the cursor plus a margin on each side, which is half the screen.
                // On a 1080 px wide screen that is 100*2 + 340 = 540, so going from page 0 to page
                // 1 translates the cursor from 0 to 540 px.
                int width = cursorOffset * 2 + cursorWidth;
                animation = new TranslateAnimation(width * currentPosition, width * position, 0, 0);
                currentPosition = position;
                animation.setDuration(300);
                // FillAfter keeps the cursor at its end position; without it the image would jump
                // back to its layout spot under the first tab after 300 ms.
                animation.setFillAfter(true);
                cursorBet.startAnimation(animation);
                // The selected tab's label gets the highlight colour and the other label gets the
                // plain colour; positions other than 0 and 1 leave both unchanged.
                switch (position) {
                    case 0:
                        goodsTv.setTextColor(Color.parseColor("#c81623"));
                        shopTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        goodsTv.setTextColor(Color.parseColor("#666666"));
                        shopTv.setTextColor(Color.parseColor("#c81623"));
                        break;
                    default:
                        break;
                }


            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        /* 设置标签导航栏监听 */
        goodsTv.setOnClickListener(tabClickListener);
        shopTv.setOnClickListener(tabClickListener);

        /* 设置滑动条正常显示*/
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The cursor is half the screen minus 200 px wide and 6 px high, for example 1080/2 - 200
        // = 340 px on a 1080 px wide screen.
        cursorBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_bar_sel), screenWidth / 2 - 200, 6, true);//设置滑动条的宽度
        cursorWidth = cursorBitmap.getWidth();
        // Centres the cursor within its half of the screen: (540 - 340) / 2 = 100 px on each side
        // in the same example.
        cursorOffset = (screenWidth / 2 - cursorWidth) / 2;
        cursorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cursorLayoutParams.setMargins(cursorOffset, 0, 0, 0);
        cursorBet.setLayoutParams(cursorLayoutParams);
        cursorBet.setImageBitmap(cursorBitmap);

    }

    /**
     * 自定义fragment适配器
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * The constructor replaces this empty list with its argument, so the pages come from the
         * list passed in.
         */
        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm,
                               ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when it has no fragment for that position
            // yet; the list holds the goods page at 0 and the shop page at 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 顶部tab监听方法实体方法
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // index is the page to show after the tap and defaults to 0.
            int index = 0;
            switch (view.getId()) {
                case R.id.goods_tv://商品
                    index = 0;
                    break;
                case R.id.shop_tv://店铺
                    index = 1;
                    break;
                // The edit button goes to the callback for the visible page and leaves index on
                // that same page, so setCurrentItem below keeps the pager where it is.
                case R.id.title_edit_tv://管理
                     if (currentPage==0){
                         goodsEditCallback.onEdit(context);
                         LogUtils.log("TAG", "onClick: "+currentPage);
                     }else {
                         shopEditCallback.onEdit(context);
                         LogUtils.log("TAG", "onClick: "+currentPage);
                         index = 1;
                     }
                    break;
            }
            // Tapping a label switches the page, which fires onPageSelected and so moves the
            // cursor and recolours the labels.
            vpBet.setCurrentItem(index);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_collection);
        // Binding must come before initViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initContext();
        initViews();
    }
}
