/*
 * Shows the financial tab: two grids, one of bank categories and one of financing products, plus
 * tiles that open other screens. onCreate binds the views, connects the grids to adapters over the
 * activity's own lists, shows a progress dialog and posts one form request. A successful response
 * refills those lists in place, refreshes both grids and then asks AMap for a single high-accuracy
 * location. The location's city name goes into the shared StaticBean.myLocation and is sent in a
 * second request, whose first result overwrites the province code, city code and city name there
 * and closes the dialog. Any failure along that chain, including a failed location, also closes
 * the dialog.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;

import com.dalletro.common.widget.MyGridView;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.BankBean;
import com.dalletro.common.bean.sunhaodatabean.ClassList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.LiCaiBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.financial.adapter.CrashServiceMainBankAdapter1;
import com.dalletro.financial.adapter.CrashServiceMainLiCaiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashServiceMainActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.crash_service_bank_gv)
    MyGridView crashServiceBankGv;
    @BindView(R.id.crash_service_licai_gv)
    MyGridView crashServiceLicaiGv;
    @BindView(R.id.crash_service_classify1)
    TextView crashServiceClassify1;
    @BindView(R.id.crash_service_classify2)
    TextView crashServiceClassify2;
    private CrashServiceMainBankAdapter1 bankAdapter;
    private CrashServiceMainLiCaiAdapter licaiAdapter;
    private List<BankBean> banks = new ArrayList<>();
    /**
     * Only ever cleared and refilled, never replaced, so licaiAdapter keeps showing the current
     * contents.
     */
    private List<LiCaiBean> licaiList = new ArrayList<>();
    /**
     * Backs both the bank grid and its item click handler; like licaiList it is only cleared and
     * refilled, so bankAdapter keeps seeing the current contents.
     */
    private List<ClassList> classList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_crash_service_main;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.tab_financial);
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setupGrids, which sets adapters and a listener on the bound
        // grids.
        ButterKnife.bind(this);
        setupGrids();

        // The dialog stays up through the location lookup and the city request; it is dismissed on
        // the first failure or when the city request succeeds.
        DialogUtils.showDialog(this, "数据获取中，请稍后");
        loadBankData();
    }

    private void loadBankData() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm("http://www.service.example/app/api/bank/dBank/getAlls",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        DialogUtils.dismissDialog();
                        Toast.makeText(CrashServiceMainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    // Not an override; onResponse forwards to it. The lists are refilled before
                    // the adapters are notified so the grids redraw from the new content, and
                    // location starts only after both grids are updated, so the city lookup always
                    // follows a successful bank load.
                    public void onSuccess(FatherBean data) {
                        licaiList.clear();
                        licaiList.addAll(data.getData().getFinancialList());
                        classList.clear();
                        classList.addAll(data.getData().getClassList());
                        bankAdapter.notifyDataSetChanged();
                        licaiAdapter.notifyDataSetChanged();
                        startLocation();
                    }

                    @Override
                    public void onResponse(FatherBean response) {
                        onSuccess((FatherBean) response);
                    }
                }, params);
    }

    private void setupGrids() {
        // The adapters wrap the activity's lists directly, so clear, addAll and
        // notifyDataSetChanged are enough to refresh the grids.
        bankAdapter = new CrashServiceMainBankAdapter1(classList, this);
        licaiAdapter = new CrashServiceMainLiCaiAdapter(licaiList, this);
        crashServiceBankGv.setAdapter(bankAdapter);
        crashServiceLicaiGv.setAdapter(licaiAdapter);
        crashServiceBankGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(CrashServiceMainActivity.this, CommonWebActivity.class)
                        .putExtra("webUrl", "http://" + classList.get(position).getDB_URL()));
            }
        });
    }


    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.crash_service_bank_liayout, R.id.crash_service_licai_liayout, R.id.crash_service_licai_btn,
            R.id.crash_service_house_btn, R.id.crash_service_other_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.crash_service_bank_liayout:
                startActivity(new Intent(CrashServiceMainActivity.this, RecommendBankActivity.class).putExtra("", ""));
                break;
            case R.id.crash_service_licai_liayout:
                startActivity(new Intent(CrashServiceMainActivity.this, FinancingActionActivity.class).putExtra("", ""));
                break;
            case R.id.crash_service_licai_btn:
                startActivity(new Intent(CrashServiceMainActivity.this, FinancingActivity.class).putExtra("", ""));
                break;
            case R.id.crash_service_house_btn:
                startActivity(new Intent(CrashServiceMainActivity.this, ZuFangActivity.class).putExtra("", ""));
                break;
            case R.id.crash_service_other_btn:
                // This tile only shows a toast and opens no screen.
                Toast.makeText(this, "暂未开通", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //----------------------------定位----------------

    public AMapLocationClient locationClient = null;
    /**
     * Both objects are recreated on each startLocation call; onLocationChanged uses locationClient
     * to stop updates.
     */
    public AMapLocationClientOption locationOption = null;

    /**
     * Configured for one high-accuracy result: setOnceLocation(true) limits the client to a single
     * location, and this activity is its listener.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopped first so no further callbacks arrive, whether or not the location succeeded.
        locationClient.stopLocation();
        // AMap reports success with error code 0; on any other code or a null result the chain
        // ends here, with the dialog closed and myLocation unchanged.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            DialogUtils.dismissDialog();
            return;
        }
        double newLat = aMapLocation.getLatitude();//获取纬度
        double newLng = aMapLocation.getLongitude();//获取经度
        // The city name is stored right away, and the name the server returns for it replaces it
        // later.
        StaticBean.myLocation.setCityName(aMapLocation.getCity());
        loadCityByName(aMapLocation.getCity());
    }

    private void loadCityByName(String cityName) {
        Log.i("tag", "=====cityName=======" + cityName);
        Map<String, String> params = new HashMap<>();
        // The city name from the location result is sent as the name form field.
        params.put("name", cityName);
        OkHttpClientManager.postForm("http://www.service.example/app/api/nursingHome/hNursingHomes/getDoMainByName",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        DialogUtils.dismissDialog();
                        Toast.makeText(CrashServiceMainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    public void onSuccess(FatherBean data) {
                        Log.i("tag", "=====cityData======" + data.getData().toString());
                        // This success ends the chain that began in onCreate, so the dialog opened
                        // there is closed here.
                        DialogUtils.dismissDialog();
                        // Only the first entry of the returned list is used: its D_PARENTID
                        // becomes the province code, and its D_CODE and D_NAME become the city
                        // code and city name.
                        StaticBean.myLocation.setProvinceCode(((TaskBean) data.getData().getList().get(0)).getD_PARENTID());
                        StaticBean.myLocation.setCityCode(((TaskBean) data.getData().getList().get(0)).getD_CODE());
                        StaticBean.myLocation.setCityName(((TaskBean) data.getData().getList().get(0)).getD_NAME());
                    }

                    @Override
                    public void onResponse(FatherBean response) {
                        onSuccess((FatherBean) response);
                    }
                }, params);
    }
}
