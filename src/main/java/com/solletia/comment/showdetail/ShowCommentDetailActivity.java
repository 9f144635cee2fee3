/*
 * Reuses the comment detail screen from CommentDetailActivityImpl but loads its data through
 * getCommentDetailGift, using the remark_id taken from the launching intent. initData creates the
 * presenter once and subscribes the request bound to the activity lifecycle. It then passes the
 * result's remark info to loadView or shows the empty view. mIsPraise is updated by both loadView
 * and loadPraise, and onViewClicked reads it to decide whether the next praise request adds or
 * removes a like. Likes and replies go through this activity's own presenter, keyed by the same
 * intent id.
 */
package com.solletia.comment.showdetail;

import android.view.View;
import android.widget.EditText;

import com.solletia.comment.R;
import com.solletia.comment.api.ApiManager;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.RemarkInfoVo;
import com.solletia.comment.detail.presenter.impl.CommentDetailPresenterImpl;
import com.solletia.comment.detail.view.CommentDetailActivityImpl;
import com.solletia.comment.dialog.ReplyDialog;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

/**
 * 秀一秀详情（点评有礼里晒出的点评，ciw://my/dpgift/get-detail）。
 * 页面与点评详情相同，数据从 /my/dpgift/get-detail 按 remark_id 获取；点赞、回复与点评详情一致。
 */
public class ShowCommentDetailActivity extends CommentDetailActivityImpl {

    private CommentDetailPresenterImpl mPresenter;
    private boolean mIsPraise;

    private String getRemarkId() {
        return getIntent().getStringExtra("remark_id");
    }

    @Override
    public void initData() {
        // The presenter is created only on the first call, so later initData calls reuse it.
        if (mPresenter == null) {
            mPresenter = new CommentDetailPresenterImpl(this, this);
        }
        String remarkId = getRemarkId();
        // Without remark_id no request is made and nothing is loaded or reported.
        if (remarkId == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark_id", remarkId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentDetailGift(map).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<RemarkInfoVo>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<RemarkInfoVo> result) {
                        if (result == null) {
                            return;
                        }
                        // A response with no data, or data without remark info, is treated as
                        // empty content rather than as an error.
                        if (result.getData() != null && result.getData().getRemarkInfo() != null) {
                            loadView(result.getData().getRemarkInfo());
                        } else {
                            showNoContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so NetSubscriber's own handling happens before
                        // error(e).
                        super.onError(e);
                        error(e);
                    }
                });
    }

    @Override
    public void loadView(CommentDetailData commentDetailData) {
        // Only the exact string "1" counts as liked; any other value, null included, reads as not
        // liked.
        mIsPraise = "1".equals(commentDetailData.is_favour());
        super.loadView(commentDetailData);
    }

    @Override
    public void loadPraise(boolean isPraise) {
        mIsPraise = isPraise;
        super.loadPraise(isPraise);
    }

    /**
     * 点赞/回复用本页的 presenter，点赞状态跟随本页加载的数据
     */
    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ll_like) {
            if (checkLogin()) {
                // Sends "-1" to remove a like and "1" to add one, chosen from the last known
                // state.
                mPresenter.praise(getRemarkId(), mIsPraise ? "-1" : "1");
            }
        } else if (id == R.id.tv_to_comment || id == R.id.ll_comment_bottom) {
            if (checkLogin()) {
                showReplyDialog(getRemarkId());
            }
        }
    }

    private void showReplyDialog(String remarkId) {
        ReplyDialog replyDialog = new ReplyDialog(this);
        EditText editText = replyDialog.findViewById(R.id.edit_view);
        editText.setHint("谢谢你哦，长的这么好看还来给我评价");
        replyDialog.setOnSendListenner(txt -> {
            // length() counts UTF-16 units, so 200 Chinese characters pass; longer text is not
            // sent and only the toast is shown.
            if (txt.length() <= 200) {
                mPresenter.replyComment(remarkId, txt);
            } else {
                AbToast.show("评论最多200汉字");
            }
        });
        replyDialog.show();
    }
}
