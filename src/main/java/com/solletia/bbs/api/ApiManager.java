package com.solletia.bbs.api;

import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.cache.netcache.RxCacheKey;

import io.rx_cache.DynamicKey;
import io.rx_cache.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    private ApiManagerImpl mApiManagerImpl;
    private CacheProviders mProviders;

    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        File cacheDir = new File(StoragePathConfig.getAppCacheDir());
        mProviders = new RxCache.Builder()
                .persistence(cacheDir, new GsonSpeaker())
                .using(CacheProviders.class);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    //问大家-首页
    public Observable getAskHomeData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAskHomeData(map));
    }

    //问大家-详情
    public Observable getAskDetailsData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAskDetailsData(map));
    }

    //问大家-更多精选
    public Observable getAskChoicenessList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAskChoicenessList(map));
    }

    //问大家-专题精选列表
    public Observable getSpecialTopicChoicenessList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSpecialTopicChoicenessList(map));
    }

    public Observable getBbsMineData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBbsMineData(map));
    }

    //问大家-回答详情，获取评论列表
    public Observable getCommentList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getCommentList(map));
    }

    //获取攻略点评数据列表
    public Observable getGongLveCommentList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getGongLveCommentList(map));
    }

    //问大家-帖子详情
    public Observable getTopicDetailsData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTopicDetailsData(map));
    }

    //问大家-专题列表
    public Observable getZTListData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getZTListData(map));
    }

    //问大家-小马甲列表
    public Observable getVestListData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getVestListData(map));
    }

    //问大家-切换小马甲
    public Observable changeVestQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.changeVestQuest(map));
    }

    //问大家-收藏帖子接口
    public Observable collectTopicQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.collectTopic(map));
    }

    //问大家-点赞帖子接口
    public Observable supportTopicQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.supportTopic(map));
    }

    //问大家-点赞评论接口
    public Observable supportReplyQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.supportReply(map));
    }

    //问大家-点赞回答接口
    public Observable supportAnswerQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.supportAnswer(map));
    }

    //问大家-收藏回答接口
    public Observable collectAnswerQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.collectAnswer(map));
    }

    //问大家-收藏评论接口
    public Observable collectReplyQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.collectReply(map));
    }

    //问大家-回复问题标签中帖子回答接口
    public Observable addAskReplyQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.addAskReplyQuest(map));
    }

    //问大家-回复帖子接口
    public Observable addReplyQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.addReplyQuest(map));
    }

    //攻略-回复接口
    public Observable addGongLveReplyQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.addGongLveReplyQuest(map));
    }

    //问大家-删除帖子
    public Observable deteleQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.deleteQuest(map));
    }

    //攻略-删除评论
    public Observable deleteGonglveCommentQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.deleteGonglveCommentQuest(map));
    }

    //问大家-删除回答
    public Observable deleteAnswerQuest(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.deleteAnswerQuest(map));
    }

    //问大家-发表评论
    public Observable addCommentQuest(HashMap<String, Object> map) {
        Observable<Response<JHHttpResult<CommentItemVo>>> observable = mApiManagerImpl.addCommentQuest(map);
        ArrayList<Integer> normalCodes = new ArrayList<>();
        normalCodes.add(111046);
        return wrapObservable(observable, normalCodes);
    }

    //攻略-发表评论
    public Observable addGongLveCommentQuest(HashMap<String, Object> map) {
        Observable<Response<JHHttpResult<CommentItemVo>>> observable = mApiManagerImpl.addGongLveCommentQuest(map);
        ArrayList<Integer> normalCodes = new ArrayList<>();
        normalCodes.add(111046);
        return wrapObservable(observable, normalCodes);
    }

    //问大家-在帖子内回复问题标签中帖子回答的评论
    public Observable addAskCommentQuest(HashMap<String, Object> map) {
        Observable<Response<JHHttpResult<CommentItemVo>>> observable = mApiManagerImpl.addAskCommentQuest(map);
        ArrayList<Integer> normalCodes = new ArrayList<>();
        normalCodes.add(111046);
        return wrapObservable(observable, normalCodes);
    }

    //问大家-回答回复-评论详情
    public Observable getCommentDetailsData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getCommentDetailsData(map));
    }

    //攻略-回答回复-评论详情
    public Observable getGongLveCommentDetailsData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getGongLveCommentDetailsData(map));
    }

    //问题标签- 回答回复-评论详情
    public Observable getAskCommentDetailsData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAskCommentDetailsData(map));
    }

    //攻略首页
    public Observable getGongLveHome(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getGongLveHome(map));
    }

    public Observable getSearchHot(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSearchHot(map));
    }

    public Observable getStoreHot(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStoreHot(map));
    }

    public Observable getBBSSearchRecommend(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBBSSearchRecommend(map));
    }

    public Observable getBBSSearchHotWords(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBBSSearchHotWords(map));
    }

    public Observable getSubjects(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSubjects(map));
    }

    public Observable getDraftsList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDraftsList(map));
    }

    public Observable getDelDraftsList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDelDraftsList(map));
    }

    public Observable getSection(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSection(map));
    }

    public Observable getSectionDetail(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSectionDetail(map));
    }

    public Observable getPushBbs(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPushBbs(map));
    }

    public Observable postQuestion(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postQuestion(map));
    }

    public Observable putQuestion(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.putQuestion(map));
    }

    public Observable getPutBbs(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPutBbs(map));
    }

    public Observable getSubject(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSubject(map));
    }

    public Observable getTags(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTags(map));
    }

    public Observable postVote(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postVote(map));
    }

    public Observable getReplys(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getReplys(map));
    }

    public Observable getInfoBbsItem(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getInfoBbsItem(map));
    }

    public Observable getSearchResult(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSearchResult(map));
    }

    public Observable getBtn(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBtn(map));
    }

    public Observable getRecommend(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getRecommend(map));
    }

    public Observable getStrategyDetails(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStrategyDetails(map), 1001);
    }

    public Observable getStrategyRaleDatas(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStrategyRaleDatas(map));
    }

    public Observable getTuWenDetais(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTuWenDetais(map));
    }

    public Observable getDynamicList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDynamicList(map));
    }

    public Observable getStrategyList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStrategyList(map));
    }

    public Observable getTitleList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTitleList(map));
    }

    public Observable getTopicList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTopicList(map));
    }

    public Observable toPraise(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPraiseData(map));
    }

    public Observable getProgramaList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getProgramaList(map));
    }

    public Observable toShareGongLve(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.toShareGongLve(map));
    }

    public Observable getAwardInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAwardInfo(map));
    }

    public Observable searchStoreByName(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.searchStoreByName(map));
    }

    public Observable getNewBBSInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getNewBBSInfo(map));
    }

    public Observable getNewBBSList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getNewBBSList(map));
    }

    //用户消息未读消息数量(带缓存机制)
    public Observable getUnReadMessageWithCache(HashMap<String, Object> map) {
        DynamicKey dynamicKey = new DynamicKey(RxCacheKey.creat(map, "/message/notice/get-c-unread-num"));
        return mProviders.getUnReadMessage(wrapObservable(mApiManagerImpl.getUnReadMessage(map)), dynamicKey);
    }

    //用户消息未读消息数量
    public Observable getUnReadMessage(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getUnReadMessage(map));
    }

    //获取bbs热门搜索数据
    public Observable getSearchHotWords(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSearchHotWords(map));
    }

    //获取bbs推荐搜索数据
    public Observable getSearchRecommend(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getSearchRecommend(map));
    }

    //获取bbs-问题搜索结果
    public Observable getAskSearchResult(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAskSearchResult(map));
    }

    //获取bbs-攻略搜索结果
    public Observable getGonglueSearchResult(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getGonglueSearchResult(map));
    }

    //获取bbs-百科搜索结果
    public Observable getBaikeSearchResult(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBaikeSearchResult(map));
    }

}
