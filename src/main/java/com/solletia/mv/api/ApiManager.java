/*
 * Exposes one method per server endpoint on top of the HTTP client set up by BaseApiManager. A
 * single shared instance is reached through getInstance. ipHostChange rebuilds the client against
 * BaseHttpUrl.BASE_URL and stores a newly generated ApiManagerImpl proxy in mApiManagerImpl.
 * Nearly every public method forwards its options map to the matching proxy method and passes the
 * result through wrapObservable, so callers get an rx Observable to subscribe to. Each call reads
 * mApiManagerImpl at call time, so requests built after ipHostChange use the rebuilt proxy, while
 * Observables obtained earlier keep the proxy they were created from.
 */
package com.solletia.mv.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.HashMap;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    /**
     * Within this class it is assigned only in ipHostChange. Every wrapper dereferences it, so it
     * must be set before the first request is built.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Initialization-on-demand holder: the JVM creates helper when HelperHolder is first used,
     * which happens only inside getInstance. Class initialization makes that creation happen once,
     * even with concurrent callers.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Replaces the whole client and proxy pair in one step; it is the only place in this class
     * that sets up the proxy.
     */
    @Override
    public void ipHostChange() {
        // BASE_URL is read each time this runs, so changing it and then calling ipHostChange
        // redirects every later request.
        initRetrofit(BaseHttpUrl.BASE_URL);
        // Runs after initRetrofit, so the new proxy is created from the reinitialized client
        // rather than the previous one.
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    /**
     * Hands out the raw proxy, so its results do not go through wrapObservable, unlike those of
     * every wrapper below.
     */
    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * Pattern for the wrappers below: the options map is passed on as the same reference, with no
     * copy or checks. The raw Observable return type leaves callers to cast what it emits.
     */
    public Observable getTemplateBanner(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getTemplateBanner(options));
    }

    public Observable getMvTemplateTabs(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvTemplateTabs(options));
    }

    public Observable getSuperTemplateList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getSuperTemplateList(options));
    }

    public Observable getTemplateList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getTemplateList(options));
    }

    public Observable getReTemplateList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getReTemplateList(options));
    }

    public Observable getMvRecommendTemplateNewCount(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvRecommendTemplateNewCount(options));
    }

    public Observable getMvTemplateNewCount(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvTemplateNewCount(options));
    }

    public Observable getMvTemplateDetail(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvTemplateDetail(options));
    }

    public Observable getUnlockList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getUnlockList(options));
    }

    public Observable getMvRightInfo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvRightInfo(options));
    }

    public Observable createOrder(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.createOrder(options));
    }

    /**
     * Distinct from payMent further down, which calls a separate proxy method of that name; the
     * two do not reach the same proxy method.
     */
    public Observable postPayment(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.postPayment(options));
    }

    public Observable getPayStatus(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getPayStatus(options));
    }

    public Observable createAssist(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.createAssist(options));
    }

    public Observable getAssistInfo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getAssistInfo(options));
    }

    public Observable getAssistShareInfo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getAssistShareInfo(options));
    }

    public Observable getAssistList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getAssistList(options));
    }

    public Observable getAssistRule(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getAssistRule(options));
    }

    public Observable saveMv(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.saveMv(options));
    }

    public Observable saveInvitation(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.saveInvitation(options));
    }

    public Observable getUserWedding(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getUserWedding(options));
    }

    public Observable getInvitationList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getInvitationList(options));
    }

    public Observable getActiveInvitationList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getActiveInvitationList(options));
    }

    public Observable getInvitationDetail(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getInvitationDetail(options));
    }

    public Observable getMvList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvList(options));
    }

    public Observable getMvShareInfo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvShareInfo(options));
    }

    public Observable getGiftList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getGiftList(options));
    }

    public Observable getGuestList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getGuestList(options));
    }

    public Observable getMvDetail(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvDetail(options));
    }

    /**
     * The public name differs from the proxy method: this forwards to getWishesList.
     */
    public Observable getWishList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWishesList(options));
    }

    public Observable getGuestTags(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getGuestTags(options));
    }

    public Observable hideOrReplyToBlessings(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.hideOrReplyToBlessings(options));
    }

    /**
     * Forwards to the proxy's getCountView, whose words are in reverse order relative to this
     * method's name.
     */
    public Observable getViewCount(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getCountView(options));
    }

    public Observable deleteInvitation(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.deleteInvitation(options));
    }

    public Observable checkInvitationStatus(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.checkInvitationStatus(options));
    }

    public Observable checkAeMvStatus(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.checkAeMvStatus(options));
    }

    public Observable deleteMv(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.deleteMv(options));
    }

    public Observable checkMvStatus(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.checkMvStatus(options));
    }

    public Observable getPreviewConfig(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getPreviewConfig(options));
    }

    public Observable getTemplateLic(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getTemplateLic(options));
    }

    public Observable getWddHomeBanner(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWddHomeBanner(options));
    }

    public Observable getMvSimpleList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvSimpleList(options));
    }

    public Observable getMvSimpleTab(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvSimpleTab(options));
    }

    public Observable getWddHomeList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWddHomeList(options));
    }

    public Observable getWddWorkList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWddWorkList(options));
    }

    /**
     * Forwards to getMvWddingDayNewCount; the proxy name is used as it stands.
     */
    public Observable getMvWeddingNewCount(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMvWddingDayNewCount(options));
    }

    /**
     * Forwards to getMddSampleNewCount, whose name does not match this wrapper's, so a search for
     * one name will not find the other.
     */
    public Observable getMvWddSampleNewCount(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getMddSampleNewCount(options));
    }

    public Observable getDefaultWeddingInfo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getDefaultWeddingInfo(options));
    }

    public Observable checkCanMakeNewInv(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.checkCanMakeNewInv(options));
    }

    /**
     * Forwards to getInvElementDetail rather than to a proxy method named after the AE template.
     */
    public Observable getAeTemplateDetail(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getInvElementDetail(options));
    }

    public Observable postAeInvData(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.postAeInvData(options));
    }

    /**
     * Forwards to postInvDataAgain, while postAeInvData above maps to a proxy method with its own
     * name.
     */
    public Observable postAeInvDataAgain(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.postInvDataAgain(options));
    }

    public Observable checkCanMakeNewMv(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.checkCanMakeNewMv(options));
    }

    /**
     * Forwards to postWeddingMvDataAgain, not to a proxy method sharing this wrapper's name.
     */
    public Observable postMvAeInvDataAgain(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.postWeddingMvDataAgain(options));
    }

    public Observable createFhdVideo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.createFhdVideo(options));
    }

    public Observable getFhdVideo(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getFhdVideo(options));
    }

    public Observable reviewImage(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.reviewImage(options));
    }

    public Observable reviewText(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.reviewText(options));
    }

    public Observable getFAQList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getFAQList(options));
    }

    /**
     * The only wrapper that takes no options map; the proxy method is called with no arguments.
     */
    public Observable getWithdrawalInfo() {
        return wrapObservable(mApiManagerImpl.getWithdrawalInfo());
    }

    public Observable turnoverList(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.turnoverList(options));
    }

    public Observable getWalletDetail(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWalletDetail(options));
    }

    public Observable payMent(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.payMent(options));
    }

    public Observable getWallet(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getWallet(options));
    }

    /**
     * As with the others, options pass straight through. Any new endpoint added here needs a
     * matching method on ApiManagerImpl, because each wrapper calls the proxy method by name.
     */
    public Observable getAlipayBindStatu(HashMap<String, Object> options) {
        return wrapObservable(mApiManagerImpl.getAlipayBindStatu(options));
    }

}
