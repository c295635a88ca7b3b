/*
 * Presents the user's community content in a three-page ViewPager for posts, replies and followed
 * communities, under a header that shows the stored member's avatar, name and registration date.
 * onCreate binds the views, stores the context and calls initTabs. initTabs builds the pager
 * adapter, the page-change listener and the tab click wiring, and then fills the header. Tab
 * clicks set the pager's item, and the page-change callback then recolors the labels, so swiping
 * and clicking end in the same highlighting. currentPosition, cursorWidth and cursorOffset are the
 * state shared by the cursor animation code.
 */
package com.dalletro.common.activity.my;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.fragment.MyAttentionFragment;
import com.dalletro.community.fragment.MyPostsFragment;
import com.dalletro.community.fragment.MyRepliesFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityManagementActivity extends BaseFragmentActivity {


    @BindView(R.id.vp_bet)
    ViewPager vpBet;
    @BindView(R.id.my_zhu_tie_tv)
    TextView myZhuTieTv;
    @BindView(R.id.my_replies_tv)
    TextView myRepliesTv;
    @BindView(R.id.my_focus_community_tv)
    TextView myFocusCommunityTv;
    @BindView(R.id.post_manager_image_tv)
    ImageView myHeaderTv;
    @BindView(R.id.post_manager_name_tv)
    TextView nameTv;
    @BindView(R.id.post_manager_time_tv)
    TextView registeDateTv;
    private MyPostsFragment postsFragment;
    private MyRepliesFragment repliesFragment;
    private MyAttentionFragment focusFragment;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_community_management);
        ButterKnife.bind(this);
        initContext();
        initTabs();
    }


    /**
     * The View parameter matches the signature of a click handler. The method ignores it and ends
     * the activity.
     */
    public void back(View v) {
        finish();
    }

    /**
     * showUserInfo passes the stored context to the avatar loader, so this must run before
     * initTabs.
     */
    public void initContext() {
        context = this;
    }

    public void initTabs() {
        // The add order sets the page indexes: 0 is posts, 1 is replies and 2 is followed. Both
        // the page-change switch and the tab click listener rely on these indexes.
        List fragments = new ArrayList();
        postsFragment = new MyPostsFragment();
        repliesFragment = new MyRepliesFragment();
        focusFragment = new MyAttentionFragment();
        fragments.add(postsFragment);
        fragments.add(repliesFragment);
        fragments.add(focusFragment);
        // The raw list is cast to ArrayList<Fragment>. This holds because the list was created as
        // an ArrayList and only fragments are added to it.
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        vpBet.setAdapter(adapter);
        //为ViewPager 添加切换的监听-
        vpBet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //不管重置或者当前卡项偏移多少 ，经过startPosition就是当前页的起始位置
                //正式偏移量
                //viewPager 切换到哪个position,当前游标就从哪个位置开始动画 到哪个位置

                int startPosition = cursorWidth * 2 + cursorOffset;
                //cursorOffset 偏移量，你如果使用了系统的x，y就不需要偏移

                Animation animation = new TranslateAnimation(currentPosition * startPosition,
                        position * startPosition, 0, 0);//从哪个位置开始动画,*view 的宽度 动到哪个位置也是*view的宽度
                // The page is recorded after the animation's start value is computed, so the next
                // change starts from this page.
                currentPosition = position;
                animation.setDuration(300);
                animation.setFillAfter(true);
                // Only the selected tab's label gets the highlight color, and the other two are
                // reset to gray, so an old highlight is cleared on every change.
                switch (position) {
                    case 0:
                        myZhuTieTv.setTextColor(Color.parseColor("#c81623"));
                        myRepliesTv.setTextColor(Color.parseColor("#666666"));
                        myFocusCommunityTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        myZhuTieTv.setTextColor(Color.parseColor("#666666"));
                        myRepliesTv.setTextColor(Color.parseColor("#c81623"));
                        myFocusCommunityTv.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 2:
                        myZhuTieTv.setTextColor(Color.parseColor("#666666"));
                        myRepliesTv.setTextColor(Color.parseColor("#666666"));
                        myFocusCommunityTv.setTextColor(Color.parseColor("#c81623"));
                        break;
                }
            }
        });
        // All three labels share one listener, which maps the clicked id to a page index.
        myZhuTieTv.setOnClickListener(tabClickListener);
        myRepliesTv.setOnClickListener(tabClickListener);
        myFocusCommunityTv.setOnClickListener(tabClickListener);
        // This runs last, after onCreate has already set the context that it needs.
        showUserInfo();
    }

    public void showUserInfo() {
        // The header is filled only when a member is stored; otherwise the views keep their layout
        // defaults.
        LoginBean.DataBean.MemberInfoBean info = UserPrefs.getInstance().getMember();
        if (info != null) {
            if (info == null) {
                myHeaderTv.setImageResource(R.mipmap.evaluate_portrait3);
            } else {
                CommonUtils.loadCircleAvatar(context, info.getM_IMG(), myHeaderTv);
            }
            // Falls back to the phone number when the name is null or empty.
            if (TextUtils.isEmpty(info.getM_NAME())) {
                nameTv.setText(info.getM_PHONE());
            } else {
                nameTv.setText(info.getM_NAME());
            }

            // The creation time is formatted by NetworkUtil.formatDate and placed after the label
            // and a tab character.
            registeDateTv.setText("注册时间：\t" + NetworkUtil.formatDate(info.getM_CREATE_TIME()));
        }
    }


    /**
     * Starts at 0, the first page, and onPageSelected updates it.
     */
    private int currentPosition;//当前选中的位置 是哪个就赋值哪个
    private int cursorWidth; // 游标的宽度
    private int cursorOffset; // 游标的偏移量

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Defaults to 0, so an id that is not in the switch selects the first page.
            int position = 0;
            switch (v.getId()) {
                case R.id.my_zhu_tie_tv:
                    position = 0;
                    break;
                case R.id.my_replies_tv:
                    position = 1;
                    break;
                case R.id.my_focus_community_tv:
                    position = 2;
                    break;
            }
            // Changing the page makes the pager call onPageSelected, which recolors the tabs and
            // updates currentPosition.
            vpBet.setCurrentItem(position);
        }
    };

    /**
     * Fragment页的适配器
     */
    class FragmentListAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            // The given list replaces the empty initial one, so the adapter holds the same list
            // object that initTabs built. getCount is that list's size, which is 3 here.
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
}
