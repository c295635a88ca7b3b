/*
 * Lets the user drill down through three list views, province, city and county, each filled from
 * the same area endpoint keyed by a parent code, and returns the chosen county to the caller.
 * onCreate creates the lists and adapters, wires the item clicks and requests the top level with
 * code "0". Each click sets level before calling loadAreas, and onResponse reads level to decide
 * which list to refill, so level is the state shared between the handlers and the callback.
 * Picking a county puts its code, its name and the stored city code into an Intent, sets it as the
 * result with code 0 and finishes.
 */
package com.dalletro.financial.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.financial.adapter.SelectAreaAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeclectAreaActivity extends Activity {
    @BindView(R.id.selectArea_iv_back)
    ImageView selectAreaIvBack;
    @BindView(R.id.selectArea_rl_title)
    RelativeLayout selectAreaRlTitle;
    @BindView(R.id.selectArea_tv_provice)
    TextView selectAreaTvProvice;
    @BindView(R.id.selectArea_tv_city)
    TextView selectAreaTvCity;
    @BindView(R.id.selectArea_tv_country)
    TextView selectAreaTvCountry;
    @BindView(R.id.selectArea_ll_area)
    LinearLayout selectAreaLlArea;
    @BindView(R.id.selectArea_lv_privince)
    ListView selectAreaLvPrivince;
    @BindView(R.id.selectArea_lv_city)
    ListView selectAreaLvCity;
    @BindView(R.id.selectArea_lv_country)
    ListView selectAreaLvCountry;

    private List<TaskBean> provinceList;
    private List<TaskBean> cityList;
    private List<TaskBean> countryList;

    private SelectAreaAdapter provinceAdapter;
    private SelectAreaAdapter cityAdapter;
    private SelectAreaAdapter countryAdapter;

    //all - 0; province - 1; city - 2; country - 3;
    private int level = 0;
    /**
     * Set when a city is tapped and sent back with the county choice under "cityCode"; it stays
     * empty until a city is picked.
     */
    String selectedCityCode = "";

    private void loadAreas(String areaCode) {
        Map<String, String>map = new HashMap<>();
        // The parent code is sent under "pId"; "0" asks for the top level.
        map.put("pId", String.valueOf(areaCode));
        OkHttpClientManager.postForm("http://www.service.example/app/api/nursingHome/hNursingHomes/getDoMainById", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(SeclectAreaActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean o) {
                FatherBean response = (FatherBean) o;
                // A missing body or msg and a non-zero status are both treated as failures; only
                // the non-zero status shows the server's desc text.
                if (response!= null && response.getMsg() != null){
                    if (response.getMsg().getStatus() != 0) {
                        Toast.makeText(SeclectAreaActivity.this, "" + response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // An absent or empty list only shows a toast, leaving the target list as
                        // the click handler left it, which for city and county is already cleared.
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() >= 1){
                            // level is whatever is current when the reply arrives: tapping a
                            // province sets it to 1, so that reply fills cityList, while case 0
                            // serves only the initial "0" request from onCreate. Level 3 has no
                            // case because a county tap finishes without loading.
                            switch (level) {
                                case 0:
                                    provinceList.clear();
                                    provinceList.addAll(response.getData().getList());
                                    provinceAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    cityList.clear();
                                    cityList.addAll(response.getData().getList());
                                    cityAdapter.notifyDataSetChanged();
                                    break;
                                case 2:
                                    countryList.clear();
                                    // When the caller passed "select" as true, an extra "不限" entry
                                    // with an empty code heads the county list, so choosing it
                                    // returns an empty D_CODE.
                                    if (getIntent().getBooleanExtra("select", false)) {
                                        TaskBean all = new TaskBean();
                                        all.setD_NAME("不限");
                                        all.setD_CODE("");
                                        countryList.add(all);
                                    }
                                    countryList.addAll(response.getData().getList());
                                    countryAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                        else {
                            Toast.makeText(SeclectAreaActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else {
                    Toast.makeText(SeclectAreaActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        },map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectarea);
        ButterKnife.bind(this);
        // The lists are created before the adapters because each adapter is handed its instance
        // and later updates mutate it in place.
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countryList = new ArrayList<>();
        provinceAdapter = new SelectAreaAdapter(this, provinceList);
        cityAdapter = new SelectAreaAdapter(this, cityList);
        countryAdapter = new SelectAreaAdapter(this, countryList);

        selectAreaLvPrivince.setAdapter(provinceAdapter);
        selectAreaLvCity.setAdapter(cityAdapter);
        selectAreaLvCountry.setAdapter(countryAdapter);
        selectAreaLvPrivince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a new province resets the city and county labels and empties both lower
                // lists, so entries from an earlier province are not left showing while the new
                // cities load.
                level = 1;
                selectAreaTvProvice.setText(provinceList.get(position).getD_NAME());
                selectAreaTvCity.setText("市");
                selectAreaTvCountry.setText("县");
                cityList.clear();
                countryList.clear();
                cityAdapter.notifyDataSetChanged();
                countryAdapter.notifyDataSetChanged();
                loadAreas(provinceList.get(position).getD_CODE());
            }
        });
        selectAreaLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                level = 2;
                selectAreaTvCity.setText(cityList.get(position).getD_NAME());
                countryList.clear();
                countryAdapter.notifyDataSetChanged();
                // Kept in a field because the county click needs it after this handler has
                // returned.
                selectedCityCode = cityList.get(position).getD_CODE();
                loadAreas(selectedCityCode);
            }
        });
        selectAreaLvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                level = 3;
                selectAreaTvCountry.setText(countryList.get(position).getD_NAME());
                Intent intent = new Intent(SeclectAreaActivity.this, ZuFangActivity.class);
                intent.putExtra("D_CODE", countryList.get(position).getD_CODE());
                intent.putExtra("D_NAME", countryList.get(position).getD_NAME());
                intent.putExtra("cityCode", selectedCityCode);
                // The result always carries code 0; the chosen values travel only in the extras.
                setResult(0, intent);
                finish();
            }
        });
        // Runs while level is still 0, so the reply fills the province list.
        loadAreas("0");
    }

    /**
     * The generated binder routes back-image clicks here; it finishes without calling setResult.
     */
    @OnClick(R.id.selectArea_iv_back)
    public void onClick() {
        finish();
    }
}
