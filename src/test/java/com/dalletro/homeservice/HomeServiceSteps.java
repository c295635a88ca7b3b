/*
 * Gives every home-visit test class one fixture and a set of UI steps, driven through Robolectric
 * against a stub server. Before each test it starts the stub, logs in, forces ButterKnife's
 * debounce flag on and empties the form's static state. After each test it waits until OkHttp's
 * dispatcher has no running calls, then re-arms clicks again. The steps build on each other:
 * openForm waits for the address load, and pickServices builds the services screen by hand and
 * feeds its result back through returnResult. filledForm chains openForm, pickServices, pickSex
 * and pickTime in that order.
 */
package com.dalletro.homeservice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.utils.OkHttpClientManager;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Field;
import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the home-visit tests: the stub started and reset, member 1 logged in, clicks re-armed; and the
 * steps they share, such as filling in the request form.
 */
abstract class HomeServiceSteps {
    /**
     * Subclasses read the stub's homeService and members state through this field to check what
     * the screens sent and stored.
     */
    protected StubServer server;

    @Before
    public void startStubAndLogIn() {
        server = StubHarness.start();
        // Every request the screens make in this test runs as the member with this phone number,
        // which later assertions call member 1.
        StubHarness.logIn("13800000001");
        rearmClicks();
        // the form's shared lists outlive its screens within the test JVM as they would not across app runs
        ServicePublishActivity.skillList.clear();
        ServicePublishActivity.addressList.clear();
        // The chained assignment nulls both static ids in one statement, so a form opened in this
        // test starts with no service or address id.
        ServicePublishActivity.sharedServiceId = ServicePublishActivity.currentAddressId = null;
    }

    /** Lets the requests still under way answer within this test, so that none lands in the next one. */
    @After
    public void finishRequestsAndLeaveClicksArmed() throws ReflectiveOperationException {
        // Reads the private static httpClient by reflection; the null receiver works only because
        // the field is static.
        Field client = OkHttpClientManager.class.getDeclaredField("httpClient");
        client.setAccessible(true);
        // The value is null if no request has built the client yet, which the loop condition
        // guards.
        OkHttpClient http = (OkHttpClient) client.get(null);
        // Loops rather than waiting once, because a callback that runs during the wait may start
        // another call and lift the count above zero again.
        while (http != null && http.getDispatcher().getRunningCallCount() > 0) {
            StubHarness.waitFor(() -> http.getDispatcher().getRunningCallCount() == 0);
            // The always-true wait gives the main looper a turn, so the callbacks of the calls
            // that just ended run now rather than in the next test.
            StubHarness.waitFor(() -> true);
        }
        rearmClicks();
    }

    /**
     * ButterKnife's click debounce is one static flag that a posted runnable re-arms; a test that ends
     * right after a click leaves it off for the next test. Tests call this before and after they run.
     */
    static void rearmClicks() {
        try {
            // The field is static, so setBoolean takes null as receiver; a renamed or missing
            // field becomes an AssertionError that fails the test instead of a checked exception
            // every caller must declare.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view, then idles the main looper so the next click is not swallowed by the debounce. */
    static void click(View v) {
        v.performClick();
        StubHarness.waitFor(() -> true);
    }

    /**
     * Throws ClassCastException if the id is not a TextView (EditText qualifies) and
     * NullPointerException if the screen has no such view, so callers pass only ids they know.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The request form as the map screen opens it for 家政, once the member's addresses are in. */
    static ServicePublishActivity openForm() {
        // The extras fix the category id "2" and the city and district codes that later assertions
        // compare with the stored job, such as its jcId of "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePublishActivity.class)
                .putExtra("serviceTitle", "家政服务").putExtra("jcId", "2").putExtra("address", "北京市朝阳区建国路88号")
                .putExtra("cityName", "朝阳区").putExtra("cityCode", "110100").putExtra("dCode", "110105");
        // setup() runs the activity through create, start and resume, so the form has already sent
        // its address request when the wait begins.
        ServicePublishActivity form = Robolectric.buildActivity(ServicePublishActivity.class, intent).setup().get();
        // The user name stays empty until the addresses arrive, so a non-empty name marks the load
        // as done; without this wait, later steps race the response.
        StubHarness.waitFor(() -> !text(form, R.id.tv_user_name).isEmpty());
        return form;
    }

    /** Hands a started screen's result back to its caller, as the system does when it finishes. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, Activity callee) {
        // Robolectric does not deliver a finished screen's result by itself, so this passes the
        // callee's result code and intent to the caller. started must be the record returned for
        // that very launch.
        shadowOf(caller).receiveResult(started.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Ticks the named services on the services screen and confirms. */
    static void pickServices(ServicePublishActivity form, String... names) {
        click(form.findViewById(R.id.ll_service_content));
        // The services screen is only recorded as started, not created, so the next line builds it
        // from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        ServiceSkillActivity skills = Robolectric.buildActivity(ServiceSkillActivity.class, started.intent).setup().get();
        RecyclerView list = skills.findViewById(R.id.recyclerview_service_skill);
        // Waits until the stub's skill list has been drawn as rows, since the rows are matched by
        // their text.
        StubHarness.waitFor(() -> list.getChildCount() > 0);
        // Each requested name is checked against every laid-out row, so a name that is absent
        // ticks nothing and does not fail here.
        for (String name : names) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.cb_publish_service_item)).getText().toString().equals(name)) click(row);
            }
        }
        click(skills.findViewById(R.id.btn_service_skill_confirm));
        // Confirming sets the services screen's result, and only this call hands it to the form.
        returnResult(form, started, skills);
    }

    /** Picks 男, 女 or 不限 (option 1, 2 or 3) in the sex dialog. */
    static void pickSex(ServicePublishActivity form, int optionId) {
        click(form.findViewById(R.id.ll_service_sex));
        // The option id is looked up in the latest dialog, so this relies on the sex dialog being
        // the one shown last.
        click(latestDialog().findViewById(optionId));
    }

    /** Picks a day and time in the platform's date and time dialogs. */
    static void pickTime(ServicePublishActivity form, Calendar when) {
        click(form.findViewById(R.id.ll_service_time));
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        // Confirming the date brings up the time dialog, which is why the next latestDialog is
        // cast to TimePickerDialog.
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The form filled in for the named services, by a 女 provider, tomorrow at 09:30, at the default address. */
    static ServicePublishActivity filledForm(String... services) {
        ServicePublishActivity form = openForm();
        pickServices(form, services);
        pickSex(form, R.id.tv_dilaog_sex_2);
        Calendar tomorrow = Calendar.getInstance();
        // For example, run at 14:00 on any day, this yields 09:30 on the next day; seconds are
        // left as they are, but the pickers take only hour and minute.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        pickTime(form, tomorrow);
        return form;
    }

    /**
     * Returns the dialog Robolectric saw shown last, even after it is dismissed, so callers check
     * its type, contents or isShowing.
     */
    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
