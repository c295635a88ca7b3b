/*
 * Lets the user complete a dating profile and register it with the server. onCreate inflates the
 * layout, binds views, wires one shared click listener and then records the context and window
 * decor view that the pickers use. Tapping a picker row opens a MyPopUpWindow behind a dimming
 * overlay; choosing an item writes its label into a TextView and, for income and marital status,
 * stores a server code in a field. The next button requires the agreement box, gathers every
 * input, validates it and posts the form. A success response opens the avatar upload screen, saves
 * the returned gdmId on the stored member and closes this screen.
 */
package com.dalletro.community.activity.mate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.FriendRegisterBean;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProfileOptions;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.widget.MyPopUpWindow;

import java.util.HashMap;

/**
 * 注册约会，完善个人资料
 */
public class MyInfoAddActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.next_type)
    TextView next_type;
    @BindView(R.id.sex_lly)
    LinearLayout sexLly;
    @BindView(R.id.personal_details_id_number)
    LinearLayout peopleIdLly;
    @BindView(R.id.status_id_number)
    EditText idTv;
    @BindView(R.id.personal_details_monthly_income)
    LinearLayout monthlyIncome;
    @BindView(R.id.status_monthly_income)
    TextView monthlyEdit;
    @BindView(R.id.personal_details_marital_status)
    LinearLayout maritalStatus;
    @BindView(R.id.status_marital_status)
    TextView maritalEdit;
    @BindView(R.id.personal_details_education_background)
    LinearLayout educationBGStatus;
    @BindView(R.id.status_education_background)
    TextView educationEdit;
    @BindView(R.id.personal_details_stature)
    LinearLayout statureStatus;
    @BindView(R.id.status_stature)
    TextView statureEdit;
    @BindView(R.id.personal_details_name)
    LinearLayout nameLly;
    @BindView(R.id.name_tv)
    EditText name_tv;
    @BindView(R.id.status_home_address)
    EditText addressTv;
    @BindView(R.id.personal_details_soliloquy)
    LinearLayout soliloquyLly;
    @BindView(R.id.status_soliloquy)
    EditText solioquyTv;
    /**
     * Dimming overlay: shown when a picker opens and hidden on selection or on dismiss.
     */
    @BindView(R.id.black_view)
    View black_view;
    @BindView(R.id.rb_1)
    RadioButton manRB;
    @BindView(R.id.rb_2)
    RadioButton womanRB;
    /**
     * Agreement checkbox; it is cleared in initViews and must be ticked before the next button
     * submits anything.
     */
    @BindView(R.id.promise_cb)
    CheckBox accept;

    //弹窗控制
    private MyPopUpWindow popUpWindow;
    //定义PopWindow的显示区域
    private View decorView;
    /**
     * Set in initContext and read only inside click and network callbacks, so it is in place
     * before any of them can run.
     */
    private Context context;
    //定义提交网络请求参数
    private String sex = "";
    /**
     * These fields start empty; an empty value fails the check made before submitting.
     */
    private String realName = "";
    private String idCard = "";
    /**
     * Set only by the marital picker, to "1", "2" or "3"; it stays empty until one of those three
     * labels is chosen.
     */
    private String maritalStatusCode = "";
    private String address = "";
    private String height = "";
    private String monthlyIncomeText = "";
    private String education = "";
    private String soliloquy = "";
    private String mId = "";
    private String pictureUrl = "";
    private String voiceUrl = "";
    private String remark = "";
    //转换后传给后台的收入code
    private String monthlyIncomeCode = "";

    /**
     * decorView is passed to every MyPopUpWindow as the view it is shown over.
     */
    private void initContext() {
        context = this;
        decorView = getWindow().getDecorView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initViews,
        // which reads the bound fields.
        setContentView(R.layout.act_friendfinder_resgister);
        ButterKnife.bind(this);
        initViews();
        initContext();
    }

    /**
     * Copies the arguments into a form map keyed by the server's parameter names; memberId goes
     * under "mId". The post is asynchronous, and its result arrives in the callbacks below.
     */
    public void submitRegister(String gdmSex, String gdmRealName, String gdmIdCard,
                               String gdmMarriage, String gdmAddress, String gdmIncome,
                               String gdmRecord, String gdmHeight, String gdmMonologue,
                               String memberId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gdmSex", gdmSex);
        params.put("gdmRealName", gdmRealName);
        params.put("gdmIdCard", gdmIdCard);
        params.put("gdmMarriage", gdmMarriage);
        params.put("gdmAddress", gdmAddress);
        params.put("gdmIncome", gdmIncome);
        params.put("gdmRecord", gdmRecord);
        params.put("gdmHeight", gdmHeight);
        params.put("gdmMonologue", gdmMonologue);
        params.put("mId", memberId);
        OkHttpClientManager.postForm(
                "https://www.app-host.example/ggw/api/dating/gDating/register", new OkHttpClientManager.ResultCallback<FriendRegisterBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        // Only a toast is shown; the screen stays open with its inputs, so the
                        // user can press next again.
                        ToastUtils.showToast(
                                context, "网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(FriendRegisterBean response) {
                        handleRegisterResponse(response);
                    }

                    // A status of 0 counts as success. The server's message text is shown as a
                    // toast in every case, after the success steps have run.
                    public void handleRegisterResponse(FriendRegisterBean response) {
                        if (response.getMsg().getStatus() == 0) {
                            //注册成功后跳转头像上传界面
                            Intent intent = new Intent(MyInfoAddActivity.this.context, CommunityUpLoadHeadImageActivity.class);
                            MyInfoAddActivity.this.startActivity(intent);
                            //记录返回的gdmId
                            LoginBean.DataBean.MemberInfoBean member = UserPrefs.getInstance().getMember();
                            // The gdmId is turned into a string by joining it with an empty string
                            // before it is saved on the member.
                            member.setGDM_ID(response.getData().getGdmId() + "");
                            //保存gdmId
                            UserPrefs.getInstance().saveMember(member);
                            // Closes this screen after starting the upload screen, so going back
                            // from there does not return here.
                            finish();
                        }
                        ToastUtils.showToast(context, response.getMsg().getDesc());
                    }
                }, params);
    }

    /**
     * Shared picker for the education and height rows: the chosen label is written into textView,
     * the item code is ignored, and the submit step later reads the text back.
     */
    public void showOptionPopup(final String[] options, final TextView textView) {
        black_view.setVisibility(View.VISIBLE);
        popUpWindow = new MyPopUpWindow(context, options, decorView, new MyPopUpWindow.IPopCallBack() {
            @Override
            public void callBack(String s, String code) {
                black_view.setVisibility(View.GONE);
                textView.setText(s);
            }
        });
        popUpWindow.showPopup(1, 0, 0, 0);
        // Hides the overlay when the popup closes without a choice being made.
        popUpWindow.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                black_view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reports result code 1 to the caller and closes the screen.
     */
    public void back(View view) {
        setResult(1);
        finish();
    }

    /**
     * Every listed view shares clickListener, but only views whose id has a case in its switch
     * react to the tap.
     */
    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("资料完善");
        //监听
        monthlyIncome.setOnClickListener(clickListener);
        maritalStatus.setOnClickListener(clickListener);
        educationBGStatus.setOnClickListener(clickListener);
        statureStatus.setOnClickListener(clickListener);
        nameLly.setOnClickListener(clickListener);
        peopleIdLly.setOnClickListener(clickListener);
        solioquyTv.setOnClickListener(clickListener);
        sexLly.setOnClickListener(clickListener);
        next_type.setOnClickListener(clickListener);
        name_tv.setOnClickListener(clickListener);
        idTv.setOnClickListener(clickListener);
        // Starts unchecked, so the user has to tick the agreement box before the form is accepted.
        accept.setChecked(false);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; ids without a case do nothing.
            switch (v.getId()) {
                case R.id.personal_details_monthly_income:
                    black_view.setVisibility(View.VISIBLE);
                    popUpWindow = new MyPopUpWindow(context, ProfileOptions.MONTHLY_INCOME,
                            decorView, new MyPopUpWindow.IPopCallBack() {
                        @Override
                        public void callBack(String s, String code) {
                            black_view.setVisibility(View.GONE);
                            monthlyEdit.setText(s);
                            // The server code runs in the opposite order to the picker code (7
                            // minus the code): picker code "2" is stored as "5", and "6" as "1".
                            // Any other code leaves the previous value unchanged.
                            switch (code) {
                                case "1":
                                    monthlyIncomeCode = "6";
                                    break;
                                case "2":
                                    monthlyIncomeCode = "5";
                                    break;
                                case "3":
                                    monthlyIncomeCode = "4";
                                    break;
                                case "4":
                                    monthlyIncomeCode = "3";
                                    break;
                                case "5":
                                    monthlyIncomeCode = "2";
                                    break;
                                case "6":
                                    monthlyIncomeCode = "1";
                                    break;
                            }
                        }
                    });
                    popUpWindow.showPopup(1, 0, 0, 0);
                    popUpWindow.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            black_view.setVisibility(View.GONE);
                        }
                    });
                    break;
                case R.id.personal_details_marital_status:
                    black_view.setVisibility(View.VISIBLE);
                    popUpWindow = new MyPopUpWindow(context, ProfileOptions.MARITAL_STATUS,
                            decorView, new MyPopUpWindow.IPopCallBack() {
                        @Override
                        public void callBack(String s, String code) {
                            black_view.setVisibility(View.GONE);
                            maritalEdit.setText(s);
                            // The code is chosen from the displayed label, not from the picker
                            // code; any other label leaves maritalStatusCode as it was.
                            switch (s) {
                                case "未婚":
                                    maritalStatusCode = "1";
                                    break;
                                case "离异":
                                    maritalStatusCode = "2";
                                    break;
                                case "丧偶":
                                    maritalStatusCode = "3";
                                    break;
                            }
                        }
                    });
                    popUpWindow.showPopup(1, 0, 0, 0);
                    popUpWindow.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            black_view.setVisibility(View.GONE);
                        }
                    });
                    break;
                case R.id.personal_details_education_background:
                    // 学历
                    showOptionPopup(ProfileOptions.EDUCATION_LEVELS, educationEdit);
                    break;
                case R.id.personal_details_stature:
                    // 身高
                    showOptionPopup(ProfileOptions.buildHeightLabels(), statureEdit);
                    break;
                case R.id.next_type:
                    // Stops before any input is read, so nothing is stored or sent without
                    // agreement.
                    if (accept.isChecked()==false) {
                        ToastUtils.showToast(context, "请先勾选同意协议");
                        break;
                    }
                    //获取单选框得值
                    if (manRB.isChecked()) {
                        sex = "1";
                    } else if (womanRB.isChecked()) {
                        sex = "2";
                    }
                    //获取输入框得值
                    realName = name_tv.getText().toString();
                    idCard = idTv.getText().toString();
                    address = addressTv.getText().toString();
                    monthlyIncomeText = monthlyEdit.getText().toString();
                    education = educationEdit.getText().toString();
                    // 身高只取前三位数字
                    if(statureEdit.getText().toString().length()>0){
                        height = statureEdit.getText().toString().substring(0,3);
                    }else{
                        height = statureEdit.getText().toString();
                    }

                    soliloquy = solioquyTv.getText().toString();
                    // The member id comes from the stored login member, not from this form.
                    mId = UserPrefs.getInstance().getMember().getM_ID() + "";

                    // The placeholder texts "未填写" and "未选择" count as empty. Income is checked
                    // through its displayed text, but the value sent is monthlyIncomeCode from the
                    // picker.
                    if (!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard) && !"未填写".equals(idCard) &&
                            !TextUtils.isEmpty(maritalStatusCode) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(monthlyIncomeText)
                            && !"未选择".equals(monthlyIncomeText) && !TextUtils.isEmpty(education)
                            && !"未选择".equals(education) && !TextUtils.isEmpty(height) &&
                            !TextUtils.isEmpty(soliloquy)) {
                        // The id card format is checked only after every field is non-empty, so
                        // its toast appears only when the form is otherwise complete.
                        if (CommonUtils.isValidIdCard(idCard) == false) {
                            ToastUtils.showToast(context, "请正确填写身份证号");
                        } else {
                            //资料填写完毕开启提交网络请求
                            submitRegister(sex, realName, idCard, maritalStatusCode,
                                    address, monthlyIncomeCode, education, height, soliloquy, mId);
                        }
                    } else {
                        ToastUtils.showToast(context, "请真实填写，不能为空");
                    }
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        setResult(1);
        finish();
        super.onBackPressed();
    }
}
