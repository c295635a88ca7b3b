/*
 * Tests the member's list of published requests and the request detail screen against the stub's
 * five seeded jobs. list and rows find a tab's fragment among those attached to the screen and
 * count its adapter's rows. detail opens one request's screen and waits for its status button. The
 * tests then check the counts per tab, the fields of one request and the action each of the five
 * states offers. They also cancel the open request and review a paid one, comparing
 * server.homeService afterwards.
 */
package com.dalletro.homeservice;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.homeservice.order.AssessActivity;
import com.dalletro.homeservice.order.MyPublishOrder;
import com.dalletro.homeservice.order.OrderAllFrag;
import com.dalletro.homeservice.order.OrderFinishFrag;
import com.dalletro.homeservice.order.OrderNoReceFrag;
import com.dalletro.homeservice.order.ServiceOrderDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPublishOrderTest extends HomeServiceSteps {

    /**
     * Returns the first fragment of that tab's class that already has a view, or null while the
     * tab has not created one; a waiting caller then simply polls again.
     */
    private static ListView list(MyPublishOrder screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                // The pull-to-refresh widget holds the actual ListView, which getRefreshableView
                // unwraps.
                return ((PullToRefreshListView) f.getView().findViewById(R.id.orderAll_listView)).getRefreshableView();
            }
        }
        return null;
    }

    private static int rows(MyPublishOrder screen, Class<? extends Fragment> tab) {
        ListView l = list(screen, tab);
        // The pull list wraps its adapter in a HeaderViewListAdapter, so counting the wrapped
        // adapter leaves out the header row. The -1 for an unbuilt tab never equals an expected
        // count, so waits keep polling.
        return l == null ? -1 : ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void myRequestsAreListedByStateAndOpenTheirDetails() {
        MyPublishOrder screen = Robolectric.buildActivity(MyPublishOrder.class).setup().get();
        // The all and not-received tabs are both filled on opening: five requests in all, one of
        // them still open.
        StubHarness.waitFor(() -> rows(screen, OrderAllFrag.class) == 5 && rows(screen, OrderNoReceFrag.class) == 1);
        // The finished tab is selected first, and only then is its count of two waited on.
        click(screen.findViewById(R.id.orderCenter_Finish));
        StubHarness.waitFor(() -> rows(screen, OrderFinishFrag.class) == 2);

        click(screen.findViewById(R.id.orderCenter_all));
        ListView all = list(screen, OrderAllFrag.class);
        all.performItemClick(all.getChildAt(1), 1, 1); // the newest: the open request; row 0 is the pull header
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The open request clicked at position 1 carries job id "1" to the detail screen.
        assertEquals("1", detail.getStringExtra("dataId"));
    }

    private static ServiceOrderDetailActivity detail(String joId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class).putExtra("dataId", joId);
        ServiceOrderDetailActivity d = Robolectric.buildActivity(ServiceOrderDetailActivity.class, intent).setup().get();
        // The status button is empty until the job's details have loaded, so its text marks the
        // load as done.
        StubHarness.waitFor(() -> !text(d, R.id.btn_order_status).isEmpty());
        return d;
    }

    @Test
    public void aRequestsDetailsShowWhatWasAsked() {
        ServiceOrderDetailActivity d = detail("3");
        // Each expected string is the screen's label, with its full-width colon, followed by the
        // stub's values for job 3.
        assertEquals("服务类型 ：家政服务", text(d, R.id.service_type));
        assertEquals("服务内容 ：保洁", text(d, R.id.service_info));
        assertEquals("服务者性别：不限", text(d, R.id.service_sex));
        assertEquals("所在地区 ：北京市北京市海淀区", text(d, R.id.service_location));
        assertEquals("服务价格 ：80元", text(d, R.id.service_price));
        assertEquals("服务时间 ：2025-04-06 08:00", text(d, R.id.service_time));
        assertEquals("接单时间 ：2025-04-03 12:00", text(d, R.id.service_receiving_time));
        assertEquals("抢单人员 ：王师傅", text(d, R.id.publish_name));
        assertEquals("联系方式 ：13900000001", text(d, R.id.publish_phone));
    }

    @Test
    public void eachStateOffersItsOwnAction() {
        // The jobs "1" to "5" are seeded one per state, so index i opens job i + 1; for example i
        // = 2 opens job "3", whose button reads 去支付.
        String[] labels = {"取消订单发布", "进行中", "去支付", "去评价", "已完成"};
        for (int i = 0; i < labels.length; i++) {
            ServiceOrderDetailActivity d = detail(String.valueOf(i + 1));
            assertEquals(labels[i], text(d, R.id.btn_order_status));
            click(d.findViewById(R.id.btn_order_status));
            ShadowActivity.IntentForResult next = shadowOf(d).getNextStartedActivityForResult();
            // Only the pay and review states start a screen for a result, with the job id under
            // "id" and request codes 1122 and 1123 as the test fixes them.
            if (i == 2 || i == 3) {
                assertEquals((i == 2 ? ServicePayActivity.class : AssessActivity.class).getName(), next.intent.getComponent().getClassName());
                assertEquals(i == 2 ? 1122 : 1123, next.requestCode);
                assertEquals(String.valueOf(i + 1), next.intent.getStringExtra("id"));
            } else {
                // The other states start nothing, and only the open request shows a confirming
                // AlertDialog; the in-progress and finished buttons show none.
                assertNull(next);
                assertEquals(i == 0, latestDialog() instanceof AlertDialog && latestDialog().isShowing());
            }
            // Dismissing makes isShowing false, so in the next pass the check holds only for a
            // dialog that the new button shows; the null check covers the case where no dialog has
            // been shown yet.
            if (latestDialog() != null) latestDialog().dismiss();
        }
    }

    @Test
    public void anOpenRequestCanBeCancelledAndFreesItsDeposit() {
        ServiceOrderDetailActivity d = detail("1");
        click(d.findViewById(R.id.btn_order_status));
        // The positive button confirms the cancel and sends it to the stub.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The detail screen finishes only once the stub has answered the cancel.
        StubHarness.waitFor(d::isFinishing);
        assertEquals("取消发布成功", ShadowToast.getTextOfLatestToast());
        // Cancelling marks job 1 cancelled and releases its deposit, so the member's frozen total
        // drops to 0 and their job list drops from five to four.
        assertTrue(server.homeService.job("1").cancelled);
        assertEquals(0, server.homeService.frozen(1), 0);
        assertEquals(4, server.homeService.jobs(1).size());
    }

    @Test
    public void aPaidRequestIsReviewed() {
        ServiceOrderDetailActivity d = detail("4");
        click(d.findViewById(R.id.btn_order_status));
        ShadowActivity.IntentForResult started = shadowOf(d).getNextStartedActivityForResult();
        // The review screen is built from the intent the detail screen recorded, so it gets the
        // job id "4".
        AssessActivity assess = Robolectric.buildActivity(AssessActivity.class, started.intent).setup().get();
        click(assess.findViewById(R.id.assess_rb3));
        ((EditText) assess.findViewById(R.id.assess_edt)).setText("准时，服务周到");
        click(assess.findViewById(R.id.assess_submit));
        StubHarness.waitFor(assess::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Handing the review result back is what makes the detail screen change its button to 已完成.
        returnResult(d, started, assess);

        assertEquals("已完成", text(d, R.id.btn_order_status));
        // The third rating button is stored as level "2", with the typed text as content.
        assertEquals("2", server.homeService.job("4").level);
        assertEquals("准时，服务周到", server.homeService.job("4").content);
        assertEquals("1", server.homeService.job("4").joMessage2);
    }
}
