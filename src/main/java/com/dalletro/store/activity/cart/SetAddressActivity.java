/*
 * Lets the user create a shipping address, or edit and delete an existing one, through form posts
 * to the shop's address endpoints. onCreate binds the views and reads the intent; a non-empty
 * address id starts an asynchronous fetch that fills the form and the province, city and area
 * fields. Those three fields are also overwritten whenever the user picks a region in the
 * AddressSelector popup, and saveAddress reads whichever values were set last. The save button
 * copies the form into fields, then saveAddress validates and posts them; deletion needs
 * confirmation first.
 */
package com.dalletro.store.activity.cart;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.SingleAddressBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.address.AddressSelector;
import com.dalletro.store.widget.MyToggleBtn;

import java.util.HashMap;
import java.util.Map;

public class SetAddressActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.adreess_add_save)
    Button adreess_add_save;
    @BindView(R.id.people_name)
    EditText nameEdit;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.province_edit)
    TextView areaEdit;
    @BindView(R.id.address_detail_edit)
    EditText addressEdit;
    @BindView(R.id.setting_message_prompt)
    MyToggleBtn isDefaultAddress;
    @BindView(R.id.select_area_lly)
    LinearLayout select_area;//设置区域
    @BindView(R.id.delete_addresss)
    LinearLayout delete_addresss;//删除收货地址

    /**
     * Window decor view captured in initFromIntent and passed to AddressSelector when the region
     * popup is built.
     */
    private View decorView;

    private String consignee;
    private String phone;
    private String detailAddress;
    private String isDefault;
    private String province;
    private String city;
    private String area;


    /**
     * Id of the address being edited. It stays empty or null for a new address, and loadAddress
     * replaces it with the id the server returns.
     */
    private String addressId = "";

    private Context context;
    /**
     * Overwritten by the "modify" intent extra in initFromIntent, so it may end up null. initViews
     * shows the edit title and delete row only when it equals "modify".
     */
    private String mode = "add";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_new_address);
        // Binding must come before initFromIntent, because the fetch it may start writes into the
        // bound EditTexts and toggle when it returns.
        ButterKnife.bind(this);
        initFromIntent();
        initViews();
    }


    //接受地址id，查询地址信息
    private void initFromIntent() {
        decorView = getWindow().getDecorView();
        addressId = getIntent().getStringExtra("gaId");
        mode = getIntent().getStringExtra("modify");
        context = SetAddressActivity.this;
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so a
        // new-address screen never fetches.
        if (!TextUtils.isEmpty(addressId)) {
            loadAddress();
        }
    }

    private void loadAddress() {
        Map<String, String> p = new HashMap<>();
        p.put("id", addressId);
        OkHttpClientManager.postForm("https://www.store.example/app//api/shop/goodsaddress/viewgoodsaddress", new OkHttpClientManager.ResultCallback<SingleAddressBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(SingleAddressBean response) {
                // Status 0 counts as success here. Any other status shows the server's description
                // and leaves the form unchanged.
                if (response.getMsg().getStatus() == 0) {
                    SingleAddressBean.DataBean.GoodsAddressBean goodsAddress = response.getData().getGoodsAddress();
                    nameEdit.setText("" + goodsAddress.getGaName());
                    telEdit.setText("" + goodsAddress.getGaPhone());
                    province = goodsAddress.getGaProvince();
                    city = goodsAddress.getGaCity();
                    area = goodsAddress.getGaArea();
                    // The area label is shortened when the combined names exceed 15 characters. A
                    // 20-character string keeps its first 6 and last 6 characters around "...",
                    // giving 15 characters. A string of exactly 15 is shown whole.
                    String s = province + city + area;
                    if (s.length() > 15) {
                        areaEdit.setText(s.substring(0, 6) + "..." + s.substring(s.length() - 6));
                    } else {
                        areaEdit.setText(s);
                    }
                    detailAddress = goodsAddress.getGaAddress();
                    addressEdit.setText(detailAddress);
                    // Taking the id from the response means a later save sends the server's own id
                    // as gaId.
                    addressId = goodsAddress.getGaId();
                    // gaDefault 1 turns the toggle on; any other value turns it off.
                    if (goodsAddress.getGaDefault() == 1) {
                        isDefaultAddress.setChecked(true);
                    } else {
                        isDefaultAddress.setChecked(false);

                    }
                } else {
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
            }
        }, p);
    }

    private void saveAddress() {
        // Checks run in order and only the first failure is toasted, so no request is sent until
        // every check passes.
        if (consignee.equals("")) {
            ToastUtils.show(context, "请填写收货人");
        } else if (!CommonUtils.isMobilePhone(phone)) {
            ToastUtils.show(context, "请正确填写联系电话");
        } else if (areaEdit.getText().toString().equals("")) {
            ToastUtils.show(context, "请选择地址");
        } else if (detailAddress.equals("")) {
            ToastUtils.show(context, "请填写详细地址");
        } else {
            Map<String, String> p = new HashMap<>();
            // gaId is sent only when an id is known; for a new address the key is left out of the
            // form.
            if (addressId != null && !addressId.equals("")) {
                p.put("gaId", addressId);
            }
            p.put("gaName", consignee);
            p.put("gaProvince", province);
            p.put("gaCity", city);
            p.put("gaArea", area);
            p.put("gaAddress", detailAddress);
            p.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
            p.put("gaPhone", phone);
            // isDefault holds "1" or "0", set by the save button from the toggle state.
            p.put("gaDefault", isDefault);
            OkHttpClientManager.postForm("https://www.store.example/app/api/shop/goodsaddress/savegoodsAddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    ToastUtils.show(context, "网络获取信息错误");
                }

                @Override
                public void onResponse(FatherBean response) {
                    if (response.getMsg().getStatus() == 0) {
                        ToastUtils.show(context, response.getMsg().getDesc());
                        //刷新地址列表
                        ShopAddressActivity.addressAdapter.notifyDataSetChanged();
                        finish();
                    } else {
                        ToastUtils.show(context, response.getMsg().getDesc());
                    }
                }
            }, p);
        }
    }

    public void back(View view) {
        finish();
    }


    public void initViews() {
        context = SetAddressActivity.this;
        titleBackIv.setVisibility(View.VISIBLE);

        //是否是修改
        if (!TextUtils.isEmpty(mode) && mode.equals("modify")) {
            titleNameTv.setText("编辑收货地址");
            delete_addresss.setVisibility(View.VISIBLE);
        } else {
            titleNameTv.setText(R.string.add_new_address);
            delete_addresss.setVisibility(View.GONE);
        }


        // Caps the detail address at 50 characters, whether it is typed or pasted.
        addressEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adreess_add_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read from the widgets only at click time, so saveAddress
                // validates what is on screen at that moment.
                consignee = nameEdit.getText().toString();
                phone = telEdit.getText().toString();
                detailAddress = addressEdit.getText().toString();
                if (isDefaultAddress.isChecked()) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }

                saveAddress();
            }
        });


    }

    @OnClick({R.id.select_area_lly, R.id.delete_addresss})
    public void onClick(View v) {
        switch (v.getId()) {
            //区域选择
            case R.id.select_area_lly:
                AddressSelector addressSelector = new AddressSelector(context, decorView, new AddressSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String pName, String pCode, String cName, String cCode, String coName, String coCode) {
                        String s = pName + cName + coName;
                        // Uses the same 15-character shortening as loadAddress: longer names show
                        // 6 leading characters, "...", then 6 trailing ones.
                        if (s.length() > 15) {
                            areaEdit.setText(s.substring(0, 6) + "..." + s.substring(s.length() - 6));
                        } else {
                            areaEdit.setText(s);
                        }
                        // The names are stored, not the codes, and they are later sent as
                        // gaProvince, gaCity and gaArea.
                        province = pName;
                        city = cName;
                        area = coName;

                    }
                });

                addressSelector.showPopup(1, 3);
                addressSelector.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            //删除收货地址
            case R.id.delete_addresss:
                // The delete request is sent only from the dialog's positive button; the negative
                // button just closes the dialog.
                new AlertDialog.Builder(context).setTitle("提示").setMessage("是否删除收货地址").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the current addressId, which after loadAddress is the id the
                        // server returned.
                        deleteAddress(String.valueOf(addressId));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
                break;
            default:
                break;
        }
    }

    private void deleteAddress(String addressId) {
        Map<String, String> params = new HashMap<>();
        // The member id from UserPrefs goes with the address id, as it does in saveAddress.
        params.put("id", addressId);
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        OkHttpClientManager.postForm("https://www.store.example/app/api/shop/goodsaddress/delgoodsaddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request request, Exception e) {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onResponse(FatherBean response) {
                DialogUtils.dismissLoading();
                // Success is judged by an exact match on the description text, not by the status
                // code the other two requests check; any other text shows the failure toast and
                // keeps the screen open.
                if (response.getMsg().getDesc().equals("操作成功！")) {
                    ToastUtils.show(context, "删除成功");
                    finish();
                } else {
                    ToastUtils.show(context, "删除失败");
                }
            }
        }, params);
    }
}
