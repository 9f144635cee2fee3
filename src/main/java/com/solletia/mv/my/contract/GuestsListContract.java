/*
 * Contract for the invitation guest screens: invitation list, guest sign-ins, gift ranking,
 * wishes, guest tags, and hiding or replying to a wish. Each Presenter request has a matching
 * Model method that takes a raw NetSubscriber. Results come back through the View callbacks, and
 * errors go to setDataCommonCall. The paged lists share one generic callback, told apart by an int
 * type.
 */
package com.solletia.mv.my.contract;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.vo.InvitationWrapVo;

import java.util.List;

/**
 * @describe 签到 回礼 留言
 */
public interface GuestsListContract {
    /**
     * Only setDataCommonCall is abstract. The others default to doing nothing, so a view overrides
     * only the callbacks its screen uses.
     */
    interface View {
        void setDataCommonCall(Throwable e);

        default void bindInvitationDatas(HttpResult<InvitationWrapVo> http) {
        }
        /**
         * One generic callback serves every paged list. The caller picks the type value that tells
         * the view which list the page belongs to.
         */
        default <T> void bindDataToList(HttpResult<PageVo<T>> data, int type) {

        }
        default void  binInvitationTagData(HttpResult<List<InvitationTagsVo>> http, String imgUrl){

        }
        /**
         * The extra int a is handed to the view unchanged beside the result.
         */
        default void hideOrReplyToBlessing(HttpResult<Integer> http, int a){
        }
    }

    interface Presenter {
        /**
         * 获取用户邀请列表
         *
         * @param pageNum
         */
        void getInvitationsData(int pageNum);

        /**
         * 获取礼物排行榜列表
         *
         * @param invitationId
         * @param pageNum
         */
        void getUserGifts(String invitationId, int pageNum);

        /**
         * 获取宾客签到列表
         *
         * @param invitationId
         * @param invitationFeedbackType
         * @param pageNum
         */
        void getUserGuests(String invitationId, int invitationFeedbackType, int pageNum);

        /**
         * 获取祝福列表
         *
         * @param invitationId
         * @param pageNum
         */
        void getUserWishes(String invitationId, int pageNum);

        /**
         * 获取用户所有标签
         *
         * @param invitationId
         */
        void getInvitationTags(String invitationId);

        /**
         * 隐藏/回复祝福
         *
         * @param wishId
         * @param status
         * @param wishType
         */
        void hideOrReplyToBlessings(int wishId, int status, int wishType);

    }

    /**
     * Subscribers here are raw NetSubscriber, so result types are not checked by the compiler and
     * the receiving side must know what each call delivers.
     */
    interface Model {
        void getInvitationsData(int pageNum, NetSubscriber subscriber);

        void getUserGuests(String invitationId, int invitationFeedbackType, int pageNum,
                           NetSubscriber subscriber);

        void getUserGifts(String invitationId, int pageNum, NetSubscriber subscriber);

        void getInvitationTags(String invitationId, NetSubscriber subscriber);

        void getUserWishes(String invitationId, int pageNum, NetSubscriber subscriber);

        void hideOrReplyToBlessings(int wishId, int status, NetSubscriber subscriber);
    }
}
