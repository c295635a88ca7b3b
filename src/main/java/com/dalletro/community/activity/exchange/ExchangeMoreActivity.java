/*
 * Shows the post bar categories passed in by the caller in a grid and opens the chosen one in
 * ExchangeActivity. When no member is signed in, it sends the user to the login screen instead.
 * onCreate reads the list from the exchange_list extra. If the list is missing or empty, it
 * returns before attaching an adapter or any click listener.
 */
package com.dalletro.community.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.ExchangeClassGridAdapter;

import java.util.List;

public class ExchangeMoreActivity extends BaseAppCompatActivity {
	@BindView(R.id.common_iv_back)
	ImageView common_iv_back;

	@BindView(R.id.gv_community_exchange_more)
	GridView mGridView;

	private List<PostBarClassBean.DataBean.PostClassListBean> postBarList;
	private ExchangeClassGridAdapter adapter;

	/**
	 * The target screen is passed in as a class; the bean is sent under the PostBean key that
	 * ExchangeActivity's initData reads.
	 */
	private void openPostBar(PostBarClassBean.DataBean.PostClassListBean postBar, Class postBarActivity)
	{
		if(UserPrefs.getInstance().getMember()==null)
		{
			Intent intent=new Intent(this,LoginActivity.class);
			startActivity(intent);
		}else {
			Intent intent=new Intent(this, postBarActivity);
			intent.putExtra("PostBean",postBar);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_exchange_more_layout);
		ButterKnife.bind(this);
		postBarList=getIntent().getParcelableArrayListExtra("exchange_list");

		if (postBarList==null||postBarList.size()==0)
			return;
		adapter=new ExchangeClassGridAdapter(ExchangeMoreActivity.this,postBarList);
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes straight into postBarList, the same list given to the adapter,
				// so the grid and the list must stay in the same order.
				openPostBar(postBarList.get(position),ExchangeActivity.class);
			}
		});

		common_iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
