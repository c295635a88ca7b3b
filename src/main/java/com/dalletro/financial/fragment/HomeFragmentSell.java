/*
 * Shows a paged, pull-to-refresh list of sale listings that can be filtered by area and price,
 * loaded by a form POST. onCreateView binds the views, wires the list in initView, fills the fixed
 * price options and fetches page 1. Pulling down resets to page 1, pulling up moves to the next
 * page until totalPages is reached, and every filter choice resets to page 1 and reloads.
 * loadSellList reads the shared filter fields and page, and its callback either replaces or
 * extends rentList, which the adapter shows directly. Area picks arrive through onAreaSelected and
 * price picks through a popup.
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

public class HomeFragmentSell extends Fragment {
    private  View rootView;
    private Unbinder unbinder;
    @BindView(R.id.home_fragment_list)
    PullToRefreshListView homeFragmentList;
    @BindView(R.id.home_fragment_type)
    LinearLayout homeFragmentType;
    private HomeFragmentAdapter adapter;
    /**
     * Shared with the adapter by reference; it is cleared and appended in place, so the adapter
     * sees each change after notifyDataSetChanged.
     */
    private List<ERentListRent> rentList=new ArrayList<>();
    private List<FilterOption>priceList=new ArrayList<>();
    /**
     * Filter values sent unchanged with every request; each starts empty and is replaced by the
     * value of the chosen option.
     */
    private String areaSaleId="";
    private String typeSearch="";
    private String moneySale="";
    private String areaId="";
    /**
     * One-based number of the page last requested; totalPages is refreshed from every response,
     * and pull-up stops once page equals it.
     */
    private int page=1;
    private  int totalPages=1;
    private List<FilterOption>areaList=new ArrayList<>();
    @BindView(R.id.lease_area_textview)
    TextView leaseAreaTextview;
    @BindView(R.id.lease_money_textview)
    TextView leaseMoneyTextview;
    @BindView(R.id.upview)
    View upview;
    private void loadSellList() {

        // Rows are fixed at 20 per page and type at "1". The other entries are read from the
        // current fields, so callers must set the filters and page before calling.
        Map<String,String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("rows","20");
        map.put("type","1");
        map.put("areaId",areaId);
        map.put("areaSaleId",areaSaleId);
        map.put("moneySale",moneySale);
        map.put("typeSearch",typeSearch);
        OkHttpClientManager.postForm("http://www.service-host.example/svc/api/bank/eRent/saleService", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request request, Exception e) {
                SunStarUtils.DialogUtils.dismiss();
                // Undoes the increment made by pull-up so the next pull-up asks for the same page
                // again; a failure on page 3 leaves page at 2.
                if (page>1){
                    page=page-1;
                }
                if (homeFragmentList!=null){
                    homeFragmentList.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(FatherBean response) {
                SunStarUtils.DialogUtils.dismiss();
                // The view may have been destroyed and unbound while the request was in flight; in
                // that case the nulled fields leave nothing to update.
                if (homeFragmentList==null){
                    return;
                }
                totalPages = Integer.valueOf(response.getData().getPageInfoRent().getTotalPage());
                // Page 1 replaces the list, while later pages append: page 2 adds its up to 20
                // rows after the first 20.
                if (page==1){
                    rentList.clear();
                }
                // Area options are rebuilt from every response, starting with a "全部" entry
                // followed by the code and name of each returned area.
                areaList.clear();
                areaList.add(new FilterOption("","全部"));
                for(int i=0;i<response.getData().getAreaList().size();i++){
                    areaList.add(new FilterOption(response.getData().getAreaList().get(i).getDCode(),response.getData().getAreaList().get(i).getDName()));
                }
                adapter.setImageBaseUrl(response.getData().getUrl());
                rentList.addAll(response.getData().geteRentListRent());
                adapter.notifyDataSetChanged();
                // Completing the refresh is posted 100 ms later; the null check covers the view
                // being unbound in that gap.
                homeFragmentList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (homeFragmentList!=null){
                            homeFragmentList.onRefreshComplete();
                        }
                    }
                }, 100);

            }
        },map);


    }
    private void initView() {
        homeFragmentType.setVisibility(View.GONE);
        // BOTH enables both directions: pull-down reloads the first page and pull-up loads the
        // next one.
        homeFragmentList.setMode(PullToRefreshBase.Mode.BOTH);
        adapter=new HomeFragmentAdapter(rentList,getActivity());
        homeFragmentList.setAdapter(adapter);
        homeFragmentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page=1;
                loadSellList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // On the last page no request is sent, but the refresh indicator still has to be
                // ended. A "无更多数据" toast is shown instead.
                if (page==totalPages){
                    homeFragmentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            homeFragmentList.onRefreshComplete();
                            Toast.makeText(getActivity(),"无更多数据",Toast.LENGTH_SHORT).show();

                        }
                    }, 100);
                }else {
                    page=page+1;
                    loadSellList();
                }
            }
        });
        homeFragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item position is reduced by one before indexing rentList, because the
                // pull-to-refresh list keeps its header row at position 0.
                startActivity(new Intent(getActivity(), SellHomeInfoActivity.class)
                        .putExtra("id",rentList.get(position-1).getER_ID())
                        .putExtra("type",1));
            }
        });
    }

    /**
     * Fixed price brackets; the option value "1" to "8" is what is sent as moneySale, and the name
     * is shown in leaseMoneyTextview.
     */
    private void initPriceOptions() {
        priceList.clear();
        priceList.add(new FilterOption("","全部"));
        priceList.add(new FilterOption("1","5000元/m2以下"));
        priceList.add(new FilterOption("2","5000-8000元/m2"));
        priceList.add(new FilterOption("3","8000-12000元/m2"));
        priceList.add(new FilterOption("4","12000-15000元/m2"));
        priceList.add(new FilterOption("5","15000-20000元/m2"));
        priceList.add(new FilterOption("6","20000-30000元/m2"));
        priceList.add(new FilterOption("7","30000-40000元/m2"));
        priceList.add(new FilterOption("8","40000元/m2以上"));
    }

    /**
     * Takes an area chosen elsewhere, stores both ids for the next request, and resets to page 1
     * so the result replaces the current list.
     */
    public void onAreaSelected(String areaSaleId, String areaName, String areaId) {
        this.areaSaleId=areaSaleId;
        this.areaId=areaId;
        leaseAreaTextview.setText(areaName);
        page=1;
        SunStarUtils.DialogUtils.show(getActivity(),"数据获取中，请稍后");
        loadSellList();
    }

    @OnClick({R.id.home_fragment_area, R.id.home_fragment_type, R.id.home_fragment_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_fragment_area:
               // Opens the area picker with request code 0 and the "select" extra set to true.
               startActivityForResult(new Intent(getActivity(),SeclectAreaActivity.class).putExtra("select",true),0);
                break;
            case R.id.home_fragment_money:
                // upview is shown while the price popup is open and hidden again by the dismiss
                // listener below.
                upview.setVisibility(View.VISIBLE);
                FilterPopupWindow popupWindow=new FilterPopupWindow(getActivity(), priceList, view, "#ffffff", new FilterSelectListener() {
                    @Override
                    public void onSelected(String value, String name) {
                        // A price choice updates the label, resets to page 1 and reloads under a
                        // progress dialog that either loadSellList callback dismisses.
                        moneySale=value;
                        leaseMoneyTextview.setText(name);
                            page=1;
                        SunStarUtils.DialogUtils.show(getActivity(),"数据获取中，请稍后");
                        loadSellList();
                    }
                });
                popupWindow.setShowMode(1);
                popupWindow.show();
                popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                         upview.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, since initView and the following lines use the bound
        // fields.
        rootView = inflater.inflate(R.layout.hone_fragment_layout, null);
        unbinder = ButterKnife.bind(this,rootView);
        upview.setVisibility(View.GONE);
        initView();
        SunStarUtils.DialogUtils.show(getActivity(),"数据获取中，请稍后");
        // The price options are filled before any click on the price filter can open the popup.
        initPriceOptions();
        loadSellList();
        
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView running without onCreateView having bound anything.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}
