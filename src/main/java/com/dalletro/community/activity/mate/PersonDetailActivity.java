/*
 * Shows one dating member's profile as a read-only detail screen and lets the viewer go on to send
 * that member a message. onCreate sets the layout, creates the progress indicator and binds the
 * views. initViews then sets the title and click handling, and initData reads the gdmId extra and
 * starts loadMemberDetail. The request runs through OkHttpClientManager. On status 0 its callback
 * turns each response field into text, mapping numeric codes to labels and empty values to 未填写,
 * and fills the image grid. memberId and context are shared between the load and the message
 * button.
 */
package com.dalletro.community.activity.mate;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.FriendMemberBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.community.adapter.HeadImageGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View fields are package-visible so Butter Knife can assign and clear them. None may be touched
 * before binding in onCreate.
 */
public class PersonDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * Layout rows use LinearLayout fields, and the value text sits in the TextView declared right
     * after each one; only the TextViews get text from the response.
     */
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
    @BindView(R.id.status_name)
    TextView nameEdit;
    @BindView(R.id.personal_details_id_number)
    LinearLayout peopleIdLly;
    @BindView(R.id.status_id_number)
    TextView idTv;
    /**
     * These TextViews have no bound row and are written directly from the response.
     */
    @BindView(R.id.status_sex_status)
    TextView status_sex_status;
    @BindView(R.id.status_birthday_status)
    TextView status_birthday_status;
    @BindView(R.id.status_workarea_status)
    TextView status_workarea_status;
    @BindView(R.id.personal_details_home_address)
    LinearLayout homeAddressLly;
    @BindView(R.id.status_home_address)
    TextView addressTv;
    @BindView(R.id.personal_details_soliloquy)
    LinearLayout soliloquyLly;
    @BindView(R.id.status_soliloquy)
    TextView solioquyTv;
    @BindView(R.id.personal_details_nation)
    LinearLayout nationLly;
    @BindView(R.id.status_nation)
    TextView nationTv;
    @BindView(R.id.personal_details_hometown)
    LinearLayout hometownLly;
    @BindView(R.id.status_hometown)
    TextView hometownTv;
    @BindView(R.id.personal_details_zodiac)
    LinearLayout zodiacLly;
    @BindView(R.id.status_zodiac)
    TextView zodiacTv;
    @BindView(R.id.status_constellation)
    TextView constellationTv;
    @BindView(R.id.status_blood_type)
    TextView bloodTypeTv;
    @BindView(R.id.status_somatotypes)
    TextView somatoTypesTv;
    @BindView(R.id.status_weight)
    TextView status_weight;
    @BindView(R.id.status_profession)
    TextView status_profession;
    @BindView(R.id.status_purchase)
    TextView status_purchase;
    @BindView(R.id.status_buy_car)
    TextView status_buy_car;
    @BindView(R.id.status_mastering_languages)
    TextView status_mastering_languages;
    @BindView(R.id.status_schooltag)
    TextView status_schooltag;
    @BindView(R.id.status_major)
    TextView status_major;
    @BindView(R.id.status_details_faith)
    TextView status_details_faith;
    @BindView(R.id.status_daily_life_system)
    TextView status_daily_life_system;
    @BindView(R.id.status_without_children)
    TextView status_without_children;
    @BindView(R.id.status_appearance)
    TextView status_appearance;
    @BindView(R.id.status_smoking)
    TextView status_smoking;
    @BindView(R.id.status_drinking)
    TextView status_drinking;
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
    TextView status_intention_to_age;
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
     * Tapping this view opens SendMessageActivity for the member shown on screen.
     */
    @BindView(R.id.liuyan_tv)
    TextView liuyan_tv;

    /**
     * Gets a HeadImageGridAdapter only when the response lists image names; otherwise it keeps no
     * adapter.
     */
    @BindView(R.id.goods_comment_gridview)
    MyGridView goods_comment_gridview;

    /**
     * Holds the launch intent after initData, and is replaced by the outgoing message intent when
     * liuyan_tv is tapped.
     */
    private Intent intent;
    /**
     * Set to this activity in initData. The network callbacks and the grid adapter use it, so it
     * must be set before loadMemberDetail runs.
     */
    private Context context;
    /**
     * Rebuilt on each successful response that lists images.
     */
    private HeadImageGridAdapter adapter;
    /**
     * Created in onCreate before initData, because loadMemberDetail calls show on it immediately.
     */
    private ProgressUtil progressUtil;
    /**
     * Member id from the gdmId extra. It stays null if the extra is absent and is forwarded as-is
     * to the message screen.
     */
    private String memberId;
    /**
     * Full image URLs built from the comma-separated names in the response.
     */
    private List<String> imageUrls;

    /**
     * Shows the progress indicator and posts the id as a form field; both the error path and the
     * response path dismiss the indicator. Views change only inside the callback, so this method
     * returns before any text is set.
     */
    public void loadMemberDetail(String id) {
        this.progressUtil.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The id goes in the form body under the key id, and the callback's type parameter makes
        // FriendMemberBean the response type handed to onResponse.
        OkHttpClientManager.postForm("http://www.community.example/ggw/api/dating/gDating/gDatingMemberDetail", new OkHttpClientManager.ResultCallback<FriendMemberBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Any request failure shows the same generic retry toast, and the views keep their
                // layout text.
                ToastUtils.showToast(PersonDetailActivity.this.context, "网络请求错误，请稍后再试");
                PersonDetailActivity.this.progressUtil.dismiss();
            }
            @Override
            public void onResponse(FriendMemberBean friendMemberBean) {
                handleMemberDetail(friendMemberBean);
            }

            // Dismisses the indicator first, so it disappears whatever the status. A nonzero
            // status only shows the server's description. Status 0 fills every view from the
            // member, work, family and spouse records in data.
            public void handleMemberDetail(FriendMemberBean friendMemberBean) {
                PersonDetailActivity.this.progressUtil.dismiss();
                // Holds the spouse marriage code translated to 0–3; -1 means no code matched,
                // which falls to the default label further down.
                int intType = -1;
                if (friendMemberBean.getMsg().getStatus() != 0) {
                    ToastUtils.showToast(PersonDetailActivity.this.context, friendMemberBean.getMsg().getDesc());
                } else {
                    FriendMemberBean.DataBean data = friendMemberBean.getData();

                    // TextUtils.isEmpty treats null and "" alike, so either one shows 未填写.
                    if (TextUtils.isEmpty(data.getGDatingMember().getGdmRecord())) {
                        educationEdit.setText("未填写");
                    } else {
                        educationEdit.setText(data.getGDatingMember().getGdmRecord());
                    }

                    // The real name is set exactly as returned, with no empty check.
                    nameEdit.setText(data.getGDatingMember().getGdmRealName());
                    if (data.getGDatingMember().getGdmIncome() == "") {
                        monthlyEdit.setText("未填写");
                    } else {
                        // Income codes 1 to 6 run from the highest band to the lowest, e.g. "3"
                        // shows 8000-10000. A code outside 1–6 matches no case and leaves the text
                        // unchanged.
                        switch (data.getGDatingMember().getGdmIncome()) {
                            case "1":
                                monthlyEdit.setText("20000以上");
                                break;
                            case "2":
                                monthlyEdit.setText("10000-20000");
                                break;
                            case "3":
                                monthlyEdit.setText("8000-10000");
                                break;
                            case "4":
                                monthlyEdit.setText("5000-8000");
                                break;
                            case "5":
                                monthlyEdit.setText("2000-5000");
                                break;
                            case "6":
                                monthlyEdit.setText("2000以下");
                                break;

                        }

                    }
                    // Heights are centimetre strings, and 150 and 210 are the open-ended limits of
                    // the range.
                    if (TextUtils.isEmpty(data.getGDatingMember().getGdmHeight())) {
                        statureEdit.setText("未填写");
                    } else {
                        // The equals test guarantees that one of the two switch cases matches:
                        // "150" shows 150cm以下 and "210" shows 210cm以上. Any other value, such as
                        // "172", shows 172cm.
                        if (data.getGDatingMember().getGdmHeight().equals("150") ||
                                data.getGDatingMember().getGdmHeight().equals("210")) {
                            switch (data.getGDatingMember().getGdmHeight()) {
                                case "150":
                                    statureEdit.setText(data.getGDatingMember().getGdmHeight() + "cm以下");
                                    break;
                                case "210":
                                    statureEdit.setText(data.getGDatingMember().getGdmHeight() + "cm以上");
                                    break;

                            }
                        } else {
                            statureEdit.setText(data.getGDatingMember().getGdmHeight() + "cm");
                        }
                    }
                    if ("" + data.getGDatingMember().getGdmIdCard() == "") {
                        idTv.setText("未填写");
                    } else {
                        String str = data.getGDatingMember().getGdmIdCard();
                        // An 18-character id has characters 6 to 13 masked. For
                        // ABCDEF12345678WXYZ, substring(6, 14) is 12345678 and the text becomes
                        // ABCDEF********WXYZ. Ids of other lengths are shown unmasked.
                        if (data.getGDatingMember().getGdmIdCard().length() == 18) {
                            idTv.setText(str.replace(str.substring(6, 14), "********"));
                        } else {
                            idTv.setText(str);
                        }
                    }

                    // A String switch needs a non-null value. Code 1 shows 男 and code 2 shows 女;
                    // both "" and any other code show 未填写.
                    switch (data.getGDatingMember().getGdmSex()) {
                        case "1":
                            status_sex_status.setText("男");
                            break;
                        case "2":
                            status_sex_status.setText("女");
                            break;
                        case "":
                            status_sex_status.setText("未填写");
                            break;
                        default:
                            status_sex_status.setText("未填写");
                            break;
                    }
                    //生日
                    status_birthday_status.setText(data.getGDatingMember().getGdmBirthday());//生日
                    // Province, city and area are joined with no separator, so the text reads as
                    // one continuous run.
                    status_workarea_status.setText(data.getProvinceRegion() + data.getCityRegion() + data.getAreaRegion());//现在所在区域
                    solioquyTv.setText(data.getGDatingMember().getGdmMonologue());//独白
                    // Marriage codes map as 1 to 未婚, 2 to 离异 and 3 to 丧偶; empty or unknown codes
                    // show 未填写. The value must be non-null for the switch.
                    switch (data.getGDatingMember().getGdmMarriage()) {//婚姻状态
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

                    if (TextUtils.isEmpty(data.getGDatingMember().getGdmAddress())) {
                        addressTv.setText("未填写");
                    } else {
                        addressTv.setText(data.getGDatingMember().getGdmAddress());
                    }

                    // equals("") calls a method on the value, so the national field must be
                    // non-null here.
                    if (data.getGMemberWork().getGmwNational().equals("")) {
                        nationTv.setText("未填写");
                    } else {
                        nationTv.setText(data.getGMemberWork().getGmwNational());
                    }

                    if (data.getProvinceHome() == "" && data.getCityHome() == ""
                            && data.getAreaHome() == "") {
                        hometownTv.setText("未填写");
                    } else {
                        hometownTv.setText(data.getProvinceHome() + data.getCityHome() + data.getAreaHome());
                    }

                    if (data.getGMemberWork().getGmwAnimalSign() == "") {
                        zodiacTv.setText("未填写");
                    } else {
                        zodiacTv.setText(data.getGMemberWork().getGmwAnimalSign());
                    }

                    if (data.getGMemberWork().getGmwConstellation() == "") {
                        constellationTv.setText("未填写");
                    } else {
                        constellationTv.setText(data.getGMemberWork().getGmwConstellation());
                    }


                    if (data.getGMemberWork().getGmwBloodType() == "") {
                        bloodTypeTv.setText("未填写");
                    } else {
                        bloodTypeTv.setText(data.getGMemberWork().getGmwBloodType());
                    }


                    if (data.getGMemberWork().getGmwSize() == "") {
                        somatoTypesTv.setText("未填写");
                    } else {
                        somatoTypesTv.setText(data.getGMemberWork().getGmwSize());
                    }

                    if (data.getGMemberWork().getGmwWeight() == "") {
                        status_weight.setText("未填写");
                    } else {
                        status_weight.setText(data.getGMemberWork().getGmwWeight());
                    }

                    if (data.getGMemberWork().getGmwIndustry() == "") {
                        status_profession.setText("未填写");
                    } else {
                        status_profession.setText(data.getGMemberWork().getGmwIndustry());
                    }

                    if (data.getGMemberWork().getGmwHouse() == "") {
                        status_purchase.setText("未填写");
                    } else {
                        status_purchase.setText(data.getGMemberWork().getGmwHouse());
                    }

                    if (data.getGMemberWork().getGmwCar() == "") {
                        status_buy_car.setText("未填写");
                    } else {
                        status_buy_car.setText(data.getGMemberWork().getGmwCar());
                    }

                    if (data.getGMemberWork().getGmwLanguage() == "") {
                        status_mastering_languages.setText("未填写");
                    } else {
                        status_mastering_languages.setText(data.getGMemberWork().getGmwLanguage());
                    }

                    if (data.getGMemberWork().getGmwSchool() == "") {
                        status_schooltag.setText("未填写");
                    } else {
                        status_schooltag.setText(data.getGMemberWork().getGmwSchool());
                    }

                    if (data.getGMemberWork().getGmwProfessional() == "") {
                        status_major.setText("未填写");
                    } else {
                        status_major.setText(data.getGMemberWork().getGmwProfessional());
                    }

                    if (data.getGMemberWork().getGmwReligious() == "") {
                        status_details_faith.setText("未填写");
                    } else {
                        status_details_faith.setText(data.getGMemberWork().getGmwReligious());
                    }

                    if (data.getGMemberWork().getGmwWorkRest() == "") {
                        status_daily_life_system.setText("未填写");
                    } else {
                        status_daily_life_system.setText(data.getGMemberWork().getGmwWorkRest());
                    }

                    if (data.getGMemberWork().getGmwHasChildren() == "") {
                        status_without_children.setText("未填写");
                    } else {
                        status_without_children.setText(data.getGMemberWork().getGmwHasChildren());
                    }

                    if (data.getGMemberWork().getGmwLooks() == "") {
                        status_appearance.setText("未填写");
                    } else {
                        status_appearance.setText(data.getGMemberWork().getGmwLooks());
                    }

                    // Smoking is the only work-record field decoded from a code: 1 shows 吸烟, 2
                    // shows 不吸烟, and anything else shows 未填写.
                    switch (data.getGMemberWork().getGmwHasSmoking()) {
                        case "1":
                            status_smoking.setText("吸烟");
                            break;
                        case "2":
                            status_smoking.setText("不吸烟");
                            break;
                        case "":
                            status_smoking.setText("未填写");
                            break;
                        default:
                            status_smoking.setText("未填写");
                            break;
                    }

                    if (data.getGMemberWork().getGmwHasDrinking() == "") {
                        status_drinking.setText("未填写");
                    } else {
                        status_drinking.setText(data.getGMemberWork().getGmwHasDrinking());
                    }

                    // Family fields are shown as the server sends them, with 未填写 in place of an
                    // empty value.
                    if (data.getGMemberFamily().getGmfHomeRanking() == "") {
                        status_ranking_in_the_home.setText("未填写");
                    } else {
                        status_ranking_in_the_home.setText(data.getGMemberFamily().getGmfHomeRanking());
                    }

                    if (data.getGMemberFamily().getGmfParents() == "") {
                        status_parent_status.setText("未填写");
                    } else {
                        status_parent_status.setText(data.getGMemberFamily().getGmfParents());
                    }

                    if (data.getGMemberFamily().getGmfFatherWork() == "") {
                        status_father_work.setText("未填写");
                    } else {
                        status_father_work.setText(data.getGMemberFamily().getGmfFatherWork());
                    }

                    if (data.getGMemberFamily().getGmfMotherWork() == "") {
                        status_mother_work.setText("未填写");
                    } else {
                        status_mother_work.setText(data.getGMemberFamily().getGmfMotherWork());
                    }

                    if (data.getGMemberFamily().getGmfParentEconomic() == "") {
                        status_parents_economic.setText("未填写");
                    } else {
                        status_parents_economic.setText(data.getGMemberFamily().getGmfParentEconomic());
                    }

                    if (data.getGMemberFamily().getGmfHealthCare() == "") {
                        status_parents_medicare.setText("未填写");
                    } else {
                        status_parents_medicare.setText(data.getGMemberFamily().getGmfHealthCare());
                    }

                    if (data.getGMemberFamily().getGmfLiveWith() == "") {
                        status_work_with_elders.setText("未填写");
                    } else {
                        status_work_with_elders.setText(data.getGMemberFamily().getGmfLiveWith());
                    }

                    if (data.getGMemberFamily().getGmfMarry() == "") {
                        status_get_married.setText("未填写");
                    } else {
                        status_get_married.setText(data.getGMemberFamily().getGmfMarry());
                    }

                    if (data.getGMemberFamily().getGmfNeedChild() == "") {
                        status_want_baby.setText("未填写");
                    } else {
                        status_want_baby.setText(data.getGMemberFamily().getGmfNeedChild());
                    }

                    if (data.getGMemberSpouse().getGmsAge() == "") {
                        status_intention_to_age.setText("未填写");
                    } else {
                        status_intention_to_age.setText(data.getGMemberSpouse().getGmsAge());
                    }

                    if (TextUtils.isEmpty(data.getGMemberSpouse().getGmsAge())) {
                        status_intention_height.setText("未填写");
                    } else {
                        // The preferred height gets a cm suffix, e.g. "170" shows 170cm.
                        status_intention_height.setText(data.getGMemberSpouse().getGmsHeight() + "cm");
                    }

                    if (data.getGMemberSpouse().getGmsAge() == "") {
                        status_intention_record.setText("未填写");
                    } else {
                        status_intention_record.setText(data.getGMemberSpouse().getGmsQualifications());
                    }

                    if (data.getGMemberSpouse().getGmsIncome() == "") {
                        status_intention_monthincome.setText("未填写");
                    } else {
                        // Uses the same 1–6 income bands as monthlyEdit, written to the spouse
                        // preference row; an unmatched code leaves the text unchanged.
                        switch (data.getGMemberSpouse().getGmsIncome()) {
                            case "1":
                                status_intention_monthincome.setText("20000以上");
                                break;
                            case "2":
                                status_intention_monthincome.setText("10000-20000");
                                break;
                            case "3":
                                status_intention_monthincome.setText("8000-10000");
                                break;
                            case "4":
                                status_intention_monthincome.setText("5000-8000");
                                break;
                            case "5":
                                status_intention_monthincome.setText("2000-5000");
                                break;
                            case "6":
                                status_intention_monthincome.setText("2000以下");
                                break;

                        }

                    }
                    // The spouse area is built like the work area, by plain concatenation.
                    status_intention_area.setText(data.getProvinceSpouse() + data.getCitySpouse() + data.getAreaSpouse());


                    // First step: maps the code to intType, with "" to 3, 1 to 0, 2 to 1 and 3 to
                    // 2. Any other code leaves intType at -1.
                    switch (data.getGMemberSpouse().getGmsMarry()) {//婚姻状态


                        case "":
                            intType = 3;
                            break;
                        case "1":
                            intType = 0;
                            break;
                        case "2":
                            intType = 1;
                            break;
                        case "3":
                            intType = 2;
                            break;

                    }
                    // Second step: maps intType to a label, e.g. code "2" becomes intType 1 and
                    // shows 离异. Both 3 and -1 show 未填写.
                    switch (intType) {
                        case 0:
                            status_intention_married.setText("未婚");
                            break;
                        case 1:
                            status_intention_married.setText("离异");
                            break;
                        case 2:
                            status_intention_married.setText("丧偶");
                            break;
                        case 3:
                            status_intention_married.setText("未填写");
                            break;
                        default:
                            status_intention_married.setText("未填写");
                            break;
                    }

                    if (data.getGMemberSpouse().getGmsAge() == "") {
                        status_intention_hashouse.setText("未填写");
                    } else {
                        status_intention_hashouse.setText(data.getGMemberSpouse().getGmsBuyHouse());
                    }

                    if (data.getGMemberSpouse().getGmsAge() == "") {
                        status_intention_haschild.setText("未填写");
                    } else {
                        status_intention_haschild.setText(data.getGMemberSpouse().getGmsHasChild());
                    }
                    // Images arrive as comma-separated file names, and each gets the fixed image
                    // server path as a prefix, so "a.jpg,b.jpg" yields two URLs. With no names the
                    // grid is left as it was.
                    if(!TextUtils.isEmpty(data.getGDatingMember().getGdmMessage2())){
                        String[] mImages = data.getGDatingMember().getGdmMessage2().split(",");
                        imageUrls = new ArrayList<String>();
                        for (int i = 0; i < mImages.length; i++) {
                            imageUrls.add("http://203.0.113.10:8080/ggwImg/" + mImages[i]);
                        }
                        // A fresh list and adapter replace any earlier ones, and the adapter
                        // receives the context set in initData.
                        adapter = new HeadImageGridAdapter(imageUrls, context, true);
                        goods_comment_gridview.setAdapter(adapter);
                    }
                }
            }

        }, map);
    }

    /**
     * The order matters. The layout must be set before ButterKnife.bind so the ids resolve,
     * binding must precede initViews because it touches the views, and progressUtil must exist
     * before initData starts the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_friend_detail_info);
        progressUtil = new ProgressUtil(this);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Closes this screen; the View argument is ignored.
     */
    public void back(View v) {
        finish();
    }

    /**
     * Sets the title, shows the back arrow and attaches the message listener. The name row is made
     * focusable in touch mode and given focus when the screen opens.
     */
    public void initViews() {
        titleNameTv.setText("详情");
        titleBackIv.setVisibility(View.VISIBLE);
        liuyan_tv.setOnClickListener(messageClickListener);
        nameLly.setFocusable(true);
        nameLly.setFocusableInTouchMode(true);
        nameLly.requestFocus();
    }

    /**
     * Loads only when the gdmId extra is present; without it the screen keeps its layout text and
     * memberId stays null.
     */
    public void initData() {
        context = this;
        intent = getIntent();
        if (intent.getStringExtra("gdmId") != null) {
            memberId = intent.getStringExtra("gdmId");
            // Exceptions thrown synchronously while the request is being started are printed and
            // not rethrown.
            try {
               loadMemberDetail(memberId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A field initializer, so the listener exists before onCreate and is ready when initViews
     * attaches it.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.liuyan_tv:
                    // Reuses the intent field, so the launch intent is no longer held after the
                    // first tap.
                    intent = new Intent(PersonDetailActivity.this, SendMessageActivity.class);
                    // Passes the current memberId under the same gdmId key that this screen reads.
                    intent.putExtra("gdmId", memberId);
                    startActivity(intent);
                    break;
            }
        }
    };
}
