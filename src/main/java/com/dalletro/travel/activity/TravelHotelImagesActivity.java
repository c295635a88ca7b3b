/*
 * Shows a grid of images whose URLs arrive in the starting intent's "image_url_list" extra, under
 * a title bar with a back button. onCreate sets the layout, binds the views, reads the list and
 * only when it holds at least one entry sets the title, the back handler and the grid adapter.
 * With a missing or empty list the screen stays unset: no title and no working back button.
 */
package com.dalletro.travel.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.travel.adapter.ImageGridAdapter;

import java.util.List;

public class TravelHotelImagesActivity extends AppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.imageList)
    GridView listView;

    /**
     * Read from the intent in onCreate and handed as-is to the adapter, so it must be set before
     * initAdapter runs.
     */
    private List<String> imageUrls;

    private void initViews() {
        titleNameTv.setText("图片展示");
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        // The adapter gets this activity, the URL list and the layout used for each grid cell.
        ImageGridAdapter adapter = new ImageGridAdapter(this, imageUrls, R.layout.img_evaluation_list_view, true);
        listView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_details_images);
        // Binding has to follow setContentView, since the fields are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra("image_url_list");
        // Guards both null (extra absent) and an empty list; in either case initViews is skipped.
        if (imageUrls != null && imageUrls.size() > 0) {
            initViews();
        }
    }
}
