/*
 * Lets the signed-in member view and edit a dating profile. On creation it loads the member's
 * detail record by form POST, fills the personal, work, family and partner-preference fields, and
 * starts downloading the certificate images already stored on the record. Rows open option popups,
 * address selectors, a birthday picker, a marital dialog or photo pickers, and their callbacks
 * write the shown text and, for some fields, hidden codes such as region and income codes. Saving
 * runs one chain in order: upload a new head photo if one was picked, compress the newly added
 * grid images, upload every grid image, then validate the fields and post the whole profile. That
 * chain shares imageList, introImageCount, introUploadIndex, compressedFiles and the uploaded-name
 * fields, and the save click resets most of them before it starts.
 */
package com.dalletro.community.activity.mate;

import SunStarUtils.DialogUtils;

import com.dalletro.common.widget.MyGridView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.FriendMemberBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.FileDownloader;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProfileOptions;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.address.AddressSelector;
import com.dalletro.community.adapter.HeadImageGridAdapter;
import com.dalletro.community.dialog.ChoiceDialog;
import com.dalletro.store.widget.MyPopUpWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The LinearLayout rows bound below act as click targets that open pickers. The TextView or
 * EditText bound with the matching status id holds the value, and savePersonalInfo later reads
 * most fields back as plain text rather than as codes.
 */
public class MyInfoModifyActivity extends BaseAppCompatActivity {
    // 界面控件
    @BindView(R.id.title_preservation_tv)
    TextView saveTv;
    @BindView(R.id.black_view)
    View black_view;

    @BindView(R.id.status_home_address)
    EditText addressTv;
    @BindView(R.id.status_soliloquy)
    EditText solioquyTv;
    @BindView(R.id.personal_details_name)
    LinearLayout nameLly;
    @BindView(R.id.personal_details_head_portrait)
    LinearLayout myPortrait;
    @BindView(R.id.personal_details_soliloquy)
    LinearLayout soliloquyLly;

    @BindView(R.id.personal_details_marital_status)
    LinearLayout maritalStatus;
    @BindView(R.id.personal_details_education_background)
    LinearLayout educationBGStatus;
    @BindView(R.id.personal_details_stature)
    LinearLayout statureStatus;
    @BindView(R.id.personal_details_hometown)
    LinearLayout hometownLly;
    @BindView(R.id.personal_details_home_address)
    LinearLayout homeAddressLly;

    @BindView(R.id.personal_details_monthly_income)
    LinearLayout monthlyIncome;
    @BindView(R.id.personal_details_id_number)
    LinearLayout peopleIdLly;
    @BindView(R.id.personal_details_workarea_status)
    LinearLayout personal_details_workarea_status;

    @BindView(R.id.personal_details_nation)
    LinearLayout nationLly;
    @BindView(R.id.personal_details_zodiac)
    LinearLayout zodiacLly;
    @BindView(R.id.personal_details_appearance)
    LinearLayout personal_details_appearance;
    @BindView(R.id.personal_details_blood_type)
    LinearLayout personal_details_blood_type;

    @BindView(R.id.personal_details_somatotypes)
    LinearLayout personal_details_somatotypes;
    @BindView(R.id.personal_details_weight)
    LinearLayout personal_details_weight;
    @BindView(R.id.personal_details_profession)
    LinearLayout personal_details_profession;
    @BindView(R.id.personal_details_purchase)
    LinearLayout personal_details_purchase;

    @BindView(R.id.personal_details_buy_car)
    LinearLayout personal_details_buy_car;
    @BindView(R.id.personal_details_mastering_languages)
    LinearLayout personal_details_mastering_languages;
    @BindView(R.id.personal_details_schooltag)
    LinearLayout personal_details_schooltag;
    @BindView(R.id.personal_details_major)
    LinearLayout personal_details_major;

    @BindView(R.id.personal_details_faith)
    LinearLayout personal_details_faith;
    @BindView(R.id.personal_details_daily_life_system)
    LinearLayout personal_details_daily_life_system;
    @BindView(R.id.personal_details_without_children)
    LinearLayout personal_details_without_children;
    @BindView(R.id.personal_details_smoking)
    LinearLayout personal_details_smoking;
    @BindView(R.id.personal_details_drinking)
    LinearLayout personal_details_drinking;

    @BindView(R.id.personal_details_ranking_in_the_home)
    LinearLayout personal_details_ranking_in_the_home;
    @BindView(R.id.personal_details_parent_status)
    LinearLayout personal_details_parent_status;

    @BindView(R.id.personal_details_father_work)
    LinearLayout personal_details_father_work;
    @BindView(R.id.personal_details_mother_work)
    LinearLayout personal_details_mother_work;

    @BindView(R.id.personal_details_parents_economic)
    LinearLayout personal_details_parents_economic;
    @BindView(R.id.personal_details_parents_medicare)
    LinearLayout personal_details_parents_medicare;

    @BindView(R.id.personal_details_work_with_elders)
    LinearLayout personal_details_work_with_elders;
    @BindView(R.id.personal_details_get_married)
    LinearLayout personal_details_get_married;

    @BindView(R.id.personal_details_want_baby)
    LinearLayout personal_details_want_baby;
    @BindView(R.id.personal_details_intention_to_age)
    LinearLayout personal_details_intention_to_age;

    @BindView(R.id.personal_details_intention_height)
    LinearLayout personal_details_intention_height;
    @BindView(R.id.personal_details_intention_record)
    LinearLayout personal_details_intention_record;

    @BindView(R.id.personal_details_intention_monthincome)
    LinearLayout personal_details_intention_monthincome;
    @BindView(R.id.personal_details_intention_area)
    LinearLayout personal_details_intention_area;

    @BindView(R.id.personal_details_intention_married)
    LinearLayout personal_details_intention_married;
    @BindView(R.id.personal_details_intention_hashouse)
    LinearLayout personal_details_intention_hashouse;

    @BindView(R.id.personal_details_intention_haschild)
    LinearLayout personal_details_intention_haschild;
    @BindView(R.id.personal_details_constellation)
    LinearLayout personal_details_constellation;
    @BindView(R.id.personal_details_birthday)
    LinearLayout personal_details_birthday;


    @BindView(R.id.newpost_upload_image)
    MyGridView uploadImage;
    /**
     * Paths or URLs shown in the image grid. Server images come first, followed by images picked
     * on this screen, and the upload chain depends on that order. While fewer than five entries
     * exist, the last entry is the add-tile placeholder, stored as the decimal string of the
     * R.mipmap.homegetpic resource id.
     */
    private List<String> imageList = new ArrayList<>();
    private HeadImageGridAdapter imageAdapter;
    /**
     * Detail record from the last successful load. savePersonalInfo reads the work, family and
     * spouse record ids from it, and sends empty ids while it is still null.
     */
    FriendMemberBean.DataBean memberData;
    // 界面控件
    @BindView(R.id.head_portrait_iv)
    ImageView headPortrait;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.status_id_number)
    EditText idTv;
    /**
     * Camera-or-gallery chooser for grid images. The dialog stays open until a picker succeeds,
     * and each picker's success callback dismisses it once the picked image is in the list.
     */
    private AlertDialog photoDialog;
    @BindView(R.id.status_stature)
    TextView statureEdit;
    @BindView(R.id.status_monthly_income)
    TextView monthlyEdit;
    @BindView(R.id.status_marital_status)
    TextView maritalEdit;
    @BindView(R.id.status_education_background)
    TextView educationEdit;
    @BindView(R.id.status_nation)
    TextView nationTv;
    @BindView(R.id.status_birthday)
    TextView status_birthday;
    @BindView(R.id.status_hometown)
    TextView hometownTv;
    @BindView(R.id.status_zodiac)
    TextView zodiacTv;

    @BindView(R.id.status_buy_car)
    TextView status_buy_car;
    @BindView(R.id.status_details_faith)
    TextView status_details_faith;

    @BindView(R.id.status_drinking)
    TextView status_drinking;
    @BindView(R.id.status_smoking)
    TextView status_smoking;
    @BindView(R.id.status_without_children)
    TextView status_without_children;
    @BindView(R.id.status_daily_life_system)
    EditText status_daily_life_system;
    @BindView(R.id.status_purchase)
    TextView status_purchase;
    @BindView(R.id.status_profession)
    TextView status_profession;
    @BindView(R.id.status_schooltag)
    EditText status_schooltag;
    @BindView(R.id.status_major)
    EditText status_major;
    @BindView(R.id.status_mastering_languages)
    TextView status_mastering_languages;
    @BindView(R.id.status_constellation)
    TextView status_constellation;
    @BindView(R.id.status_blood_type)
    TextView status_blood_type;
    @BindView(R.id.status_appearance)
    EditText status_appearance;
    @BindView(R.id.status_somatotypes)
    TextView status_somatotypes;
    @BindView(R.id.status_weight)
    TextView status_weight;

    @BindView(R.id.status_workarea_status)
    TextView status_workarea_status;
    @BindView(R.id.status_ranking_in_the_home)
    TextView status_ranking_in_the_home;
    @BindView(R.id.status_parent_status)
    TextView status_parent_status;
    @BindView(R.id.status_father_work)
    TextView status_father_work;
    @BindView(R.id.status_mother_work)
    TextView status_mother_work;
    @BindView(R.id.status_parents_economic)
    TextView status_parents_economic;
    @BindView(R.id.status_parents_medicare)
    TextView status_parents_medicare;
    @BindView(R.id.status_work_with_elders)
    TextView status_work_with_elders;
    @BindView(R.id.status_get_married)
    TextView status_get_married;
    @BindView(R.id.status_want_baby)
    TextView status_want_baby;
    @BindView(R.id.status_intention_to_age)
    EditText status_intention_to_age;
    @BindView(R.id.status_intention_height)
    TextView status_intention_height;
    @BindView(R.id.status_intention_record)
    TextView status_intention_record;
    @BindView(R.id.status_intention_monthincome)
    TextView status_intention_monthincome;
    @BindView(R.id.status_intention_area)
    TextView status_intention_area;
    @BindView(R.id.status_intention_married)
    TextView status_intention_married;
    @BindView(R.id.status_intention_hashouse)
    TextView status_intention_hashouse;
    @BindView(R.id.status_intention_haschild)
    TextView status_intention_haschild;

    /**
     * Set in onCreate before initViews, so the loading dialog, toasts and popups created there can
     * use it.
     */
    private Context context;
    // start数据
    private String headPicPath; // 头像本地路径

    @BindView(R.id.status_name)
    EditText nameEdit;
    @BindView(R.id.rb_1)
    RadioButton manRB;
    @BindView(R.id.rb_2)
    RadioButton womanRB;
    /**
     * Sex code sent as gdmSex: 1 when the male button is checked and 2 for female. If neither is
     * checked it keeps its previous value, which is null at first.
     */
    private String gender;
    /* 婚姻状况弹出框 */
    ChoiceDialog.ChoiceDialogBuilder maritalDialog;
    /* 出生日期选择框 */
    com.bigkoo.pickerview.TimePickerView birthdayPicker;
    /* 弹出框 */
    private MyPopUpWindow popupWindow;
    /* 根布局 */
    private View decorView;
    /**
     * Scratch value inside savePersonalInfo. It first holds the member's own marriage code and is
     * then overwritten with the partner-preference marriage code. The labels 未婚, 离异 and 丧偶 become
     * 1, 2 and 3, and any other text becomes empty.
     */
    private String maritalCode = "";
    /**
     * Province, city and district codes for the work area, hometown and preferred partner area.
     * They are filled by splitting the stored hyphen-joined string on load, or by an
     * AddressSelector callback, and are joined back as province-city-district on save.
     */
    private String workAreaProvince = "";
    private String workAreaCity = "";
    private String workAreaDistrict = "";
    private String hometownProvince = "";
    private String hometownCity = "";
    private String hometownDistrict = "";
    private String spouseAreaProvince = "";
    private String spouseAreaCity = "";
    private String spouseAreaDistrict = "";
    /**
     * Income code sent as gdmIncome, in the server's numbering where 1 is the 20000以上 bracket and
     * 6 is the 2000以下 bracket. The income popup sets it by reversing the popup code.
     */
    private String incomeCode = "";
    // 期望月收入的收入代码，与incomeCode同一编码
    private String spouseIncomeCode = "";
    // 完整身份证号
    private String idCardNumber;
    // 中间打码后的身份证号
    private String maskedIdCard;
    /**
     * Stays 0 until the monologue watcher has seen its first text change. That first change is
     * ignored, and later changes may show the 100-character toast.
     */
    private int textChangedFlag = 0;
    /**
     * Progress dialog shown only while a head photo is being compressed.
     */
    private ProgressUtil progress;
    //压缩后的图片文件列表
    private List<File> compressedFiles = new ArrayList<>();


    /**
     * 个人信息点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Handles the rows wired with setOnClickListener in initViews. The remaining rows go
            // through the ButterKnife onClick method further down.
            switch (v.getId()) {
                // Save starts the upload chain. The joined names, the name list, the cursor and
                // the compressed files are cleared first, so a second save does not append to the
                // results of an earlier attempt. The loading dialog stays up until
                // savePersonalInfo finishes or a step fails.
                case R.id.title_preservation_tv:
                    // 保存按钮事件
                    DialogUtils.showLoading(context, "上传中");
                    uploadedIdsJoined = "";
                    uploadedIntroNames.clear();
                    introUploadIndex = 0;
                    compressedFiles.clear();
                    uploadHeadPortrait();
                    break;
                case R.id.personal_details_head_portrait:
                    // 我的头像事件
                    showHeadPortraitDialog();
                    break;
                case R.id.personal_details_monthly_income:
                    // 收入状况
                    black_view.setVisibility(View.VISIBLE);
                    // The income popup is built here instead of through showOptionPopup, because
                    // the chosen code has to be reversed into incomeCode rather than only shown as
                    // text.
                    popupWindow = new MyPopUpWindow(context, ProfileOptions.MONTHLY_INCOME, decorView, new MyPopUpWindow.IPopCallBack() {
                        @Override
                        public void callBack(String content, String code) {
                            black_view.setVisibility(View.GONE);
                            monthlyEdit.setText(content);
                            // Popup codes and income codes run in opposite directions and always
                            // sum to 7: popup code 1 becomes income code 6, code 2 becomes 5, and
                            // so on down to code 6 becoming 1. Any other code leaves incomeCode
                            // unchanged.
                            switch (code) {
                                case "1":
                                    incomeCode = "6";
                                    break;
                                case "2":
                                    incomeCode = "5";
                                    break;
                                case "3":
                                    incomeCode = "4";
                                    break;
                                case "4":
                                    incomeCode = "3";
                                    break;
                                case "5":
                                    incomeCode = "2";
                                    break;
                                case "6":
                                    incomeCode = "1";

                                    break;


                            }
                        }
                    });
                    popupWindow.showPopup(1, 0, 0, 0);
                    // The dismiss listener clears the dimming however the popup closes, including
                    // when no option was chosen.
                    popupWindow.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            black_view.setVisibility(View.GONE);
                        }
                    });
                    break;
                case R.id.personal_details_nation:
                    // 点击民族
                    showOptionPopup(ProfileOptions.ETHNICITIES, nationTv);
                    break;
                case R.id.personal_details_education_background:
                    // 点击学历
                    showOptionPopup(ProfileOptions.EDUCATION_LEVELS, educationEdit);
                    break;
                case R.id.personal_details_marital_status:
                    //婚姻状况
                    maritalDialog = new ChoiceDialog.ChoiceDialogBuilder(MyInfoModifyActivity.this);
                    maritalDialog.setListener(new ChoiceDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(String item) {
                            maritalEdit.setText(item);
                        }
                    });
                    maritalDialog.create(R.layout.dialog_marital_status).show();

                    break;

                case R.id.personal_details_stature:
                    // 身高
                    showOptionPopup(ProfileOptions.buildHeightLabels(), statureEdit);
                    break;

                case R.id.personal_details_zodiac:
                    // 属相
                    showOptionPopup(ProfileOptions.ZODIAC_SIGNS, zodiacTv);
                    break;
                case R.id.personal_details_hometown:
                    // 家乡
                    final AddressSelector hometownSelector = new AddressSelector(context, decorView, new AddressSelector.OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                            hometownTv.setText(provinceName + cityName + districtName);
                            hometownProvince = provinceCode;
                            hometownCity = cityCode;
                            hometownDistrict = districtCode;
                        }
                    });
                    hometownSelector.showPopup(1, 3);
                    PopupWindow hometownPopup = hometownSelector.getPopupWindow();
                    hometownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    break;
                case R.id.personal_details_blood_type:
                    // 血型
                    showOptionPopup(ProfileOptions.BLOOD_TYPES, status_blood_type);
                    break;
                case R.id.personal_details_somatotypes:
                    // 体型
                    showOptionPopup(ProfileOptions.BODY_TYPES, status_somatotypes);
                    break;
                case R.id.personal_details_weight:
                    // 体重
                    showOptionPopup(ProfileOptions.buildWeightLabels(), status_weight);
                    break;
                case R.id.personal_details_constellation:
                    // 星座
                    showOptionPopup(ProfileOptions.CONSTELLATIONS, status_constellation);
                    break;
                case R.id.personal_details_mastering_languages:
                    // 掌握语言
                    showOptionPopup(ProfileOptions.LANGUAGES, status_mastering_languages);
                    break;
                case R.id.personal_details_buy_car:
                    // 有车吗
                    showOptionPopup(ProfileOptions.CAR_OWNERSHIP, status_buy_car);
                    break;
                case R.id.personal_details_faith:
                    // 信仰
                    showOptionPopup(ProfileOptions.RELIGIONS, status_details_faith);
                    break;
                case R.id.personal_details_profession:
                    // 职业
                    showOptionPopup(ProfileOptions.OCCUPATIONS, status_profession);
                    break;
                case R.id.personal_details_purchase:
                    // 房产
                    showOptionPopup(ProfileOptions.HOUSING_STATUS, status_purchase);
                    break;

            }
        }
    };
    /**
     * Position in imageUrls of the next stored image to download. It only moves forward after a
     * download reports success.
     */
    private int detailImageIndex = 0;
    /**
     * Uploaded certificate image names, each followed by a comma, e.g. a,b, . savePersonalInfo
     * strips the final comma before sending gdmMessage2.
     */
    private String uploadedIdsJoined = "";
    /**
     * Name taken from the head photo upload response and sent as gdmImg. It stays empty when no
     * new head photo was picked during this screen's life.
     */
    private String headImageUrl = "";
    /**
     * Number of entries at the front of imageList that came from the stored record. Loading sets
     * it, and deleting one of those entries lowers it. Both upload passes treat indexes below it
     * as downloaded server images and indexes at or above it as newly compressed files.
     */
    private int introImageCount;
    /**
     * Shared cursor into imageList, used by both compressAndUploadIntro and uploadIntroImages. It
     * is reset to 0 on the save click and again between the compress pass and the upload pass.
     */
    private int introUploadIndex = 0;

    //用户选择的上传图片方式
    private void pickImage(final ImageView imageView, String flag) {
        // Flag 1 opens the single-image gallery and flag 2 opens the camera; any other flag opens
        // nothing. Both paths hand the result to compressAndShow, and failures are only logged.
        if (flag.equals("1")) {
            cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(0, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderFailure(int error, String errorMsg) {

                    LogUtils.log("ceshi", "照片失败了" + error + "--" + errorMsg);
                }

                @Override
                public void onHanlderSuccess(int resultCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
                    compressAndShow(resultList, imageView);
                }
            });
        } else if (flag.equals("2")) {
            cn.finalteam.galleryfinal.GalleryFinal.openCamera(1, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderFailure(int error, String errorMsg) {

                    LogUtils.log("ceshi", "照片照相失败了" + error + "--" + errorMsg);
                }

                @Override
                public void onHanlderSuccess(int resultCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
                    //展示图片并获取路径
                    compressAndShow(resultList, imageView);
                }
            });
        }

    }

    //压缩并展示图片
    private void compressAndShow(List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList, final ImageView imageView) {
        // Only the first picked photo is compressed. Its compressed file path, not the original,
        // becomes headPicPath, which is the file uploadHeadPortrait sends.
        top.zibin.luban.Luban.get(MyInfoModifyActivity.this).load(new File(resultList.get(0).getPhotoPath())).putGear(top.zibin.luban.Luban.THIRD_GEAR).setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
                LogUtils.log("ceshi", "开始压缩");
                // The progress dialog covers the compression and is closed on both success and
                // error.
                progress.show();

            }

            @Override
            public void onSuccess(File file) {
                //压缩成功后调用，返回压缩后的图片文件
                GlideUtil.loadImage(context, file.getAbsolutePath(), imageView);
                headPicPath = file.getAbsolutePath();
                progress.dismiss();
                LogUtils.log("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                LogUtils.log("ceshi", "照片的路径" + headPicPath);

            }

            @Override
            public void onError(Throwable e) {
                //当压缩过程出现问题时调用
                progress.dismiss();
                LogUtils.log("ceshi", "压缩出现问题");

            }
        }).launch();
    }

    /**
     * 初始化根布局
     */
    private void initDecorView() {
        // 获取decorView后
        decorView = getWindow().getDecorView();
        try {
            // Loading starts here, after initViews has shown the loading dialog that the load
            // callbacks dismiss. Any exception thrown while starting the request is only printed.
            loadPersonalInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //展示照片选取框
    private void showPhotoChooser() {
        // Item 0 opens the camera and item 1 opens the gallery. Both pickers append into imageList
        // and refresh the grid adapter.
        photoDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"相机", "相册"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            openCameraPicker();
                        } else {
                            openGalleryPicker();

                        }

                    }
                }).show();
    }

    //从相册选择
    private void openGalleryPicker() {

        // The gallery may return up to 6 minus the current list size, and that size includes the
        // placeholder. With only the placeholder present this allows 5 picks; with three photos
        // plus the placeholder it allows 2.
        cn.finalteam.galleryfinal.GalleryFinal.openGalleryMuti(1, 6 - imageList.size(), new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int error, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHanlderSuccess(int resultCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
                // Five picks can only come when the grid held just the placeholder. The
                // placeholder is swapped for the five paths and not put back, because the grid is
                // now full.
                if (resultList.size() == 5) {
                    imageList.remove(imageList.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        imageList.add(resultList.get(i).getPhotoPath());
                    }
                } else {
                    // Otherwise the placeholder is removed, the picks are appended, and the
                    // placeholder is re-added while fewer than five entries remain. For example,
                    // two photos plus the placeholder and two picks give four photos plus the
                    // placeholder.
                    imageList.remove(imageList.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        imageList.add(resultList.get(i).getPhotoPath());
                    }
                    if (imageList.size() < 5) {
                        imageList.add(String.valueOf(R.mipmap.homegetpic));

                    }
                }
                imageAdapter.notifyDataSetChanged();
                photoDialog.dismiss();
            }
        });
    }

    //从相机选择
    private void openCameraPicker() {
        cn.finalteam.galleryfinal.GalleryFinal.openCamera(0, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int error, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onHanlderSuccess(int resultCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {

                // A size of 5 here means four photos plus the placeholder, so the new photo takes
                // the placeholder's slot and the grid becomes full. A smaller list gets the photo
                // and then the placeholder back at the end.
                if (imageList.size() != 5) {
                    imageList.remove(imageList.size() - 1);
                    imageList.add(resultList.get(0).getPhotoPath());
                    imageList.add(String.valueOf(R.mipmap.homegetpic));
                } else {
                    imageList.remove(imageList.size() - 1);
                    imageList.add(resultList.get(0).getPhotoPath());
                }
                imageAdapter.notifyDataSetChanged();
                photoDialog.dismiss();


            }
        });
    }

    /**
     * 显示头像选择的dialog
     */
    private void showHeadPortraitDialog() {
        // The dialog is shown as a full-width sheet at the bottom of the window with the bottom
        // animation, and touching outside closes it.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_community_person_info);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        final TextView openCamera = (TextView) dialog.findViewById(R.id.tv_dialog_mate_get_pic_from_camara);
        TextView openGallery = (TextView) dialog.findViewById(R.id.tv_dialog_mate_get_pic_from_gallary);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_dialog_mate_get_pic_cancel);
        // Both options route into pickImage with headPortrait as the target and then close this
        // sheet. The pick only changes the shown image and headPicPath; nothing is uploaded until
        // save.
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(headPortrait, "2");
                dialog.cancel();
            }
        });

        openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(headPortrait, "1");
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });


        dialog.show();
    }


    /**
     * 加载用户的个人信息
     */
    private void loadPersonalInfo() {

        // The member id from UserPrefs is sent as form field id, and the response is parsed into
        // FriendMemberBean.
        HashMap<String, String> personalParams = new HashMap<String, String>();
        String gdmId = "" + UserPrefs.getInstance().getMember().getGDM_ID();
        personalParams.put("id", "" + UserPrefs.getInstance().getMember().getGDM_ID());
        LogUtils.log("id", "getPersonalInfo: " + gdmId);
        OkHttpClientManager.postForm("http://www.server.example/app/api/dating/gDating/gDatingMemberDetail", new OkHttpClientManager.ResultCallback<FriendMemberBean>() {
            @Override
            public void onResponse(FriendMemberBean response) {
                memberData = response.getData();
                //工作地址取值
                String gdmRegion = memberData.getGDatingMember().getGdmRegion();
                if (gdmRegion.length() > 0) {
                    String[] split = gdmRegion.split("-");
                    workAreaProvince = split[0];
                    workAreaCity = split[1];
                    workAreaDistrict = split[2];
                }

                //家乡取值
                String gmwHome = memberData.getGMemberWork().getGmwHome();
                if (gmwHome.length() > 0) {
                    String[] split = gmwHome.split("-");
                    hometownProvince = split[0];
                    hometownCity = split[1];
                    hometownDistrict = split[2];
                }
                //配偶地址取值
                String gmsAddress = memberData.getGMemberSpouse().getGmsAddress();
                if (gmsAddress.length() > 0) {
                    String[] split = gmsAddress.split("-");
                    spouseAreaProvince = split[0];
                    spouseAreaCity = split[1];
                    spouseAreaDistrict = split[2];
                }
                //头像网络图赋值
                GlideUtil.loadImage(context, memberData.getUrl() + memberData.getGDatingMember().getGdmImg(), headPortrait);
                //出生日期
                status_birthday.setText(memberData.getGDatingMember().getGdmBirthday());

                // 先获取性别并赋值
                if (memberData.getGDatingMember().getGdmSex() != null && memberData.getGDatingMember().getGdmSex() != "") {
                    // Sex code 1 checks the male button and 2 checks the female button. A missing
                    // value defaults to male, and any other value checks neither.
                    if (memberData.getGDatingMember().getGdmSex().equals("1")) {
                        manRB.setChecked(true);
                    } else if (memberData.getGDatingMember().getGdmSex().equals("2")) {
                        womanRB.setChecked(true);
                    }

                } else {
                    manRB.setChecked(true);
                }

                //文化水平
                if (memberData.getGDatingMember().getGdmRecord() != null && memberData.getGDatingMember().getGdmRecord() != "") {
                    educationEdit.setText(memberData.getGDatingMember().getGdmRecord());

                } else {
                    educationEdit.setText("");
                }

                //姓名赋值
                nameEdit.setText(memberData.getGDatingMember().getGdmRealName());
                // 月收入字符串处理并赋值
                if (memberData.getGDatingMember().getGdmIncome() == "") {
                    monthlyEdit.setText("");

                } else {

                    // Server income codes run from 1 for the highest bracket to 6 for the lowest.
                    // The label and incomeCode are set together, so an unchanged field saves back
                    // the same code. An unknown code leaves the label as laid out and incomeCode
                    // empty.
                    switch (memberData.getGDatingMember().getGdmIncome()) {
                        case "1":
                            monthlyEdit.setText("20000以上");
                            incomeCode = "1";
                            break;
                        case "2":
                            monthlyEdit.setText("10000-20000");
                            incomeCode = "2";

                            break;
                        case "3":
                            monthlyEdit.setText("8000-10000");
                            incomeCode = "3";

                            break;
                        case "4":
                            monthlyEdit.setText("5000-8000");
                            incomeCode = "4";

                            break;
                        case "5":
                            monthlyEdit.setText("2000-5000");
                            incomeCode = "5";

                            break;

                        case "6":
                            monthlyEdit.setText("2000以下");
                            incomeCode = "6";

                            break;


                    }
                }

                //身高赋值
                if (memberData.getGDatingMember().getGdmHeight().equals("")) {
                    statureEdit.setText("");
                } else {

                    // Heights 150 and 210 are the ends of the scale and get the 以下 or 以上 suffix;
                    // every other value just gets cm, so 175 shows as 175cm. savePersonalInfo
                    // later takes the first three characters back out.
                    switch (memberData.getGDatingMember().getGdmHeight()) {
                        case "150":
                            statureEdit.setText(memberData.getGDatingMember().getGdmHeight() + "cm以下");
                            break;
                        case "210":
                            statureEdit.setText(memberData.getGDatingMember().getGdmHeight() + "cm以上");
                            break;
                        default:
                            statureEdit.setText(memberData.getGDatingMember().getGdmHeight() + "cm");
                            break;
                    }
                }


                //身份证号初始化
                if (memberData.getGDatingMember().getGdmIdCard().equals("")) {
                    idTv.setText("");
                } else {
                    // The full number stays in idCardNumber and only a masked form is shown. Save
                    // sends the full number for as long as the field still equals the mask.
                    idCardNumber = memberData.getGDatingMember().getGdmIdCard();
                    if (memberData.getGDatingMember().getGdmIdCard().length() == 18) {
                        // For an 18-character number, characters 6 to 13 are replaced by eight
                        // asterisks, leaving the first 6 and last 4 characters visible. Numbers of
                        // any other length are not shown at all.
                        maskedIdCard = idCardNumber.replace(idCardNumber.substring(6, 14), "********");
                        idTv.setText(maskedIdCard);
                    } else {
                        idTv.setText("");
                    }
                }
                //婚姻状况赋值
                switch (memberData.getGDatingMember().getGdmMarriage()) {
                    case "1":
                        maritalEdit.setText("未婚");
                        break;
                    case "2":
                        maritalEdit.setText("离异");
                        break;
                    case "3":
                        maritalEdit.setText("丧偶");
                        break;
                    case "":
                        maritalEdit.setText("未填写");
                        break;
                    default:
                        maritalEdit.setText("未填写");
                        break;
                }



                // 工作地址赋值

                if (TextUtils.isEmpty(memberData.getProvinceRegion()) || TextUtils.isEmpty(memberData.getCityRegion()) || TextUtils.isEmpty(memberData.getAreaRegion())) {
                    status_workarea_status.setText("");

                } else {
                    status_workarea_status.setText(memberData.getProvinceRegion() + memberData.getCityRegion() + memberData.getAreaRegion());
                }

                // 自定义地址赋值
                if (TextUtils.isEmpty(memberData.getGDatingMember().getGdmAddress())) {
                    addressTv.setText("未填写");
                } else {
                    addressTv.setText(memberData.getGDatingMember().getGdmAddress());
                }

                // 内心独白赋值
                solioquyTv.setText(memberData.getGDatingMember().getGdmMonologue());
                //民族赋值
                if (memberData.getGMemberWork().getGmwNational().equals("")) {
                    nationTv.setText("");

                } else {
                    nationTv.setText(memberData.getGMemberWork().getGmwNational());
                }
                //家乡赋值
                hometownTv.setText(memberData.getProvinceHome() + memberData.getCityHome() + memberData.getAreaHome());
                //属相赋值
                if (memberData.getGMemberWork().getGmwAnimalSign() == "") {
                    zodiacTv.setText("");
                } else {
                    zodiacTv.setText(memberData.getGMemberWork().getGmwAnimalSign());

                }

                //星座赋值
                if (memberData.getGMemberWork().getGmwConstellation() == "") {
                    status_constellation.setText("");
                } else {
                    status_constellation.setText(memberData.getGMemberWork().getGmwConstellation());
                }

                //血型赋值
                if (memberData.getGMemberWork().getGmwBloodType() == "") {
                    status_blood_type.setText("");
                } else {
                    status_blood_type.setText(memberData.getGMemberWork().getGmwBloodType());
                }

                //体型赋值
                if (memberData.getGMemberWork().getGmwSize() == "") {
                    status_somatotypes.setText("");
                } else {
                    status_somatotypes.setText(memberData.getGMemberWork().getGmwSize());
                }

                //体重赋值
                if (memberData.getGMemberWork().getGmwWeight() == "") {
                    status_weight.setText("");
                } else {
                    status_weight.setText(memberData.getGMemberWork().getGmwWeight());
                }

                //职业赋值
                if (memberData.getGMemberWork().getGmwIndustry() == "") {
                    status_profession.setText("");
                } else {
                    status_profession.setText(memberData.getGMemberWork().getGmwIndustry());
                }
                //房产赋值
                if (memberData.getGMemberWork().getGmwHouse() == "") {
                    status_purchase.setText("");
                } else {
                    status_purchase.setText(memberData.getGMemberWork().getGmwHouse());
                }

                //有车吗赋值
                if (memberData.getGMemberWork().getGmwCar() == "") {
                    status_buy_car.setText("");
                } else {
                    status_buy_car.setText(memberData.getGMemberWork().getGmwCar());
                }

                //语言赋值
                if (memberData.getGMemberWork().getGmwLanguage() == "") {
                    status_mastering_languages.setText("");
                } else {
                    status_mastering_languages.setText(memberData.getGMemberWork().getGmwLanguage());
                }

                //毕业学校赋值
                if (memberData.getGMemberWork().getGmwSchool() == "") {
                    status_schooltag.setText("");
                } else {
                    status_schooltag.setText(memberData.getGMemberWork().getGmwSchool());
                }
                //专业赋值
                if (!memberData.getGMemberWork().getGmwProfessional().equals("")) {
                    status_major.setText(memberData.getGMemberWork().getGmwProfessional());
                }

                //信仰赋值
                if (memberData.getGMemberWork().getGmwReligious() == "") {
                    status_details_faith.setText("");
                } else {
                    status_details_faith.setText(memberData.getGMemberWork().getGmwReligious());
                }
                //日常生活赋值
                if (!memberData.getGMemberWork().getGmwWorkRest().equals("")) {
                    status_daily_life_system.setText(memberData.getGMemberWork().getGmwWorkRest());
                }
                //有无小孩初始化赋值
                if (memberData.getGMemberWork().getGmwHasChildren() == "") {
                    status_without_children.setText("");
                } else {
                    status_without_children.setText(memberData.getGMemberWork().getGmwHasChildren());

                }
                //个人形象初始化赋值
                if (memberData.getGMemberWork().getGmwLooks() != "") {
                    status_appearance.setText(memberData.getGMemberWork().getGmwLooks());
                }
                //吸烟习惯初始化赋值
                status_smoking.setText(memberData.getGMemberWork().getGmwHasSmoking());
                //饮酒习惯初始化赋值
                if (memberData.getGMemberWork().getGmwHasDrinking() == "") {
                    status_drinking.setText("");
                } else {
                    status_drinking.setText(memberData.getGMemberWork().getGmwHasDrinking());
                }


                if (!memberData.getGMemberFamily().getGmfHomeRanking().equals("")) {
                    status_ranking_in_the_home.setText(memberData.getGMemberFamily().getGmfHomeRanking());
                }
                if (memberData.getGMemberFamily().getGmfParents() == "") {
                    status_parent_status.setText("");
                } else {
                    status_parent_status.setText(memberData.getGMemberFamily().getGmfParents());
                }

                if (memberData.getGMemberFamily().getGmfFatherWork() == "") {
                    status_father_work.setText("");
                } else {
                    status_father_work.setText(memberData.getGMemberFamily().getGmfFatherWork());
                }

                if (memberData.getGMemberFamily().getGmfMotherWork() == "") {
                    status_mother_work.setText("");
                } else {
                    status_mother_work.setText(memberData.getGMemberFamily().getGmfMotherWork());
                }

                if (memberData.getGMemberFamily().getGmfParentEconomic() == "") {
                    status_parents_economic.setText("");
                } else {
                    status_parents_economic.setText(memberData.getGMemberFamily().getGmfParentEconomic());
                }

                if (memberData.getGMemberFamily().getGmfHealthCare() == "") {
                    status_parents_medicare.setText("");
                } else {
                    status_parents_medicare.setText(memberData.getGMemberFamily().getGmfHealthCare());
                }

                if (memberData.getGMemberFamily().getGmfLiveWith() == "") {
                    status_work_with_elders.setText("");
                } else {
                    status_work_with_elders.setText(memberData.getGMemberFamily().getGmfLiveWith());
                }

                if (memberData.getGMemberFamily().getGmfMarry() == "") {
                    status_get_married.setText("");
                } else {
                    status_get_married.setText(memberData.getGMemberFamily().getGmfMarry());
                }

                if (memberData.getGMemberFamily().getGmfNeedChild() == "") {
                    status_want_baby.setText("");
                } else {
                    status_want_baby.setText(memberData.getGMemberFamily().getGmfNeedChild());
                }


                // The preferred age is copied as is into an editable field and saved back
                // unchanged unless the user edits it.
                status_intention_to_age.setText(memberData.getGMemberSpouse().getGmsAge());


                if (TextUtils.isEmpty(memberData.getGMemberSpouse().getGmsHeight())) {
                    status_intention_height.setText("");
                } else {
                    LogUtils.log("MyInfoModifyActivity", "getPersonalInfo: " + memberData.getGMemberSpouse().getGmsHeight());
                    // The preferred height uses the same scale and suffixes as the member's own
                    // height.
                    switch (memberData.getGMemberSpouse().getGmsHeight()) {
                        case "150":
                            status_intention_height.setText(memberData.getGMemberSpouse().getGmsHeight() + "cm以下");
                            break;
                        case "210":
                            status_intention_height.setText(memberData.getGMemberSpouse().getGmsHeight() + "cm以上");
                            break;
                        default:
                            status_intention_height.setText(memberData.getGMemberSpouse().getGmsHeight() + "cm");
                            break;
                    }
                }


                //期望学历赋值
                if (memberData.getGMemberSpouse().getGmsAge() == "") {
                    status_intention_record.setText("");
                } else {
                    status_intention_record.setText(memberData.getGMemberSpouse().getGmsQualifications());
                }
                //期望月收入赋值
                if (memberData.getGMemberSpouse().getGmsIncome() == "") {
                    status_intention_monthincome.setText("");
                } else {
                    // The raw server code is kept as spouseIncomeCode, so saving without a new
                    // choice sends the same code. The two switches below turn it into a label; for
                    // example, 3 becomes index 2 and shows 8000-10000.
                    spouseIncomeCode = memberData.getGMemberSpouse().getGmsIncome();
                    int gdmIncome = -1;
                    switch (memberData.getGMemberSpouse().getGmsIncome()) {

                        case "1":
                            gdmIncome = 0;
                            break;
                        case "2":
                            gdmIncome = 1;

                            break;
                        case "3":
                            gdmIncome = 2;

                            break;
                        case "4":
                            gdmIncome = 3;

                            break;
                        case "5":
                            gdmIncome = 4;

                            break;

                        case "6":
                            gdmIncome = 5;

                            break;


                    }

                    switch (gdmIncome) {
                        case 0:
                            status_intention_monthincome.setText("20000以上");
                            break;
                        case 1:
                            status_intention_monthincome.setText("10000-20000");
                            break;
                        case 2:
                            status_intention_monthincome.setText("8000-10000");
                            break;
                        case 3:
                            status_intention_monthincome.setText("5000-8000");
                            break;
                        case 4:
                            status_intention_monthincome.setText("2000-5000");
                            break;
                        case 5:
                            status_intention_monthincome.setText("2000以下");
                            break;
                    }
                }

                //期望居住地址赋值
                if (memberData.getGMemberSpouse().getGmsAddress().equals("")) {
                    status_intention_area.setText("");
                } else {
                    status_intention_area.setText(memberData.getProvinceSpouse() + memberData.getCitySpouse() + memberData.getAreaSpouse());
                }

                //期望婚姻赋值
                int gmsMarry = -1;
                switch (memberData.getGMemberSpouse().getGmsMarry()) {
                    case "1":
                        gmsMarry = 0;
                        break;
                    case "2":
                        gmsMarry = 1;
                        break;
                    case "3":
                        gmsMarry = 2;
                        break;

                }
                switch (gmsMarry) {
                    case 0:
                        status_intention_married.setText("未婚");
                        break;
                    case 1:
                        status_intention_married.setText("离异");
                        break;
                    case 2:
                        status_intention_married.setText("丧偶");
                        break;
                }

                //期望房产赋值
                if (memberData.getGMemberSpouse().getGmsAge() == "") {
                    status_intention_hashouse.setText("");
                } else {
                    status_intention_hashouse.setText(memberData.getGMemberSpouse().getGmsBuyHouse());
                }

                //期望有无小孩赋值
                if (memberData.getGMemberSpouse().getGmsAge() == "") {
                    status_intention_haschild.setText("");
                } else {
                    status_intention_haschild.setText(memberData.getGMemberSpouse().getGmsHasChild());
                }
                //用户上传的证书照赋值
                if (!TextUtils.isEmpty(memberData.getGDatingMember().getGdmMessage2())) {
                    imageList.clear();
                    imageUrls = memberData.getGDatingMember().getGdmMessage2().split(",");
                    introImageCount = imageUrls.length;
                    for (int i = 0; i < imageUrls.length; i++) {
                        imageList.add("http://203.0.113.10:8080/appImg/" + imageUrls[i]);

                    }
                    if (imageList.size() < 5) {
                        imageList.add(String.valueOf(R.mipmap.homegetpic));

                    }
                    imageAdapter.notifyDataSetChanged();

                    // Starts downloading the stored images one at a time. uploadIntroImages later
                    // expects local copies of them, named by the last URL segment, in its picture
                    // folder.
                    uploadDetailImages();

                }

                // The loading dialog from initViews closes once all fields are filled. On a failed
                // request it closes and a network toast is shown instead.
                DialogUtils.dismissLoading();

            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                ToastUtils.showToast(context, "网络链接失败，请稍后再试");
            }
        }, personalParams);
    }

    /**
     * Names of the stored certificate images, split from the record's comma-separated value;
     * uploadDetailImages indexes into it.
     */
    String[] imageUrls;

    /**
     * Downloads imageUrls[detailImageIndex]. On result 0 it moves to the next name and calls
     * itself until every name is done, so three names download in the order 0, 1, 2 and the index
     * ends at 3. Result -1 logs the failure and ends the chain, leaving later images undownloaded.
     */
    private void uploadDetailImages() {

        FileDownloader.getInstance().download("http://203.0.113.10:8080/appImg/" + imageUrls[detailImageIndex], new FileDownloader.DownloadCallback() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 0:
                        detailImageIndex++;
                        if (detailImageIndex < imageUrls.length) {
                            uploadDetailImages();
                        }
                        break;
                    case -1:
                        LogUtils.log("myFileCallBack: ", "myFileCallBack: " + "失败");
                        break;
                }

            }
        });

    }


    /**
     * 用户修改头像
     */
    private void uploadHeadPortrait() {
        /*
         * 上传图片地址
         */
        try {
            // With no compressed head photo the head upload is skipped and headImageUrl keeps its
            // current value. Either branch continues with the compress pass for the grid images.
            if (headPicPath == null || "".equals(headPicPath)) {
                compressAndUploadIntro();
            } else {
                // The compressed head photo goes up under the form field name file. An error
                // closes the loading dialog and stops the chain.
                OkHttpClientManager.uploadFile("http://www.server.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onResponse(String responses) {
                        // The stored name is the response body without its first character and its
                        // last three characters; a 12-character body, for example, keeps
                        // characters 1 through 8.
                        headImageUrl = responses.substring(1, responses.length() - 3);
                        //上传完成，然后上传介绍的图片
                        compressAndUploadIntro();

                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        DialogUtils.dismissLoading();
                        LogUtils.log("ceshi", "个人信息用户头像文件上传" + e.getMessage());
                        ToastUtils.showToast(context, "网络异常，请稍后重试");

                    }
                }, new File(headPicPath), "file");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First pass of the save chain. It walks imageList with introUploadIndex, skips server images
     * below introImageCount, and compresses each later image one at a time into compressedFiles,
     * calling itself again from each success. When the cursor reaches the real-image count it
     * resets to 0 and starts the upload pass.
     */
    private void compressAndUploadIntro() {
        // The real-image count leaves out a trailing placeholder: four photos plus the placeholder
        // give 4, and five photos give 5. A list longer than six leaves the count at 0, which goes
        // straight to uploading.
        int uTotal = 0;
        if (imageList.size() <= 6 && !imageList.get(imageList.size() - 1).equals(String.valueOf(R.mipmap.homegetpic))) {
            uTotal = imageList.size();
        } else if (imageList.size() <= 6 && imageList.get(imageList.size() - 1).equals(String.valueOf(R.mipmap.homegetpic))) {
            uTotal = imageList.size() - 1;
        }
        if (introUploadIndex < uTotal) {

            // Server images need no compression, so the cursor just moves on. With two server
            // images and one new one, indexes 0 and 1 are skipped and index 2 is compressed.
            if (introUploadIndex < introImageCount) {
                introUploadIndex++;
                compressAndUploadIntro();
            } else {
                File file = new File(imageList.get(introUploadIndex));
                //压缩图片
                top.zibin.luban.Luban.get(this).load(file).putGear(top.zibin.luban.Luban.THIRD_GEAR).setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // compressedFiles keeps new images in list order, so entry k matches
                        // imageList position introImageCount plus k. uploadIntroImages relies on
                        // this when it picks the file for a position.
                        compressedFiles.add(file);
                        introUploadIndex = introUploadIndex + 1;
                        compressAndUploadIntro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure closes the loading dialog and ends the chain, so
                        // nothing is saved.
                        DialogUtils.dismissLoading();
                        ToastUtils.showToast(context, "图片上传出现异常");

                    }
                }).launch();

            }
        } else {
            introUploadIndex = 0;
            uploadIntroImages();
        }
    }

    /**
     * Real-image count used by uploadIntroImages, recomputed on every call the same way as in
     * compressAndUploadIntro.
     */
    int uploadTotal = 0;

    /**
     * 上传介绍说明的图片，如果已经上传完成了，开始调用服务器接口保存信息
     */
    private void uploadIntroImages() {

        if (imageList.size() <= 6 && !imageList.get(imageList.size() - 1).equals(String.valueOf(R.mipmap.homegetpic))) {
            uploadTotal = imageList.size();
        } else if (imageList.size() <= 6 && imageList.get(imageList.size() - 1).equals(String.valueOf(R.mipmap.homegetpic))) {
            uploadTotal = imageList.size() - 1;
        }

        // Each call uploads the image at introUploadIndex, and the response callback calls this
        // method again for the next image. Once the cursor passes the last real image, the profile
        // itself is saved.
        if (introUploadIndex < uploadTotal) {
            try {
                File file = null;
                // A server image is read from the local picture folder using the last segment of
                // its URL, so a URL ending in x.jpg maps to picture/x.jpg. A new image comes from
                // compressedFiles at the cursor minus introImageCount.
                if (introUploadIndex < introImageCount) {
                    File pictureFolder = new File(Environment.getExternalStorageDirectory() + "/YangLao/picture");
                    String[] split = imageList.get(introUploadIndex).split("/");
                    file = new File(pictureFolder, split[split.length - 1]);
                } else {
                    file = compressedFiles.get(introUploadIndex - introImageCount);
                }

                OkHttpClientManager.uploadFile("http://www.server.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onResponse(String responses) {
                        // Each response name is trimmed the same way as the head upload. It is
                        // stored both in the list and in the comma-joined string that goes out as
                        // gdmMessage2.
                        uploadedIntroNames.add(responses.substring(1, responses.length() - 3));
                        uploadedIdsJoined += responses.substring(1, responses.length() - 3) + ",";
                        uploadIntroImages();

                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        // An upload error closes the loading dialog and stops the chain, so
                        // savePersonalInfo is never reached on that attempt.
                        DialogUtils.dismissLoading();
                        LogUtils.log("ceshi", "用户个人信息介绍图片上传" + e.getMessage());
                        ToastUtils.showToast(context, "网络异常，请稍后重试");

                    }
                }, file, "file");
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                DialogUtils.dismissLoading();
                ToastUtils.showToast(context, "图片上传出现异常");
            }
            introUploadIndex = introUploadIndex + 1;

        } else {
            savePersonalInfo();
        }
    }


    /**
     * 弹出选项框，标签适合那些可选项的值是静态不变
     */
    public void showOptionPopup(final String[] options, final TextView target) {
        // Shared path for fixed option lists. It dims the screen, shows the popup, writes the
        // chosen label into target, and clears the dimming on a choice or on dismissal. Only the
        // partner income field also stores a code; other targets keep just their text for
        // savePersonalInfo.
        black_view.setVisibility(View.VISIBLE);
        popupWindow = new MyPopUpWindow(context, options, decorView, new MyPopUpWindow.IPopCallBack() {
            @Override
            public void callBack(String content, String code) {
                black_view.setVisibility(View.GONE);
                target.setText(content);
                // Popup code 1 becomes 6 and popup code 6 becomes 1, the same pairing used for
                // incomeCode. Integer.parseInt throws if the code is not numeric.
                if (target == status_intention_monthincome) {
                    // 期望月收入: the popup index maps to the income code in reverse, as for incomeCode
                    spouseIncomeCode = String.valueOf(7 - Integer.parseInt(code));
                }
            }
        });
        popupWindow.showPopup(1, 0, 0, 0);
        popupWindow.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                black_view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        // Views must be bound before initViews and the load callbacks touch any of these fields.
        ButterKnife.bind(this);
        context = MyInfoModifyActivity.this;
        // The progress dialog is created before any head photo can be compressed.
        progress = new ProgressUtil(context, "图片压缩中，请稍后...");

        // initViews shows the loading dialog and wires the rows; initDecorView then captures the
        // popup root and starts the load; initImageGrid then adds the placeholder and the grid
        // adapter.
        initViews();
        initDecorView();
        initImageGrid();
    }

    /**
     * 返回
     */
    public void back(View view) {
        MyInfoModifyActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // The back key first closes an open birthday picker; otherwise it finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (birthdayPicker.isShowing()) {
                birthdayPicker.dismiss();
            } else {
                this.finish();
            }
        }


        return false;
    }

    public void initViews() {
        // Shown here and dismissed by the callbacks of loadPersonalInfo.
        DialogUtils.showLoading(context, "加载中");
        MyInfoModifyActivity.this.titleBackIv.setVisibility(View.VISIBLE);
        MyInfoModifyActivity.this.titleNameTv.setText("个人信息");
        // These rows use clickListener, whose switch has no case for the school, major, daily
        // routine or home address rows.
        monthlyIncome.setOnClickListener(clickListener);
        maritalStatus.setOnClickListener(clickListener);
        educationBGStatus.setOnClickListener(clickListener);
        statureStatus.setOnClickListener(clickListener);
        saveTv.setVisibility(View.VISIBLE);
        saveTv.setOnClickListener(clickListener);
        personal_details_purchase.setOnClickListener(clickListener);
        nationLly.setOnClickListener(clickListener);
        hometownLly.setOnClickListener(clickListener);
        zodiacLly.setOnClickListener(clickListener);
        personal_details_blood_type.setOnClickListener(clickListener);
        personal_details_somatotypes.setOnClickListener(clickListener);
        personal_details_weight.setOnClickListener(clickListener);
        personal_details_profession.setOnClickListener(clickListener);
        personal_details_buy_car.setOnClickListener(clickListener);
        personal_details_mastering_languages.setOnClickListener(clickListener);
        personal_details_schooltag.setOnClickListener(clickListener);
        personal_details_major.setOnClickListener(clickListener);
        personal_details_faith.setOnClickListener(clickListener);
        personal_details_daily_life_system.setOnClickListener(clickListener);
        myPortrait.setOnClickListener(clickListener);
        personal_details_constellation.setOnClickListener(clickListener);
        homeAddressLly.setOnClickListener(clickListener);

        //选择生日
        Calendar calStart = Calendar.getInstance();
        // Birthdays may be picked from 90 years back up to 31 December ten years back; Calendar
        // counts months from zero, so 11 is December.
        calStart.set(calStart.get(Calendar.YEAR) - 90, 1, 1);
        Calendar calEnd = Calendar.getInstance();
        calEnd.set(calEnd.get(Calendar.YEAR) - 10, 11, 31);

        // Only the year, month and day columns are shown. The chosen date is formatted into the
        // birthday field, which save requires to be neither empty nor 未填写.
        birthdayPicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                status_birthday.setText(cn.finalteam.toolsfinal.DateUtils.formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定")
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setRangDate(calStart, calEnd).setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false).isCenterLabel(false).build();
        // 个人心声计数器
        solioquyTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first change after the watcher is added only sets the flag. Later changes
                // show a toast when the text is exactly 100 characters long.
                if (textChangedFlag == 1) {

                    if (s.toString().length() == 100) {
                        ToastUtils.showToast(context, "字符长度最多为100位！");
                    }
                } else {
                    textChangedFlag = 1;
                }

            }

        });

    }


    public void login(View view) {

    }

    /**
     * 家庭情况、择偶意向及工作地址的点击事件
     */
    @OnClick({2131231571, 2131231565, 2131231531, 2131231548, 2131231544, 2131231547, 2131231546, 2131231541,
            2131231545, 2131231543, 2131231542, 2131231562, 2131231557, 2131231534, 2131231553, 2131231558, 2131231559,
            2131231572, 2131231535, 2131231569, 2131231525, 2131231573})
    public void onClick(View view) {
        // Handles the rows listed in @OnClick: birthday, habits, family, partner preferences and
        // work area. The option rows keep only their label through showOptionPopup, while the two
        // area selectors also store codes.
        switch (view.getId()) {
            case R.id.personal_details_birthday:
                // 出生日期
                birthdayPicker.show();
                break;
            case R.id.personal_details_drinking:
                // 饮酒习惯
                showOptionPopup(ProfileOptions.DRINKING_HABITS, status_drinking);
                break;
            case R.id.personal_details_father_work:
                // 父亲工作
                showOptionPopup(ProfileOptions.FATHER_JOB_STATUS, status_father_work);
                break;
            case R.id.personal_details_get_married:
                // 结婚时间
                showOptionPopup(ProfileOptions.MARRIAGE_TIMING, status_get_married);
                break;
            case R.id.personal_details_intention_area:
                // 期望居住地址
                final AddressSelector spouseAreaSelector = new AddressSelector(context, decorView, new AddressSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                        status_intention_area.setText(provinceName + cityName + districtName);
                        spouseAreaProvince = provinceCode;
                        spouseAreaCity = cityCode;
                        spouseAreaDistrict = districtCode;
                    }
                });
                spouseAreaSelector.showPopup(1, 3);
                spouseAreaSelector.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            case R.id.personal_details_intention_haschild:
                // 期望有无小孩
                showOptionPopup(ProfileOptions.HAS_CHILDREN, status_intention_haschild);
                break;
            case R.id.personal_details_intention_hashouse:
                // 期望房产
                showOptionPopup(ProfileOptions.HOUSING_STATUS, status_intention_hashouse);
                break;
            case R.id.personal_details_intention_height:
                // 期望身高
                showOptionPopup(ProfileOptions.buildHeightLabels(), status_intention_height);
                break;
            case R.id.personal_details_intention_married:
                // 期望婚姻
                showOptionPopup(ProfileOptions.MARITAL_STATUS, status_intention_married);
                break;
            case R.id.personal_details_intention_monthincome:
                // 期望月收入
                showOptionPopup(ProfileOptions.MONTHLY_INCOME, status_intention_monthincome);
                break;
            case R.id.personal_details_intention_record:
                // 期望学历
                showOptionPopup(ProfileOptions.EDUCATION_LEVELS, status_intention_record);
                break;
            case R.id.personal_details_mother_work:
                // 母亲工作
                showOptionPopup(ProfileOptions.MOTHER_JOB_STATUS, status_mother_work);
                break;
            case R.id.personal_details_parent_status:
                // 父母状况
                showOptionPopup(ProfileOptions.PARENTS_STATUS, status_parent_status);
                break;
            case R.id.personal_details_parents_economic:
                // 父母经济状况
                showOptionPopup(ProfileOptions.FAMILY_ECONOMY, status_parents_economic);
                break;
            case R.id.personal_details_parents_medicare:
                // 父母医保
                showOptionPopup(ProfileOptions.MEDICAL_INSURANCE, status_parents_medicare);
                break;
            case R.id.personal_details_ranking_in_the_home:
                // 家中排行
                showOptionPopup(ProfileOptions.BIRTH_ORDER, status_ranking_in_the_home);
                break;
            case R.id.personal_details_smoking:
                // 吸烟习惯
                showOptionPopup(ProfileOptions.SMOKING_HABITS, status_smoking);
                break;
            case R.id.personal_details_want_baby:
                // 想要孩子时间
                showOptionPopup(ProfileOptions.WANT_CHILDREN, status_want_baby);
                break;
            case R.id.personal_details_without_children:
                // 有无小孩
                showOptionPopup(ProfileOptions.HAS_CHILDREN, status_without_children);
                break;
            case R.id.personal_details_work_with_elders:
                // 是否和父母同住
                showOptionPopup(ProfileOptions.LIVE_WITH_PARENTS_WILLINGNESS, status_work_with_elders);
                break;
            case R.id.personal_details_workarea_status:
                // 工作地址
                final AddressSelector workAreaSelector = new AddressSelector(context, decorView, new AddressSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                        status_workarea_status.setText(provinceName + cityName + districtName);
                        workAreaProvince = provinceCode;
                        workAreaCity = cityCode;
                        workAreaDistrict = districtCode;
                    }
                });
                workAreaSelector.showPopup(1, 3);
                workAreaSelector.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 初始化图片选择框
     */
    public void initImageGrid() {
        // The list starts with just the placeholder, so the grid first shows only the add tile
        // until a load or a pick fills it.
        imageList.add(String.valueOf(R.mipmap.homegetpic));
        imageAdapter = new HeadImageGridAdapter(imageList, this, new HeadImageGridAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int position) {
                LogUtils.log("ceshi", "监听到删除照片的id" + position);
                try {
                    // Removing one of the leading server images lowers introImageCount, so both
                    // upload passes still split server and new images at the right index. Deleting
                    // position 0 of three server images leaves a count of two.
                    if (position < introImageCount) {
                        introImageCount = introImageCount - 1;
                    }
                    // 最后一项是添加图片的占位资源id时可解析，否则抛出异常并补回占位图
                    Integer.valueOf(imageList.get(imageList.size() - 1));
                    imageList.remove(position);
                } catch (Exception e) {
                    imageList.remove(position);
                    imageList.add(String.valueOf(R.mipmap.homegetpic));
                }
                imageAdapter.notifyDataSetChanged();

            }
        });
        uploadImage.setAdapter(imageAdapter);

        uploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the last tile reacts. When it is the placeholder the chooser opens; when
                // the grid is full, tapping the last photo shows the five-image limit.
                if (i == imageList.size() - 1 && imageList.get(imageList.size() - 1).equals(String.valueOf(R.mipmap.homegetpic))) {
                    //调用相机和相册
                    showPhotoChooser();
                } else if (i == imageList.size() - 1) {
                    Toast.makeText(MyInfoModifyActivity.this, "最多选择五张图片", Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    //证书图片的上传地址
    private List<String> uploadedIntroNames = new ArrayList<>();

    /**
     * 修改个人信息
     */
    public void savePersonalInfo() {
        // Final step of the save chain. It builds one form holding the member, work, family and
        // spouse fields, and stops at the first failed check with a toast and the loading dialog
        // closed. The checks run in this order: name, ID number, birthday, work area, income,
        // education, height, monologue. They run only after all images have already been uploaded.
        HashMap savePersonalInfoParam = new HashMap();
        savePersonalInfoParam.put("gdmId", UserPrefs.getInstance().getMember().getGDM_ID());
        // 未填写 counts as empty here, as it does in the birthday, education, height and monologue
        // checks below.
        if (!nameEdit.getText().toString().equals("未填写") && !nameEdit.getText().toString().equals("")) {
            savePersonalInfoParam.put("gdmRealName", nameEdit.getText().toString());
        } else {
            ToastUtils.showToast(context, "姓名不能为空");
            DialogUtils.dismissLoading();
            return;
        }
        // If the shown text still equals the mask, ignoring case, the full stored number is sent.
        // Any edited value must pass CommonUtils.isValidIdCard, or the save stops.
        if (maskedIdCard != null && idTv.getText().toString().toUpperCase().equals(maskedIdCard.toUpperCase())) {
            savePersonalInfoParam.put("gdmIdCard", idCardNumber);
        } else {
            boolean validIdCard = CommonUtils.isValidIdCard(idTv.getText().toString());
            if (!validIdCard) {
                ToastUtils.showToast(context, "请正确填写身份证号");
                DialogUtils.dismissLoading();
                return;

            } else {
                savePersonalInfoParam.put("gdmIdCard", idTv.getText().toString());

            }
        }

        // 男女
        if (manRB.isChecked()) {
            gender = "1";
        } else if (womanRB.isChecked()) {
            gender = "2";
        }
        savePersonalInfoParam.put("gdmSex", gender);
        // 出生日期
        if (!status_birthday.getText().toString().equals("未填写") && !status_birthday.getText().toString().equals("")) {
            savePersonalInfoParam.put("gdmBirthday", status_birthday.getText().toString());

        } else {
            ToastUtils.showToast(context, "请选择出生日期");
            DialogUtils.dismissLoading();
            return;
        }

        // The work area needs all three codes and a non-empty label, and is sent as
        // province-city-district.
        if (!TextUtils.isEmpty(workAreaProvince) && !TextUtils.isEmpty(workAreaCity) && !TextUtils.isEmpty(workAreaDistrict) && !TextUtils.isEmpty(status_workarea_status.getText().toString())) {
            savePersonalInfoParam.put("gdmRegion", workAreaProvince + "-" + workAreaCity + "-" + workAreaDistrict);

        } else {
            ToastUtils.showToast(context, "请选择工作地址");
            DialogUtils.dismissLoading();
            return;

        }

        //婚姻状况
        if (maritalEdit.getText().toString().equals("未婚")) {
            maritalCode = "1";
        } else if (maritalEdit.getText().toString().equals("离异")) {
            maritalCode = "2";
        } else if (maritalEdit.getText().toString().equals("丧偶")) {
            maritalCode = "3";
        } else {
            maritalCode = "";
        }
        savePersonalInfoParam.put("gdmMarriage", maritalCode);

        // 月收入
        if (!monthlyEdit.getText().toString().equals("未选择") && !monthlyEdit.getText().toString().equals("")) {
            savePersonalInfoParam.put("gdmIncome", incomeCode);
        } else {
            ToastUtils.showToast(context, "月收入不能为空");
            DialogUtils.dismissLoading();
            return;
        }

        if (headImageUrl == null) {
            headImageUrl = "";
        }


        // 用户头像URL
        savePersonalInfoParam.put("gdmImg", headImageUrl);

        //用户个人情况证书图片
        if (uploadedIdsJoined.length() > 0) {
            // Drops the trailing comma, so a,b, becomes a,b; with no uploaded images the field is
            // sent empty.
            savePersonalInfoParam.put("gdmMessage2", uploadedIdsJoined.substring(0, uploadedIdsJoined.length() - 1));
        } else {
            savePersonalInfoParam.put("gdmMessage2", "");
        }

        // 自定义地址
        savePersonalInfoParam.put("gdmAddress", addressTv.getText().toString());
        // 学历赋值
        if (!educationEdit.getText().toString().equals("未填写") && !educationEdit.getText().toString().equals("")) {
            savePersonalInfoParam.put("gdmRecord", educationEdit.getText().toString());
        } else {
            ToastUtils.showToast(context, "学历不能为空");
            DialogUtils.dismissLoading();
            return;

        }
        // 身高赋值
        if (!statureEdit.getText().toString().equals("未填写") && !statureEdit.getText().toString().equals("")) {
            // Height labels begin with the three-digit value, so 175cm is sent as 175 and 150cm以下
            // as 150.
            savePersonalInfoParam.put("gdmHeight", statureEdit.getText().toString().substring(0, 3));

        } else {
            ToastUtils.showToast(context, "身高不能为空");
            DialogUtils.dismissLoading();
            return;

        }

        // 内心独白赋值

        if (!solioquyTv.getText().toString().equals("未填写") && !solioquyTv.getText().toString().equals("")) {
            savePersonalInfoParam.put("gdmMonologue", solioquyTv.getText().toString());

        } else {
            ToastUtils.showToast(context, "内心独白不能为空");
            DialogUtils.dismissLoading();
            return;
        }

        //工作信息开始
        if (memberData != null) {
            // The work, family and spouse record ids come from the loaded data, and are sent empty
            // before a successful load.
            savePersonalInfoParam.put("gmwId", "" + memberData.getGMemberWork().getGmwId());
        } else {
            savePersonalInfoParam.put("gmwId", "");

        }
        savePersonalInfoParam.put("gdmId", UserPrefs.getInstance().getMember().getGDM_ID());
        // 民族
        savePersonalInfoParam.put("gmwNational", nationTv.getText().toString());
        //买车
        savePersonalInfoParam.put("gmwCar", status_buy_car.getText().toString());
        //家乡
        if ("".equals(hometownProvince) || "".equals(hometownCity) || "".equals(hometownDistrict)) {
            savePersonalInfoParam.put("gmwHome", "");
        } else {
            savePersonalInfoParam.put("gmwHome", hometownProvince + "-" + hometownCity + "-" + hometownDistrict);
        }
        //语言
        savePersonalInfoParam.put("gmwLanguage", status_mastering_languages.getText().toString());
        //属相
        savePersonalInfoParam.put("gmwAnimalSign", zodiacTv.getText().toString());
        //星座
        savePersonalInfoParam.put("gmwConstellation", status_constellation.getText().toString());
        //学校名称
        savePersonalInfoParam.put("gmwSchool", status_schooltag.getText().toString());
        //专业
        savePersonalInfoParam.put("gmwProfessional", status_major.getText().toString());
        //血型
        savePersonalInfoParam.put("gmwBloodType", status_blood_type.getText().toString());
        //信仰
        savePersonalInfoParam.put("gmwReligious", status_details_faith.getText().toString());
        //体型
        savePersonalInfoParam.put("gmwSize", status_somatotypes.getText().toString());
        //日常制度
        savePersonalInfoParam.put("gmwWorkRest", status_daily_life_system.getText().toString());
        //体重
        savePersonalInfoParam.put("gmwWeight", status_weight.getText().toString());
        //有无小孩
        savePersonalInfoParam.put("gmwHasChildren", status_without_children.getText().toString());
        //职业
        savePersonalInfoParam.put("gmwIndustry", status_profession.getText().toString());
        //个人形象
        savePersonalInfoParam.put("gmwLooks", status_appearance.getText().toString());
        //吸烟习惯
        savePersonalInfoParam.put("gmwHasSmoking", status_smoking.getText().toString());
        //购房情况
        savePersonalInfoParam.put("gmwHouse", status_purchase.getText().toString());
        //饮酒习惯
        savePersonalInfoParam.put("gmwHasDrinking", status_drinking.getText().toString());


        if (memberData != null) {
            savePersonalInfoParam.put("gmfId", "" + memberData.getGMemberFamily().getGmfId());
        } else {
            savePersonalInfoParam.put("gmfId", "");

        }
        //家中排行
        savePersonalInfoParam.put("gmfHomeRanking", status_ranking_in_the_home.getText().toString());
        //父母状况
        savePersonalInfoParam.put("gmfParents", status_parent_status.getText().toString());
        //父亲工作状况
        savePersonalInfoParam.put("gmfFatherWork", status_father_work.getText().toString());
        //家庭经济状况
        savePersonalInfoParam.put("gmfParentEconomic", status_parents_economic.getText().toString());
        //母亲工作状况
        savePersonalInfoParam.put("gmfMotherWork", status_mother_work.getText().toString());
        //缴纳医保情况
        savePersonalInfoParam.put("gmfHealthCare", status_parents_medicare.getText().toString());
        //是否和父母同住
        savePersonalInfoParam.put("gmfLiveWith", status_work_with_elders.getText().toString());
        //结婚时间
        savePersonalInfoParam.put("gmfMarry", status_get_married.getText().toString());
        //想要孩子时间
        savePersonalInfoParam.put("gmfNeedChild", status_want_baby.getText().toString());

        //期望配偶数据
        if (memberData != null) {
            savePersonalInfoParam.put("gmsId", "" + memberData.getGMemberSpouse().getGmsId());
        } else {
            savePersonalInfoParam.put("gmsId", "");
        }
        //年龄
        savePersonalInfoParam.put("gmsAge", status_intention_to_age.getText().toString());
        //居住地址
        if (!spouseAreaDistrict.equals("") && !spouseAreaCity.equals("") && !spouseAreaDistrict.equals("")) {
            savePersonalInfoParam.put("gmsAddress", spouseAreaProvince + "-" + spouseAreaCity + "-" + spouseAreaDistrict);
        } else {
            savePersonalInfoParam.put("gmsAddress", "");
        }

        //身高
        String gmsHeight = status_intention_height.getText().toString();
        // Same three-character cut as the member's own height; an empty choice sends an empty
        // height.
        if (gmsHeight.length() > 0) {
            savePersonalInfoParam.put("gmsHeight", gmsHeight.substring(0, 3));
            LogUtils.log("MyInfoModifyActivity", "savePersonalInfo: " + gmsHeight.substring(0, 3));
        } else {
            savePersonalInfoParam.put("gmsHeight", "");
        }
        //婚姻
        if (status_intention_married.getText().toString().equals("未婚")) {
            maritalCode = "1";
        } else if (status_intention_married.getText().toString().equals("离异")) {
            maritalCode = "2";
        } else if (status_intention_married.getText().toString().equals("丧偶")) {
            maritalCode = "3";
        } else {
            maritalCode = "";
        }
        savePersonalInfoParam.put("gmsMarry", maritalCode);
        //学历
        savePersonalInfoParam.put("gmsQualifications", status_intention_record.getText().toString());
        //购房情况，
        savePersonalInfoParam.put("gmsBuyHouse", status_intention_hashouse.getText().toString());
        //收入情况
        savePersonalInfoParam.put("gmsIncome", spouseIncomeCode);
        //是否有小孩
        savePersonalInfoParam.put("gmsHasChild", status_intention_haschild.getText().toString());


        // Posts the whole form. Status 0 in the response message means success, which closes the
        // screen and shows the server's description; any other status only shows the description.
        OkHttpClientManager.postForm("http://www.server.example/app/api/dating/gDating/updateGDatingMemberAll", new OkHttpClientManager.ResultCallback<ParentBean>() {

            @Override
            public void onResponse(ParentBean response) {
                DialogUtils.dismissLoading();
                if (response.getMsg().getStatus() == 0) {

                    MyInfoModifyActivity.this.finish();
                    ToastUtils.showToast(context, response.getMsg().getDesc());

                } else {
                    ToastUtils.showToast(context, response.getMsg().getDesc());

                }

            }

            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                ToastUtils.showToast(context, "网络链接失败");

            }
        }, savePersonalInfoParam);

    }


}
