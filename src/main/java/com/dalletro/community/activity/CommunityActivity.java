/*
 * Shows the community home screen: a grid of dating members, a grid of at most eight post classes,
 * and a list of notices. onCreate starts a form POST for each of the three; the requests do not
 * depend on one another. Each callback writes into the list that its adapter received in onCreate
 * and then notifies that adapter. The header rows open the full screens, and grid and list items
 * open detail screens. Tapping a member first checks login and, through fetchUserInfo, whether the
 * stored member has a GDM_ID. It then shows either the profile or the improve-data dialog, and
 * hasGdmId remembers a passed check for later taps.
 */
package com.dalletro.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.DateingMemberListBean;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.NoticBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.widget.ListViewForScrollView;
import com.dalletro.common.widget.MyGridView;
import com.dalletro.community.dialog.ImproveDataDialog;
import com.dalletro.community.activity.exchange.ExchangeActivity;
import com.dalletro.community.activity.exchange.ExchangeMoreActivity;
import com.dalletro.community.activity.health.NoticInfoActivity;
import com.dalletro.community.activity.health.NoticListActivity;
import com.dalletro.community.activity.mate.MateActivity;
import com.dalletro.community.activity.mate.MyInfoAddActivity;
import com.dalletro.community.activity.mate.PersonDetailActivity;
import com.dalletro.community.adapter.CommentHomeInfoListAdapter;
import com.dalletro.community.adapter.DatingMemberGridAdapter;
import com.dalletro.community.adapter.ExchangeClassGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区界面首页面
 */

public class CommunityActivity extends BaseAppCompatActivity {
    /**
     * Set by ButterKnife.bind in onCreate; each id must exist in community_layout or binding
     * fails.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.ll_community_mate)
    LinearLayout ll_community_mate;
    @BindView(R.id.gv_community_mate)
    MyGridView mGridViewMate;

    @BindView(R.id.ll_community_exchange)
    LinearLayout ll_community_exchange;
    @BindView(R.id.gv_community_exchange)
    MyGridView mGridViewExchange;

    @BindView(R.id.ll_community_info)
    LinearLayout ll_community_info;
    @BindView(R.id.listview_community_info)
    ListViewForScrollView mListview;


    private String tag = "CommunityActivity";
    private Context context;
    private ProgressUtil progressUtil;
    private DatingMemberGridAdapter mateAdapter;
    private ExchangeClassGridAdapter exchangeAdapter;
    private CommentHomeInfoListAdapter infoAdapter;
    /**
     * These lists are created once and passed to the adapters, so the loaders change them in place
     * instead of replacing them; a replaced list would leave the adapter showing the old one.
     */
    private List<DateingMemberListBean.DataBean.GDatingMemberListBean> mateList = new ArrayList<>();
    private List<PostBarClassBean.DataBean.PostClassListBean> exchangeList = new ArrayList<>();
    /**
     * Unlike the lists above, this one is replaced by loadPostClasses with the server's list, and
     * the exchange header passes it whole to ExchangeMoreActivity.
     */
    private List<PostBarClassBean.DataBean.PostClassListBean> allPostClasses = new ArrayList<>();
    private List<NoticBean> noticList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_layout);
        context = this;
        progressUtil = new ProgressUtil(context);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout, and the adapter calls below use the bound grids and list.
        ButterKnife.bind(this);
        // Each adapter gets the same list instance that its loader fills later.
        mateAdapter = new DatingMemberGridAdapter(context,mateList);
        mGridViewMate.setAdapter(mateAdapter);
        exchangeAdapter = new ExchangeClassGridAdapter(context,exchangeList);
        mGridViewExchange.setAdapter(exchangeAdapter);
        infoAdapter = new CommentHomeInfoListAdapter(context,noticList);
        mListview.setAdapter(infoAdapter);
        // Listeners are attached before the loads start, so taps can arrive while the lists are
        // still empty.
        setListeners();
        loadMates();
        loadPostClasses();
        loadNotices();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    private void setListeners() {
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_community_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NoticListActivity.class));
            }
        });
        ll_community_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ExchangeMoreActivity.class);
                // Passes the full post-class list, not only the first eight shown in the grid;
                // before loadPostClasses answers, this is the empty initial list.
                intent.putParcelableArrayListExtra("exchange_list", (ArrayList) allPostClasses);
                startActivity(intent);
            }
        });
        ll_community_mate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,MateActivity.class));
            }
        });
        mGridViewMate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // After a GDM_ID has been seen once, later taps go straight to the profile.
                // Otherwise a logged-out user is sent to login, and a logged-in user has their
                // member info refreshed first.
                if (hasGdmId){
                    openPersonDetail(position);
                }else {
                    if (UserPrefs.getInstance().getMember() == null){
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        fetchUserInfo(position);
                    }
                }

            }
        });
        mGridViewExchange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The size check keeps get from running on an empty exchangeList.
                if(exchangeList.size()>0){
                    openPostClass(exchangeList.get(position),ExchangeActivity.class);
                }
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens the tapped notice by passing its B_ID as the blid extra.
                startActivity(new Intent(context, NoticInfoActivity.class).putExtra("blid",noticList.get(position).getB_ID()));
            }
        });
    }
    /**
     * Set only in openPersonDetailOrImprove and never reset, so once true it stays true for the
     * life of this activity.
     */
    private boolean hasGdmId = false;
    //判断用户信息是否完善
    private void fetchUserInfo(final int position){
        // Called only when a member is stored, so loginedInfo is not null here; its M_ID is the
        // only request parameter.
        LoginBean.DataBean.MemberInfoBean loginedInfo = UserPrefs.getInstance().getMember();
        OkHttpClientManager.postForm("http://www.community-api.example/api/members/members/getUserInfo", new OkHttpClientManager.ResultCallback<LoginBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                ToastUtils.show(context,"网络链接失败");
            }
            @Override
            public void onResponse(LoginBean loginBean) {
                // Only status 0 is handled. The refreshed member is saved with isOnLine set to "1"
                // before the GDM_ID check, which reads the member back from UserPrefs; any other
                // status does nothing.
                if (loginBean.getMsg().getStatus() == 0){
                    LoginBean.DataBean.MemberInfoBean info = loginBean.getData().getMemberInfo();
                    info.setIsOnLine("1");
                    UserPrefs.getInstance().saveMember(info);
                    openPersonDetailOrImprove(position);
                }
            }
        }, ApiRequests.memberIdParams(loginedInfo.getM_ID()));
    }

    //进行判断 如果有gdm_id 就打开个人信息 如果没有 就填充个人信息

    private void openPersonDetailOrImprove(int position) {
        // A null GDM_ID or the string "0" counts as missing profile data. For example, "0" shows
        // the dialog, while "57" sets hasGdmId and opens the profile.
        String gdmId = UserPrefs.getInstance().getMember().getGDM_ID();
        if (gdmId==null||gdmId.equals("0")){
            ImproveDataDialog.ImproveDialogBuilder builder = new ImproveDataDialog.ImproveDialogBuilder(this);
            final ImproveDataDialog dialog = builder.create(R.layout.dialog_improve_personal_data);
            dialog.setCancelable(true);
            dialog.show();
            // The listener is set after create and show; this order still works because the button
            // reads the listener only when it is clicked.
            builder.setListener(new ImproveDataDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(context, MyInfoAddActivity.class);
                    // Opens the profile form with request code 1.
                    startActivityForResult(intent,1);
                }
            });
        }else {
            hasGdmId = true;
            openPersonDetail(position);
        }
    }

    private void openPersonDetail(int position) {
        Intent intent = new Intent(context,PersonDetailActivity.class);
        // The member's GDM_ID is turned into a String for the gdmId extra, so a numeric id of 57
        // is sent as "57".
        intent.putExtra("gdmId",""+mateList.get(position).getGDM_ID());
        startActivity(intent);
    }

    /**
     * A post class opens only for a logged-in member; otherwise the login screen is shown. The
     * bean goes in the PostBean extra, and classActivity chooses the target screen.
     */
    private void openPostClass(PostBarClassBean.DataBean.PostClassListBean bean, Class classActivity){
        if (UserPrefs.getInstance().getMember() == null){
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(context,classActivity);
            intent.putExtra("PostBean",bean);
            startActivity(intent);}
    }

    private void loadMates() {
        // Only this load shows the progress indicator, and both of its callbacks dismiss it.
        progressUtil.show();
        Map<String,String> params = new HashMap<>();
        OkHttpClientManager.postForm("http://www.community-api.example/api/dating/gDating/gDatingMemberByIncome", new OkHttpClientManager.ResultCallback<DateingMemberListBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                ToastUtils.show(context,"请检查网络链接");
                progressUtil.dismiss();
            }
            @Override
            public void onResponse(DateingMemberListBean bean) {
                progressUtil.dismiss();
                // Members are appended, not replaced, so each call adds to what is already shown.
                // A null member list is only logged, and any nonzero status shows the server's
                // description.
                if (bean.getMsg().getStatus() ==0){
                    List<DateingMemberListBean.DataBean.GDatingMemberListBean> gDatingMemberList =  bean.getData().getGDatingMemberList();
                    if (gDatingMemberList == null){
                        LogUtils.log(tag,"gDatingMemberList == null");
                    }else {
                        LogUtils.log(tag,"gDatingMemberList: "+gDatingMemberList.size());
                        mateList.addAll(gDatingMemberList);
                        mateAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.show(context,bean.getMsg().getDesc());
                }

            }
        },params);
    }
    private void loadPostClasses() {
        Map<String,String> params = new HashMap<>();
        OkHttpClientManager.postForm("http://www.community-api.example/api/postBar/postBar/getPostBarClass", new OkHttpClientManager.ResultCallback<PostBarClassBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                ToastUtils.show(context,"请检查网络链接");
            }
            @Override
            public void onResponse(PostBarClassBean bean) {
                if (bean.getMsg().getStatus() ==0){
                    // The grid shows at most the first eight classes: for 12 classes the loop
                    // copies indexes 0 to 7, and for 5 classes all five are added. exchangeList is
                    // cleared first so that a reload replaces the grid instead of growing it.
                    exchangeList.clear();
                    allPostClasses = bean.getData().getPostClassList();
                    if (allPostClasses!=null&& allPostClasses.size()>0){
                        if (allPostClasses.size()>8){
                            for (int i = 0; i < 8; i++) {
                                exchangeList.add(allPostClasses.get(i));
                            }
                        }else {
                            exchangeList.addAll(bean.getData().getPostClassList());
                        }
                        exchangeAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.show(context,bean.getMsg().getDesc());
                }

            }
        },params);
    }
    private void loadNotices() {
        Map<String, String> params = new HashMap<>();
        // Asks for class 1, page 1, eight rows, so one call returns at most eight notices.
        params.put("classId","1");
        params.put("page","1");
        params.put("rows","8");
        OkHttpClientManager.postForm("http://www.community-api.example/api/blog/blog/getBlogById", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception exception) {
                Toast.makeText(context, "数据连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean bean) {
                // A null body or null data leaves the current list as it is. Otherwise the list is
                // cleared and refilled, and the adapter is notified even when no notices came
                // back, which empties the list view.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                bean.getData().getBlogList();
                noticList.clear();
                List<NoticBean> temp = bean.getData().getBlogList();
                if (temp!=null&&temp.size()>0){
                    noticList.addAll(temp);
                }
                infoAdapter.notifyDataSetChanged();
            }
        },params);
    }


}
