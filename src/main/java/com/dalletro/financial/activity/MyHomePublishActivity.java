/*
 * Lists the current member's published sale and rental entries page by page, lets the user open,
 * edit or delete one, and offers a new publication when the list is empty. All loads go through
 * loadReleases, whose callback fills releaseList, keeps the image base URL and total pages, and
 * shows or hides the empty-state layout. Pull-down and onResume reset page to 1, while pull-up
 * advances it until it equals totalPages. A long press opens a choice dialog that either launches
 * an edit screen with the entry or calls deleteRelease, which removes the entry locally once the
 * server reports status 0.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ERentListRent;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.financial.adapter.HomeFragmentAdapter1;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.okhttp.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * activity  我的发布界面
 */
public class MyHomePublishActivity extends BaseActivity {

    @BindView(R.id.my_homepublish_fragment_list)
    PullToRefreshListView myHomepublishFragmentList;
    @BindView(R.id.my_homepublish_fragment_tv)
    RelativeLayout myHomepublishFragmentTv;
    /**
     * Parsed from the page info of each response with data. Pull-up stops when page equals it, and
     * it stays 0 until such a response arrives.
     */
    private int totalPages;// 数据的总页数
    private HomeFragmentAdapter1 releaseAdapter;
    private List<ERentListRent> releaseList = new ArrayList<>();
    /**
     * One-based page sent with each load. Pull-up raises it, pull-down and onResume reset it to 1,
     * and a failed load lowers it.
     */
    private int page = 1;
    /**
     * Image base URL from the last response with data. It is handed to the edit screens as the
     * photourl extra.
     */
    private String photoUrl;
    /**
     * Holds the open choice dialog so that its item listener can dismiss it. Each long press or
     * empty-state tap replaces it.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_home_publish;
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "我的发布";
    }

    @Override
    public boolean isRightButtonVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // initViews creates releaseAdapter, which the load callback notifies, so it must run
        // before loadReleases.
        initViews();
        DialogUtils.showLoading(this, "数据获取中，请稍后");
        loadReleases();
    }

    // 删除发布信息
    private void deleteRelease(final int position) {
        Map<String, String> params = new HashMap<>();
        // position is already an index into releaseList, shifted by the caller; only that entry's
        // ER_ID is sent.
        params.put("id", releaseList.get(position).getER_ID());
        OkHttpClientManager.postForm("http://www.shop.example/app/api/bank/eRent/deleteERent", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }

            public void onSuccess(FatherBean response) {
                // Only status 0 removes the entry locally. For any status the empty-state layout
                // is updated and the server's desc text is shown as a toast.
                if (response.getMsg().getStatus() == 0) {
                    releaseList.remove(position);
                    releaseAdapter.notifyDataSetChanged();
                }
                if (releaseList.size() == 0) {
                    myHomepublishFragmentTv.setVisibility(View.VISIBLE);
                } else {
                    myHomepublishFragmentTv.setVisibility(View.GONE);
                }
                Toast.makeText(MyHomePublishActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(MyHomePublishActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    private void loadReleases() {
        Map<String, String> params = new HashMap<>();
        params.put("rows", "20");
        params.put("page", String.valueOf(page));
        // A member must already be stored in UserPrefs, since its M_ID is read here to select
        // whose entries are returned.
        params.put("id", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        OkHttpClientManager.postForm("http://www.shop.example/app/api/bank/eRent/myRelease", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }

            public void onSuccess(FatherBean response) {
                // The loading dialog is dismissed for every response. The rest runs only when
                // the response carries data.
                DialogUtils.dismissLoading();
                if (response.getData() != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        releaseList.clear();
                    }
                    photoUrl = response.getData().getUrl();
                    // The same base URL goes to the adapter and is kept in photoUrl for the edit
                    // screens.
                    releaseAdapter.setImageBaseUrl(response.getData().getUrl());
                    releaseList.addAll(response.getData().geteRentListRent());
                    releaseAdapter.notifyDataSetChanged();
                    // TotalPage arrives as a string and is parsed here, so a non-numeric value
                    // throws NumberFormatException.
                    totalPages = Integer.valueOf(response.getData().getPageInfoRent().getTotalPage());
                    myHomepublishFragmentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myHomepublishFragmentList.onRefreshComplete();
                        }
                    }, 100);
                    // The empty-state layout shows only when nothing is loaded, and tapping it is
                    // also how a new publication is started.
                    if (releaseList.size() == 0) {
                        myHomepublishFragmentTv.setVisibility(View.VISIBLE);
                    } else {
                        myHomepublishFragmentTv.setVisibility(View.GONE);
                    }
                } else {
                    // Without data the refresh indicator is closed at once, while releaseList,
                    // photoUrl and totalPages keep their previous values.
                    myHomepublishFragmentList.onRefreshComplete();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                // Reverts the pull-up increment. A failed page 4 request leaves page at 3, so the
                // next pull asks for page 4 again.
                if (page > 1) {
                    page--;
                }
                myHomepublishFragmentList.onRefreshComplete();
                Toast.makeText(MyHomePublishActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    private void initViews() {
        releaseAdapter = new HomeFragmentAdapter1(releaseList, this);
        myHomepublishFragmentList.setAdapter(releaseAdapter);

        myHomepublishFragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats list positions as one ahead of releaseList indices, so position
                // - 1 picks the entry. ER_STATE "2" opens the detail screen with type 1; any other
                // state opens it with type 0.
                if (releaseList.get(position - 1).getER_STATE().equals("2")) {
                    startActivity(new Intent(MyHomePublishActivity.this, SellHomeInfoActivity.class).
                            putExtra("id", releaseList.get(position - 1).getER_ID()).putExtra("type", 1));
                } else {
                    startActivity(new Intent(MyHomePublishActivity.this, SellHomeInfoActivity.class).
                            putExtra("id", releaseList.get(position - 1).getER_ID()).putExtra("type", 0));
                }
            }
        });
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        myHomepublishFragmentList.setMode(PullToRefreshBase.Mode.BOTH);
        myHomepublishFragmentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                loadReleases();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Equality is the stop test. With totalPages 3, pulls at pages 1 and 2 load pages
                // 2 and 3, and the pull at page 3 only shows the no-more-data toast.
                if (page == totalPages) {
                    myHomepublishFragmentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myHomepublishFragmentList.onRefreshComplete();
                            Toast.makeText(MyHomePublishActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                } else {
                    page = page + 1;
                    loadReleases();
                }
            }
        });
        // The long-press listener is set on the inner ListView from getRefreshableView, and its
        // position carries the same one-row shift as in the click listener.
        myHomepublishFragmentList.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                dialog = new AlertDialog.Builder(MyHomePublishActivity.this).
                        setSingleChoiceItems(new String[]{"编辑发布信息", "删除发布信息"}, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Choice 0 edits: the entry is passed as a Serializable with
                                // postType "change", to the sell screen when ER_STATE is "2" and
                                // to the lease screen otherwise. Choice 1 deletes it.
                                if (i == 0) {
                                    dialog.dismiss();
                                    if (releaseList.get(position - 1).getER_STATE().equals("2")) {
                                        startActivity(new Intent(MyHomePublishActivity.this, PublishHomeSellActivity.class).
                                                putExtra("postType", "change").putExtra("data", (Serializable) releaseList.get(position - 1)).putExtra("photourl", photoUrl));
                                    } else {
                                        startActivity(new Intent(MyHomePublishActivity.this, PublishHomeLeaseActivity.class).
                                                putExtra("postType", "change").putExtra("data", (Serializable) releaseList.get(position - 1)).putExtra("photourl", photoUrl));
                                    }
                                } else {
                                    dialog.dismiss();
                                    // deleteRelease receives the shifted index and uses it as is.
                                    deleteRelease(position - 1);
                                }
                            }
                        }).
                        show();
                return true;
            }
        });
        // Tapping the empty-state layout offers a new sale or lease publication. Either screen
        // opens without the postType "change" and data extras that the edit path sends.
        myHomepublishFragmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new AlertDialog.Builder(MyHomePublishActivity.this).
                        setSingleChoiceItems(new String[]{"出售发布", "出租发布"}, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (i == 0) {
                                    dialog.dismiss();
                                    startActivity(new Intent(MyHomePublishActivity.this, PublishHomeSellActivity.class).putExtra("", ""));
                                } else {
                                    dialog.dismiss();
                                    startActivity(new Intent(MyHomePublishActivity.this, PublishHomeLeaseActivity.class).putExtra("", ""));
                                }
                            }
                        }).
                        show();
            }
        });
    }

    /**
     * Runs after onCreate and whenever the screen returns from the publish or edit screens. It
     * reloads from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With page at 1 the callback clears releaseList before adding, so coming back to this
        // screen replaces the entries and never duplicates them.
        page = 1;
        loadReleases();
    }

}
