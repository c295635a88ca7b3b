/*
 * Shows four order lists as pages of a swipeable pager beneath a row of four tab labels, with a
 * line indicator under the selected tab. Tapping a label and swiping both end in the same state:
 * currentTab holds the page index 0 to 3, the chosen label turns red and the other three gray.
 * Swipe offsets move the indicator's left margin. When the activity returns to the front, the
 * fragment for currentTab is told to reload. Views must be bound before initView runs, because it
 * reads the bound fields at once.
 */
package com.dalletro.homeservice.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.utils.SystemCallUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPublishOrder extends BaseAppCompatActivity {
    /**
     * Each field below is filled by the view binder from the id in its annotation and is nulled
     * again when the bindings are cleared.
     */
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.orderCenter_all)
    TextView orderCenterAll;
    @BindView(R.id.orderCenter_noReceOrder)
    TextView orderCenterNoReceOrder;
    @BindView(R.id.orderCenter_working)
    TextView orderCenterWorking;
    @BindView(R.id.orderCenter_Finish)
    TextView orderCenterFinish;
    @BindView(R.id.order_ivRedLine)
    LinearLayout orderIvRedLine;
    @BindView(R.id.orderCeterTopLayout)
    LinearLayout orderCeterTopLayout;
    @BindView(R.id.ordeCenterVp)
    ViewPager ordeCenterVp;

    /**
     * The four fragments are built once in initView and reused for the life of the activity; their
     * order in orderFragments fixes the page index of each.
     */
    private OrderAllFrag allFrag;
    private OrderNoReceFrag noReceFrag;
    private OrderWorkingFrag workingFrag;
    private OrderFinishFrag finishFrag;
    private List<Fragment> orderFragments;
    /**
     * Page index of the shown tab, matching the positions in orderFragments; tab taps and page
     * selection update it, and onRestart reads it.
     */
    private int currentTab =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        // Binding must come before initView, which reads itemTopTv, ordeCenterVp and the tab
        // labels straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 取消提示框
        SystemCallUtil.dismissDialog();
        // Only the visible tab's fragment is refreshed. Page 0 uses resetAndLoad, which starts
        // again from page one, while the other pages use their own reloadOrders; any other value
        // does nothing.
        switch (currentTab){
            case 0:
                allFrag.resetAndLoad();
                break;
            case 1:
                noReceFrag.reloadOrders();
                break;
            case 2:
                workingFrag.reloadOrders();
                break;
            case 3:
                finishFrag.reloadOrders();
                break;
        }
    }

    private Display display;
    private RelativeLayout.LayoutParams indicatorParams;
    private int tabWidth;//指示器宽度、一个标签的宽度
    private View indicatorView;//指示器（线条）
    private void initView() {
        itemTopTv.setText("我的发布");//主标题
        orderFragments = new ArrayList<>();
        noReceFrag = new OrderNoReceFrag();
        allFrag = new OrderAllFrag();
        finishFrag = new OrderFinishFrag();
        workingFrag = new OrderWorkingFrag();
        // This is the same view that is bound to orderIvRedLine, held here as a plain View for the
        // layout changes below.
        indicatorView = (View) findViewById(R.id.order_ivRedLine);
        // The order of adding sets the page indices: allFrag at 0, noReceFrag at 1, workingFrag at
        // 2 and finishFrag at 3, matching the cases in onRestart, onPageSelected and
        // onViewClicked.
        orderFragments.add(allFrag);
        orderFragments.add(noReceFrag);
        orderFragments.add(workingFrag);
        orderFragments.add(finishFrag);
        ordeCenterVp.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));

        display = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Each tab gets one quarter of the screen width; on a 1080-pixel-wide screen each tab and
        // the indicator are 270 pixels, and integer division drops any remainder.
        tabWidth = outMetrics.widthPixels/4;

        // The cast requires the indicator's parent in the layout to be a RelativeLayout; with any
        // other parent type it throws ClassCastException here.
        indicatorParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        indicatorParams.width = tabWidth;
        indicatorView.setLayoutParams(indicatorParams);

        ordeCenterVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //不断改变导航线的位置
                if(positionOffset!=0&&positionOffsetPixels!=0){
                    // Example: with tabWidth 270, dragging from page 1 with positionOffsetPixels
                    // 400 gives leftMargin 1*270 + 400/4 = 370. The check above skips callbacks
                    // with a zero offset, so the margin changes only while the pager sits between
                    // pages.
                    indicatorParams.leftMargin = position*tabWidth+positionOffsetPixels/orderFragments.size();
                    indicatorView.setLayoutParams(indicatorParams);
                }
            }

            @Override
            public void onPageSelected(int position) {
                //选中状态改变
                switch (position) {
                    case 0:
                        currentTab = 0;
                        orderCenterAll.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                        break;
                    case 1:
                        currentTab = 1;
                        orderCenterNoReceOrder.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                        break;
                    case 2:
                        currentTab = 2;
                        orderCenterWorking.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                        break;
                    case 3:
                        currentTab = 3;
                        orderCenterFinish.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                        orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                        break;
                    default:
                        break;
                }
            }
        });

    }
    /**
     * Pages come from the prebuilt list rather than new instances. FragmentPagerAdapter calls
     * getItem only for positions for which the fragment manager holds no fragment yet.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter{
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return orderFragments.get(position);
        }

        @Override
        public int getCount() {
            return orderFragments.size();
        }
    }


    /**
     * A single handler serves the back button and the four tab labels, dispatched on the view id.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.orderCenter_all, R.id.orderCenter_noReceOrder, R.id.orderCenter_working, R.id.orderCenter_Finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.orderCenter_all:
                // The colors and currentTab are set here first, then setCurrentItem moves the
                // pager; if the page changes, onPageSelected fires and applies the same state
                // again.
                currentTab = 0;
                orderCenterAll.setTextColor(Color.rgb(255, 0, 0));
                orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                ordeCenterVp.setCurrentItem(0);
                break;
            case R.id.orderCenter_noReceOrder:
                currentTab = 1;
                orderCenterNoReceOrder.setTextColor(Color.rgb(255, 0, 0));
                orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                ordeCenterVp.setCurrentItem(1);
                break;
            case R.id.orderCenter_working:
                currentTab = 2;
                orderCenterWorking.setTextColor(Color.rgb(255, 0, 0));
                orderCenterFinish.setTextColor(Color.rgb(137, 137, 137));
                orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                ordeCenterVp.setCurrentItem(2);
                break;
            case R.id.orderCenter_Finish:
                currentTab = 3;
                orderCenterFinish.setTextColor(Color.rgb(255, 0, 0));
                orderCenterNoReceOrder.setTextColor(Color.rgb(137, 137, 137));
                orderCenterAll.setTextColor(Color.rgb(137, 137, 137));
                orderCenterWorking.setTextColor(Color.rgb(137, 137, 137));
                ordeCenterVp.setCurrentItem(3);
                break;
        }
    }

}
