/*
 * Declares the HTTP endpoints an Android client uses for electronic invitations and wedding
 * videos. These cover template browsing and unlocking, invitation and video creation, drafts and
 * status, guests, blessings and gifts, background music, wallet and withdrawal, payment orders,
 * content moderation, friend assist and sharing settings. Callers fill a HashMap with request
 * fields, call a method and subscribe to the returned Observable. That Observable yields a
 * Retrofit Response whose body is a JHHttpResult carrying the typed payload. The interface holds
 * no state, so multi-step flows such as create order, pay, then poll status depend entirely on how
 * callers chain the Observables.
 */
package com.solletia.mv.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.invitation.inv.model.InvGiftCashVo;
import com.solletia.invitation.inv.model.VipDataVo;
import com.solletia.invitation.withdrawal.model.AuthInfoVo;
import com.solletia.invitation.withdrawal.model.PaymentVo;
import com.solletia.invitation.withdrawal.model.WalletDetailVo;
import com.solletia.invitation.withdrawal.model.WalletVo;
import com.solletia.invitation.withdrawal.model.WithDrawalRecordVo;
import com.solletia.invitation.withdrawal.model.WithdrawalVo;
import com.solletia.mv.my.model.entity.AlipayVo;
import com.solletia.mv.my.model.entity.GuestViewDataVo;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.model.entity.MvGitfItemVo;
import com.solletia.mv.my.model.entity.MvGuestItemVo;
import com.solletia.mv.my.model.entity.MvShareInfoVo;
import com.solletia.mv.vo.AETemplateVo;
import com.solletia.mv.vo.AssistRuleVo;
import com.solletia.mv.vo.AssistVo;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.CheckBindVo;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.FAQVo;
import com.solletia.mv.vo.FhdVideoVo;
import com.solletia.mv.vo.GiftPayVo;
import com.solletia.mv.vo.ImConfigVo;
import com.solletia.mv.vo.InvInfoConfigVo;
import com.solletia.mv.vo.InvShareOtherDetailVo;
import com.solletia.mv.vo.InvitationDetailVo;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.mv.vo.MvDetailVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.mv.vo.MvThemeVo;
import com.solletia.mv.vo.MvVo;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.PayResultVo;
import com.solletia.mv.vo.PayStatusVo;
import com.solletia.mv.vo.PreviewConfigVo;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.mv.vo.TemplateCardVo;
import com.solletia.mv.vo.TemplateLicVo;
import com.solletia.mv.vo.TemplateTabVo;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.VideoInvSettingVo;
import com.solletia.mv.vo.WXMiniProgramVo;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.mv.vo.WddSampleTabVo;
import com.solletia.mv.vo.WddWorkVo;
import com.solletia.mv.vo.WeddingInfoVo;
import com.solletia.wedding.speech.vo.VowsHomeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiManagerImpl {

    /**
     * 电子请帖/微婚记首页banner数据
     */
    @POST("inv/app/inv/get-app-index")
    Observable<Response<JHHttpResult<BannerWrapVo>>> getTemplateBanner(@Body HashMap<String, Object> params);

    /**
     * 提现开关
     */
    @POST("inv/app/switch/get-draw-cash")
    Observable<Response<JHHttpResult<Boolean>>> getDrawCarshSwitch(@Body HashMap<String, Object> params);

    /**
     * 礼金手续费开关
     */
    @POST("inv/app/switch/get-gift-fee")
    Observable<Response<JHHttpResult<GiftPayVo>>> getGiftPaySwitch(@Body HashMap<String, Object> params);

    /**
     * 查看是否有新模板
     */
    @POST("inv/invitation/get-mv-template-new")
    Observable<Response<JHHttpResult<Integer>>> getMvTemplateNewCount(@Body HashMap<String, Object> params);

    /**
     * 查看是否有新模板
     */
    @POST("inv/invitation/get-mv-recommend-template-new")
    Observable<Response<JHHttpResult<Integer>>> getMvRecommendTemplateNewCount(@Body HashMap<String, Object> params);

    /**
     * 查看是否有新模板
     */
    @POST("inv/mv/get-template-new")
    Observable<Response<JHHttpResult<Integer>>> getMddSampleNewCount(@Body HashMap<String, Object> params);

    /**
     * 查看是否有新模板
     */
    @POST("inv/mv/get-recommend-template-new")
    Observable<Response<JHHttpResult<Integer>>> getMvWddingDayNewCount(@Body HashMap<String, Object> params);


    /**
     * 获取写帖子的配置项
     */
    @POST("inv/app/config/{bizType}/{setting}")
    Observable<Response<JHHttpResult<List<InvInfoConfigVo>>>> getWeddingInfoConfig(@Body HashMap<String, Object> params, @Path("bizType") String bizType, @Path("setting") String setting);

    /**
     * 获取婚礼誓词数据
     */
    @POST("jhtools/vows/get-detail")
    Observable<Response<JHHttpResult<VowsHomeVo>>> getWeddingSpeech(@Body HashMap<String, Object> params);

    /**
     * 获取收藏模板数据
     */
    @POST("inv/app/user/get-theme-favorites")
    Observable<Response<JHHttpResult<PageVo<MvTemplateVo>>>> getThemeCollectionList(@Body HashMap<String, Object> params);

    /**
     * 我的收藏页面主题分类数据
     */
    @POST("inv/app/user/get-theme-tabs")
    Observable<Response<JHHttpResult<ArrayList<MvThemeVo>>>> getMyCollectionTabs(@Body HashMap<String, Object> params);

    /**
     * 为模板添加喜欢
     */
    @POST("inv/app/user/post-theme-favorite")
    Observable<Response<JHHttpResult<Object>>> addThemeFavorite(@Body HashMap<String, Object> params);

    /**
     * 为模板取消喜欢
     */
    @POST("inv/app/user/post-theme-unfavorite")
    Observable<Response<JHHttpResult<Object>>> cancelThemeFavorite(@Body HashMap<String, Object> params);

    /**
     * 创建请帖时检查是否能创建请帖
     */
    @POST("inv/invitation/get-can-create-flag")
    Observable<Response<JHHttpResult<Boolean>>> checkCanMakeNewInv(@Body HashMap<String, Object> params);

    /**
     * 创建微婚记时检查是否能创建微婚记
     */
    @POST("inv/mv/get-can-create-flag")
    Observable<Response<JHHttpResult<Boolean>>> checkCanMakeNewMv(@Body HashMap<String, Object> params);

    /**
     * 获取请帖/微婚记主题分类数据
     */
    @POST("inv/invitation/get-theme-tag")
    Observable<Response<JHHttpResult<ArrayList<MvThemeVo>>>> getMvTemplateTabs(@Body HashMap<String, Object> params);

    /**
     * 获取模板列表
     */
    @POST("inv/invitation/get-template-list")
    Observable<Response<JHHttpResult<PageVo<MvTemplateVo>>>> getTemplateList(@Body HashMap<String, Object> params);

    /**
     * 获取模板解锁选项
     */
    @POST("inv/invitation/list-unlock-options")
    Observable<Response<JHHttpResult<TemplateUnlockVo>>> getUnlockList(@Body HashMap<String, Object> params);

    /**
     * 学习大咖接口
     */
    @POST("inv/app/theme/tab/list-super-theme")
    Observable<Response<JHHttpResult<PageVo<MvTemplateVo>>>> getSuperTemplateList(@Body HashMap<String, Object> params);

    /**
     * 商家模板列表
     */
    @POST("inv/app/user/list-merchant-themes")
    Observable<Response<JHHttpResult<PageVo<MvTemplateVo>>>> getThemeMerchantList(@Body HashMap<String, Object> params);

    /**
     * 已解锁模板列表
     */
    @POST("inv/app/user/list-unlock-themes")
    Observable<Response<JHHttpResult<PageVo<MvTemplateVo>>>> getThemeUnlockList(@Body HashMap<String, Object> params);

    /**
     * 获取推荐模板列表
     */
    @POST("inv/invitation/recommend/list-tab-recommend")
    Observable<Response<JHHttpResult<ArrayList<MvTemplateVo>>>> getReTemplateList(@Body HashMap<String, Object> params);

    /**
     * 获取默认婚礼信息
     */
    @POST("inv/invitation/get-default-wedding-info")
    Observable<Response<JHHttpResult<WeddingInfoVo>>> getDefaultWeddingInfo(@Body HashMap<String, Object> params);

    /**
     * 获取用户婚礼信息
     */
    @POST("inv/invitation/get-user-wedding-info")
    Observable<Response<JHHttpResult<com.solletia.mv.my.model.entity.WeddingInfoVo>>> getUserWedding(@Body HashMap<String, Object> params);

    /**
     * 获取VIP
     */
    @POST("inv/invitation/show/svip/ad")
    Observable<Response<JHHttpResult<VipDataVo>>> getVipData(@Body HashMap<String, Object> params);

    /**
     * 申请创建请帖
     */
    @POST("inv/app/inv/post-inv")
    Observable<Response<JHHttpResult<String>>> createInvitation(@Body HashMap<String, Object> params);

    /**
     * 复制AE请帖
     */
    @POST("inv/app/inv/post-copy-inv")
    Observable<Response<JHHttpResult<Long>>> postCopyInv(@Body HashMap<String, Object> params);

    /**
     * 获取请帖客人数据
     */
    @POST("inv/invitation/get-view-count")
    Observable<Response<JHHttpResult<GuestViewDataVo>>> getCountView(@Body HashMap<String, Object> params);

    /**
     * 获取请帖数据
     */
    @POST("inv/invitation/get-invitate-list")
    Observable<Response<JHHttpResult<InvitationWrapVo>>> getInvitationList(@Body HashMap<String, Object> params);

    /**
     * Posts to a different path from the general invitation list above but declares the same
     * InvitationWrapVo payload, so one response handler can serve both calls. Which invitations
     * come back is decided by the endpoint and by whatever fields the caller places in params, not
     * by anything in this method.
     */
    @POST("inv/invitation/get-active-invitate-list")
    Observable<Response<JHHttpResult<InvitationWrapVo>>> getActiveInvitationList(@Body HashMap<String, Object> params);

    /**
     * 删除请帖数据
     */
    @POST("inv/invitation/delete-invitate")
    Observable<Response<JHHttpResult<Object>>> deleteInvitation(@Body HashMap<String, Object> params);

    /**
     * 删除微婚记数据
     */
    @POST("inv/mv/delete-mv-data")
    Observable<Response<JHHttpResult<Object>>> deleteMv(@Body HashMap<String, Object> params);

    /**
     * 获取请帖状态
     */
    @POST("inv/invitation/get-invitate-status")
    Observable<Response<JHHttpResult<InvitationStatusVo>>> checkInvitationStatus(@Body HashMap<String, Object> params);

    /**
     * 获取微婚记状态
     */
    @POST("inv/mv/get-mv-status")
    Observable<Response<JHHttpResult<MvStatusVo>>> checkMvStatus(@Body HashMap<String, Object> params);

    /**
     * 我的请帖（微婚记）页面微婚记数据接口
     */
    @POST("inv/mv/get-mv-list")
    Observable<Response<JHHttpResult<PageVo<MvVo>>>> getMvList(@Body HashMap<String, Object> params);

    /**
     * 获取请帖微婚记分享信息
     */
    @POST("inv/invitation/get-invitate-mv-share")
    Observable<Response<JHHttpResult<MvShareInfoVo>>> getMvShareInfo(@Body HashMap<String, Object> params);

    /**
     * 获取请帖客人列表
     */
    @POST("inv/invitation/get-user-guests")
    Observable<Response<JHHttpResult<PageVo<MvGuestItemVo>>>> getGuestList(@Body HashMap<String, Object> params);

    /**
     * 获取提现信息
     */
    @POST("inv/app/inv/withdraw/info")
    Observable<Response<JHHttpResult<WithdrawalVo>>> getWithdrawalInfo();

    /**
     * 提现
     */
    @POST("inv/payment/withdraw")
    Observable<Response<JHHttpResult<PaymentVo>>> payMent(@Body HashMap<String, Object> params);

    /**
     * 个人中心删除客人回复
     */
    @POST("inv/invitation/del-user-guest")
    Observable<Response<JHHttpResult<Integer>>> delGuestReply(@Body HashMap<String, Object> params);

    /**
     * 个人中心隐藏、回复祝福
     */
    @POST("inv/invitation/post-update-wish-status")
    Observable<Response<JHHttpResult<Integer>>> hideOrReplyToBlessings(@Body HashMap<String, Object> params);


    /**
     * 保存请帖微婚记
     */
    @POST("inv/invitation/post-invitate-mv")
    Observable<Response<JHHttpResult<Integer>>> saveInvitation(@Body HashMap<String, Object> params);

    /**
     * 个人中心祝福
     */
    @POST("inv/invitation/get-user-wishes")
    Observable<Response<JHHttpResult<PageVo<MvBlessingItemVo>>>> getWishesList(@Body HashMap<String, Object> params);

    /**
     * 个人中心删除祝福
     */
    @POST("inv/invitation/del-user-wish")
    Observable<Response<JHHttpResult<Integer>>> delGuestBless(@Body HashMap<String, Object> params);

    /**
     * 个人中心我的红包
     */
    @POST("inv/invitation/get-user-gifts")
    Observable<Response<JHHttpResult<PageVo<MvGitfItemVo>>>> getGiftList(@Body HashMap<String, Object> params);

    /**
     * 微婚记客人列表们tag
     */
    @POST("inv/invitation/get-user-guests-tag")
    Observable<Response<JHHttpResult<List<InvitationTagsVo>>>> getGuestTags(@Body HashMap<String, Object> params);


    /**
     * 个人中心，礼金金额
     */
    @POST("inv/invitation/get-user-pay-gift-amount")
    Observable<Response<JHHttpResult<String>>> getGiftMoneyAmount(@Body HashMap<String, Object> params);

    /**
     * 提交AE请帖数据
     */
    @POST("inv/invitation/post-ae-inv-data")
    Observable<Response<JHHttpResult<String>>> postAeInvData(@Body HashMap<String, Object> params);

    /**
     * 异步保存微婚记
     */
    @POST("inv/mv/post-mv-async")
    Observable<Response<JHHttpResult<Object>>> saveMv(@Body HashMap<String, Object> params);


    /**
     * 个人中心音乐库获取tag
     */
    @POST("inv/app/music/tags")
    Observable<Response<JHHttpResult<ArrayList<SelectMusicVo.BgmTab>>>> getInvBgmTab(@Body HashMap<String, Object> params);

    /**
     * 个人中心音乐库bag首页数据
     */
    @POST("inv/app/music/home/bgms")
    Observable<Response<JHHttpResult<SelectMusicVo>>> getInvBgms(@Body HashMap<String, Object> params);

    /**
     * 更新请帖背景音乐
     */
    @POST("inv/invitation/post-update-invitation-bgm")
    Observable<Response<JHHttpResult<Object>>> updateInvBgms(@Body HashMap<String, Object> params);

    /**
     * 音乐库分类搜索
     */
    @POST("inv/app/music/tag/bgms")
    Observable<Response<JHHttpResult<PageVo<SelectMusicVo.BgmItem>>>> getBgmListByTag(@Body HashMap<String, Object> params);

    /**
     * 音乐库搜索
     */
    @POST("inv/app/music/tag/bgms")
    Observable<Response<JHHttpResult<PageVo<SelectMusicVo.BgmItem>>>> getSearchInvBgm(@Body HashMap<String, Object> params);

    /**
     * 新人绑定领取礼金列表
     */
    @POST("inv/app/inv/invite/list-user-gift-money")
    Observable<Response<JHHttpResult<InvGiftCashVo>>> getGiftMoneyList(@Body HashMap<String, Object> params);

    /**
     * 新人绑定首页
     */
    @POST("inv/app/inv/invite/get-invitation-invite")
    Observable<Response<JHHttpResult<InvShareOtherDetailVo>>> getInvShareOtherDetail(@Body HashMap<String, Object> params);

    /**
     * 新人首页取消绑定
     */
    @POST("inv/app/inv/invite/post-unbind")
    Observable<Response<JHHttpResult<Object>>> postInvShareOtherCancel(@Body HashMap<String, Object> params);

    /**
     * 更新礼金隐藏状态
     */
    @POST("inv/app/inv/invite/update-gift-hide-status")
    Observable<Response<JHHttpResult<Integer>>> getHideStatus(@Body HashMap<String, Object> params);

    /**
     * 新人绑定领取准备绑定
     *
     * @param url 完整请求地址
     */
    @POST
    Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> postInvShareBind(@Url String url);

    /**
     * 获取绑定code
     */
    @POST("inv/app/inv/invite/get-bind-code")
    Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> getBindCode(@Body HashMap<String, Object> params);

    /**
     * The payload type is Object, so no model class is bound to the response data. Callers can
     * rely only on the HTTP Response and the JHHttpResult wrapper to learn whether the share icon
     * was accepted. Every field the server needs travels in params, since the method declares no
     * path or header values of its own.
     */
    @POST("inv/app/inv/post-share-icon")
    Observable<Response<JHHttpResult<Object>>> postShareIcon(@Body HashMap<String, Object> params);


    /**
     * Writes the share configuration that the next method reads back from the sibling
     * get-share-conf path. Nothing here caches or orders the two calls, because each subscription
     * sends its own request. A read meant to reflect a fresh write must be chained after this
     * Observable has delivered its Response.
     */
    @POST("inv/app/inv/post-share-conf")
    Observable<Response<JHHttpResult<Object>>> postVideoInvSetting(@Body HashMap<String, Object> params);

    /**
     * Reads the share configuration as a VideoInvSettingVo, the counterpart of the post-share-conf
     * write above. Because the result arrives inside Response, an HTTP error yields a Response
     * whose body() is null rather than an onError call, so callers must check before reading the
     * settings.
     */
    @POST("inv/app/inv/get-share-conf")
    Observable<Response<JHHttpResult<VideoInvSettingVo>>> getVideoInvSetting(@Body HashMap<String, Object> params);

    /**
     * 背景音乐是否可用
     */
    @POST("inv/app/music/get-caniuse")
    Observable<Response<JHHttpResult<Boolean>>> checkBgmEnable(@Body HashMap<String, Object> params);

    /**
     * 对应电子请帖页面ae模板数据
     */
    @POST("inv/invitation/get-ae-inv-template-detail")
    Observable<Response<JHHttpResult<AETemplateVo>>> getInvElementDetail(@Body HashMap<String, Object> params);

    /**
     * Returns the same AETemplateVo model as the template-detail call above, so the same code can
     * fill the editor from either a fresh template or a saved invitation draft. It is the read
     * side of postInvDraftData further down. It also mirrors the wedding-video pair at
     * post-ae-mv-draft and get-ae-mv-draft, which use the same types.
     */
    @POST("inv/invitation/get-ae-inv-draft")
    Observable<Response<JHHttpResult<AETemplateVo>>> getInvDraftElementDetail(@Body HashMap<String, Object> params);

    /**
     * 再来一次数据
     */
    @POST("inv/invitation/post-ae-inv-data-again")
    Observable<Response<JHHttpResult<String>>> postInvDataAgain(@Body HashMap<String, Object> params);

    /**
     * Issues a bind code under the user card invite path and yields the same CheckBindVo.BizDataVo
     * as the invitation-level getBindCode, so both binding flows can share one result handler. The
     * card or user to bind is identified only through the fields put in params.
     */
    @POST("inv/app/user/card/invite/get-bind-code")
    Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> getCardBindCode(@Body HashMap<String, Object> params);

    /**
     * Returns the card invitation rule as a plain String payload, so no model class parses it and
     * how the text is shown is left to the caller.
     */
    @POST("inv/app/user/card/invite/get-rule")
    Observable<Response<JHHttpResult<String>>> getCardRule(@Body HashMap<String, Object> params);

    /**
     * Undoes a card binding under the same card invite path as the two calls above, mirroring the
     * invitation-level post-unbind. Its Object payload carries no typed data, so success is judged
     * from the Response status and the JHHttpResult wrapper.
     */
    @POST("inv/app/user/card/invite/post-unbind")
    Observable<Response<JHHttpResult<Object>>> postCardUnBind(@Body HashMap<String, Object> params);

    /**
     * 微婚记获取模板列表
     */
    @POST("inv/mv/get-ae-template-list")
    Observable<Response<JHHttpResult<PageVo<WddSampleListVo>>>> getMvSimpleList(@Body HashMap<String, Object> params);

    /**
     * 微婚记获取模板tag
     */
    @POST("inv/mv/get-theme-tag")
    Observable<Response<JHHttpResult<List<WddSampleTabVo>>>> getMvSimpleTab(@Body HashMap<String, Object> params);

    /**
     * 获取微婚记模板详情
     */
    @POST("inv/mv/get-mv-template-detail")
    Observable<Response<JHHttpResult<MvTemplateDetailVo>>> getMvTemplateDetail(@Body HashMap<String, Object> params);

    /**
     * 微婚记本人作品首页获取数据
     */
    @POST("inv/mv/get-mv-detail")
    Observable<Response<JHHttpResult<MvDetailVo>>> getMvDetail(@Body HashMap<String, Object> params);

    /**
     * 微婚记模板首页推荐数据
     */
    @POST("inv/mv/list-ae-theme-recommend")
    Observable<Response<JHHttpResult<List<WddSampleListVo>>>> getWddHomeList(@Body HashMap<String, Object> params);

    /**
     * Starts generation of a full HD video and returns an FhdVideoVo, the same type that
     * getFhdVideo below yields. Sharing the type lets a caller treat the creation response and
     * later lookups alike. A caller that needs the finished video sends the get request after this
     * Observable has emitted, since the interface itself neither waits nor polls.
     */
    @POST("inv/mv/create-fhd-video")
    Observable<Response<JHHttpResult<FhdVideoVo>>> createFhdVideo(@Body HashMap<String, Object> params);

    /**
     * Reads back an FhdVideoVo from the get-fhd-video path. Each subscription sends a fresh POST,
     * so repeated checks are just repeated subscriptions, and no result is remembered between
     * them.
     */
    @POST("inv/mv/get-fhd-video")
    Observable<Response<JHHttpResult<FhdVideoVo>>> getFhdVideo(@Body HashMap<String, Object> params);

    /**
     * Yields the same MvStatusVo as checkMvStatus but from the get-ae-mv-status path, so status
     * handling written for one applies to the other. The caller picks which endpoint to hit for
     * the video it holds.
     */
    @POST("inv/mv/get-ae-mv-status")
    Observable<Response<JHHttpResult<MvStatusVo>>> checkAeMvStatus(@Body HashMap<String, Object> params);

    /**
     * 查询支付宝绑定状态
     */
    @POST("/user/authorize/get-user-auth")
    Observable<Response<JHHttpResult<AuthInfoVo>>> getAlipayBindStatu(@Body HashMap<String, Object> params);

    /**
     * 微婚记支付宝获取信息
     */
    @POST("order/transfer/get-user-legalize")
    Observable<Response<JHHttpResult<AlipayVo>>> getAlipayInfo(@Body HashMap<String, Object> params);

    /**
     * 提交微婚记数据
     */
    @POST("inv/mv/post-ae-mv-data")
    Observable<Response<JHHttpResult<String>>> postWeddingMvData(@Body HashMap<String, Object> params);

    /**
     * 再次提交微婚记数据
     */
    @POST("inv/mv/post-ae-mv-data-again")
    Observable<Response<JHHttpResult<String>>> postWeddingMvDataAgain(@Body HashMap<String, Object> params);

    /**
     * 提交草稿数据
     */
    @POST("inv/mv/post-ae-mv-draft")
    Observable<Response<JHHttpResult<String>>> postWeddingMvDraftData(@Body HashMap<String, Object> params);

    /**
     * 获取最新草稿详情
     */
    @POST("inv/mv/get-ae-mv-draft")
    Observable<Response<JHHttpResult<AETemplateVo>>> getWeddingMvDraftElementDetail(@Body HashMap<String, Object> params);

    /**
     * Saves an invitation draft and returns a String payload, matching postWeddingMvDraftData for
     * wedding videos. The saved draft is read back through getInvDraftElementDetail as an
     * AETemplateVo, so callers save through this method and reload through that one.
     */
    @POST("inv/invitation/post-ae-inv-draft")
    Observable<Response<JHHttpResult<String>>> postInvDraftData(@Body HashMap<String, Object> params);

    /**
     * 微婚记首页banner数据
     */
    @POST("inv/mv/list-mv-ad")
    Observable<Response<JHHttpResult<List<BannerWrapVo.BannerVo>>>> getWddHomeBanner(@Body HashMap<String, Object> params);

    /**
     * 微婚记所有视频数据
     */
    @POST("inv/mv/get-wedding-mv-list")
    Observable<Response<JHHttpResult<PageVo<WddWorkVo>>>> getWddWorkList(@Body HashMap<String, Object> params);


    /**
     * 获取微婚记AE模板详情
     */
    @POST("inv/mv/get-ae-mv-template-detail")
    Observable<Response<JHHttpResult<AETemplateVo>>> getWeddingMvElementDetail(@Body HashMap<String, Object> params);


    /**
     * 文字审核
     */
    @POST("censor/v1/censor/text")
    Observable<Response<JHHttpResult<String>>> reviewText(@Body HashMap<String, Object> params);

    /**
     * 图片审核
     */
    @POST("censor/v1/censor/images/batch")
    Observable<Response<JHHttpResult<String>>> reviewImage(@Body HashMap<String, Object> params);

    /**
     * 支付数据提交
     */
    @POST("inv/payment/post-order-data")
    Observable<Response<JHHttpResult<OrderResultVo>>> createOrder(@Body HashMap<String, Object> params);

    /**
     * 支付
     */
    @POST("inv/payment/post-payment")
    Observable<Response<JHHttpResult<PayResultVo>>> postPayment(@Body HashMap<String, Object> params);

    /**
     * 查订单状态
     */
    @POST("inv/payment/get-status")
    Observable<Response<JHHttpResult<PayStatusVo>>> getPayStatus(@Body HashMap<String, Object> params);

    /**
     * 模板版权数据
     */
    @POST("inv/lic/in/get-lic")
    Observable<Response<JHHttpResult<TemplateLicVo>>> getTemplateLic(@Body HashMap<String, Object> params);


    /**
     * 获取通用卡片列表
     */
    @POST("inv/invitation/list-common-card")
    Observable<Response<JHHttpResult<PageVo<TemplateCardVo>>>> templateCardList(@Body HashMap<String, Object> params);

    /**
     * 获取通用卡片分类
     */
    @POST("inv/invitation/get-common-card-tab")
    Observable<Response<JHHttpResult<ArrayList<TemplateTabVo>>>> templateCardTab(@Body HashMap<String, Object> params);

    /**
     * 解锁模板
     */
    @POST("inv/invitation/post-unlock-theme")
    Observable<Response<JHHttpResult<Object>>> templateCardUnlock(@Body HashMap<String, Object> params);


    @Headers("Domain-Name:https://feedback.example")
    @POST("tools/feedback.php")
    Observable<Response<JHHttpResult<Object>>> invFeedback(@Body HashMap<String, Object> params);

    /**
     * 获取流水列表
     */
    @POST("inv/app/inv/turnover/list")
    Observable<Response<JHHttpResult<List<WithDrawalRecordVo>>>> turnoverList(@Body HashMap<String, Object> params);

    /**
     * 获取钱包明细
     */
    @POST("user/wallet/get-wallet-detail")
    Observable<Response<JHHttpResult<WalletDetailVo>>> getWalletDetail(@Body HashMap<String, Object> params);

    /**
     * 获取钱包信息
     */
    @POST("user/wallet/get-wallet")
    Observable<Response<JHHttpResult<WalletVo>>> getWallet(@Body HashMap<String, Object> params);

    /**
     * 获取常见问题
     */
    @POST("inv/app/user/faq")
    Observable<Response<JHHttpResult<FAQVo>>> getFAQList(@Body HashMap<String, Object> params);

    /**
     * 获取助力分享小程序信息
     */
    @POST("inv/invitation/assist/get-invite-assist-info")
    Observable<Response<JHHttpResult<WXMiniProgramVo>>> getAssistShareInfo(@Body HashMap<String, Object> params);

    /**
     * 创建好友助力
     */
    @POST("inv/invitation/assist/post-create-assist")
    Observable<Response<JHHttpResult<Object>>> createAssist(@Body HashMap<String, Object> params);

    /**
     * 获取助力界面信息
     */
    @POST("inv/invitation/assist/get-assist-info")
    Observable<Response<JHHttpResult<AssistVo>>> getAssistInfo(@Body HashMap<String, Object> params);


    /**
     * 获取视频请帖下载链接
     */
    @POST("inv/invitation/get-video-inv-download-url")
    Observable<Response<JHHttpResult<String>>> getVideoInvUrl(@Body HashMap<String, Object> params);

    /**
     * 获取im聊天相关配置
     */
    @POST("inv/app/im/get-config")
    Observable<Response<JHHttpResult<ImConfigVo>>> getImConfig(@Body HashMap<String, Object> params);

    /**
     * 获取好友助力列表
     */
    @POST("inv/invitation/assist/list-friend-assist")
    Observable<Response<JHHttpResult<PageVo<AssistVo.AssistItem>>>> getAssistList(@Body HashMap<String, Object> params);

    /**
     * 获取好友助力规则
     */
    @POST("inv/invitation/assist/get-rule")
    Observable<Response<JHHttpResult<AssistRuleVo>>> getAssistRule(@Body HashMap<String, Object> params);

    /**
     * 获取预览配置
     */
    @POST("inv/audit/get-config")
    Observable<Response<JHHttpResult<PreviewConfigVo>>> getPreviewConfig(@Body HashMap<String, Object> params);

    /**
     * 获取日期格式列表
     */
    @POST("inv/app/common/get-datetime-formatted")
    Observable<Response<JHHttpResult<DateFormatVo>>> getDateFormatList(@Body HashMap<String, Object> params);

    /**
     * Fetches one invitation as InvitationDetailVo, identified only through the fields the caller
     * puts in params. A missing or wrong identifier therefore shows up as a server-side outcome
     * inside the Response rather than as anything checked here.
     */
    @POST("inv/invitation/get-invitate-detail")
    Observable<Response<JHHttpResult<InvitationDetailVo>>> getInvitationDetail(@Body HashMap<String, Object> params);

    /**
     * Although its path says list, the payload is declared as one ThemeRightVo rather than a List.
     * Whatever the server sends in the JHHttpResult data must be parsed by the converter into that
     * single model.
     */
    @POST("inv/mv/list-theme-right-info")
    Observable<Response<JHHttpResult<ThemeRightVo>>> getMvRightInfo(@Body HashMap<String, Object> params);
}
