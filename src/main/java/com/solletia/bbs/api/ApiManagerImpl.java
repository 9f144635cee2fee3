/*
 * Declares the HTTP endpoints for the forum, guide, Q&A, search, user-center and feed screens as
 * one Retrofit service, where each method is a single POST call to the path in its @POST
 * annotation. Each request body is a HashMap built by the caller, sent as the @Body and encoded by
 * whatever converter the Retrofit instance is configured with. Each method returns an RxJava 1
 * Observable of a retrofit2 Response wrapping a JHHttpResult, so callers get the HTTP status and
 * headers along with the decoded payload. Nothing is sent until the Observable is subscribed.
 */
package com.solletia.bbs.api;

import com.solletia.bbs.ask.vo.AskChoicenessVo;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.ask.vo.FollowResultVo;
import com.solletia.bbs.dynamic.vo.DynamicListResult;
import com.solletia.bbs.dynamic.vo.TuWenDetailsResult;
import com.solletia.bbs.edit.vo.DraftsListResult;
import com.solletia.bbs.edit.vo.ForumCateResult;
import com.solletia.bbs.edit.vo.InfoItemResult;
import com.solletia.bbs.edit.vo.PushBbsResult;
import com.solletia.bbs.edit.vo.StoreWordResult;
import com.solletia.bbs.fragment.home.GongLveHomeResult;
import com.solletia.bbs.fragment.home.NewBBSListVo;
import com.solletia.bbs.fragment.home.NewBBSVo;
import com.solletia.bbs.fragment.home.UnReadMessageVo;
import com.solletia.bbs.fragment.postbtn.PostBtnResult;
import com.solletia.bbs.fragment.section.SectionResult;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailResult;
import com.solletia.bbs.mine.vo.BbsMineInfoData;
import com.solletia.bbs.newsearchresult.vo.BBSSearchResult;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.bbs.searchresult.SearchResult;
import com.solletia.bbs.strategy.details.recodialog.RecommendResult;
import com.solletia.bbs.strategy.list.vo.StrategListBean;
import com.solletia.bbs.strategy.programa.ProgramaResult;
import com.solletia.bbs.strategy.sharedialog.bean.ShareResult;
import com.solletia.bbs.strategy.sharedialog.bean.WinAwardBean;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.bbs.strategy.topiclist.vo.ColumnDetailsVo;
import com.solletia.bbs.strategy.topiclist.vo.PraiseData;
import com.solletia.bbs.strategy.vo.StrategyDetailResult;
import com.solletia.bbs.strategy.vo.StrategyRelatDataResult;
import com.solletia.bbs.subject.vo.SubjectListVo;
import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicCommentListData;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.bbs.topic.vo.VoteVo;
import com.solletia.bbs.vest.vo.ChangeUserResult;
import com.solletia.bbs.vest.vo.VestListVo;
import com.solletia.bbs.zt.vo.SpecialTopicListVo;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.userinfo.Store;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit.create builds the implementation at runtime and needs an RxJava 1 call adapter for
 * these return types. A path without a leading slash resolves under the base URL's path. A path
 * with a leading slash replaces that path and keeps only the scheme and host. For a base URL whose
 * path is /api/, zone/home/get-forums goes to /api/zone/home/get-forums, but
 * /zoneapi/front/search/get-ask goes to /zoneapi/front/search/get-ask. getBBSSearchHotWords and
 * getSearchHotWords post to the same path, as do getBBSSearchRecommend and getSearchRecommend.
 */
public interface ApiManagerImpl {

    /**
     * 投票
     */
    @POST("zone/subject/post-vote")
    Observable<Response<JHHttpResult<VoteVo>>> postVote(@Body HashMap<String,Object> map);

    /**
     * 获取搜索关键词热词
     */
    @POST("zone/home/get-search-hot")
    Observable<Response<JHHttpResult<KeyWordResult>>> getSearchHot(@Body HashMap<String,Object> map);

    /**
     * 获取搜索结果
     */
    @POST("zone/home/get-search")
    Observable<Response<JHHttpResult<SearchResult>>> getSearchResult(@Body HashMap<String,Object> map);

    /**
     * 获取导航栏
     */
    @POST("zone/home/get-forums")
    Observable<Response<JHHttpResult<List<SectionResult>>>> getSection(@Body HashMap<String,Object> map);

    /**
     * 获取导航栏详情数据
     */
    @POST("zone/home/get-forum")
    Observable<Response<JHHttpResult<SectionDetailResult>>> getSectionDetail(@Body HashMap<String,Object> map);

    /**
     * 获取发帖的tags
     */
    @POST("zone/home/get-forum-cates")
    Observable<Response<JHHttpResult<List<ForumCateResult>>>> getTags(@Body HashMap<String,Object> map);

    /**
     * 根据版面id返回对应版面下的综合列表
     */
    @POST("zone/section/get-list")
    Observable<Response<JHHttpResult<ProgramaResult>>> getProgramaList(@Body HashMap<String,Object> map);

    /**
     * 获取导航btn
     */
    @POST("zone/home/get-btns")
    Observable<Response<JHHttpResult<List<PostBtnResult>>>> getBtn(@Body HashMap<String, Object> map);

    /**
     * 获取论坛文章的详情请求
     */
    @POST("zone/topic/get-topic")
    Observable<Response<JHHttpResult<TopicDetailsData>>> getTopicDetailsData(@Body HashMap<String,Object> map);

    /**
     * 获取论坛文章的评论列表
     */
    @POST("zone/reply/get-comments")
    Observable<Response<JHHttpResult<CommentDetailsData>>> getCommentDetailsData(@Body HashMap<String,Object> map);

    /**
     * 获取论坛文章的回复列表
     */
    @POST("zone/reply/get-replys")
    Observable<Response<JHHttpResult<TopicCommentListData>>> getCommentList(@Body HashMap<String,Object> map);

    /**
     * 搜索门店
     */
    @POST("store/search/get-by-name")
    Observable<Response<JHHttpResult<List<Store>>>> searchStoreByName(@Body HashMap<String,Object> map);

    /**
     * 推荐店铺(热门门店)
     */
    @POST("zone/topic/get-recommend-stores")
    Observable<Response<JHHttpResult<StoreWordResult>>> getStoreHot(@Body HashMap<String,Object> map);

    /**
     * 发布论坛
     */
    @POST("zone/topic/post-topic")
    Observable<Response<JHHttpResult<PushBbsResult>>> getPushBbs(@Body HashMap<String,Object> map);

    /**
     * 修改论坛
     */
    @POST("zone/topic/put-topic")
    Observable<Response<JHHttpResult<PushBbsResult>>> getPutBbs(@Body HashMap<String,Object> map);

    /**
     * 修改论坛文章获取详情信息
     */
    @POST("zone/topic/get-modify-topic")
    Observable<Response<JHHttpResult<InfoItemResult>>> getInfoBbsItem(@Body HashMap<String,Object> map);

    /**
     * 获取草稿箱列表
     */
    @POST("zone/draft/get-drafts")
    Observable<Response<JHHttpResult<DraftsListResult>>> getDraftsList(@Body HashMap<String,Object> map);

    /**
     * 删除草稿箱
     */
    @POST("zone/draft/delete-draft")
    Observable<Response<JHHttpResult<DraftsListResult>>> getDelDraftsList(@Body HashMap<String,Object> map);

    /**
     * 评论了帖子
     */
    @POST("zone/reply/post-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> addCommentQuest(@Body HashMap<String,Object> map);

    /**
     * 评论了回复
     */
    @POST("zone/reply/post-comment")
    Observable<Response<JHHttpResult<CommentItemVo>>> addReplyQuest(@Body HashMap<String,Object> map);

    /**
     * 删除评论回复
     */
    @POST("zone/reply/delete-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> deleteQuest(@Body HashMap<String,Object> map);


    /***********************************************攻略部分***************************************************/
    /**
     * 获取攻略home列表
     */
    @POST("zone/section/get-new-home")
    Observable<Response<JHHttpResult<NewBBSVo>>> getNewBBSInfo(@Body HashMap<String,Object> map);

    /**
     * 获取创建攻略页的列表输入框内容
     */
    @POST("zone/section/get-new-lists")
    Observable<Response<JHHttpResult<NewBBSListVo>>> getNewBBSList(@Body HashMap<String,Object> map);

    /**
     * 获取攻略home列表
     */
    @POST("zone/gonglve/get-list")
    Observable<Response<JHHttpResult<StrategListBean>>> getStrategyList(@Body HashMap<String,Object> map);

    /**
     * 攻略创建话题-创建攻略
     */
    @POST("zone/gonglve/get-recommend ")
    Observable<Response<JHHttpResult<RecommendResult>>> getRecommend(@Body HashMap<String,Object> map);

    /**
     * 获取攻略详情
     */
    @POST("/zone/gonglve/get-detail")
    Observable<Response<JHHttpResult<StrategyDetailResult>>> getStrategyDetails(@Body HashMap<String,Object> map);

    /**
     * 获取攻略相关数据
     */
    @POST("/zone/gonglve/get-relate")
    Observable<Response<JHHttpResult<StrategyRelatDataResult>>> getStrategyRaleDatas(@Body HashMap<String,Object> map);

    /**
     * 分享攻略出去
     */
    @POST("zone/gonglve/share-gonglve")
    Observable<Response<JHHttpResult<ShareResult>>> toShareGongLve(@Body HashMap<String,Object> map);

    /**
     * 关注攻略文章
     */
    @POST("/content/common/api/userHomepage/follow2")
    Observable<Response<JHHttpResult<FollowResultVo>>> getFollowData(@Body HashMap<String,Object> map);


    /**
     * 获取关注状态状态
     */
    @POST("/content/common/api/userHomepage/getRelation")
    Observable<Response<JHHttpResult<Integer>>> getFollowRelationData(@Body HashMap<String,Object> map);

    /**
     * 获取当前用户不同红包活动的中奖信息
     */
    @POST("zone/gonglve/lottery-draw")
    Observable<Response<JHHttpResult<WinAwardBean>>> getAwardInfo(@Body HashMap<String,Object> map);

    /**
     * 获取专题推荐列表
     */
    @POST("zone/home/get-zt-recommends")
    Observable<Response<JHHttpResult<SpecialTopicListVo>>> getZTListData(@Body HashMap<String,Object> map);

    /***********************************************问答部分***************************************************/
    /**
     * 获取问答home列表
     */
    @POST("ask/new-ask-list")
    Observable<Response<JHHttpResult<AskHomeVo>>> getAskHomeData(@Body HashMap<String,Object> map);

    /**
     * 获取问答精选
     */
    @POST("ask/get-agree-lists")
    Observable<Response<JHHttpResult<AskChoicenessVo>>> getAskChoicenessList(@Body HashMap<String,Object> map);

    /**
     * 发布问题
     */
    @POST("ask/topic/post-topic")
    Observable<Response<JHHttpResult<PushBbsResult>>> postQuestion(@Body HashMap<String,Object> map);

    /**
     * 修改问题
     */
    @POST("ask/topic/put-topic")
    Observable<Response<JHHttpResult<PushBbsResult>>> putQuestion(@Body HashMap<String,Object> map);

    /**
     * 获取问答文章的详情请求
     */
    @POST("ask/get-ask")
    Observable<Response<JHHttpResult<TopicDetailsData>>> getAskDetailsData(@Body HashMap<String,Object> map);

    /**
     * 获取问答文章的评论列表
     */
    @POST("ask/reply/get-comments")
    Observable<Response<JHHttpResult<CommentDetailsData>>> getAskCommentDetailsData(@Body HashMap<String,Object> map);

    /**
     * 评论了帖子
     */
    @POST("ask/reply/post-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> addAskCommentQuest(@Body HashMap<String,Object> map);

    /**
     * 评论了回复
     */
    @POST("ask/reply/post-comment")
    Observable<Response<JHHttpResult<CommentItemVo>>> addAskReplyQuest(@Body HashMap<String,Object> map);

    /**
     * 收藏回答
     */
    @POST("ask/reply/post-collect")
    Observable<Response<JHHttpResult<PostResultVo>>> collectAnswer(@Body HashMap<String,Object> map);

    /**
     * 删除答案评论回复
     */
    @POST("ask/reply/delete-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> deleteAnswerQuest(@Body HashMap<String,Object> map);

    /**
     * 赞同回答
     */
    @POST("ask/reply/post-support")
    Observable<Response<JHHttpResult<PostResultVo>>> supportAnswer(@Body HashMap<String,Object> map);

    /**
     * 获取问答搜索结果
     */
    @POST("/zoneapi/front/search/get-ask")
    Observable<Response<JHHttpResult<BBSSearchResult>>> getAskSearchResult(@Body HashMap<String,Object> map);

    /**
     * 获取问答搜索热词
     */
    @POST("/zoneapi/front/search/get-hot-words")
    Observable<Response<JHHttpResult<BBSSearchKeyWordsResult>>> getBBSSearchHotWords(@Body HashMap<String,Object> map);

    /**
     * 获取问答搜索推荐
     */
    @POST("/zoneapi/front/search/get-hot-recommend")
    Observable<Response<JHHttpResult<BBSSearchRecommendResult>>> getBBSSearchRecommend(@Body HashMap<String,Object> map);

    /***********************************************发现部分***************************************************/
    //获取我的页面信息
    @POST("zone/ucenter/get-ucenter")
    Observable<Response<JHHttpResult<BbsMineInfoData>>> getBbsMineData(@Body HashMap<String,Object> map);

    //收藏论坛列表文章
    @POST("zone/topic/post-collect")
    Observable<Response<JHHttpResult<PostResultVo>>> collectTopic(@Body HashMap<String,Object> map);

    //收藏论坛论坛文章
    @POST("zone/reply/post-collect")
    Observable<Response<JHHttpResult<PostResultVo>>> collectReply(@Body HashMap<String,Object> map);

    //赞同帖子
    @POST("zone/topic/post-support")
    Observable<Response<JHHttpResult<PostResultVo>>> supportTopic(@Body HashMap<String,Object> map);

    //赞同回复
    @POST("zone/reply/post-support")
    Observable<Response<JHHttpResult<PostResultVo>>> supportReply(@Body HashMap<String,Object> map);

    //关联用户
    @POST("zone/ucenter/get-relate-users")
    Observable<Response<JHHttpResult<VestListVo>>> getVestListData(@Body HashMap<String,Object> map);

    //马甲账号切换
    @POST("zone/ucenter/post-change-user")
    Observable<Response<JHHttpResult<ChangeUserResult>>> changeVestQuest(@Body HashMap<String,Object> map);


    //获取点赞列表攻略文章
    @POST("mall/dp/post-change-favour")
    Observable<Response<JHHttpResult<PraiseData>>> getPraiseData(@Body HashMap<String,Object> map);

    //获取论坛专栏家装名片列表
    @POST("column/get-detail")
    Observable<Response<JHHttpResult<ColumnDetailsVo>>> getTitleList(@Body HashMap<String,Object> map);

    //获取论坛专栏topic列表
    @POST("column/get-content-list")
    Observable<Response<JHHttpResult<ColumnContentListVo>>> getTopicList(@Body HashMap<String,Object> map);

    //获取论坛对应的列表
    @POST("zone/subject/get-subjects")
    Observable<Response<JHHttpResult<SubjectListVo>>> getSubjects(@Body HashMap<String,Object> map);

    //获取论坛资讯话题详情
    @POST("zone/subject/get-subject")
    Observable<Response<JHHttpResult<TopicDetailsData>>> getSubject(@Body HashMap<String,Object> map);

    //获取论坛资讯话题的列表回复
    @POST("zone/subject/get-replys")
    Observable<Response<JHHttpResult<TopicCommentListVo>>> getReplys(@Body HashMap<String,Object> map);

    //获取专题页的问答精选列表的data
    @POST("zone/ask/get-zt-recommends")
    Observable<Response<JHHttpResult<SpecialTopicListVo>>> getSpecialTopicChoicenessList(@Body HashMap<String,Object> map);

    //获取消息未读数
    @POST("/message/notice/get-c-unread-num")
    Observable<Response<JHHttpResult<UnReadMessageVo>>> getUnReadMessage(@Body HashMap<String,Object> map);

    /**
     * 获取动态列表
     */
    @POST("/mall/dongtai/get-dongtai-list")
    Observable<Response<JHHttpResult<DynamicListResult>>> getDynamicList(@Body HashMap<String,Object> map);

    //获取图文详情
    @POST("/mall/dongtai/get-tuwen-detail")
    Observable<Response<JHHttpResult<TuWenDetailsResult>>> getTuWenDetais(@Body HashMap<String,Object> map);


    //*********************************************攻略改版******************************************************//
    /**
     * 搜索热词
     */
    @POST("/zoneapi/front/search/get-hot-words")
    Observable<Response<JHHttpResult<BBSSearchKeyWordsResult>>> getSearchHotWords(@Body HashMap<String,Object> map);

    /**
     * 搜索热推
     */
    @POST("/zoneapi/front/search/get-hot-recommend")
    Observable<Response<JHHttpResult<BBSSearchRecommendResult>>> getSearchRecommend(@Body HashMap<String,Object> map);

    /**
     * 攻略搜索
     */
    @POST("/zoneapi/front/search/get-gonglve")
    Observable<Response<JHHttpResult<BBSSearchResult>>> getGonglueSearchResult(@Body HashMap<String,Object> map);

    /**
     * 百科搜索
     */
    @POST("/zoneapi/front/search/get-baike")
    Observable<Response<JHHttpResult<BBSSearchResult>>> getBaikeSearchResult(@Body HashMap<String,Object> map);


    /**
     * 获取攻略home列表
     */
    @POST("zone/section/get-home")
    Observable<Response<JHHttpResult<GongLveHomeResult>>> getGongLveHome(@Body HashMap<String,Object> map);

    /**
     * 获取攻略评论详情
     */
    @POST("zoneapi/front/gonglve/reply/get-reply")
    Observable<Response<JHHttpResult<CommentDetailsData>>> getGongLveCommentDetailsData(@Body HashMap<String,Object> map);

    /**
     * 获取攻略评论列表
     */
    @POST("zoneapi/front/gonglve/reply/get-reply-list")
    Observable<Response<JHHttpResult<TopicCommentListData>>> getGongLveCommentList(@Body HashMap<String,Object> map);

    /**
     * 删除评论回复
     */
    @POST("zoneapi/front/gonglve/reply/delete-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> deleteGonglveCommentQuest(@Body HashMap<String,Object> map);

    /**
     * 评论了帖子
     */
    @POST("zoneapi/front/gonglve/reply/post-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> addGongLveCommentQuest(@Body HashMap<String,Object> map);


    /**
     * 评论了回复
     */
    @POST("/zoneapi/front/gonglve/reply/post-sub-reply")
    Observable<Response<JHHttpResult<CommentItemVo>>> addGongLveReplyQuest(@Body HashMap<String,Object> map);
}
