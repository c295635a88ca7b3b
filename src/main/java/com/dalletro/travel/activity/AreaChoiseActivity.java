/*
 * Lets the user pick a province, a city and, when the launching Intent has the extra "visi" equal
 * to 1, a county, from three lists filled by the same form POST that takes a parent code as pId.
 * Loading cascades: provinces load with pId 0, the first province is checked and its D_CODE
 * becomes parentId for loadCities, which checks the first city and calls loadCounties. The
 * parentId field carries state from one level to the next, so it must be set before each load
 * call. A tap on the last level writes the chosen names and codes into StaticBean.myLocation, sets
 * RESULT_OK and finishes.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;
import SunStarView.LineItemDecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.travel.adapter.TaskStringAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaChoiseActivity extends BaseActivity {
    @BindView(R.id.province_rv)
    RecyclerView provinceRv;
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    @BindView(R.id.county_rv)
    RecyclerView countyRv;

    /**
     * The load callbacks and click handlers change these lists in place and then call
     * notifyDataSetChanged on the matching adapter, so the lists are never replaced.
     */
    private TaskStringAdapter provinceAdapter, cityAdapter, countyAdapter;
    private List<TaskBean> provinces = new ArrayList<>();
    private List<TaskBean> cities = new ArrayList<>();
    private List<TaskBean> counties = new ArrayList<>();
    /**
     * This is the pId sent by every load call. It is 0 for the province request, then set to a
     * chosen item's D_CODE just before loadCities or loadCounties reads it.
     */
    private int parentId=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_choise;
    }

    @Override
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "地区选择";
    }

    @Override
    public boolean showRightButton() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which dereferences the three RecyclerView fields.
        ButterKnife.bind(this);
        initViews();
        // This dialog is dismissed by loadCities on success or by any error callback. The province
        // success path leaves it showing.
        DialogUtils.showProgressDialog(this, "数据获取中，请稍后");
        loadProvinces();
    }

    private void loadProvinces() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pId", String.valueOf(parentId));
        OkHttpClientManager.postForm("http://www.service-host.example/app/api/nursingHome/hNursingHomes/getDoMainById",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onResponse(FatherBean response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(AreaChoiseActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                    }

                    public void onSuccess(FatherBean o) {
                        provinces.clear();
                        provinces.addAll(o.getData().getList());
                        // Checking the first province makes it the default, so the city and county
                        // tap handlers later find it through isCheck even if the user never taps a
                        // province.
                        provinces.get(0).setCheck(true);
                        provinceAdapter.notifyDataSetChanged();
                        // D_CODE must parse as a decimal int. For example, a D_CODE of "37"
                        // becomes parentId 37 and is sent as pId "37" for the city request.
                        parentId=Integer.valueOf(provinces.get(0).getD_CODE());
                        loadCities();
                    }
                }, objectMap);
    }
    private void loadCities() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pId", String.valueOf(parentId));
        OkHttpClientManager.postForm("http://www.service-host.example/app/api/nursingHome/hNursingHomes/getDoMainById",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onResponse(FatherBean response) {
                            onSuccess(response);
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(AreaChoiseActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                    }

                    public void onSuccess(FatherBean o) {
                        DialogUtils.dismissProgressDialog();
                        cities.clear();
                        cities.addAll(o.getData().getList());
                        // A trailing entry whose D_NAME equals "县" is dropped. For example, three
                        // returned entries ending in that name leave two cities. The isEmpty test
                        // keeps get from running on an empty list.
                        if (!cities.isEmpty() && cities.get(cities.size() - 1).getD_NAME().equals("县")) {
                            cities.remove(cities.size() - 1);
                        }
                        // With no cities, the city list is refreshed empty and the county list is
                        // cleared, and no county request is made. parentId keeps the province
                        // code.
                        if (cities.isEmpty()) {
                            cityAdapter.notifyDataSetChanged();
                            counties.clear();
                            countyAdapter.notifyDataSetChanged();
                            return;
                        }
                        // The first city is auto-selected and its code chains into the county
                        // load, just as the first province did for cities.
                        cities.get(0).setCheck(true);
                        parentId=Integer.valueOf(cities.get(0).getD_CODE());
                        loadCounties();
                        cityAdapter.notifyDataSetChanged();
                    }
                }, objectMap);

    }

    private void loadCounties() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pId", String.valueOf(parentId));
        OkHttpClientManager.postForm("http://www.service-host.example/app/api/nursingHome/hNursingHomes/getDoMainById",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onResponse(FatherBean response) {
                         onSuccess(response);
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(AreaChoiseActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                    }
                    public void onSuccess(FatherBean o) {
                        DialogUtils.dismissProgressDialog();
                        counties.clear();
                        counties.addAll(o.getData().getList());
                        // This uses the same trailing-entry rule as for cities, but it matches the
                        // name "区".
                        if (!counties.isEmpty() && counties.get(counties.size() - 1).getD_NAME().equals("区")) {
                            counties.remove(counties.size() - 1);
                        }
                        countyAdapter.notifyDataSetChanged();
                    }
                }, objectMap);

    }

    private void initViews() {
        // The county list starts hidden and is shown only in the "visi" == 1 mode checked below.
        countyRv.setVisibility(View.GONE);
        LinearLayoutManager provinceManager = new LinearLayoutManager(this);
        LinearLayoutManager cityManager = new LinearLayoutManager(this);
        LinearLayoutManager countyManager = new LinearLayoutManager(this);
        provinceManager.setOrientation(OrientationHelper.VERTICAL);
        cityManager.setOrientation(OrientationHelper.VERTICAL);
        countyManager.setOrientation(OrientationHelper.VERTICAL);
        // One divider instance is shared by all three lists.
        LineItemDecoration divider = new LineItemDecoration(this,
                0, 1, getResources().getColor(R.color.divider_line));
        provinceAdapter = new TaskStringAdapter(this, provinces);
        cityAdapter = new TaskStringAdapter(this, cities);
        countyAdapter = new TaskStringAdapter(this, counties);
        provinceRv.setAdapter(provinceAdapter);
        provinceRv.setLayoutManager(provinceManager);
        provinceRv.addItemDecoration(divider);
        cityRv.setAdapter(cityAdapter);
        cityRv.setLayoutManager(cityManager);
        cityRv.addItemDecoration(divider);
        countyRv.addItemDecoration(divider);
        countyRv.setLayoutManager(countyManager);
        countyRv.setAdapter(countyAdapter);
        // A "visi" extra of 1 selects three-level mode. A missing extra defaults to 0, which is
        // two-level mode, where a city tap ends the screen.
        if (getIntent().getIntExtra("visi", 0) == 1) {
            countyRv.setVisibility(View.VISIBLE);
        }
        provinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting one keeps exactly one province checked, which
                // the later lookups by isCheck rely on.
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).setCheck(false);
                }
                provinces.get(position).setCheck(true);
                provinceAdapter.notifyDataSetChanged();
                // parentId must be updated before loadCities, which reads it to build the request.
                parentId=Integer.valueOf(provinces.get(position).getD_CODE());
                // The province is written to myLocation at once. City and county values already
                // stored there are left as they were until a later tap overwrites them.
                StaticBean.myLocation.setProvinceName(provinces.get(position).getD_NAME());
                StaticBean.myLocation.setProvinceCode(provinces.get(position).getD_CODE());
                DialogUtils.showProgressDialog(AreaChoiseActivity.this, "获取数据中，请稍后");
                loadCities();
            }
        });
        cityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The handler reads the same "visi" extra on each tap, so the mode matches the one
                // set up in initViews.
                if (getIntent().getIntExtra("visi", 0) == 1) {
                    for (int i = 0; i < cities.size(); i++) {
                        cities.get(i).setCheck(false);
                    }
                    // The new parentId feeds loadCounties. No progress dialog is shown on this
                    // path, although loadCounties' callbacks call dismissProgressDialog.
                    parentId=Integer.valueOf(cities.get(position).getD_CODE());
                    cities.get(position).setCheck(true);
                    cityAdapter.notifyDataSetChanged();
                    StaticBean.myLocation.setCityName(cities.get(position).getD_NAME());
                    StaticBean.myLocation.setCityCode(cities.get(position).getD_CODE());
                    loadCounties();
                } else {
                    // In two-level mode, a city tap is final: it stores the city along with the
                    // province that is currently checked.
                    for (int i = 0; i < cities.size(); i++) {
                        cities.get(i).setCheck(false);
                    }
                        StaticBean.myLocation.setCityName(cities.get(position).getD_NAME());
                        StaticBean.myLocation.setCityCode(cities.get(position).getD_CODE());
                        // As on a county tap, the checked province (perhaps the one chosen as the
                        // screen opened) goes with the city.
                        for (int i = 0; i < provinces.size(); i++) {
                            if (provinces.get(i).isCheck()) {
                                StaticBean.myLocation.setProvinceName(provinces.get(i).getD_NAME());
                                StaticBean.myLocation.setProvinceCode(provinces.get(i).getD_CODE());
                            }
                        }
                        cities.get(position).setCheck(true);
                        cityAdapter.notifyDataSetChanged();
                        DialogUtils.showProgressDialog(AreaChoiseActivity.this, "获取城市数据中，请稍后");
                        // setResult passes no Intent data, so the chosen values are carried only
                        // in StaticBean.myLocation.
                        setResult(RESULT_OK);
                        finish();
                }
            }
        });
        countyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The county comes from the tapped row, while the city and province below come
                // from whichever items are checked. These may be the first entries auto-selected
                // during loading.
                StaticBean.myLocation.setCountyName(counties.get(position).getD_NAME());
                StaticBean.myLocation.setCountyCode(counties.get(position).getD_CODE());
                // The loop does not break, so if more than one item were checked the last one
                // would win. The handlers above clear all flags before setting one, so normally
                // only one is checked.
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).isCheck()) {
                        StaticBean.myLocation.setCityName(cities.get(i).getD_NAME());
                        StaticBean.myLocation.setCityCode(cities.get(i).getD_CODE());
                    }
                }
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).isCheck()) {
                        StaticBean.myLocation.setProvinceName(provinces.get(i).getD_NAME());
                        StaticBean.myLocation.setProvinceCode(provinces.get(i).getD_CODE());
                    }
                }
                // This is the end of three-level mode, with the same result handling as a city tap
                // in two-level mode.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
