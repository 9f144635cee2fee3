/*
 * Declares the comment module's REST endpoints as a Retrofit interface; ApiManager gets its
 * implementation through create. Every method is a POST that sends its parameter map as the
 * request body through @Body. Each returns an RxJava 1 Observable of the full Retrofit Response
 * wrapping a JHHttpResult with the typed payload, so HTTP status stays visible next to the body.
 * Paths come in two forms: those starting with "/" resolve from the host root, while those without
 * one resolve relative to the base URL's path.
 */
package com.solletia.comment.api;

import com.solletia.comment.detail.model.entity.PraiseData;
import com.solletia.comment.detail.model.entity.RemarkInfoVo;
import com.solletia.comment.detail.model.entity.UnReadMessageVo;
import com.solletia.comment.list.model.entity.CommentBtnVo;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.comment.mylist.model.entity.BannerVo;
import com.solletia.comment.mylist.model.entity.CommentListResult;
import com.solletia.comment.mylist.model.entity.LableItemVo;
import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.comment.publish.model.entity.PublishResultVo;
import com.solletia.comment.publish.model.entity.RemarkContentDetailResult;
import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.vo.PostOrderVo;
import com.solletia.component.http.JHHttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Several endpoints share a result type. CommentListResult serves both user-list calls,
 * RemarkInfoVo both detail calls, and CommentBtnVo both button calls. CommentStoreDataList serves
 * both store lists, PraiseData favouring and replying, PublishResultVo posting and editing, and
 * PostOrderVo voucher create and update. Changing one of these entities affects every endpoint
 * that returns it.
 */
public interface ApiManagerImpl {

    /**
     * 查询未读消息数量
     * @param query
     * @return
     */
    @POST("/message/notice/get-c-unread-num")
    Observable<Response<JHHttpResult<UnReadMessageVo>>> getUnReadMessage(@Body Map<String, Object> query);

    /**
     * 点评列表
     * @param query
     * @return
     */
    @POST("/mall/dp/get-list-user-new")
    Observable<Response<JHHttpResult<CommentListResult>>> getMyCommentListData(@Body Map<String, Object> query);

    /**
     * 获取点评列表的下拉筛选数据
     *
     * @param query 参数
     * @return
     */
    @POST("/mall/dp/get-list-user-count")
    Observable<Response<JHHttpResult<List<LableItemVo>>>> getCommentListFilter(@Body Map<String, Object> query);
    /**
     * 获取点评列表的Banner数据
     *
     * @return
     */
    @POST("/dp/get-banner")
    Observable<Response<JHHttpResult<List<BannerVo>>>> getCommentListBanner(@Body Map<String, Object> query);

    /**
     * 获取已上传点评的订单
     * @return
     */
    @POST("/mall/dp/get-dp-gift-order-list")
    Observable<Response<JHHttpResult<CommentListResult>>> getUploadedDpOrder(@Body Map<String, Object> query);


    /**
     * 获取点评信息
     * @return
     */
    @POST("mall/dp/get-template")
    Observable<Response<JHHttpResult<List<CommentPublishData>>>> getCommentPublishData(@Body Map<String, Object> query);

    /**
     * 评论提交
     * @return
     */
    @POST("mall/dp/post-remark")
    Observable<Response<JHHttpResult<PublishResultVo>>> getCommentPublishResult(@Body Map<String, Object> query);

    /**
     * 获取编辑点评的点评内容
     * @return
     */
    @POST("mall/dp/get-remark-content-detail")
    Observable<Response<JHHttpResult<RemarkContentDetailResult>>> getRemarkContentDetail(@Body Map<String, Object> query);


    /**
     * 编辑点评内容
     * @return
     */
    @POST("mall/dp/edit-remark-content")
    Observable<Response<JHHttpResult<PublishResultVo>>> editRemarkContent(@Body Map<String, Object> query);

    /**
     * 点评详情
     *
     * @param query 参数
     * @return
     */
    @POST("mall/dp/get-detail")
    Observable<Response<JHHttpResult<RemarkInfoVo>>> getCommentDetailData(@Body Map<String,
            Object> query);

    /**
     * Detail call under /my/dpgift rather than mall/dp. The leading slash makes it resolve from
     * the host root, unlike the slash-less mall/dp/get-detail above.
     */
    @POST("/my/dpgift/get-detail")
    Observable<Response<JHHttpResult<RemarkInfoVo>>> getCommentDetailGift(@Body Map<String, Object> query);

    /**
     * 点赞
     *
     * @param query
     * @return
     */
    @POST("mall/dp/post-change-favour")
    Observable<Response<JHHttpResult<PraiseData>>> getPraiseData(@Body Map<String, Object> query);

    /**
     * app购物点评列表的底部点评按钮
     *
     * @param query 参数
     * @return
     */
    @POST("/mall/dp/get-dp-reward-button")
    Observable<Response<JHHttpResult<CommentBtnVo>>> getCommentBtnInfo(@Body Map<String, Object> query);

    /**
     * app购物点评列表的同城预购约定按钮
     *
     * @param query 参数
     * @return
     */
    @POST("/mall/demand/get-dp-list-demand-button")
    Observable<Response<JHHttpResult<CommentBtnVo>>> getDpListRemandBtn(@Body Map<String, Object> query);


    /**
     * 购物点评主点评列表
     *
     * @param query 参数
     * @return
     */
    @POST("/mall/dp/get-store-master-list")
    Observable<Response<JHHttpResult<CommentStoreDataList>>> getStoreMasterDPList(@Body Map<String,
            Object> query);

    /**
     * 购物点评商家列表
     *
     * @param query 参数
     * @return
     */
    @POST("mall/dp/get-store-list")
    Observable<Response<JHHttpResult<CommentStoreDataList>>> getCommentStoreListData(@Body Map<String, Object> query);

    /**
     * 商家回复点评
     *
     * @param query 参数
     * @return
     */
    @POST("mall/dp/post-reply")
    Observable<Response<JHHttpResult<PraiseData>>> replyComment(@Body Map<String, Object>
                                                                                   query);

    /**
     * 获取凭证订单详情
     *
     * @param query 参数
     * @return
     */
    @POST("voucher/order/get-detail")
    Observable<Response<JHHttpResult<ConsumerVoucherVo>>> getConsumerVoucher(@Body Map<String, Object> query);

    /**
     * 创建订单
     *
     * @param query
     * @return
     */
    @POST("voucher/order/create")
    Observable<Response<JHHttpResult<PostOrderVo>>> postOrder(@Body Map<String, Object> query);

    /**
     * 更新订单凭证
     *
     * @param query
     * @return
     */
    @POST("voucher/order/update")
    Observable<Response<JHHttpResult<PostOrderVo>>> updateOrder(@Body Map<String, Object> query);

}
