/*
 * Lets the user pick products (type 1) or albums (type 2) from a paged list. On send, each checked
 * item becomes a custom team IM message. The activity sends each message through MessageHelper and
 * returns all of them to the caller with result code 100. ARouter injection must fill type,
 * industryId, storeId and teamId from the launching Intent before anything reads them. initViews
 * then builds the pager and adapter and loads the first page, and onLoadMore fetches later pages.
 * Both loaders turn server rows into ProductAlbumResult items for the one shared adapter.
 */
package com.solletia.im.extension.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.ProductAttachment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.api.ApiManager;
import com.solletia.im.extension.adapter.ProductAlbumAdapter;
import com.solletia.im.extension.model.AlbumCaseResult;
import com.solletia.im.extension.model.GoodsListItemVo;
import com.solletia.im.extension.model.GoodsListNewInfo;
import com.solletia.im.extension.model.ProductAlbumResult;
import com.solletia.im.extension.model.ProductAlbumVo;
import com.solletia.im.ui.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description : 发送个性化消息（选择商品、相册）
 */
public class SendCustomActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    /**
     * Supplies the page number for the first load and for each load-more. It is also told of every
     * response so it can update the pull layout.
     */
    private PullRefreshHelper mPullRefreshHelper;


    /**
     * Selects the branch everywhere: title, loader and attachment type. Any value other than 1 or
     * 2 shows the album title, loads nothing and builds no attachment.
     */
    public int type;// 1商品  2相册
    /**
     * These defaults apply only when the Intent carries no matching extra. industryId equal to
     * 1000 changes four things: the adapter flag, an added filterCate on the product query, use of
     * getProductCoverUrl for covers, and leaving price out of the product attachment.
     */
    long industryId = 1000l;
    long storeId = 69755l;
    /**
     * Used as the session id of every message built in sendMessage. It is set only from the
     * im_team_id extra.
     */
    String teamId;
    @BindView(R2.id.mrf_layout)
    JHPullLayout mRfLayout;
    private  AbEmptyViewHelper mAbEmptyViewHelper;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private ProductAlbumAdapter mProductAlbumAdapter;
    @BindView(R2.id.send_tv)
    TextView mSendTv;
    @Override
    public int layoutId() {
        return R.layout.im_activity_send_custom;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because the title, the adapter flag and the first request all read the
        // injected fields.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(type == 1 ? "选择商品":"选择相册");
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is turned off and onRefresh does nothing, so after the first load the
        // list grows only through load-more.
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout,this);
        // The second argument is true only when industryId is not 1000.
        mProductAlbumAdapter = new ProductAlbumAdapter(this, industryId != 1000);
        new RecyclerBuild(recyclerView).bindAdapter(mProductAlbumAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1
                        , -1, -1, -1, false, false);

        mSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProductAlbumAdapter != null){
                    // Keys are walked in the map's insertion order, so messages are built, sent
                    // and returned in that order.
                    LinkedHashMap<?, ?> checkableLinkedHashMap = (LinkedHashMap<?, ?>) mProductAlbumAdapter.getCheckedList();
                    ArrayList<IMMessage> messageList = new ArrayList<>();
                    if (checkableLinkedHashMap != null && !checkableLinkedHashMap.keySet().isEmpty()){
                        for (Object key : checkableLinkedHashMap.keySet()){
                            Log.e("<<<", key + "-----" + ((ProductAlbumVo)checkableLinkedHashMap.get(key)).getImg());
                            // Each checked item is sent at once inside sendMessage, and is also
                            // collected for the result Intent.
                            IMMessage imMessage = sendMessage((ProductAlbumVo)checkableLinkedHashMap.get(key));
                            messageList.add(imMessage);
                        }

                        // The result is set and the screen finishes only when at least one item is
                        // checked. With nothing checked, the click leaves the activity open.
                        Intent intent = new Intent();
                        intent.putExtra("messageList", messageList);
                        setResult(100, intent);
                        finish();
                    }
                }
                // The click is tracked whether or not anything was sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (type == 1){
            getProductList(true,mPullRefreshHelper.getInitPageNum());
        }else if (type == 2){
            getAlbumList(true,mPullRefreshHelper.getInitPageNum());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Called before the request starts, so it runs before the next page arrives.
        mRfLayout.setHoldFootView(true);
        if (type == 1){
            getProductList(false,mPullRefreshHelper.getLoadMorePageNum());
        }else if (type == 2){
            getAlbumList(false,mPullRefreshHelper.getLoadMorePageNum());
        }
    }

    private void getProductList(final boolean isRefresh,int currentPageNum) {

        // Page size 10 is sent with every page, and sortType is always 5.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("storeId", storeId);
        paramMap.put("industryCateId", industryId);
        paramMap.put("pageNum", currentPageNum);
        paramMap.put("pageSize", 10);
        paramMap.put("sortType", 5);

        // For industryId 1000 the request also carries a nested filterCate map with the fixed
        // cateId and cateType values shown.
        if (industryId == 1000l){
            ArrayMap<String,String> filterCate = new ArrayMap<>();
            filterCate.put("cateId","104");
            filterCate.put("cateType","1");
            paramMap.put("filterCate",filterCate);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsListInfo(paramMap),
                bindToLifecycle(), new NetSubscriber<GoodsListNewInfo>() {

                    @Override
                    public void onNext(HttpResult<GoodsListNewInfo> httpResult) {
                        // Null when the envelope has no data. The pager is still notified with
                        // that null, so it can update its state for an empty page.
                        List<GoodsListItemVo> goodsListItemVos = httpResult.getData() != null ? httpResult.getData().getData() : null;
                        Log.e("<<<","getCurrentPageNum=" + mPullRefreshHelper.getCurrentPageNum());
                        // Runs before the rows are added, for every response, including empty
                        // ones.
                        mPullRefreshHelper.listViewNotifyDataSetChanged(isRefresh, goodsListItemVos, mRfLayout);
                        if (httpResult.getData() != null && !isEmpty(httpResult.getData().getData())){
                            List<ProductAlbumResult> albumResultList = new ArrayList<>();
                            for (GoodsListItemVo goodsListItemVo : goodsListItemVos) {
                                ProductAlbumResult productAlbumResult = new ProductAlbumResult();
                                ProductAlbumVo productAlbumVo = new ProductAlbumVo();
                                if (industryId == 1000l){
                                    productAlbumVo.setImg(goodsListItemVo.getProductCoverUrl());
                                }else{
                                    productAlbumVo.setImg(goodsListItemVo.getProductStandardCoverUrl());
                                }
                                productAlbumVo.setStoreName(goodsListItemVo.getStoreName());
                                productAlbumVo.setTargetId(goodsListItemVo.getProductId());
                                // Builds the price label by joining currency, sell price and
                                // suffix. For example, currency "¥", price 99 and suffix "起" give
                                // "¥99起".
                                productAlbumVo.setPrice(AbStringUtils.nullOrString(goodsListItemVo.getCurrency()) +
                                        goodsListItemVo.getProductSellPrice() + AbStringUtils.nullOrString(goodsListItemVo.getPriceSuffix()));
                                productAlbumVo.setTitle(goodsListItemVo.getProductTitle());
                                // msgType marks the row's origin: 1 for products here, 2 for
                                // albums in getAlbumList.
                                productAlbumVo.setMsgType(1);
                                productAlbumResult.setProductAlbumVo(productAlbumVo);
                                albumResultList.add(productAlbumResult);
                            }
                            mProductAlbumAdapter.addAll(albumResultList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * The album request uses snake_case keys and sends no page size. It shows mRequestDialog
     * through its NetSubscriber and stays bound until the activity is destroyed.
     */
    private void getAlbumList(final boolean isRefresh, int currentPageNum) {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("store_id", storeId);
        paramMap.put("cate_id", industryId);
        paramMap.put("pageNum", currentPageNum);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWapList(paramMap)
                        .doOnSubscribe(SendCustomActivity.this),
                bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(mRequestDialog) {

                    @Override
                    public void onNext(HttpResult<AlbumCaseResult> httpResult) {
                        // The pager is updated before any rows are built, as in getProductList.
                        mPullRefreshHelper.listViewNotifyDataSetChanged(isRefresh, httpResult.getData() != null ? httpResult.getData().getList() : null, mRfLayout);
                        if (null != httpResult && null != httpResult.getData()
                                && !isEmpty(httpResult.getData().getList())) {

                            List<ProductAlbumResult> albumResultList = new ArrayList<>();
                            for (AlbumCaseResult.AlbumItem albumItem : httpResult.getData().getList()) {
                                ProductAlbumResult productAlbumResult = new ProductAlbumResult();
                                ProductAlbumVo productAlbumVo = new ProductAlbumVo();
                                // Items without an image object keep an unset image on their
                                // ProductAlbumVo.
                                if (albumItem.getImg_url() != null){
                                    productAlbumVo.setImg(albumItem.getImg_url().getUrl());
                                }
                                productAlbumVo.setStoreName(albumItem.getStore_name());
                                productAlbumVo.setTargetId(albumItem.getAlbum_id());
                                productAlbumVo.setTitle(albumItem.getAlbum_name());
                                productAlbumVo.setMsgType(2);
                                productAlbumResult.setProductAlbumVo(productAlbumVo);
                                albumResultList.add(productAlbumResult);
                            }
                            mProductAlbumAdapter.addAll(albumResultList);
                        }
                    }

                });
    }

    /**
     * Builds a team custom message for one selected item, sends it, and returns it so the click
     * handler can add it to the result list.
     */
    public IMMessage sendMessage(ProductAlbumVo productAlbumVo){
        final String sessionId = teamId;
        IMMessage imMessage = null;
        SessionTypeEnum sessionType = SessionTypeEnum.Team;
        if (type == 1){
             ProductAttachment productAttachment = new ProductAttachment();
            productAttachment.setMsgType(1);
            productAttachment.setTitle(productAlbumVo.getTitle());
            productAttachment.setTargetId(productAlbumVo.getTargetId());
            // Price is attached only when industryId is not 1000.
            if (industryId != 1000l){
                productAttachment.setPrice(productAlbumVo.getPrice());
            }

            productAttachment.setStoreName(productAlbumVo.getStoreName());
            productAttachment.setImg(productAlbumVo.getImg());
            productAttachment.setMsgType(1);
            // Serializes the attachment before MessageBuilder wraps it in a message.
            productAttachment.toJson(true);
            imMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, productAttachment);
        }else if (type == 2){
            AlbumAttachment albumAttachment = new AlbumAttachment();
            albumAttachment.setMsgType(1);
            albumAttachment.setTitle(productAlbumVo.getTitle());
            albumAttachment.setTargetId(productAlbumVo.getTargetId());
            albumAttachment.setStoreName(productAlbumVo.getStoreName());
            albumAttachment.setImg(productAlbumVo.getImg());
            albumAttachment.setMsgType(2);
            albumAttachment.toJson(true);
            imMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, albumAttachment);
        }
       // Hands the message to MessageHelper with argument 0, so sending happens here and not in
       // the caller.
       MessageHelper.getInstance().sendMessage(imMessage, 0);
        return imMessage;
    }

}
