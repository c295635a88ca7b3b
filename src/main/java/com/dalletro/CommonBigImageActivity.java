/*
 * Full-screen image viewer. launch puts a URL list and a start index in the Intent; onCreate reads
 * them back and gives them to a ViewPager. Pages are built on demand, one ImageView per position,
 * and Glide loads them. Tapping any image closes the screen.
 */
package com.dalletro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalletro.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：左右滑动浏览 urlList 中的图片，从第 position 张开始
 */
public class CommonBigImageActivity extends BaseAppCompatActivity {

    public static void launch(Context context, List<String> urlList, int position) {
        // Copies the list into an ArrayList because putStringArrayListExtra only accepts that
        // type; later changes to the caller's list do not reach the screen.
        context.startActivity(new Intent(context, CommonBigImageActivity.class)
                .putStringArrayListExtra("urlList", new ArrayList<>(urlList)).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_big_image);
        final List<String> urls = getIntent().getStringArrayListExtra("urlList");
        ViewPager viewPager = findViewById(R.id.big_image_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key is the ImageView itself, so matching is a plain identity check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made every time a page is created; destroyItem removes it, so
                // no views are reused between pages.
                ImageView imageView = new ImageView(CommonBigImageActivity.this);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide is tied to this Activity, so loads stop when the screen is destroyed.
                Glide.with(CommonBigImageActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index refers to real pages; with no extra it opens the
        // first image.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
