/*
 * Shows a two-column grid of skills that the user taps to check or uncheck, and finishes with
 * RESULT_OK when the confirm button is pressed. The data lives in the static list
 * ServicePublishActivity.skillList, which is shared with the adapter, so the check states stay
 * there after this screen closes. onCreate fetches the skills from the server only when that list
 * is empty or when the stored city code differs from this one. After a city change, the
 * comma-separated ids passed in are applied as the preselection. SpacingDecoration uses pixel
 * spacings computed in onCreate.
 */
package com.dalletro.homeservice;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.adapter.ServiceSkillAdapter;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.ListOne;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceSkillActivity extends BaseAppCompatActivity {
    @BindView(R.id.recyclerview_service_skill)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;

    private ServiceSkillAdapter adapter;

    private int horizontalSpacing;
    private int verticalSpacing;

    private String skillId;
    private String cityCode;

    private String TAG = "ServiceSkillActivity";
    private ProgressUtil progressHelper;
    private String selectedServiceIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_skill);
        // Must run before mRecyclerView is used below, because binding is what assigns it.
        ButterKnife.bind(this);

        // Created before any call to loadSkills, which shows this dialog right away.
        progressHelper = new ProgressUtil(this);

        skillId = getIntent().getStringExtra("skill_id");
        cityCode = getIntent().getStringExtra("city_code");
        // Read only by applySelection, and only after a reload caused by a city change.
        selectedServiceIds = getIntent().getStringExtra("service_id_selected");
        LogUtils.log(TAG, "cityCode: "+cityCode);
        horizontalSpacing = DensityUtils.dpToPx(16.0F, this);
        verticalSpacing = DensityUtils.dpToPx(10.0F, this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new SpacingDecoration());

        // The adapter holds the shared list itself, so changing that list in place followed by
        // notifyDataSetChanged refreshes the grid.
        adapter = new ServiceSkillAdapter(this, ServicePublishActivity.skillList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ServiceSkillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ListOne one = ServicePublishActivity.skillList.get(position);
                // Writes the toggle into the shared list, which is how the caller sees the
                // selection after RESULT_OK.
                one.setCheck(!one.isCheck());
                adapter.notifyDataSetChanged();
            }
        });

        // An empty list loads with no preselection. A filled list is reloaded with preselection
        // only when the stored code is non-empty and differs, e.g. stored "A" and current "B".
        // Otherwise the list and its check states are kept as they are.
        if (ServicePublishActivity.skillList.size() == 0){
            loadSkills(false);
        }else {
            if (!TextUtils.isEmpty(ServicePublishActivity.sharedServiceId) && !ServicePublishActivity.sharedServiceId.equals(cityCode)){
                loadSkills(true);
            }
        }
        // Saved whether or not a load happens or succeeds, so the next opening compares against
        // this city.
        ServicePublishActivity.sharedServiceId = cityCode;
    }

    // Marks the skills whose ids were passed in as preselected
    private void applySelection(boolean apply){
        // Skipped on a first load (apply false) or when no ids were passed.
        if (!apply || TextUtils.isEmpty(selectedServiceIds))return;
        List<String> selectCodeList = new ArrayList<>();
        // For example, "3,7" gives ["3","7"], while "3" is taken whole.
        if (selectedServiceIds.contains(",")){
            String[] selections = selectedServiceIds.split(",");
            for (String temp : selections){
                selectCodeList.add(temp);
            }
        }else{
            selectCodeList.add(selectedServiceIds);
        }

        // Every skill is set, so ids that are not listed clear any check left over from earlier.
        for (ListOne one : ServicePublishActivity.skillList){
            if (selectCodeList.contains(one.getJsId())){
                one.setCheck(true);
            }else{
                one.setCheck(false);
            }
        }
    }

    public void loadSkills(final boolean reload){
        // Dismissed in both handleResult and onError, so it closes whether the request succeeds or
        // fails.
        progressHelper.show();
        Map<String,String> map = new HashMap<>();
        map.put("jcId",skillId);
        map.put("quyu",cityCode);
        OkHttpClientManager.postForm("http://www.homecare.example/app/api/jujia/service", new OkHttpClientManager.ResultCallback<FatherBean>(){
            public void handleResult(FatherBean response) {
                progressHelper.dismiss();
                // On a missing or empty payload the existing list and its check states stay as
                // they were.
                if (response == null || response.getData() == null)return;
                List<ListOne> listone = response.getData().getListone();
                if (listone == null || listone.size() == 0)return;
                // Filled in place rather than replaced, because the adapter and the decoration
                // read this same list instance.
                ServicePublishActivity.skillList.clear();
                ServicePublishActivity.skillList.addAll(listone);
                applySelection(reload);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(ServiceSkillActivity.this,R.string.common_service_error,Toast.LENGTH_SHORT).show();
                progressHelper.dismiss();
            }

            @Override
            public void onResponse(FatherBean response) {
                handleResult((FatherBean)response);
            }
        },map);
    }


    @OnClick({R.id.common_iv_back, R.id.btn_service_skill_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_back:
                finish();
                break;
            case R.id.btn_service_skill_confirm:
                // No data intent is attached; the caller reads the selection from
                // ServicePublishActivity.skillList.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }



    // Gives the two-column grid its outer margins and row spacing
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets the row gap above it.
            outRect.top = verticalSpacing;

            int index = parent.getChildLayoutPosition(view);
            // In the two-span grid, even positions fall in the left column and get an outer left
            // margin, while odd positions get an outer right margin. For example, position 0 takes
            // 16dp on the left and position 1 takes 16dp on the right.
            if (index % 2 == 0){
                outRect.left = horizontalSpacing;
            }else{
                outRect.right = horizontalSpacing;
            }

            // Only the last item gets a bottom gap; with 5 skills that is index 4.
            if (index == ServicePublishActivity.skillList.size()-1){
                outRect.bottom = verticalSpacing;
            }
        }
    }

}
