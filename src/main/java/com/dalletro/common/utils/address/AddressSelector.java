/*
 * Shows a popup with up to three lists for picking a province, city and district, each filled by a
 * form post to one endpoint that takes a parent code as pId. The selectedId field is shared state:
 * every loader sends it, and every default or clicked choice overwrites it before the next level
 * is requested. A province response chains into loadCities, and a non-empty city response chains
 * into loadTowns, so one pick refreshes every level below it. showPopup must run first; it builds
 * the view, creates adapters over the three shared lists, attaches them by level and binds the
 * item listeners. The complete button hands the six current name and code fields to the listener.
 */
package com.dalletro.common.utils.address;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.store.adapter.TaskAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressSelector {

    private String TAG = "AddressSelector";

    private Context context;
    private View anchorView;
    private PopupWindow popupWindow;
    /**
     * Handed to provinceAdapter in initAdapters and refilled in place with clear and addAll rather
     * than replaced, followed by notifyDataSetChanged; cityList and townList are handled the same
     * way.
     */
    private List<TaskBean> provinceList = new ArrayList<TaskBean>();

    /**
     * Parent code for the next request; it starts at 0, so the first province request sends pId
     * "0". Picking a province whose code is "110000" sets it to 110000, and loadCities then posts
     * pId "110000".
     */
    private int selectedId = 0;

    private OnAddressSelectedListener listener;
    private TaskAdapter provinceAdapter;
    /**
     * These name and code pairs hold the current choice at each level and are exactly what the
     * complete button reports; they stay null until a response or a click fills them.
     */
    String provinceName;
    String provinceCode;
    private TaskAdapter cityAdapter;
    String cityName;
    String cityCode;
    private TaskAdapter townAdapter;
    String townName;
    String townCode;
    private List<TaskBean> cityList = new ArrayList<TaskBean>();
    private List<TaskBean> townList = new ArrayList<TaskBean>();

    public AddressSelector(Context context, View anchorView, OnAddressSelectedListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
    }


    /**
     * The handlers notify the adapter fields rather than the parameters. Level 3 makes a city
     * click load towns, level 2 blanks the town fields instead, and any other level does neither.
     */
    private void bindItemListeners(TaskAdapter provinceAdapter, TaskAdapter cityAdapter,
                                   TaskAdapter towmAdapter, final int level) {
        provinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every check first so only the clicked row is shown as checked.
                for (int i=0;i<provinceList.size();i++){
                    provinceList.get(i).setCheck(false);
                }
                provinceList.get(position).setCheck(true);
                AddressSelector.this.provinceAdapter.notifyDataSetChanged();
                // Must be set before loadCities, which reads selectedId for its pId; a non-numeric
                // code makes Integer.valueOf throw NumberFormatException.
                selectedId = Integer.valueOf(provinceList.get(position).getD_CODE());
                provinceName = provinceList.get(position).getD_NAME() ;
                provinceCode = provinceList.get(position).getD_CODE() ;
                loadCities();
            }
        });
        cityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i=0;i<cityList.size();i++){
                    cityList.get(i).setCheck(false);
                }
                selectedId = Integer.valueOf(cityList.get(position).getD_CODE());
                cityList.get(position).setCheck(true);
                AddressSelector.this.cityAdapter.notifyDataSetChanged();
                cityName = cityList.get(position).getD_NAME() ;
                cityCode = cityList.get(position).getD_CODE() ;
                if (level == 3) {
                    loadTowns();
                }else if (level == 2){
                    // At level 2 the town list is hidden, but the default city's loadTowns may
                    // already have filled the town fields, so they are blanked here.
                    townName = "";
                    townCode = "" ;
                }
            }
        });
        towmAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i=0;i<townList.size();i++){
                    townList.get(i).setCheck(false);
                }
                townList.get(position).setCheck(true);
                townAdapter.notifyDataSetChanged();
                townName = townList.get(position).getD_NAME() ;
                townCode = townList.get(position).getD_CODE() ;
            }
        });
    }

    // 加载省数据
    private void loadProvinces() {
        LogUtils.log(TAG,"获取省数据"+selectedId);
        Map<String,String> params = new HashMap<String,String>();
        params.put("pId",String.valueOf(selectedId));

        OkHttpClientManager.postForm("http://www.address-service.example/api/nursingHome/hNursingHomes/getDoMainById",new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                // Requires a non-empty province list, since item 0 is read directly as the default
                // choice.
                provinceList.clear();
                provinceList.addAll(response.getData().getList());
                provinceList.get(0).setCheck(true);
                provinceName = provinceList.get(0).getD_NAME();
                provinceCode = provinceList.get(0).getD_CODE();
                provinceAdapter.notifyDataSetChanged();
                // Set to the first province's code just before loadCities so that the city request
                // uses it as pId.
                selectedId = Integer.valueOf(provinceList.get(0).getD_CODE());
                loadCities();
            }

            @Override
            public void onError(Request request, Exception e) {
                // Only a short toast is shown, and the lists keep whatever they held before.
                Toast.makeText(context,"数据获取失败",0).show();

            }
        },params);

    }

    // 加载市数据
    private void loadCities() {
        LogUtils.log(TAG,"获取市数据"+selectedId);
        Map<String,String> params = new HashMap<String,String>();
        params.put("pId",String.valueOf(selectedId));
        OkHttpClientManager.postForm("http://www.address-service.example/api/nursingHome/hNursingHomes/getDoMainById",new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                cityList.clear();
                cityList.addAll(response.getData().getList());
                // An empty city list shows a notice and empties the town list too, so no districts
                // from the previous city remain visible.
                if (cityList.size() >0){
                    cityList.get(0).setCheck(true);
                    cityName = cityList.get(0).getD_NAME();
                    cityCode = cityList.get(0).getD_CODE();
                    selectedId = Integer.valueOf(cityList.get(0).getD_CODE());
                    // Towns are requested even at level 2, where their list is hidden, using the
                    // first city's code just stored in selectedId.
                    loadTowns();
                    cityAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.show(context,"以下城市暂未开通服务") ;
                    cityList.clear();
                    townList.clear();
                    cityAdapter.notifyDataSetChanged();
                    townAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context,"数据获取失败",0).show();
            }
        },params);

    }

    // 加载县/区数据
    private void loadTowns() {
        LogUtils.log(TAG,"获取县/区数据"+selectedId);
        Map<String,String> params = new HashMap<String,String>();
        params.put("pId",String.valueOf(selectedId));
        OkHttpClientManager.postForm("http://www.address-service.example/api/nursingHome/hNursingHomes/getDoMainById",new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onResponse(FatherBean response) {
                townList.clear();
                townList.addAll(response.getData().getList());
                if (townList.size() > 0) {
                    townList.get(0).setCheck(true);
                    townName = townList.get(0).getD_NAME();
                    townCode = townList.get(0).getD_CODE();
                    // 去掉列表末尾名为“区”的项
                    if (townList.get(townList.size() - 1).getD_NAME().equals("区")) {
                        townList.remove(townList.size() - 1);
                    }
                }
                townAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context,"数据获取失败",0).show();
            }
        },params);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel dismisses without calling back; complete reports the current fields, possibly
            // null or blank, and then dismisses.
            switch (v.getId()) {
                case R.id.cancel_tv:
                    // 取消
                    popupWindow.dismiss();
                    break;
                case R.id.compete_tv:
                    // 完成
                    if (listener != null) {
                        listener.onAddressSelected(provinceName,provinceCode,
                                cityName,cityCode,townName,townCode);
                    }
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Returns null until showPopup has run.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 显示地址选择器
     * @param gravity 0 居中显示，1 底部显示
     * @param level 2 省市两级，3 省市县三级
     */
    public void showPopup(int gravity, int level) {
        // initAdapters starts the province request and creates the adapters, which must exist
        // before the setAdapter calls below.
        View contentView = createContentView();
        initAdapters();
        LinearLayoutManager provinceManager = new LinearLayoutManager(context);
        LinearLayoutManager cityManager = new LinearLayoutManager(context);
        LinearLayoutManager townManager = new LinearLayoutManager(context);

        provinceManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityManager.setOrientation(LinearLayoutManager.VERTICAL);
        townManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView provinceRecyclerView = (RecyclerView) contentView.findViewById(R.id.province_recycle);
        RecyclerView cityRecyclerView = (RecyclerView) contentView.findViewById(R.id.city_recycle);
        RecyclerView townRecyclerView = (RecyclerView) contentView.findViewById(R.id.town_recycle);


        // Level 2 hides the town list; any level other than 2 or 3 attaches no adapters at all.
        switch (level) {
            case 2:
                provinceRecyclerView.setAdapter(provinceAdapter);
                provinceRecyclerView.setLayoutManager(provinceManager);

                cityRecyclerView.setAdapter(cityAdapter);
                cityRecyclerView.setLayoutManager(cityManager);
                townRecyclerView.setVisibility(View.GONE);
                break;
            case 3:

                provinceRecyclerView.setAdapter(provinceAdapter);
                provinceRecyclerView.setLayoutManager(provinceManager);

                cityRecyclerView.setAdapter(cityAdapter);
                cityRecyclerView.setLayoutManager(cityManager);

                townRecyclerView.setLayoutManager(townManager);
                townRecyclerView.setAdapter(townAdapter);

                break;
        }



        TextView tvComplete = (TextView) contentView.findViewById(R.id.compete_tv);
        TextView tvConcel = (TextView) contentView.findViewById(R.id.cancel_tv);

        tvComplete.setOnClickListener(clickListener);
        tvConcel.setOnClickListener(clickListener);


        // An opaque white background together with setOutsideTouchable lets a touch outside the
        // focusable popup dismiss it.
        ColorDrawable dw = new ColorDrawable(0xffffffff);

        // Height is half the anchor's measured height, so an anchor that has not been laid out yet
        // gives a popup of height 0.
        popupWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT,anchorView.getHeight()/2, true);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // Any gravity value other than 0 or 1 creates the popup but never shows it.
        switch (gravity) {
            case 0:
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                break;
            case 1:
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }

        // Each showPopup call creates new adapters, so listeners have to be bound again to those
        // new instances.
        bindItemListeners(provinceAdapter, cityAdapter, townAdapter, level);
    }

    public View createContentView() {
        View view = View.inflate(context, R.layout.act_address_selector, null);
        return view;
    }

    /**
     * Every call re-requests provinces and replaces all three adapters, while the backing lists
     * are reused.
     */
    public void initAdapters() {
        loadProvinces();
        provinceAdapter = new TaskAdapter(context, provinceList);
        cityAdapter = new TaskAdapter(context, cityList);
        townAdapter = new TaskAdapter(context, townList);
    }

    public interface OnAddressSelectedListener {
        /**
         * The arguments come in province, city, district order, each as a name followed by its
         * code.
         */
        void onAddressSelected(String pname, String pid, String cname,String cid,String dname,String did);
    }
}
