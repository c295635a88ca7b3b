/*
 * Lets a signed-in member fill in and submit a home-service request: contact address, service
 * items, worker sex, time, price and extra notes. onCreate loads the member's addresses and
 * preselects the first. The other fields are filled through a sex dialog, a time picker and
 * screens started for result (350 for service items, 351 for addresses), whose answers arrive in
 * onActivityResult. The publish button runs tryPublish, which checks login and the form, asks the
 * server about a deposit and confirms it with the user; publishService then posts the order and
 * shows a self-closing success dialog. State lives in instance fields plus static lists shared
 * with other screens.
 */
package com.dalletro.homeservice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.bigkoo.pickerview.TimePickerView;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ServiceAddressBean;
import com.dalletro.common.bean.ServiceCheckEarnestBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.ListOne;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.TimePickerUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.homeservice.address.ServiceAddressEditActivity;
import com.dalletro.homeservice.address.ServiceAdressActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布居家服务
 */

public class ServicePublishActivity extends BaseAppCompatActivity {

    private String tag = ServicePublishActivity.class.getSimpleName();

    /**
     * Static, and read in onActivityResult after request 350 returns, so its checked entries are
     * set outside this screen; onDestroy empties it.
     */
    public static List<ListOne> skillList = new ArrayList<>();
    //用户地址列表
    public static List<ServiceAddressBean> addressList = new ArrayList<>();
    public static String sharedServiceId;
    //选中的地址ID
    public static String currentAddressId;
    @BindView(R.id.common_iv_back)
    ImageView commonIvBack;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.ll_service_user_info_empty)
    LinearLayout llServiceUserInfoEmpty;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.ll_service_user_info)
    LinearLayout llServiceUserInfo;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.ll_service_content)
    LinearLayout llServiceContent;
    @BindView(R.id.tv_service_sex)
    TextView tvServiceSex;
    @BindView(R.id.ll_service_sex)
    LinearLayout llServiceSex;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.et_service_price)
    EditText etServicePrice;
    @BindView(R.id.et_service_supplement)
    EditText etServiceSupplement;
    @BindView(R.id.btn_service_publish)
    Button btnServicePublish;
    /**
     * The jcId extra from the launching intent; it is sent as jcId on publish and passed as
     * skill_id to the item screen.
     */
    private String skillId;
    private Context context;
    /**
     * The pattern yyyy-MM-dd HH:mm ties together the time label, the picker preset and the
     * past-time check in validateInput, so changing it alters all three.
     */
    private SimpleDateFormat timeFormat;

    private AlertDialog successDialog;
    private TextView closeTimeView;
    /**
     * Seconds left before the success dialog closes itself, counted down by countdownHandler.
     */
    private int countdown = 10;

    private ProgressUtil progressUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens for the
        // price and notes fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_service_detail_2);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        context = this;
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // This must be created before loadAddresses, which shows it at once.
        progressUtil = new ProgressUtil(this);
        Intent serviceIntent = getIntent();
        tvServiceTitle.setText(serviceIntent.getStringExtra("serviceTitle"));
        skillId = serviceIntent.getStringExtra("jcId");
        initSexOptions();
        //加载用户地址
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are removed so that a tick cannot dismiss the dialog or call
        // finish after destruction, for example after the confirm button has already closed the
        // screen mid-countdown.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1000);
        }
        // Clears the shared static state so the next launch starts with no checked items and no
        // address id.
        if (skillList.size() > 0) skillList.clear();
        currentAddressId = null;
    }

    private List<String> sexOptions = new ArrayList<>();
    /**
     * Comma-joined ids of the checked service items, built in onActivityResult; null or empty
     * means none was chosen, which validateInput rejects.
     */
    private String contentIds = "";
    /**
     * Set in onActivityResult from the checked items' names; when it is true, validateInput
     * requires the supplement text.
     */
    private boolean hasOtherContent = false;

    /**
     * 将性别转换为编码
     */
    private String sexToCode(String sex) {
        String sexCode = "";
        // Maps the sex label to the joSex code: 男 gives 1, 女 gives 2, and anything else, including
        // 不限, gives 3. A switch on a String throws on null, but tryPublish always passes trimmed
        // TextView text.
        switch (sex) {
            case "男":
                sexCode = "1";
                break;
            case "女":
                sexCode = "2";
                break;
            default:
                sexCode = "3";
                break;
        }
        return sexCode;
    }

    /**
     * 发布居家服务
     */
    private void publishService(String sex, String serviceTime, String serviceRequirement, String servicePrice) {
        // Every value comes from state that has already been checked: selectedAddress is non-null
        // and contentIds is non-empty here only because validateInput passed.
        Map<String, String> params = new HashMap<>();
        params.put("jsId", contentIds);
        params.put("mId", "" + UserPrefs.getInstance().getMemberId());
        params.put("jcId", skillId);
        params.put("joSex", sexToCode(sex));
        params.put("joDomain", selectedAddress.getJuaDomain());
        params.put("joStatus", "2");
        params.put("joDate", serviceTime);
        params.put("joInfo", serviceRequirement);
        params.put("joMessage3", selectedAddress.getJuaAddress());
        params.put("joAddInfo", "");
        params.put("joPrice", servicePrice);
        params.put("joLinkMan", selectedAddress.getJuaName());
        params.put("joLinkManPhone", selectedAddress.getJuaPhone());
        params.put("joDeviceType", "1");
        // The progress dialog is dismissed in both callbacks, so one of them must run for it to go
        // away.
        progressUtil.show();
        OkHttpClientManager.postForm("http://www.homecare.example/app/api/jujia/insertservice", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {
                progressUtil.dismiss();
                // Status 0 means success; any other status shows the server's own desc text and
                // leaves the form untouched for another try.
                if (fatherBean.getMsg().getStatus() == 0) {
                    Toast.makeText(ServicePublishActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    // The success dialog then closes the activity after its countdown or when
                    // confirm is pressed.
                    showSuccessDialog();
                } else {
                    Toast.makeText(ServicePublishActivity.this, fatherBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Request httpError, Exception e) {
                System.out.print(e.getMessage());
                progressUtil.dismiss();
                Toast.makeText(ServicePublishActivity.this, "发布失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }, params);

    }

    /**
     * 检查表单数据
     *
     * @return true：有错误需要修改，false：表单全部符合要求
     */
    private boolean validateInput(String serviceSex, String serviceTime, String serviceRequirement) {
        // Starts as true and is cleared only in the final branch, so each earlier check just shows
        // its toast and falls through to return true.
        boolean hasInputError = true;
        // Checks run in form order and only the first failure is reported; for example, with no
        // address and no items, only the address toast appears.
        if (selectedAddress == null) {
            Toast.makeText(ServicePublishActivity.this, "请填写联系人及地址信息", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(contentIds)) {
            Toast.makeText(ServicePublishActivity.this, "请填写服务内容", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(serviceSex)) {
            Toast.makeText(ServicePublishActivity.this, "请填写服务者性别", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(serviceTime)) {
            Toast.makeText(ServicePublishActivity.this, "请选择服务时间", Toast.LENGTH_SHORT).show();
        } else {
            //服务时间不能早于当前时间
            long currTime = System.currentTimeMillis();
            try {
                // A time that fails to parse is only logged and counts as acceptable, so
                // validation goes on to the supplement check.
                Date serviceDate = timeFormat.parse(serviceTime);
                // Rechecked here because minutes can pass between picking and publishing: a time
                // of 10:30 picked at 10:29 is accepted by the picker but fails here if publish is
                // pressed at 10:31.
                if (serviceDate.getTime() < currTime) {
                    Toast.makeText(ServicePublishActivity.this, "请填写正确的服务时间：不能小于当前时间", Toast.LENGTH_SHORT).show();
                    return hasInputError;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //如果内容下有其他，服务补充必填
            if (hasOtherContent && TextUtils.isEmpty(serviceRequirement)) {
                Toast.makeText(ServicePublishActivity.this, "请填写服务补充", Toast.LENGTH_SHORT).show();
            } else {
                hasInputError = false;
            }
        }
        return hasInputError;
    }

    /**
     * 加载用户地址
     */
    private void loadAddresses() {
        progressUtil.show();
        OkHttpClientManager.getAsync(ApiRequests.getUserAddressUrl(UserPrefs.getInstance().getMemberId()), new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean fatherBean) {
                progressUtil.dismiss();
                // On success, a non-empty list replaces the shared addressList and its first entry
                // is marked selected; a failed status or an empty list leaves addressList
                // unchanged.
                if (fatherBean.getMsg().getStatus() == 0) {
                    List<ServiceAddressBean> remoteAddressList = fatherBean.getData().getAddressList();
                    if (remoteAddressList != null && remoteAddressList.size() > 0) {
                        addressList.clear();
                        addressList.addAll(remoteAddressList);
                        addressList.get(0).setSelected(true);
                    }
                }
                //地址选好否则为空，刷新地址显示样式
                selectDefaultAddress();
            }

            @Override
            public void onError(Request httpError, Exception e) {
                progressUtil.dismiss();
            }
        });
    }

    //选定的地址
    private ServiceAddressBean selectedAddress = null;

    /**
     * 选择默认地址
     */
    private void selectDefaultAddress() {
        if (addressList.size() > 0) {
            // The first entry is the default, matching the one marked selected in loadAddresses;
            // with an empty list, selectedAddress keeps its current value, which is null on the
            // first load.
            selectedAddress = addressList.get(0);
        }
        refreshAddressView();
    }

    /**
     * 初始化性别列表
     */
    private void initSexOptions() {
        sexOptions.add("男");
        sexOptions.add("女");
        sexOptions.add("不限");
    }

    /**
     * 根据现有数据刷新地址UI
     */
    private void refreshAddressView() {
        if (selectedAddress == null) {
            llServiceUserInfoEmpty.setVisibility(View.VISIBLE);
            llServiceUserInfo.setVisibility(View.GONE);
        } else {
            // Also stores the chosen id in the static currentAddressId, which onDestroy clears
            // again.
            currentAddressId = selectedAddress.getJuaId();
            llServiceUserInfoEmpty.setVisibility(View.GONE);
            llServiceUserInfo.setVisibility(View.VISIBLE);
            // A null name or phone is shown as empty text rather than passed to setText.
            tvUserName.setText(selectedAddress.getJuaName() == null ? "" : selectedAddress.getJuaName());
            tvUserPhone.setText(selectedAddress.getJuaPhone() == null ? "" : selectedAddress.getJuaPhone());
            tvUserAddress.setText(selectedAddress.getCharDomain() + " " + selectedAddress.getJuaAddress());
        }
    }

    //隐藏键盘
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input manager must be active and a view must hold focus, because
        // hideSoftInputFromWindow needs the focused view's window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void tryPublish() {
        LoginBean.DataBean.MemberInfoBean memberInfoBean = UserPrefs.getInstance().getMember();

        // A missing member or an M_ID of 0 counts as not signed in, and the login screen opens
        // instead of validation running.
        if (memberInfoBean == null || memberInfoBean.getM_ID() == 0) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        } else {
            // The values are read once into finals so that the callbacks below publish exactly
            // what was validated, even if the form changes while the deposit check is in flight.
            final String serviceSex = tvServiceSex.getText().toString().trim();
            final String serviceTime = tvServiceTime.getText().toString().trim();
            final String servicePrice = etServicePrice.getText().toString().trim();
            final String serviceRequirement = etServiceSupplement.getText().toString().trim();
            // validateInput returns true on error, hence the negation.
            if (!validateInput(serviceSex, serviceTime, serviceRequirement)) {
                Map<String, String> params = ApiRequests.memberParams("" + UserPrefs.getInstance().getMemberId());
                progressUtil.show();
                // The deposit check runs only after local validation passes; its answer decides
                // whether to publish directly, confirm a frozen deposit, or send the user to top
                // up.
                OkHttpClientManager.postForm("http://www.homecare.example/app/api/jujia/checkEarnest", new OkHttpClientManager.ResultCallback<ServiceCheckEarnestBean>() {
                    @Override
                    public void onResponse(ServiceCheckEarnestBean serviceCheckEarnestBean) {
                        progressUtil.dismiss();
                        if (serviceCheckEarnestBean.data == null) {
                            Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                        } else {
                            //判断用户当前是否可以发布居家服务
                            if (serviceCheckEarnestBean.data.IfBill != null && serviceCheckEarnestBean.data.IfBill.intValue() == 1) {
                                final String strContent;
                                // A deposit of exactly 0 publishes without asking; any other
                                // amount appears in a confirm dialog and publishes only on the
                                // positive button.
                                if (serviceCheckEarnestBean.data.eranest.doubleValue() == 0) {
                                    publishService(serviceSex, serviceTime, serviceRequirement, servicePrice);
                                } else {
                                    strContent = "系统将在您的账户中冻结" +
                                            serviceCheckEarnestBean.data.eranest +
                                            "元做为服务订金，是否确认发布居家服务";

                                    new AlertDialog.Builder(context)
                                            .setMessage(strContent)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    publishService(serviceSex, serviceTime, serviceRequirement, servicePrice);

                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).create()
                                            .show();
                                }

                            } else {
                                // Shows the deposit and the shortfall from rechargeAmount; the
                                // positive button opens ServicePayActivityInPublish with plain
                                // startActivity, so nothing here resumes publishing, and the user
                                // must press publish again afterwards.
                                String strContent = "系统将在您的账户中冻结" +
                                        serviceCheckEarnestBean.data.eranest +
                                        "元作为服务订金，您的余额不足，还需充值" +
                                        serviceCheckEarnestBean.data.rechargeAmount + "元，才能发布服务";
                                new AlertDialog.Builder(context)
                                        .setMessage(strContent)
                                        .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(context, ServicePayActivityInPublish.class);
                                                startActivity(intent);

                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                        }
                    }

                    @Override
                    public void onError(Request httpError, Exception e) {
                        progressUtil.dismiss();
                    }
                }, params);

            }
        }
    }

    /**
     * 显示性别选择对话框
     */
    private void showSexDialog() {
        // show() comes before setContentView on the window because AlertDialog installs its own
        // content when it is first shown, which would replace a layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_service_publish_sex);
        TextView tv1 = (TextView) window.findViewById(R.id.tv_dilaog_sex_1);
        TextView tv2 = (TextView) window.findViewById(R.id.tv_dilaog_sex_2);
        TextView tv3 = (TextView) window.findViewById(R.id.tv_dilaog_sex_3);
        // Each option writes its label, which sexToCode later maps, and then cancels the dialog.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceSex.setText("男");
                dialog.cancel();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceSex.setText("女");
                dialog.cancel();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvServiceSex.setText("不限");
                dialog.cancel();
            }
        });
    }

    private TimePickerView timePicker;

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        // Built once and reused, so its date range is fixed at first use: from now to 31 December
        // two years ahead; started in year Y, it ends at Y+2-12-31.
        if (timePicker == null) {
            Calendar rightNow = Calendar.getInstance();
            Calendar rightTwoYear = Calendar.getInstance();
            //准备日历
            rightTwoYear.set(rightNow.get(Calendar.YEAR) + 2, Calendar.DECEMBER, 31);
            timePicker = TimePickerUtils.buildTimePicker(context, rightNow, rightTwoYear, new TimeSelectListener());
        }
        //尝试设置时间
        String oldTime = tvServiceTime.getText().toString();
        // The picker is preset from the current label on every show, so reopening starts at the
        // last chosen time, parsed with the same timeFormat.
        TimePickerUtils.setPickerDate(timePicker, timeFormat, oldTime);

        timePicker.show();
    }

    /**
     * A Handler built with the no-arg constructor runs on the looper of the thread that creates
     * the activity, the main thread, so it can touch views directly.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each 1000 message is one second: countdown goes from 10 to 9 on the first tick
                // and reaches 0 on the tenth, about ten seconds after showSuccessDialog, when the
                // dialog is dismissed and the activity finished.
                case 1000:
                    countdown--;
                    if (countdown == 0) {
                        if (successDialog != null) {
                            successDialog.dismiss();
                            finish();
                        }
                    } else {
                        if (closeTimeView != null) {
                            closeTimeView.setText(countdown + "秒后关闭");
                        }
                        // Rescheduling happens only while countdown is above 0, which ends the
                        // chain once it reaches 0.
                        countdownHandler.sendEmptyMessageDelayed(1000, 1000);
                    }
                    break;
            }
        }
    };

    private void showSuccessDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_dialog_in_my_skill, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        successDialog = builder.create();
        successDialog.show();
        // Back still cancels the dialog, since it is cancelable, but touching outside does not;
        // the countdown keeps running either way and finishes the activity when it ends.
        successDialog.setCanceledOnTouchOutside(false);
        TextView tv_dialog_content = (TextView) dialogView.findViewById(R.id.tv_dialog_content);
        closeTimeView = (TextView) dialogView.findViewById(R.id.tv_dialog_close_time);
        TextView tv_dialog_confirm = (TextView) dialogView.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_content.setText(R.string.service_publish_success_hint);
        closeTimeView.setText(countdown + "秒后关闭");
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                finish();
            }
        });
        // Only the first tick is scheduled here; the handler reschedules itself after that.
        countdownHandler.sendEmptyMessageDelayed(1000, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, keeping the previous items and address.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 350 rebuilds the chosen items from the checked entries of skillList,
                // with ids in one buffer and names in the other, each comma-joined.
                case 350:
                    StringBuffer strbuffer = new StringBuffer();
                    StringBuffer strbuffer2 = new StringBuffer();
                    for (int i = 0; i < skillList.size(); i++) {
                        ListOne lsit = skillList.get(i);
                        if (lsit.isCheck()) {
                            strbuffer2.append(lsit.getJsName()).append(",");
                            strbuffer.append(lsit.getJsId()).append(",");
                            // Each checked entry overwrites the flag, so its final value comes
                            // from the last checked entry in list order.
                            hasOtherContent = skillList.get(i).getJsName().equals("其他");
                        }
                    }
                    if (strbuffer.length() > 0) {
                        // Drops the trailing comma: checked ids 3 and 7 build "3,7," which becomes
                        // "3,7".
                        strbuffer.deleteCharAt(strbuffer.length() - 1);
                        contentIds = strbuffer.toString();
                    } else {
                        // With nothing checked, contentIds becomes null, which validateInput
                        // treats as empty and the item screen receives as its service_id_selected
                        // extra.
                        contentIds = null;
                    }
                    if (strbuffer2.length() > 0)
                        strbuffer2.deleteCharAt(strbuffer2.length() - 1);
                    tvServiceContent.setText(strbuffer2.toString());
                    break;
                case 351:
                    // Request 351 comes from either address screen: no data clears the selection
                    // so the empty layout shows; otherwise the parcelable address_selectied
                    // becomes the selection.
                    if (data == null) {
                        selectedAddress = null;
                    } else {
                        selectedAddress = data.getParcelableExtra("address_selectied");
                    }
                    //刷新地址显示
                    refreshAddressView();
                    break;
            }
        }

    }

    /**
     * These ids match the ones the view binder wires, and both routes send every click to this
     * single method.
     */
    @OnClick({R.id.btn_service_publish, R.id.ll_service_time, R.id.ll_service_sex, R.id.common_iv_back, R.id.ll_service_content, R.id.ll_service_user_info, R.id.ll_service_user_info_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_service_publish:
                tryPublish();
                break;
            case R.id.ll_service_time:
                hideKeyboard();
                showTimePicker();
                break;
            case R.id.ll_service_sex:
                showSexDialog();
                break;
            case R.id.common_iv_back:
                finish();
                break;
            case R.id.ll_service_content:
                // Items depend on the address's city segment, so an address must be chosen first.
                if (selectedAddress == null) {
                    Toast.makeText(this, "请填写联系人及地址信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                String juaDomain = selectedAddress.getJuaDomain();
                if (juaDomain == null || !juaDomain.contains("|")) {
                    Toast.makeText(this, "联系人及地址信息有误，请重新编辑", Toast.LENGTH_SHORT).show();
                } else {
                    // juaDomain is split on a literal '|' (escaped because split takes a regex)
                    // and the second segment becomes city_code; for example, a domain x|y sends y.
                    String[] addressStr = juaDomain.split("\\|");
                    Intent intent = new Intent(this, ServiceSkillActivity.class);
                    intent.putExtra("city_code", addressStr[1]);
                    intent.putExtra("skill_id", skillId);
                    // Passes the current selection so the item screen can show it; the result
                    // comes back as request 350.
                    intent.putExtra("service_id_selected", contentIds);
                    startActivityForResult(intent, 350);
                }
                break;
            case R.id.ll_service_user_info:
                // The filled address layout opens the address list and the empty one opens the
                // edit screen; both answer as request 351.
                Intent intent = new Intent(context, ServiceAdressActivity.class);
                startActivityForResult(intent, 351);
                break;
            case R.id.ll_service_user_info_empty:
                Intent editIntent = new Intent(context, ServiceAddressEditActivity.class);
                startActivityForResult(editIntent, 351);
                break;
        }
    }

    private class TimeSelectListener implements TimePickerView.OnTimeSelectListener {

        @Override
        public void onTimeSelect(Date date, View v) {
            // Past times are refused here, and validateInput checks again at publish time because
            // the chosen time can pass while the form is open.
            if (date.getTime() < System.currentTimeMillis()) {
                Toast.makeText(context, "请选择正确的服务时间", Toast.LENGTH_SHORT).show();
            } else {
                tvServiceTime.setText(timeFormat.format(date));
            }
        }
    }

}
