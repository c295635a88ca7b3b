/*
 * Drives the exchange-post detail screen against a stub server. setUp starts the stub, logs in,
 * records each request to the screen's four routes, opens the screen for post 1 and waits until
 * its two seeded comments are laid out. The tests read views by id, type into edit boxes and fire
 * the send editor action. They wait on screen or server state, then check the comments the stub
 * stores and that no recorded request came without TLS. The last test binds a comment row directly
 * through its adapter.
 */
package com.dalletro.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalletro.CommonBigImageActivity;
import com.dalletro.StubHarness;
import com.dalletro.common.R;
import com.dalletro.common.bean.GetSinglePostBean;
import com.dalletro.community.activity.exchange.ExchangeDetailActivity;
import com.dalletro.community.adapter.CommentPostAdapter;
import com.mcxtzhang.nestlistview.NestFullListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.CommunityApi;
import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExchangeDetailActivityTest {
    /**
     * The routes whose requests are recorded. Every one of them is checked by cleartext().
     */
    private static final String[] ROUTES = {"postBar/postBar/getPostBarXQ", "postBar/postBar/addComment",
            "postBar/postBar/addCommentReply", "postBar/postBar/deleteComment"};
    private StubServer server;
    private ExchangeDetailActivity detail;
    /**
     * One recorded list per route, in the same order as ROUTES, as StubHarness.record returns
     * them.
     */
    private final List<List<Request>> requests = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubHarness.start();
        StubHarness.logIn("13800000001");
        for (String key : ROUTES) requests.add(StubHarness.record(key));
        detail = Robolectric.buildActivity(ExchangeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExchangeDetailActivity.class).putExtra("fipId", "1")).setup().get();
        // The post loads after the activity is set up, so every test starts only once both seeded
        // comments are shown.
        StubHarness.waitFor(() -> comments().getChildCount() == 2);
    }

    /** Those of the screen's routes that a request reached without TLS. */
    private Set<String> cleartext() {
        Set<String> routes = new HashSet<>();
        // A route is added once however many plain requests reached it. The result is empty when
        // every recorded request was secure.
        for (List<Request> served : requests) for (Request r : served) if (!r.secure) routes.add(r.route);
        return routes;
    }

    private NestFullListView comments() {
        return detail.findViewById(R.id.cstFullShowListView);
    }

    private View root() {
        return detail.findViewById(R.id.root_layout);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void send(int editId, String text) {
        EditText edit = detail.findViewById(editId);
        edit.setText(text);
        // Fires the send action as the keyboard would. This is how the screen submits both
        // comments and replies.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void showsThePostWithItsCommentsOpensItsPicturesAndTakesAComment() {
        assertEquals("每天散步一小时的好处", text(root(), R.id.post_title));
        // The count text starts with a space, so two comments read " 2".
        assertEquals(" 2", text(root(), R.id.comment_number));
        assertEquals("下雨天就在家里走。", text(comments().getChildAt(0), R.id.comment_content)); // newest first
        // The second row's nested reply list is visible, so that seeded comment has replies.
        assertEquals(View.VISIBLE, comments().getChildAt(1).findViewById(R.id.cstFullShowListView2).getVisibility());

        GridView pictures = detail.findViewById(R.id.gridview_community_exchange);
        // Binds the cell of the second picture and clicks its image. The viewer intent should then
        // carry position 1 and both picture URLs.
        pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.daily_furniture_iv).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonBigImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("urlList").size());

        // Clicking the count opens the bottom comment box. A comment on the post is typed into
        // add_comment_edit2, while a reply uses add_comment_edit.
        detail.findViewById(R.id.comment_number).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.add_comment_lly2).getVisibility());
        send(R.id.add_comment_edit2, "很有道理");
        // Waits for both the new row and the refreshed count, because both change only after the
        // server answers.
        StubHarness.waitFor(() -> comments().getChildCount() == 3 && " 3".equals(text(root(), R.id.comment_number)));
        assertEquals("很有道理", text(comments().getChildAt(0), R.id.comment_content));
        // Index 2 is the third stored comment on post 1, the one just added. Its author id is 1.
        CommunityApi.Comment added = server.community.commentsOn(1).get(2);
        assertEquals("很有道理", added.FC_CONTENT);
        assertEquals(1, added.M_ID);
        assertEquals(Collections.emptySet(), cleartext()); // the post load and the comment go over TLS
    }

    @Test
    public void repliesToAnothersCommentAndDeletesOnlyItsOwn() {
        // Row 0 is another member's comment and row 1 is the logged-in member's own. Only others'
        // comments show the reply count, and only one's own shows delete.
        View others = comments().getChildAt(0), own = comments().getChildAt(1);
        assertEquals(View.VISIBLE, others.findViewById(R.id.comment_number).getVisibility());
        assertEquals(View.GONE, others.findViewById(R.id.delete_post).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.comment_number).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.delete_post).getVisibility());

        // Clicking the count on another's comment opens the reply box, whose edit box is
        // add_comment_edit.
        others.findViewById(R.id.comment_number).performClick();
        send(R.id.add_comment_edit, "同意");
        StubHarness.waitFor(() -> comments().getChildAt(0).findViewById(R.id.cstFullShowListView2).getVisibility() == View.VISIBLE);
        // Stub comment 2 is the one shown in row 0. Its first reply holds the typed text and
        // member id 1.
        assertEquals("同意", server.community.comment(2).replyList.get(0).FCR_MESSAGE_1);
        assertEquals(1, server.community.comment(2).replyList.get(0).M_ID);

        comments().getChildAt(1).findViewById(R.id.delete_post).performClick();
        // Deleting asks for confirmation first, and the positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubHarness.waitFor(() -> comments().getChildCount() == 1);
        // Stub comment 1, the own comment in row 1, is gone, and the count drops to " 1".
        assertNull(server.community.comment(1));
        assertEquals(" 1", text(root(), R.id.comment_number));
        assertEquals(Collections.emptySet(), cleartext()); // the reply and the deletion go over TLS
    }

    @Test
    public void aCommentRowCountsItsReplies() {
        // A hand-built bean with an empty image path and two empty replies. The count shown can
        // then come only from the size of the reply list.
        GetSinglePostBean.DataBean.CommentListBean comment = new GetSinglePostBean.DataBean.CommentListBean();
        comment.setM_NAME("张三");
        comment.setM_IMG("");
        comment.setReplyList(Arrays.asList(new GetSinglePostBean.DataBean.CommentListBean.ReplyListBean(),
                new GetSinglePostBean.DataBean.CommentListBean.ReplyListBean()));
        ListView list = new ListView(detail);
        // The adapter is used outside the screen, and getView binds the row without any layout
        // pass.
        list.setAdapter(new CommentPostAdapter(detail, Arrays.asList(comment)));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(" 2", ((TextView) row.findViewById(R.id.comment_number)).getText().toString());
    }
}
