/*
 * Tests the form for publishing a home-service request, filled through the filledForm, openForm,
 * pickTime, pickServices and pickSex steps. Publishing first shows a dialog about freezing a 50.0
 * deposit. With enough free balance, its OK stores the job on the stub. With too little, it starts
 * ServicePayActivityInPublish and stores nothing. The other tests check that a past time is
 * refused, that 其他 needs a supplement, and that a checked grid cell shows its reference price.
 */
package com.dalletro.homeservice;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.adapter.ServiceDetailGvAdapter;
import com.dalletro.common.bean.sunhaodatabean.ListOne;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.HomeServiceApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePublishActivityTest extends HomeServiceSteps {
    /** Clicks publish and waits for the dialog the deposit check answers with. */
    private AlertDialog publish(ServicePublishActivity form) {
        click(form.findViewById(R.id.btn_service_publish));
        // Other dialogs may come first, so this waits for an AlertDialog whose message mentions
        // freezing (冻结).
        StubHarness.waitFor(() -> latestDialog() instanceof AlertDialog && message((AlertDialog) latestDialog()).contains("冻结"));
        return (AlertDialog) latestDialog();
    }

    private static String message(AlertDialog d) {
        TextView message = d.findViewById(android.R.id.message);
        // Gives an empty string when the dialog has no message view, so the wait above keeps
        // polling instead of failing.
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void publishingFreezesTheDepositAndStoresTheRequest() {
        ServicePublishActivity form = filledForm("保洁", "做饭");
        assertEquals("张三", text(form, R.id.tv_user_name));
        assertEquals("北京市北京市朝阳区 建国路88号", text(form, R.id.tv_user_address));
        assertEquals("保洁,做饭", text(form, R.id.tv_service_content));
        assertEquals("女", text(form, R.id.tv_service_sex));
        ((EditText) form.findViewById(R.id.et_service_price)).setText("100");
        ((EditText) form.findViewById(R.id.et_service_supplement)).setText("带上清洁工具");

        AlertDialog deposit = publish(form);
        assertEquals("系统将在您的账户中冻结50.0元做为服务订金，是否确认发布居家服务", message(deposit));
        click(deposit.getButton(DialogInterface.BUTTON_POSITIVE));
        StubHarness.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        // Member 1 already has five seeded jobs, as the short-balance test shows, so index 5 is
        // the new one.
        HomeServiceApi.Job job = server.homeService.jobs(1).get(5);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The stored date is tomorrow at 09:30, written as yyyy-MM-dd HH:mm.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 09:30", job.joDate);
        // The two picked services are stored as ids 21 and 22, together with category "2" and sex
        // "2".
        assertEquals(Arrays.asList("21", "22"), job.jsIds);
        assertEquals("2", job.jcId);
        assertEquals("2", job.joSex);
        assertEquals(100, job.joPrice, 0);
        assertEquals("带上清洁工具", job.joInfo);
        // The area is stored as three codes joined by "|", and the street is stored separately.
        assertEquals("110000|110100|110105", job.joDomain);
        assertEquals("建国路88号", job.joMessage3);
        assertEquals("13800000001", job.joLinkManPhone);
        // 50 held for the seeded request plus this 50 makes 100 frozen in total.
        assertEquals(100, server.homeService.frozen(1), 0); // the seeded open request holds 50 already
    }

    @Test
    public void aBalanceShortOfTheDepositLeadsToRecharge() {
        // 80 minus the 50 already held leaves 30 free. The 50 deposit therefore needs 20 more, as
        // the message says.
        server.members.byId(1).MW_MONEY = "80.00"; // 50 of it is held for the open request
        ServicePublishActivity form = filledForm("保洁");
        AlertDialog recharge = publish(form);
        assertEquals("系统将在您的账户中冻结50.0元作为服务订金，您的余额不足，还需充值20.0元，才能发布服务", message(recharge));

        click(recharge.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ServicePayActivityInPublish.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Still five jobs, so nothing was published.
        assertEquals(5, server.homeService.jobs(1).size());
    }

    @Test
    public void theServiceTimeMustBeInTheFuture() {
        ServicePublishActivity form = openForm();
        Calendar earlierToday = Calendar.getInstance();
        // Midnight today has already passed, so the time is refused and the field stays blank.
        earlierToday.set(Calendar.HOUR_OF_DAY, 0);
        earlierToday.set(Calendar.MINUTE, 0);
        pickTime(form, earlierToday);
        assertEquals("请选择正确的服务时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.tv_service_time));

        pickServices(form, "保洁");
        pickSex(form, R.id.tv_dilaog_sex_3);
        // With services and sex chosen, the missing time is the only error left.
        click(form.findViewById(R.id.btn_service_publish));
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherServicesNeedASupplement() {
        ServicePublishActivity form = filledForm("保洁", "其他");
        // Picking 其他 makes the supplement required before the deposit check runs.
        click(form.findViewById(R.id.btn_service_publish));
        assertEquals("请填写服务补充", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_service_supplement)).setText("整理阳台");
        assertTrue(message(publish(form)).startsWith("系统将在您的账户中冻结50.0元"));
    }

    @Test
    public void aCheckedServiceInTheGridShowsItsReferencePrice() {
        ListOne cleaning = new ListOne();
        cleaning.setJsName("保洁");
        cleaning.setReferencePrice("50元/次");
        // A checked cell is bound so that its price row shows.
        cleaning.setCheck(true);
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(new ServiceDetailGvAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(cleaning)));
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("保洁", ((TextView) cell.findViewById(R.id.cb_publish_service_item)).getText().toString());
        assertEquals("50元/次", ((TextView) cell.findViewById(R.id.tv_publish_service_item_price)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ll_publish_service_item_price).getVisibility());
    }
}
