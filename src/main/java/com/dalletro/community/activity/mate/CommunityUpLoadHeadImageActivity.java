/*
 * Lets the member pick a new head image with the camera or from the gallery, then compresses it,
 * uploads the file and posts the returned server path with the member's gdmId to update their
 * image. Control runs from onCreate through initViews to the shared click listener, then
 * openCamera or openGallery, then compressAndUpload, uploadFile and updateMemberImage. One
 * ProgressUtil dialog spans that chain: it is shown when compression starts and dismissed on a
 * failure or on the final response. A status of 0 from the update closes the screen.
 */
package com.dalletro.community.activity.mate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityUpLoadHeadImageActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_photograph)
    LinearLayout cameraLly;//使用相机

    @BindView(R.id.ll_photo_select)
    LinearLayout photoLly;//使用相册

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;

    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @BindView(R.id.upload_head_portrait)
    ImageView uploadIv;

    /**
     * Set only when compression succeeds, and it then holds the compressed file's absolute path.
     */
    private String imagePath = "";
    private Context context;
    /**
     * Replaced in onCreate by the logged-in member's GDM_ID. The value "1" only stands until then,
     * and updateMemberImage sends nothing when it is empty.
     */
    private String gdmId = "1";
    private ProgressUtil progressUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_portrait);
        // Bind after setContentView so the views exist, and before initViews, which dereferences
        // the bound fields.
        ButterKnife.bind(this);
        context = this;
        UserPrefs.init(context);
        gdmId = UserPrefs.getInstance().getMember().getGDM_ID();
        progressUtil = new ProgressUtil(context, "上传头像中");
        initViews();
    }

    /**
     * Only the first PhotoInfo in the list is used. The progress dialog opened in onStart stays up
     * through upload and update, and only an error path or the update response closes it.
     */
    private void compressAndUpload(final List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList, final ImageView uploadImageView) {
        top.zibin.luban.Luban.get(context).load(new File(resultList.get(0).getPhotoPath()))
                .putGear(top.zibin.luban.Luban.THIRD_GEAR)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.log("ceshi", "开始压缩");
                        progressUtil.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Shows the compressed file as a circular preview before the upload
                        // starts, so the user sees exactly what is being sent.
                        GlideUtil.loadCircleImage(context, file.getAbsolutePath(), uploadImageView);
                        imagePath = file.getAbsolutePath();
                        uploadFile(imagePath);
                        LogUtils.log("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                        LogUtils.log("ceshi", "照片的路径" + imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the chain here: nothing is uploaded, and the
                        // dialog is closed so the user can pick again.
                        progressUtil.dismiss();
                        Toast.makeText(context, "图片压缩失败，请重试", Toast.LENGTH_SHORT)
                                .show();
                    }
                }).launch();
    }

    /**
     * Sends the file as the multipart part named "file". The response text is trimmed to a path
     * and passed to updateMemberImage.
     */
    private void uploadFile(String path) {
        File file = new File(path);

        try {
            OkHttpClientManager.uploadFile("http://www.community-app.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                public void onResult(String s) {
                    // strip the wrapping characters around the returned path
                    s = s.substring(1, s.length() - 3);
                    updateMemberImage(s);
                }

                @Override
                public void onError(Request httpError, Exception e) {
                    ToastUtils.show(context, R.string.common_service_error);
                    progressUtil.dismiss();
                }

                @Override
                public void onResponse(String response) {
                    // Forwards to onResult so the success handling lives in one place.
                    onResult((String) response);
                }
            }, file, "file");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts gdmId and the uploaded path as form fields. On any reply the dialog is dismissed and
     * the server's desc is toasted; the screen closes only for status 0.
     */
    public void updateMemberImage(String path) {
        if (!"".equals(gdmId)) {
            Map<String, String> params = new HashMap<>();
            params.put("gdmId", gdmId);
            params.put("path", path);
            OkHttpClientManager.postForm("http://www.community-app.example/app/api/dating/gDating/updateGDatingMemberImg", new OkHttpClientManager.ResultCallback<ParentBean>() {
                public void onResult(ParentBean resultBean) {
                    LogUtils.log("return", resultBean.toString());
                    progressUtil.dismiss();
                    // Any nonzero status leaves the screen open so the user can pick another
                    // image.
                    if (resultBean.getMsg().getStatus() == 0) {
                        finish();
                    }
                    ToastUtils.show(context, resultBean.getMsg().getDesc());
                }

                @Override
                public void onError(Request httpError, Exception e) {
                    ToastUtils.show(context, R.string.common_service_error);
                    progressUtil.dismiss();
                }

                @Override
                public void onResponse(ParentBean response) {
                    onResult((ParentBean) response);
                }
            },params);
        }
    }

    /**
     * Closes the screen without uploading anything.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Needs the views bound in onCreate. The camera and gallery rows share one listener.
     */
    public void initViews() {
        //标题
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("资料完善");
        cameraLly.setOnClickListener(clickListener);
        photoLly.setOnClickListener(clickListener);
    }

    //点击事件监听
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's id picks the source; any other id does nothing.
            switch (v.getId()) {
                case R.id.ll_photograph:
                    //使用相机
                    openCamera();
                    break;
                case R.id.ll_photo_select:
                    //使用相册
                    openGallery();
                    break;
                default:
                    break;
            }
        }
    };

    //开启相机
    public void openCamera() {
        // Passed to GalleryFinal as the request code; the callbacks here ignore requestCode, so
        // the values 1 and 0 only tell the two calls apart.
        int index = 1;
        GalleryFinal.openCamera(index, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
                compressAndUpload(resultList, uploadIv);
            }

            // A cancelled or failed capture leaves the screen unchanged; no dialog is open yet
            // because compression has not started.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    //开启相册
    public void openGallery() {
        int index = 0;
        GalleryFinal.openGallerySingle(index, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
                // The gallery path previews the original picture at once. compressAndUpload then
                // replaces it with the circular preview of the compressed file.
                GlideUtil.loadImage(context, resultList.get(0).getPhotoPath(), uploadIv);
                compressAndUpload(resultList, uploadIv);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

}
