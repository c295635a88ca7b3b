/*
 * Shows a comma-separated list of picture paths as full-screen pages that can be swiped. onCreate
 * splits the "photoList" extra, and a background thread downloads each path under a fixed base
 * URL, one after another. Back on the UI thread, each bitmap becomes an ImageView page, an adapter
 * is built over those pages, and the pager jumps to the "ID" extra. downloadBitmap keeps its
 * latest result in a static field, which onDestroy recycles.
 */
package com.dalletro.store.activity.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ShowBigPictureActivity extends BaseFragmentActivity{

	RelativeLayout photoLayout;
	private ViewPager viewPager;
	private BigPictureAdapter adapter;
	private List<String> photoList;
	private static Bitmap cachedBitmap=null;
	private int currentPosition;
	private Intent intent;
	private ArrayList<View>pageViews=null;
	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public List<String> photoUrls=new ArrayList<String>();
	public List<String> photoNames=new ArrayList<String>();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);


		// The thread policy only logs disk and network access on the main thread; the VM policy
		// kills the process when SQLite or closeable objects leak.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads()
				.detectDiskWrites()
				.detectNetwork()
				.penaltyLog()
				.build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects()
				.detectLeakedClosableObjects()
				.penaltyLog()
				.penaltyDeath()
				.build());

		photoLayout=(RelativeLayout) findViewById(R.id.photo_relativeLayout);

		photoLayout.setVisibility(View.INVISIBLE);


		intent =getIntent();
		String photoString=intent.getStringExtra("photoList");
		// The extra must be present. For example, "a.jpg,b.jpg" gives two entries, while an empty
		// string still gives one empty entry.
		String [] photoArray=photoString.split(",");

		photoList=new ArrayList<String>();

		for(int i=0;i<photoArray.length;i++){
			photoList.add(photoArray[i]);
		}

		new Thread(new Runnable() {
			@Override
			public void run() {
				for(int i=0;i<photoList.size();i++){
					// A failed download adds null, so page indexes still line up with photoList
					// indexes.
					bitmaps.add(downloadBitmap("http://www.shop.example/app/"+photoList.get(i)));
				}

				// Page views must be built and attached on the UI thread, so this runs only after
				// every download has returned.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						viewPager = (ViewPager) findViewById(R.id.viewpager);
						viewPager.setOnPageChangeListener(pageChangeListener);
						for(int i=0;i<bitmaps.size();i++){

							addPageView(bitmaps.get(i));

						}
						adapter = new BigPictureAdapter(pageViews);
						viewPager.setAdapter(adapter);

						// Without the extra, the pager opens on the first page.
						int id = getIntent().getIntExtra("ID", 0);
						viewPager.setCurrentItem(id);
					}
				});
			}
		}).start();

	}

	private void addPageView(Bitmap bitmap) {

		// The list is created lazily, so with no bitmaps it stays null and the adapter gets zero
		// pages.
		if(pageViews==null) pageViews = new ArrayList<View>();
		ImageView pageView = new ImageView(this);
		pageView.setBackgroundColor(Color.BLACK);
		pageView.setImageBitmap(bitmap);
		pageView.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));
		// Tapping any page closes the activity.
		pageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		pageViews.add(pageView);
	}

	// 滑动监听
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageSelected(int arg0) {
			currentPosition = arg0;
		}
	};



	class BigPictureAdapter extends PagerAdapter {

		private ArrayList<View> views;
		private int count;

		public BigPictureAdapter(ArrayList<View> views){
			this.views = views;
			// The count is fixed here, so pages added to the list later are not shown.
			count = (views == null) ? 0 : views.size();
		}

		// 返回POSITION_NONE，刷新时重建所有页面
		@Override
		public int getItemPosition(Object object) {

			// Returning POSITION_NONE makes the pager rebuild every page whenever the data set
			// changes.
			return POSITION_NONE;

		}

		@SuppressWarnings("deprecation")
		@Override
		public Object instantiateItem(View container, int position) {
			// Since position is always below count, the modulo returns position itself (for
			// example, 2 % 3 = 2). Any error from addView is ignored, and the view is still
			// returned.
			try{
				((ViewPager) container).addView(views.get(position % count), 0);
			}catch (Exception e){
			}
			return views.get(position % count);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position % count));
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page is keyed by its own view object.
			return arg0 == arg1;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public void finishUpdate(View arg0) {
		}

	}


	public Bitmap downloadBitmap(String url) {

		cachedBitmap = null; // a failed download shows no picture, not the one before
		try {

			URL bitmapUrl= null;
			bitmapUrl = new URL(url);
			URLConnection  conn=null;
			conn = bitmapUrl.openConnection();
			conn.connect();
			InputStream is= null;
			is = new BufferedInputStream(conn.getInputStream());
			// Marking the stream lets reset rewind it after the bounds pass, because the buffer
			// keeps every byte read.
			is.mark(Integer.MAX_VALUE);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first decode only fills in the image size and builds no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(is, null, options);
			is.reset();
			options.inJustDecodeBounds = false;

			// A 3000 px tall image is decoded at a reduced scale, but one exactly 1500 px tall
			// stays at full size.
			if (options.outHeight > 1500) {

				options.inSampleSize = 5;

			}

			cachedBitmap=BitmapFactory.decodeStream(is, null, options);
			is.close();
		} catch (IOException e) {
			// On an IOException, the method returns null.
			e.printStackTrace();
		}

		return cachedBitmap;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the most recently downloaded bitmap is held in this field, so only that one is
		// recycled.
		if(cachedBitmap!=null && !cachedBitmap.isRecycled()){
			cachedBitmap.recycle();
		}
	}
}
