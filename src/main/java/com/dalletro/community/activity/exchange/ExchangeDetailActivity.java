/*
 * Shows one exchange post with its images and a paged, nested comment list, and lets the user
 * comment, reply to other users' comments and delete their own. onCreate binds the views, sets the
 * pull labels and listeners, then calls loadPostDetail, which fetches the post and one page of
 * comments and appends that page to comments. pageNumber and comments hold the paging state.
 * Pull-down, a new comment or a reply resets them to page 1 and an empty list before reloading,
 * while pull-up appends the next page. replyTargetId carries the comment picked by a row's reply
 * button to the send action of the first comment bar.
 */
package com.dalletro.community.activity.exchange;

import com.dalletro.common.widget.MyGridView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.GetSinglePostBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.CommentPostAdapter;
import com.dalletro.community.adapter.ExchangeImageGridAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mcxtzhang.nestlistview.NestFullListView;
import com.mcxtzhang.nestlistview.NestFullListViewAdapter;
import com.mcxtzhang.nestlistview.NestFullViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 转赠详情界面
 */
public class ExchangeDetailActivity extends BaseAppCompatActivity {
    /**添加评论的view*/
    @BindView(R.id.add_comment_lly) LinearLayout add_comment_lly;
    /**
     * The first bar and its EditText send a reply to the comment in replyTargetId. The second pair
     * (lly2 and edit2) is opened from the header's comment count and posts a top-level comment.
     */
    @BindView(R.id.add_comment_edit) EditText add_comment_edit;
    @BindView(R.id.add_comment_lly2) LinearLayout add_comment_lly2;
    @BindView(R.id.add_comment_edit2) EditText add_comment_edit2;

    @BindView(R.id.scrollview) PullToRefreshScrollView scrollView;
    @BindView(R.id.title_back_iv) ImageView titleBackIv;
    @BindView(R.id.title_name_tv) TextView titleNameTv;
    @BindView(R.id.header_personer_iv) ImageView headPersoner;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.time_tv) TextView tiemTv;
    @BindView(R.id.comment_number) TextView commentNumberTv;
    @BindView(R.id.delete_post) TextView delete_post;
    @BindView(R.id.gridview_community_exchange) MyGridView mGridView;

    @BindView(R.id.post_title) TextView postTitleTv;
    @BindView(R.id.post_content_tv) TextView postContentTv;

    /**
     * Found by id in initViews rather than bound. showComments gives it a new adapter on every
     * call.
     */
    NestFullListView commentListView;
    TextView dividerView;
    private List<String> imageUrls;
    private ExchangeImageGridAdapter imageGridAdapter;
    /**
     * Replaced on every successful load. showImages reads it, so it must be assigned before
     * showImages runs.
     */
    private GetSinglePostBean.DataBean.InvitationPostBean postBean;
    /**
     * Accumulates comments across pages and is the same list handed to the adapter. It must be
     * cleared whenever pageNumber goes back to 1, or the rows of page 1 would appear twice.
     */
    private List<GetSinglePostBean.DataBean.CommentListBean> comments = new ArrayList<>();

    /**
     * Static, so all instances of this activity share one value. It stays empty until a row's
     * reply button is pressed. After a reply is sent it keeps that comment id until another row is
     * picked.
     */
    public static String replyTargetId = "";

    ILoadingLayout refreshLayout;
    ILoadingLayout loadMoreLayout;
    /**
     * Last-updated text shown in the pull-down header. It is rebuilt each time a pull-down refresh
     * starts.
     */
    String lastUpdateTime;

    private Context context;
    private Intent intent;
    private String postId;

    /**
     * Taken from the server in showPost and raised or lowered by one locally on each add or
     * delete, so the label changes without waiting for a reload.
     */
    private int commentCount;
    private int pendingCount = 0;
    private int maxCount = 0;
    private SpannableString spannedHint = null;
    /**
     * Next page to request. It starts at 1 and only advances after a page returns at least one
     * comment.
     */
    private int pageNumber = 1;
    private View rootLayout;

    public void back(View v){
        finish();
    }

    /**
     * Copies the post's author avatar, name, relative time, title, body and comment count into the
     * header. Concatenating the image value with an empty string turns a null value into the text
     * null before it reaches the loader.
     */
    private void showPost(GetSinglePostBean.DataBean.InvitationPostBean bean) {
        GlideUtil.loadCircleImage(context,""+bean.getM_IMG(),headPersoner);
        nameTv.setText(bean.getM_NAME());
        tiemTv.setText(DateUtils2.formatRelativeTime(bean.getFIP_CREATE_TIME()));
        postTitleTv.setText(bean.getFIP_TITLE());
        postContentTv.setText(bean.getFIP_CONTENT());
        commentCount = bean.getCommentNum();
        commentNumberTv.setText(" "+ commentCount);
    }

    private void setListeners() {
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                // Formats the current time with date, time and abbreviated fields. The result
                // appears only in the pull-down header, not the pull-up footer.
                lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // Resetting before the load makes the response start the list over at page 1
                    // instead of appending to the rows already shown.
                    pageNumber = 1;
                    comments.clear();
                    loadPostDetail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                try {
                    // Pull-up leaves pageNumber and comments as they are, so the next page is
                    // appended. If the last page came back empty, pageNumber was not advanced and
                    // the same page is requested again.
                    loadPostDetail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This callback is invoked by the reply button on other users' rows in showComments. It
        // makes that row's comment id the reply target and opens the first bar.
        setReplyListener(new CommentPostAdapter.CommentClickCallback() {
            @Override
            public void onCommentClick(String commentId) {
                replyTargetId = commentId;
                add_comment_lly.setVisibility(View.VISIBLE);
                add_comment_lly.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(add_comment_lly, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        add_comment_edit.setOnEditorActionListener(new  TextView.OnEditorActionListener(){
            @Override
            public  boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. The method returns false in every case, so the
                // editor's default handling still runs afterwards.
                if  (actionId== EditorInfo.IME_ACTION_SEND) {
                    String reply = add_comment_edit.getText().toString();
                    // Checks the text as typed, without trimming.
                    if (reply.equals("")){
                        ToastUtils.show(context, "评论不能为空");
                    }else if(replyTargetId == "") {
                        ToastUtils.show(context, "网络链接中断");
                    }else {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Sends the current member id, the chosen comment id, this post's id and the
                    // text. The field is emptied right away, before the server answers.
                    addCommentReply("" + UserPrefs.getInstance().getMember().getM_ID(),replyTargetId, postId, reply);
                    add_comment_edit.setText("");
                    }

                }
                return false;
            }
        });
        commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("Click", "onClick");
                // Opens the second bar for a top-level comment. Unlike the reply path, it leaves
                // replyTargetId unchanged.
                add_comment_lly2.setVisibility(View.VISIBLE);
                add_comment_edit2.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
        add_comment_edit2.setOnEditorActionListener(new  TextView.OnEditorActionListener(){
            @Override
            public  boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if  (actionId== EditorInfo.IME_ACTION_SEND) {
                    // The trimmed text is used both for the emptiness check and for what is sent,
                    // so leading and trailing spaces never reach the server.
                    String trim = add_comment_edit2.getText().toString().trim();
                    if (trim.equals("")){
                        ToastUtils.show(context, "评论不能为空");
                    }else {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        addComment(postId, add_comment_edit2.getText().toString().trim());
                        LogUtils.log("CommunityContent",add_comment_edit2.getText().toString().trim());
                        add_comment_edit2.setText("");
                    }

                }
                return false;
            }
        });
    }

    /**
     * Splits the comma-separated image string into URLs and gives the grid a new adapter. For
     * example, x.jpg,y.jpg yields two URLs, and because String.split drops trailing empty strings,
     * x.jpg,y.jpg, with a trailing comma also yields two. A null or empty string leaves the grid
     * with whatever adapter it already had.
     */
    private void showImages() {
        if(!TextUtils.isEmpty(postBean.getFIP_IMGS())) {
            String imagesUrl = postBean.getFIP_IMGS();
            String[] s = imagesUrl.split(",");
            imageUrls = new ArrayList<>();
            for (int i = 0; i < s.length; i++) {
                    imageUrls.add(s[i]);
            }
            imageGridAdapter = new ExchangeImageGridAdapter(context, imageUrls, R.layout.community_exchange_grid_item, true);
            mGridView.setAdapter(imageGridAdapter);
        }
    }

    /**
     * Requests the post together with one page of five comments for postId. The same callback
     * serves the first load and both pull directions.
     */
    private void loadPostDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fipId", postId);
        map.put("page", "" + pageNumber);
        map.put("rows", "5");
        OkHttpClientManager.postForm("https://www.community.example/app/api/postBar/postBar/getPostBarXQ", new OkHttpClientManager.ResultCallback<GetSinglePostBean>() {

            public void handleResult(GetSinglePostBean bean) {
                // The spinner is stopped first, on both the success and the error path, whichever
                // direction started the load.
                if(scrollView.isRefreshing()){
                    scrollView.onRefreshComplete();
                }
                if (bean.getMsg().getStatus() == 0) {
                    // The header and images are redrawn on every page, not only on the first one.
                    postBean = bean.getData().getInvitationPost();
                    showPost(postBean);
                    showImages();
                    // An empty page only shows a toast, leaving pageNumber and the shown list as
                    // they were. Example: with 7 comments, page 1 returns 5 and pageNumber becomes
                    // 2. Page 2 returns 2 and it becomes 3. Page 3 returns none and it stays 3.
                    if (bean.getData().getCommentList().size() == 0) {
                        ToastUtils.show(context, "没有评论了");
                    }else if (bean.getData().getCommentList().size() > 0) {
                        pageNumber++;
                        comments.addAll(bean.getData().getCommentList());
                        // The whole accumulated list is passed, so every loaded row is bound
                        // again, not only the new page.
                        showComments(comments);
                    }
                } else {
                    // Any non-zero status shows the server's description text and leaves the list
                    // untouched.
                    ToastUtils.show(context, bean.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                if(scrollView.isRefreshing()){
                    scrollView.onRefreshComplete();
                }
                ToastUtils.show(context, "请检查网络链接");
                LogUtils.log("CommDetailAct",e.getMessage());
            }

            @Override
            public void onResponse(GetSinglePostBean o) {
                handleResult((GetSinglePostBean)o);
            }
        }, map);
    }

    /**
     * 删除自己的评论
     */
    public void deleteComment(final GetSinglePostBean.DataBean.CommentListBean bean
                                , final List<GetSinglePostBean.DataBean.CommentListBean> list
                                , final int position){
        HashMap<String,String> map = new HashMap<>();
        // Only the comment's id is sent, as fcId.
        map.put("fcId",""+bean.getFC_ID());
        OkHttpClientManager.postForm("https://www.community.example/app/api/postBar/postBar/deleteComment",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    public void handleResult(FatherBean fatherBean) {
                        // Status 0 counts as success here, as in the other calls. Any other status
                        // only shows the server's message.
                        if (fatherBean.getMsg().getStatus()==0){
                            // The row's own bean is removed, since the list may have changed since
                            // the row was bound. list is the same list the adapter shows, so the
                            // row is removed locally and the list is redrawn.
                            list.remove(bean);
                            showComments(list);
                            // The count is lowered after the list has been redrawn, so the label
                            // is written again here with the new value.
                            commentCount = commentCount - 1;
                            commentNumberTv.setText(" " + commentCount);
                            ToastUtils.show(context,fatherBean.getMsg().getDesc());

                        }else {
                            ToastUtils.show(context,fatherBean.getMsg().getDesc());
                        }

                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        ToastUtils.show(context,"请检查网络链接");
                    }

                    @Override
                    public void onResponse(FatherBean o) {
                        handleResult((FatherBean)o);
                    }
                },map);
    }


    /**
     * Stores the callback that other users' rows invoke. It must be set before showComments binds
     * any row, and onCreate calls setListeners before initData starts the first load.
     */
    public void setReplyListener(CommentPostAdapter.CommentClickCallback listener) {
        this.replyListener = listener;
    }
    public CommentPostAdapter.CommentClickCallback replyListener;

    /**
     * Posts a top-level comment as the current member. On success, a local row is put at the top
     * and the count is raised, then the list is cleared and page 1 is fetched again.
     */
    public void addComment(final String fipId, final String content){
        HashMap<String,String> map = new HashMap<>();
        map.put("mId",""+UserPrefs.getInstance().getMember().getM_ID());
        map.put("fipId",fipId);
        map.put("content",content);

        OkHttpClientManager.postForm("https://www.community.example/app/api/postBar/postBar/addComment"
                , new OkHttpClientManager.ResultCallback<ParentBean>() {

            public void handleResult(ParentBean parentBean) {
                if(parentBean.getMsg().getStatus() == 0){
                    try {
                        // The local row is built from the member's stored profile and the current
                        // time in milliseconds, so it can be shown before the reload returns.
                        GetSinglePostBean.DataBean.CommentListBean commentBean = new GetSinglePostBean.DataBean.CommentListBean();
                        commentBean.setM_IMG(UserPrefs.getInstance().getMember().getM_IMG());
                        commentBean.setFC_CREATE_TIME(new Date().getTime());
                        commentBean.setFC_CONTENT(content);
                        commentBean.setM_ID(UserPrefs.getInstance().getMember().getM_ID());
                        commentBean.setM_NAME(UserPrefs.getInstance().getMember().getM_NAME());
                        comments.add(0, commentBean);
                        showComments(comments);
                        commentCount = commentCount + 1;
                        commentNumberTv.setText("" + commentCount);
                        // Cleared after the redraw and before loadPostDetail, so the reload's
                        // first page refills the list from empty instead of adding to the local
                        // row.
                        comments.clear();
                        pageNumber = 1;
                        loadPostDetail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The server's description is shown whether or not the status was 0.
                ToastUtils.show(context,parentBean.getMsg().getDesc());
            }


            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(context,"网络链接异常请稍后再试");
            }

            @Override
            public void onResponse(ParentBean o) {
                handleResult((ParentBean)o);
            }
        },map);
    }

    /**
     * Replies to commentId on post fipId. On success it does not insert anything locally. It
     * resets to page 1 and reloads, so the new reply appears inside its comment's nested list.
     */
    public void  addCommentReply(String memberId,String commentId,String fipId,String content){
        HashMap<String,String> map = new HashMap<>();
        map.put("mId",memberId);
        map.put("fcId",commentId);
        map.put("fipId",fipId);
        map.put("content",content);
        OkHttpClientManager.postForm("https://www.community.example/app//api/postBar/postBar/addCommentReply"
                             , new OkHttpClientManager.ResultCallback<ParentBean>() {

                    public void handleResult(ParentBean parentBean) {
                        if (parentBean.getMsg().getStatus()==0){

                            ToastUtils.show(context,parentBean.getMsg().getDesc());
                            try {
                                pageNumber = 1;
                                comments.clear();
                                loadPostDetail();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {
                            ToastUtils.show(context,parentBean.getMsg().getDesc());
                        }
                    }
                    @Override
                    public void onError(Request error, Exception e) {
                        ToastUtils.show(context,"网络链接异常请稍后再试");
                    }

                    @Override
                    public void onResponse(ParentBean o) {

                        handleResult((ParentBean)o);
                    }
                },map);
    }

    /**
     * Gives the comment list a new adapter over the given list, which shadows the field of the
     * same name. Each row shows time, avatar, text and name. It then shows a delete button on the
     * member's own comments or a reply button on others', plus a nested reply list when the
     * comment has replies.
     */
    public void showComments(final List<GetSinglePostBean.DataBean.CommentListBean> comments) {
        commentListView.setAdapter(new NestFullListViewAdapter<GetSinglePostBean.DataBean.CommentListBean>(R.layout.common_reply_comment,comments) {
            @Override
            public void onBind(final int position,  final GetSinglePostBean.DataBean.CommentListBean bean, NestFullViewHolder holder) {
                LogUtils.log("TAG", "嵌套第一层ScrollView onBind() called with: pos = [" + position + "], testBean = [" + bean + "], v = [" + holder + "]");
                //发表时间
                holder.setText(R.id.time_tv,DateUtils2.formatRelativeTime(bean.getFC_CREATE_TIME()));
                //头像
                GlideUtil.loadCircleImage(context,bean.getM_IMG(),(ImageView) holder.getView(R.id.image_header));
                //评论内容
                holder.setText(R.id.comment_content,bean.getFC_CONTENT());
                holder.setText(R.id.name_tv,bean.getM_NAME());

                // Rewritten on every row bind, so after any redraw the header shows the current
                // commentCount.
                commentNumberTv.setText(" " + commentCount);
                //如果是自己的评论用户名和人物一致（也可以用GetSinglePostBean.DataBean.InvitationPostBean.getM_ID()来判断）
                if(bean.getM_ID() == UserPrefs.getInstance().getMember().getM_ID()) {
                    //手机号也是一致的
                    if(TextUtils.isEmpty(bean.getM_NAME())){
                        holder.setText(R.id.name_tv,UserPrefs.getInstance().getMember().getM_PHONE());
                    }else {
                         holder.setText(R.id.name_tv,bean.getM_NAME());
                    }

                    // Both visibilities are set in each branch, so a row never shows the delete
                    // and reply buttons together.
                    holder.getView(R.id.comment_number).setVisibility(View.GONE);
                    holder.getView(R.id.delete_post).setVisibility(View.VISIBLE);
                    holder.getView(R.id.delete_post).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(context)
                                    .setMessage("确定要删除这条评论吗？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Passes the list given to showComments and this row's
                                            // position. deleteComment removes this row's bean.
                                            deleteComment(bean,comments,position);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    });

                }else {
                    holder.getView(R.id.comment_number).setVisibility(View.VISIBLE);
                    holder.getView(R.id.delete_post).setVisibility(View.GONE);
                    holder.getView(R.id.comment_number).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands this comment's id to replyListener, which makes it the reply
                            // target and opens the first bar.
                            replyListener.onCommentClick(""+bean.getFC_ID());
                        }
                    });
                }

                //以下代码是根据有没有回复内容来控制回复列表的显示与否,如果有回复控制最后一条分割线的显示和adapter的绑定。
                if (bean.getReplyList() == null ||bean.getReplyList().size() == 0){
                    holder.getView(R.id.divider_reply_post2).setVisibility(View.GONE);
                    holder.getView(R.id.cstFullShowListView2).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.cstFullShowListView2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.divider_reply_post2).setVisibility(View.VISIBLE);
                    //回复评论内容显示
                    NestFullListView cstFullShowListView2 = (NestFullListView) holder.getView(R.id.cstFullShowListView2);
                    // Each row gets its own nested adapter over that comment's reply list.
                    cstFullShowListView2.setAdapter(new NestFullListViewAdapter<GetSinglePostBean.DataBean.CommentListBean.ReplyListBean>(R.layout.item_reply_comment, bean.getReplyList()) {
                        @Override
                        public void onBind(int pos, GetSinglePostBean.DataBean.CommentListBean.ReplyListBean nestBean, NestFullViewHolder replyHolder) {
                            LogUtils.log("TAG2", "嵌套第二层onBind() called with: pos = [" + pos + "], nestBean = [" + nestBean + "], v = [" + replyHolder + "]");
                            //时间
                            String time = DateUtils2.formatRelativeTime(nestBean.getFCR_CREATE_TIME());
                            //内容
                            String content = nestBean.getFCR_MESSAGE_1();
                            //名字
                            String name = nestBean.getM_NAME();
                            //字体颜色设置
                            String nameStr = "<font color='#FF6F06'>" + name + ":&nbsp&nbsp</font>";
                            String messageStr = "<font color='#333333'>" + content + "&nbsp&nbsp</font>";
                            String timeStr = "<font color='#93979A'>" + time + "</font>";
                            ((TextView) replyHolder.getView(R.id.child_comment_content_tv)).setText(Html.fromHtml(nameStr + messageStr + timeStr));
                        }
                    });
                 }
            }
        });

    }

    /**
     * Reports whether a touch lies outside the given view, but only when the view is an EditText;
     * null or any other view gives false. The bounds come from the view's window location and
     * size, compared strictly, so a touch on the edge counts as outside. Example: an EditText at
     * (100, 500) sized 300x80 spans x 100–400 and y 500–580. A touch at (250, 540) returns false,
     * and one at (250, 300) returns true.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if ((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down action is checked. A tap outside the focused EditText hides the keyboard
        // and both comment bars, and the event is then dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isTouchOutside returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    add_comment_lly2.setVisibility(View.GONE);
                    add_comment_lly.setVisibility(View.GONE);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Falls back to the activity's own onTouchEvent when no view in the window consumed the
        // event.
        return onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * emoji表情过滤
     */
    InputFilter emojiFilter = new InputFilter() {
        // Matched against each inserted chunk of text. If any character in the chunk matches, the
        // whole chunk is rejected.
        Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                ToastUtils.show(context, "不支持输入表情");
                // Returning the empty string drops the whole insertion, including any non-matching
                // characters pasted with it. Returning null keeps the input unchanged.
                return "";
            }
            return null;
        }

    };

    public void initData() {
        context = this;
        // context must be set before any load, because every toast and the image loader use it. If
        // the intent is null or lacks the fipId extra, postId stays null.
        intent = this.getIntent();

        if (intent != null) {
            postId = intent.getStringExtra("fipId");
        }

        try {
            comments.clear();
            loadPostDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses bound views. It must also run before
     * setListeners, whose pull-down handler writes to refreshLayout.
     */
    public void initViews() {

        postTitleTv.setFocusable(true);
        postTitleTv.setFocusableInTouchMode(true);
        // Initial focus goes to the title, so neither comment EditText starts out focused.
        postTitleTv.requestFocus();

        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.community_details);
        rootLayout = findViewById(R.id.root_layout);
        commentListView = (NestFullListView) findViewById(R.id.cstFullShowListView);
        dividerView = (TextView) findViewById(R.id.divider_reply_post2);
        // BOTH enables both pull-down refresh and pull-up loading. The two proxies below set the
        // header (pull-down) and footer (pull-up) labels separately.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout = scrollView.getLoadingLayoutProxy(true,false);
        refreshLayout.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        refreshLayout.setRefreshingLabel("正在刷新数据中..."); // 刷新时
        refreshLayout.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示
        loadMoreLayout = scrollView.getLoadingLayoutProxy(false, true);
        loadMoreLayout.setPullLabel("上拉加载更多...");   // 刚上拉时，显示的提示
        loadMoreLayout.setRefreshingLabel("加载更多数据中...");  // 加载时
        loadMoreLayout.setReleaseLabel("放开加载更多..."); // 上拉达到一定距离时，显示的提示
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_community_details);
        // Binding comes right after setContentView, because every required lookup needs the
        // inflated layout.
        ButterKnife.bind(this);
        add_comment_lly = (LinearLayout) findViewById(R.id.add_comment_lly);
        initViews();
        setListeners();
        // initData comes last, so the listeners and the reply callback are already in place when
        // the first response arrives.
        initData();
        InputFilter[] filter = {emojiFilter};
        // Both comment EditTexts get the filter, so either bar rejects matching input.
        add_comment_edit2.setFilters(new InputFilter[]{emojiFilter});
        add_comment_edit.setFilters(new InputFilter[]{emojiFilter});
    }
}
