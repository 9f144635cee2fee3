/*
 * Declares the callback contracts for the invitation-creation screen, under an outer interface
 * that extends IMvBaseView. Most nested contracts pair a method returning a String-keyed HashMap
 * of request parameters with a success callback for the typed result, and both take the same int
 * request code. Those built on the numbered JHCommonBaseView variants declare nothing of their
 * own, except Image, so their shapes come from the base types.
 */
package com.solletia.mv.view;

import com.solletia.album.model.MediaItem;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView4;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.lib.oss.service.vo.OssVoucherVo;
import com.solletia.mv.my.model.entity.WeddingInfoVo;
import com.solletia.mv.vo.CheckBindVo;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.InvInfoConfigVo;
import com.solletia.mv.vo.InvShareOtherDetailVo;
import com.solletia.mv.vo.VideoInvSettingVo;

import java.util.HashMap;
import java.util.List;

/**
 * 创建AE请帖页面的功能控制
 */
public interface IAeControlView extends IMvBaseView {
    /**
     * The OssVoucherVo result reaches the success callback together with the request code that was
     * passed when the parameters were built.
     */
    interface GetQKAppKey extends JHCommonBaseView {
        HashMap<String, Object> getQKAppKeyPrams(int request);
        void getQKAppKeySuccess(OssVoucherVo result, int request);
    }

    interface PostCheckBindInvShare extends JHCommonBaseView {
        HashMap<String, Object> postCheckInvShareBindPrams(int request);

        /**
         * The result is typed Object, so this contract gives it no shape; the other-cancel and
         * video-setting posts below also take Object.
         */
        void postCheckInvShareBindSuccess(Object result, int request);
    }
    interface PostBindInvShare extends JHCommonBaseView {
        HashMap<String, Object> postInvShareBindPrams(int request);

        /**
         * Receives the same CheckBindVo.BizDataVo type as the GetBindCode success callback below.
         */
        void postInvShareBindSuccess(CheckBindVo.BizDataVo result, int request);
    }
    interface GetCardRule extends JHCommonBaseView {
        HashMap<String, Object> getCardRuleParams(int request);

        void getCardRuleSuccess(String result, int request);
    }
    interface GetBindCode extends JHCommonBaseView {
        HashMap<String, Object> getBindCodeParams(int request);

        void getBindCodeSuccess(CheckBindVo.BizDataVo result, int request);
    }
    interface GetInvShareOtherDetail extends JHCommonBaseView {
        HashMap<String, Object> getInvShareOtherDetailParams(int request);

        void getInvShareOtherDetailSuccess(InvShareOtherDetailVo result, int request);
    }
    interface PostInvShareOtherCancel extends JHCommonBaseView {
        HashMap<String, Object> postInvShareOtherCancelParams(int request);

        void postInvShareOtherCancelSuccess(Object result, int request);
    }
    interface VideoInvSetting extends JHCommonBaseView {
        HashMap<String, Object> getVideoInvSettingParams(int request);

        void getVideoInvSettingSuccess(VideoInvSettingVo result, int request);
    }
    interface PostVideoInvSetting extends JHCommonBaseView {
        HashMap<String, Object> postVideoInvSettingParams(int request);

        void postVideoInvSettingSuccess(Object result, int request);
    }
    //获取图片审核结果
    interface ReviewImage extends JHCommonBaseView {
        /**
         * Image review reports its result as a plain String, as the text review below does, so any
         * structure in it must be read by the implementer.
         */
        HashMap<String, Object> imageReviewParams(int request);

        void imageReviewSuccess(String result, int request);
    }
    //获取文字审核结果
    interface Text extends JHCommonBaseView {
        HashMap<String, Object> textReviewParams(int request);

        void textReviewSuccess(String result, int request);
    }

    interface Image extends JHCommonBaseView3<String> {
        /**
         * Adds a success callback that also carries a MediaItem next to the String result, on top
         * of whatever JHCommonBaseView3 declares.
         */
        void onDataSuccess3(String result, MediaItem mediaItem, int request);
    }

    interface GetDateFormat extends JHCommonBaseView4<DateFormatVo> {
    }

    /**
     * Fixes a String result on JHCommonBaseView6, the base that IInvitationView.SelectMusic uses
     * with Object.
     */
    interface CreateInvitation extends JHCommonBaseView6<String> {
    }

    interface GetWeddingInfo extends JHCommonBaseView5<WeddingInfoVo> {
    }

    interface GetInfoConfig extends JHCommonBaseView {
        /**
         * Delivers a List of InvInfoConfigVo rather than a single object, and is declared before
         * its parameter method; the order has no effect on implementers.
         */
        void onDataConfigSuccess(List<InvInfoConfigVo> result, int requestCode);
        HashMap<String, Object> getConfigParams(int requestCode);
    }
}
