/*
 * Screen for writing a forum post with a title, body text and up to nine pictures, then sending
 * it. Chosen image paths live in imagePaths, which ends with a numeric placeholder string for the
 * add tile until nine images fill it. The picker callbacks, the delete handler and the grid click
 * handler all keep that layout. Submitting runs a callback chain: compressImages shrinks each
 * image in turn with Luban, uploadImages sends each compressed file and collects the returned
 * addresses, and submitPost posts the form. uploadIndex is the cursor shared by both chains, and
 * each chain resets it to -1 before handing on.
 */
package com.dalletro.community.activity.exchange;

import com.dalletro.common.widget.MyGridView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.NewPostUpLoadImageAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ExchangePublishActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.tv_cancel)
    TextView cancelTv;
    @BindView(R.id.tv_submit)
    TextView submitTv;
    @BindView(R.id.edit_post_title)
    EditText editTitle;
    @BindView(R.id.edit_edit_post_content)
    EditText editContent;
    @BindView(R.id.newpost_upload_image)
    MyGridView uploadImage;


    private AlertDialog chooserDialog;
    private NewPostUpLoadImageAdapter imageAdapter;
    /**
     * Paths in display order; while fewer than nine images are chosen, the last entry is the add
     * tile's resource id as a string. Example: two photos give [p1, p2, id].
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Filled in the same order as imagePaths, so entry i here is the compressed form of
     * imagePaths.get(i).
     */
    private List<File> compressedImages = new ArrayList<>();
    /**
     * Title and content are captured by checkInput at submit time and read later by submitPost.
     */
    private String title;
    private String content;
    private String postBarId;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_submit:
                    // The resets below clear what an earlier attempt left behind, so a retry
                    // starts both chains at index 0 with empty result lists.
                    if (checkInput()) {
                        SunStarUtils.DialogUtils.showLoading(activityContext, "提交数据中，请稍等");
                        uploadIndex = -1;
                        compressedImages.clear();
                        uploadedUrls.clear();
                        uploadedImgs = "";
                     // 只有一个默认的"+"号
                        if (imagePaths.size() < 2 &&
                                        imagePaths.get(0).toString().equals(String.valueOf(R.mipmap.new_post_up_img))) {
                            // does not contain any image, submit the post directly
                            submitPost();
                        } else {
                            // This branch runs whenever a real image is present; with nine images
                            // there is no placeholder, so a size of 9 also lands here.
                            compressImages();
                        }
                    }
                default:
                    break;
            }
        }
    };

    /**
     * The list keeps each returned address, while uploadedImgs joins them with a trailing comma
     * that submitPost strips.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private String uploadedImgs = "";
    /**
     * Cursor shared by compressImages and uploadImages; -1 means no item has started yet.
     */
    private int uploadIndex = -1;


    private Context activityContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout size and pans the window so the focused field stays above
        // the keyboard.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_community_post);
        // Binding must come before initViews and initImageGrid, which use the bound views.
        ButterKnife.bind(this);
        initData();
        initViews();
        initImageGrid();

        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = emojiFilter;
        // setFilters replaces the field's existing filters, so the emoji filter becomes the only
        // one.
        editTitle.setFilters(new InputFilter[]{emojiFilter});
        editContent.setFilters(new InputFilter[]{emojiFilter});

    }

    private void initData() {
        activityContext = this;

        Intent intent = getIntent();
        if (intent != null) {
            // Sent unchanged as the fpbId form field in submitPost; it stays null if the extra is
            // absent.
            postBarId = intent.getStringExtra("fpbId");
        }

    }

    private void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText("发布贴子");
        cancelTv.setOnClickListener(clickListener);
        submitTv.setOnClickListener(clickListener);

    }

    // 选择从相机拍照还是相册获取图片
    private void showPickerDialog() {
        // The dialog is kept in chooserDialog so the picker callbacks can dismiss it once images
        // come back.
        chooserDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"相机", "相册"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            takePhoto();
                        } else {
                            pickGalleryImages();
                        }
                    }
                }).show();
    }

    private void pickGalleryImages() {
        // The limit is 9 minus the real images, since size - 1 leaves out the trailing
        // placeholder. Example: three images plus the add tile give size 4, so up to six more can
        // be picked.
        GalleryFinal.openGalleryMuti(1, 9 - (imagePaths.size() - 1), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int requestCode, String errormsg) {
                Toast.makeText(ExchangePublishActivity.this, errormsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // When the picks fill all nine slots, the placeholder is dropped for good.
                // Example: 4 existing plus 5 picked equals 9.
                if ((imagePaths.size() - 1 + resultList.size()) == 9) {
                    // 删除掉"+"号
                    imagePaths.remove(imagePaths.size() - 1);
                    // 把选择的图片地址添加到末尾，不再补回"+"号
                    for (int i = 0; i < resultList.size(); i++) {
                        imagePaths.add(resultList.get(i).getPhotoPath());
                    }
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        imagePaths.add(resultList.get(i).getPhotoPath());
                    }
                    // Re-adding the placeholder last keeps the add tile at the end of the grid.
                    imagePaths.add(String.valueOf(R.mipmap.new_post_up_img));
                }
                imageAdapter.notifyDataSetChanged();
                chooserDialog.dismiss();
            }
        });
    }

    private void takePhoto() {
        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Toast.makeText(ExchangePublishActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // A size of 9 here means eight images plus the placeholder, so the new photo takes
                // the last slot and the placeholder is not restored.
                if (imagePaths.size() != 9) {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(resultList.get(0).getPhotoPath());
                    imagePaths.add(String.valueOf(R.mipmap.new_post_up_img));
                } else {
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.add(resultList.get(0).getPhotoPath());

                }
                imageAdapter.notifyDataSetChanged();
                chooserDialog.dismiss();
            }
        });
    }

    // 逐张上传压缩后的图片，全部完成后提交帖子
    private void uploadImages() {
        int imageCount;
        // imageCount is the index of the last real image: size - 1 when nine images leave no
        // placeholder, size - 2 when the placeholder is last.
        if (!imagePaths.get(imagePaths.size() - 1).equals(String.valueOf(R.mipmap.new_post_up_img))) {
            imageCount = imagePaths.size() - 1;
        } else {
            imageCount = imagePaths.size() - 2;
        }
        // Each pass advances uploadIndex and sends one file. The next pass starts only from
        // onResponse, so uploads run one after another and stop at the first error.
        if (uploadIndex < imageCount) {
            uploadIndex++;
            try {
                OkHttpClientManager.uploadFile("http://www.forum-service.example/app/upload/upload", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        SunStarUtils.DialogUtils.dismissLoading();
                        ToastUtils.showToast(activityContext, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        // Takes the address by dropping the first character and the last three of
                        // the raw body. Example: a 20-character body yields characters 1 to 16.
                        uploadedUrls.add(response.substring(1,response.length()-3));
                        uploadedImgs += response.substring(1,response.length()-3) + ",";
                        uploadImages();
                    }

                },compressedImages.get(uploadIndex),"file");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Resets the cursor once every file is sent, then posts the form.
            uploadIndex = -1;
            submitPost();
        }



    }


    private void submitPost() {
        Map<String, String> params = new HashMap<>();
        params.put("fpbId", postBarId);
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        params.put("title", title);
        params.put("content", content);
        // uploadedImgs is empty when no image was chosen, because submit then calls submitPost
        // directly.
        if (TextUtils.isEmpty(uploadedImgs)) {
            params.put("imgs", "");
        } else {
            // 去掉最后一个逗号
            String imgs = uploadedImgs.substring(0, uploadedImgs.length() - 1);
            // Example: "a,b," is sent as "a,b".
            params.put("imgs", imgs);
        }
        OkHttpClientManager.postForm("http://www.forum-service.example/app/api/postBar/postBar/addInvitationPost", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onError(Request request, Exception e) {
                SunStarUtils.DialogUtils.dismissLoading();
                ToastUtils.showToast(activityContext, "请检查网络链接");
            }

            @Override
            public void onResponse(FatherBean response) {
                SunStarUtils.DialogUtils.dismissLoading();
                // Status 0 counts as success: result code 1 is set and the screen closes. The
                // server's description is shown as a toast in either case.
                if (response.getMsg().getStatus() == 0) {
                    setResult(1);
                    finish();
                }
                ToastUtils.showToast(activityContext, response.getMsg().getDesc());
            }

        }, params);
    }


    private boolean checkInput() {
        title = editTitle.getText().toString();
        content = editContent.getText().toString();
        // Only exactly empty text is rejected; text made only of spaces passes.
        if (title.equals("")) {
            ToastUtils.showToast(activityContext, "标题不能为空");
            return false;
        } else if (content.equals("")) {
            ToastUtils.showToast(activityContext, "内容不能为空");
            return false;
        }
        return true;
    }


    public void back(View view) {
        finish();
    }

    // 逐张压缩已选图片，全部完成后开始上传
    private void compressImages() {
        int imageCount;
        // This uses the same last-real-index rule as uploadImages.
        if (!imagePaths.get(imagePaths.size() - 1).equals(String.valueOf(R.mipmap.new_post_up_img))) {
            imageCount = imagePaths.size() - 1;// 选满九张图片时末尾没有"+"号
        } else {
            imageCount = imagePaths.size() - 2;
        }
        // Example: two images plus the add tile give imageCount 1. uploadIndex goes from -1 to 0
        // to 1, compressing both images, and then the else branch starts the uploads.
        if (uploadIndex < imageCount) {
            uploadIndex++;
            File imageFile = new File(imagePaths.get(uploadIndex));
            Luban.get(this).load(imageFile).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // Appending here keeps alignment with imagePaths, because the next compression
                    // starts only after this one succeeds.
                    compressedImages.add(file);
                    compressImages();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed compression ends the chain, and nothing is uploaded or posted.
                    SunStarUtils.DialogUtils.dismissLoading();
                    ToastUtils.showToast(activityContext, "网络异常，请稍后重试");
                }
            }).launch();
        } else {
            uploadIndex = -1;
            uploadImages();
        }

    }



    public void initImageGrid() {
        // The list starts out holding only the add tile, which the submit check at index 0
        // compares against.
        imagePaths.add(String.valueOf(R.mipmap.new_post_up_img));


        imageAdapter = new NewPostUpLoadImageAdapter(imagePaths, ExchangePublishActivity.this, new NewPostUpLoadImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDeleteImage(int position) {
                // 最后一项是否是添加图片的"+"号
                String lastItem = null;
                try {
                    // Parsing the last item tells the two cases apart. The placeholder is a
                    // numeric id and parses, so only the removal runs. A file path throws, which
                    // means all nine slots were full, so the catch restores the add tile after
                    // removing.
                    lastItem = imagePaths.get(imagePaths.size() - 1);
                    Integer FLAG_ADD = Integer.valueOf(lastItem);
                    imagePaths.remove(position);
                } catch (Exception e) {
                    imagePaths.remove(position);
                    imagePaths.add(String.valueOf(R.mipmap.new_post_up_img));
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        uploadImage.setAdapter(imageAdapter);
        uploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the last tile reacts: as the add tile it opens the picker, and as a real
                // image it shows the nine-image limit message.
                if (position == imagePaths.size() - 1 && imagePaths.get(imagePaths.size() - 1)
                        .equals(String.valueOf(R.mipmap.new_post_up_img))) {
                    showPickerDialog();
                } else if (position == imagePaths.size() - 1) {
                    Toast.makeText(ExchangePublishActivity.this, "最多选择九张图片", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



    InputFilter emojiFilter = new InputFilter() {
        // Matches code points U+1F000 to U+1F7FF, written here as surrogate pairs, plus the U+2600
        // to U+27FF block.
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher matcher = pattern.matcher(source);
            // The whole source is searched, and any match rejects all of the inserted text by
            // returning an empty string; returning null keeps the input as typed.
            if (matcher.find()) {
                ToastUtils.showToast(activityContext, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    private String cachedText = "";
}
