/*
 * Shows a shopper's orders as seven swipeable fragment pages under a row of tab labels, with a
 * thin cursor image under the selected tab. onCreate inflates the layout, binds the annotated
 * views, builds the ProgressUtil and then calls initViews, which creates the fragments, wires the
 * ViewPager and tab clicks and sizes the cursor. The page index is the shared key: the fragment
 * order in initViews, the view ids in tabClickListener and the cases in onPageSelected must agree,
 * with 0 to 5 for the status tabs and 6 for all orders. A tab tap only moves the pager; the
 * page-change listener then updates the title, tab colors and cursor.
 */
package com.dalletro.store.activity.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.store.fragment.order.AllOrdersFragment;
import com.dalletro.store.fragment.order.CompletedOrderFragment;
import com.dalletro.store.fragment.order.PendingPaymentOrderFragment;
import com.dalletro.store.fragment.order.ReceivedOrdersFragment;
import com.dalletro.store.fragment.order.RefundOrderFragment;
import com.dalletro.store.fragment.order.ShippedOrderFragment;
import com.dalletro.store.fragment.order.ShippedOrdersFragment;

import java.util.ArrayList;

public class AllOrdersActivity extends BaseFragmentActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.whole_llyt)
    LinearLayout whole_llyt;
    @BindView(R.id.all_order_tv)
    TextView allOrderTv;
    @BindView(R.id.pending_payment_tv)
    TextView pendingPaymentTv;
    @BindView(R.id.pending_delivery_tv)
    TextView pendingDeliveryTv;
    @BindView(R.id.pending_goods_receipt_tv)
    TextView pendingGoodsReceiptTv;
    @BindView(R.id.pending_evaluate_tv)
    TextView pendingEvaluateTv;
    @BindView(R.id.return_of_goods_tv)
    TextView returnOfGoodsTv;
    @BindView(R.id.has_returned_tv)
    TextView hasReturnedTv;
    @BindView(R.id.cursor_bet)
    ImageView cursorBet;
    @BindView(R.id.vp_bet)
    ViewPager vpBet;

    /**
     * Set in initViews from the scaled cursor bitmap; with cursorOffset it gives the per-tab step
     * used by the cursor animation.
     */
    private int cursorWidth;
    private int cursorOffset;
    /**
     * Page the cursor was last animated to. It starts at 0 and is updated in onPageSelected, so
     * each animation begins where the previous one ended.
     */
    private int currentIndex;
    Bitmap cursorBitmap;
    LinearLayout.LayoutParams cursorParams;

    private PendingPaymentOrderFragment pendingPaymentFragment;
    private ShippedOrdersFragment pendingDeliveryFragment;
    private ShippedOrderFragment pendingReceiptFragment;
    private CompletedOrderFragment pendingEvaluateFragment;
    private RefundOrderFragment returnGoodsFragment;
    private ReceivedOrdersFragment returnedFragment;
    private AllOrdersFragment allOrdersFragment;

    /**
     * Serves pages from the list it is given, so a page's index is its position in that list and
     * getCount is the list size. The field's initial empty list is replaced by the constructor
     * argument.
     */
    class OrdersPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public OrdersPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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

    public void back(View view) {
        finish();
    }

    /**
     * Maps each clicked view to its page index. This private listener is registered only on the
     * seven views at the end of initViews, so the default branch is not reached from this class.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pending_payment_tv:
                    vpBet.setCurrentItem(0);
                    break;
                case R.id.pending_delivery_tv:
                    vpBet.setCurrentItem(1);
                    break;
                case R.id.pending_goods_receipt_tv:
                    vpBet.setCurrentItem(2);
                    break;
                case R.id.pending_evaluate_tv:
                    vpBet.setCurrentItem(3);
                    break;
                case R.id.return_of_goods_tv:
                    vpBet.setCurrentItem(4);
                    break;
                case R.id.has_returned_tv:
                    vpBet.setCurrentItem(5);
                    break;
                case R.id.whole_llyt:
                    vpBet.setCurrentItem(6);
                    break;
                default:
                    vpBet.setCurrentItem(0);
                    break;
            }
        }
    };

    private ProgressUtil progressUtil;

    /**
     * Returns null until onCreate has built the ProgressUtil.
     */
    public ProgressUtil getProgressUtil() {
        return progressUtil;
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);

        // Overwritten further down with the all-orders title, because the screen opens on page 6.
        titleNameTv.setText("待付款");

        ArrayList<Fragment> fragments = new ArrayList<>();

        pendingPaymentFragment = new PendingPaymentOrderFragment();
        pendingDeliveryFragment = new ShippedOrdersFragment();
        pendingReceiptFragment = new ShippedOrderFragment();
        pendingEvaluateFragment = new CompletedOrderFragment();
        returnGoodsFragment = new RefundOrderFragment();
        returnedFragment = new ReceivedOrdersFragment();
        allOrdersFragment = new AllOrdersFragment();

        // The add order fixes the page indexes: the seven fragments land at 0 to 6 in this order,
        // with allOrdersFragment last at 6.
        fragments.add(pendingPaymentFragment);
        fragments.add(pendingDeliveryFragment);
        fragments.add(pendingReceiptFragment);
        fragments.add(pendingEvaluateFragment);
        fragments.add(returnGoodsFragment);
        fragments.add(returnedFragment);
        fragments.add(allOrdersFragment);

        OrdersPagerAdapter adapter = new OrdersPagerAdapter(getSupportFragmentManager(), fragments);
        vpBet.setAdapter(adapter);
        // A limit of 7 with seven pages keeps every other page alive once created instead of
        // tearing down pages away from the current one.
        vpBet.setOffscreenPageLimit(7);
        // Selected before the page-change listener is registered, so onPageSelected does not run
        // for this first page. The title, colors and hidden cursor set just below repeat by hand
        // what case 6 would do.
        vpBet.setCurrentItem(6);
        titleNameTv.setText("全部订单");
        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
        allOrderTv.setTextColor(Color.parseColor("#c81623"));
        cursorBet.setVisibility(View.GONE);
        vpBet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // The cursor is hidden only on the all-orders page at index 6.
                if (arg0 == 6) {
                    cursorBet.setVisibility(View.GONE);
                } else {
                    cursorBet.setVisibility(View.VISIBLE);
                }
                // One tab step in pixels: cursor width plus its margin on both sides, which works
                // out to screenW / 6 with integer division. On a 1080-pixel screen, width 140 and
                // offset 20 give a step of 180, so going from page 1 to page 3 translates from
                // x=180 to x=540.
                int multiple = (cursorWidth + cursorOffset * 2);
                Animation animation = new TranslateAnimation(multiple * currentIndex, multiple * arg0, 0, 0);
                // Updated only after the start point was read from it, so the next selection
                // animates from this page.
                currentIndex = arg0;
                animation.setDuration(300);
                // fillAfter keeps the cursor at its translated spot once the animation ends. The
                // translation is relative to the layout position set by cursorParams, so every
                // animation's x values are measured from the first tab.
                animation.setFillAfter(true);
                cursorBet.startAnimation(animation);
                // Each case sets the title, paints the selected tab #c81623 and the other six
                // #666666. Adding or reordering a tab means editing every case.
                switch (arg0) {
                    case 0:
                        titleNameTv.setText("待付款");
                        pendingPaymentTv.setTextColor(Color.parseColor("#c81623"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        titleNameTv.setText("待发货");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#c81623"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 2:
                        titleNameTv.setText("待收货");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#c81623"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 3:
                        titleNameTv.setText("待评价");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#c81623"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 4:
                        titleNameTv.setText("退货中");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#c81623"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 5:
                        titleNameTv.setText("已退货");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#c81623"));
                        allOrderTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 6: {
                        titleNameTv.setText("全部订单");
                        pendingPaymentTv.setTextColor(Color.parseColor("#666666"));
                        pendingDeliveryTv.setTextColor(Color.parseColor("#666666"));
                        pendingGoodsReceiptTv.setTextColor(Color.parseColor("#666666"));
                        pendingEvaluateTv.setTextColor(Color.parseColor("#666666"));
                        returnOfGoodsTv.setTextColor(Color.parseColor("#666666"));
                        hasReturnedTv.setTextColor(Color.parseColor("#666666"));
                        allOrderTv.setTextColor(Color.parseColor("#c81623"));
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // whole_llyt, not allOrderTv, takes the clicks for page 6; allOrderTv gets no listener.
        whole_llyt.setOnClickListener(tabClickListener);
        pendingPaymentTv.setOnClickListener(tabClickListener);
        pendingDeliveryTv.setOnClickListener(tabClickListener);
        pendingGoodsReceiptTv.setOnClickListener(tabClickListener);
        pendingEvaluateTv.setOnClickListener(tabClickListener);
        returnOfGoodsTv.setOnClickListener(tabClickListener);
        hasReturnedTv.setOnClickListener(tabClickListener);

        // Size the tab cursor to a sixth of the screen width and center it in the first tab
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        currentDisplay.getMetrics(dm);
        int screenW = dm.widthPixels;
        cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bar_sel);
        // The cursor is scaled to 6 pixels tall and screenW / 6 - 40 wide. That makes it 40 pixels
        // narrower than one slot and makes cursorOffset always 20. The width must be positive,
        // which needs a screen at least 246 pixels wide.
        cursorBitmap = Bitmap.createScaledBitmap(cursorBitmap, screenW / 6 - 40, 6, true);
        cursorWidth = cursorBitmap.getWidth();
        cursorOffset = (screenW / 6 - cursorWidth) / 2;
        cursorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set. Later movement comes from the animations in onPageSelected,
        // not from changing this margin.
        cursorParams.setMargins(cursorOffset, 0, 0, 0);
        cursorBet.setLayoutParams(cursorParams);
        cursorBet.setImageBitmap(cursorBitmap);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initViews, which
        // dereferences every bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_all_orders);
        ButterKnife.bind(this);
        progressUtil = new ProgressUtil(this);
        initViews();
    }
}
