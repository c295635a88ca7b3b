/*
 * Hosts a two-page ViewPager of lease and sell listing fragments, with two tab labels that follow
 * the selected page, plus back and publish buttons. initPager fills the fragment list in a fixed
 * order, lease at 0 and sell at 1. The page listener restyles the tabs and records currentPage.
 * Publishing needs a logged-in member; otherwise login is launched for a result and awaitingLogin
 * is set. onActivityResult uses that flag to tell the login reply apart from other results, which
 * it treats as area picks for the current page's fragment.
 */
package com.dalletro.financial.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.financial.adapter.FragmentListPagerAdapter;
import com.dalletro.financial.fragment.HomeFragmentLease;
import com.dalletro.financial.fragment.HomeFragmentSell;

import java.util.ArrayList;
import java.util.List;

public class ZuFangActivity extends BaseActivity {

    @BindView(R.id.homeservice_activity_lease)
    TextView homeserviceActivityLease;
    @BindView(R.id.homeservice_activity_sell)
    TextView homeserviceActivitySell;
    @BindView(R.id.homeservice_base_vp)
    ViewPager homeserviceBaseVp;
    private AlertDialog dialog;
    /**
     * onActivityResult relies on these positions: it casts entry 0 to HomeFragmentLease and entry
     * 1 to HomeFragmentSell.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Kept in step with the pager by onPageSelected. It decides which fragment receives an area
     * result.
     */
    private int currentPage = 0;
    /**
     * Set only right after login is launched with request code 222. It is cleared by the next
     * result, whatever that result's request code.
     */
    private boolean awaitingLogin = false;//正在等待登陆回调，出售发布

    private void initPager() {
        fragments.add(new HomeFragmentLease());
        fragments.add(new HomeFragmentSell());
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        homeserviceBaseVp.setAdapter(pagerAdapter);
        homeserviceBaseVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is styled as the sell page; with two fragments that
                // can only be 1. The selected tab gets the red drawable and white text, and the
                // other gets a transparent background and black text.
                if (position == 0) {
                    homeserviceActivityLease.setBackgroundDrawable(ZuFangActivity.this.getResources().getDrawable(R.drawable.c_red_fullbac));
                    homeserviceActivitySell.setBackgroundColor(Color.parseColor("#00000000"));
                    homeserviceActivityLease.setTextColor(ZuFangActivity.this.getResources().getColor(R.color.white));
                    homeserviceActivitySell.setTextColor(ZuFangActivity.this.getResources().getColor(R.color.textblack));
                } else {
                    homeserviceActivityLease.setBackgroundColor(Color.parseColor("#00000000"));
                    homeserviceActivitySell.setBackgroundDrawable(ZuFangActivity.this.getResources().getDrawable(R.drawable.c_red_fullbac));
                    homeserviceActivityLease.setTextColor(ZuFangActivity.this.getResources().getColor(R.color.textblack));
                    homeserviceActivitySell.setTextColor(ZuFangActivity.this.getResources().getColor(R.color.white));
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        homeserviceBaseVp.setCurrentItem(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zu_fang;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared before the request code is checked, so the first result after a
        // login launch consumes it even if its code is not 222.
        if (awaitingLogin) {
            awaitingLogin = false;
            switch (requestCode) {
                case 222://登陆界面
                    // Publishing resumes only if the data is non-null and its "result" extra
                    // equals the literal shown. A login left with no data just drops the pending
                    // publish. The "type" extra echoes the "fabu" value that onClick put on the
                    // login intent.
                    if (data != null && "成功".equals(data.getStringExtra("result"))) {
                        String intent_json = data.getStringExtra("type");
                        switch (intent_json) {
                            case "fabu":
                                showPublishChoice();
                                break;
                        }
                    }
                    break;
            }
        } else {
            // Any other non-null result is read as an area pick from its D_CODE, D_NAME and
            // cityCode extras and handed to the fragment on the current page. The two fragments
            // receive it through differently named methods.
            if (data != null) {
                if (currentPage == 0) {
                    ((HomeFragmentLease) (fragments.get(0))).applyArea(data.getStringExtra("D_CODE"), data.getStringExtra("D_NAME"), data.getStringExtra("cityCode"));
                } else {
                    ((HomeFragmentSell) (fragments.get(1))).onAreaSelected(data.getStringExtra("D_CODE"), data.getStringExtra("D_NAME"), data.getStringExtra("cityCode"));
                }
            }
        }
    }

    private void showPublishChoice() {
        // The dialog is kept in a field so the item listener can dismiss it. Item 0 dismisses it
        // and opens the sell publish screen; item 1 does the same for the lease screen. Item 0
        // starts checked, but nothing opens until an item is tapped.
        dialog = new AlertDialog.Builder(ZuFangActivity.this)
                .setSingleChoiceItems(new String[]{"出售发布", "出租发布"}, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                if (which == 0) {
                                    ZuFangActivity.this.dialog.dismiss();
                                    startActivity(new Intent(ZuFangActivity.this, PublishHomeSellActivity.class)
                                            .putExtra("", ""));
                                } else {
                                    ZuFangActivity.this.dialog.dismiss();
                                    startActivity(new Intent(ZuFangActivity.this, PublishHomeLeaseActivity.class)
                                            .putExtra("", ""));
                                }
                            }
                        }).show();
    }

    @OnClick({R.id.homeservice_activity_back, R.id.homeservice_activity_publish, R.id.homeservice_activity_lease, R.id.homeservice_activity_sell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homeservice_activity_back:
                this.finish();
                break;
            case R.id.homeservice_activity_publish:
                // A member that is null, or one whose M_ID is 0, counts as logged out.
                if (UserPrefs.getInstance().getMember() == null || UserPrefs.getInstance().getMember().getM_ID() == 0) {
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent_login = new Intent(ZuFangActivity.this, LoginActivity.class);
                    intent_login.putExtra("type", "fabu");
                    // onActivityResult checks request code 222 and the "fabu" type to resume
                    // publishing after login. The flag is set once the login screen is launched.
                    startActivityForResult(intent_login, 222);
                    awaitingLogin = true;
                } else {
                    showPublishChoice();
                }
                break;
            case R.id.homeservice_activity_lease:
                // Tab taps only move the pager. Styling and currentPage follow through
                // onPageSelected.
                homeserviceBaseVp.setCurrentItem(0);
                break;
            case R.id.homeservice_activity_sell:
                homeserviceBaseVp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initPager, because it dereferences the pager and tab fields.
        ButterKnife.bind(this);
        initPager();
    }
}
