/*
 * Two-page form for publishing a home-for-sale listing, or for editing an existing one when the
 * intent extra postType is "change". onCreate binds the views and fills the form, either from the
 * ERentListRent passed as "data" or with empty defaults, then fetches the facility list the user
 * ticks. Page one (publishHomeLeaseSc) holds the property fields and page two
 * (publichsLeaseIncludeLayout) the contact fields; the text of publishHomeSellNext records which
 * page is showing. imagePaths holds up to four photo paths, followed by a camera placeholder entry
 * while fewer than four are chosen. Submission uploads the photos one at a time through chained
 * callbacks, then posts the whole form once in submitSale.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import popup.FilterOption;
import popup.FilterPopupWindow;

import com.squareup.okhttp.Request;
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
import com.dalletro.travel.activity.AreaChoiseActivity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishHomeSellActivity extends BaseActivity {
    @BindView(R.id.publish_home_sell_me)
    TextView publishHomeSellMe;
    @BindView(R.id.publish_home_sell_seller)
    TextView publishHomeSellSeller;
    @BindView(R.id.publish_home_sell_homename)
    EditText publishHomeSellHomename;
    @BindView(R.id.publish_home_sell_shi)
    EditText publishHomeSellShi;
    @BindView(R.id.publish_home_sell_ting)
    EditText publishHomeSellTing;
    @BindView(R.id.publish_home_sell_wei)
    EditText publishHomeSellWei;
    @BindView(R.id.publish_home_sell_chaoxiang)
    TextView publishHomeSellChaoxiang;
    @BindView(R.id.publish_home_sell_typezhuangxiu)
    TextView publishHomeSellTypezhuangxiu;
    @BindView(R.id.publish_home_sell_typezhuzhai)
    TextView publishHomeSellTypezhuzhai;
    @BindView(R.id.publish_home_sell_sq)
    EditText publishHomeSellSq;
    @BindView(R.id.publish_home_sell_floor)
    EditText publishHomeSellFloor;
    @BindView(R.id.publish_home_sell_sheshirec)
    MyGridView publishHomeSellSheshirec;
    @BindView(R.id.publish_home_sell_gv)
    MyGridView publishHomeSellGv;
    @BindView(R.id.publish_home_sell_about)
    EditText publishHomeSellAbout;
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
    @BindView(R.id.publichs_lease_include_layout)
    LinearLayout publichsLeaseIncludeLayout;
    @BindView(R.id.activity_publish_home_lease)
    RelativeLayout activityPublishHomeLease;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.publish_home_sell_next)
    TextView publishHomeSellNext;
    @BindView(R.id.publish_home_sell_area)
    TextView publishHomeSellArea;
    @BindView(R.id.publish_home_sell_price)
    EditText publishHomeSellPrice;
    @BindView(R.id.publish_home_sell_floor_total)
    EditText publishHomeSellFloorTotal;
    @BindView(R.id.publish_home_code_lv)
    LinearLayout publishHomeCodeLv;
    @BindView(R.id.publish_home_complete)
    TextView publishHomeComplete;
    @BindView(R.id.publish_home_sell_danyuannumber)
    EditText publishHomeSellDanyuannumber;
    @BindView(R.id.publish_home_sell_choise)
    LinearLayout publishHomeSellChoise;
    @BindView(R.id.publish_home_sex_lv)
    LinearLayout publishHomeSexLv;
    @BindView(R.id.publish_home_sell_menpainumber)
    EditText publishHomeSellMenpainumber;
    /**
     * The adapters share sheShiList and imagePaths by reference, so every change to those lists is
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private ShiNeiSheShiAdapter sheShiAdapter;
    private ImgAdapter imgAdapter;
    /**
     * One entry per facility name from the server, each with a checked flag that grid taps toggle;
     * submitSale sends the checked names.
     */
    private List<shineiBean> sheShiList = new ArrayList<shineiBean>();
    /**
     * Photo file paths in pick order, plus a trailing String.valueOf(R.mipmap.camera_zufang) entry
     * while fewer than four photos exist. The code tells the placeholder apart by whether
     * Integer.valueOf parses the entry: a resource id string is numeric, a file path is not.
     * Example: two photos give [pathA, pathB, placeholder] with size 3; four photos give four
     * paths and no placeholder.
     */
    private List<String> imagePaths = new ArrayList<String>();
    /**
     * Kept so the gallery and camera success callbacks can dismiss the chooser.
     */
    private AlertDialog pickDialog;
    /**
     * Area codes of the listing being edited; they are sent back unchanged unless the user picks a
     * new area.
     */
    String message1 = "";
    private List<EClasses> eClasses;
    /**
     * Set by onActivityResult and read only in edit mode, to choose between message1 and the
     * current location codes.
     */
    private boolean isAreaChanged = false;

    /**
     * The listing under edit; set only when postType is "change", and submitSale reads its id only
     * in that mode.
     */
    private ERentListRent dataBean;

    /**
     * Edit-mode setup. It wires both grids the same way initNewForm does, then splits the
     * "|"-joined server fields back into their inputs. Each split expects a fixed part count
     * (three for ER_DOOR and ER_TYPE, two for ER_FLOOR); fewer parts raise
     * ArrayIndexOutOfBoundsException. Example: ER_FLOOR "5|18" puts 5 in the floor box and 18 in
     * the total.
     */
    private void fillFormFromRent() {//当为修改数据的时候
        // Screens under 5.5 inches or at most 720 px wide get three facility columns instead of
        // the layout's own count.
        if (SunStarUtils.DialogUtils.getScreenInches(this) < 5.5 || SunStarUtils.DialogUtils.getScreenWidth(this) <= 720) {
            publishHomeSellSheshirec.setNumColumns(3);
        }
        publishHomeSellSheshirec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as the sheShiList index; the tap flips that item's
                // flag and the grid redraws.
                sheShiList.get(position).setCheck(!sheShiList.get(position).isCheck());
                sheShiAdapter.notifyDataSetChanged();
            }
        });
        imgAdapter = new ImgAdapter(imagePaths, this, new ImgAdapter.PhotoDeleteListener() {
            @Override
            public void onDelete(int position) {
                // If the last entry parses as a number, the placeholder is present and removing
                // the photo is enough. Otherwise the list was full with four photos, so the
                // placeholder is appended after the removal to bring back the camera cell.
                // Example: [a, b, c, d] with position 1 deleted becomes [a, c, d, placeholder].
                try {
                    //最后一项为相机图标时才能解析为数字
                    int s = Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                    imagePaths.remove(position);
                } catch (Exception e) {
                    imagePaths.remove(position);
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                }
                imgAdapter.notifyDataSetChanged();
            }
        });
        publishHomeSellGv.setAdapter(imgAdapter);
        publishHomeSellGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell reacts. When it is the placeholder it opens the camera/album
                // chooser; when it is a photo, four are already chosen and a toast says so.
                if (position == imagePaths.size() - 1 && imagePaths.get(imagePaths.size() - 1).equals(String.valueOf(R.mipmap.camera_zufang))) {
                    showDialog();
                } else if (position == imagePaths.size() - 1) {
                    Toast.makeText(PublishHomeSellActivity.this, "最多选择四张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sheShiAdapter = new ShiNeiSheShiAdapter(sheShiList, this);
        publishHomeSellSheshirec.setAdapter(sheShiAdapter);
        publishHomeSellHomename.setText(dataBean.getER_COMMUNITY());
        // ER_DOOR holds the three values for Shi, Ting and Wei joined by "|", the same format
        // submitSale builds for erDoor.
        String[] door = dataBean.getER_DOOR().split("\\|");
        publishHomeSellShi.setText(door[0]);
        publishHomeSellTing.setText(door[1]);
        publishHomeSellWei.setText(door[2]);
        publishHomeSellSq.setText(dataBean.getER_STRUCTURE_AREA());

        // Sex "1" selects publishHomeMan and anything else publishHomeWoman; ER_ID_CARD "1"
        // selects publishHomeSellMe. submitSale maps these back to "1" and "2".
        if (dataBean.getER_CONTACT_SEX().equals("1"))
            publishHomeMan.setSelected(true);
        else publishHomeWoman.setSelected(true);
        if (dataBean.getER_ID_CARD().equals("1"))
            publishHomeSellMe.setSelected(true);
        else publishHomeSellSeller.setSelected(true);

        publishHomeSellFloor.setText(dataBean.getER_FLOOR().split("\\|")[0]);
        publishHomeSellFloorTotal.setText(dataBean.getER_FLOOR().split("\\|")[1]);
        // The displayed price is ER_RENT divided by ER_STRUCTURE_AREA, kept to two decimals with
        // half-even rounding. Example: "1500000" over "120" gives 12500.00, shown as "12500.0"
        // after doubleValue. An area of "0" throws ArithmeticException.
        BigDecimal price = new BigDecimal(dataBean.getER_RENT()).divide(new BigDecimal(dataBean.getER_STRUCTURE_AREA()), 2, BigDecimal.ROUND_HALF_EVEN);
        publishHomeSellPrice.setText("" + price.doubleValue());
        publishHomeSellAbout.setText(dataBean.getER_DESCRIBE());
        publishHomeName.setText(dataBean.getER_CONTACT());
        publishHomePhonenumber.setText(dataBean.getER_CONTACT_PHONE());
        publishHomeSellChaoxiang.setText(dataBean.getER_TYPE().split("\\|")[0]);
        publishHomeSellTypezhuangxiu.setText(dataBean.getER_TYPE().split("\\|")[1]);
        publishHomeSellTypezhuzhai.setText(dataBean.getER_TYPE().split("\\|")[2]);
        // These names are matched against the facility list only once loadFacilities returns,
        // which happens after this method has run.
        tag = dataBean.getER_CONFIGURATION().split("\\|");
        publishHomeSellArea.setText(dataBean.getProvince() + "    " + dataBean.getCity() + "    " + dataBean.getArea());
        message1 = dataBean.getER_MESSAGE_1();
        // Fills the three option lists and appends the camera placeholder, so imagePaths starts
        // with the placeholder alone.
        initOptions();
    }

    /**
     * Facility names of the listing being edited; assigned only in edit mode and read only in edit
     * mode.
     */
    private String[] tag;

    /**
     * Fetches the facility classes and appends one unchecked shineiBean per name to sheShiList.
     * onCreate calls it after the form setup, so the adapter and, in edit mode, tag already exist
     * when the response arrives. Both callbacks close the progress dialog that onCreate opens just
     * before the call.
     */
    private void loadFacilities() {

        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm("http://www.housing-app.example/app/api/bank/eRent/getEClass", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                SunStarUtils.DialogUtils.dismissProgressDialog();
                eClasses = response.getData().geteClasses();
                for (int i = 0; i < eClasses.size(); i++) {
                    sheShiList.add(new shineiBean(eClasses.get(i).getEcName()));
                }

                // In edit mode, each stored name checks every list item with the same name; names
                // with no match are ignored.
                if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change"))
                    for (int i = 0; i < tag.length; i++)//当为修改数据时默认选中特征
                        for (int j = 0; j < sheShiList.size(); j++)
                            if (tag[i].equals(sheShiList.get(j).getName()))
                                sheShiList.get(j).setCheck(true);

                sheShiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request e, Exception exception) {
                SunStarUtils.DialogUtils.dismissProgressDialog();
                Toast.makeText(PublishHomeSellActivity.this, "网络访问失败", Toast.LENGTH_SHORT).show();
            }

        }, params);


    }

    /**
     * edits[i] is the input whose empty-field message uses editString[i]. Validation and
     * submitSale address fields by these positions: 0–6 are page-one inputs, 7 is
     * publishHomeSellPrice, 8 publishHomeName, 9 publishHomePhonenumber and 10 publishHomeCode.
     * Reordering one array without the other breaks both.
     */
    private EditText[] edits;
    private String[] editString;

    /**
     * 实例化一些对象
     */
    private void initObject() {
        edits = new EditText[]{publishHomeSellHomename,
                publishHomeSellShi,
                publishHomeSellTing,
                publishHomeSellWei,
                publishHomeSellSq,
                publishHomeSellFloor,
                publishHomeSellFloorTotal,
                publishHomeSellPrice,
                publishHomeName,
                publishHomePhonenumber,
                publishHomeCode};
        editString = new String[]{"小区名称",
                "室",
                "厅",
                "卫",
                "建筑面积",
                "楼层",
                "总层数",
                "意向售价",
                "联系人姓名",
                "手机号",
                "验证码"};

    }

    /**
     * New-listing setup: the same grid wiring as fillFormFromRent, with no fields pre-filled and
     * neither identity nor sex selected, so page validation forces the user to choose both.
     */
    private void initNewForm() {
        if (SunStarUtils.DialogUtils.getScreenInches(this) < 5.5 || SunStarUtils.DialogUtils.getScreenWidth(this) <= 720) {
            publishHomeSellSheshirec.setNumColumns(3);
        }
        sheShiAdapter = new ShiNeiSheShiAdapter(sheShiList, this);
        publishHomeSellSheshirec.setAdapter(sheShiAdapter);
        publishHomeSellSheshirec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sheShiList.get(position).setCheck(!sheShiList.get(position).isCheck());
                sheShiAdapter.notifyDataSetChanged();
            }
        });
        imgAdapter = new ImgAdapter(imagePaths, this, new ImgAdapter.PhotoDeleteListener() {
            @Override
            public void onDelete(int position) {
                try {
                    //最后一项为相机图标时才能解析为数字
                    int s = Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                    imagePaths.remove(position);
                } catch (Exception e) {
                    imagePaths.remove(position);
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                }
                imgAdapter.notifyDataSetChanged();
            }
        });
        publishHomeSellGv.setAdapter(imgAdapter);
        publishHomeSellGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imagePaths.size() - 1 && imagePaths.get(imagePaths.size() - 1).equals(String.valueOf(R.mipmap.camera_zufang))) {
                    showDialog();
                } else if (position == imagePaths.size() - 1) {
                    Toast.makeText(PublishHomeSellActivity.this, "最多选择四张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        initOptions();
        // The refreshes run after initOptions has put the placeholder into imagePaths, so the
        // camera cell appears.
        sheShiAdapter.notifyDataSetChanged();
        imgAdapter.notifyDataSetChanged();
        publishHomeSellMe.setSelected(false);
        publishHomeMan.setSelected(false);

    }


    /**
     * Every option carries value "0"; only the label matters, since the popup listeners copy the
     * label into the text view. A second call would duplicate every option and add a second
     * placeholder, so each setup path calls it exactly once.
     */
    private void initOptions() {
        orientationOptions.add(new FilterOption("0", "朝东"));
        orientationOptions.add(new FilterOption("0", "朝西"));
        orientationOptions.add(new FilterOption("0", "朝南"));
        orientationOptions.add(new FilterOption("0", "朝北"));
        orientationOptions.add(new FilterOption("0", "南北"));
        decorationOptions.add(new FilterOption("0", "精装修"));
        decorationOptions.add(new FilterOption("0", "普通装修"));
        decorationOptions.add(new FilterOption("0", "毛坯房"));
        houseTypeOptions.add(new FilterOption("0", "普通住宅"));
        houseTypeOptions.add(new FilterOption("0", "公寓"));
        houseTypeOptions.add(new FilterOption("0", "别墅"));
        houseTypeOptions.add(new FilterOption("0", "平房"));
        houseTypeOptions.add(new FilterOption("0", "洋房"));
        houseTypeOptions.add(new FilterOption("0", "四合院"));
        houseTypeOptions.add(new FilterOption("0", "其他"));
        imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
    }

    /**
     * Opened only from the placeholder cell; item 0 starts the camera and item 1 the album. Only
     * the success callbacks below dismiss it, through pickDialog.
     */
    private void showDialog() {
        pickDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"相机", "相册",}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            zhaopian();
                        } else {
                            showPhotoSelect();
                        }
                    }
                }).show();
    }

    /**
     * 选择相册
     */
    private void showPhotoSelect() {
        GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
                // size - 1 is the photo count before this pick, because the placeholder is last.
                // When the pick brings the total to exactly four, the placeholder is dropped for
                // good; otherwise it is moved back to the end. Example: [a, placeholder] plus
                // three photos gives 1 + 3 = 4 and ends as [a, b, c, d].
                if (imagePaths.size() - 1 + photoList.size() == 4) {
                    imagePaths.remove(imagePaths.size() - 1);
                    for (int i = 0; i < photoList.size(); i++)
                        imagePaths.add(photoList.get(i).getPhotoPath());
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    for (int i = 0; i < photoList.size(); i++)
                        imagePaths.add(photoList.get(i).getPhotoPath());
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                }
                imgAdapter.notifyDataSetChanged();
                pickDialog.dismiss();
            }
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Toast.makeText(PublishHomeSellActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // Caps the album pick at the free slots: with [a, b, placeholder], 4 - (3 - 1) = 2 more
        // photos may be chosen.
        GalleryFinal.openGalleryMuti(1, 4 - (imagePaths.size() - 1), callback);
    }

    private void zhaopian() {
        GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
                // The camera adds one photo. Size 4 here means three photos plus the placeholder,
                // so the new photo takes the last slot and no placeholder is re-added. Any smaller
                // size replaces the placeholder and appends it again; for example, [a,
                // placeholder] becomes [a, b, placeholder].
                if (imagePaths.size() != 4) {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(photoList.get(0).getPhotoPath());
                    imagePaths.add(String.valueOf(R.mipmap.camera_zufang));
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(photoList.get(0).getPhotoPath());
                }
                imgAdapter.notifyDataSetChanged();
                pickDialog.dismiss();
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Toast.makeText(PublishHomeSellActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        GalleryFinal.openCamera(0, callback);
    }

    private List<String> imgLink = new ArrayList<>();
    /**
     * Position in imagePaths of the image being uploaded; it starts at -1 so the first step
     * uploads entry 0.
     */
    private int index = -1;
    /**
     * Uploaded names, each followed by a comma; submitSale trims the final comma before sending
     * erImg.
     */
    private String pathPic = "";

    /**
     * Each success callback calls this method again, so the chain runs one upload at a time and
     * ends at the first call whose next entry is missing or is the placeholder; that call runs
     * submitSale. Trace with [a, b, placeholder]: index 0 uploads a, then index 1 uploads b. Its
     * callback sees index == size - 2, moves index to 2, and the next call finds no further entry
     * and submits.
     */
    private void uploadNextImage() {
        if (index < imagePaths.size() - 1 && !imagePaths.get(index + 1).equals(String.valueOf(R.mipmap.camera_zufang))) {
            index++;
            File file = new File(imagePaths.get(index));
            try {
                OkHttpClientManager.uploadFile("http://www.housing-app.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The stored name drops the response's first character and its last three.
                        // Example: a 12-character response keeps characters 1 through 8.
                        imgLink.add(response.substring(1, response.length() - 3));
                        pathPic += response.substring(1, response.length() - 3) + ",";
                        // Both branches end in submitSale after the last photo; moving index past
                        // the placeholder only makes the next call fail its first test instead of
                        // its second. When the last entry is a path (four photos), Integer.valueOf
                        // throws and the catch continues the chain.
                        try {
                            //最后一项为相机图标时，传完最后一张图片后跳过它
                            int a = Integer.valueOf(imagePaths.get(imagePaths.size() - 1));
                            if (index == imagePaths.size() - 2) {
                                index++;
                                uploadNextImage();
                            } else {
                                uploadNextImage();
                            }
                        } catch (Exception e) {
                            uploadNextImage();
                        }
                    }

                    @Override
                    public void onError(Request e, Exception exception) {
                        SunStarUtils.DialogUtils.dismissProgressDialog();
                        // Steps index back to the failed image, so a later tap that restarts the
                        // chain uploads it again; names already in pathPic are kept.
                        index--;
                        Toast.makeText(PublishHomeSellActivity.this, "数据提交失败", Toast.LENGTH_SHORT).show();
                    }
                }, file, "file");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else submitSale();
    }

    /**
     * Builds the form from the inputs and posts it, to the update endpoint in edit mode and the
     * release endpoint otherwise. Multi-part values are joined with "|", matching the splits in
     * fillFormFromRent.
     */
    private void submitSale() {
        // Hides the soft keyboard first; peekDecorView returns null when the window has no decor
        // view yet, hence the check.
        View v = getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // submitting stays true until the post's callback runs, so taps during the request only
        // show a toast. A failed photo upload never reaches this point and leaves the flag false.
        if (submitting) {
            Toast.makeText(PublishHomeSellActivity.this, "数据提交中，请勿重复提交", Toast.LENGTH_SHORT).show();
            return;
        } else
            submitting = true;


        Map<String, String> params = new HashMap<>();
        // "1" means publishHomeSellMe is selected and "2" covers anything else, including no
        // selection.
        if (publishHomeSellMe.isSelected()) params.put("erIdCard", "1");
        else params.put("erIdCard", "2");
        params.put("erCommunity", edits[0].getText().toString());
        params.put("erDoor", edits[1].getText().toString() + "|" + edits[2].getText().toString() + "|" + edits[3].getText().toString());
        params.put("erStructureArea", edits[4].getText().toString());
        params.put("erContact", edits[8].getText().toString());
        if (publishHomeMan.isSelected()) params.put("erContactSex", "1");
        else params.put("erContactSex", "2");
        params.put("erContactPhone", edits[9].getText().toString());
        params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        params.put("erFloor", edits[5].getText().toString() + "|" + edits[6].getText().toString());
        params.put("erType", publishHomeSellChaoxiang.getText().toString() + "|" + publishHomeSellTypezhuangxiu.getText().toString() + "|" + publishHomeSellTypezhuzhai.getText().toString());
        // Checked facility names joined with "|"; the trailing bar is trimmed below. With nothing
        // checked the string is empty, substring(0, -1) throws, and the empty string is sent.
        String facility = "";
        for (int i = 0; i < sheShiList.size(); i++) {
            if (sheShiList.get(i).isCheck())//如果被选中添加到字符串尾
                facility += sheShiList.get(i).getName() + "|";
        }
        try {
            facility = facility.substring(0, facility.length() - 1);
        } catch (Exception e) {
        }
        params.put("erConfiguration", facility);
        params.put("erRent", edits[7].getText().toString());
        // With no uploaded photos pathPic is empty, substring throws, and erImg is left out of the
        // request entirely.
        try {
            params.put("erImg", pathPic.substring(0, pathPic.length() - 1));
        } catch (Exception e) {
        }
        params.put("erDescribe", publishHomeSellAbout.getText().toString());
        // erMessage1 carries province|city|county codes from StaticBean.myLocation. The exception
        // is edit mode with an unchanged area, where the codes loaded with the listing are sent
        // back.
        if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {//当为修改数据的时候
            if (isAreaChanged) {//如果所在地发生变化
                String areaCodes = StaticBean.myLocation.getProvinceCode() + "|" + StaticBean.myLocation.getCityCode() + "|" + StaticBean.myLocation.getCountyCode();
                params.put("erMessage1", areaCodes);
            } else {
                params.put("erMessage1", message1);
            }
        } else {
            String areaCodes = StaticBean.myLocation.getProvinceCode() + "|" + StaticBean.myLocation.getCityCode() + "|" + StaticBean.myLocation.getCountyCode();
            params.put("erMessage1", areaCodes);
        }
        params.put("erMessage2", "");
        params.put("code", edits[10].getText().toString());
        params.put("reTelphone", edits[9].getText().toString());

        String url = "";
        // Edit mode adds the listing id and uses the update endpoint.
        if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {
            params.put("erId", dataBean.getER_ID());
            url = "http://www.housing-app.example/app/api/bank/eRent/rentUpdate";
        } else
            url = "http://www.housing-app.example/app/api/bank/eRent/releaseSale";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                submitting = false;
                SunStarUtils.DialogUtils.dismissProgressDialog();
                // Status 0 closes the form; the server's message is shown in every case.
                if (response.getMsg().getStatus() == 0) {
                    finish();
                }
                Toast.makeText(PublishHomeSellActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Request e, Exception exception) {
                submitting = false;
                SunStarUtils.DialogUtils.dismissProgressDialog();
                Toast.makeText(PublishHomeSellActivity.this, "服务器接口错误 " + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }, params);

    }

    /**
     * Guards submitSale against a second post while one is in flight.
     */
    private boolean submitting = false;

    /**
     * On page two, back returns to page one instead of leaving; the button text is what tells the
     * pages apart.
     */
    @Override
    public void onBackClick() {
        if (publishHomeSellNext.getText().toString().equals("下一步"))
            finish();
        else {
            publishHomeLeaseSc.setVisibility(View.VISIBLE);
            publichsLeaseIncludeLayout.setVisibility(View.GONE);
            publishHomeSellNext.setText("下一步");
        }
    }

    @Override
    public void onRightClick() {
        // The title bar's right action opens MyHomePublishActivity.
        startActivity(new Intent(PublishHomeSellActivity.this, MyHomePublishActivity.class).putExtra("", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_home_sell;
    }

    @Override
    public boolean isShowTitle() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "发布出售信息";
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Any RESULT_OK result, whatever its request code, is taken as a new area choice. The names
     * shown are read from StaticBean.myLocation, which submitSale also reads for the codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isAreaChanged = true;
            publishHomeSellArea.setText(StaticBean.myLocation.getProvinceName() + "  " + StaticBean.myLocation.getCityName() + "  " + StaticBean.myLocation.getCountyName());
        }

    }

    /**
     * The hardware back key behaves the same as onBackClick.
     */
    @Override
    public void onBackPressed() {
        if (publishHomeSellNext.getText().toString().equals("下一步"))
            finish();
        else {
            publishHomeLeaseSc.setVisibility(View.VISIBLE);
            publichsLeaseIncludeLayout.setVisibility(View.GONE);
            publishHomeSellNext.setText("下一步");
        }
    }

    /**
     * 朝向、装修类型、住宅类型的选项
     */
    private List<FilterOption> orientationOptions = new ArrayList<>();
    /**
     * These lists start empty and are filled by initOptions; each picker popup shows one of them.
     */
    private List<FilterOption> decorationOptions = new ArrayList<>();
    private List<FilterOption> houseTypeOptions = new ArrayList<>();

    /**
     * Order matters. Views are bound before either setup path touches them, initObject builds the
     * edits array used by every later validation, and the progress dialog opened here is closed by
     * loadFacilities' callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setRightVisible(true);
        setRightText("我的发布");
        // Edit mode makes contact name and phone non-focusable and hides the verification row;
        // onClick also blocks sex changes in this mode.
        if (getIntent().getStringExtra("postType") != null && getIntent().getStringExtra("postType").equals("change")) {
            dataBean = (ERentListRent) getIntent().getSerializableExtra("data");
            fillFormFromRent();
            publishHomeName.setFocusable(false);
            publishHomePhonenumber.setFocusable(false);
            publishHomeCodeLv.setVisibility(View.GONE);
        } else
            initNewForm();
        initObject();
        SunStarUtils.DialogUtils.showProgressDialog(this, "获取数据中，请稍后");
        loadFacilities();
    }


    /**
     * One handler for every clickable view the ViewBinder wires; the branch is picked by view id.
     */
    @OnClick({R.id.publish_home_sell_me, R.id.publish_home_sell_seller, R.id.publish_home_sell_chaoxiang, R.id.publish_home_sell_typezhuangxiu, R.id.publish_home_sell_typezhuzhai,
            R.id.publish_home_man, R.id.publish_home_woman, R.id.publish_home_getcode, R.id.publish_home_sell_next, R.id.publish_home_complete, R.id.publish_home_sell_choise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_home_sell_choise:
                Intent intent = new Intent(PublishHomeSellActivity.this, AreaChoiseActivity.class);
                intent.putExtra("visi", 1);
                // Request code 3; onActivityResult does not check it.
                startActivityForResult(intent, 3);
                break;
            case R.id.publish_home_sell_me:
                publishHomeSellMe.setSelected(true);
                publishHomeSellSeller.setSelected(false);
                break;
            case R.id.publish_home_sell_seller:
                publishHomeSellMe.setSelected(false);
                publishHomeSellSeller.setSelected(true);
                break;
            case R.id.publish_home_sell_chaoxiang://朝向
                // The popup lists orientationOptions, anchored to the tapped view. Only the chosen
                // label is kept, so the text shown is also the value submitSale sends in erType.
                FilterPopupWindow filterPopupWindow = new FilterPopupWindow(this, orientationOptions, view, "#f5f5f5", new popup.FilterSelectListener() {
                    @Override
                    public void onSelect(String value, String label) {
                        publishHomeSellChaoxiang.setText(label);
                    }
                });
                filterPopupWindow.show();
                break;
            case R.id.publish_home_sell_typezhuangxiu://装修类型
                FilterPopupWindow filterPopupWindow2 = new FilterPopupWindow(this, decorationOptions, view, "#f5f5f5", new popup.FilterSelectListener() {
                    @Override
                    public void onSelect(String value, String label) {
                        publishHomeSellTypezhuangxiu.setText(label);
                    }
                });
                filterPopupWindow2.show();
                break;
            case R.id.publish_home_sell_typezhuzhai://住宅类型
                FilterPopupWindow filterPopupWindow3 = new FilterPopupWindow(this, houseTypeOptions, view, "#f5f5f5", new popup.FilterSelectListener() {
                    @Override
                    public void onSelect(String value, String label) {
                        publishHomeSellTypezhuzhai.setText(label);
                    }
                });
                filterPopupWindow3.show();
                break;
            case R.id.publish_home_man:
                // Sex can change only when postType is not "change"; the condition reduces to that
                // one test.
                if (getIntent().getStringExtra("postType") == null ||
                        (getIntent().getStringExtra("postType") != null && !getIntent().getStringExtra("postType").equals("change"))) {
                    publishHomeMan.setSelected(true);
                    publishHomeWoman.setSelected(false);
                }
                break;
            case R.id.publish_home_woman:
                if (getIntent().getStringExtra("postType") == null ||
                        (getIntent().getStringExtra("postType") != null && !getIntent().getStringExtra("postType").equals("change"))) {
                    publishHomeMan.setSelected(false);
                    publishHomeWoman.setSelected(true);
                }
                break;
            case R.id.publish_home_getcode:
                // A code is requested only for a number that isMobileNumber accepts; the button
                // then counts down 60 s in 1 s ticks.
                if (SunStarUtils.DialogUtils.isMobileNumber(publishHomePhonenumber.getText().toString())) {
                    sendSmsCode();
                    new SunStarUtils.CodeCountDownTimer(60000L, 1000L, publishHomeGetcode).start();
                } else Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                break;
            case R.id.publish_home_sell_next:
                // Text "下一步" means page one is showing: validate it and move to page two. Any
                // other text means page two: validate the contact fields and start the upload
                // chain.
                if (publishHomeSellNext.getText().toString().equals("下一步")) {
                    // An identity must be chosen first. The loop then requires indexes 0–6, every
                    // page-one text input except price, which is checked separately below.
                    if (publishHomeSellSeller.isSelected() || publishHomeSellMe.isSelected()) {
                        //检查小区名称、户型、面积、楼层是否填写
                        for (int i = 0; i < 7; i++) {
                            if (edits[i].getText().toString().equals("")) {
                                Toast.makeText(PublishHomeSellActivity.this, editString[i] + "不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The floor must not exceed the total floors: 12 of 10 is rejected, while
                        // 10 of 10 passes.
                        if (Integer.parseInt(edits[5].getText().toString()) > Integer.parseInt(edits[6].getText().toString())) {
                            Toast.makeText(this, "楼层数不能大于总层数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A picker still showing its default label means nothing was chosen.
                        if (publishHomeSellChaoxiang.getText().toString().equals("朝向")) {
                            Toast.makeText(PublishHomeSellActivity.this, "请选择朝向", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (publishHomeSellTypezhuangxiu.getText().toString().equals("装修类型")) {
                            Toast.makeText(PublishHomeSellActivity.this, "请选择装修类型", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (publishHomeSellTypezhuzhai.getText().toString().equals("住宅类型")) {
                            Toast.makeText(PublishHomeSellActivity.this, "请选择住宅类型", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (publishHomeSellArea.getText().toString().trim().equals("")) {
                            Toast.makeText(PublishHomeSellActivity.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (publishHomeSellPrice.getText().toString().trim().equals("")) {
                            Toast.makeText(PublishHomeSellActivity.this, "意向售价不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (publishHomeSellAbout.getText().toString().trim().equals("")) {
                            Toast.makeText(PublishHomeSellActivity.this, "房源描述不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showPublishChange();
                    } else
                        Toast.makeText(PublishHomeSellActivity.this, "请选择身份", Toast.LENGTH_SHORT).show();
                } else {
                    // Checks indexes 8 to 10 for a new listing, and 8 to 9 in edit mode, where the
                    // code row is hidden. With 11 edits, the bound 11 - 1 = 10 skips the code.
                    for (int i = 8; i < edits.length - ("change".equals(getIntent().getStringExtra("postType")) ? 1 : 0); i++) {
                        if (edits[i].getText().toString().equals("")) {
                            Toast.makeText(PublishHomeSellActivity.this, editString[i] + "不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    uploadNextImage();
                }
                break;
            case R.id.publish_home_complete:
                if (publishHomeName.getText().toString().trim().equals("")) {
                    Toast.makeText(PublishHomeSellActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (publishHomeMan.isSelected() || publishHomeWoman.isSelected()) {
                    // Checks only name and phone (indexes 8 and 9); the code is tested next, and
                    // only when no postType extra was passed.
                    for (int i = 8; i < edits.length - 1; i++) {
                        if (edits[i].getText().toString().equals("")) {
                            Toast.makeText(PublishHomeSellActivity.this, editString[i] + "不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if ((getIntent().getStringExtra("postType") == null && getIntent().getStringExtra("postType") == null) && publishHomeCode.getText().toString().equals("")) {
                        Toast.makeText(PublishHomeSellActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // If imagePaths[0] parses as a number it is the placeholder, so no photo was
                    // chosen and the form is posted directly. Otherwise Integer.valueOf throws and
                    // the upload chain starts under a progress dialog.
                    try {
                        int a = Integer.valueOf(imagePaths.get(0));
                        //没有选择图片，直接提交数据
                        submitSale();
                    } catch (Exception e) {
                        //先上传图片，完成后提交数据
                        SunStarUtils.DialogUtils.showProgressDialog(this, "提交数据中，请稍等");
                        uploadNextImage();
                    }

                } else {
                    Toast.makeText(PublishHomeSellActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;

                }

                break;
        }
    }

    /**
     * Switches to page two and relabels the button, which sets the state that the back handlers
     * and onClick test.
     */
    private void showPublishChange() {
        publishHomeLeaseSc.setVisibility(View.GONE);
        publichsLeaseIncludeLayout.setVisibility(View.VISIBLE);
        publishHomeSellNext.setText("立即发布");
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // Posts the phone number and toasts the server's description, or a fixed message on
        // network failure. The countdown started in onClick runs whatever the result.
        Map<String, String> params = new HashMap<>();
        params.put("telphone", publishHomePhonenumber.getText().toString());
        OkHttpClientManager.postForm("http://www.housing-app.example/app/api/bank/eRent/GetPushSMS", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                Toast.makeText(PublishHomeSellActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Request e, Exception exception) {
                Toast.makeText(PublishHomeSellActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

        }, params);
    }
}
