/*
 * Declares invitation view contracts under IMvBaseView, covering pages, status, music, blessings,
 * gifts, payment switches and copying. Contracts built on the numbered JHCommonBaseView variants
 * only fix a result type. The rest each declare a request-code parameter method and a matching
 * success callback.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView4;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.componentservice.base.JHCommonBaseView7;
import com.solletia.componentservice.base.JHCommonBaseView8;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.model.entity.MvGitfItemVo;
import com.solletia.mv.vo.GiftPayVo;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.mv.vo.SelectMusicVo;

import java.util.HashMap;
import java.util.HashSet;

public interface IInvitationView extends IMvBaseView {

    interface Page extends JHCommonBaseView1<InvitationWrapVo> {
    }

    interface Delete extends JHCommonBaseView2<Object> {
    }

    interface Status extends JHCommonBaseView3<InvitationStatusVo> {
    }

    interface MakeEnable extends JHCommonBaseView4<Boolean> {
    }

    interface SelectMusicList extends JHCommonBaseView5<SelectMusicVo> {
    }

    /**
     * Takes an untyped Object result, where SelectMusicList above receives a SelectMusicVo.
     */
    interface SelectMusic extends JHCommonBaseView6<Object> {

    }

    interface CheckMusic extends JHCommonBaseView {
        HashMap<String, Object> getParamsCheckMusic(int requestCode);

        void onDataSuccessCheckMusic(Boolean result, int requestCode);
    }

    interface UploadedMusic extends JHCommonBaseView {
        HashMap<String, Object> getParamsUploadedMusic(int requestCode);

        /**
         * Uploaded music arrives as a PageVo of MvGitfItemVo, the same item type that the Gifts
         * contract pages over.
         */
        void onDataSuccessUploadedMusic(PageVo<MvGitfItemVo> result, int requestCode);
    }

    interface ActiveInvitationList extends JHCommonBaseView7<InvitationWrapVo> {
    }

    /**
     * Abstract on the outer type, unlike the nested contracts, so every IInvitationView
     * implementer must handle a HashSet of Long values for the current selection.
     */
    void updateDeleteBtn(HashSet<Long> selectItem);

    /**
     * Uses the same JHCommonBaseView8<Integer> base as IInvGuestView.HideOrReplyToBlessings, yet
     * remains a distinct type.
     */
    interface HideOrReplyToBlessings extends JHCommonBaseView8<Integer> {
    }

    interface Wishes extends JHCommonBaseView {
        HashMap<String, Object> getParamsWishes(int requestCode);

        void onDataSuccessWishes(PageVo<MvBlessingItemVo> result, int requestCode);
    }

    interface Gifts extends JHCommonBaseView {
        HashMap<String, Object> getParamsGifts(int requestCode);

        void onDataSuccessGifts(PageVo<MvGitfItemVo> result, int requestCode);
    }


    interface WithdrawSwitch extends JHCommonBaseView {
        HashMap<String, Object> getParamsWithdrawSwitch(int requestCode);

        /**
         * Receives a plain Boolean, while GiftPaySwitch below receives a GiftPayVo.
         */
        void onDataSuccessWithdrawSwitch(Boolean result, int requestCode);
    }

    interface GiftPaySwitch extends JHCommonBaseView {
        HashMap<String, Object> getParamsGiftPaySwitch(int requestCode);

        void onDataSuccessGiftPaySwitch(GiftPayVo result, int requestCode);
    }

    interface Copy extends JHCommonBaseView {
        HashMap<String, Object> getParamsCopy(int requestCode);

        void onDataSuccessCopy(Long result, int requestCode);
    }
}
