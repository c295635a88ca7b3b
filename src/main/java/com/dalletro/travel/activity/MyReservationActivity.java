/*
 * Shows the user's hotel reservations split into three order lists (all, not yet consumed and
 * consumed), each a fragment on a ViewPager. initViews builds the fragment list in that order and
 * hands it to ReservationPagerAdapter, so list index, page position and tab index all follow the
 * same order. A tap on a tab only moves the pager. The page-change callback is the one place that
 * recolours the tab labels and shows the matching cursor image, so swiping and tapping end in the
 * same state.
 */
package com.dalletro.travel.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.travel.fragment.AllOrdersFragment;
import com.dalletro.travel.fragment.ConsumedOrdersFragment;
import com.dalletro.travel.fragment.NotConsumedOrdersFragment;

import java.util.ArrayList;
import java.util.List;

public class MyReservationActivity extends BaseFragmentActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.whole_tv)
    TextView wholeTv;
    @BindView(R.id.not_consume_tv)
    TextView notConsumeTv;
    @BindView(R.id.vp_bet)
    ViewPager vpBet;
    @BindView(R.id.already_consumed_tv)
    TextView alreadyConsumedTv;
    @BindView(R.id.more_image_tv)
    TextView moreTv;
    @BindView(R.id.title_cancel_tv)
    TextView titleCancelTv;
    private Context context;

    public void back(View view) {
        finish();
    }

    private AllOrdersFragment wholeFragment;//全部订单碎片
    private NotConsumedOrdersFragment notConsumeFragment;//代消费订单碎片
    private ConsumedOrdersFragment alreadyConsumedFragment;//已消费订单碎片
    /**
     * Page order is 0 all, 1 not consumed, 2 consumed. Both the switch in onPageSelected and
     * tabClickListener rely on it.
     */
    List<Fragment> fragments;//Viewpager的数据源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_reservation);
        // Binding must come before initViews, which uses every bound view.
        ButterKnife.bind(this);
        initContext();
        initViews();
    }

    public void initContext() {
        context = this;
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.my_hotel_reserve);
        // The shared title bar's right-side label is hidden on this screen.
        moreTv.setVisibility(View.GONE);
        // init fragment
        fragments = new ArrayList<>();

        wholeFragment = new AllOrdersFragment();
        notConsumeFragment = new NotConsumedOrdersFragment();
        alreadyConsumedFragment = new ConsumedOrdersFragment();

        fragments.add(wholeFragment);
        fragments.add(notConsumeFragment);
        fragments.add(alreadyConsumedFragment);

        // The cast holds because fragments was just created as an ArrayList.
        pagerAdapter = new ReservationPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        vpBet.setAdapter(pagerAdapter);
        // With three pages, any limit of two or more keeps all of them alive beside the selected
        // one, so switching tabs does not destroy and recreate fragments.
        vpBet.setOffscreenPageLimit(4);
        vpBet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The start offset is computed from currentPage before the next line overwrites it
                // with the new position, so these two steps must stay in this order.
                Animation animation = new TranslateAnimation(currentPage * (cursorWidth * 2 + cursorOffset),
                        position * (cursorWidth * 2 + cursorOffset), 0, 0);
                currentPage = position;
                animation.setDuration(300);
                animation.setFillAfter(true);

                // The selected tab's label turns red and its cursor becomes visible. The other two
                // turn grey, and their cursors are set INVISIBLE rather than GONE, so they keep
                // their layout space.
                switch (position) {
                    case 0:
                        wholeTv.setTextColor(Color.parseColor("#ff0000"));
                        notConsumeTv.setTextColor(Color.parseColor("#898989"));
                        alreadyConsumedTv.setTextColor(Color.parseColor("#898989"));

                        iv_1.setVisibility(View.VISIBLE);
                        iv_2.setVisibility(View.INVISIBLE);
                        iv_3.setVisibility(View.INVISIBLE);
                        break;

                    case 1:
                        wholeTv.setTextColor(Color.parseColor("#898989"));
                        notConsumeTv.setTextColor(Color.parseColor("#ff0000"));
                        alreadyConsumedTv.setTextColor(Color.parseColor("#898989"));

                        iv_1.setVisibility(View.INVISIBLE);
                        iv_2.setVisibility(View.VISIBLE);
                        iv_3.setVisibility(View.INVISIBLE);
                        break;

                    case 2:
                        wholeTv.setTextColor(Color.parseColor("#898989"));
                        notConsumeTv.setTextColor(Color.parseColor("#898989"));
                        alreadyConsumedTv.setTextColor(Color.parseColor("#ff0000"));

                        iv_1.setVisibility(View.INVISIBLE);
                        iv_2.setVisibility(View.INVISIBLE);
                        iv_3.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        wholeTv.setOnClickListener(tabClickListener);
        notConsumeTv.setOnClickListener(tabClickListener);
        alreadyConsumedTv.setOnClickListener(tabClickListener);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id other than the three tabs falls back to index 0, the all-orders page.
            int index = 0;
            switch (v.getId()) {
                case R.id.whole_tv:
                    index = 0;
                    break;

                case R.id.not_consume_tv:
                    index = 1;
                    break;

                case R.id.already_consumed_tv:
                    index = 2;
                    break;
            }
            // When the page actually changes, this fires onPageSelected, which updates the tab
            // colours and cursors. A tap on the current tab changes nothing.
            vpBet.setCurrentItem(index);
        }
    };

    /**
     * currentPage starts at 0, matching the pager's first page, and holds the last selected
     * position.
     */
    private int currentPage;
    private int cursorWidth;
    private int cursorOffset;

    /**
     * Serves the three fixed fragment instances by position. getCount follows the list size, so
     * pages and fragments stay one to one.
     */
    class ReservationPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public ReservationPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            // Replaces the default empty list with the caller's list, so getItem and getCount see
            // that same list.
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

    ReservationPagerAdapter pagerAdapter;
    @BindView(R.id.cursor_bet_1)
    ImageView iv_1;
    @BindView(R.id.cursor_bet_2)
    ImageView iv_2;
    @BindView(R.id.cursor_bet_3)
    ImageView iv_3;
}
