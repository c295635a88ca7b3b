/*
 * Robolectric tests for booking a room in a home, against the stub server with member one logged
 * in. A room is reserved from the home's list or its room detail, and the booking form opens with
 * the price, nights and free rooms as extras. The form is filled and submitted, and the pay screen
 * and the stored order are checked. Other tests check the service and room-count choices and the
 * refusals. form, fill and book build and drive the form directly and are reused by other test
 * classes. All dates are relative to TODAY, so the expected prices come from the stub's stayPrice
 * and not from fixed numbers.
 */
package com.dalletro.travel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.travel.activity.BookingDetailsActivity;
import com.dalletro.travel.activity.TravelAppointmentActivity;
import com.dalletro.travel.activity.TravelHotelDetailsActivity;
import com.dalletro.travel.activity.TravelPayActivity;
import com.dalletro.travel.activity.TravelRoomDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.TravelApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with the default resource qualifiers, unlike the store tests.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Taken once when the class loads, so every date in these tests is counted from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Set fresh by setUp and used to price stays and read orders.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The stub must be up before logIn. Every booking here belongs to member one.
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
    }

    /** The next screen the activity started, once the stub has answered. */
    static Intent started(Activity activity) {
        // peek leaves the intent in place while waiting, and get then removes it, so each call
        // returns a different start.
        StubHarness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void reservingARoomForAWeekPricesEachNightForTheForm() {
        TravelHotelDetailsActivity home = TravelHotelDetailsActivityTest.open();
        RecyclerView rows = home.findViewById(R.id.recyclerview_travel_detail);
        // Setting the end date seven days out makes the list reprice and recount rooms for the
        // whole stay.
        Travel.row(rows, 0).findViewById(R.id.end_date_tv).performClick();
        Travel.pickDate(TODAY.plusDays(7));
        // Row 2 turning "已满" shows the rows were reloaded for the new range before row 3 is
        // reserved.
        StubHarness.waitFor(() -> "已满".equals(TravelHotelDetailsActivityTest.text(Travel.row(rows, 2), R.id.btn_travel_detai_item_sub_reserve)));

        Travel.row(rows, 3).findViewById(R.id.btn_travel_detai_item_sub_reserve).performClick();
        Intent form = started(home);
        assertEquals(TravelAppointmentActivity.class.getName(), form.getComponent().getClassName());
        // Any seven consecutive nights hold one Friday and one Saturday, so the total is 5 × 118 +
        // 2 × 138 = 590 + 276 = 866 on any day.
        assertEquals(5 * 118 + 2 * 138, form.getDoubleExtra("unit_price", 0), 0.001); // two of seven nights are Friday and Saturday
        // lists carries one entry per night, so its size matches the seven days.
        assertEquals(7, ((List<?>) form.getSerializableExtra("lists")).size());
        assertEquals(7, form.getIntExtra("days", 0));
        // content is the number of rooms still free for this room type over the stay.
        assertEquals(2, form.getIntExtra("content", 0));
        assertEquals("1012", form.getStringExtra("hnhpId"));
        assertEquals(TODAY.plusDays(7).toString(), form.getStringExtra("endDateTv"));
        assertEquals("日间看护", form.getStringExtra("kanhu"));

        // The chosen end date does not carry over to a new screen, so a reserve there books one
        // night.
        TravelHotelDetailsActivity next = TravelHotelDetailsActivityTest.open(); // a new screen starts at one night
        Travel.row(next.findViewById(R.id.recyclerview_travel_detail), 2).findViewById(R.id.btn_travel_detai_item_sub_reserve).performClick();
        assertEquals(1, started(next).getIntExtra("days", 0));
    }

    @Test
    public void reservingInTheRoomDetailOpensTheFormAndClosesTheRoom() {
        TravelHotelDetailsActivity home = TravelHotelDetailsActivityTest.open();
        // A tap on the row itself, not on its reserve button, opens the room detail screen.
        Travel.row(home.findViewById(R.id.recyclerview_travel_detail), 2).performClick();
        TravelRoomDetailActivity room = Robolectric.buildActivity(TravelRoomDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        room.findViewById(R.id.btn_travel_detai_item_sub_reserve).performClick();
        Intent form = started(room);
        assertEquals(TravelAppointmentActivity.class.getName(), form.getComponent().getClassName());
        // The room detail books one night from today, priced by the stub for room 1011.
        assertEquals(server.travel.stayPrice("1011", TODAY, TODAY.plusDays(1)), form.getDoubleExtra("unit_price", 0), 0.001);
        assertEquals("101", form.getStringExtra("HNHC_ID"));
        // The detail screen closes itself once the form has been started.
        assertTrue(room.isFinishing());
    }

    /** The booking form as the reserve buttons open it, for a room of home 1, once the home's name has come. */
    static TravelAppointmentActivity form(String hnhcId, String hnhpId, LocalDate begin, int freeRooms) {
        // The intent is built by hand with the extras the reserve buttons set, for one night from
        // begin. The nightly lists are left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelAppointmentActivity.class)
                .putExtra("unit_price", StubServer.start().travel.stayPrice(hnhpId, begin, begin.plusDays(1))).putExtra("hNhId", "1")
                .putExtra("name", "海景大床房").putExtra("startDateTv", begin.toString()).putExtra("endDateTv", begin.plusDays(1).toString())
                .putExtra("content", freeRooms).putExtra("HNHC_ID", hnhcId).putExtra("hnhpId", hnhpId).putExtra("days", 1)
                .putExtra("lists", new ArrayList<>()).putExtra("list", new ArrayList<>());
        TravelAppointmentActivity form = Robolectric.buildActivity(TravelAppointmentActivity.class, intent).setup().get();
        // The home's name is loaded from the stub, so this wait makes sure the form has finished
        // loading before the test uses it.
        StubHarness.waitFor(() -> text(form, R.id.tv_appointment_hotel_name).equals("三亚海棠湾颐养中心"));
        return form;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void fill(TravelAppointmentActivity form, String phone, String... guests) {
        // Guest names are typed into fresh row views from the adapter, one row per guest in order.
        ListView names = form.findViewById(R.id.lv_appointment_names);
        for (int i = 0; i < guests.length; i++) {
            ((EditText) names.getAdapter().getView(i, null, names).findViewById(R.id.et_name_lv_item)).setText(guests[i]);
        }
        ((EditText) form.findViewById(R.id.et_appointment_link_man)).setText("张三");
        ((EditText) form.findViewById(R.id.et_appointment_link_phone)).setText(phone);
    }

    @Test
    public void theFormBooksTheRoomsForEachGuestAndOpensThePayScreen() {
        // Three rooms are free, so the plus button can raise the count.
        TravelAppointmentActivity form = form("101", "1011", TODAY, 3);
        double price = server.travel.stayPrice("1011", TODAY, TODAY.plusDays(1));
        form.findViewById(R.id.btn_appointment_plus).performClick();
        assertEquals("2", text(form, R.id.tv_appointment_room_count));
        // The total is the count times the one-night price: two rooms give 2 × price.
        assertEquals(String.format("￥%.2f", 2 * price), text(form, R.id.tv_appointment_total));
        fill(form, "13800000001", "张三", "李四");

        form.findViewById(R.id.btn_appointment_submit).performClick();
        Intent pay = started(form);
        // Member one already holds two orders, as the last test's size check shows, so the new
        // order is at index 2.
        TravelApi.Order order = server.travel.orders(1).get(2);
        assertEquals(TravelPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("" + order.HO_ID, pay.getStringExtra("hNhId"));
        // The pay screen gets the same total as plain text, without the currency sign.
        assertEquals(String.format("%.2f", 2 * price), pay.getStringExtra("total"));
        assertEquals("http://www.service-portal.example/app/web/bird/bird/payinfo", pay.getStringExtra("PayUrl"));
        assertEquals("张三,李四", order.names);
        assertEquals(2, order.roomCount);
        assertTrue(form.isFinishing());
    }

    /** Books the room as the home's reserve button opens the form, with the choices at those places ticked; the order's details. */
    static BookingDetailsActivity book(Intent reserve, int... ticked) {
        // The form is rebuilt from the same reserve intent on every call, so each booking starts
        // with nothing ticked.
        TravelAppointmentActivity form = Robolectric.buildActivity(TravelAppointmentActivity.class, reserve).setup().get();
        // ticked holds child indexes of the services row, not service ids.
        for (int i : ticked) ((LinearLayout) form.findViewById(R.id.ll_appointment_services)).getChildAt(i).performClick();
        fill(form, "13800000001", "张三");
        form.findViewById(R.id.btn_appointment_submit).performClick();
        // The order id passed to the pay screen as hNhId is used to open that order's details.
        return MyReservationActivityTest.details(new Intent().putExtra("oId", Integer.parseInt(started(form).getStringExtra("hNhId"))));
    }

    @Test
    public void theFormShowsTheDayPricesAndBooksTheTickedServices() {
        TravelHotelDetailsActivity home = TravelHotelDetailsActivityTest.open();
        Travel.row(home.findViewById(R.id.recyclerview_travel_detail), 2).findViewById(R.id.btn_travel_detai_item_sub_reserve).performClick();
        Intent reserve = started(home);
        double price = server.travel.stayPrice("1011", TODAY, TODAY.plusDays(1));
        TravelAppointmentActivity form = Robolectric.buildActivity(TravelAppointmentActivity.class, reserve).setup().get();
        // substring(5) drops the year and its dash from the ISO date, leaving month-day, followed
        // by two spaces and the night's price.
        assertEquals(String.format("%s  ￥%.2f", TODAY.toString().substring(5), price), text(form, R.id.tv_appointment_day_prices));
        LinearLayout services = form.findViewById(R.id.ll_appointment_services);
        // Child 1 is the airport transfer at 120. Child 0 costs 80, as the next check shows.
        assertEquals("机场接送  ￥120", ((TextView) services.getChildAt(1)).getText().toString());
        services.getChildAt(0).performClick();
        assertEquals(String.format("￥%.2f", price + 80), text(form, R.id.tv_appointment_total));

        // Ticking children 0, 2 and 3 adds 80 + 260 + 150 = 490 to the room price.
        BookingDetailsActivity ticked = book(reserve, 0, 2, 3); // the care service and both attractions
        assertEquals("看护服务费  日间看护 ￥80.00", MyReservationActivityTest.text(ticked, R.id.service2_tv));
        assertEquals("蜈支洲岛一日游 ￥260.00，南山文化旅游区 ￥150.00", MyReservationActivityTest.text(ticked, R.id.service5_tv));
        // The transfer, child 1, was not ticked, and its line stays hidden.
        assertEquals(View.GONE, ticked.findViewById(R.id.service4_tv).getVisibility());
        assertEquals(String.format("￥%.2f", price + 490), MyReservationActivityTest.text(ticked, R.id.money_count_tv));
        // Booking with nothing ticked hides both service lines and charges only the room.
        BookingDetailsActivity none = book(reserve);
        assertEquals(View.GONE, none.findViewById(R.id.service2_tv).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.service5_tv).getVisibility());
        assertEquals(String.format("￥%.2f", price), MyReservationActivityTest.text(none, R.id.money_count_tv));
    }

    @Test
    public void theFormWantsAGuestForEachRoomAndNoMoreRoomsThanAreFree() {
        // Only one room is free, so the plus button is refused with a toast.
        TravelAppointmentActivity form = form("101", "1012", TODAY, 1);
        form.findViewById(R.id.btn_appointment_plus).performClick();
        assertEquals("最多可订1间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.btn_appointment_submit).performClick();
        // Guest names are checked before the phone, per room, starting from room 1.
        assertEquals("请填写房间1的入住人姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "1380000", "张三");
        form.findViewById(R.id.btn_appointment_submit).performClick();
        // The short phone is only refused after the submit's later steps have run, so the test
        // waits for the toast.
        StubHarness.waitFor(() -> "请填写正确的联系电话".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void roomsTakenMeanwhileAreRefused() {
        // The stub is seeded so that all three rooms of 1011 are held by another member on the
        // night after today.
        TravelAppointmentActivity form = form("101", "1011", TODAY.plusDays(1), 3); // another member holds all three that night
        fill(form, "13800000001", "张三");

        form.findViewById(R.id.btn_appointment_submit).performClick();
        // The refusal reports the rooms still free, here 0.
        StubHarness.waitFor(() -> "房间不足，仅剩0间".equals(ShadowToast.getTextOfLatestToast()));
        // Member one still holds only the two seeded orders, so nothing was booked.
        assertEquals(2, server.travel.orders(1).size());
    }
}
