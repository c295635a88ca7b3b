/*
 * Shows a paged list of rental listings in a pull-to-refresh list and lets the user narrow it by
 * area, rental type and rent range. Every filter change or pull-down sets pageIndex to 1 and
 * reposts the form with all current filter values. Pull-up asks for the next page until pageIndex
 * reaches the server's page count. A page-1 response replaces rentList, a later page appends to
 * it, and each response also rebuilds the area options. onCreateView must bind the views and build
 * the adapter before the first load, and once onDestroyView unbinds them, late callbacks find null
 * fields.
 */
package com.dalletro.financial.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import popup.FilterOption;
import popup.FilterPopupWindow;
import popup.FilterSelectListener;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AreaBean;
import com.dalletro.common.bean.sunhaodatabean.ERentListRent;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.financial.activity.SeclectAreaActivity;
import com.dalletro.financial.activity.SellHomeInfoActivity;
import com.dalletro.financial.adapter.HomeFragmentAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//租房
public class HomeFragmentLease extends Fragment {
    /**
     * Overlay shown while a type or money popup is open and hidden again when that popup is
     * dismissed.
     */
    @BindView(R.id.upview)
    View upview;
    private List<ERentListRent> rentList = new ArrayList<>();
    /**
     * Each list starts with a 全部 entry whose value is empty. The type and money options are fixed
     * in initFilterOptions, while the area options are rebuilt from every response.
     */
    private List<FilterOption> typeOptions = new ArrayList<>(), areaOptions = new ArrayList<>(), moneyOptions = new ArrayList<>();
    @BindView(R.id.home_fragment_list)
    PullToRefreshListView homeFragmentList;
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.home_fragment_type)
    LinearLayout homeFragmentType;
    @BindView(R.id.lease_area_textview)
    TextView leaseAreaTextview;
    @BindView(R.id.lease_type_textview)
    TextView leaseTypeTextview;
    @BindView(R.id.lease_money_textview)
    TextView leaseMoneyTextview;
    private HomeFragmentAdapter rentAdapter;

    /**
     * Sent as they are in every request; each starts empty, which is the value the 全部 entries
     * carry.
     */
    private String areaRentId = "", typeSearch = "", moneyRent = "", areaCode = "";
    /**
     * pageIndex is 1-based and names the page last requested; pageCount is the total page count
     * from the last successful response.
     */
    private int pageIndex = 1, pageCount = 1;

    /**
     * Posts the current page and filters, 20 rows per page with type fixed at 1. Success and
     * failure both end the refresh animation through completeRefreshLater.
     */
    private void loadRentList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("rows", "20");
        map.put("type", "1");
        map.put("areaId", areaCode);
        map.put("areaRentId", areaRentId);
        map.put("moneyRent", moneyRent);
        map.put("typeSearch", typeSearch);
        OkHttpClientManager.postForm("http://www.rental.example/app/api/bank/eRent/rentService", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request request, Exception e) {
                SunStarUtils.DialogUtils.dismissLoading();
                // Undoes the pull-up increment so the same page is requested again. If the request
                // for page 3 fails, pageIndex drops back to 2 and the next pull-up requests 3
                // again; page 1 is never lowered.
                if (pageIndex > 1) pageIndex--;
                completeRefreshLater();
            }

            @Override
            public void onResponse(FatherBean o) {
                handleResult((FatherBean) o);
            }

            public void handleResult(FatherBean fatherBean) {
                SunStarUtils.DialogUtils.dismissLoading();
                // Updated on every success, so the next pull-up compares against the latest total.
                pageCount = Integer.valueOf(fatherBean.getData().getPageInfoRent().getTotalPage());
                // Page 1 means a refresh or a new filter, so the old rows are dropped; any later
                // page is appended to what is already there.
                if (pageIndex == 1) {
                    rentList.clear();
                }
                // Rebuilt from scratch so areas do not pile up across pages; index 0 always stays
                // the 全部 entry.
                areaOptions.clear();
                areaOptions.add(new FilterOption("", "全部"));
                for (int i = 0; i < fatherBean.getData().getAreaList().size(); i++) {
                    areaOptions.add(new FilterOption(((AreaBean) fatherBean.getData().getAreaList().get(i)).getDCode(), ((AreaBean) fatherBean.getData().getAreaList().get(i)).getDName()));
                }
                rentAdapter.setImageBaseUrl(fatherBean.getData().getUrl());
                rentList.addAll(fatherBean.getData().geteRentListRent());
                rentAdapter.notifyDataSetChanged();
                completeRefreshLater();
            }
        }, map);
    }

    /**
     * Ends the refresh animation after 100 ms. homeFragmentList is checked both when posting and
     * when the runnable runs, because onDestroyView may unbind and null it in between.
     */
    private void completeRefreshLater() {
        if (homeFragmentList == null) return;
        homeFragmentList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeFragmentList != null) homeFragmentList.onRefreshComplete();
            }
        }, 100);
    }

    /**
     * Must run before the first load, because handleResult calls into rentAdapter. Mode BOTH turns
     * on both pull-down refresh and pull-up paging.
     */
    private void setupList() {
        leaseMoneyTextview.setText("租金");
        homeFragmentList.setMode(PullToRefreshBase.Mode.BOTH);
        rentAdapter = new HomeFragmentAdapter(rentList, getActivity());
        homeFragmentList.setAdapter(rentAdapter);
        homeFragmentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                pageIndex = 1;
                loadRentList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // On the last page nothing is requested; the pull is just closed with a notice.
                // With pageCount 3, a pageIndex of 2 becomes 3 and loads, while a pageIndex of 3
                // shows the toast.
                if (pageIndex == pageCount) {
                    homeFragmentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            homeFragmentList.onRefreshComplete();
                            Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                } else {
                    pageIndex++;
                    loadRentList();
                }
            }
        });
        homeFragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts the header row that the pull-to-refresh list places before the
                // data, so position 1 maps to rentList index 0.
                startActivity(new Intent(getActivity(), SellHomeInfoActivity.class).putExtra("id", rentList.get(position - 1).getER_ID()).putExtra("type", 0));
            }
        });
        rentAdapter.setMonthlyMode(true);
    }

    /**
     * These values are what typeSearch and moneyRent send. Both lists are cleared first, so
     * calling this again does not duplicate entries.
     */
    private void initFilterOptions() {
        typeOptions.clear();
        moneyOptions.clear();
        typeOptions.add(new FilterOption("", "全部"));
        typeOptions.add(new FilterOption("1", "整套出租"));
        typeOptions.add(new FilterOption("2", "单间出租"));
        typeOptions.add(new FilterOption("3", "床位出租"));


        moneyOptions.add(new FilterOption("", "全部"));
        moneyOptions.add(new FilterOption("1", "500元以下"));
        moneyOptions.add(new FilterOption("2", "500-1000元"));
        moneyOptions.add(new FilterOption("3", "1000-1500元"));
        moneyOptions.add(new FilterOption("4", "1500-2000元"));
        moneyOptions.add(new FilterOption("5", "2000-2500元"));
        moneyOptions.add(new FilterOption("6", "2500-3000元"));
        moneyOptions.add(new FilterOption("7", "3000-4000元"));
        moneyOptions.add(new FilterOption("8", "4000-8000元"));
        moneyOptions.add(new FilterOption("9", "8000元以上"));
    }

    /**
     * Public way to set the area; like the popup choices, it restarts at page 1 and shows the
     * loading dialog before reloading.
     */
    public void applyArea(String AREA_ID, String areaName, String code) {
        areaCode = code;
        areaRentId = AREA_ID;
        leaseAreaTextview.setText(areaName);
        pageIndex = 1;
        SunStarUtils.DialogUtils.showLoading(getActivity(), "数据获取中，请稍后");
        loadRentList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only stores the returned city code for the next request; it neither reloads the list nor
        // changes the shown area text.
        if (resultCode == 0 && data != null)
            areaCode = data.getStringExtra("cityCode");
    }

    /**
     * The area view opens the selection activity with request code 0, and its result comes back
     * through onActivityResult. The type and money views open a popup over the tapped view, with
     * upview shown behind it.
     */
    @OnClick({R.id.home_fragment_area, R.id.home_fragment_money, R.id.home_fragment_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_fragment_area:
                startActivityForResult(new Intent(getActivity(), SeclectAreaActivity.class).putExtra("select", true), 0);
                break;
            case R.id.home_fragment_type:
                upview.setVisibility(View.VISIBLE);

                FilterPopupWindow tp = new FilterPopupWindow(getActivity(), typeOptions, view, "#ffffff", new FilterSelectListener() {
                    @Override
                    public void onSelected(String value, String text) {
                        typeSearch = value;
                        leaseTypeTextview.setText(text);
                        pageIndex = 1;
                        SunStarUtils.DialogUtils.showLoading(getActivity(), "数据获取中，请稍后");
                        loadRentList();
                    }
                });
                tp.setType(1);
                tp.show();
                // upview is hidden only through this dismiss listener, so it stays visible until
                // the popup closes.
                tp.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        upview.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.home_fragment_money:
                upview.setVisibility(View.VISIBLE);
                FilterPopupWindow mp = new FilterPopupWindow(getActivity(), moneyOptions, view, "#ffffff", new FilterSelectListener() {
                    @Override
                    public void onSelected(String value, String text) {
                        moneyRent = value;
                        leaseMoneyTextview.setText(text);
                        pageIndex = 1;
                        SunStarUtils.DialogUtils.showLoading(getActivity(), "数据获取中，请稍后");
                        loadRentList();
                    }
                });
                mp.setType(1);
                mp.show();
                mp.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        upview.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    /**
     * ButterKnife.bind must come first because every later step uses the bound fields, and
     * setupList creates the adapter that loadRentList then fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hone_fragment_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        upview.setVisibility(View.GONE);
        setupList();
        initFilterOptions();
        loadRentList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that the delayed refresh checks for, and the null check
        // covers the case where onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }

}
