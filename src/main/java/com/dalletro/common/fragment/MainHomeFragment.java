/*
 * Shows the app's home screen: a title bar, an auto-turning image banner, a one-line strip of
 * notices and six tiles that each open another activity. onCreateView binds the views. It then
 * either fetches notices over HTTP or reuses the ones already held in the static HomeCache, and it
 * always requests the banner. Both requests answer asynchronously and fill their views only while
 * those views are still bound. A notice popup appears at most once per 24 hours; this is tracked
 * by a UserPrefs timestamp written when the popup's close icon is tapped.
 */
package com.dalletro.common.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.bean.HomeSystemBean;
import com.dalletro.common.bean.MainHomeBannerBean;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.activity.CommunityActivity;
import com.dalletro.entertainment.activity.EntertainmentMainActivity;
import com.dalletro.financial.activity.CrashServiceMainActivity;
import com.dalletro.homeservice.HomeServiceActivity;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.travel.activity.TravelMainActivity;
import com.umeng.analytics.AnalyticsConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it stays null until
     * the first onCreateView.
     */
    private Unbinder unbinder;
    @BindView(R.id.home_money)
    LinearLayout homeMoney;
    @BindView(R.id.tv_home_msg)
    TextView tv_home_msg;
    @BindView(R.id.veiw_title_bar)
    View veiw_title_bar;
    @BindView(R.id.convenient_banner_home)
    ConvenientBanner homeBanner;
    /**
     * The hosting activity, captured in onCreateView and used for inflation, dialogs and opening
     * the banner's web page.
     */
    private Context context;
    private String logTag = MainHomeFragment.class.getSimpleName();
    /**
     * Set from the banner response before showBanner runs, so every holder can prefix it to its
     * item's image path.
     */
    private String uploadImgUrl;//banner图片路径

    /**
     * 提示对话框
     */
    private void showNoticeDialog() {
        // Reads HomeCache.notice, so it must only be called once that is non-null; both callers
        // check this first.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View noticeView = LayoutInflater.from(context).inflate(R.layout.dialog_home_msg, null);
        builder.setView(noticeView);
        builder.setCancelable(true);
        final AlertDialog noticeDialog = builder.create();
        noticeDialog.show();
        // Calling setCancelable(false) on the shown dialog overrides the builder's true. The back
        // key then no longer closes it, leaving the close icon as the only way out.
        noticeDialog.setCancelable(false);
        ImageView iv_close_notice = (ImageView) noticeView.findViewById(R.id.iv_dialog_msg_close);
        TextView tv_msg_title = (TextView) noticeView.findViewById(R.id.tv_dialog_msg_title);
        TextView tv_msg_content = (TextView) noticeView.findViewById(R.id.tv_dialog_msg_content);
        tv_msg_title.setText("" + HomeCache.notice.bTitle);
        tv_msg_content.setText("" + HomeCache.notice.bContent);
        tv_msg_content.setMovementMethod(new ScrollingMovementMethod());
        //关闭按钮
        iv_close_notice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                noticeDialog.dismiss();
                // The time is saved only here, so the 24-hour quiet period counts from when the
                // user closed the popup, not from when it appeared.
                UserPrefs.getInstance().putLong("last_home_notice_show_time", System.currentTimeMillis());
            }
        });

    }


    /**
     * 显示详情对话框
     */
    private void showDetailDialog(String notices) {
        // Shows the full list of cached notices in a dialog with a single close button; the
        // close-time label is hidden.
        View dialogContent = LayoutInflater.from(context).inflate(R.layout.item_dialog_in_my_skill, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogContent);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        TextView tv_content = (TextView) dialogContent.findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_close_time = (TextView) dialogContent.findViewById(R.id.tv_dialog_close_time);
        TextView tv_dialog_confirm = (TextView) dialogContent.findViewById(R.id.tv_dialog_confirm);
        //设置公告内容
        tv_content.setText(R.string.service_publish_success_hint);
        tv_dialog_close_time.setVisibility(View.INVISIBLE);
        // Replaces the resource text set just above, so the dialog always shows the notices that
        // were passed in.
        tv_content.setText(notices);
        tv_dialog_confirm.setText("关闭");
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 加载banner页
     */
    private void loadBanner() {
        String url = "http://api.example/app/api/shop/mall/getApiIndexImg";
        // The callback may arrive after the view is destroyed; showBanner covers that by checking
        // homeBanner.
        OkHttpClientManager.getAsync(url,
                new OkHttpClientManager.ResultCallback<MainHomeBannerBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only logged; the banner stays empty and is not retried.
                        LogUtils.log(MainHomeFragment.this.logTag, "onError--e" + e.getMessage());
                    }

                    @Override
                    public void onResponse(MainHomeBannerBean response) {
                        MainHomeBannerBean.DataBean data = response.getData();

                        if (data != null) {
                            // Stored before showBanner so that the holders can build full image
                            // addresses.
                            uploadImgUrl = data.getUploadImg();
                            if (!TextUtils.isEmpty("http://api.example/app/upload/upload")) {
                                List<MainHomeBannerBean.DataBean.BannerIndex> indexImg = data.getIndexImg();
                                // A missing or empty list leaves the banner untouched.
                                if (indexImg != null && indexImg.size() != 0)
                                    showBanner(indexImg);
                            }
                        }

                    }
                }

        );
    }

    /**
     * 显示滑动的广告条
     */
    private void showBanner(final List<MainHomeBannerBean.DataBean.BannerIndex> bannerList) {
        // unbind nulls homeBanner in onDestroyView, so a response that arrives after the view is
        // gone stops here.
        if (homeBanner == null) {
            return;
        }
        homeBanner.setPointViewVisible(true)
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerViewHolder();
                    }
                }, bannerList)
                .setPointViewVisible(true)
                .startTurning(4 * 1000L)//自动翻页时间，否则不自动翻页
                .setPageIndicator(new int[]{
                        R.drawable.c_brightwhit, R.drawable.c_brightred//设置指示器
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//设置指示器位置（左、中、右）

        homeBanner.setcurrentitem(0);
        // The listener closes over bannerList, so position indexes the same list given to
        // setPages. A tap opens CommonWebActivity with that item's name and URL.
        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<MainHomeBannerBean.DataBean.BannerIndex> dataList = bannerList;
                MainHomeBannerBean.DataBean.BannerIndex bannerIndex = dataList.get(position);
                CommonWebActivity.launch(MainHomeFragment.this.context, bannerIndex.getI_IMG_NAME(), bannerIndex.getI_IMG_URL());
            }
        });
    }

    /**
     * 加载消息数据
     */
    private void loadNotices() {
        String url = "http://api.example/app//api/aboutour/scrollingAllInformation";
        OkHttpClientManager.getAsync(url,
                new OkHttpClientManager.ResultCallback<HomeSystemBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(HomeSystemBean response) {
                        // Skips a response that arrives after onDestroyView (tv_home_msg is null)
                        // or after detach (getActivity is null).
                        if (response != null && response.getData() != null
                                && tv_home_msg != null && getActivity() != null) {
                            List<String> list = response.getData().list;
                            if (list != null && list.size() != 0) {
                                // Replaces the cached notices in place. The cache is static, so it
                                // outlives this fragment, and the next onCreateView shows the
                                // notices without another request.
                                HomeCache.noticeList.clear();
                                HomeCache.noticeList.addAll(list);
                                tv_home_msg.setText(joinMessages(HomeCache.noticeList));
                                // The popup notice is only updated when the list is non-empty; a
                                // null value here means no popup.
                                HomeCache.notice = response.getData().firstBomcontion;
                                if (HomeCache.notice != null) {
                                    long lastNoticeShowTime = UserPrefs.getInstance().getLong("last_home_notice_show_time");
                                    //现在的时间-上一次显示的时间>24小时
                                    long nowTime = System.currentTimeMillis();
                                    // The threshold is 24*60*60*1000 = 86,400,000 ms. For example,
                                    // a popup closed 23 hours ago gives 82,800,000, which is not
                                    // greater, so no popup appears.
                                    if (nowTime - lastNoticeShowTime > 24 * 60 * 60 * 1000) {
                                        showNoticeDialog();
                                    }
                                }
                            }

                        }
                    }

                }

        );
    }

    /**
     * 构建要展示的String
     */
    private String buildNoticeText() {
        // Returns null when the cache is empty, which the click handler treats as empty text.
        // Otherwise each notice is followed by a newline: ["a","b"] gives "a\nb\n".
        String noticeText = null;
        if (HomeCache.noticeList != null && HomeCache.noticeList.size() != 0) {
            StringBuffer sBuffer = new StringBuffer();
            for (int i = 0; i < HomeCache.noticeList.size(); i++) {
                sBuffer.append(HomeCache.noticeList.get(i)).append("\n");
            }
            noticeText = sBuffer.toString();
        }
        return noticeText;
    }


    /**
     * 把集合拼接成要展示的String
     */
    private String joinMessages(List<String> list) {
        // Separates the items with four spaces and adds no trailing separator: ["a","b","c"] gives
        // "a    b    c", and an empty list gives "".
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sBuffer.append(list.get(i));
            if (i != list.size() - 1) {
                sBuffer.append("    ");
            }
        }

        return sBuffer.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.log("app-test", "home-onCreateView");
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binding must happen before any field below is used. ButterKnife locates
        // MainHomeFragment$$ViewBinder for this class, which also routes the tile clicks to
        // onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        StatusBarUtil.adjustStatusBarView(veiw_title_bar);
        //值为baidu时隐藏挣钱入口
        String channel = AnalyticsConfig.getChannel(context);
        // For one distribution channel the earnings tile is hidden. INVISIBLE keeps its space, so
        // the other tiles do not shift.
        if (!TextUtils.isEmpty(channel) && channel.equals("baidu")) {
            homeMoney.setVisibility(View.INVISIBLE);
        }

        // Notices are requested only when the cache is empty. Otherwise the cached list is shown
        // at once with no network call, and the same 24-hour popup check as in loadNotices is
        // repeated here.
        if (HomeCache.noticeList == null || HomeCache.noticeList.size() == 0) {
            HomeCache.noticeList = new ArrayList<>();
            loadNotices();//加载提示数据
            LogUtils.log(logTag, "AppConstans.homeMsgList == null");
        } else {
            LogUtils.log(logTag, "AppConstans.homeMsgList != null");
            tv_home_msg.setText(joinMessages(HomeCache.noticeList));
            if (HomeCache.notice != null) {
                long lastNoticeShowTime = UserPrefs.getInstance().getLong("last_home_notice_show_time");
                //现在的时间-上一次显示的时间>24小时
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastNoticeShowTime > 24 * 60 * 60 * 1000) {
                    showNoticeDialog();
                }
            }

        }

        //加载滚动图片
        loadBanner();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        //通过反射清空mChildFragmentManager
        try {
            // Uses reflection to set the platform Fragment's private mChildFragmentManager to null
            // after detach. If the field is absent or inaccessible, the wrapped exception
            // propagates out of onDetach.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.log("app-test", "home-onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs only while MainActivity.currentTab is 0; resuming does nothing else.
        if (MainActivity.currentTab == 0) {
            LogUtils.log("app-test", "home-onResume");
        }
    }

    @OnClick({R.id.home_money, R.id.home_homeService, R.id.home_oldPersionShop,
            R.id.home_health, R.id.home_happy, R.id.home_gam, R.id.tv_home_msg})
    public void onViewClicked(View view) {
        // All seven bound views share this handler. Each tile opens its activity, and the notice
        // strip opens the detail dialog only when there is notice text.
        switch (view.getId()) {
            //挣钱
            case R.id.home_money:
                startActivity(new Intent(getActivity(), CrashServiceMainActivity.class));
                break;
            //居家上门
            case R.id.home_homeService:
                startActivity(new Intent(getActivity(), HomeServiceActivity.class));
                break;
            //一家老小店
            case R.id.home_oldPersionShop:
                startActivity(new Intent(getActivity(), ShopMainActivity.class));
                break;
            //健康旅游
            case R.id.home_health:
                startActivity(new Intent(getActivity(), TravelMainActivity.class));
                break;
            //快乐娱乐
            case R.id.home_happy:
                startActivity(new Intent(getActivity(), EntertainmentMainActivity.class));
                break;
            //族联义群
            case R.id.home_gam:
                startActivity(new Intent(getActivity(), CommunityActivity.class));
                break;
            //点击通知
            case R.id.tv_home_msg:
                String noticeText = buildNoticeText();
                if (!TextUtils.isEmpty(noticeText))
                    showDetailDialog(noticeText);
                break;
        }
    }

    /**
     * ConvenientBanner calls createView to build a page and then UpdateUI with that page's item.
     * UpdateUI relies on itemView from createView, so the order matters. The class is inner so it
     * can read uploadImgUrl.
     */
    class BannerViewHolder implements Holder {
        private View itemView;

        public void UpdateUI(Context context, int position, Object data) {
            MainHomeBannerBean.DataBean.BannerIndex banner = (MainHomeBannerBean.DataBean.BannerIndex) data;
            bindImage(context, position, banner);
        }

        public void bindImage(Context context, int position, MainHomeBannerBean.DataBean.BannerIndex banner) {
            ImageView imageView = (ImageView) itemView.findViewById(R.id.img_adapter_iv);
            String imgUrl;
            // Joined with no separator, so the stored base must already end where the image path
            // begins.
            imgUrl = uploadImgUrl + banner.getI_IMG_IMG();
            GlideUtil.loadBannerImage(context, imgUrl, imageView);
        }

        public View createView(Context context) {
            itemView = View.inflate(context, R.layout.image_adapter_layout, null);
            return itemView;
        }
    }
}
