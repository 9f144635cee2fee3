/*
 * Runs guest-side invitation requests directly against ApiManager, with no model and no stored
 * state: the invitation list, view counts, guest list, tags, blessing hide or reply, the blessing
 * list and deletions. Each call is bound to the caller's getLifecycleDestroy(), and results go
 * back through methods of the IInvGuestView interfaces. The paged calls read, and on refresh
 * reset, page state on an IRefresh. The listener-driven calls fetch their parameters from the
 * listener by its hashCode and return silently when none are available.
 */
package com.solletia.mv.my.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.model.entity.GuestViewDataVo;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.model.entity.MvGuestItemVo;
import com.solletia.mv.view.IInvGuestView;
import com.solletia.mv.vo.InvitationWrapVo;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvGuestPresenter {

    /**
     * 获取微邀Id列表数据
     * @param invGuest
     */
    public void getInvitationsData(final IInvGuestView.InvGuestList invGuest){
        // Fixed values request the first page with at most 100 entries, so invitations beyond that
        // are not fetched by this call; getType is always sent as 1.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("getType", 1);
        params.put("pageNum",1);
        params.put("pageSize",100);

        // This uses toSubscribe with ApiManager's own getActiveInvitationList instead of
        // toSubscribe2 over getApi(), and runs invGuest as the doOnSubscribe action.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getActiveInvitationList(params).doOnSubscribe(invGuest),invGuest.getLifecycleDestroy(),
                new NetSubscriber<InvitationWrapVo>((invGuest).getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InvitationWrapVo> result) {
                        invGuest.bindInvitationDatas(result);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Only the dialog is dismissed here; the data reaches the view through
                        // bindInvitationDatas.
                        invGuest.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report code 1 with a fixed tag of 0.
                        invGuest.onDataError(1, e,0);
                    }
                });
    }

    /**
     * 获取微邀的浏览统计
     * @param invReply
     * @param id
     */
    public void getViewCount(final IInvGuestView.InvGuestReply invReply,String id){
        HashMap<String,Object> params = new HashMap();
        // A null id is sent as the integer -1 rather than left out, so the key is always present;
        // for example, id null gives invitationId=-1 and id "12" gives "12".
        params.put("invitationId",id == null ? -1 : id);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getViewCount(params),
                invReply.getLifecycleDestroy(),
                new NetSubscriber<GuestViewDataVo>() {
                    @Override
                    public void onNext(HttpResult<GuestViewDataVo> result) {
                        invReply.getViewCount(result.getData());
                    }
                });
    }

    /**
     * 获取微邀嘉宾信息列表
     * @param invGuest
     * @param iid
     * @param btype
     */
    public void getUserGuests(final String iid, int btype,
                              final Boolean isWrap, final IRefresh refreshListener,
                              final IInvGuestView.InvGuest invGuest){
        if (isWrap) {
            // The reset must come first because getCurrentPageNum is read just below, so a wrap
            // request sends the page number as it stands after the reset.
            refreshListener.resetPageNum();
        }

        HashMap<String,Object> params = new HashMap();
        params.put("invitationId",iid == null ? -1 : iid);
        // btype is sent unchanged as invitationFeedbackType.
        params.put("invitationFeedbackType",btype);
        params.put("pageNum",refreshListener.getCurrentPageNum());
        params.put("pageSize",refreshListener.getPageSize());

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getGuestList(params),
                invGuest.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvGuestItemVo>>() {
                    @Override
                    public void onNext(HttpResult<PageVo<MvGuestItemVo>> result) {
                        // Only the page payload is passed on; this subscriber never touches
                        // refreshListener, unlike the one in getWishesList.
                        invGuest.bindDataToList(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures report code 1000 with tag 0.
                        invGuest.onDataError(1000, e,0);
                    }
                });
    }

    /**
     * 获取微邀嘉宾留言的tags
     * @param invReply
     * @param id
     */
    public void getInvitationTags(final IInvGuestView.InvGuestReply invReply,String id){
        HashMap<String,Object> params = new HashMap();
        params.put("invitationId",id == null ? -1 : id);

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getGuestTags(params),
                invReply.getLifecycleDestroy(),
                new NetSubscriber<List<InvitationTagsVo>>() {
                    @Override
                    public void onNext(HttpResult<List<InvitationTagsVo>> result) {
                        // The callback captures the original id argument, so a null id comes back
                        // as null even though -1 was sent.
                        invReply.binInvitationTagData(result.getData(),id);
                    }
                });
    }

    /**
     * 隐藏或置顶祝福
     *
     * @param isChild whether to subscribe on the io thread
     * @param listener callback
     * @param confirm tag set on the request dialog
     */
    public void hideOrReplyToBlessings(Boolean isChild, final IInvGuestView.HideOrReplyToBlessings listener, final int confirm) {
        // getParams8 is called once for this check and again below; a null result ends the method
        // with no request and no callback.
        if (listener.getParams8(listener.hashCode())==null){
            return;
        }
        HashMap<String, Object> map = listener.getParams8(listener.hashCode());
        // The tag carries confirm. Both callbacks read it back through
        // getRequestDialog().getTag(), or use confirm when there is no dialog, so they report the
        // confirm value passed in.
        if (listener.getRequestDialog()!=null){
            listener.getRequestDialog().setTag(confirm);
        }
        Observable<Response<JHHttpResult<Integer>>> observable = ApiManager.getInstance().getApi().hideOrReplyToBlessings(map);
        // When isChild is set, the request subscribes on io while the listener's doOnSubscribe
        // action runs on the main thread, the same arrangement the other listener-driven calls
        // use.
        if (isChild){
            observable = observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(listener)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable,listener.getLifecycleDestroy(),
                new NetSubscriber<Integer>() {
                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        listener.onDataSuccess8(result.getData(), listener.getRequestDialog() != null ? listener.getRequestDialog().getTag() : confirm);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // super.commonCall runs before the listener dismisses its own dialog.
                        listener.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report code 101.
                        listener.onDataError(101, e, listener.getRequestDialog() != null ? listener.getRequestDialog().getTag() : confirm);
                    }
                });
    }

    /**
     * 祝福列表
     *
     * @param isNew refresh
     * @param page  page
     * @param bless callback
     */
    public void getWishesList(final Boolean isNew, final IRefresh page, final IInvGuestView.InvGuestBless bless) {
        // A null params map ends the method before any paging state or dialog tag changes.
        if (bless.getParamsWishes(bless.hashCode())==null){
            return;
        }
        HashMap<String, Object> map = bless.getParamsWishes(bless.hashCode());
        if (bless.getRequestDialog()!=null){
            // The tag is the listener's hashCode, and both callbacks fall back to that same
            // hashCode when there is no dialog, so the reported value matches either way.
            bless.getRequestDialog().setTag(bless.hashCode());
        }
        // Paging is reset only for a new load, and this must happen before the page number is read
        // into the map below.
        if (isNew) {
            page.resetPageNum();
        }
        // pageNum and pageSize are written into the map returned by getParamsWishes, replacing any
        // values it held under those keys.
        map.put("pageNum", page.getCurrentPageNum());
        map.put("pageSize", page.getPageSize());
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getWishesList(map),
                bless.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvBlessingItemVo>>() {
                    @Override
                    public void onNext(HttpResult<PageVo<MvBlessingItemVo>> result) {
                        // The refresh or load-more is finished with true before the data is
                        // delivered, and with false in onError, so the paging control is settled
                        // on both success and failure.
                        page.finishRefreshOrLoadMore(true);
                        bless.onDataSuccessWishes(result.getData(), bless.getRequestDialog() != null ? bless.getRequestDialog().getTag() : bless.hashCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        page.finishRefreshOrLoadMore(false);
                        // Errors report code 103.
                        bless.onDataError(103, e, bless.getRequestDialog() != null ? bless.getRequestDialog().getTag() : bless.hashCode());
                    }
                });
    }

    /**
     * 删除留言
     */
    public void delGuestReply(final IInvGuestView.InvGuest invReply, String invReplyID,final int position){
        HashMap<String,Object> params = new HashMap();
        // The reply id is put in as given; unlike the id-based lookups above, no -1 is substituted
        // for null.
        params.put("invitationFeedbackId",invReplyID);

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().delGuestReply(params), invReply.getLifecycleDestroy(), new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> result) {
                // position is not sent to the server; it comes back with the result so the caller
                // can match the deletion to a list item.
                invReply.delGuestReply(result.getData(),position);
            }
        });
    }

    /**
     * 删除祝福
     */
    public void delGuestBless(final IInvGuestView.InvGuestBless invBless, Object id, final int position){
        HashMap<String,Object> params = new HashMap();
        // id is an Object and goes into the params untouched.
        params.put("invitationWishId",id);

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().delGuestBless(params), invBless.getLifecycleDestroy(), new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> result) {
                // As in delGuestReply, position is only echoed back with the result.
                invBless.delGuestBless(result.getData(),position);
            }
        });
    }
}
