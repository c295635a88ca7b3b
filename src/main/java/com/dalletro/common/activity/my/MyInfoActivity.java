/*
 * Shows and edits the logged-in member's profile: avatar, nickname, real name, ID card number,
 * region and sex. onCreate binds the views and wires the listeners. It then fills the form,
 * through initData, from the member cached in UserPrefs. Stored region codes are turned into
 * display names by one region-list request. If that fails to name every level, a province, city
 * and district chain of lookups runs instead. A new avatar comes from the camera or gallery,
 * passes through a crop activity and is saved to a file. On submit, that file is uploaded first
 * and its returned path goes into the profile edit request. After a successful edit, the member is
 * reloaded, saved and the screen closes.
 */
package com.dalletro.common.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.google.gson.Gson;
import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.api.ApiRequests;
import com.dalletro.common.bean.AllCityBean;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.cart.CameraPath;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.ImageFileUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.address.AddressSelector;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInfoActivity extends BaseFragmentActivity {
    /**
     * The window's decor view, assigned in initData and handed to the AddressSelector constructor
     * when the region row is tapped.
     */
    private View decorView;
    /**
     * Assigned to this in initData. Every toast, dialog and Glide call reads it, so it is null
     * until initData has run.
     */
    private Context context;
    ///头像
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.personal_details_head_portrait)
    LinearLayout myPortrait;
    @BindView(R.id.ShowCircleImg)
    ImageView headPortrait;
    //昵称
    @BindView(R.id.personal_details_nickname)
    LinearLayout myNickName;
    @BindView(R.id.status_nickname)
    EditText nickNameEdit;
    //姓名
    @BindView(R.id.personal_details_name)
    LinearLayout nameLly;
    @BindView(R.id.status_name)
    EditText nameEdit;
    //身份证号
    @BindView(R.id.personal_details_id_number)
    LinearLayout peopleIdLly;
    @BindView(R.id.status_id_number)
    EditText idTv;
    //所在地
    @BindView(R.id.personal_details_home_address)
    LinearLayout homeAddressLly;
    @BindView(R.id.status_home_address)
    TextView addressTv;
    //性别
    private String sex = "";
    @BindView(R.id.rg_need_invoice)
    RadioGroup sexRg;
    @BindView(R.id.rb_1)
    RadioButton manRB;
    @BindView(R.id.rb_2)
    RadioButton womanRB;
    //view
    @BindView(R.id.upview)
    View upview;
    //提交按钮
    @BindView(R.id.btn_submit)
    Button submitBtn;

    /**
     * Finishes the activity, so edits that were not submitted are dropped.
     */
    public void back(View v){
        finish();
    }



    ///屏蔽身份证号中的第7到14位并显示
    public String maskIdCard(String realIdCard){

       // Requires at least 14 characters, otherwise substring throws
       // StringIndexOutOfBoundsException. Indexes 6 to 13 become eight asterisks, so an
       // 18-character number keeps its first six and last four characters. replace swaps every
       // occurrence of that eight-character run. The result is also stored in maskedIdCard, which
       // submitPersonInfo compares against to detect an unchanged field.
       String idCard = realIdCard;


        String subTxt = idCard.substring(6,14);
        String replaceTxt = "********";
            maskedIdCard = idCard.replace(subTxt,replaceTxt);



        return maskedIdCard;
    }

    /**
     * Touches the bound fields, so it must run after ButterKnife.bind. One shared clickListener
     * dispatches on view id for the address row, the avatar row and the submit button.
     */
    public void initViews(){
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("个人信息");

       //设置RadioButton监听器
        sexRg.setOnCheckedChangeListener(checkedListener);


        homeAddressLly.setOnClickListener(clickListener);
        myPortrait.setOnClickListener(clickListener);
        submitBtn.setOnClickListener(clickListener);
    }



    public void fillPersonalInfo(){
          final LoginBean.DataBean.MemberInfoBean info = UserPrefs.getInstance().getMember();

        // With no cached member, the user is sent to LoginActivity and none of the fields are
        // filled.
        if(UserPrefs.getInstance().getMember() == null){
            ToastUtils.showToast(context,"请先登录");
            startActivity(new Intent(context,LoginActivity.class));
        }else {

            //头像
            if (!info.getM_IMG().contains("null")) {
                // Reached only when the stored image string does not contain the text "null". Any
                // other value shows the default portrait resource instead of a Glide load.
                GlideUtil.loadCircleImage(context, info.getM_IMG(), headPortrait);
            } else {
                headPortrait.setImageResource(R.mipmap.evaluate_portrait3);
            }

            //昵称
            if (info.getM_NAME() == null || info.getM_NAME().equals("")) {
                nickNameEdit.setText("");
            } else {
                nickNameEdit.setText(info.getM_NAME());
            }


            //真实姓名
            if (info.getM_REAL_NAME() == null || info.getM_REAL_NAME().equals("")) {
                nameEdit.setText("");
            } else {
                nameEdit.setText(info.getM_REAL_NAME());
            }


            //身份证号
           if(info.getM_IDCARD().equals("")) {
                idTv.setText("");
            }else{
               // The real number is kept here and only the masked form is shown. submitPersonInfo
               // sends the cached number again if the field still equals the mask.
               originalIdCard=info.getM_IDCARD();
               idTv.setText(maskIdCard(info.getM_IDCARD()));

            }

            //所在地
            if(info.getM_PROVINCE().equals("")&&info.getM_AREA().equals("")&&info.getM_CITY().equals("")){
                // With no region stored, the loading dialog opened in initData is closed here. On
                // the other branch, the asynchronous name lookups close it.
                addressTv.setText("未选择");
                ProgressDialogUtil.dismiss();
            }else{
                province = info.getM_PROVINCE();
                city = info.getM_CITY();
                area = info.getM_AREA();
                // Slots 0, 1 and 2 hold the province, city and district codes. Both lookup paths
                // match server records against these slots, not against province, city and area.
                regionCodes[0] = province;
                regionCodes[1] = city;
                regionCodes[2] = area;

                //打印区域代码
                Log.i("ceshi", "getPersonalInfo: "+regionCodes[0]+" " +regionCodes[1]+" " + regionCodes[2]);

                // The request is asynchronous, so addressTv is set later from a callback, not when
                // this call returns.
                loadAddressNames(); //用regionCodes
            }

            //性别
            if (("" + info.getM_SEX()).equals("1")) {
                // Prefixing with "" turns any value into a string, and null becomes "null". "1"
                // checks manRB and "2" checks womanRB. Anything else leaves both unchecked and sex
                // empty, which submitPersonInfo rejects.
                sex ="1";
                manRB.setChecked(true);
            } else if (("" + info.getM_SEX()).equals("2")) {
                sex = "2";
                womanRB.setChecked(true);
            } else {
                sex="";
                manRB.setChecked(false);
                womanRB.setChecked(false);

            }
        }


    }

    //拍照相关
    private AlertDialog alertDialog;
    /**
     * Absolute path of the file the camera app is asked to write. onActivityResult reads it back
     * for the capture request, since the camera returns no image data itself.
     */
    private String cameraImagePath;
    private int pendingCount = 0;
    private String headImagePath = ""; //剪裁后保存的头像路径
    /**
     * Stays empty when the member had no ID card stored. In that case submitPersonInfo always
     * sends the field text as typed.
     */
    private String maskedIdCard = "";//被屏蔽的身份证号
    private String  originalIdCard ="";//原始身份证号


    //所在地相关参数
    private String province;
    /**
     * province, city and area hold region codes, not names. They are filled from the cached member
     * or from the AddressSelector callback and are sent unchanged by submitPersonInfo.
     */
    private String   city;
    private String area;

    ///省市区名字显示要用
    private String provinceName;
    /**
     * Display names filled by the lookups or by the selector. They are only read to build the
     * addressTv text.
     */
    private String cityName;
    private String areaName;
       //所在地需要
    private String[] regionNameBuffer = new String[3];
    StringBuilder builder = new StringBuilder();
    /**
     * Filled only from the cached member in fillPersonalInfo. A selection in AddressSelector
     * updates province, city and area but leaves these slots unchanged.
     */
    private String[] regionCodes = new String[3];
    private int unusedIndex = 0;
    //点击事件
    private View.OnClickListener clickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.personal_details_head_portrait://头像  --拍照或者相册
                    showPhotoDialog();
                    break;

                case R.id.personal_details_home_address://所在地
                    // The callback receives names and codes for all three levels. The names go
                    // straight to addressTv, and the codes replace province, city and area for the
                    // next submit.
                    AddressSelector selector = new AddressSelector(context, decorView, new AddressSelector.OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(String provinceName, String provinceAdcode, String cityName, String cityAdcode, String districtName, String districtAdcode) {
                            //获取三级区域码
                            addressTv.setText(provinceName+" " +cityName+" " + districtName);

                            province = provinceAdcode;
                            city = cityAdcode;
                            area = districtAdcode;

                            MyInfoActivity.this.provinceName = provinceName;
                            MyInfoActivity.this.cityName = cityName;
                            MyInfoActivity.this.areaName = districtName;
                        }
                    });

                    selector.showPopup(1,3); //选择三级区域

                    //获取弹出窗口对象
                    PopupWindow addressPopup =  selector.getPopupWindow();
                    //设置窗口关闭事件
                    addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });


                    break;



                case R.id.btn_submit: //提交按钮

                    // Without a cached member nothing is sent, because submitPersonInfo reads the
                    // member's phone, id and ID card.
                    if(UserPrefs.getInstance().getMember() == null){
                        ToastUtils.showToast(context,"请先登录");
                    }else {

                        // A non-empty headImagePath means a new cropped avatar exists. It is
                        // uploaded first, and submitPersonInfo runs from the upload callback with
                        // the returned path. Otherwise an empty image path is submitted.
                        if (!TextUtils.isEmpty(headImagePath)) {
                            //需要先上传图片并且获取图片地址
                            ProgressDialogUtil.show(MyInfoActivity.this, "正在提交信息,请稍后...");
                            uploadImage(headImagePath);

                        } else {
                            submitPersonInfo("");


                        }
                    }
                    break;
            }

        }
    };

    ///根据各级地区代码查询地址名字
    private void loadAddressNames() {

        // Fetches one flat region list and takes each name from the record whose D_CODE equals a
        // regionCodes slot. Each record is tested against the province, city and district slots in
        // that order, and only the first slot it matches is used.
        Map<String,String> pMap = new HashMap<>();
        pMap.put("","");

OkHttpClientManager.postForm("http://www.app.example/app/api/nursingHome/hNursingHomes/getDoMain", new OkHttpClientManager.ResultCallback<AllCityBean>() {
    @Override
    public void onError(Request error, Exception e) {
        ProgressDialogUtil.dismiss();
        ToastUtils.showToast(context,"网络链接失败");
    }

    @Override
    public void onResponse(AllCityBean allCityBean) {
        // Status 0 counts as success. Any other status shows the server's description text.
        if (allCityBean.getMsg().getStatus() == 0) {

            List<AllCityBean.DataBean.ListBean> mList = allCityBean.getData().getList();
            //迭代对比，获得所有名字
Log.i("ceshi", "getAddressName: "+regionCodes[0] + " " + regionCodes[1] + " " +regionCodes[2]);

            for (AllCityBean.DataBean.ListBean info : mList) {


                if (info.getD_CODE().equals(regionCodes[0])) {
                    provinceName = info.getD_NAME(); //省份

                } else if (info.getD_CODE().equals(regionCodes[1])) {
                    cityName = info.getD_NAME(); //城市
                } else if (info.getD_CODE().equals(regionCodes[2])) {

                    areaName = info.getD_NAME(); //地区

                }

            }


            // Any empty name means a code had no match in the list. The form is then cleared and
            // rebuilt by per-level lookups, starting from the top level.
            if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {

                //用户地址有不是标准地区--需要重新从网络获取--显示到addressTv

                addressTv.setText("");
                loadProvinces(); //重新获取
            } else {

                ProgressDialogUtil.dismiss(); //地址名字获取完毕
                addressTv.setText(provinceName + " " +cityName+" "+areaName);

            }
        }else{
            ToastUtils.showToast(context,allCityBean.getMsg().getDesc());

        }


    }
}, pMap);
}

///重新获取区域数据
private void loadProvinces() {

    // First of three chained requests. Each level asks for the children of a parent id: 0 here,
    // then the province code, then the city code. A level starts the next one only after it finds
    // its own code.
    Log.i("ceshi", "获取省数据" + regionCodes[0]);
        Map<String,String> pMap = new HashMap<>();
        pMap.put("pId",String.valueOf(0));

OkHttpClientManager.postForm("http://www.app.example/app/api/nursingHome/hNursingHomes/getDoMainById", new OkHttpClientManager.ResultCallback<FatherBean>() {
    @Override
    public void onError(Request error, Exception e) {
        //隐藏等待进度条
        ProgressDialogUtil.dismiss();
        Toast.makeText(MyInfoActivity.this.context, "数据获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(FatherBean fatherBean) {

        List<TaskBean> list = fatherBean.getData().getList();
        // hasResult records a match. When the chain stops at this level the dialog is closed here;
        // on a match, the next level takes over closing it.
        boolean hasResult = false;
        //处理结果
        for (TaskBean taskBean : list) {
            Log.i("ceshi", "看看" + taskBean.getD_CODE() + "--" + taskBean.getD_NAME());

            if (taskBean.getD_CODE().equals(regionCodes[0])) {
                //找到省份

                hasResult = true;

                provinceName = taskBean.getD_NAME();
                Log.i("ceshi", "我看看name" + taskBean.getD_NAME());

                // Called just before break, so only the first matching province continues the
                // chain.
                loadCities();//再获取城市数据
                break;
            }

        }

        if (!hasResult) { //如果没有得到省份数据

            ProgressDialogUtil.dismiss();
        }


    }
}, pMap);


}

///重新获取区域数据（市）
private void loadCities() {
    Log.i("ceshi", "获取市数据" + regionCodes[1]);
        Map<String,String> pMap = new HashMap<>();
        // Uses the province code as the parent id, so regionCodes[0] must already hold a value.
        pMap.put("pId",String.valueOf(regionCodes[0]));

OkHttpClientManager.postForm("http://www.app.example/app/api/nursingHome/hNursingHomes/getDoMainById", new OkHttpClientManager.ResultCallback<FatherBean>() {
    @Override
    public void onError(Request error, Exception e) {
        //隐藏等待进度条
        ProgressDialogUtil.dismiss();
        Toast.makeText(MyInfoActivity.this.context, "数据获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(FatherBean fatherBean) {
        boolean hasResult = false;

        List<TaskBean> list = fatherBean.getData().getList();

        //处理结果
        for (TaskBean taskBean : list) {
            Log.i("ceshi", "看看城市" + taskBean.getD_CODE() + "--" + taskBean.getD_NAME());

            if (taskBean.getD_CODE().equals(regionCodes[1])) {
                //找到市

                cityName = taskBean.getD_NAME();
                Log.i("ceshi", "我看看name2" + taskBean.getD_NAME());
                // Starts the district request only for the first city whose code matches
                // regionCodes[1].
                loadDistricts();
                hasResult = true;
                break;
            }

        }

        if (!hasResult) { //如果没有得到城市数据

            ProgressDialogUtil.dismiss();
        }



    }
}, pMap);

}

///重新获取区域数据（区或县）
private void loadDistricts() {
    Log.i("ceshi", "获取县/区数据" + regionCodes[2]);
    Map<String,String> pMap = new HashMap<>();
    // Uses the city code as the parent id for the district list.
    pMap.put("pId",String.valueOf(regionCodes[1]));

OkHttpClientManager.postForm("http://www.app.example/app/api/nursingHome/hNursingHomes/getDoMainById", new OkHttpClientManager.ResultCallback<FatherBean>() {
    @Override
    public void onError(Request error, Exception e) {
        //隐藏等待进度条
        ProgressDialogUtil.dismiss();
        Toast.makeText(MyInfoActivity.this.context, "数据获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(FatherBean fatherBean) {

        // This is the last step, so the dialog is closed whether or not a district matches.
        // addressTv is updated only on a match; otherwise it stays blank, as loadAddressNames left
        // it.
        ProgressDialogUtil.dismiss();
        //处理结果
        boolean hasResult = false;
        List<TaskBean> list = fatherBean.getData().getList();
        for (TaskBean taskBean : list) {
            Log.i("ceshi", "看看区县" + taskBean.getD_CODE() + "--" + taskBean.getD_NAME());

            if (taskBean.getD_CODE().equals(regionCodes[2])) {
                //找到区
                hasResult = true;
                areaName = taskBean.getD_NAME();
                Log.i("ceshi", "我看看name3" + taskBean.getD_NAME());

                addressTv.setText(provinceName + " " +cityName+" "+areaName);
                break;
            }

        }

        if (!hasResult) { //如果没有得到区域数据

            ProgressDialogUtil.dismiss();
        }

    }
}, pMap);

}


    private void showPhotoDialog() {
        // The dialog is shown before setContentView, because its window content is replaced after
        // showing. The album and camera entries are then looked up in that layout.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pic);

        TextView album = (TextView) window.findViewById(R.id.tv_dilaog_album);
        TextView camera = (TextView) window.findViewById(R.id.tv_dilaog_camara);


        album.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //打开图库
                openGallery();
                // Dismissed after the picker intent has been started. The chosen image comes back
                // through onActivityResult.
                alertDialog.dismiss();
            }

        });

        camera.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();

                alertDialog.dismiss();

            }

        });
    }

    /**
     * Request codes that tell onActivityResult which of the three results arrived: capture,
     * gallery pick or crop.
     */
    private final static int REQUEST_CODE_TAKE_PHOTO = 1;  //拍照
    private final static int REQUEST_CODE_PHOTO_GALLERY = 2; //相册
    private final static int REQUEST_CODE_PHOTO_CROP = 3; //剪裁
    /// 拍照
    private void openCamera() {
        Intent intent;

        // Needs mounted external storage, because the photo is written under CameraPath. Otherwise
        // a toast is shown and no capture starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File imagePath = new File(CameraPath.getCameraPath());


            if (!imagePath.exists() || !imagePath.isDirectory()) {
                imagePath.mkdirs();
            }

            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The timestamp gives each capture a new file name, for example camara_ followed by
            // currentTimeMillis and .png.
            File photoFile = new File(imagePath, "camara_" + System.currentTimeMillis() + ".png");

            cameraImagePath = photoFile.getAbsolutePath();
            // EXTRA_OUTPUT makes the camera write to this file instead of returning a bitmap in
            // the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } else {
            Toast.makeText(MyInfoActivity.this.context, "没有储存卡", Toast.LENGTH_LONG).show();
        }

    }


    //相册
    protected void openGallery() {
        Intent picture = new Intent(Intent.ACTION_PICK);
        picture.setType("image/*");
        startActivityForResult(picture, REQUEST_CODE_PHOTO_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 0 is Activity.RESULT_CANCELED, so backing out of the camera, gallery or crop
        // screen changes nothing.
        if (resultCode == 0) {
            return;
        }
        Uri uri = null;
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:

                // Capture result: the file named in openCamera goes on to cropping, if its path
                // was set and storage is still available.
                if (!TextUtils.isEmpty(cameraImagePath) && ImageFileUtil.isSdCardAvailable()) {
                    uri = Uri.fromFile(new File(cameraImagePath));
                    cropImage(uri);
                }
                break;
            //相册
            case REQUEST_CODE_PHOTO_GALLERY:

                // Gallery result: the picked content Uri goes on to cropping. A null Intent skips
                // it.
                if (data != null) {
                    uri = data.getData();
                    cropImage(uri);
                }
                break;
            //剪裁
            case REQUEST_CODE_PHOTO_CROP:
                // Crop result: cropImage asks for return-data, so the bitmap arrives in the "data"
                // extra. It is saved to a file for a later upload and shown in the portrait at
                // once.
                Bitmap headBitmap = data.getParcelableExtra("data");
                headImagePath =  ImageFileUtil.saveBitmap(headBitmap, CameraPath.getCameraPath(),"userHeadIcon");
                headPortrait.setImageBitmap(headBitmap);
                break;



        }
    }


    private void cropImage(Uri uri) {
        //调用剪裁方法
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Requests a square crop (1:1 aspect, 300 by 300 output). return-data true puts the
        // cropped bitmap in the result Intent, which the crop branch of onActivityResult reads.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_PHOTO_CROP);
    }


    public void uploadImage(String headImagePath) {
       // File part sent under the form name "file". The callback either submits the profile with
       // the returned path or shows a failure toast.
       final File headImageFile = new File(headImagePath);
        try {
           OkHttpClientManager.uploadFile("http://www.app.example/app/upload/upload",  new OkHttpClientManager.ResultCallback<String>() {
               @Override
               public void onError(Request error, Exception e) {

                   ProgressDialogUtil.dismiss();
                  Log.i("ceshi", "postimage失败" + e.getMessage());
                 Toast.makeText(MyInfoActivity.this.context, "数据提交失败", Toast.LENGTH_SHORT).show();

               }

               @Override
               public void onResponse(String path) {

                   //去掉返回内容首尾多余的字符，得到图片地址
                   String  imagePath = path.substring(1,path.length()-3);

                   //停掉进度条
                   ProgressDialogUtil.dismiss();

                   // The response is trimmed of its first character and its last three before use.
                   // For example, a 12-character response keeps indexes 1 through 8. A response
                   // shorter than 4 characters makes substring throw.
                   Log.i("ceshi", "postimage成功" +path);
                   Log.i("ceshi", "postimage成功path" +imagePath);
                   // The dialog was dismissed just above, and submitPersonInfo shows it again only
                   // if validation passes.
                   submitPersonInfo(imagePath);
               }
           }, headImageFile,"file");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   public void submitPersonInfo(String imagePath){

        // Builds every field from the form, except the phone and member id, which come from the
        // cached member.
        String trueName = nameEdit.getText().toString();

       String idCard;

        // If the field still equals the mask (compared without regard to case), the cached real
        // number is sent. Any edit, or having no stored number, sends the field text instead.
        if(!TextUtils.isEmpty(maskedIdCard)) { //被屏蔽的身份证号不为空，则进行比较
            if(idTv.getText().toString().toUpperCase().equals( maskedIdCard.toUpperCase())){//如果未改动
                idCard = UserPrefs.getInstance().getMember().getM_IDCARD(); //身份证

            }else { //如果改动了

                idCard = idTv.getText().toString();
            }
        }else {
            idCard = idTv.getText().toString();
        }



        String nickname = nickNameEdit.getText().toString(); //昵称

        String phone = UserPrefs.getInstance().getMember().getM_PHONE(); //电话
        String thisSsex = sex; //性别
        String mId =UserPrefs.getInstance().getMember().getM_ID()  + "";


        // Validation stops at the first failing rule, in the order name, ID card, nickname, sex,
        // region. Each failure shows a toast and sends nothing.
        if (trueName.equals("")) {
            ToastUtils.showToast(MyInfoActivity.this.context, "姓名不能为空");
            return;
        }else   if (!CommonUtils.isValidIdCard(idCard)) {
                ToastUtils.showToast(MyInfoActivity.this.context, "请正确填写身份证号");

         }else  if (nickname.equals("")) {
                ToastUtils.showToast(MyInfoActivity.this.context, "昵称不能为空");
          }else if (thisSsex.equals("")) {
                ToastUtils.showToast(MyInfoActivity.this.context, "请填写性别");

            }else if (nickname.equals("")) {
                ToastUtils.showToast(MyInfoActivity.this.context, "请填写昵称");

            } else if (TextUtils.isEmpty(addressTv.getText().toString())||province == null||city==null||area == null ) {
                ToastUtils.showToast(MyInfoActivity.this.context, "请选择所在地");
                return;
            }else { //开始提交

                // This dialog stays open through the edit request and the refresh that follows it.
                // refresh or an error callback closes it.
                ProgressDialogUtil.show(MyInfoActivity.this, "正在提交信息,请稍后...");

                Map<String,String> pMap = new HashMap<>();
                pMap.put("idCard",idCard);
                pMap.put("mId",mId);
                pMap.put("nickName",nickname);
                pMap.put("realName",trueName);


               // Reached only when province is non-null, so this refill from the cached member
               // applies when it is an empty string.
               if(TextUtils.isEmpty(province)){
                   province = UserPrefs.getInstance().getMember().getM_PROVINCE();
                   city = UserPrefs.getInstance().getMember().getM_CITY();
                   area = UserPrefs.getInstance().getMember().getM_AREA();
               }
                pMap.put("province",province);
                pMap.put("area",area);
                pMap.put("city",city);

  Log.i("ceshi", "editPersonMsg: " +province +" " +city + " " + area);

                pMap.put("sex",thisSsex);
                pMap.put("telphone",phone);

                // Empty when no new avatar was chosen, otherwise the path trimmed from the upload
                // response.
                pMap.put("img",imagePath);
                pMap.put("type","1");


OkHttpClientManager.postForm("http://www.app.example/app/api/members/members/editPersonMsg", new OkHttpClientManager.ResultCallback<ParentBean>() {
    @Override
    public void onError(Request error, Exception e) {
        //隐藏等待进度条
        ProgressDialogUtil.dismiss();
        Toast.makeText(MyInfoActivity.this.context, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(ParentBean editBean) {
        // On status 0, refresh reloads the member and finishes the activity. The toast is shown
        // right away, while that reload is still in flight.
        if (editBean.getMsg().getStatus() == 0) {
            refresh(UserPrefs.getInstance().getMember());


            ToastUtils.showToast(MyInfoActivity.this.context, "修改成功");


        } else {
            //隐藏等待进度条
            ProgressDialogUtil.dismiss();
            ToastUtils.showToast(MyInfoActivity.this.context, editBean.getMsg().getDesc());
        }
    }
}, pMap);

            }
    }


    /**
     * Fetches the member by id, marks it online and saves it to UserPrefs, so later reads see the
     * edited profile, then closes the screen. On failure the screen stays open with a toast.
     */
    private void refresh(final LoginBean.DataBean.MemberInfoBean info ) {
        Map<String, String> params =  ApiRequests.memberIdParams(info.getM_ID());
        OkHttpClientManager.postForm("http://www.app.example/app/api/members/members/getUserInfo", new OkHttpClientManager.ResultCallback<LoginBean>() {
            @Override
            public void onError(Request error, Exception e) {
                //隐藏等待进度条
                ToastUtils.showToast(context, "网络链接失败");
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onResponse(LoginBean loginBean) {
                ProgressDialogUtil.dismiss();

                if(loginBean.getMsg().getStatus()==0){
                    LoginBean.DataBean.MemberInfoBean infobean=     loginBean.getData().getMemberInfo();
                    // The online flag is set locally before saving. It is not part of the server
                    // reply.
                    infobean.setIsOnLine("1");

                    UserPrefs.getInstance().saveMember(infobean);
                    finish();

                }else{
                    ToastUtils.showToast(context, loginBean.getMsg().getDesc());
                }

            }

        },params);
    }

    private void initData(){
        // Assigns decorView and context before fillPersonalInfo needs them. UserPrefs is
        // initialised here, ahead of its first getInstance call on this screen.
        decorView = getWindow().getDecorView();
        context = this;
        UserPrefs.init(context);
        // Closed by fillPersonalInfo or by the region lookups, depending on the branch taken.
        ProgressDialogUtil.show(context,"加载中");
        fillPersonalInfo();


    }

    //性别选择监听
    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Keeps sex in step with the radio buttons. The setChecked calls in fillPersonalInfo
            // also arrive here with the same values.
            switch (checkedId) {

                case R.id.rb_1:
                    sex = "1";
                    break;

                case R.id.rb_2:
                    sex = "2";
                    break;
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up views, and bind
        // must come before initViews, which uses the bound fields. initData runs last, because it
        // fills those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

}
