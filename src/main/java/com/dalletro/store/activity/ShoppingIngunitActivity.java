/*
 * Drives a shop-registration screen. On creation it asks the server for the member's review state
 * and the category list, then shows either the form or one of two status panels (chekcing_lly,
 * cheked_lly); for review state 0 it also asks the server to clear the old record. The user picks
 * categories in a dialog, fills text fields and fills up to four photo slots from the gallery or
 * camera, with compression; photoPaths holds the local file for each slot. Submitting validates
 * the fields, uploads the filled slots one at a time through uploadNextPhoto into
 * uploadedImageUrls, and then posts everything through submitShopInfo.
 */
package com.dalletro.store.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.CheckShopIngunitBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.widget.MyGridView;
import com.dalletro.store.adapter.ShopCategoryAdapter;
import com.dalletro.store.bean.DicShopCategory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商铺入驻
 */
public class ShoppingIngunitActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.ll_shop_category_name)
    LinearLayout ll_shop_category_name;
    @BindView(R.id.tv_shop_category_name)
    TextView tv_shop_category_name;
    @BindView(R.id.shop_name_tv) // 店铺名称
    TextView shop_name_tv;
    @BindView(R.id.edit_3) // 主营产品说明
    TextView main_product_edit;
    @BindView(R.id.edit_4) // 联系人姓名
    TextView contact_name_edit;
    @BindView(R.id.phone_edit) // 联系电话
    TextView phone_edit;
    @BindView(R.id.edit_5) // 邮箱
    TextView mailbox_edit;
    @BindView(R.id.edit_6) // 企业名称
    TextView enterprise_name_edit;
    @BindView(R.id.image_view_1) // 身份证
    ImageView image_view_1;
    @BindView(R.id.image_view_2) // 营业执照
    ImageView image_view_2;
    @BindView(R.id.image_view_3) // 卫生许可证
    ImageView image_view_3;
    @BindView(R.id.image_view_4) // 其他
    ImageView image_view_4;
    @BindView(R.id.master_regist_photo_delete1)
    ImageView masterRegistPhotoDelete1;
    @BindView(R.id.master_regist_photo_delete2)
    ImageView masterRegistPhotoDelete2;
    @BindView(R.id.master_regist_photo_delete3)
    ImageView masterRegistPhotoDelete3;
    @BindView(R.id.master_regist_photo_delete4)
    ImageView masterRegistPhotoDelete4;
    @BindView(R.id.submit_tv)
    TextView submit_tv; // 提交审核
    @BindView(R.id.shop_xieyi_tv)
    TextView shop_xieyi_tv; // 商家公约
    @BindView(R.id.chekcing_lly)
    LinearLayout chekcing_lly;
    @BindView(R.id.cheked_lly)
    LinearLayout cheked_lly;
    @BindView(R.id.all_layout_sv)
    ScrollView all_layout_sv;
    /**
     * Assigned only when the status response has no asCheckInfo, from that response's upload
     * address.
     */
    private String uploadImageUrl;

    /**
     * Set to this in initData. Toasts, dialogs and image loads all read it, so initData must run
     * before initViews and before any click.
     */
    private Context context;

    private String shopCategoryText;
    private String contactName;
    private String phoneNumber;
    private String shopName;
    private String mailbox;
    private String enterpriseName;
    private String mainProductDescription;

    private String logTag = "ShoppingIngunitActivity";

    /**
     * One local file path per photo slot, with "" meaning empty. onClick only passes indexes 0 to
     * 3, so slot 4 stays "" and both refreshPhotoViews and uploadNextPhoto pass over it.
     */
    private String[] photoPaths = new String[]{"", "", "", "", ""};
    private int photoIndex = 0;

    private String emptyText = "";

    /**
     * Holds the photo-source chooser built in showPhotoPicker, so that its item listener can
     * dismiss it. The category dialog is a separate local variable.
     */
    AlertDialog categoryDialog;

    /**
     * The categories that get submitted. They are rebuilt unchecked from each status response and
     * replaced wholesale when OK is pressed in the category dialog.
     */
    private List<DicShopCategory> selectedCategories = new ArrayList<>();
    /**
     * Working copies edited while the category dialog is open; they are discarded if the dialog is
     * cancelled.
     */
    private List<DicShopCategory> dialogCategories = new ArrayList<>();

    /**
     * The slot the upload chain is on, or -1 before the chain's first step. The in-flight upload's
     * callback reads it, so only one upload may run at a time.
     */
    private int uploadIndex = -1;
    /**
     * Server URL per slot index, added as each upload returns. Slots without a photo have no
     * entry, so get() returns null for them.
     */
    private Map<Integer, String> uploadedImageUrls = new HashMap<>();

    /**
     * Checks the values in order and stops at the first null or empty one, toasting the label at
     * the same index in strings2 and returning 0; otherwise it returns 1. strings2 must be at
     * least as long as strings, and an empty array passes.
     */
    private int validateRequired(String[] strings, String[] strings2) {
        for (int i = 0; i < strings.length; i++) {
            if (TextUtils.isEmpty(strings[i])) {
                ToastUtils.showToast(context, strings2[i] + "不能为空");
                return 0;
            }
        }
        return 1;
    }

    @OnClick({R.id.image_view_1, R.id.ll_shop_category_name, R.id.master_regist_photo_delete1, R.id.master_regist_photo_delete2, R.id.master_regist_photo_delete3, R.id.master_regist_photo_delete4, R.id.image_view_2, R.id.image_view_3, R.id.image_view_4, R.id.shop_xieyi_tv, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_category_name:
                showCategoryDialog();
                break;
            case R.id.image_view_1:
                LogUtils.d("TAG", "onClick: ");
                showPhotoPicker(image_view_1, 0);
                break;
            case R.id.master_regist_photo_delete1:
                deletePhoto(0);
                break;

            case R.id.image_view_2:
                LogUtils.d("TAG", "onClick: ");
                showPhotoPicker(image_view_2, 1);
                break;
            case R.id.master_regist_photo_delete2:
                deletePhoto(1);
                break;

            case R.id.image_view_3:
                LogUtils.d("TAG", "onClick: ");
                showPhotoPicker(image_view_3, 2);
                break;
            case R.id.master_regist_photo_delete3:
                deletePhoto(2);
                break;

            case R.id.image_view_4:
                LogUtils.d("TAG", "onClick: ");
                showPhotoPicker(image_view_4, 3);
                break;
            case R.id.master_regist_photo_delete4:
                deletePhoto(3);
                break;
            case R.id.shop_xieyi_tv:
                // Opens the agreement page in the shared web activity with a fixed title and
                // address.
                CommonWebActivity.launch(this, "商家服务公约", "https://www.mall.example/app/api/mall/xieyis");
                break;
            case R.id.submit_tv:
                checkAndSubmit();
                break;
        }
    }

    /**
     * 注册认证申请提交
     */
    private void submitShopInfo(String categoryId, String contactName, String shopName, String PhoneNumber, String mailbox, String enterpriseName, String ID_idcard1, String licenseImg2, String sanitaryPermit3, String other4, String mainProductDescription) {
        // Posts the form as fields. Each optional value that is null or empty is sent as "", so a
        // slot with no uploaded URL still sends its key. categoryId is the comma-joined id list
        // built by getSelectedCategoryIds.
        String url = "https://www.mall.example/app/api/shop/adminshop/insertadminshop";
        Map<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("asMessage3", categoryId);
        map.put("asMname", contactName);
        map.put("asName", shopName);
        map.put("asPhone", PhoneNumber);
        map.put("asDescription", mainProductDescription);

        map.put("asMailbox", TextUtils.isEmpty(mailbox) ? "" : mailbox);
        map.put("asEnterpriseName", TextUtils.isEmpty(enterpriseName) ? "" : enterpriseName);

        map.put("asIdImg", TextUtils.isEmpty(ID_idcard1) ? "" : ID_idcard1);
        map.put("asLicenseImg", TextUtils.isEmpty(licenseImg2) ? "" : licenseImg2);

        map.put("asSanitaryPermit", TextUtils.isEmpty(sanitaryPermit3) ? "" : sanitaryPermit3);
        map.put("asOther", TextUtils.isEmpty(other4) ? "" : other4);

        // Both callbacks dismiss the progress dialog that checkAndSubmit opened, which ends the
        // submit flow. Status 0 swaps the form for chekcing_lly; any other status toasts the
        // server's description and leaves the form in place for another try.
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<ParentBean>() {
            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.showToast(context, "网络链接失败，请稍后再试");
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(ParentBean response) {
                if (response.getMsg().getStatus() == 0) {
                    all_layout_sv.setVisibility(View.GONE);
                    chekcing_lly.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToast(context, response.getMsg().getDesc());
                }
                progressDialog.dismiss();
            }
        }, map);
    }

    private void initData() {
        // Must be assigned before loadShopStatus, whose callbacks toast with it.
        context = this;

        // An exception while building or dispatching the status request is printed and swallowed,
        // leaving the panels as the layout declares them.
        try {
            loadShopStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAndSubmit() {
        // Copies every text field into members that uploadNextPhoto later passes to
        // submitShopInfo, so the submitted values are fixed at the moment of the tap.
        shopCategoryText = tv_shop_category_name.getText().toString();
        contactName = contact_name_edit.getText().toString();
        shopName = shop_name_tv.getText().toString();
        phoneNumber = phone_edit.getText().toString();
        mailbox = mailbox_edit.getText().toString();
        enterpriseName = enterprise_name_edit.getText().toString();
        mainProductDescription = main_product_edit.getText().toString();

        // Mailbox and enterprise name are optional and are not part of this check.
        if (validateRequired(
                new String[]{shopCategoryText, contactName, phoneNumber, shopName, mainProductDescription},
                new String[]{"店铺类别", "联系人姓名", "联系人电话", "店铺名称", "主营产品说明"}
        ) != 0) {
            // Only the length is checked. A 10-character entry is refused, while any entry of 11
            // or more characters passes, digits or not.
            if (phoneNumber.length() < 11) {
                ToastUtils.showToast(context, "请正确填写手机号");
            } else {
                // A new dialog is created for each submission, and the callbacks dismiss whichever
                // one this field holds at that time.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("上传中");
                progressDialog.show();
                // 每次提交都从第一张图片重新上传
                uploadIndex = -1;
                // Clearing also drops URLs from an earlier attempt, so a photo deleted since then
                // is not submitted.
                uploadedImageUrls.clear();
                uploadNextPhoto();
            }

        }
    }

    private void showPhotoPicker(final ImageView imageView, final int photoIndex) {
        // Offers two choices: index 0 is the gallery and index 1 the camera. Either choice
        // dismisses the chooser and runs the same steps: take the first returned photo, compress
        // it with Luban, then show it in imageView and store its path. The photoIndex parameter
        // shadows the field of that name, so the slot written is the one the caller passed.
        // onHanlderFailure and a compression error leave the slot unchanged.
        categoryDialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(new String[]{"相册", "相机"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        categoryDialog.dismiss();
                        if (which == 0) {
                            GalleryFinal.openGallerySingle(0, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
                                    top.zibin.luban.Luban.get(ShoppingIngunitActivity.this).load(new File(list.get(0).getPhotoPath())).putGear(top.zibin.luban.Luban.THIRD_GEAR).setCompressListener(new top.zibin.luban.OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            LogUtils.d("ceshi", "开始压缩");
                                            SunStarUtils.DialogUtils.showLoading(ShoppingIngunitActivity.this, "图片压缩中，请稍后...");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtils.d("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                                            GlideUtil.loadImage(context, file.getAbsolutePath(), imageView);
                                            // Stores the path of the compressed copy, not the
                                            // original, so the later upload sends the compressed
                                            // file.
                                            photoPaths[photoIndex] = file.getAbsolutePath();
                                            // The refresh also reveals this slot's delete button.
                                            refreshPhotoViews();
                                            SunStarUtils.DialogUtils.dismissLoading();
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            SunStarUtils.DialogUtils.dismissLoading();
                                            LogUtils.d("ceshi", "压缩出现问题");
                                        }
                                    }).launch();
                                }

                                @Override
                                public void onHanlderFailure(int i, String s) {

                                }
                            });
                        } else {
                            GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
                                    top.zibin.luban.Luban.get(ShoppingIngunitActivity.this).load(new File(list.get(0).getPhotoPath())).putGear(top.zibin.luban.Luban.THIRD_GEAR).setCompressListener(new top.zibin.luban.OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            LogUtils.d("ceshi", "开始压缩");
                                            SunStarUtils.DialogUtils.showLoading(ShoppingIngunitActivity.this, "图片压缩中，请稍后...");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtils.d("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                                            GlideUtil.loadImage(context, file.getAbsolutePath(), imageView);
                                            photoPaths[photoIndex] = file.getAbsolutePath();
                                            refreshPhotoViews();
                                            SunStarUtils.DialogUtils.dismissLoading();
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            SunStarUtils.DialogUtils.dismissLoading();
                                            LogUtils.d("ceshi", "压缩出现问题");
                                        }
                                    }).launch();
                                }

                                @Override
                                public void onHanlderFailure(int i, String s) {

                                }
                            });
                        }
                    }
                }).show();
    }

    private void refreshPhotoViews() {
        // Redraws every slot from photoPaths. An empty slot hides its delete button and shows the
        // placeholder; a filled slot shows the button and loads the file. The loop visits five
        // entries, but only indexes 0 to 3 have a case.
        for (int i = 0; i < photoPaths.length; i++) {
            if (photoPaths[i].equals("")) {
                switch (i) {
                    case 0:
                        masterRegistPhotoDelete1.setVisibility(View.GONE);
                        image_view_1.setImageResource(R.mipmap.tackpic);
                        break;
                    case 1:
                        masterRegistPhotoDelete2.setVisibility(View.GONE);
                        image_view_2.setImageResource(R.mipmap.tackpic);
                        break;
                    case 2:
                        masterRegistPhotoDelete3.setVisibility(View.GONE);
                        image_view_3.setImageResource(R.mipmap.tackpic);
                        break;
                    case 3:
                        masterRegistPhotoDelete4.setVisibility(View.GONE);
                        image_view_4.setImageResource(R.mipmap.tackpic);
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        masterRegistPhotoDelete1.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(context, photoPaths[0], image_view_1);
                        break;
                    case 1:
                        masterRegistPhotoDelete2.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(context, photoPaths[1], image_view_2);
                        break;
                    case 2:
                        masterRegistPhotoDelete3.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(context, photoPaths[2], image_view_3);
                        break;
                    case 3:
                        masterRegistPhotoDelete4.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(context, photoPaths[3], image_view_4);
                        break;
                }
            }
        }
    }

    /**
     * Finishes the activity; the View parameter lets it serve as a click handler.
     */
    public void back(View view) {
        finish();
    }

    private void showCategoryDialog() {
        // The dialog is shown before its content is set, because AlertDialog installs its own
        // layout when first shown, and that layout would replace a custom one set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_shop_catogory);

        dialogCategories.clear();
        // The dialog list holds copies of the DicShopCategory objects, so toggles only reach
        // selectedCategories when OK copies them back.
        for (DicShopCategory category : selectedCategories) {
            dialogCategories.add(new DicShopCategory(category.isChecked(), category.getlId(), category.getName()));
        }
        final MyGridView gridView = (MyGridView) window.findViewById(R.id.gv_dialog_shop_catogory);
        gridView.setAdapter(new ShopCategoryAdapter(this, dialogCategories));
        Button buttonOk = (Button) window.findViewById(R.id.btn_dialog_shop_catogory_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Adopts the dialog's copies as the new selection, then rebuilds the label from
                // the checked names. For example, checked "A" and "C" give "A,C"; with none
                // checked the label is set to emptyText.
                selectedCategories.clear();
                selectedCategories.addAll(dialogCategories);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.setLength(0);
                for (final DicShopCategory res : selectedCategories) {
                    if (res.isChecked()) {
                        stringBuffer.append(res.getName()).append(",");
                    }
                }
                // Every append ends with a comma, so if any comma is present the last character is
                // one and is removed.
                if (stringBuffer.indexOf(",") != -1) {
                    stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                if (stringBuffer.length() > 0) {
                    tv_shop_category_name.setText(stringBuffer.toString());
                } else {
                    tv_shop_category_name.setText(emptyText);
                }
                dialog.dismiss();
            }
        });
        // Cancel only dismisses the dialog, so toggles made in it are lost and the next opening
        // copies selectedCategories again.
        ImageView iv_dialog_shop_catogory_cancel = (ImageView) window.findViewById(R.id.iv_dialog_shop_catogory_cancel);
        iv_dialog_shop_catogory_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void initViews() {
        // Relies on the context already set by initData. The loading indicator shown here is
        // dismissed by loadShopStatus's callbacks.
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("商铺入驻");

        SunStarUtils.DialogUtils.showLoading(context, "加载中");
    }

    // 加载店铺审核状态
    private void loadShopStatus() {
        // Sends the member id and expects the review record, the label list and an upload address
        // in return.
        String url = "https://www.mall.example/app//api/shop/adminshop/merchantsettled";
        Map<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");

        LogUtils.d("TAG", "onResponse: no");

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<CheckShopIngunitBean>() {
            @Override
            public void onError(Request error, Exception e) {
                LogUtils.d("TAG", "onResponse: no");
                ToastUtils.showToast(context, "网络链接失败，请稍后再试");
                SunStarUtils.DialogUtils.dismissLoading();
            }

            @Override
            public void onResponse(CheckShopIngunitBean response) {
                LogUtils.d("TAG", "onResponse: no");
                SunStarUtils.DialogUtils.dismissLoading();
                if (response.getMsg().getStatus() == 0) {
                    LogUtils.d("TAG", "" + response.getData().getAdminshop().getAId());
                    // Replaces the category list with the server's labels, all unchecked, so any
                    // earlier selection is reset.
                    selectedCategories.clear();
                    for (int i = 0; i < response.getData().getLabellist().size(); i++) {
                        CheckShopIngunitBean.DataBean.LabellistBean labelBean = response.getData().getLabellist().get(i);
                        String text = labelBean.getLName();
                        int id = labelBean.getLId();
                        selectedCategories.add(new DicShopCategory(false, id, text));
                    }
                    // When asCheckInfo is present, asCheck picks which panel is shown. Any value
                    // other than 0, 1 or 2 leaves visibility unchanged.
                    if (response.getData().getAdminshop().getAsCheckInfo() != null) {
                        switch (response.getData().getAdminshop().getAsCheck()) {
                            case 0:
                                // State 0 reopens the form and asks the server to clear the
                                // previous record.
                                all_layout_sv.setVisibility(View.VISIBLE);
                                ToastUtils.showToast(context, "审核未通过，请重新填写");
                                clearHistoryRegistration();
                                break;
                            case 1:
                                all_layout_sv.setVisibility(View.GONE);
                                chekcing_lly.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                chekcing_lly.setVisibility(View.GONE);
                                all_layout_sv.setVisibility(View.GONE);
                                cheked_lly.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        // Without asCheckInfo the form is shown and the response's upload address
                        // is kept.
                        all_layout_sv.setVisibility(View.VISIBLE);
                        uploadImageUrl = response.getData().getUploadImg();
                    }
                } else {
                    ToastUtils.showToast(context, response.getMsg().getDesc());
                }
            }
        }, map);
    }

    /**
     * Null until the first submission. The upload and submit callbacks dismiss it, so it must be
     * assigned before uploadNextPhoto starts.
     */
    private ProgressDialog progressDialog;

    private void uploadNextPhoto() {
        // Moves uploadIndex forward one slot per call and recurses past empty slots. For a filled
        // slot it uploads the file, and the response callback records the URL and calls back in,
        // so uploads run strictly one after another. Example with photos in slots 0 and 2: -1
        // becomes 0 and uploads, 1 is skipped, 2 uploads, 3 and 4 are skipped, and at 4 the else
        // branch submits with get(1) and get(3) returning null.
        if (uploadIndex < 4) {
            uploadIndex = uploadIndex + 1;
            if (TextUtils.isEmpty(photoPaths[uploadIndex])) {
                uploadNextPhoto();
                return;
            }
            File file = new File(photoPaths[uploadIndex]);
            // A path that no longer points to a regular file is not uploaded.
            if (file.isFile()) {
                try {
                    OkHttpClientManager.uploadFile("https://www.mall.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request error, Exception e) {
                            // An upload error ends the chain, and the next submission starts again
                            // from slot 0.
                            Toast.makeText(context, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response) {
                            // Keeps the response without its first character and its last three; a
                            // 10-character response yields characters 1 through 6. uploadIndex
                            // still names this upload's slot, because nothing advances it until
                            // this callback calls back in.
                            uploadedImageUrls.put(uploadIndex, response.substring(1, response.length() - 3));
                            uploadNextPhoto();
                        }
                    }, file, "file");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached once every slot has been passed. categoryId is null when no category is
            // checked.
            String categoryId = getSelectedCategoryIds();
            if (TextUtils.isEmpty(categoryId)) {
                Toast.makeText(context, "请选择店铺类型", Toast.LENGTH_SHORT).show();
            } else {
                LogUtils.d(logTag, "店铺类型： " + categoryId);
                submitShopInfo(
                        categoryId,
                        contactName,
                        shopName,
                        phoneNumber,
                        mailbox,
                        enterpriseName,
                        uploadedImageUrls.get(0),
                        uploadedImageUrls.get(1),
                        uploadedImageUrls.get(2),
                        uploadedImageUrls.get(3),
                        mainProductDescription
                );
            }
        }
    }


    private String getSelectedCategoryIds() {
        // Joins the ids of checked categories with commas, so ids 3 and 7 give "3,7". Returns null
        // rather than "" when none are checked, and the caller tests it with TextUtils.isEmpty.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.setLength(0);
        for (final DicShopCategory category : selectedCategories) {
            if (category.isChecked()) {
                stringBuffer.append(category.getlId()).append(",");
            }
        }
        if (stringBuffer.indexOf(",") != -1) {
            stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        if (stringBuffer.length() == 0) {
            return null;
        } else {
            return stringBuffer.toString();
        }
    }

    public void deletePhoto(int index) {
        // Empties the slot and redraws it. The compressed file stays on disk, and any URL from an
        // earlier upload is dropped when the next submission clears uploadedImageUrls.
        photoPaths[index] = "";
        refreshPhotoViews();
    }

    private void clearHistoryRegistration() {
        // Asks the server to remove the member's previous registration.
        String url = "https://www.mall.example/app/api/shop/adminshop/reminshop";

        Map<String, String> map = new HashMap<>();
        map.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));

        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                Toast.makeText(context, "清空历史注册信息失败，请检查网络链接", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FatherBean response) {
                // Runs for any response, whatever its status: it shows the server's message and
                // resets the screen to the form with both status panels hidden.
                Toast.makeText(context, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                all_layout_sv.setVisibility(View.VISIBLE);
                chekcing_lly.setVisibility(View.GONE);
                cheked_lly.setVisibility(View.GONE);
            }
        }, map);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shoppingunit);
        // Must fill the view fields before initData dispatches a request whose callbacks use them.
        // initData also sets the context that initViews reads, so these three calls must stay in
        // this order.
        ButterKnife.bind(this);
        initData();
        initViews();
    }
}
