/*
 * Declares guest-related view contracts under an outer type that extends IRequestDialogHandler,
 * covering replies, view counts, tags, blessings and the invitation list. Several callbacks are
 * default no-ops, so implementers override only the ones they use. The guest and blessing
 * contracts instead require a paged binding callback and a delete callback that receives an id
 * together with a list position.
 */
package com.solletia.mv.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView8;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.my.model.entity.GuestViewDataVo;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.model.entity.MvGuestItemVo;
import com.solletia.mv.vo.InvitationWrapVo;

import java.util.HashMap;
import java.util.List;

public interface IInvGuestView extends IRequestDialogHandler {

    interface InvGuest extends JHCommonBaseView {
        /**
         * The reply categories are plain ints from 0 to 2; USER_GUESTS_ERROR, at 1000, lies well
         * outside that range.
         */
        public static final int DATA_TYPE_UNCERTAIN = 0;//不确定
        public static final int DATA_TYPE_FEAST = 1;//吃酒
        public static final int DATA_TYPE_BUSY = 2;//没空
        public static final int USER_GUESTS_ERROR = 1000;
        void bindDataToList(PageVo<MvGuestItemVo> result);

        void delGuestReply(int pk, int posi);
    }


    interface InvGuestReply extends JHCommonBaseView {
        default void getViewCount(GuestViewDataVo vo){}
        default void binInvitationTagData(List<InvitationTagsVo> result, String authorType) {

        }
    }

    interface InvGuestBless extends JHCommonBaseView {
        void onDataSuccessWishes(PageVo<MvBlessingItemVo> result, int requestCode);

        void delGuestBless(int id,int posi);

        HashMap<String, Object> getParamsWishes(int requestCode);
    }
    interface InvGuestList extends JHCommonBaseView {
        /**
         * Its value 1 equals DATA_TYPE_FEAST in InvGuest, but the two belong to separate
         * interfaces.
         */
        public static final int ERROR_INVITATIONS_DATA = 1;//加载数据错误

        default void bindInvitationDatas(HttpResult<InvitationWrapVo> result) {

        }

    }

    interface HideOrReplyToBlessings extends JHCommonBaseView8<Integer> {
    }
}
