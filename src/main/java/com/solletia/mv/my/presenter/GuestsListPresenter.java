/*
 * Forwards guest-management requests to a GuestsListModel built from the activity and pushes each
 * response into the contract view. Only getInvitationsData ties its subscriber to the activity's
 * request dialog and dismisses it. The paged gift, guest and wish loads report failures through
 * setDataCommonCall with no dialog. The tag and blessing calls override only onNext.
 */
package com.solletia.mv.my.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.my.contract.GuestsListContract;
import com.solletia.mv.my.model.GuestsListModel;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.model.entity.MvGitfItemVo;
import com.solletia.mv.my.model.entity.MvGuestItemVo;
import com.solletia.mv.vo.InvitationWrapVo;

import java.util.List;

public class GuestsListPresenter implements GuestsListContract.Presenter{

    private GuestsListContract.Model mModel;
    private GuestsListContract.View mView;
    private BaseActivity mBaseActivity;

    public GuestsListPresenter(BaseActivity baseActivity, GuestsListContract.View view) {
        mBaseActivity = baseActivity;
        mView = view;
        // The model is constructed from the activity rather than from the view, so model and
        // presenter share the same activity.
        this.mModel = new GuestsListModel(mBaseActivity);
    }

    @Override
    public void getInvitationsData(final int pageNum) {
        mModel.getInvitationsData(pageNum, new NetSubscriber<InvitationWrapVo>(mBaseActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<InvitationWrapVo> result) {
                mView.bindInvitationDatas(result);
            }

            @Override
            public void commonCall(Throwable e) {
                // The view learns the outcome before the activity dismisses its dialog.
                mView.setDataCommonCall(e);
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getUserGifts(String invitationId, final int pageNum) {
        // No dialog is passed to this subscriber. pageNum is captured so bindDataToList receives
        // the page number the result belongs to.
        mModel.getUserGifts(invitationId, pageNum, new NetSubscriber<PageVo<MvGitfItemVo>>() {
            @Override
            public void onNext(HttpResult<PageVo<MvGitfItemVo>> result) {
                mView.bindDataToList(result,pageNum);
            }

            @Override
            public void commonCall(Throwable e) {
                mView.setDataCommonCall(e);
            }
        });
    }

    @Override
    public void getUserGuests(String invitationId, final int invitationFeedbackType, final int pageNum) {
        // invitationFeedbackType is handed to the model unchanged along with the paging arguments,
        // and the requested pageNum comes back with the result.
        mModel.getUserGuests(invitationId, invitationFeedbackType, pageNum, new NetSubscriber<PageVo<MvGuestItemVo>>() {
            @Override
            public void onNext(HttpResult<PageVo<MvGuestItemVo>> result) {
                mView.bindDataToList(result,pageNum);
            }

            @Override
            public void commonCall(Throwable e) {
                mView.setDataCommonCall(e);
            }
        });
    }

    @Override
    public void getUserWishes(String invitationId, final int pageNum) {
        mModel.getUserWishes(invitationId, pageNum, new NetSubscriber<PageVo<MvBlessingItemVo>>() {
            @Override
            public void onNext(HttpResult<PageVo<MvBlessingItemVo>> result) {
                mView.bindDataToList(result,pageNum);
            }

            @Override
            public void commonCall(Throwable e) {
                mView.setDataCommonCall(e);
            }
        });
    }

    @Override
    public void getInvitationTags(final String invitationId) {
        // invitationId is final so the callback can return it together with the tags.
        mModel.getInvitationTags(invitationId, new NetSubscriber<List<InvitationTagsVo>>() {
            @Override
            public void onNext(HttpResult<List<InvitationTagsVo>> result) {
                mView.binInvitationTagData(result,invitationId);
            }
        });
    }

    @Override
    public void hideOrReplyToBlessings(int confirm, int wishId, final int position) {
        // position is not sent to the model; it is carried only so hideOrReplyToBlessing receives
        // it along with the result.
        mModel.hideOrReplyToBlessings(confirm, wishId, new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> result) {
                mView.hideOrReplyToBlessing(result,position);
            }
        });
    }
}
