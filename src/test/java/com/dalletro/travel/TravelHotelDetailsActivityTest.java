/*
 * Exercises the home details screen against the stub server. open plays the list screen's start
 * call for home 1 and waits until the details row and room list have loaded; each test then reads
 * or taps rows laid out by Travel.row. The rows are, in order, the details row, the first room
 * type, its two rooms and the second room type, which starts closed. Other tests follow taps into
 * the images grid, the image viewer, the facilities page and a room's details. The last test
 * alters one stub route for its own duration.
 */
package com.dalletro.travel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.CommonBigImageActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.TravelRoomsBean;
import com.dalletro.travel.activity.TravelHotelDetailsActivity;
import com.dalletro.travel.activity.TravelHotelFacilityActivity;
import com.dalletro.travel.activity.TravelHotelImagesActivity;
import com.dalletro.travel.activity.TravelRoomDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelHotelDetailsActivityTest {
    private TravelHotelDetailsActivity home;
    private RecyclerView rows;

    @Before
    public void setUp() {
        StubHarness.start();
        StubHarness.logIn("13800000001");
        // open() is static so the last test can open a second screen for the same home after
        // changing a stub route.
        home = open();
        rows = home.findViewById(R.id.recyclerview_travel_detail);
    }

    /** Home 1 as its list opens it, once its details and rooms have come. */
    static TravelHotelDetailsActivity open() {
        // A bare Activity is the caller of start(), and its shadow records the intent start()
        // builds, so the screen opens with exactly those extras.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        TravelHotelDetailsActivity.start(list, "1", "三亚海棠湾颐养中心", "http://www.eldercare.example/img/hn1_a.png", "5");
        TravelHotelDetailsActivity home = Robolectric.buildActivity(TravelHotelDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = home.findViewById(R.id.recyclerview_travel_detail);
        // Five items are the details row, the first room type, its two rooms and the closed second
        // type; the phone text is checked too, so the wait holds until the details row is also
        // filled.
        StubHarness.waitFor(() -> rows.getAdapter().getItemCount() == 5
                && text(Travel.row(rows, 0), R.id.tv_travel_detail_tel).length() > 0);
        return home;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsItsDetailsAndRoomTypesWithTheirRooms() {
        View top = Travel.row(rows, 0);
        assertEquals("海南省三亚市海棠区海棠北路18号", text(top, R.id.tv_travel_detail_adress));
        assertEquals("3张", text(top, R.id.tv_travel_detail_item_image_size));
        // With no dates chosen, the stay runs from today to tomorrow, one night.
        assertEquals(LocalDate.now().toString(), text(top, R.id.start_date_tv));
        assertEquals(LocalDate.now().plusDays(1).toString(), text(top, R.id.end_date_tv));
        assertEquals("海景大床房", text(Travel.row(rows, 1), R.id.tv_travel_detail_item_name));
        assertEquals("88.00", text(Travel.row(rows, 1), R.id.tv_travel_detail_item_price));
        assertEquals("不含早 可免费取消", text(Travel.row(rows, 2), R.id.tv_travel_detai_item_sub_attribute));
        assertEquals("预订", text(Travel.row(rows, 2), R.id.btn_travel_detai_item_sub_reserve));
        assertEquals("含双早", text(Travel.row(rows, 3), R.id.tv_travel_detai_item_sub_attribute));

        Travel.row(rows, 4).performClick(); // the second room type opens
        // Opening the second type adds its one room below it, so the count goes from 5 to 6 while
        // position 4 still holds the type's own row.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("园景双床房", text(Travel.row(rows, 4), R.id.tv_travel_detail_item_name));
        top.findViewById(R.id.cold_weather_base_details_tel_btn).performClick();
        // The phone button starts a dial intent with a tel URI; it does not place the call.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0898-88886666", dial.getDataString());
    }

    @Test
    public void aNewCheckInDateReloadsTheRoomsFreeForTheStay() {
        Travel.row(rows, 0).findViewById(R.id.start_date_tv).performClick();
        Travel.pickDate(LocalDate.now().plusDays(1)); // all three rooms of the first are booked that night

        StubHarness.waitFor(() -> "已满".equals(text(Travel.row(rows, 2), R.id.btn_travel_detai_item_sub_reserve)));
        // Check-out follows the new check-in by one day, so checking in tomorrow moves check-out
        // to the day after.
        assertEquals(LocalDate.now().plusDays(2).toString(), text(Travel.row(rows, 0), R.id.end_date_tv));
        // Only the first room's button changes; row 3, the other room of the same type, can still
        // be booked.
        assertEquals("预订", text(Travel.row(rows, 3), R.id.btn_travel_detai_item_sub_reserve));
    }

    @Test
    public void allImagesOpenInAGridAndThenTheViewer() {
        Travel.row(rows, 0).findViewById(R.id.iv_travel_detail_item_top).performClick();
        Intent images = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelHotelImagesActivity.class.getName(), images.getComponent().getClassName());
        TravelHotelImagesActivity grid = Robolectric.buildActivity(TravelHotelImagesActivity.class, images).setup().get();
        GridView list = grid.findViewById(R.id.imageList);

        assertEquals(3, list.getAdapter().getCount());
        // Tapping the third image passes the whole URL list plus index 2, so the viewer opens on
        // that image.
        list.getAdapter().getView(2, null, list).findViewById(R.id.daily_furniture_iv).performClick();
        Intent viewer = shadowOf(grid).getNextStartedActivity();
        assertEquals(CommonBigImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://www.eldercare.example/img/hn1_c.png", viewer.getStringArrayListExtra("urlList").get(2));
        assertEquals(2, viewer.getIntExtra("position", 0));
    }

    @Test
    public void theFacilitiesPageListsThemWithTheHomesTimesAndPage() {
        Travel.row(rows, 0).findViewById(R.id.tv_travel_detail_infrastructure).performClick();
        TravelHotelFacilityActivity page = Robolectric.buildActivity(TravelHotelFacilityActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView icons = page.findViewById(R.id.recyclerview_travel_facility);

        assertEquals(7, icons.getAdapter().getItemCount());
        assertEquals("接机服务", text(Travel.row(icons, 0), R.id.tv_travel_hotel_facility_name));
        assertEquals("入住时间：14:00", ((TextView) page.findViewById(R.id.tv_travel_facility_in_time)).getText().toString());
        assertEquals("房间总数：120间", ((TextView) page.findViewById(R.id.tv_travel_facility_rooms_count)).getText().toString());
        // The web page's hNhId is 1, the same home id that open() passes to start().
        assertEquals("http://www.hotel-portal.example/app/web/bird/bird/birdDetails?hNhId=1",
                shadowOf((WebView) page.findViewById(R.id.webview_travel_facility_detail)).getLastLoadedUrl());
    }

    @Test
    public void aRoomOpensItsDetail() {
        Travel.row(rows, 2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Row 2 is the first room under the first room type; the intent carries it as a Parcelable
        // under room_child with id 1011, the room the pay tests book.
        assertEquals("1011", ((TravelRoomsBean.RoomChild) intent.getParcelableExtra("room_child")).getHNHP_ID());
        TravelRoomDetailActivity room = Robolectric.buildActivity(TravelRoomDetailActivity.class, intent).setup().get();

        // The title joins the room type's name with the room's attribute in brackets, and the
        // banner counter starts at 1 of 2.
        assertEquals("海景大床房（不含早）", ((TextView) room.findViewById(R.id.tv_travel_room_title)).getText().toString());
        assertEquals("面积 35平米 | 3-8层", ((TextView) room.findViewById(R.id.tv_tracel_room_area_and_floor)).getText().toString());
        assertEquals("淋浴 扶手 防滑地垫", ((TextView) room.findViewById(R.id.tv_tracel_room_bathroom)).getText().toString());
        assertEquals("1/2", ((TextView) room.findViewById(R.id.tv_travel_room_banner_item_index)).getText().toString());
        assertEquals("预订", ((Button) room.findViewById(R.id.btn_travel_detai_item_sub_reserve)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHomeWhoseDetailsListNoAttractionsStillOpens() {
        StubServer server = StubServer.start();
        String key = "nursingHome/hNursingHomes/getDetail";
        // The route's current handler is saved so the wrapper can reuse its reply and the finally
        // block can put it back.
        StubServer.Handler full = server.route(key);
        server.route(key, r -> {
            Map<String, Object> reply = (Map<String, Object>) full.handle(r);
            ((Map<String, Object>) reply.get("data")).remove("detailAttractions");
            return reply;
        });
        try {
            // A second screen for the same home opens through the altered route; setUp's screen
            // had already loaded with the full reply.
            RecyclerView other = open().findViewById(R.id.recyclerview_travel_detail);
            assertEquals("海南省三亚市海棠区海棠北路18号", text(Travel.row(other, 0), R.id.tv_travel_detail_adress));
        } finally {
            // Restoring in finally puts the saved handler back even when an assertion above fails.
            server.route(key, full);
        }
    }
}
