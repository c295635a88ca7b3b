/*
 * Shows a pull-to-refresh grid of nursing-home listings for a region and opens a detail screen
 * when a listing is tapped. onCreate binds the views, shows a loading dialog, resets the region
 * codes and sets up the grid, which makes the first loadHotelList call. The region changes in two
 * ways: through the area picker result in onActivityResult, or through a location fix in
 * onLocationChanged that turns the city name into province and city codes via loadCityByName. Both
 * paths end in loadHotelList. The page and hotelList fields are shared by the pull-down reset, the
 * pull-up append and the error path that undoes a failed page step.
 */
package com.dalletro.travel.activity;

import SunStarUtils.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHouseList;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.StaticBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.travel.adapter.EscapeWeatherBaseAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColdWeatherBaseActivity extends android.support.v7.app.AppCompatActivity implements AMapLocationListener {

	@BindView(R.id.title_back_iv)
	ImageView titleBackIv;
	@BindView(R.id.title_name_tv)
	TextView titleNameTv;
	@BindView(R.id.cold_weather_base_pull)
	PullToRefreshGridView pull_Not_at_the;
	/**
	 * The header proxy drives the pull-down labels and the last-update text, and the footer proxy
	 * drives the pull-up labels.
	 */
	ILoadingLayout headerLoadingLayout, footerLoadingLayout;
	private EscapeWeatherBaseAdapter adapter;
	@BindView(R.id.more_image_tv)
	TextView moreTv;
	private Context context;
	/**
	 * The adapter holds this same list, so code changes it in place and then calls
	 * notifyDataSetChanged rather than replacing it.
	 */
	private List<NursingHouseList.DataBean.HNursingHomeListBean> hotelList = new ArrayList<>();
	/**
	 * 1-based and sent to the server. It is reset to 1 on a region change or a pull-down, and each
	 * pull-up adds one to it.
	 */
	private int page = 1;  //  当前页面页数
	private int startPage = 1;
	String lastUpdateTime;
	private String cityCode, provinceCode;

	public void back(View view) {
		finish();
	}

	/**
	 * Only the region label is handled here. Request code 0 ties the picker to the check in
	 * onActivityResult.
	 */
	private View.OnClickListener moreClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.more_image_tv:
					Intent intent = new Intent(context, AreaChoiseActivity.class);
					startActivityForResult(intent, 0);
					break;

				default:
					break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The new region is read from the shared StaticBean.myLocation, not from the result
		// Intent. Any other result leaves the list and codes untouched.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			String cityName = StaticBean.myLocation.getCityName();
			// A name longer than four characters keeps only its first character, an ellipsis and
			// its last two, so ABCDEF is shown as A...EF.
			if (cityName.length() > 4) {
				moreTv.setText(cityName.substring(0, 1) + "..." + cityName.substring(cityName.length() - 2));
			} else {
				moreTv.setText(StaticBean.myLocation.getCityName());
			}
			cityCode = StaticBean.myLocation.getCityCode();
			provinceCode = StaticBean.myLocation.getProvinceCode();
			LogUtils.log("cityCode","onActivityResult: " + cityCode);
			try {
				// Clearing the list and going back to page 1 keeps the new region's results from
				// being appended to the old ones.
				hotelList.clear();
				page = 1;
				loadHotelList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views must be bound before initData and initViews run, because both use the bound
		// fields.
		setContentView(R.layout.activity_cold_weather_base);
		ButterKnife.bind(this);
		// The dialog stays up until a listing or city-lookup callback dismisses it.
		DialogUtils.showLoading(this, "数据获取中，请稍后");
		initData();
		initViews();
	}

	private void loadCityByName(String cityName) {
		Map<String, String> params = new HashMap<>();
		params.put("name", cityName);
		OkHttpClientManager.postForm("http://www.elder-care.example/app/api/nursingHome/hNursingHomes/getDoMainByName", new OkHttpClientManager.ResultCallback<FatherBean>() {

			public void handleResponse(FatherBean response) {
				DialogUtils.dismissLoading();
				// The first entry of the returned list is taken as the match. Its parent id
				// becomes the province code and its own code the city code. An empty list makes
				// get(0) throw inside this callback.
				StaticBean.myLocation.setProvinceCode(((TaskBean) response.getData().getList().get(0)).getD_PARENTID());
				StaticBean.myLocation.setCityCode(((TaskBean) response.getData().getList().get(0)).getD_CODE());
				StaticBean.myLocation.setCityName(((TaskBean) response.getData().getList().get(0)).getD_NAME());
				cityCode = StaticBean.myLocation.getCityCode();
				provinceCode = StaticBean.myLocation.getProvinceCode();

				try {
					loadHotelList();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Request error, Exception e) {
				DialogUtils.dismissLoading();
				Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(FatherBean response) {
				// onResponse only forwards the response, so all success handling lives in
				// handleResponse.
				handleResponse(response);
			}
		}, params);
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Stopping after this fix means later fixes neither look up the city again nor reload the
		// list.
		locationClient.stopLocation();
		double mLatitude = amapLocation.getLatitude();
		double mLongitude = amapLocation.getLongitude();
		String city = amapLocation.getCity();
		// Uses the same shortening rule as onActivityResult: a name of more than four characters
		// keeps its first character and its last two.
		if (city.length() > 4) {
			moreTv.setText(city.substring(0, 1) + "..." + city.substring(city.length() - 2));
		} else {
			moreTv.setText(city);
		}

		// 通过城市名获取CODE码
		loadCityByName(amapLocation.getCity());
	}

	/**
	 * 高德地图
	 */
	public AMapLocationClient locationClient = null;
	public AMapLocationClientOption locationOption = null;

	private void initData() {
		// Empty rather than null codes let the first loadHotelList pass its null check and send
		// blank pCode and cCode.
		context = this;
		cityCode = "";
		provinceCode = "";
		moreTv.setText("选择地区");
	}

	private void initViews() {
		titleBackIv.setVisibility(View.VISIBLE);
		titleNameTv.setText("避寒基地");
		moreTv.setVisibility(View.VISIBLE);
		moreTv.setOnClickListener(moreClickListener);

		// BOTH turns on the header refresh and the footer load-more, which are handled by the two
		// callbacks of OnRefreshListener2 below.
		pull_Not_at_the.setMode(PullToRefreshBase.Mode.BOTH); //  设置上拉刷新和下拉刷新
		headerLoadingLayout = pull_Not_at_the.getLoadingLayoutProxy(true, false);
		headerLoadingLayout.setPullLabel("下拉刷新...");
		headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
		headerLoadingLayout.setReleaseLabel("放开刷新...");
		footerLoadingLayout = pull_Not_at_the.getLoadingLayoutProxy(false, true);
		footerLoadingLayout.setPullLabel("上拉加载更多...");
		footerLoadingLayout.setRefreshingLabel("加载更多数据中...");
		footerLoadingLayout.setReleaseLabel("放开加载更多...");
		adapter = new EscapeWeatherBaseAdapter(hotelList, context);
		pull_Not_at_the.setAdapter(adapter);

		pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list can be shorter than the grid's positions right after a refresh clears
				// it, so out-of-range taps are ignored.
				if (position >= 0 && position < hotelList.size()) {
					NursingHouseList.DataBean.HNursingHomeListBean itemData = hotelList.get(position);
					TravelHotelDetailsActivity.start(context,
							itemData.getHNH_ID(),
							itemData.getHNH_NAME(),
							itemData.getHNH_IMG(),
							itemData.getHNH_STAR());
				}
			}
		});

		// The initial load runs before the refresh listener is attached, with page still at 1.
		try {
			hotelList.clear();
			loadHotelList();
		} catch (Exception e) {
			e.printStackTrace();
		}

		pull_Not_at_the.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);

				try {
					// Going back to page 1 and emptying the grid at once makes the reloaded first
					// page replace the old rows instead of adding to them.
					page = 1;
					hotelList.clear();
					adapter.notifyDataSetChanged();
					loadHotelList();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				try {
					// Asks for the next page. If the request fails, onError steps page back so
					// that the same page is requested again.
					page = page + 1;
					loadHotelList();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});
	}

	/**
	 * 获取HotelList
	 */
	private void loadHotelList() {

		// A null code cancels the request and sets both codes to empty, so the next call goes
		// ahead with blank codes.
		if (provinceCode == null || cityCode == null) {
			provinceCode = "";
			cityCode = "";
			return;
		}

		// Each request carries the current page, a fixed page size of 30 and the current region
		// codes.
		Map<String, String> params = new HashMap<>();
		params.put("classId", "1");
		params.put("page", String.valueOf(page));
		params.put("rows", "30");
		params.put("pCode", provinceCode);
		params.put("cCode", cityCode);

		OkHttpClientManager.postForm("http://www.elder-care.example/app/api/nursingHome/hNursingHomes/getList", new OkHttpClientManager.ResultCallback<NursingHouseList>() {

			public void handleResponse(NursingHouseList response) {
				// The refresh is ended before the status is checked, so the grid accepts another
				// pull whatever the outcome below.
				if (pull_Not_at_the.isRefreshing()) {
					pull_Not_at_the.onRefreshComplete();
				}
				DialogUtils.dismissLoading();
				// Status 0 is the success case. Any other status shows the server's description
				// and leaves the list unchanged.
				if (response.getMsg().getStatus() == 0) {
					hotelList.addAll(response.getData().getHNursingHomeList());
					// An empty page still notifies the adapter and shows a no-more-data toast.
					// page is not stepped back, so the next pull-up asks for the following number.
					if (response.getData().getHNursingHomeList().size() <= 0) {
						Toast.makeText(ColdWeatherBaseActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
						adapter.notifyDataSetChanged();
					} else {
						adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.show(ColdWeatherBaseActivity.this.context, response.getMsg().getDesc());
				}
			}

			@Override
			public void onError(Request error, Exception e) {
				if (pull_Not_at_the.isRefreshing()) {
					// Only a failed pull-up undoes its step: if page went from 2 to 3 and the
					// request failed, page returns to 2 and the next pull-up asks for 3 again. A
					// failed pull-down keeps page at 1.
					if (pull_Not_at_the.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
						page = page - 1;
					}
					pull_Not_at_the.onRefreshComplete();
				}
				DialogUtils.dismissLoading();
				Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(NursingHouseList response) {
				handleResponse(response);
			}
		}, params);
	}

}
