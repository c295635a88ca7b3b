/*
 * Lets the user create a new service address, or edit or delete an existing one, and reports the
 * outcome to the calling screen. onCreate reads the "address_detail" extra: when it is absent,
 * editingAddress stays null and the screen works in create mode; when present, the form is
 * prefilled and the delete control is shown. onViewClicked dispatches taps to save, delete,
 * contact picking, area picking and back, and save validates the form and posts it as form
 * parameters. On a status 0 reply the activity sets RESULT_OK, adding an "address_selectied" extra
 * after a save, and finishes. A save points the static ServicePublishActivity.currentAddressId at
 * the saved address, and a delete clears it when it held the deleted id.
 */
package com.dalletro.homeservice.address;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.ServiceAddressBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.MessageBean;
import com.dalletro.common.utils.EmojiUtils;
import com.dalletro.common.utils.HintUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.address.AddressSelector;
import com.dalletro.homeservice.ServicePublishActivity;

import java.util.Map;

public class ServiceAddressEditActivity extends BaseAppCompatActivity {
    /**
     * Log tag used when the area picker reports the selected codes.
     */
    private String tag = ServiceAddressEditActivity.class.getSimpleName();

    @BindView(R.id.tv_service_address_delete)
    TextView tvServiceAddressDelete;
    @BindView(R.id.et_service_address_name)
    EditText etServiceAddressName;
    @BindView(R.id.et_service_address_phone)
    EditText etServiceAddressPhone;
    @BindView(R.id.ll_service_address_contacts)
    LinearLayout llServiceAddressContacts;
    @BindView(R.id.tv_service_address_area)
    TextView tvServiceAddressArea;
    @BindView(R.id.ll_service_address_area)
    LinearLayout llServiceAddressArea;
    @BindView(R.id.et_service_address_desc)
    EditText etServiceAddressDesc;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    /**
     * Address handed in through "address_detail". Null means create mode, and that choice decides
     * the save endpoint, whether delete is visible and whether leaving asks for confirmation.
     */
    private ServiceAddressBean editingAddress;
    /**
     * Province, city and district codes joined by pipes; codes "a", "b", "c" give "a|b|c". It is
     * filled by the area picker or from the edited bean's JuaDomain, and an empty value blocks
     * saving.
     */
    private String areaCode;
    /**
     * Window decor view captured in onCreate and handed to AddressSelector for its popup.
     */
    private View decorView;
    /**
     * Shown before each network request and dismissed in that request's error and response
     * callbacks.
     */
    private ProgressUtil progress;

    /**
     * Returns true when a check failed and a toast was shown, so callers stop on true; false means
     * the name is acceptable. Checks in order: empty, more than 10 characters (an 11-character
     * name is rejected), contains emoji as judged by EmojiUtils.
     */
    private boolean validateName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "请填写联系人姓名");
        } else if (name.length() > 10) {
            ToastUtils2.show(this, "姓名长度不能超过10个字");
        } else if (EmojiUtils.containsEmoji(name)) {
            ToastUtils2.show(this, "姓名不能包含非文字符号");
        } else {
            return false;
        }
        return true;
    }

    /**
     * Single entry point for every bound click; the id of the tapped view selects the action.
     */
    @OnClick({R.id.btn_save, R.id.tv_service_address_delete, R.id.ll_service_address_contacts, R.id.ll_service_address_area, R.id.common_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // With no address being edited, save creates a record; otherwise it updates the
                // edited one.
                if (editingAddress == null) {
                    submitNewAddress();
                } else {
                    submitUpdateAddress();
                }
                break;
            case R.id.tv_service_address_delete:
                confirmDelete();
                break;
            case R.id.ll_service_address_contacts:
                pickContact();
                break;
            case R.id.ll_service_address_area:
                showAreaPicker();
                break;
            case R.id.common_iv_back:
                // Only create mode can hold back leaving. When shouldConfirmExit returns true it
                // has already shown the exit dialog, whose confirm button finishes the activity.
                if (editingAddress == null) {
                    if (shouldConfirmExit()) return;
                }
                finish();
                break;
        }
    }


    /**
     * Returns {display name, phone number} for the picked contact, or null when the contact query
     * gives no cursor or anything throws. It takes the name and _ID from the first row of the
     * picked contact, then queries the phone table by that CONTACT_ID and keeps the first number,
     * so a contact with several numbers yields only one.
     */
    private String[] readContact(Uri data) {
        String[] contact;
        try {
            contact = new String[2];

            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(data, null, null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // A second query is needed because phone numbers are stored as data rows keyed by
                // contact id, not on the contact row itself.
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
                if (phone != null) {
                    phone.moveToFirst();
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
                cursor.close();
            } else {
                return null;
            }
        } catch (Exception e) {
            HintUtil.show(this, getString(R.string.permission_contact_hint));
            return null;
        }
        return contact;
    }

    /**
     * Opens the area popup. The callback only updates areaCode and the shown label; nothing is
     * sent until save.
     */
    private void showAreaPicker() {
        new AddressSelector(this, decorView, new AddressSelector.OnAddressSelectedListener() {

            @Override
            public void onAddressSelected(String province, String provinceCode, String city, String cityCode, String district, String districtCode) {
                // Codes go to the server, while the label joins the names with no separator.
                areaCode = provinceCode + "|" + cityCode + "|" + districtCode;
                LogUtils.log(tag, "areaCode: " + areaCode);
                tvServiceAddressArea.setText(province + city + district);
            }
        }).showPopup(1, 3);
    }

    /**
     * Asks before deleting: only the positive button calls deleteAddress, while the negative
     * button or cancelling just closes the dialog.
     */
    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage("确定要删除这个地址吗?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAddress();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create().show();
    }

    /**
     * 提交新增地址
     */
    private void submitNewAddress() {

        // Values are read once into finals so the async callback builds the returned bean from
        // exactly what was sent.
        final String name = etServiceAddressName.getText().toString().trim();
        String phone = etServiceAddressPhone.getText().toString().trim();
        // Spaces are removed before the checks, so "138 0013 8000" becomes "13800138000", 11
        // characters, within the 17-character limit.
        phone = phone.replace(" ", "");
        String addr = etServiceAddressDesc.getText().toString().trim();
        // Checkbox state is sent as "1" for checked and "0" for unchecked.
        String isDefault = cbDefault.isChecked() ? "1" : "0";
        final String address = addr;
        final String mobile = phone;
        // Checks run in order and stop at the first failure, with a toast: name, empty phone,
        // phone longer than 17 characters, no area chosen, empty detail address.
        if (validateName(name)) {
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.show(this, "请填写联系人手机号码");
        } else if (mobile.length() > 17) {
            ToastUtils2.show(this, "请填写正确的手机号码");
        } else if (TextUtils.isEmpty(areaCode)) {
            ToastUtils2.show(this, "请填写地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils2.show(this, "请填写详细地址");
        } else {
            // The progress dialog appears only after every check has passed.
            progress.show();
            // The member id from UserPrefs is turned into a string to fit the string-valued form
            // map.
            Map<String, String> params = ApiRequests.addAddressParams(UserPrefs.getInstance().getMemberId() + "", name, mobile, areaCode, address, isDefault);
            OkHttpClientManager.postForm("https://www.homeservice.example/api/jujia/addJUserAddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
                @Override
                public void onError(Request httpError, Exception e) {
                    progress.dismiss();
                }

                @Override
                public void onResponse(FatherBean result) {
                    onSuccess(result);
                }

                public void onSuccess(FatherBean result) {
                    progress.dismiss();
                    MessageBean msg = result.getMsg();
                    // Status 0 means success; any other status toasts the server's desc and leaves
                    // the form open for correction.
                    if (msg.getStatus() == 0) {
                        // 成功
                        ServiceAddressBean address1 = new ServiceAddressBean();
                        address1.setJuaName(name);
                        address1.setJuaPhone(mobile);
                        address1.setJuaDomain(areaCode);
                        // The area label is copied from the view text so the caller gets readable
                        // names alongside the codes.
                        address1.setCharDomain(tvServiceAddressArea.getText().toString().trim());
                        address1.setJuaAddress(address);
                        // 拿新增后返回的id
                        address1.setJuaId(result.getData().JuaId);
                        //切换当前地址为新增的地址
                        ServicePublishActivity.currentAddressId = address1.getJuaId();
                        // The new address goes back to the caller under "address_selectied" with
                        // RESULT_OK. Its server-issued id is already in the static
                        // currentAddressId, so that choice outlives this activity.
                        Intent intent = new Intent();
                        intent.putExtra("address_selectied", address1);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // 失败
                        ToastUtils2.show(ServiceAddressEditActivity.this, msg.getDesc());
                    }
                }
            }, params);
        }
    }


    /**
     * 提交更新的地址
     */
    private void submitUpdateAddress() {
        // Here the phone is only trimmed, with inner spaces kept, so "138 0013 8000" is 13
        // characters and is checked and sent as typed.
        String name = etServiceAddressName.getText().toString().trim();
        String phone = etServiceAddressPhone.getText().toString().trim();
        String addressD = etServiceAddressDesc.getText().toString().trim();
        String isDefault = cbDefault.isChecked() ? "1" : "0";
        final String mobile = phone;
        final String address = addressD;
        final String aname = name;
        // Same validation sequence as the create path, with the same first-failure stop.
        if (validateName(name)) {
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.show(this, "请填写联系人手机号码");
        } else if (mobile.length() > 17) {
            ToastUtils2.show(this, "请填写正确的手机号码");
        } else if (TextUtils.isEmpty(areaCode)) {
            ToastUtils2.show(this, "请填写地区");

        } else if (TextUtils.isEmpty(address)) {
            ToastUtils2.show(this, "请填写详细地址");
        } else {
            progress.show();
            int memberId = UserPrefs.getInstance().getMemberId();
            // Update parameters carry the existing JuaId, which tells the server which record to
            // change.
            Map<String, String> params = ApiRequests.updateAddressParams(editingAddress.getJuaId(), memberId + "", aname, mobile, areaCode, address, isDefault);
            OkHttpClientManager.postForm("https://www.homeservice.example/api/jujia/updateJuaAddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
                @Override
                public void onError(Request httpError, Exception e) {
                    progress.dismiss();
                    // A network failure shows a retry hint; the form keeps its contents.
                    ToastUtils2.show(ServiceAddressEditActivity.this, "保存失败，请稍后重试");
                }

                @Override
                public void onResponse(FatherBean result) {
                    onSuccess(result);
                }

                public void onSuccess(FatherBean result) {
                    progress.dismiss();
                    MessageBean msg = result.getMsg();
                    if (msg.getStatus() == 0) {
                        // 成功
                        ServiceAddressBean address1 = new ServiceAddressBean();
                        address1.setJuaName(aname);
                        address1.setJuaPhone(mobile);
                        address1.setJuaDomain(areaCode);
                        address1.setCharDomain(tvServiceAddressArea.getText().toString().trim());
                        address1.setJuaAddress(address);
                        // The id comes from editingAddress because this response is not read for
                        // an id.
                        address1.setJuaId(editingAddress.getJuaId());
                        // After an update the shared current selection points at the edited
                        // address.
                        ServicePublishActivity.currentAddressId = editingAddress.getJuaId();
                        Intent intent = new Intent();
                        intent.putExtra("address_selectied", address1);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        // 失败
                        ToastUtils2.show(ServiceAddressEditActivity.this, msg.getDesc());
                    }
                }
            }, params);
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Reached only from confirmDelete, whose trigger is visible only in edit mode, so
        // editingAddress is set here.
        progress.show();
        int memberId = UserPrefs.getInstance().getMemberId();
        Map<String, String> params = ApiRequests.addressIdParams(editingAddress.getJuaId(), memberId + "");
        OkHttpClientManager.postForm("https://www.homeservice.example/api/jujia/deleteJUserAddress", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                progress.dismiss();
                ToastUtils2.show(ServiceAddressEditActivity.this, "保存失败，请稍后重试");
            }

            @Override
            public void onResponse(FatherBean result) {
                onSuccess(result);
            }

            public void onSuccess(FatherBean result) {
                progress.dismiss();
                MessageBean msg = result.getMsg();
                if (msg.getStatus() == 0) {
                    ToastUtils2.show(ServiceAddressEditActivity.this, "删除成功");
                    // The shared selection is cleared only when it is the address just deleted; a
                    // different selected address stays selected.
                    if (editingAddress.getJuaId().equals(ServicePublishActivity.currentAddressId)) {
                        ServicePublishActivity.currentAddressId = null;
                    }
                    // RESULT_OK without an extra signals a removal rather than a returned address.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // 失败
                    ToastUtils2.show(ServiceAddressEditActivity.this, msg.getDesc());
                }
            }
        }, params);
    }

    /**
     * Returns true only after showing the exit dialog. If name or phone is empty it returns false
     * and the caller leaves at once; for example, a filled name with an empty phone finishes
     * straight away.
     */
    private boolean shouldConfirmExit() {
        String name = etServiceAddressName.getText().toString().trim();
        String phone = etServiceAddressPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            return false;
        } else {
            showExitDialog();
            return true;
        }
    }

    /**
     * The positive button finishes the activity; the negative one only closes the dialog so
     * editing continues.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("您还没有保存地址，确定退出吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("继续编辑", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create().show();
    }

    /**
     * Request code 999 ties this pick to the matching case in onActivityResult.
     */
    public void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 999:
                // A null data intent makes the method return before it touches the fields.
                if (data != null) {
                    Uri uri = data.getData();
                    String[] contact = readContact(uri);
                    // A null from readContact leaves the name and phone fields as they were.
                    if (contact != null) {
                        etServiceAddressName.setText(contact[0]);
                        etServiceAddressPhone.setText(contact[1]);
                    }
                } else {
                    return;
                }
                break;
            default:

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_address_edit);
        ButterKnife.bind(this);
        decorView = getWindow().getDecorView();
        progress = new ProgressUtil(this);
        // The mode is fixed here from the launching intent and does not change later.
        editingAddress = getIntent().getParcelableExtra("address_detail");
        if (editingAddress != null) {
            // 编辑地址时初始化各控件
            etServiceAddressName.setText(editingAddress.getJuaName() == null ? "" : editingAddress.getJuaName());
            etServiceAddressPhone.setText(editingAddress.getJuaPhone() == null ? "" : editingAddress.getJuaPhone());
            tvServiceAddressArea.setText(editingAddress.getCharDomain() == null ? "" : editingAddress.getCharDomain());
            etServiceAddressDesc.setText(editingAddress.getJuaAddress() == null ? "" : editingAddress.getJuaAddress());
            // Prefilling areaCode lets an edit be saved without reopening the area picker.
            areaCode = editingAddress.getJuaDomain();
            tvServiceAddressDelete.setVisibility(View.VISIBLE);
            // The boxed value is checked for null before comparing, so a missing flag leaves the
            // box unchecked, as does any value other than 1.
            Integer juaDefault = editingAddress.getJuaDefault();
            if (juaDefault != null && juaDefault == 1) {
                cbDefault.setChecked(true);
            } else {
                cbDefault.setChecked(false);
            }
        } else {
            // 新增地址
            tvServiceAddressDelete.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the on-screen back button: in create mode with name and
        // phone filled, the key is consumed and the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && editingAddress == null) {
            if (shouldConfirmExit()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
