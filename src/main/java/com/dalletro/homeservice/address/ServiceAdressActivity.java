/*
 * Lists the user's service addresses, lets the user pick one, and hands the choice back to the
 * caller as the "address_selectied" extra of a RESULT_OK result. The list and the current
 * selection id are static fields of ServicePublishActivity and are shared with that screen.
 * Because of this, addresses already loaded are reused, and the server is only asked when the list
 * is empty or when the edit screen returns. Selection lives in two places, each bean's selected
 * flag and currentAddressId, and loadAddresses brings them into line after every fetch. The back
 * key, the back icon and item taps all finish the activity with a result.
 */
package com.dalletro.homeservice.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.adapter.ServiceAddressAdapter;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.ServiceAddressBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.homeservice.ServicePublishActivity;

import java.util.List;

public class ServiceAdressActivity extends BaseAppCompatActivity {
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @BindView(R.id.recyclerview_address)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_temp)
    RelativeLayout rlTemp;
    @BindView(R.id.view_line)
    View viewLine;

    private ProgressUtil progressUtil;
    private ServiceAddressAdapter addressAdapter;

    /**
     * Fetches the member's addresses and refills the shared list in place with clear then addAll.
     * showLoading decides whether a progress dialog is shown and whether the adapter is told to
     * redraw; with false the list is updated silently.
     */
    private void loadAddresses(final boolean showLoading) {
        if (showLoading) progressUtil.show();
        OkHttpClientManager.getAsync(ApiRequests.getUserAddressUrl(UserPrefs.getInstance().getMemberId()),
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (showLoading) progressUtil.dismiss();
                    }

                    @Override
                    public void onResponse(FatherBean response) {
                        if (showLoading) progressUtil.dismiss();
                        // Only status 0 touches the list; any other status, or an error, leaves
                        // the old list and selection as they were.
                        if (response.getMsg().getStatus() == 0) {
                            ServicePublishActivity.addressList.clear();

                            List<ServiceAddressBean> list = response.getData().getAddressList();
                            if (list != null && list.size() > 0) {
                                ServicePublishActivity.addressList.addAll(list);
                            }

                            // 处理默认选中
                            if(TextUtils.isEmpty(ServicePublishActivity.currentAddressId)) { // 说明还没有进行选择
                                // With no id chosen yet, the first address becomes selected and
                                // its id is stored; e.g. three addresses give index 0 selected and
                                // the other two cleared. On an empty list nothing is selected and
                                // the id stays empty.
                                for (int i = 0; i < ServicePublishActivity.addressList.size(); i++) {
                                    ServiceAddressBean bean = ServicePublishActivity.addressList.get(i);
                                    if (i == 0) {
                                        bean.setSelected(true);

                                        ServicePublishActivity.currentAddressId = bean.getJuaId();
                                    } else {
                                        bean.setSelected(false);
                                    }
                                }
                            } else {
                                // With an id already chosen, only the bean whose id matches is
                                // flagged; if none matches, every flag is cleared.
                                for (ServiceAddressBean bean : ServicePublishActivity.addressList) {
                                    if (bean.getJuaId().equals(ServicePublishActivity.currentAddressId)) {
                                        bean.setSelected(true);
                                    } else {
                                        bean.setSelected(false);
                                    }
                                }
                            }

                            // Redraws only on the path with the dialog; the false path is used
                            // just before the activity finishes.
                            if (showLoading)
                                addressAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Puts a fixed gap below every item, including the last one.
     */
    public class AddressSpacingDecoration extends RecyclerView.ItemDecoration {
        int spacing;

        public AddressSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置条目之间的间隔
        mRecyclerView.addItemDecoration(new AddressSpacingDecoration(DensityUtils.dpToPx(1.0F, this)));
        // The adapter is given the same static list that loadAddresses refills.
        addressAdapter = new ServiceAddressAdapter(this, ServicePublishActivity.addressList);
        mRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnAddressClickListener(new ServiceAddressAdapter.OnAddressClickListener() {
            @Override
            public void onItemClick(int index) {
                // Flags only the tapped item. currentAddressId is left unchanged here because the
                // tapped bean itself is returned.
                for (int i = 0; i < ServicePublishActivity.addressList.size(); i++) {
                    ServiceAddressBean bean = ServicePublishActivity.addressList.get(i);
                    if (i == index) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }


                Intent data = new Intent();
                data.putExtra("address_selectied", ServicePublishActivity.addressList.get(index));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick({R.id.btn_add_address, R.id.common_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_address:
                Intent intent = new Intent(this, ServiceAddressEditActivity.class);
                // 410 is the request code matched in onActivityResult.
                startActivityForResult(intent, 410);
                break;
            case R.id.common_iv_back:
                returnSelectedAddress();
                break;
        }
    }

    /**
     * Sends back the bean whose id equals currentAddressId. On an empty list, RESULT_OK goes out
     * with no data. If no bean matches, the extra is put with a null value.
     */
    private void returnSelectedAddress() {
        if (ServicePublishActivity.addressList.size() == 0) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // 返回选中的结果，即选中的条目
        ServiceAddressBean selectedBean = null;
        for (int i = 0; i < ServicePublishActivity.addressList.size(); i++) {
            ServiceAddressBean bean = ServicePublishActivity.addressList.get(i);
            if (bean.getJuaId().equals(ServicePublishActivity.currentAddressId)) {
                selectedBean = bean;
                break;
            }
        }

        Intent data = new Intent();
        data.putExtra("address_selectied", selectedBean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
    // 实现返回结果
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key (returning true) keeps the default back handling from running, so
        // returnSelectedAddress sets the result; other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnSelectedAddress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 410:
                    // A non-null address extra from the edit screen means a new address was saved,
                    // so it is returned to the caller at once while a quiet reload refreshes the
                    // shared list. Otherwise the list is reloaded with the dialog and this screen
                    // stays open.
                    if (data != null && data.getParcelableExtra("address_selectied") != null) { // 新添加了一个地址
                        ServiceAddressBean newAddress = data.getParcelableExtra("address_selectied");
                        loadAddresses(false);

                        Intent resultData = new Intent();
                        resultData.putExtra("address_selectied", newAddress);
                        setResult(Activity.RESULT_OK, resultData);
                        finish();
                    } else {
                        loadAddresses(true);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_address);
        // Binding must come before initViews, which uses mRecyclerView.
        ButterKnife.bind(this);

        // progressUtil must exist before loadAddresses can call show on it.
        progressUtil = new ProgressUtil(this);

        initViews();

        // initViews has already set the adapter, so the list filled by this fetch shows up once
        // the adapter is notified.
        if(ServicePublishActivity.addressList.size() == 0) { // 当有保存的地址时直接使用，不用重新加载
            loadAddresses(true);
        }
    }
}
