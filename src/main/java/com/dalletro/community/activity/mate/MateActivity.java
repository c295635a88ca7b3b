/*
 * Shows a paged grid of dating members fetched from a remote list API, narrowed by four filters:
 * marital status, stature, education and monthly income. onCreate checks login and profile
 * completeness before any load. An incomplete profile leads to a dialog and a form screen, and
 * onActivityResult closes the screen if the profile is still incomplete. Every load goes through
 * loadMembers, which reads the shared pageNumber and the four filter fields and appends results to
 * memberList, the list handed to the grid adapter. Pull-down, pull-up and filter picks each adjust
 * pageNumber and memberList before calling it.
 */
package com.dalletro.community.activity.mate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import popup.FilterOption;
import popup.FilterPopupWindow;
import popup.FilterSelectListener;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.DateingMemberListBean;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.community.adapter.ImgFriendFinderAdapter;
import com.dalletro.community.dialog.ImproveDataDialog;
import com.dalletro.community.dialog.ImproveDataDialog.ConfirmListener;
import com.dalletro.community.dialog.ImproveDataDialog.ImproveDialogBuilder;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MateActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.tv_education)
    TextView educationTv;
    @BindView(R.id.tv_married_history)
    TextView marriedHistoryTv;
    @BindView(R.id.tv_stature)
    TextView statureTv;
    @BindView(R.id.tv_monthly_income)
    TextView monthlyIncomeTv;
    @BindView(R.id.gv_friednfinder_photo)
    PullToRefreshGridView listGv;

    ImgFriendFinderAdapter friendAdapter;
    @BindView(R.id.title_friend_edit_iv)
    ImageView title_friend_edit_iv;


    /**
     * Current filter values passed to every loadMembers call; each is changed only by its own
     * popup's onSelect.
     */
    private String marriedFilter = "";
    private String statureFilter = "";
    private String educationFilter = "";
    private String incomeFilter = "";

    private int pageIndex=1;
    private int defaultPage = 1;

    private List<FilterOption> marriedOptions = new ArrayList<FilterOption>();
    private List<FilterOption> educationOptions = new ArrayList<FilterOption>();
    private List<FilterOption> statureOptions = new ArrayList<FilterOption>();
    private List<FilterOption> incomeOptions = new ArrayList<FilterOption>();
    /**
     * Backing list passed to friendAdapter; it is cleared on pull-down or a new filter pick and
     * otherwise only grows by appends.
     */
    private List<DateingMemberListBean.DataBean.GDatingMemberListBean> memberList = new ArrayList<DateingMemberListBean.DataBean.GDatingMemberListBean>();

    //最近选中的筛选值
    private String selectedFilterValue = "";
    private String lastFilterValue = "";
    private String lastFilterKey = "";
    private int lastSelectedIndex = 0;
    String lastRefreshTime;//最后更新时间

    /**
     * Header proxy set up in initViews; the pull-down handler writes its last-updated label.
     */
    ILoadingLayout headerLoadingLayout;//下拉的一些设置
    ILoadingLayout footerLoadingLayout;//上拉的一些设置
    /**
     * Page requested by the next loadMembers call: reset to 1 by pull-down or a filter pick,
     * raised by pull-up, lowered again when a request fails.
     */
    private int pageNumber = 1;
    private Intent jumpIntent;
    private String userGdmId;
    /**
     * Application context, assigned in checkLogin; used for toasts, intents, the adapter and the
     * filter popups.
     */
    private Context appContext;

    /**
     * Posts one page of 21 rows with the current page number. marry, height, record and income
     * receive the marital, stature, education and income filters, and any null becomes an empty
     * string. work is always sent empty and mId is read from the stored member, so a logged-in
     * member is required before calling.
     */
    private void loadMembers(String marry, String height, String record, String income){
        Map<String, String> params= new HashMap<String, String>();
        params.put("rows", "21");
        params.put("page", "" + pageNumber);

        height = height == null ? "" : height;
        record = record == null ? "" : record;
        income = income == null ? "" : income;

        params.put("marry", marry == null ? "" : marry);
        params.put("height", height);
        params.put("record", record);
        params.put("income", income);
        params.put("work", "");
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID()+"");

        OkHttpClientManager.postForm("http://www.dating-service.example/app/api/dating/gDating/gDatingMemberList", new OkHttpClientManager.ResultCallback<DateingMemberListBean>() {
            @Override
            public void onResponse(DateingMemberListBean response) {
                // Ends the header or footer spinner whatever the reply holds.
                if (listGv.isRefreshing()) {
                    listGv.onRefreshComplete();
                }
                // Status 0 is treated as success. Results are appended, not replaced, so page 2
                // lands after page 1, and callers that want a fresh list clear memberList first.
                if (response.getMsg().getStatus() == 0) {
                    if (response.getData().getGDatingMemberList() != null) {
                        memberList.addAll(response.getData().getGDatingMemberList());
                        friendAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    // Any other status shows the server's description as a toast and leaves the
                    // list as it was.
                    ToastUtils.showToast(appContext, response.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // Failures stop the spinner too, else a failed pull would leave it spinning.
                if (listGv.isRefreshing()) {
                    listGv.onRefreshComplete();
                }
                // Undoes the pull-up increment so the next pull-up asks for the same page again: a
                // failed page 3 leaves pageNumber at 2. Page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber = pageNumber - 1;
                }
                ToastUtils.showToast(appContext, "请检查网络链接");
            }
        }, params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_friendfinder);
        // Views must be bound before initViews and any load, since both use the bound fields.
        ButterKnife.bind(this);

        // checkLogin runs before the adapter is built because it assigns appContext, which the
        // adapter constructor and the listeners set in initViews read.
        checkLogin();
        initViews();
        friendAdapter = new ImgFriendFinderAdapter(appContext,memberList,"http://203.0.113.10:8080/appImg/",R.layout.img_friendfinder_item);
        listGv.setAdapter(friendAdapter);
    }

    /**
     * Runs when this screen comes back into view from another screen. If a member is now stored
     * and nothing is listed, the profile check runs again, which either shows the dialog or loads.
     * If no member is stored, the screen closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try{
            if(UserPrefs.getInstance().getMember()!=null){
                if(memberList==null||memberList.size()==0) {
                    checkProfileComplete();
                }
            }else {
                // No stored member on return means login was not completed, so the screen is
                // closed.
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Without a stored member, the login screen is opened on top but this screen stays open;
     * onRestart later decides whether to load or finish.
     */
    private void checkLogin() {
        appContext = getApplicationContext();

        if(UserPrefs.getInstance().getMember() != null){
            checkProfileComplete();

        }else {
            ToastUtils.showToast(appContext,"请先登录");
            startActivity(new Intent(appContext, LoginActivity.class));
        }
    }

    /**
     * A GDM_ID that is null or "0" marks the profile as incomplete. In that case a cancelable
     * dialog offers to fill it in, and cancelling closes this screen. Otherwise the list is loaded
     * with the current filters.
     */
    private void checkProfileComplete() {
        userGdmId = UserPrefs.getInstance().getMember().getGDM_ID();
        if (null == userGdmId || userGdmId.equals("0")){
            ImproveDialogBuilder improveDialogBuilder = new ImproveDialogBuilder(this);
            ImproveDataDialog improveDataDialog = improveDialogBuilder.create(R.layout.dialog_improve_personal_data);
            improveDataDialog.setCancelable(true);
            improveDataDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });

            improveDataDialog.show();
            improveDialogBuilder.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Request code 1 is the code onActivityResult checks to recheck the profile on
                    // return.
                    jumpIntent = new Intent(appContext, MyInfoAddActivity.class);
                    startActivityForResult(jumpIntent,1); // 1: ImproveDataDialog
                }
            });

        }else{
            reloadMembers();
        }
    }

    private void reloadMembers() {
        try{
            loadMembers(marriedFilter,statureFilter,educationFilter,incomeFilter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Puts the arrow at the right edge of textView. Callers pass 0 when a filter popup opens and 1
     * when it closes or a value is picked.
     */
    public void updateArrowIcon(int status,  TextView textView){
        Drawable myDraw = null;
        if(status == 0){// 0：展开，显示向上的箭头
           myDraw =  getResources().getDrawable(R.mipmap.down_triangle_up);
        }else {
            myDraw =   getResources().getDrawable(R.mipmap.donw_triangle);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        myDraw.setBounds(0, 0, myDraw.getMinimumWidth(), myDraw.getMinimumHeight());
        textView.setCompoundDrawables(null, null, myDraw, null);
    }

    /**
     * The (View) signature is the one a layout onClick attribute needs; the method only closes the
     * screen.
     */
    public void back(View view){
        finish();
    }

    public void initViews(){

        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.community_mate);

        // The edit icon and the four filter labels share filterClickListener, which tells them
        // apart by view ID.
        title_friend_edit_iv.setVisibility(View.VISIBLE);
        title_friend_edit_iv.setOnClickListener(filterClickListener);
        //筛选项：婚姻状态、身高、学历、月收入

        marriedHistoryTv.setOnClickListener(filterClickListener);
        statureTv.setOnClickListener(filterClickListener);
        educationTv.setOnClickListener(filterClickListener);
        monthlyIncomeTv.setOnClickListener(filterClickListener);


        // BOTH enables pull-down (reload from page 1) and pull-up (next page). The two proxies let
        // the header and footer labels be set separately.
        listGv.setMode(PullToRefreshBase.Mode.BOTH);
        headerLoadingLayout = listGv.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
        headerLoadingLayout.setReleaseLabel("放开刷新...");

        footerLoadingLayout = listGv.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");//刷新时
        footerLoadingLayout.setReleaseLabel("放开加载更多...");//下来达到一定距离时
        //点击条目

        listGv.setOnItemClickListener( new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(appContext, PersonDetailActivity.class);
                // position is used as an index into memberList, the list passed to the adapter;
                // the gdmId extra is sent as a string.
                intent.putExtra("gdmId", "" + memberList.get(position).getGDM_ID());
                startActivity(intent);
            }
        });

        listGv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // 下拉刷新
                lastRefreshTime = DateUtils.formatDateTime(appContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // The label shows the time of this pull, set before the request finishes.
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastRefreshTime);
                try {
                    // Clearing and redrawing first removes stale members at once, so the page 1
                    // results then fill an empty list instead of being appended to the old ones.
                    memberList.clear();
                    friendAdapter.notifyDataSetChanged();
                    pageNumber = 1;
                    loadMembers(marriedFilter, statureFilter, educationFilter, incomeFilter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // 上拉加载更多
                try {
                    // Raised before the request is sent; onError lowers it again if the page
                    // fails.
                    pageNumber = pageNumber + 1;
                    loadMembers(marriedFilter, statureFilter, educationFilter, incomeFilter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Each option list opens with an entry whose first argument is empty, the same as each
        // filter field's starting value.
        marriedOptions.add(new FilterOption("", "全部"));
        marriedOptions.add(new FilterOption("1","未婚"));
        marriedOptions.add(new FilterOption("2","离异"));
        marriedOptions.add(new FilterOption("3","丧偶"));

        educationOptions.add(new FilterOption("", "全部"));
        educationOptions.add(new FilterOption("小学","小学"));
        educationOptions.add(new FilterOption("初中","初中"));
        educationOptions.add(new FilterOption("中职/高中","中职/高中"));
        educationOptions.add(new FilterOption("专科/本科","专科/本科"));
        educationOptions.add(new FilterOption("硕士研究生","硕士研究生"));
        educationOptions.add(new FilterOption("博士研究生","博士研究生"));

        incomeOptions.add(new FilterOption("", "全部"));
        incomeOptions.add(new FilterOption("6","2000元以下"));
        incomeOptions.add(new FilterOption("5","2000~5000元"));
        incomeOptions.add(new FilterOption("4","5000~8000元"));
        incomeOptions.add(new FilterOption("3","8000~10000元"));
        incomeOptions.add(new FilterOption("2","10000~20000元"));
        incomeOptions.add(new FilterOption("1","20000元以上"));

        statureOptions.add(new FilterOption("", "全部"));
        statureOptions.add(new FilterOption("1","150cm以下"));
        statureOptions.add(new FilterOption("2","151~160cm"));
        statureOptions.add(new FilterOption("3","161~170cm"));
        statureOptions.add(new FilterOption("4","171~180cm"));
        statureOptions.add(new FilterOption("5","181~190cm"));
        statureOptions.add(new FilterOption("6","191~200cm"));
        statureOptions.add(new FilterOption("7","201~210cm"));
        statureOptions.add(new FilterOption("8","210cm以上"));
    }

    /**
     * One listener serves the edit icon and the four filter labels. Each filter case turns its
     * label's arrow up and opens a popup of its options under the clicked view. Picking an option
     * clears the list, goes back to page 1, stores the value in the matching filter field and
     * reloads with all four filters, so earlier picks in other filters still apply.
     */
    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title_friend_edit_iv:
                    // The edit icon opens the profile edit screen without expecting a result.
                    jumpIntent = new Intent(MateActivity.this, MyInfoModifyActivity.class);
                    startActivity(jumpIntent);
                    break;
                case R.id.tv_married_history:
                    updateArrowIcon(0, marriedHistoryTv);
                    FilterPopupWindow filterPopupWindow = new FilterPopupWindow(appContext, marriedOptions, view, "#ffffff", new FilterSelectListener() {
                        @Override
                        public void onSelect(String value, String text) {

                            memberList.clear();
                            friendAdapter.notifyDataSetChanged();
                            pageNumber = 1;
                            updateArrowIcon(1, marriedHistoryTv);
                            // Records the latest pick, whichever filter it came from.
                            selectedFilterValue = value;
                            marriedHistoryTv.setText(text);
                            try{
                                marriedFilter = value;
                                loadMembers(marriedFilter,statureFilter,educationFilter,incomeFilter);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                    filterPopupWindow.setShowType(1);
                    filterPopupWindow.show();
                    filterPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Runs however the popup closes, so the arrow turns down even when
                            // nothing was picked.
                            updateArrowIcon(1, marriedHistoryTv);
                        }
                    });
                    break;
                case R.id.tv_stature:
                    updateArrowIcon(0, statureTv);
                    FilterPopupWindow filterPopupWindow1 = new FilterPopupWindow(appContext, statureOptions, view, "#ffffff", new FilterSelectListener() {
                        @Override
                        public void onSelect(String value, String text) {
                            memberList.clear();
                            friendAdapter.notifyDataSetChanged();
                            pageNumber = 1;
                            updateArrowIcon(1, statureTv);
                            selectedFilterValue = value;
                            // Labels longer than 7 characters are cut to the first three, two dots
                            // and the last three: "151~160cm" (9 characters) becomes "151..0cm",
                            // while "150cm以下" (7 characters) is shown whole.
                            if (text.length() > 7) {
                                statureTv.setText(text.substring(0, 3) + ".." + text.substring(text.length() - 3));
                            } else {
                                statureTv.setText(text);
                            }
                            try{
                                statureFilter = value;
                                loadMembers(marriedFilter,statureFilter,educationFilter,incomeFilter);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                    filterPopupWindow1.setShowType(1);
                    filterPopupWindow1.show();
                    filterPopupWindow1.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            updateArrowIcon(1, statureTv);
                        }
                    });
                    break;
                case R.id.tv_education:
                    updateArrowIcon(0, educationTv);
                    FilterPopupWindow filterPopupWindow2 = new FilterPopupWindow(appContext, educationOptions, view, "#ffffff", new FilterSelectListener() {
                        @Override
                        public void onSelect(String value, String text) {
                            memberList.clear();
                            friendAdapter.notifyDataSetChanged();
                            pageNumber = 1;
                            updateArrowIcon(1, educationTv);
                            selectedFilterValue = value;
                                educationTv.setText(text);
                            pageIndex = 1;
                            try {
                                educationFilter = value;
                                loadMembers(marriedFilter, statureFilter, educationFilter, incomeFilter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    filterPopupWindow2.setShowType(1);
                    filterPopupWindow2.show();
                    filterPopupWindow2.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            updateArrowIcon(1, educationTv);
                        }
                    });
                    break;
                case R.id.tv_monthly_income:
                    updateArrowIcon(0, monthlyIncomeTv);
                    FilterPopupWindow filterPopupWindow3 = new FilterPopupWindow(appContext, incomeOptions, view, "#ffffff", new FilterSelectListener() {
                        @Override
                        public void onSelect(String value, String text) {
                            memberList.clear();
                            friendAdapter.notifyDataSetChanged();
                            pageNumber = 1;
                            updateArrowIcon(1, monthlyIncomeTv);
                            selectedFilterValue = value;
                            // The cut-off here is 6 characters: "2000~5000元" (10 characters)
                            // becomes "200..00元".
                            if (text.length() > 6) {
                                monthlyIncomeTv.setText(text.substring(0, 3) + ".." + text.substring(text.length() - 3));
                            } else {
                                monthlyIncomeTv.setText(text);
                            }

                            pageIndex = 1;
                            try {
                                incomeFilter = value;
                                loadMembers(marriedFilter, statureFilter, educationFilter, incomeFilter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    filterPopupWindow3.setShowType(1);
                    filterPopupWindow3.show();
                    filterPopupWindow3.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            updateArrowIcon(1, monthlyIncomeTv);
                        }
                    });
                    break;
                default:
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("ceshi","requestcode" + requestCode + "--resultcode" + resultCode);

        // Only request 1, from the profile dialog, is handled. resultCode is ignored and the
        // stored member is read again, so the screen stays open only if GDM_ID is now neither null
        // nor "0".
        switch (requestCode) {
            case 1:
                userGdmId = UserPrefs.getInstance().getMember().getGDM_ID();
                if (null == userGdmId || userGdmId.equals("0")) {
                    finish();
                }
                break;
        }
    }

}
