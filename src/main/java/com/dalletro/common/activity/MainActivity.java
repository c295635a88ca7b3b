/*
 * Hosts four tab fragments switched by a radio group, and on start runs a throttled app-update
 * check and a one-shot location lookup. Checking a radio button drives onCheckedChanged, which
 * records the previous and current tab and lets showTab add or reveal the chosen fragment while
 * hiding the rest; the static currentTab records which tab is visible. The update path runs from
 * checkForUpdate to a dialog and then to downloadApk on a background OkHttp thread, which reaches
 * the UI through three main-thread handlers that open the progress dialog, move its bar and launch
 * the installer. The location result becomes a city-level push tag, and back presses go to the
 * video player first, otherwise needing two presses within two seconds to exit.
 */
package com.dalletro.common.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.MasterDownBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.fragment.MainAboutFragment;
import com.dalletro.common.fragment.MainHomeFragment;
import com.dalletro.common.fragment.MainRegistFragment;
import com.dalletro.common.fragment.MainUserFragment;
import com.dalletro.common.utils.AppUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.NetworkUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener {


    private String logTag = "MainActivity_";
    private RadioGroup radioGroup;
    /**
     * -1 means no tab has been switched through showTab yet, so there is no fragment to pause;
     * onCheckedChanged copies currentTab here before each switch.
     */
    private int previousTab = -1;
    /**
     * Zero-based index into fragments of the visible tab, starting at the home fragment added in
     * initFragments; static and public, so it is shared by all instances and readable from other
     * classes.
     */
    public static int currentTab = 0;
    private RadioButton radioButtonOne;
    private RadioButton radioButtonTwo;
    private RadioButton radioButtonThree;
    private RadioButton radioButtonFour;
    /**
     * Tab fragments in radio-button order (home, about, regist, user); their indices match
     * currentTab.
     */
    private ArrayList<Fragment> fragments;
    private AudioManager audioManager;

    /**
     * Set to the running instance in initViews; being static it holds the most recently created
     * instance.
     */
    static Activity activity;
    /**
     * Kept so onActivityResult can forward request code 1 to it.
     */
    public MainUserFragment userFragment;


    /**
     * Time in milliseconds of the last back press that showed the exit toast; static, so the
     * two-second window in handleBackPress is shared by all instances in the process.
     */
    static long lastBackPressTime = 0;

    /**
     * Created anew by dialogHandler each time a download starts; progressHandler and the download
     * thread use whichever instance was created last.
     */
    private ProgressDialog progressDialog;
    private AMapLocationClient locationClient = null;
    // 绑定监听功能
    private AMapLocationListener locationListener;
    public AMapLocationClientOption locationOption = null;

    /**
     * Receives the single fix requested in initLocation and subscribes the device to a push tag
     * for its city.
     */
    class LocationCallback implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aLocation) {
            if (aLocation != null) {
                // An error code of 0 marks a successful fix; failed fixes are ignored and no tag
                // is set.
                if (aLocation.getErrorCode() == 0) {
                    String adCode = aLocation.getAdCode();
                    // Only six-character area codes are used, since the substring below assumes
                    // that length.
                    if (adCode != null && adCode.length() == 6) {
                        // 基于城市级别的推送消息，将后两位改为0
                        String cityCode = adCode.substring(0, 4) + "00";
                        Set<String> tags = new HashSet<String>();
                        tags.add("tag_" + cityCode);
                        // Registers the set as the device's push tags, with 0 passed as the
                        // sequence number.
                        JPushInterface.setTags(MainActivity.this, 0, tags);

                        LogUtils.d(logTag, "adCode: " + adCode);
                        LogUtils.d(logTag, "cityCode: " + cityCode);
                    }
                }
            }
        }
    }

    /**
     * Starts a one-shot, low-power location request; onDestroy relies on locationClient having
     * been set here.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationListener = new LocationCallback();
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        // The result arrives later in LocationCallback.onLocationChanged; with once-location set,
        // only one fix is requested.
        locationClient.startLocation();
    }

    /**
     * Fetches the APK at url asynchronously and saves it to a fixed file on external storage,
     * reusing an existing file whose size already matches the server's length. Everything after
     * enqueue runs on an OkHttp worker thread, so dialog creation, progress and install are handed
     * to the main-thread handlers.
     */
    private void downloadApk(String url) {
        Log.i("ceshi", "看看下载的师傅端地址" + url);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request downloadRequest = new Request.Builder().url(url).build();
        okHttpClient.newCall(downloadRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                Log.i("ceshi", "下载失败" + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        Log.i("ceshi", "下载失败" + response.code());
                        return;
                    }
                    // Declared body length in bytes; it is both the divisor for percent progress
                    // and the size a cached file must equal to skip downloading.
                    long total = response.body().contentLength();
                    Log.i("ceshi", "流的长度" + total);
                    File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl");
                    if (folder.exists()) {
                        Log.i("ceshi", "folder存在");
                    } else {
                        Log.i("ceshi", "folder不存在");
                        // Creating the parent folder first lets createNewFile below succeed.
                        folder.mkdirs();//这个地方千万不要忘了
                    }
                    if (is != null) {
                        // Fixed target path; installApk builds the same path, so the two must stay
                        // in step.
                        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk");
                        if (!tempFile.exists()) {//这个文件下面没有东西就是文件一不存在
                            // Opens the progress dialog on the main thread before any bytes are
                            // read.
                            dialogHandler.sendEmptyMessage(0);
                            Log.i("ceshi", "tempFile不存在");
                            tempFile.createNewFile();//先生成一个，之后把下载的东西放进去
                            BufferedInputStream bis = new BufferedInputStream(is);
                            FileOutputStream fos0 = new FileOutputStream(tempFile);
                            BufferedOutputStream bos = new BufferedOutputStream(fos0);
                            long sum = 0;
                            int len0;
                            byte[] buffer = new byte[1024];
                            // Copies in 1024-byte chunks until read returns no more bytes; each
                            // chunk posts its percent to progressHandler before being written.
                            while ((len0 = bis.read(buffer)) > 0) {
                                sum += len0;
                                // Percent done, computed in long before narrowing: with total
                                // 2048, the first 1024-byte chunk gives 1024*100/2048 = 50.
                                int progress = (int) (sum * 100 / total);
                                Message msg = new Message();
                                msg.arg1 = progress;
                                progressHandler.sendMessage(msg);
                                bos.write(buffer, 0, len0);
                            }
                            // Flushing and closing the buffered stream pushes the last partial
                            // buffer to disk before the installer reads the file.
                            bos.flush();
                            bos.close();
                            fos0.flush();
                            fos0.close();
                            is.close();
                            bis.close();

                            Log.i("ceshi", "下载客户端完成");
                            progressDialog.dismiss();
                            // The install starts only after the streams are closed, so the file is
                            // complete.
                            installHandler.sendEmptyMessage(0);
                        } else {
                            //判断流的长度和文件长度是不是一样
                            long tempFileLength = tempFile.length();
                            Log.i("ceshi", "tempFile的长度" + tempFileLength);
                            // A size mismatch means an earlier partial or different file, so it is
                            // replaced using the same copy loop as above; a match skips the body
                            // read entirely.
                            if (total != tempFileLength) {
                                dialogHandler.sendEmptyMessage(0);
                                Log.i("ceshi", "tempFile存在但是流大小不同");
                                //长度不同 就先删除再去下载
                                tempFile.delete();
                                tempFile.createNewFile();//先生成一个，之后把下载的东西放进去
                                BufferedInputStream bis = new BufferedInputStream(is);
                                FileOutputStream fos0 = new FileOutputStream(tempFile);
                                BufferedOutputStream bos = new BufferedOutputStream(fos0);
                                long sum = 0;
                                int len0;
                                byte[] buffer = new byte[1024];
                                while ((len0 = bis.read(buffer)) > 0) {
                                    sum += len0;
                                    int progress = (int) (sum * 100 / total);
                                    Message msg = new Message();
                                    msg.arg1 = progress;
                                    progressHandler.sendMessage(msg);
                                    bos.write(buffer, 0, len0);
                                }
                                bos.flush();
                                bos.close();
                                fos0.flush();
                                fos0.close();
                                is.close();
                                bis.close();

                                Log.i("ceshi", "下载客户端完成");
                                progressDialog.dismiss();
                                installHandler.sendEmptyMessage(0);
                            } else {
                                //长度相同就作为下载完成的文件了
                                Log.i("ceshi", "handlerhandler发送啊");
                                // Equal length is taken as a finished download, so the installer
                                // opens at once and no progress dialog is shown.
                                installHandler.sendEmptyMessage(0);

                            }

                        }

                    }

                } catch (Exception e) {
                    // Any failure in reading, writing or file creation ends here; closing the
                    // dialog and showing the toast must happen on the main thread, hence the post.
                    Log.d("h_bl", "文件下载失败");
                    // runs after the message that shows the progress dialog
                    dialogHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            ToastUtils.showToast(MainActivity.this, "下载失败");
                        }
                    });
                } finally {
                    // Closes the body stream on every exit; close errors are swallowed because the
                    // outcome is already decided.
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

    /**
     * Runs on the main thread because the Handler is created along with the activity on that
     * thread; it builds a fresh, non-cancelable horizontal dialog running from 0 to 100, matching
     * the percent values the copy loop sends.
     */
    private Handler dialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("正在下载升级包,请稍后...");
            progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
            progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
            // 设置ProgressDialog 进度条风格，风格为长形
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
            super.handleMessage(msg);
        }
    };

    /**
     * Sets the bar to the percent in arg1; it depends on dialogHandler's message, sent earlier
     * from the same thread, having created progressDialog first.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.setProgress(msg.arg1);
            super.handleMessage(msg);
        }
    };

    /**
     * Moves the install start onto the main thread; the message content is not read.
     */
    private Handler installHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            installApk();

        }
    };

    /**
     * Opens the system package installer on the downloaded APK through a file URI, with NEW_TASK
     * so it starts in its own task. Any exception, such as no activity to handle the intent, is
     * swallowed and nothing is shown.
     */
    private void installApk() {
        try {
            File apkFile = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk");

            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        } catch (Exception e) {
        }
    }

    /**
     * Makes fragment which visible: the previous tab's fragment gets a direct onPause call, an
     * already added target gets a direct onResume, and a new target is added to the container.
     * Visibility is set by updateFragmentVisibility before this transaction commits.
     */
    private void showTab(int which) {
        if (previousTab != -1)
            fragments.get(previousTab).onPause();
        Fragment fragment = fragments.get(which);
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            ft.add(R.id.id_ll_top, fragment);
        }

        updateFragmentVisibility(which);
        ft.commit();

    }


    /**
     * Shows the fragment at position and hides every other one, one transaction per fragment, then
     * records position as currentTab.
     */
    private void updateFragmentVisibility(int position) {

        for (int i = 0; i < fragments.size(); i++) {

            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            if (position == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentTab = position;

    }


    /**
     * Builds the four tabs in radio-button order but adds only the home fragment; the others are
     * added by showTab on first selection. It must run before the radio listener is set, since
     * onCheckedChanged reaches fragments through showTab.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MainHomeFragment());
        fragments.add(new MainAboutFragment());
        fragments.add(new MainRegistFragment());
        // The user fragment is also kept in userFragment for result forwarding.
        fragments.add(userFragment = new MainUserFragment());

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.id_ll_top, fragments.get(0));
        ft.commit();
    }


    /**
     * Looks up the radio group and its four buttons; setContentView must already have run, or
     * findViewById returns null.
     */
    private void initViews() {
        // 2.得到RadioGroup
        activity = this;
        radioGroup = (RadioGroup) findViewById(R.id.id_group_main);
        radioButtonOne = (RadioButton) findViewById(R.id.id_rbOne);
        radioButtonTwo = (RadioButton) findViewById(R.id.id_rbTwo);
        radioButtonThree = (RadioButton) findViewById(R.id.id_rbThree);
        radioButtonFour = (RadioButton) findViewById(R.id.id_rbFour);
    }


    /**
     * Maps each button id to a tab index from 0 to 3. Selecting the tab already shown returns
     * early, which also skips the video release below; an unknown id falls straight through to it.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {

            case R.id.id_rbOne:

                if (currentTab != 0) {
                    previousTab = currentTab;
                    currentTab = 0;
                    showTab(currentTab);
                    // break rather than return, so a real switch reaches the video check after the
                    // switch.
                    break;
                }
                return;
            case R.id.id_rbTwo:
                if (currentTab != 1) {
                    previousTab = currentTab;
                    currentTab = 1;
                    showTab(currentTab);
                    break;
                }
                return;
            case R.id.id_rbThree:
                if (currentTab != 2) {
                    previousTab = currentTab;
                    currentTab = 2;
                    showTab(currentTab);
                    break;
                }
                return;
            case R.id.id_rbFour:
                if (currentTab != 3) {
                    previousTab = currentTab;
                    currentTab = 3;
                    showTab(currentTab);
                    break;
                }
                return;

        }
        // Leaving for any tab but index 1 stops all video players, so playback does not continue
        // on a hidden tab.
        if (currentTab != 1) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * Set-up order matters: layout before view lookups, views before fragments, fragments before
     * the change listener. After that it checks for updates at most once per two days of stored
     * time and starts the location lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LogUtils.d(logTag, "onCreate");
        // Initialised here, before the getInstance call below reads the last check time.
        UserPrefs.init(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        // Screen size in pixels is published through static fields on DateUtils2 for other code to
        // read.
        DateUtils2.screenWidth = mScreenWidth;
        DateUtils2.screenHeight = mScreenHeight;
        // The translucent status flag exists from API 19, so it is only set there.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        initViews();
        audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
        initFragments();
        radioGroup.setOnCheckedChangeListener(this);

        long lastVersionCheckTime = UserPrefs.getInstance().getLong("last_version_check_time");
        // The threshold is 2*24*60*60*1000 = 172,800,000 ms, two days, which still fits in an int.
        // The time is stored only when the user postpones an optional update, so until then the
        // check runs on every create.
        if(System.currentTimeMillis() - lastVersionCheckTime > 2 * 24 * 60 * 60 * 1000) {
            this.checkForUpdate();
        }

        this.initLocation();
    }

    /**
     * A press more than 2000 ms after the last recorded one shows a toast and records the time; a
     * press within 2000 ms ends the process with System.exit. For example, presses at 0 and 1500
     * ms exit, while presses at 0 and 2500 ms show the toast twice.
     */
    private void handleBackPress() {//两步退出的方法
        long ts = System.currentTimeMillis();
        if (ts - MainActivity.lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
            MainActivity.lastBackPressTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the video player first, so a press the player handles does not count toward
        // exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                JCVideoPlayer.backPress();
            } else {
                handleBackPress();
            }
        }
        // Volume keys change the music stream, showing the on-screen volume UI and playing a
        // sound.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {// 监听音量键
            audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        }
        // Returns true for every key code, reporting each key as handled here.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all videos whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {//加入视频播放之后如果存在视频播放就关掉
        // Falls back to the default back behaviour only when the player did not handle the press.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is created in onCreate through initLocation, and is destroyed here
        // together with the activity.
        locationClient.onDestroy();
    }

    /**
     * Takes a 1-based tab number from 1 to 4, unlike the 0-based currentTab; checking a button
     * fires onCheckedChanged, which does the actual switch. Other values do nothing.
     */
    public void setCheckedTab(int tabIndex){

        switch (tabIndex) {
            case 1:
                radioButtonOne.setChecked(true);
                break;
            case 2:
                radioButtonTwo.setChecked(true);
                break;
            case 3:
                radioButtonThree.setChecked(true);
                break;
            case 4:
                radioButtonFour.setChecked(true);
                break;
        }

    }

    public void selectHomeTab() {
        // Number 1 maps to the first button, the home tab at index 0.
        setCheckedTab(1);

    }

    /**
     * Posts the installed version code to the version service and, if the first listed entry is
     * newer, shows a non-cancelable update dialog. Errors are ignored, so a failed check shows
     * nothing and stores no time.
     */
    public void checkForUpdate() {

        final int versionCode = AppUtils.getVersionCode(this);
        LogUtils.d(logTag, "versionCode: " + versionCode);

        HashMap<String, String> params = new HashMap<>();
        params.put("dicsId", "6");
        params.put("versionCode", "" + versionCode);

        OkHttpClientManager.ResultCallback<MasterDownBean> callback = new OkHttpClientManager.ResultCallback<MasterDownBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(MasterDownBean response) {
                handleResponse(response);
            }

            // Stops quietly unless status is 0, data is present and the download list has entries;
            // the first entry is treated as the latest release.
            private void handleResponse(MasterDownBean response) {

                if (response.getMsg().getStatus() != 0) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }

                final List<MasterDownBean.DataBean.MasterDowloadListBean> list = response.getData().getMasterDowloadList();
                if (list == null || list.size() == 0) {
                    return;
                }
                final MasterDownBean.DataBean.MasterDowloadListBean latest = list.get(0);
                // Only a strictly greater server version code triggers a prompt; an equal or older
                // one does nothing.
                if ((latest.getVersionCode()) > versionCode) {
                    String message = latest.getUpdateMessage();
                    // Turns literal backslash-n sequences in the server text into real line
                    // breaks.
                    if (message.contains("\\n")) {
                        message = message.replace("\\n", "\n");
                    }
                    // Status 0 gives the dialog whose only other button finishes this activity;
                    // any other status offers postponing instead.
                    if (latest.getVersionStatus() == 0) {
                        new android.support.v7.app.AlertDialog.Builder(MainActivity.this)
                                .setTitle(latest.getUpdateTitle())
                                .setMessage(message)
                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The download starts only on Wi-Fi; otherwise a toast
                                        // asks for Wi-Fi and the dialog stays open because it is
                                        // not dismissed.
                                        if (NetworkUtils2.isWifiConnected(MainActivity.this)) {
                                            dialog.dismiss();
                                            downloadApk(latest.getDowloadUrl());
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "请您打开无线wifi网络在更新");
                                        }


                                    }
                                })
                                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .setCancelable(false)
                                .create().show();
                    }else {
                        new android.support.v7.app.AlertDialog.Builder(MainActivity.this)
                                .setTitle(latest.getUpdateTitle())
                                .setMessage(message)
                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (NetworkUtils2.isWifiConnected(MainActivity.this)) {
                                            dialog.dismiss();
                                            downloadApk(latest.getDowloadUrl());
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "请您打开无线wifi网络在更新");
                                        }


                                    }
                                })
                                .setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Postponing stores the current time, so onCreate skips
                                        // the check for the next two days.
                                        UserPrefs.getInstance().putLong("last_version_check_time", System.currentTimeMillis());
                                    }
                                })
                                .setCancelable(false)
                                .create().show();
                    }
                }
            }
        };

        // Sends the form with a fixed dicsId and the version code; the reply is handled by the
        // callback above.
        OkHttpClientManager.postForm("http://www.service.example/app/api/master/aMaster/selectVersion", callback, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 1 are forwarded to the user fragment; all other codes get only
        // the default handling.
        switch (requestCode) {
            case 1:
                userFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
