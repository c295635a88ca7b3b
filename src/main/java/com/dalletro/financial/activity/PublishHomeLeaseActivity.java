/*
 * Two-step form that publishes a new house rental listing or edits an existing one. Step one,
 * inside a scroll view, collects the house details and is checked by onNextClicked;
 * showPublishStep then swaps in the contact layout and relabels the next button. That button's
 * label is the only step marker, and onNextClicked, onBackPressed and onBackAction all read it.
 * Publishing runs uploadNextImage, which uploads local photos one at a time and collects the
 * server file names, then submitRental posts the whole form. When the "postType" extra is
 * "change", onCreate prefills the form from a serialized rent record, and loadFacilities restores
 * the facility checks once its request returns.
 */
package com.dalletro.financial.activity;

import SunStarUtils.DialogUtils;
import SunStarUtils.SendCodeCountDown;
import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.shineiBean;
import com.dalletro.common.bean.sunhaodatabean.EClasses;
import com.dalletro.common.bean.sunhaodatabean.ERentListRent;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.financial.adapter.ImgAdapter;
import com.dalletro.financial.adapter.ShiNeiSheShiAdapter;
import com.dalletro.financial.customview.SelectPicPopupWindow;
import com.dalletro.financial.customview.SelectYaFuPopupWindows;
import com.dalletro.travel.activity.AreaChoiseActivity;
import com.squareup.okhttp.Request;

import popup.FilterOption;
import popup.FilterPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View fields are package-private because the view binder in the same package assigns them
 * directly after the layout is inflated.
 */
public class PublishHomeLeaseActivity extends BaseActivity {

    @BindView(R.id.publish_home_lease_typecheck)
    TextView publishHomeLeaseTypecheck;
    @BindView(R.id.publish_home_lease_me)
    TextView publishHomeLeaseMe;
    @BindView(R.id.publish_home_lease_seller)
    TextView publishHomeLeaseSeller;
    @BindView(R.id.publish_home_lease_homename)
    EditText publishHomeLeaseHomename;
    @BindView(R.id.publish_home_lease_shi)
    EditText publishHomeLeaseShi;
    @BindView(R.id.publish_home_lease_ting)
    EditText publishHomeLeaseTing;
    @BindView(R.id.publish_home_lease_wei)
    EditText publishHomeLeaseWei;
    @BindView(R.id.publish_home_lease_sq)
    EditText publishHomeLeaseSq;
    @BindView(R.id.publish_home_lease_floor)
    EditText publishHomeLeaseFloor;
    @BindView(R.id.publish_home_lease_chaoxiang)
    TextView publishHomeLeaseChaoxiang;
    @BindView(R.id.publish_home_lease_typezhuangxiu)
    TextView publishHomeLeaseTypezhuangxiu;
    @BindView(R.id.publish_home_lease_typezhuzhai)
    TextView publishHomeLeaseTypezhuzhai;
    @BindView(R.id.publish_home_lease_price)
    EditText publishHomeLeasePrice;
    @BindView(R.id.publish_home_lease_paytype)
    TextView publishHomeLeasePaytype;
    @BindView(R.id.publish_home_lease_sheshirec)
    MyGridView publishHomeLeaseSheshirec;
    @BindView(R.id.publish_home_lease_about)
    EditText publishHomeLeaseAbout;
    @BindView(R.id.publish_home_lease_sc)
    ScrollView publishHomeLeaseSc;
    @BindView(R.id.publish_home_name)
    EditText publishHomeName;
    @BindView(R.id.publish_home_man)
    TextView publishHomeMan;
    @BindView(R.id.publish_home_woman)
    TextView publishHomeWoman;
    @BindView(R.id.publish_home_phonenumber)
    EditText publishHomePhonenumber;
    @BindView(R.id.publish_home_code)
    EditText publishHomeCode;
    @BindView(R.id.publish_home_getcode)
    TextView publishHomeGetcode;
    @BindView(R.id.publish_home_inculdelayout)
    LinearLayout publishHomeInculdelayout;
    @BindView(R.id.publish_home_lease_gv)
    MyGridView publishHomeLeaseGv;
    @BindView(R.id.publichs_lease_include_layout)
    LinearLayout publichsLeaseIncludeLayout;
    @BindView(R.id.publish_home_lease_next)
    TextView publishHomeLeaseNext;
    @BindView(R.id.publish_home_sell_area)
    TextView publishHomeSellArea;
    @BindView(R.id.publish_home_lease_floor_total)
    EditText publishHomeLeaseFloorTotal;
    @BindView(R.id.publish_home_code_lv)
    LinearLayout publishHomeCodeLv;
    @BindView(R.id.publish_home_sex_lv)
    LinearLayout publishHomeSexLv;

    /**
     * Both popups are created again on every click, and their item listeners dismiss them through
     * these fields.
     */
    private SelectPicPopupWindow typePopup;
    private SelectYaFuPopupWindows payTypePopup;

    private List<EClasses> eClassList;
    /**
     * One entry per facility name returned by loadFacilities; grid taps flip each entry's check
     * flag, and submitRental sends the checked names.
     */
    private List<shineiBean> facilityList = new ArrayList<>();
    private ShiNeiSheShiAdapter facilityAdapter;
    private ImgAdapter imageAdapter;
    private ERentListRent rentData;
    /**
     * Holds up to four photo entries, either local file paths or prefixed server URLs, followed by
     * one camera placeholder entry whenever there are fewer than four. The placeholder is the
     * mipmap id written as a decimal string, so code tests for it with Integer.valueOf, which
     * fails on any real path. Example: two photos give [p1, p2, placeholder], size 3.
     */
    private List<String> imagePaths = new ArrayList<>();
    private AlertDialog pickDialog;
    /**
     * Parallel to hintTexts and filled by initFieldArrays; validation and submission use fixed
     * indices, e.g. 5 and 6 for floor and total floors, 10 for the phone and 11 for the code.
     */
    private EditText[] editTexts;
    private String[] hintTexts;
    /**
     * Holds "1", "2" or "3" once a rent type is chosen; the empty string means no choice yet, and
     * onNextClicked refuses to leave step one while it stays empty.
     */
    private String rentType = "";
    /**
     * Holds the chosen payment label itself rather than a code, and that label is sent unchanged
     * as erMessage2.
     */
    private String payType = "";
    String rentMessage1 = "";  //原出租地址的省市区编码，未重新选择地区时原样提交

    /**
     * These lists feed the FilterPopupWindow pickers. They start empty and are filled by
     * initOptionLists, which the onCreate paths call once each.
     */
    private List<FilterOption> orientations = new ArrayList<>();
    private List<FilterOption> decorations = new ArrayList<>();
    private List<FilterOption> houseTypes = new ArrayList<>();
    private List<FilterOption> paymentTypes = new ArrayList<>();
    private List<FilterOption> rentTypes = new ArrayList<>();
    /**
     * Set by onActivityResult; in edit mode it decides whether erMessage1 is built from the newly
     * picked location or copied from rentMessage1.
     */
    private boolean locationChanged = false;
    /**
     * Facility names from the edited record. They are set only in edit mode, before
     * loadFacilities' response reads them to restore checks.
     */
    private String[] configurations;

    @OnClick({R.id.publish_home_lease_typecheck, R.id.publish_home_lease_me, R.id.publish_home_lease_chaoxiang,
            R.id.publish_home_lease_typezhuangxiu, R.id.publish_home_lease_typezhuzhai, R.id.publish_home_lease_seller,
            R.id.publish_home_man, R.id.publish_home_woman, R.id.publish_home_getcode, R.id.publish_home_complete,
            R.id.publish_home_lease_paytype, R.id.publish_home_lease_next, R.id.publish_home_sell_choise})
    public void onClick(View view) {
        // All clickable views share this one handler, which branches on the view id; ids not
        // listed in a case do nothing.
        switch (view.getId()) {
            // The two identity options are mutually exclusive, and onNextClicked requires one of
            // them to be selected.
            case R.id.publish_home_lease_me:
                publishHomeLeaseMe.setSelected(true);
                publishHomeLeaseSeller.setSelected(false);
                break;
            case R.id.publish_home_lease_seller:
                publishHomeLeaseMe.setSelected(false);
                publishHomeLeaseSeller.setSelected(true);
                break;
            case R.id.publish_home_lease_typecheck:
                // The popup is anchored to the bottom centre of the activity's root layout, and
                // typeListener maps the tapped item to a label and a rentType code.
                typePopup = new SelectPicPopupWindow(this, typeListener);
                typePopup.showAtLocation((View) findViewById(R.id.activity_publish_home_lease),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.publish_home_lease_paytype:
                payTypePopup = new SelectYaFuPopupWindows(this, payTypeListener);
                payTypePopup.showAtLocation((View) findViewById(R.id.activity_publish_home_lease),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.publish_home_sell_choise:
                // Starts the area picker with request code 3. onActivityResult ignores the request
                // code, so any RESULT_OK return is treated as a new area choice.
                startActivityForResult(new Intent(this, AreaChoiseActivity.class).putExtra("visi", 1), 3);
                break;
            case R.id.publish_home_lease_chaoxiang:
                // The picker callback uses only the title; every option id in these lists is "0",
                // so the chosen label is the only data kept.
                new FilterPopupWindow(this, orientations, view, "#f5f5f5",
                        (id, title) -> publishHomeLeaseChaoxiang.setText(title)).show();
                break;
            case R.id.publish_home_lease_typezhuangxiu:
                new FilterPopupWindow(this, decorations, view, "#f5f5f5",
                        (id, title) -> publishHomeLeaseTypezhuangxiu.setText(title)).show();
                break;
            case R.id.publish_home_lease_typezhuzhai:
                new FilterPopupWindow(this, houseTypes, view, "#f5f5f5",
                        (id, title) -> publishHomeLeaseTypezhuzhai.setText(title)).show();
                break;
            case R.id.publish_home_man:
                // In edit mode the contact gender is locked, matching the contact name and phone
                // fields that onCreate makes non-focusable.
                if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {
                    return;
                } else {
                    publishHomeMan.setSelected(true);
                    publishHomeWoman.setSelected(false);
                }
                break;
            case R.id.publish_home_woman:
                if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {
                    return;
                } else {
                    publishHomeMan.setSelected(false);
                    publishHomeWoman.setSelected(true);
                }
                break;
            case R.id.publish_home_getcode:
                // The SMS request goes out only when DialogUtils accepts the number; otherwise a
                // toast asks for a valid phone number.
                if (SunStarUtils.DialogUtils.isValidPhone(publishHomePhonenumber.getText().toString())) {
                    sendSmsCode();
                    // The countdown is given 60000 and 1000 together with the get-code button, and
                    // it is started right after the request is sent.
                    final SendCodeCountDown down = new SendCodeCountDown(60000, 1000, publishHomeGetcode);
                    down.start();
                } else
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                break;
            case R.id.publish_home_complete:
                // Checks run in order: contact name, then gender, then the remaining fields, then
                // phone, then code. The first failing check shows its toast and stops the handler.
                if (publishHomeName.getText().toString().trim().equals(""))
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                else if (!publishHomeMan.isSelected() && !publishHomeWoman.isSelected()) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                } else {
                    for (int i = 11; i < editTexts.length - 1; i++) {
                        if (editTexts[i].getText().toString().equals("")) {
                            Toast.makeText(this, hintTexts[i] + "不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The phone field is editTexts[10]; an empty value stops the handler before
                    // any image upload.
                    if (editTexts[10].getText().toString().length() == 0 || editTexts[10].getText().toString().equals("")) {
                        Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A verification code is required only when the activity was opened with no
                    // "postType" extra at all.
                    if (getIntent().getStringExtra("postType") == null && publishHomeCode.getText().toString().equals("")) {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 第一张仍是相机占位图时没有待上传的图片，直接提交
                    try {
                        Integer.valueOf(imagePaths.get(0));
                        submitRental();
                    } catch (Exception e) {
                        uploadNextImage();
                    }
                }
                break;

            case R.id.publish_home_lease_next:
                onNextClicked();

                break;
        }
    }

    /**
     * Upload state shared by uploadNextImage and submitRental. uploadedImgs is a comma-joined list
     * with a trailing comma, and submitRental strips that comma. uploadIndex starts at -1, so the
     * first check looks at entry 0.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private String uploadedImgs = "";
    private int uploadIndex = -1;
    /**
     * Set when a submit request starts and cleared in both callbacks, so a second tap meanwhile
     * only shows a toast.
     */
    private boolean submitting = false;

    /**
     * Maps the three popup items to display text and a rentType code: single room to "2", whole
     * flat to "1", bed to "3".
     */
    private View.OnClickListener typeListener = view -> {
        typePopup.dismiss();
        switch (view.getId()) {
            case R.id.tv_item_popupwindows_dj:
                publishHomeLeaseTypecheck.setText("单间出租");
                rentType = "2";
                break;
            case R.id.tv_item_popupwindows_zt:
                publishHomeLeaseTypecheck.setText("整套出租");
                rentType = "1";
                break;
            case R.id.tv_item_popupwindows_cw:
                publishHomeLeaseTypecheck.setText("床位出租");
                rentType = "3";
                break;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_home_lease;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "发布出租信息";
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    /**
     * Opens the user's own listings screen, passing an extra whose key and value are both the
     * empty string.
     */
    @Override
    public void openMyPublish() {
        startActivity(new Intent(this, MyHomePublishActivity.class).putExtra("", ""));
    }

    /**
     * ButterKnife.bind has to run first because every later step uses bound views. initFieldArrays
     * then captures those views, and loadFacilities runs last because its callback reads
     * configurations and facilityAdapter, which both set-up paths create.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showRightText(true);
        setRightText("我的发布");
        if (getIntent().getStringExtra("postType") != null) {
            if (getIntent().getStringExtra("postType").equals("change")) {
                // The record comes from the "data" extra; fillFormFromRent reads it without a null
                // check, so edit mode needs that extra.
                rentData = (ERentListRent) getIntent().getSerializableExtra("data");
                fillFormFromRent();
                publishHomeName.setFocusable(false);
                publishHomePhonenumber.setFocusable(false);
                publishHomeCodeLv.setVisibility(View.GONE);
            } else {
                initNewForm();
                // Both new-listing paths give the price field a phone input type, which brings up
                // a numeric keypad.
                publishHomeLeasePrice.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        } else {
            initNewForm();
            publishHomeLeasePrice.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        initFieldArrays();
        loadFacilities();
    }

    private void fillFormFromRent() {
        // Screens under 5.5 inches, or 720 pixels wide or less, show the facility grid with 3
        // columns.
        if (DialogUtils.getScreenInches(this) < 5.5 || DialogUtils.getScreenWidth(this) <= 720) {
            publishHomeLeaseSheshirec.setNumColumns(3);
        }
        // A tap flips that facility's check flag and redraws the grid; the flag is what
        // submitRental reads later.
        publishHomeLeaseSheshirec.setOnItemClickListener((parent, view, position, id) -> {
            facilityList.get(position).setCheck(!facilityList.get(position).isCheck());
            facilityAdapter.notifyDataSetChanged();
        });

        // Delete callback for a photo. If the last entry is the placeholder, the list had fewer
        // than four photos and the entry is simply removed. Otherwise the list was full, e.g. [p1,
        // p2, p3, p4], so after removal a placeholder is appended to give the add slot back.
        imageAdapter = new ImgAdapter(imagePaths, this, position -> {
            try {
                Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                imagePaths.remove(position);
            } catch (Exception e) {
                imagePaths.remove(position);
                imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
            }
            imageAdapter.notifyDataSetChanged();
        });
        publishHomeLeaseGv.setAdapter(imageAdapter);
        // Only the last cell reacts to taps: when it is the placeholder the photo source dialog
        // opens, and when it is a real photo the list is full and a four-picture limit toast
        // appears.
        publishHomeLeaseGv.setOnItemClickListener((parent, view, position, id) -> {
            if ((position == (imagePaths.size() - 1)) && imagePaths.get(imagePaths.size() - 1)
                    .equals(String.valueOf(R.mipmap.camera_zufang))) {
                showPhotoChoice();
            } else if (position == imagePaths.size() - 1)
                Toast.makeText(PublishHomeLeaseActivity.this, "最多选择四张图片", Toast.LENGTH_SHORT).show();
        });
        facilityAdapter = new ShiNeiSheShiAdapter(facilityList, this);
        publishHomeLeaseSheshirec.setAdapter(facilityAdapter);
        if (rentData.getER_IMG() != null) {
            if (rentData != null) {
                // ER_IMG is a comma-separated list of server names, each prefixed with the
                // "photourl" extra so the adapter can load it, e.g. "a.jpg,b.jpg" becomes two
                // entries plus the placeholder.
                String[] img = rentData.getER_IMG().split(",");
                imagePaths.clear();
                for (int i = 0; i < img.length; i++)
                    imagePaths.add(getIntent().getStringExtra("photourl") + img[i]);

                if (imagePaths.size() < 4)
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                imageAdapter.notifyDataSetChanged();
            }
        }
        publishHomeLeaseHomename.setText(rentData.getER_COMMUNITY());
        // ER_DOOR is stored as "rooms|halls|baths", the same format submitRental builds for
        // erDoor, so the three parts map back onto the three fields.
        String[] door = rentData.getER_DOOR().split("\\|");
        publishHomeLeaseShi.setText(door[0]);
        publishHomeLeaseTing.setText(door[1]);
        publishHomeLeaseWei.setText(door[2]);
        publishHomeLeaseSq.setText(rentData.getER_STRUCTURE_AREA());
        if (rentData.getER_CONTACT_SEX().equals("1"))
            publishHomeMan.setSelected(true);
        else
            publishHomeWoman.setSelected(true);
        if (rentData.getER_ID_CARD().equals("1"))
            publishHomeLeaseMe.setSelected(true);
        else
            publishHomeLeaseSeller.setSelected(true);

        // ER_FLOOR is "floor|total", matching the erFloor value that submitRental sends.
        String floor = rentData.getER_FLOOR();
        publishHomeLeaseFloor.setText(floor.split("\\|")[0]);
        publishHomeLeaseFloorTotal.setText(floor.split("\\|")[1]);
        publishHomeLeasePrice.setText(rentData.getER_RENT());
        publishHomeLeaseAbout.setText(rentData.getER_DESCRIBE());
        publishHomeName.setText(rentData.getER_CONTACT());
        publishHomePhonenumber.setText(rentData.getER_CONTACT_PHONE());

        // ER_TYPE holds orientation, decoration and housing type joined by "|", in that order.
        String type = rentData.getER_TYPE();
        publishHomeLeaseChaoxiang.setText(type.split("\\|")[0]);
        publishHomeLeaseTypezhuangxiu.setText(type.split("\\|")[1]);
        publishHomeLeaseTypezhuzhai.setText(type.split("\\|")[2]);

        String facility = rentData.getER_CONFIGURATION();
        // Kept for loadFacilities, which checks every facility whose name appears in this array
        // once the list arrives.
        configurations = facility.split("\\|");

        publishHomeSellArea.setText(rentData.getProvince() + "    " + rentData.getCity() + "    "
                + rentData.getArea());

        // The stored payment label fills both the text view and payType, so an unchanged edit
        // resubmits the same label.
        publishHomeLeasePaytype.setText(rentData.getER_MESSAGE_2());
        payType = rentData.getER_MESSAGE_2();

        // Converts the stored rent type code to a label for display only; rentType keeps the raw
        // code, so an unchanged edit resubmits it as is.
        if (rentData.getER_RENT_TYPY().equals("1"))
            publishHomeLeaseTypecheck.setText("整租");
        else if (rentData.getER_RENT_TYPY().equals("2"))
            publishHomeLeaseTypecheck.setText("单间出租");
        else if (rentData.getER_RENT_TYPY().equals("3"))
            publishHomeLeaseTypecheck.setText("床位出租");

        rentType = rentData.getER_RENT_TYPY();
        // Stored so that an edit without a new area choice resends the original area codes.
        rentMessage1 = rentData.getER_MESSAGE_1();

        // initOptionLists adds the camera placeholder only when imagePaths is still empty, which
        // happens here when the record had no images.
        initOptionLists();
    }

    /**
     * Fetches the facility categories. Its response rebuilds the rows of the facility grid, so the
     * adapter created by either set-up method must already exist.
     */
    private void loadFacilities() {
        Map<String, String> param = new HashMap<>();
        // The request carries one entry whose key and value are both the empty string.
        param.put("", "");
        OkHttpClientManager.postForm("http://www.rental-service.example/ggw/api/bank/eRent/getEClass", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(PublishHomeLeaseActivity.this, "网络访问失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean baseBean) {
                DialogUtils.dismissLoading();
                // Each category name becomes an unchecked facility entry, appended in server
                // order.
                eClassList = baseBean.getData().geteClasses();
                for (int i = 0; i < eClassList.size(); i++) {
                    facilityList.add(new shineiBean(eClassList.get(i).getEcName()));
                }
                // In edit mode, each facility whose name matches one of the record's configuration
                // names is marked checked, so an unchanged edit resubmits the same set.
                if (getIntent().getStringExtra("postType") != null) {
                    if (getIntent().getStringExtra("postType").equals("change")) {
                        for (int i = 0; i < configurations.length; i++) {
                            for (int j = 0; j < facilityList.size(); j++) {
                                if (configurations[i].equals(facilityList.get(j).getName()))
                                    facilityList.get(j).setCheck(true);
                            }
                        }
                    }
                }

                facilityAdapter.notifyDataSetChanged();
            }
        }, param);
    }

    /**
     * New-listing set-up: it wires the same grid and photo behaviour as fillFormFromRent, but
     * fills no fields and gets its placeholder from initOptionLists.
     */
    private void initNewForm() {
        if (DialogUtils.getScreenInches(this) < 5.5 || DialogUtils.getScreenWidth(this) <= 720) {
            publishHomeLeaseSheshirec.setNumColumns(3);
        }

        facilityAdapter = new ShiNeiSheShiAdapter(facilityList, this);
        publishHomeLeaseSheshirec.setAdapter(facilityAdapter);
        publishHomeLeaseSheshirec.setOnItemClickListener((parent, view, position, id) -> {
            facilityList.get(position).setCheck(!(facilityList.get(position).isCheck()));
            facilityAdapter.notifyDataSetChanged();
        });

        imageAdapter = new ImgAdapter(imagePaths, this, position -> {
            try {
                Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                imagePaths.remove(position);
            } catch (Exception e) {
                imagePaths.remove(position);
                imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
            }
            imageAdapter.notifyDataSetChanged();
        });
        publishHomeLeaseGv.setAdapter(imageAdapter);
        publishHomeLeaseGv.setOnItemClickListener((parent, view, position, id) -> {
            if ((position == (imagePaths.size() - 1)) && imagePaths.get(imagePaths.size() - 1)
                    .equals(String.valueOf(R.mipmap.camera_zufang))) {
                showPhotoChoice();
            } else if (position == imagePaths.size() - 1)
                Toast.makeText(PublishHomeLeaseActivity.this, "最多选择四张图片", Toast.LENGTH_SHORT).show();
        });

        initOptionLists();
        imageAdapter.notifyDataSetChanged();
        facilityAdapter.notifyDataSetChanged();

        // Clears the identity and gender selections so the user has to choose them explicitly
        // before the checks in onNextClicked and onClick pass.
        publishHomeLeaseMe.setSelected(false);
        publishHomeMan.setSelected(false);
    }

    private void showPhotoChoice() {
        pickDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"相机", "相册"}, 0, (dialog, which) -> {
                    if (which == 0)
                        takePhoto();
                    else
                        pickAlbumPhotos();
                })
                .show();
    }

    private void pickAlbumPhotos() {
        // Caps the album picker at the free slots, four minus the photos already chosen, e.g. [p1,
        // placeholder] allows 4 - (2 - 1) = 3.
        GalleryFinal.openGalleryMuti(1, 4 - (imagePaths.size() - 1), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Toast.makeText(PublishHomeLeaseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // The placeholder is always dropped first. It is added back only if the new total
                // stays below four, e.g. one existing photo plus three picked reaches four, so no
                // placeholder follows.
                if ((imagePaths.size() - 1) + resultList.size() == 4) {
                    imagePaths.remove(imagePaths.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        imagePaths.add(resultList.get(i).getPhotoPath());
                    }
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        imagePaths.add(resultList.get(i).getPhotoPath());
                    }
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                }
                imageAdapter.notifyDataSetChanged();
                pickDialog.dismiss();
            }
        });
    }

    private void takePhoto() {
        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int i, String s) {
                Toast.makeText(PublishHomeLeaseActivity.this, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                // Size 4 here means three photos plus the placeholder, so the new photo replaces
                // the placeholder and fills the list; at smaller sizes the placeholder is moved
                // back to the end after the new photo.
                if (imagePaths.size() != 4) {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(list.get(0).getPhotoPath());
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(list.get(0).getPhotoPath());
                }
                imageAdapter.notifyDataSetChanged();
                pickDialog.dismiss();
            }
        });
    }

    /**
     * Every option id is "0" except for rent types, because the pickers use only the title. These
     * lists are only appended to, never cleared.
     */
    private void initOptionLists() {
        orientations.add(new FilterOption("0", "朝东"));
        orientations.add(new FilterOption("0", "朝西"));
        orientations.add(new FilterOption("0", "朝南"));
        orientations.add(new FilterOption("0", "朝北"));
        orientations.add(new FilterOption("0", "南北"));

        decorations.add(new FilterOption("0", "精装修"));
        decorations.add(new FilterOption("0", "普通装修"));
        decorations.add(new FilterOption("0", "毛坯房"));

        houseTypes.add(new FilterOption("0", "普通住宅"));
        houseTypes.add(new FilterOption("0", "公寓"));
        houseTypes.add(new FilterOption("0", "别墅"));
        houseTypes.add(new FilterOption("0", "平房"));
        houseTypes.add(new FilterOption("0", "洋房"));
        houseTypes.add(new FilterOption("0", "四合院"));
        houseTypes.add(new FilterOption("0", "其他"));

        paymentTypes.add(new FilterOption("0", "押一付一"));
        paymentTypes.add(new FilterOption("0", "押一付二"));
        paymentTypes.add(new FilterOption("0", "押一付三"));
        paymentTypes.add(new FilterOption("0", "半年付"));
        paymentTypes.add(new FilterOption("0", "年付"));
        paymentTypes.add(new FilterOption("0", "面议"));

        rentTypes.add(new FilterOption("1", "整套出租"));
        rentTypes.add(new FilterOption("2", "单间出租"));
        rentTypes.add(new FilterOption("3", "床位出租"));

        // Guarantees the add-photo slot exists before the grid is shown when no photos were
        // loaded.
        if (imagePaths.size() == 0)
            imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
    }

    /**
     * Captures the bound views in a fixed order, with hintTexts giving each one's display name for
     * empty-field toasts, e.g. index 6 is the total floors.
     */
    private void initFieldArrays() {
        editTexts = new EditText[]{publishHomeLeaseHomename, publishHomeLeaseShi, publishHomeLeaseTing, publishHomeLeaseWei, publishHomeLeaseSq, publishHomeLeaseFloor, publishHomeLeaseFloorTotal, publishHomeLeasePrice, publishHomeLeaseAbout, publishHomeName, publishHomePhonenumber, publishHomeCode};
        hintTexts = new String[]{"小区名称", "室", "厅", "卫", "建筑面积", "楼层", "总层数", "意向租金", "房源描述", "联系人姓名", "手机号", "验证码"};
    }

    private void submitRental() {
        // Hides the soft keyboard first; peekDecorView can return null before the window is set
        // up, hence the check.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (null != view) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The guard is cleared in both network callbacks, so a failed request can be sent again.
        if (submitting)
            Toast.makeText(this, "数据提交中，请勿重复提交", Toast.LENGTH_SHORT).show();
        else {
            submitting = true;
            Map<String, String> param = new HashMap<>();
            param.put("erRentTypy", rentType);
            // "1" means the first identity option was selected and "2" means the other;
            // fillFormFromRent reads ER_ID_CARD the same way.
            if (publishHomeLeaseMe.isSelected())
                param.put("erIdCard", "1");
            else
                param.put("erIdCard", "2");
            param.put("erCommunity", editTexts[0].getText().toString());
            param.put("erDoor", editTexts[1].getText().toString() + "|" + editTexts[2].getText().toString() + "|" + editTexts[3].getText().toString());
            param.put("erStructureArea", editTexts[4].getText().toString());
            param.put("erContact", editTexts[9].getText().toString());
            if (publishHomeMan.isSelected())
                param.put("erContactSex", "1");
            else
                param.put("erContactSex", "2");
            param.put("erContactPhone", editTexts[10].getText().toString());
            param.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
            param.put("erFloor", editTexts[5].getText().toString() + "|" + editTexts[6].getText().toString());
            param.put("erType", publishHomeLeaseChaoxiang.getText().toString() + "|" + publishHomeLeaseTypezhuangxiu.getText()
                    .toString() + "|" + publishHomeLeaseTypezhuzhai.getText().toString());
            // Joins the checked facility names with "|" and then cuts the trailing bar, e.g.
            // "Wifi|TV|" becomes "Wifi|TV". With nothing checked, substring(0, -1) throws, the
            // catch ignores it, and "" is sent.
            String facility = "";
            for (int i = 0; i < facilityList.size(); i++) {
                if (facilityList.get(i).isCheck())
                    facility = facility + facilityList.get(i).getName() + "|";
            }
            try {
                facility = facility.substring(0, facility.length() - 1);
            } catch (Exception e) {
            }
            param.put("erConfiguration", facility);

            param.put("erRent", editTexts[7].getText().toString());

            // The trailing comma is removed the same way. When no image was uploaded, the
            // substring throws and erImg is left out of the request altogether.
            try {
                param.put("erImg", uploadedImgs.substring(0, uploadedImgs.length() - 1));
            } catch (Exception e) {
            }

            // The area is sent as "province|city|county" codes taken from StaticBean.myLocation,
            // except in edit mode without a new area choice, when rentMessage1 is resent.
            if (getIntent().getStringExtra("postType") != null) {
                if (getIntent().getStringExtra("postType").equals("change")) {
                    if (locationChanged)
                        param.put("erMessage1", StaticBean.myLocation.getProvinceCode() + "|" + StaticBean.myLocation.getCityCode() + "|" + StaticBean.myLocation.getCountyCode());
                    else
                        param.put("erMessage1", rentMessage1);
                } else {
                    param.put("erMessage1", StaticBean.myLocation.getProvinceCode() + "|" + StaticBean.myLocation.getCityCode() + "|" + StaticBean.myLocation.getCountyCode());
                }
            } else {
                param.put("erMessage1", StaticBean.myLocation.getProvinceCode() + "|" + StaticBean.myLocation.getCityCode() + "|" + StaticBean.myLocation.getCountyCode());
            }

            param.put("erDescribe", editTexts[8].getText().toString());
            param.put("erMessage2", payType);
            // The code and the phone number are always sent, even in edit mode, where the code
            // field stays hidden.
            param.put("code", editTexts[11].getText().toString());
            param.put("reTelphone", editTexts[10].getText().toString());

            String url;
            // Edit mode posts to the update endpoint and adds the record's erId; every other case
            // posts a new listing.
            if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {
                param.put("erId", rentData.getER_ID());
                url = "http://www.rental-service.example/ggw/api/bank/eRent/rentUpdate";
            } else {
                url = "http://www.rental-service.example/ggw/api/bank/eRent/releaseRental";
            }

            OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
                @Override
                public void onError(Request error, Exception e) {
                    submitting = false;
                    DialogUtils.dismissLoading();
                    Toast.makeText(PublishHomeLeaseActivity.this, "网络连接失败，请稍后", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(FatherBean baseBean) {
                    submitting = false;
                    DialogUtils.dismissLoading();
                    // Status 0 closes the form. The server's message is shown either way, so a
                    // failure reports its own reason.
                    if (baseBean.getMsg().getStatus() == 0)
                        finish();
                    Toast.makeText(PublishHomeLeaseActivity.this, baseBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }, param);
        }
    }

    // 逐张上传图片，全部上传完后提交表单
    private void uploadNextImage() {
        // Moves on while the next entry exists and is not the placeholder, and submits once every
        // real photo has been handled, e.g. [p1, placeholder] gives indexes 0 and then submit.
        if (uploadIndex < imagePaths.size() - 1 && !imagePaths.get(uploadIndex + 1).equals(String.valueOf(R.mipmap.camera_zufang))) {
            uploadIndex += 1;
            if (imagePaths.get(uploadIndex).startsWith("http")) { // 修改时原有的图片已在服务器上，只提交其路径
                // Removes the "photourl" prefix that fillFormFromRent added, so only the original
                // server name is sent again, e.g. prefix + "a.jpg" becomes "a.jpg,".
                uploadedImgs += imagePaths.get(uploadIndex).substring(getIntent().getStringExtra("photourl").length()) + ",";
                uploadNextImage();
                return;
            }
            try {
                // Local files are sent as the "file" form part; the next upload starts only from
                // this callback, so the uploads run one after another.
                OkHttpClientManager.uploadFile("http://www.rental-service.example/ggw/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        // Steps the index back so the next publish attempt re-uploads the same
                        // photo instead of skipping it.
                        uploadIndex -= 1;
                        DialogUtils.dismissLoading();
                        Toast.makeText(PublishHomeLeaseActivity.this, "网络连接失败,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        // Cuts the first character and the last three characters off the response
                        // body and keeps the rest as the stored name.
                        uploadedUrls.add(s.substring(1, s.length() - 3));
                        uploadedImgs += s.substring(1, s.length() - 3) + ",";
                        try {
                            // When the last entry is the placeholder and the photo just uploaded
                            // was the one before it, the index moves onto the placeholder so the
                            // next call fails its check and submits. The other paths recurse and
                            // let the check decide.
                            Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                            if (uploadIndex == imagePaths.size() - 2) {
                                uploadIndex = uploadIndex + 1;
                                uploadNextImage();
                            } else {
                                uploadNextImage();
                            }
                        } catch (Exception e) {
                            uploadNextImage();
                        }
                    }
                }, new File(imagePaths.get(uploadIndex)), "file");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            submitRental();
        }
    }

    /**
     * Hides the detail step and shows the contact step. The new button label makes onNextClicked
     * validate and publish on the next tap, and makes the back handlers return to step one.
     */
    private void showPublishStep() {
        publishHomeLeaseSc.setVisibility(View.GONE);
        publichsLeaseIncludeLayout.setVisibility(View.VISIBLE);
        publishHomeLeaseNext.setText("立即发布");
    }

    /**
     * Both outcomes only show a toast; the entered code is checked by the server when the form is
     * submitted.
     */
    private void sendSmsCode() {
        Map<String, String> param = new HashMap<>();
        param.put("telphone", publishHomePhonenumber.getText().toString());
        OkHttpClientManager.postForm("http://www.rental-service.example/ggw/api/bank/eRent/GetPushSMS", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(PublishHomeLeaseActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean baseBean) {
                Toast.makeText(PublishHomeLeaseActivity.this, baseBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
            }
        }, param);
    }

    /**
     * Stores the payment label itself in payType. An item id not listed here just closes the popup
     * and leaves payType unchanged.
     */
    private View.OnClickListener payTypeListener = v -> {
        payTypePopup.dismiss();
        switch (v.getId()) {
            case R.id.tv_item_popupwindows_1_yyfy:
                publishHomeLeasePaytype.setText("押一付一");
                payType = "押一付一";
                break;
            case R.id.tv_item_popupwindows_1_yyfe:
                publishHomeLeasePaytype.setText("押一付二");
                payType = "押一付二";
                break;
            case R.id.tv_item_popupwindows_1_yyfs:
                publishHomeLeasePaytype.setText("押一付三");
                payType = "押一付三";
                break;
            case R.id.tv_item_popupwindows_1_bnf:
                publishHomeLeasePaytype.setText("半年付");
                payType = "半年付";
                break;
            case R.id.tv_item_popupwindows_1_nf:
                publishHomeLeasePaytype.setText("年付");
                payType = "年付";
                break;
        }
    };

    /**
     * The button label picks the branch. On the contact step it checks the remaining fields and
     * starts the upload chain; on the detail step it checks everything there and then switches
     * steps.
     */
    private void onNextClicked() {
        if (!publishHomeLeaseNext.getText().toString().equals("下一步")) {
            // The loop checks phone and code for a new listing (indexes 10 and 11) but only the
            // phone in edit mode, where the code field is hidden.
            for (int i = 10; i < editTexts.length - ("change".equals(getIntent().getStringExtra("postType")) ? 1 : 0); i++) {
                if (editTexts[i].getText().toString().equals("")) {
                    Toast.makeText(this, hintTexts[i] + "不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The loading dialog stays up through the whole upload and submit chain, and only the
            // network callbacks dismiss it.
            SunStarUtils.DialogUtils.showLoading(PublishHomeLeaseActivity.this, "发布中，请稍后");
            uploadNextImage();
        } else {
            if (rentType.equals("")) {
                Toast.makeText(this, "请选择出租方式", Toast.LENGTH_SHORT).show();
            } else {
                if (publishHomeLeaseMe.isSelected() || publishHomeLeaseSeller.isSelected()) {
                    // Indexes 0 to 6 cover the community name, room counts, area, floor and total
                    // floors.
                    for (int i = 0; i < 7; i++) {
                        if (editTexts[i].getText().toString().equals("")) {
                            Toast.makeText(this, hintTexts[i] + "不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Compares the two floor fields as integers, e.g. floor 12 with total 6 is
                    // rejected.
                    if (Integer.parseInt(editTexts[5].getText().toString()) > Integer.parseInt(editTexts[6].getText().toString())) {
                        Toast.makeText(this, "楼层数不能大于总层数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The pickers start out showing their own prompt labels, so a label still
                    // equal to its prompt means nothing was chosen.
                    if (publishHomeLeaseChaoxiang.getText().toString().trim().equals("朝向")) {
                        Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (publishHomeLeaseTypezhuangxiu.getText().toString().equals("装修类型")) {
                        Toast.makeText(this, "请选择装修类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (publishHomeLeaseTypezhuzhai.getText().toString().equals("住宅类型")) {
                        Toast.makeText(this, "请选择住宅类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (publishHomeSellArea.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (publishHomeLeasePrice.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "意向租金不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (payType.equals("")) {
                        Toast.makeText(this, "请选择押付方式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (publishHomeLeaseAbout.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "房源描述不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only when every detail check above has passed.
                    showPublishStep();
                } else
                    Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is taken as an area choice: StaticBean.myLocation is read for the
        // names shown here and, on submit, for the area codes.
        if (resultCode == RESULT_OK) {
            locationChanged = true;
            publishHomeSellArea.setText(StaticBean.myLocation.getProvinceName() + "  " + StaticBean.myLocation.getCityName() + "  " + StaticBean.myLocation.getCountyName());
        }
    }

    @Override
    public void onBackAction() {
        // On the detail step back closes the screen; on the contact step it returns to the details
        // and restores the label that marks step one.
        if (publishHomeLeaseNext.getText().toString().equals("下一步")) {
            finish();
        } else {
            publishHomeLeaseSc.setVisibility(View.VISIBLE);
            publichsLeaseIncludeLayout.setVisibility(View.GONE);
            publishHomeLeaseNext.setText("下一步");
        }
    }

    @Override
    public void onBackPressed() {
        // Same step logic as onBackAction, so the system back key and the title bar back button
        // act alike.
        if (publishHomeLeaseNext.getText().toString().equals("下一步")) {
            finish();
        } else {
            publishHomeLeaseSc.setVisibility(View.VISIBLE);
            publichsLeaseIncludeLayout.setVisibility(View.GONE);
            publishHomeLeaseNext.setText("下一步");
        }
    }
}
