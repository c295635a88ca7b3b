/*
 * Settings screen that shows and clears the cache size, opens the address and password screens,
 * logs the user out, and asks a server whether a newer app version exists. Clicks arrive in
 * onViewClicked, which routes each row to a screen or a dialog. The update path runs checkUpdate,
 * and a dialog button then calls downloadApk, whose OkHttp callback streams the package to
 * external storage and posts to three Handlers: downloadStartHandler builds downloadDialog,
 * progressHandler moves its bar, and installHandler calls installApk. downloadDialog is shared
 * between them, so the start message must be queued before any progress message.
 */
package com.dalletro.common.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.dalletro.ActivityStack;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.ModifyPwdActivity;
import com.dalletro.common.bean.MasterDownBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.AppUtils;
import com.dalletro.common.utils.CacheUtils;
import com.dalletro.common.utils.NetworkUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.activity.cart.ShopAddressActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * 设置列表
 */

public class SetActivity extends BaseAppCompatActivity {

    /**
     * Reused both for opening the address screen and for the broadcast sent in installApk.
     */
    private Intent navIntent;
    /**
     * Assigned in refreshUi on every resume and public static so it can be read outside this
     * class; nothing here resets it, so it keeps the last resumed instance.
     */
    public static Activity currentActivity;

    private String logTag = "SetActivity_x";

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;

    @BindView(R.id.set_address)
    RelativeLayout setAddress;
    @BindView(R.id.set_modifyPwd)
    RelativeLayout setModifyPwd;
    @BindView(R.id.set_tvData)
    TextView setTvData;
    @BindView(R.id.set_clearData)
    RelativeLayout setClearData;
    @BindView(R.id.set_upData)
    RelativeLayout setUpData;
    @BindView(R.id.set_outLogin)
    TextView setOutLogin;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Created anew on each checkUpdate call and dismissed in the error callback and before the
     * up-to-date toast or an update dialog.
     */
    ProgressDialog loadingDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 333:
                if (data.getStringExtra("result").equals("成功")) {
                    switch (data.getStringExtra("type")) {
                        case "quxiaodenglu":
                            finish();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and would stay null otherwise.
        ButterKnife.bind(this);

        // The installed version name is shown inside the update row label, e.g. a version name of
        // 1.2 gives "版本更新（V1.2）".
        tv_version.setText("版本更新（V" + AppUtils.getVersionName(SetActivity.this) + "）");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running refreshUi on every resume rather than once in onCreate makes the logout row and
        // cache size reflect changes made while another screen was in front.
        refreshUi();
    }

    /**
     * 加载页面
     */
    private void refreshUi() {
        itemTopTv.setText("设置");
        // The logout row shows only while UserPrefs holds a member; INVISIBLE keeps its space in
        // the layout.
        if (UserPrefs.getInstance().getMember() == null) {
            setOutLogin.setVisibility(View.INVISIBLE);
        } else {
            setOutLogin.setVisibility(View.VISIBLE);
        }

        //获得当前activity
        currentActivity = this;

        try {
            // getCacheSize may throw; on failure the label keeps its previous text.
            setTvData.setText(CacheUtils.getCacheSize(SetActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 退出登录对话框
     */
    private void showLogoutDialog() {
        // Confirmation dialog; only the positive button logs out, the negative one just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("退出登录")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //清空登录账号
                        UserPrefs.init(SetActivity.this);
                        // Both preference helpers are initialised with this activity just before
                        // use; then the stored member is cleared, the "login" flag in the "yaolao"
                        // store is set false, and the screen closes.
                        SunStarUtils.SharedPrefs.init(SetActivity.this, "yaolao");

                        UserPrefs.getInstance().clear();
                        SunStarUtils.SharedPrefs.put("login", false);
                        finish();
                        // The shared cart count is reset to zero so no count from the logged-out
                        // session remains.
                        HomeCache.cartGoodsCount=0;
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // AlertDialog.getButton returns null until the dialog has been shown, so the colours are
        // set after show(): cancel red, exit gray.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(255, 0, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.rgb(175, 175, 175));
    }

    /**
     * 显示清除缓存对话框
     */
    public void showClearCacheDialog() {
        // A dialog in R.style.dialog with the dialog_circle_dele layout; a touch outside it closes
        // it like the cancel button.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.dialog_circle_dele, null);
        dialog.show();
        dialog.addContentView(view, new AbsListView.LayoutParams(DateUtils2.screenWidth * 0, DateUtils2.screenHeight * 0));
        dialog.setContentView(view);
        Button btn_dele = (Button) view.findViewById(R.id.btn_circle_ok);
        TextView txt_content = (TextView) view.findViewById(R.id.txt_circle_content);
        txt_content.setText("确定要清除缓存吗？");
        btn_dele.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After clearing, the size is read again so the label shows what remains instead
                // of assuming zero.
                CacheUtils.clearCache(SetActivity.this);
                try {
                    setTvData.setText(CacheUtils.getCacheSize(SetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        Button btn_cancle = (Button) view.findViewById(R.id.btn_circle_no);

        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Sends dicsId 6 and the installed versionCode as form fields and decides from the first entry
     * of the returned list whether to offer an update.
     */
    public void checkUpdate() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        // Final so the anonymous callback can compare the server's code against it.
        final int versionCode = AppUtils.getVersionCode(SetActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("dicsId", "6");
        params.put("versionCode", versionCode + "");
        OkHttpClientManager.postForm("https://www.shop.example/app/api/master/aMaster/selectVersion", new OkHttpClientManager.ResultCallback<MasterDownBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.show(SetActivity.this, "网络链接失败请重试");
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(final MasterDownBean masterDownBean) {
                handleResponse(masterDownBean);
            }

            private void handleResponse(final MasterDownBean masterDownBean) {
                // The check goes on only for status 0 with non-null data and a non-empty list.
                // Example: installed versionCode 11 and first entry 11 gives the up-to-date toast,
                // while 12 opens an update dialog.
                if (masterDownBean.getMsg().getStatus() == 0) {
                    if (masterDownBean.getData() != null) {
                        List<MasterDownBean.DataBean.MasterDowloadListBean> masterDowloadList = masterDownBean.getData().getMasterDowloadList();
                        if (masterDowloadList!=null&&masterDowloadList.size() != 0) {
                            final MasterDownBean.DataBean.MasterDowloadListBean bean = masterDowloadList.get(0);
                            if (bean.getVersionCode() <= versionCode) {
                                ToastUtils.show(SetActivity.this, "已是最新版本");
                                loadingDialog.dismiss();
                            } else {
                                loadingDialog.dismiss();
                                String message = bean.getUpdateMessage();
                                // The server text may carry a literal backslash followed by n; it
                                // is turned into a real line break before display.
                                if (message.contains("\\n")) {
                                    message = message.replace("\\n", "\n");
                                }
                                // versionStatus 0 builds a dialog with a dismiss button on the
                                // left; any other value gives only the download button, left
                                // cancelable so the back key still closes it.
                                if (bean.getVersionStatus() == 0) {
                                    AlertDialog dialog = new AlertDialog.Builder(SetActivity.this).setTitle(bean.getUpdateTitle()).setMessage(message).setPositiveButton(bean.getUpdateRight(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The download starts only on Wi-Fi; on other networks
                                            // the user gets a toast asking to turn Wi-Fi on.
                                            if (NetworkUtils2.isWifiConnected(SetActivity.this)) {
                                                dialog.dismiss();
                                                downloadApk(bean.getDowloadUrl());
                                            } else {
                                                ToastUtils.show(SetActivity.this, "请您打开无线wifi网络在更新");
                                            }
                                        }
                                    }).setNegativeButton(bean.getUpdateLeft(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //取消更新
                                            dialog.dismiss();
                                        }
                                    }).create();
                                    dialog.show();
                                } else {
                                    AlertDialog updateDialog = new AlertDialog.Builder(SetActivity.this).setTitle(bean.getUpdateTitle()).setMessage(message).setPositiveButton(bean.getUpdateRight(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (NetworkUtils2.isWifiConnected(SetActivity.this)) {
                                                dialog.dismiss();
                                                downloadApk(bean.getDowloadUrl());
                                            } else {
                                                ToastUtils.show(SetActivity.this, "请您打开无线wifi网络在更新");
                                            }
                                        }
                                    }).setCancelable(true).create();

                                    updateDialog.show();
                                }
                            }
                        }


                    }
                }
            }
        }, params);

    }

    /**
     * Built in downloadStartHandler, updated in progressHandler and dismissed when the stream has
     * been written or the download fails.
     */
    private ProgressDialog downloadDialog;
    /**
     * Handlers made with the no-argument constructor attach to the looper of the thread that
     * builds the activity, the main thread, so messages sent from the OkHttp worker run their UI
     * work there.
     */
    private Handler installHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //安装
            installApk();
        }
    };


    private Handler downloadStartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A new dialog per download; it cannot be cancelled or touched away, and its range of
            // 0 to 100 matches the percentage computed in downloadApk.
            downloadDialog = new ProgressDialog(SetActivity.this);
            downloadDialog.setMessage("正在下载升级包,请稍后...");
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadDialog.setMax(100);
            downloadDialog.setProgress(0);
            downloadDialog.show();

            super.handleMessage(msg);
        }
    };


    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 设置进度

            downloadDialog.setProgress(msg.arg1);

            super.handleMessage(msg);
        }
    };


    /**
     * enqueue runs the callback on an OkHttp worker thread, so file writing stays off the main
     * thread and all dialog setup goes through the Handlers.
     */
    private void downloadApk(String path) {
        Log.i("ceshi", "看看下载地址" + path);
        final OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().url(path).build();
        client.newCall(request).enqueue(new Callback() {
            // Network failure is only logged; no dialog has been shown at this point.
            public void onFailure(Request request, IOException e) {
                Log.i("ceshi", "下载失败" + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {

                InputStream is = null;
                try {

                    is = response.body().byteStream();
                    // An unsuccessful status returns before any file or dialog is created; the
                    // finally block still closes the stream.
                    if (!response.isSuccessful()) {
                        Log.i("ceshi", "下载失败" + response.code());
                        return;
                    }
                    // The announced length is both the denominator of the progress percentage and
                    // the size used to judge whether an existing file is complete.
                    long allSize = response.body().contentLength();

                    // The target folder under the external storage root is created with its
                    // parents if absent.
                    File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl");
                    if (folder.exists()) {
                        Log.i("ceshi", "folder存在");
                    } else {
                        Log.i("ceshi", "folder不存在");
                        folder.mkdirs();
                    }
                    if (is != null) {
                        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk");
                        // Three cases: no file downloads it, a file of another size is deleted and
                        // downloaded again, and a file of the announced size is installed without
                        // fetching.
                        if (!tempFile.exists()) {
                            // Sent before the loop so the start message is queued ahead of every
                            // progress message and downloadDialog exists when the first one is
                            // handled.
                            downloadStartHandler.sendEmptyMessage(0);
                            Log.i("ceshi", "tempFile不存在");
                            tempFile.createNewFile();
                            // 先读出来，保存在本地
                            BufferedInputStream bis = new BufferedInputStream(is);
                            FileOutputStream fos = new FileOutputStream(tempFile);
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            byte[] buf = new byte[1024];
                            int len = 0;

                            long currentLenth = 0;

                            while ((len = bis.read(buf)) > 0) {

                                currentLenth += len;
                                Message msg = new Message();
                                // Multiplying before dividing keeps integer precision, and the
                                // long product avoids int overflow on large files. Example: 512000
                                // of 2048000 bytes gives 512000 * 100 / 2048000 = 25.
                                msg.arg1 = (int) (currentLenth * 100 / allSize);
                                progressHandler.sendMessage(msg);

                                bos.write(buf, 0, len);
                            }
                            bos.flush();
                            bos.close();
                            fos.flush();
                            fos.close();
                            is.close();
                            bis.close();
                            Log.i("ceshi", "下载客户端完成");
                            downloadDialog.dismiss();
                            // Install is requested only after the streams are flushed and closed,
                            // so the installer sees the complete file.
                            installHandler.sendEmptyMessage(0);

                        } else {
                            Log.i("ceshi", "tempFile的长度" + tempFile.length());
                            // 已有文件大小与服务器不一致时重新下载
                            if (allSize != tempFile.length()) {
                                downloadStartHandler.sendEmptyMessage(0);
                                Log.i("ceshi", "tempFile存在但是流大小不同");
                                // The stale file is deleted and recreated so writing starts from
                                // an empty file.
                                tempFile.delete();
                                tempFile.createNewFile();
                                // 先读出来，保存在本地
                                BufferedInputStream bis = new BufferedInputStream(is);
                                FileOutputStream fos = new FileOutputStream(tempFile);
                                BufferedOutputStream bos = new BufferedOutputStream(fos);
                                byte[] buf = new byte[1024];
                                int len = 0;

                                long currentLenth = 0;

                                while ((len = bis.read(buf)) > 0) {

                                    currentLenth += len;
                                    Message msg = new Message();
                                    msg.arg1 = (int) (currentLenth * 100 / allSize);
                                    progressHandler.sendMessage(msg);

                                    bos.write(buf, 0, len);
                                }
                                bos.flush();
                                bos.close();
                                fos.flush();
                                fos.close();
                                is.close();
                                bis.close();
                                Log.i("ceshi", "下载客户端完成");
                                downloadDialog.dismiss();
                                installHandler.sendEmptyMessage(0);
                            } else {
                                Log.i("ceshi", "handlerhandler发送啊");
                                // Sizes match, so the package already on disk is handed to the
                                // installer without a new download.
                                installHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while creating or writing the file ends here; since this runs
                    // on the worker thread, the dismiss and toast are posted to a main-thread
                    // Handler.
                    Log.d("h_bl", "文件下载失败");
                    // runs after the message that shows the progress dialog
                    downloadStartHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (downloadDialog != null) {
                                downloadDialog.dismiss();
                            }
                            ToastUtils.show(SetActivity.this, "下载失败");
                        }
                    });
                } finally {
                    // Runs on every path, including the early return for an unsuccessful status.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    private void installApk() {
        // An ACTION_VIEW intent with a file URI and the package-archive MIME type hands the
        // downloaded file to the system installer; NEW_TASK is added to the flags.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk")),
                    "application/vnd.android.package-archive");

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // After the installer starts, every activity in ActivityStack is finished and
            // loginOutAction is broadcast before this screen closes; if startActivity throws,
            // these steps are skipped and the exception is dropped.
            ActivityStack.getInstance().finishAll();
            navIntent = new Intent();
            navIntent.setAction(DateUtils2.loginOutAction);
            sendBroadcast(navIntent);
            finish();
        } catch (Exception e) {
        }

    }

    /**
     * One ButterKnife handler serves the back icon and the five settings rows, branching on the
     * clicked view's id.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.set_address, R.id.set_modifyPwd, R.id.set_clearData, R.id.set_upData, R.id.set_outLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.set_address:
                navIntent = new Intent(SetActivity.this, ShopAddressActivity.class);
                startActivity(navIntent);
                break;
            case R.id.set_modifyPwd:
                startActivity(new Intent(SetActivity.this, ModifyPwdActivity.class));
                break;
            case R.id.set_clearData:
                showClearCacheDialog();
                break;
            case R.id.set_upData:
                checkUpdate();
                break;
            case R.id.set_outLogin:
                //退出登录
                showLogoutDialog();
                break;
        }
    }
}
