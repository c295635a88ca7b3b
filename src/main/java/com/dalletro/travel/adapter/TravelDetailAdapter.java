/*
 * Drives a hotel-detail list with three row kinds: one top row with the hotel photo, star rating,
 * phone, address and a check-in/check-out date pair; group rows for room types; and child rows for
 * bookable offers under each type. The hosting activity pushes data in through
 * setHotelImageAndStar, setHotelDetails and updateSections, and each of these triggers a rebind.
 * Date picks go through one shared picker whose listener updates the date views, the startDate and
 * endDate fields and dayCount, then asks the activity to reload rooms when the range changed.
 * Those same fields feed the price request behind the reserve button and the extras passed to the
 * room-detail screen.
 */
package com.dalletro.travel.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.CommonBigImageActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.TravelRoomsBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.MoneyUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.travel.activity.TravelHotelDetailsActivity;
import com.dalletro.travel.activity.TravelHotelImagesActivity;
import com.dalletro.travel.activity.TravelRoomDetailActivity;
import com.dalletro.travel.bean.RoomPriceBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelDetailAdapter extends ExpandableSectionAdapter<TravelDetailAdapter.ParentViewHolder, TravelDetailAdapter.ChildViewHolder, TravelDetailAdapter.TopItemViewHolder> {
    private String tag = "TravelDetailAdapter";
    /**
     * minDate and maxDate bound what the picker offers: from the moment the adapter is built up to
     * the end of the next calendar year.
     */
    private final Calendar minDate;
    private final Calendar maxDate;
    private com.bigkoo.pickerview.TimePickerView datePicker;
    /**
     * Both ranges start from the activity's static yyyy-MM-dd dates. startDate and endDate hold
     * the current range, while lastStartDate and lastEndDate hold the range rooms were last loaded
     * for, so onTimeSelect can skip a reload when nothing changed.
     */
    private String startDate = TravelHotelDetailsActivity.startDate;
    private String endDate = TravelHotelDetailsActivity.endDate;
    private String lastStartDate = TravelHotelDetailsActivity.startDate;
    private String lastEndDate = TravelHotelDetailsActivity.endDate;
    private SimpleDateFormat dateFormat;
    private TravelHotelDetailsActivity activity;
    /**
     * Taken once when the adapter is built; the start-date check in onTimeSelect compares against
     * this instant.
     */
    private Date today = new Date();
    private final int maxDays = 10;
    /**
     * The night count of this screen's dates. It is what requestRoomPrice and onChildClicked pass on.
     */
    private int dayCount = 1;
    /**
     * Set by whichever date view was tapped, this tells the shared picker's listener which end of
     * the range the picked date belongs to.
     */
    private boolean selectingStart = true; // true = 选择起始日期, false = 选择离开日期
    private String hotelId;

    private final ProgressUtil progressDialog;

    private List<String> imageUrls;
    private String tel;
    private String address;

    private String hotelImage;
    private String starLevel;

    private boolean pendingRefresh = false;

    /**
     * Each Section pairs a room type (its key) with that type's offers (its items); group and
     * child positions from the base class index into this list.
     */
    private List<Section<TravelRoomsBean.RoomParent, TravelRoomsBean.RoomChild>> roomGroups=new ArrayList<>();

    public TravelDetailAdapter(TravelHotelDetailsActivity activity,String hotelId) {
        this.activity=activity;
        this.hotelId=hotelId;
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 11 is December and the upper bound becomes
        // December 31 of the following year.
        maxDate.set(maxDate.get(Calendar.YEAR) + 1, 11, 31);
        progressDialog=activity.getProgressUtil();
        // Parses the yyyy-MM-dd text that setPickerDate receives.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Splits a comma-separated URL string and drops empty pieces: "a,,b" gives [a, b], "a" gives
     * [a], and null or empty gives an empty list. The result is always a new mutable list, so
     * callers may append a fallback URL to it.
     */
    private List<String> splitImageUrls(String imgStr) {
        List<String> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgStr)) {
            if (!imgStr.contains(",")) {
                imageList.add(imgStr);
            } else {
                for (String url : imgStr.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        imageList.add(url);
                    }
                }
            }
        }
        return imageList;
    }

    private void requestRoomPrice(TravelRoomsBean.RoomParent parent, TravelRoomsBean.RoomChild room) {
        // The progress dialog is shown before the request and dismissed in both callbacks, so
        // every outcome closes it.
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("begin", startDate);
        params.put("end", endDate);
        // The form carries the current date range, the room type id, the hotel id and the offer's
        // HNHP_MESSAGE_1 value as hncType.
        params.put("hnhcId", parent.getHNHC_ID());
        params.put("hnhId", hotelId);
        params.put("hncType", room.getHNHP_MESSAGE_1());
        String url = "http://www.eldercare.example/app/api/nursingHome/hNursingHomes/calculatePrice";
        OkHttpClientManager.postForm(url, new OkHttpClientManager.ResultCallback<RoomPriceBean>() {
            @Override
            public void onResponse(RoomPriceBean response) {
                progressDialog.dismiss();
                // Only status 0 with a data body opens the appointment flow; any other status, or
                // a missing body, shows the generic service-error toast.
                if (response.getMsg().getStatus() == 0) {
                    RoomPriceBean.DataBean dataBean = response.getData();
                    if (dataBean == null) {
                        Toast.makeText(activity, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    } else {
                        double totalPrice = dataBean.getTotal();
                        List dayPricelist = dataBean.getDayPricelist();

                        String roomTypeId = parent.getHNHC_ID();
                        String roomName = room.getHNHP_NAME();
                        int maxCount = room.getHNHP_TOTAL_COUNT();
                        String roomId = room.getHNHP_ID();

                        // Passes the server's total and per-day price list, together with the
                        // room's name, id and total count, the current range and dayCount, to the
                        // activity.
                        activity.openAppointment(totalPrice, dayPricelist, hotelId, roomName, startDate, endDate, maxCount, "" + roomTypeId, roomId, dayCount);
                    }
                } else {
                    Toast.makeText(activity, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // Network failures show the exception text itself as the toast.
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }, params);

    }

    /**
     * Maps a level string to lit stars: "3" lights stars one to three and dims four and five.
     * Empty, "0", or any value other than "1" to "5" dims all five. Every branch sets all five
     * images, so a recycled row never keeps a previous rating.
     */
    private void setStarRating(TopItemViewHolder holder, String hnh_LEVEL) {
        if (TextUtils.isEmpty(hnh_LEVEL) || hnh_LEVEL.equals("0")) {
            holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
            return;
        }
        switch (hnh_LEVEL) {
            case "1":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "2":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "3":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "4":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "5":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_on);
                break;
            default:
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
        }
    }


    /**
     * Looks its views up by id directly, unlike TopItemViewHolder, which relies on annotated
     * binding.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView imageCountText;
        TextView openText;
        ImageView stateIcon;
        TextView nameText;
        TextView hintText;
        TextView priceText;

        public ParentViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_travel_detail_item);
            openText = (TextView) itemView.findViewById(R.id.tv_travel_detail_item_open);
            stateIcon = (ImageView) itemView.findViewById(R.id.iv_travel_detail_item_state);
            nameText = (TextView) itemView.findViewById(R.id.tv_travel_detail_item_name);
            hintText = (TextView) itemView.findViewById(R.id.tv_travel_detail_item_hint);
            priceText = (TextView) itemView.findViewById(R.id.tv_travel_detail_item_price);
            imageCountText = (TextView) itemView.findViewById(R.id.tv_travel_detail_item_img_num);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView attributeText;
        TextView priceText;
        Button reserveButton;

        public ChildViewHolder(View itemView) {
            super(itemView);
            reserveButton = (Button) itemView.findViewById(R.id.btn_travel_detai_item_sub_reserve);
            attributeText = (TextView) itemView.findViewById(R.id.tv_travel_detai_item_sub_attribute);
            priceText = (TextView) itemView.findViewById(R.id.tv_travel_detai_item_sub_price);
        }
    }

    /**
     * The fields are package-visible so the binder can assign them. Each annotated id must exist
     * in the top-row layout, or binding fails while the holder is being constructed.
     */
    public static class TopItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_travel_detail_item_top)
        ImageView iv_hotel_img;
        @BindView(R.id.start_date_tv)
        TextView start_date_tv;
        @BindView(R.id.end_date_tv)
        TextView end_date_tv;
        @BindView(R.id.tv_travel_detail_item_image_size)
        TextView tv_travel_detail_item_image_size;
        @BindView(R.id.cold_weather_base_details_tel_btn)
        LinearLayout cold_weather_base_details_tel_btn;
        @BindView(R.id.tv_travel_detail_tel)
        TextView tv_travel_detail_tel;
        @BindView(R.id.tv_travel_detail_adress)
        TextView tv_travel_detail_adress;
        @BindView(R.id.tv_travel_detail_infrastructure)
        TextView tv_travel_detail_infrastructure;
        @BindView(R.id.iv_travel_hotel_star_1)
        ImageView iv_star_1;
        @BindView(R.id.iv_travel_hotel_star_2)
        ImageView iv_star_2;
        @BindView(R.id.iv_travel_hotel_star_3)
        ImageView iv_star_3;
        @BindView(R.id.iv_travel_hotel_star_4)
        ImageView iv_star_4;
        @BindView(R.id.iv_travel_hotel_star_5)
        ImageView iv_star_5;


        public TopItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travel_detail_item, parent, false);

        return new ParentViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travel_detail_item_sub, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travel_detail_item_top, parent, false);

        return new TopItemViewHolder(view);
    }

    @Override
    public void bindTopViewHolder(RecyclerView.ViewHolder holder) {
        // The top row reads the hotel-wide fields set by setHotelImageAndStar and setHotelDetails
        // and wires every click handler on each bind.
        TopItemViewHolder topitemViewHolder = (TopItemViewHolder) holder;
        GlideUtil.loadImage(activity, hotelImage, topitemViewHolder.iv_hotel_img);
        //初始化日期选择器
        if (datePicker == null) {
            // The picker is built once and then reused. Its listener keeps the start and end views
            // of the holder bound at that moment, and all later picks write to those views.
            datePicker = new com.bigkoo.pickerview.TimePickerView.Builder(activity, new DateSelectListener(topitemViewHolder.start_date_tv, topitemViewHolder.end_date_tv))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setSubmitColor(activity.getResources().getColor(R.color.textBlue))
                    .setCancelColor(activity.getResources().getColor(R.color.textBlue))
                    .setRangDate(minDate, maxDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCyclic(false)
                    .isCenterLabel(false)
                    .build();
        }

        // The activity's static dates fill the views only while they are empty, so dates the user
        // picked survive a rebind of the same holder.
        if (TextUtils.isEmpty(topitemViewHolder.start_date_tv.getText().toString().trim())) {
            topitemViewHolder.start_date_tv.setText(TravelHotelDetailsActivity.startDate);
        }
        if (TextUtils.isEmpty(topitemViewHolder.end_date_tv.getText().toString().trim())) {
            topitemViewHolder.end_date_tv.setText(TravelHotelDetailsActivity.endDate);
        }

        //初始化图片数量、联系方式和地址
        if (imageUrls == null || imageUrls.size() == 0) {
            // The photo count is hidden when there are no URLs; otherwise it shows the count
            // followed by 张.
            topitemViewHolder.tv_travel_detail_item_image_size.setVisibility(View.GONE);
        } else {
            topitemViewHolder.tv_travel_detail_item_image_size.setVisibility(View.VISIBLE);
            topitemViewHolder.tv_travel_detail_item_image_size.setText(imageUrls.size() + "张");
        }

        topitemViewHolder.tv_travel_detail_tel.setText(TextUtils.isEmpty(tel) ? "" : tel);
        topitemViewHolder.tv_travel_detail_adress.setText(TextUtils.isEmpty(address) ? "" : address);

        setStarRating(topitemViewHolder, starLevel);

        topitemViewHolder.cold_weather_base_details_tel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialPhone(tel);
            }
        });

        topitemViewHolder.iv_hotel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(activity, TravelHotelImagesActivity.class);
                // The cast requires the list given to setHotelDetails to be an ArrayList.
                it.putStringArrayListExtra("image_url_list", (ArrayList<String>) imageUrls);
                activity.startActivity(it);
            }
        });

        topitemViewHolder.start_date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the picker is shown so the listener knows which date is
                // being picked; the picker is then moved to the current start date.
                selectingStart = true;
                datePicker.show();
                setPickerDate(startDate);
            }
        });

        topitemViewHolder.end_date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An end date can only be picked once a start date is shown; otherwise a prompt
                // toast appears and the picker stays closed.
                if (TextUtils.isEmpty(topitemViewHolder.start_date_tv.getText().toString()))
                    ToastUtils.show(activity, "请先选择入住时间");
                else {
                    selectingStart = false;
                    datePicker.show();
                    setPickerDate(endDate);
                }
            }
        });

        //服务设施点击事件
        topitemViewHolder.tv_travel_detail_infrastructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openFacilityPage();
            }
        });

    }

    /**
     * Opens the dialer with the number prefilled rather than placing a call, and does nothing for
     * an empty or null number.
     */
    private void dialPhone(String phone) {
        String number = phone;
        if (!TextUtils.isEmpty(phone)) {
            Intent i = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + number));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

    /**
     * 设置日期选择器显示日期
     *
     * @param date 日期yyyy-MM-dd
     */
    private void setPickerDate(String date) {
        // An unparsable date only logs the error and leaves the picker on whatever date it already
        // showed.
        try {
            Date _date = dateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(_date);
            datePicker.setDate(calendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //绑定子类点击选项
    @Override
    public void bindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        // The attribute text is the breakfast description, followed by a space and HNHP_OTHERS
        // when that value is non-empty.
        TravelRoomsBean.RoomChild child = roomGroups.get(groupPosition).getItems().get(childPosition);
        TravelRoomsBean.RoomParent parent = roomGroups.get(groupPosition).getKey();
        String breakfastDesc = TravelRoomDetailActivity.breakfastDesc(child.getHNHP_MESSAGE_1());
        String others = child.getHNHP_OTHERS();
        String attr = breakfastDesc;
        if (!TextUtils.isEmpty(others))
            attr = breakfastDesc + " " + others;
        ((ChildViewHolder) holder).attributeText.setText(attr);

        ((ChildViewHolder) holder).priceText.setText(MoneyUtil.format(child.getHNHP_PRICE()));
        // 1开启预订
        String if_fully_booked = child.getIF_FULLY_BOOKED();
        // Only an IF_FULLY_BOOKED value of "1" gives a clickable reserve button wired to
        // requestRoomPrice. Any other value, including null, gives a gray, unclickable button with
        // the full label.
        if (!TextUtils.isEmpty(if_fully_booked) && if_fully_booked.equals("1")) {
            ((ChildViewHolder) holder).reserveButton.setBackgroundResource(R.drawable.btn_bg_in_login);
            ((ChildViewHolder) holder).reserveButton.setClickable(true);
            ((ChildViewHolder) holder).reserveButton.setText("预订");
            ((ChildViewHolder) holder).reserveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRoomPrice(parent, child);
                }
            });
        } else {
            ((ChildViewHolder) holder).reserveButton.setBackgroundResource(R.drawable.btn_bg_gray);
            ((ChildViewHolder) holder).reserveButton.setClickable(false);
            ((ChildViewHolder) holder).reserveButton.setText("已满");
        }
    }

    //绑定父类信息
    @Override
    public void bindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, boolean expanded) {
        // Shows the room type's name, bed hint and formatted price, then works out which images
        // the thumbnail click will open.
        TravelRoomsBean.RoomParent parent = roomGroups.get(groupPosition).getKey();

        ((ParentViewHolder) holder).nameText.setText(parent.getHNHC_NAME());
        ((ParentViewHolder) holder).hintText.setText(parent.getHNHP_BED());
        ((ParentViewHolder) holder).priceText.setText(MoneyUtil.format(parent.getHNHP_PRICE()));
        String imgUrl = parent.getHNHC_IMG();

        List<String> images = splitImageUrls(parent.getHomeTypeImageList());
        // The count badge appears only for two or more images. When the list is empty, the single
        // HNHC_IMG URL is added so the big-image viewer still has something to show.
        if (images.size() <= 1) {
            ((ParentViewHolder) holder).imageCountText.setVisibility(View.GONE);
            if (images.size() == 0 && !TextUtils.isEmpty(imgUrl))
                images.add(imgUrl);
        } else {
            ((ParentViewHolder) holder).imageCountText.setVisibility(View.VISIBLE);
            ((ParentViewHolder) holder).imageCountText.setText(images.size() + "");
        }

        // The thumbnail always comes from HNHC_IMG, whatever the image list holds.
        GlideUtil.loadAutoSizedImage(activity,((ParentViewHolder) holder).imageView, imgUrl, 4);

        ((ParentViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launch big image browsing page.
                if (images != null && images.size() > 0) {
                    CommonBigImageActivity.launch(activity, images, 0);
                }
            }
        });
    }

    @Override
    public void onChildClicked(ChildViewHolder holder, int groupPosition, int childPosition) {
        // Opens the room-detail screen for one offer, passing its room type, the offer itself, any
        // images and the current stay.
        Section<TravelRoomsBean.RoomParent, TravelRoomsBean.RoomChild> room = roomGroups.get(groupPosition);
        TravelRoomsBean.RoomParent parent = room.getKey();
        List<TravelRoomsBean.RoomChild> children = room.getItems();
        // A room type with no offers opens nothing.
        if (children == null || children.size() == 0)
            return;
        List<String> images = splitImageUrls(parent.getHomeTypeImageList());
        String imgUrl = parent.getHNHC_IMG();
        if (images.size() == 0 && !TextUtils.isEmpty(imgUrl))
            images.add(imgUrl);

        Intent it = new Intent(activity, TravelRoomDetailActivity.class);
        it.putExtra(TravelRoomDetailActivity.EXTRA_ROOM_PARENT, parent);
        TravelRoomsBean.RoomChild child = children.get(childPosition);
        it.putExtra(TravelRoomDetailActivity.EXTRA_ROOM_CHILD, child);
        // The picture-list extra is left out when there are no images at all, including no
        // fallback URL.
        if (images.size() > 0) {
            it.putStringArrayListExtra(TravelRoomDetailActivity.EXTRA_PIC_LIST, (ArrayList<String>) images);
        }
        // The detail screen gets the same range and night count that the reserve button would
        // send.
        it.putExtra(TravelRoomDetailActivity.EXTRA_START_DATE, startDate);
        it.putExtra(TravelRoomDetailActivity.EXTRA_END_DATE, endDate);
        it.putExtra(TravelRoomDetailActivity.EXTRA_HOTEL_ID, hotelId);
        it.putExtra(TravelRoomDetailActivity.EXTRA_COMMIT_DAY_NUM, dayCount);

        activity.startActivity(it);
    }

    //点击展开
    @Override
    public void onGroupToggled(Boolean expanded, ParentViewHolder holder, int groupPosition) {
        // The expanded flag picks both the label and the arrow icon of the group row.
        if (expanded) {
            ((ParentViewHolder) holder).openText.setText("展开");
            ((ParentViewHolder) holder).stateIcon.setImageResource(R.mipmap.travel_hotel_down_icon);
        } else {
            ((ParentViewHolder) holder).openText.setText("收起");
            ((ParentViewHolder) holder).stateIcon.setImageResource(R.mipmap.travel_hotel_up_icon);
        }
    }

    /**
     * Stores the values and rebinds, so the top row reloads the photo and redraws the stars.
     */
    public void setHotelImageAndStar(String hotelImage, String starLevel) {
        this.hotelImage = hotelImage;
        this.starLevel = starLevel;
        notifyDataSetChanged();
    }

    /**
     * Stores the values and rebinds, so the top row refreshes the photo count, phone, address and
     * image-list click.
     */
    public void setHotelDetails(List<String> imageUrls, String tel, String address) {
        this.imageUrls = imageUrls;
        this.tel = tel;
        this.address = address;
        notifyDataSetChanged();
    }

    /**
     * Keeps the two date views it was built with; the picker is built once, so these are the views
     * of the first top row bound.
     */
    private class DateSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
        private TextView startView;
        private TextView endView;

        public DateSelectListener(TextView startView, TextView endView) {
            this.startView = startView;
            this.endView = endView;
        }

        @Override
        public void onTimeSelect(Date date, View v) {
            if (selectingStart) {
                // A start day before today clears both views and returns before the field sync
                // below, so startDate and endDate keep their previous values and no reload
                // happens.
                if (DateUtils2.daysBetweenDates(today, date) < 0) { // 入住日期不能小于今天
                    ToastUtils.show(activity, "开始时间不能早于今天");
                    startView.setText("");
                    endView.setText("");
                    return;
                }
                // With no end date yet, the end becomes the day after the start and the stay is
                // one night.
                if (endView.getText().toString().equals("")) {
                    startView.setText(formatDate(date));
                    endView.setText(DateUtils2.formatDateOnly(DateUtils2.addOneDay(date)));
                    dayCount = 1;
                } else {
                    // A start after the current end also moves the end: with the end on day 12,
                    // picking day 14 gives a stay from day 14 to day 15, one night.
                    if (date.compareTo(DateUtils2.parseDate(endView.getText().toString())) > 0) {
                        startView.setText(formatDate(date));
                        endView.setText(DateUtils2.formatDateOnly(DateUtils2.addOneDay(date)));
                        dayCount = 1;
                    } else if (date.compareTo(DateUtils2.parseDate(endView.getText().toString())) == 0) {
                        // A start equal to the end pushes the end to the following day, then
                        // recomputes dayCount from the two texts.
                        startView.setText(formatDate(date));
                        endView.setText(DateUtils2.formatDateOnly(DateUtils2.addOneDay(date)));
                        dayCount = DateUtils2.daysBetween(endView.getText().toString(), startView.getText().toString());
                    } else {
                        // A start before the end keeps the end: with the end on day 12, picking
                        // day 9 keeps day 12 and recomputes the night count from the texts.
                        startView.setText(formatDate(date));
                        dayCount = DateUtils2.daysBetween(endView.getText().toString(), startView.getText().toString());
                    }
                }
            } else {
                // In end mode, an end on or before the start is rejected with a toast, and the
                // views and fields stay unchanged.
                if (date.compareTo(DateUtils2.parseDate(startView.getText().toString())) < 0 || date.compareTo(DateUtils2.parseDate(startView.getText().toString())) == 0) {
                    ToastUtils.show(activity, "结束时间不能比入住时间早,或相等");
                    return;
                }
                // The end text uses the same yyyy-MM-dd pattern as the start, so both parse the
                // same way later.
                String endDateStr = DateUtils2.formatDate("yyyy-MM-dd", date.getTime());
                endView.setText(endDateStr);
                // The end text comes first in the call, as in the start branches.
                dayCount = DateUtils2.daysBetween(endDateStr, startView.getText().toString());
            }
            // The fields are resynced from the views after every accepted pick, so
            // requestRoomPrice and onChildClicked see the new range.
            startDate = startView.getText().toString().trim();
            endDate = endView.getText().toString().trim();
            // Rooms reload only when the range differs from the one last loaded; the last values
            // are updated before the call, so an identical repeat pick does not reload again.
            if (!lastStartDate.equals(startDate) || !lastEndDate.equals(endDate)) {
                lastStartDate = startDate;
                lastEndDate = endDate;
                activity.loadRooms(startDate, endDate);
            }
        }
    }

    /**
     * Builds a new formatter on each call with the same pattern as dateFormat.
     */
    public String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * The same list is stored in roomGroups and handed to setSections, so the positions the base
     * class reports index into the list the bind methods read.
     */
    public void updateSections(List<Section<TravelRoomsBean.RoomParent, TravelRoomsBean.RoomChild>> groups) {
        roomGroups=groups;
        setSections(roomGroups);
    }
}
