/*
 * Shows one post bar: a header with image, name, description and post count, a follow toggle, and
 * a paged list of its posts inside a pull-to-refresh scroll view. onCreate binds the views, then
 * initData reads the PostBean extra and requests page 1, then initViews wires the title buttons,
 * the toggle and the refresh listeners. Every load goes through loadPosts. On success it updates
 * postBarInfo, the follow icon and the post count, appends rows to postList and rebuilds the list
 * adapter. Refreshing or returning from a child screen resets page and postList, while pulling up
 * only advances page.
 */
package com.dalletro.community.activity.exchange;

import com.dalletro.common.widget.MyGridView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.GetPostBarsBean;
import com.dalletro.common.bean.ImageViewBean;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.ExchangeImageGridAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mcxtzhang.nestlistview.NestFullListViewAdapter;
import com.mcxtzhang.nestlistview.NestFullListView;
import com.mcxtzhang.nestlistview.NestFullViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExchangeActivity extends BaseAppCompatActivity {
	@BindView(R.id.title_back_iv)
	ImageView titleBackIv;//返回箭头图标
	@BindView(R.id.title_name_tv)
	TextView titleNameTv;
	@BindView(R.id.title_edit_iv)
	ImageView title_edit_iv;
	@BindView(R.id.image_post)
	ImageView imagePost;
	@BindView(R.id.community_name)
	TextView communityName;
	@BindView(R.id.simple_info)
	TextView simpleInfo;
	@BindView(R.id.post_bar_count)
	TextView postCount;
	@BindView(R.id.image_add_attention)
    ImageView addAttentionIv;
	@BindView(R.id.cstFullShowListView)
	NestFullListView cstFullShowListView;
	@BindView(R.id.scrollview)
	PullToRefreshScrollView scrollview;

	private PostBarClassBean.DataBean.PostClassListBean postBar;//返回上层传递来的PostBean
	private GetPostBarsBean.DataBean.FPostBarBean postBarInfo;//返回贴吧信息
	private ExchangeImageGridAdapter gridAdapter;
    /**
     * Holds whether the toggle currently shows the followed state; it is created in initViews and
     * read by the click handler and updateAttentionIcon.
     */
    private ImageViewBean attentionChoice;
	private Activity activity;
	/**
	 * Next page to request, counting from 1; a pull-up increments it before the request, and a
	 * failed request steps it back.
	 */
	private int page=1;
	/**
	 * Accumulates every page loaded since the last reset; the adapter and the item click both
	 * index into it, so it must be cleared whenever page goes back to 1.
	 */
	private List<GetPostBarsBean.DataBean.InvitationPostListBean> postList=new ArrayList<>();

    /**
     * 显示贴吧信息
     */
	private void showPostBarInfo(PostBarClassBean.DataBean.PostClassListBean postBar){
		// Fills the header from the caller's bean; postCount is later overwritten with the
		// server's count in loadPosts.
		GlideUtil.loadCircleImage(this, postBar.getFPB_IMGS(), imagePost);
		communityName.setText(postBar.getFPB_NAME());
		simpleInfo.setText(postBar.getFPB_MESSAGE_1());
		if (postBar.getFPB_POST_BAR_COUNT() == 0) {
			postCount.setText("帖子数：0");
		} else {
			postCount.setText("帖子数：" + postBar.getFPB_POST_BAR_COUNT());
		}
	}

    /**
     * 取消关注
     */
	private void cancelAttention(String faId) {
		HashMap<String,String > map=new HashMap<String, String>();
		map.put("faId",faId);
		// Only shows the server's description; the click handler has already switched the icon off
		// before this request, and onError leaves it that way.
		OkHttpClientManager.postForm("http://www.community.example/app/api/postBar/postBar/cancelAttation", new OkHttpClientManager.ResultCallback<FatherBean>(){
			@Override
			public void onError(Request error, Exception e) {
				ToastUtils.showToast(activity,"请检查网络链接");
			}

			@Override
			public void onResponse(FatherBean response) {
				ToastUtils.showToast(activity,response.getMsg().getDesc());
			}
		},map);
	}
	/**
	 * 添加关注贴吧
	 */
	private void addAttention(String fpbId,String mId)
	{
		HashMap<String,String > map=new HashMap<String, String>();
		map.put("fpbId",fpbId);
		map.put("mId",mId);
		OkHttpClientManager.postForm("http://www.community.example/app/api/postBar/postBar/addAttation", new OkHttpClientManager.ResultCallback<FatherBean>(){
			@Override
			public void onError(Request error, Exception e) {
				ToastUtils.showToast(activity,"请检查网络链接");
			}

			@Override
			public void onResponse(FatherBean response) {
				// A successful follow restarts the list from page 1, so the follow flag and count
				// are reloaded; clear must come before loadPosts because results are appended.
				try {
					page=1;
					postList.clear();
					loadPosts(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				ToastUtils.showToast(activity,response.getMsg().getDesc());
			}
		},map);
	}

    /**
     * 修改关注图标
     */
    private void updateAttentionIcon(boolean attention)
    {
        if (attention)
        {
            attentionChoice.setOnChoice(true);
            addAttentionIv.setImageResource(R.mipmap.icon_attention);
        }else
        {
            attentionChoice.setOnChoice(false);
            addAttentionIv.setImageResource(R.mipmap.icon_attention_not);
        }
    }

	//刷新
	String lastUpdateTime;
	ILoadingLayout headerLoadingLayout;
	ILoadingLayout footerLoadingLayout;

	/**
	 * 加载帖子列表
	 */
	private void loadPosts(final int istop) {
		// istop is 1 only when returning from a child screen, where it adds a focus call after the
		// list is rebuilt.
		if (UserPrefs.getInstance().getMember() == null) {
			ToastUtils.showToast(activity,"请先登录");
			Intent intent=new Intent(activity, LoginActivity.class);
			startActivity(intent);
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// Sends the member id, the post bar id, the current page and a fixed page size of 10 rows.
		map.put("mId",""+ UserPrefs.getInstance().getMember().getM_ID());
		map.put("fpbId",""+postBar.getFPB_ID());
		map.put("page",""+page);
		map.put("rows","10");
		OkHttpClientManager.postForm("http://www.community.example/app/api/postBar/postBar/getPostBars", new OkHttpClientManager.ResultCallback<GetPostBarsBean>() {
			@Override
			public void onError(Request error, Exception e) {
				// Both callbacks end the refresh animation first, so neither the header nor the
				// footer keeps spinning however the request ends.
				if (scrollview.isRefreshing()) {
					scrollview.onRefreshComplete();
				}
				// Undoes the pull-up increment so the same page is asked for next time; for
				// example, page 3 pulled up to 4 that fails returns to 3. Page 1 is never lowered.
				if (page > 1) {
					page=page-1;
				}
				ToastUtils.showToast(activity,"请检查网络链接");
			}

			@Override
			public void onResponse(GetPostBarsBean response) {
				if (scrollview.isRefreshing()) {
					scrollview.onRefreshComplete();
				}
				// Status 0 counts as success; any other status shows the server's description and
				// leaves the list unchanged.
				if (response.getMsg().getStatus() == 0) {
					postBarInfo = response.getData().getFPostBar();
					// The follow icon is re-synced from server data on every successful page, not
					// only the first.
					refreshAttentionState();
					if (response.getData().getFPostBar().getFPB_POSTBAR() == 0)
					{
						postCount.setText("帖子数：0");
					} else {
						postCount.setText("帖子数：" + response.getData().getFPostBar().getFPB_POSTBAR());
					}

					List<GetPostBarsBean.DataBean.InvitationPostListBean> list = response.getData().getInvitationPostList();
					// An empty page only shows a message; page is not stepped back, so the next
					// pull-up asks for the page after it.
					if (list.size() == 0) {
						ToastUtils.showToast(activity,"没有数据了");
					}else{
						postList.addAll(response.getData().getInvitationPostList());
						// The adapter is rebuilt over the whole of postList, so all loaded rows
						// are bound again, not only the new page.
						initPostList();
					if(istop==1)
					{
						// Posted to the view's message queue, so it runs after the current
						// callback returns.
						scrollview.post(new Runnable() {
							@Override
							public void run() {

								scrollview.setNextFocusUpId(scrollview.FOCUS_UP);

							}
						});
					}

					}
				}else{
                    ToastUtils.showToast(activity,response.getMsg().getDesc());
                }
			}
		},map);
	}

	private void initData()
	{
		// Assigned first because the callbacks and listeners use activity for toasts and intents.
		activity=this;
		Intent intent=getIntent();
		if (intent!=null)
		{
			// postBar must be set here, before loadPosts and initViews read its id and name.
			postBar=intent.getParcelableExtra("PostBean");
			showPostBarInfo(postBar);
		}else
		{
			ToastUtils.showToast(this,"网络请求失败");
		}
		try {
			page=1;
			postList.clear();
			loadPosts(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

    /**
     * A getIsAttation value of 0 means not followed; any other value, for example 1, shows the
     * followed icon.
     */
    private void refreshAttentionState() {
        if (postBarInfo.getIsAttation()==0)
        {
            updateAttentionIcon(false);
        }else
        {
            updateAttentionIcon(true);
        }
    }

    private void initPullToRefresh()
	{
		// BOTH enables the pull-down header for refreshing and the pull-up footer for loading the
		// next page.
		scrollview.setMode(PullToRefreshBase.Mode.BOTH);

		headerLoadingLayout = scrollview.getLoadingLayoutProxy(true, false);// 获取下拉刷新的头布局
		// 下拉时显示的文本
		headerLoadingLayout.setPullLabel("下拉刷新...");
		// 刷新中显示的文本
		headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
		headerLoadingLayout.setReleaseLabel("放开刷新...");//松手刷新时显示的文本

		footerLoadingLayout = scrollview.getLoadingLayoutProxy(false, true);// 获取上拉加载的底布局
		
		footerLoadingLayout.setPullLabel("上拉加载更多...");// 刚上拉时显示的文本
		footerLoadingLayout.setRefreshingLabel("加载更多数据中...");// 刷新中显示的文本
		footerLoadingLayout.setReleaseLabel("放开加载更多...");// 加载前显示的文本
	}
	
	
	private void initPostList()
	{
		cstFullShowListView.setAdapter(new NestFullListViewAdapter<GetPostBarsBean.DataBean.InvitationPostListBean>(R.layout.item_music_community,postList) {

			@Override
			public void onBind(final int position, final GetPostBarsBean.DataBean.InvitationPostListBean bean, NestFullViewHolder helper) {

				// The post-master marker is hidden on every row.
				helper.getView(R.id.post_master_iv).setVisibility(View.GONE);

				GlideUtil.loadCircleImage(activity,""+bean.getM_IMG(),(ImageView) helper.getView(R.id.header_personer_iv));
				helper.setText(R.id.name_tv,bean.getM_NAME());
				helper.setText(R.id.time_tv, DateUtils2.formatRelativeTime(bean.getFIP_CREATE_TIME()));
				helper.setText(R.id.comment_number," "+bean.getCommentNum());

				helper.getView(R.id.post_item_lly).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});

				// Titles longer than 40 characters are cut to the first 40 plus six dots. A
				// 45-character title shows 40 characters and the dots; a title of exactly 40 is
				// shown whole.
				if(bean.getFIP_TITLE().length()>40)
				{
					helper.setText(R.id.post_title, bean.getFIP_TITLE().substring(0,40)+"......");
				}else
				{
					helper.setText(R.id.post_title, bean.getFIP_TITLE());
				}
				// Empty or null content hides the content view; otherwise the same cut applies at
				// 150 characters.
				if(TextUtils.isEmpty(bean.getFIP_CONTENT())){
					helper.getView(R.id.post_content_tv).setVisibility(View.GONE);
				}else {
					if (bean.getFIP_CONTENT().length() > 150) {
						helper.setText(R.id.post_content_tv, bean.getFIP_CONTENT().substring(0, 150) + "......");
					} else {
						helper.setText(R.id.post_content_tv, bean.getFIP_CONTENT());
					}
				}

                final MyGridView gridView = (MyGridView) helper.getView(R.id.goods_comment_gridview);
                // FIP_IMGS is comma-separated, so "a.jpg,b.jpg" gives two grid cells; when it is
                // empty the grid is hidden.
                if(!TextUtils.isEmpty(bean.getFIP_IMGS()))
                {
                    String imgs[]=bean.getFIP_IMGS().split(",");

                    List<String> photo=new ArrayList<>();
                    for (int i=0;i<imgs.length;i++)
                    {
                        photo.add(imgs[i]);
                    }
                    // gridAdapter is replaced for every row that has images, so the field holds
                    // only the adapter of the last such row bound.
                    gridAdapter = new ExchangeImageGridAdapter(activity,photo
						, R.layout.community_exchange_grid_item,true);
                    gridView.setAdapter(gridAdapter);
                    gridView.setVisibility(View.VISIBLE);
                }else
                {
                    gridView.setVisibility(View.GONE);
                }
				}
		});

		// Index i maps straight into postList; request code 1 makes onActivityResult reload the
		// list when the detail screen closes.
		cstFullShowListView.setOnItemClickListener(new NestFullListView.OnItemClickListener(){
			@Override
			public void onItemClick(NestFullListView nestFullListView, View view, int i) {
				Intent intent=new Intent(activity,ExchangeDetailActivity.class);
				intent.putExtra("fipId",""+postList.get(i).getFIP_ID());
				activity.startActivityForResult(intent,1);
			}
		});

	}
	public void back(View view) {
		finish();
	}	//关闭Activity

	public void initViews() {

		titleBackIv.setVisibility(View.VISIBLE);
		title_edit_iv.setVisibility(View.VISIBLE);
		// Falls back to a fixed title when the bar has no name.
		titleNameTv.setText(postBar.getFPB_NAME() !=null? postBar.getFPB_NAME():"养生交流");
		title_edit_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(activity, ExchangePublishActivity.class);
				// Publishing also uses request code 1, so returning from the publish screen
				// reloads page 1 as well.
				if (postBar != null) {
					intent.putExtra("fpbId", "" + postBar.getFPB_ID());
					startActivityForResult(intent,1);
				} else {
					ToastUtils.showToast(activity,"请检查网络链接");
				}
			}
		});

		// Starts as not followed; the real state arrives with the first loadPosts response through
		// refreshAttentionState.
		attentionChoice=new ImageViewBean(R.mipmap.icon_attention_not,false);
		addAttentionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon switches as soon as it is tapped, before the server replies.
                if(attentionChoice.isOnChoice())
                {
                    attentionChoice.setOnChoice(false);
                    addAttentionIv.setImageResource(R.mipmap.icon_attention_not);
                    cancelAttention(""+postBarInfo.getIsAttation());
                }else{
                    // Only following requires a signed-in member; without one the login screen
                    // opens and the icon stays unchanged.
                    if (UserPrefs.getInstance().getMember() == null) {
                        ToastUtils.showToast(activity,"请先登录");
                        startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                    attentionChoice.setOnChoice(true);
                    addAttentionIv.setImageResource(R.mipmap.icon_attention);
                    addAttention(""+postBar.getFPB_ID(), ""+ UserPrefs.getInstance().getMember().getM_ID());
                }
            }
        });
		/**
		 * 初始化刷新控件的显示的文本
		 */
		initPullToRefresh();
		scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// 当下拉刷新被触发时，设置显示的文本时间
				lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
				try {
					// Pull-down resets to page 1 and clears the list, so the reload replaces the
					// rows instead of appending to them.
					page=1;
					postList.clear();
					loadPosts(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				try {
					// Pull-up keeps the existing rows and asks for the next page, which loadPosts
					// appends.
					page=page+1;
					loadPosts(0);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});
	}


	/*************用于接收创建帖子后需要刷新页面**********************/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result for request code 1, cancel included, reloads from page 1; istop of 1 adds the
		// focus call after the rebuild.
		if(requestCode==1){
			try {
				page=1;
				postList.clear();
				loadPosts(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_music_community);
		// Views must be bound before initData, whose showPostBarInfo writes into them; initViews
		// runs after initData because it reads postBar's name.
		ButterKnife.bind(this);
		initData();
		initViews();
	}

}
