/*
 * Sends a comment or answer to the server, uploading any attached images first. uploadImageQuest
 * checks the text, uploads the local files through the OSS service found by its route, and turns
 * the upload result into a JSON list of URLs. It then calls one of three posting methods chosen by
 * ReplyType. Each posting method sends the same field map to its own ApiManager endpoint and
 * reports the outcome through AddAnswerView. The activity is both view and context: its request
 * dialog, lifecycle binding and toasts are used here.
 */
package com.solletia.bbs.ask.answer.add;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.lib.oss.service.OssServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAnswerPresenter {


    /**
     * Same object as mContext, held through the view interface for the result callbacks.
     */
    private AddAnswerView mView;
    private AddAnswerActivity mContext;

    public AddAnswerPresenter(AddAnswerActivity context) {
        mContext = context;
        mView = context;
    }


    /**
     * Posts to the ask endpoint; pic_ids is a JSON array string of image URLs, or null to leave
     * the key out of the map.
     */
    public void addAskCommentQuest(String communityId, String content, String pic_ids) {
        HashMap<String, Object> map = new HashMap();
        map.put("community_id", communityId);
        map.put("content", content);
        if (pic_ids != null) {
            map.put("pic_ids", pic_ids);
        }

        // The request shows the activity's request dialog and is bound to the activity's destroy
        // lifecycle through bindToLifecycleDestroy.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addAskCommentQuest(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> olderResult) {
                        // Code 0 with data goes to onPostOK, and code 111046 passes the server's
                        // message to onAuditing; any other code makes no view call here.
                        if (olderResult.getCode() == 0) {
                            if (olderResult != null && olderResult.getData() != null) {
                                mView.onPostOK(olderResult.getData());
                            }
                        } else if (olderResult.getCode() == 111046){
                            mView.onAuditing(olderResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        mView.onPostError();

                    }
                });
    }

    /**
     * Same map and result handling as addAskCommentQuest, sent to the generic comment endpoint.
     */
    public void addCommentQuest(String communityId, String content, String pic_ids) {
        HashMap<String, Object> map = new HashMap();
        map.put("community_id", communityId);
        map.put("content", content);
        if (pic_ids != null) {
            map.put("pic_ids", pic_ids);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addCommentQuest(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> olderResult) {
                        if (olderResult.getCode() == 0) {
                            if (olderResult != null && olderResult.getData() != null) {
                                mView.onPostOK(olderResult.getData());
                            }
                        } else if (olderResult.getCode() == 111046){
                            mView.onAuditing(olderResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        mView.onPostError();

                    }
                });
    }

    /**
     * Same map and result handling again, sent to the GONGLUE endpoint.
     */
    public void addGongLveCommentQuest(String communityId, String content, String pic_ids) {
        HashMap<String, Object> map = new HashMap();
        map.put("community_id", communityId);
        map.put("content", content);
        if (pic_ids != null) {
            map.put("pic_ids", pic_ids);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addGongLveCommentQuest(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> olderResult) {
                        if (olderResult.getCode() == 0) {
                            if (olderResult != null && olderResult.getData() != null) {
                                mView.onPostOK(olderResult.getData());
                            }
                        }else if (olderResult.getCode() == 111046){
                            mView.onAuditing(olderResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        mView.onPostError();

                    }
                });
    }

    /**
     * Empty text stops here with a toast; whitespace-only text passes, since TextUtils.isEmpty
     * does not trim.
     */
    void uploadImageQuest(String communityId, String content, ArrayList<String> mSelectedImage, ReplyType replyType) {
        if (TextUtils.isEmpty(content)) {
            mContext.showToast("内容不能为空");
            return;
        }
        // With images, the post waits for the upload and is made from its success callback;
        // without images, it goes straight to the chosen endpoint with pic_ids left out.
        if (mSelectedImage!=null&&mSelectedImage.size()>0){
            OssServiceImpl ossService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
            if (ossService!=null){
                ossService.doUploadImgList(mContext, BizCodeEnum.BBS, mSelectedImage, new UploadImgListCallBack() {
                    @Override
                    public void success(Map<String, String> name_url, int statusCode) {
                        // ASK and GONGLUE have their own endpoints, and every other type,
                        // including SUBJECT, TOPIC, TUWEN and null, uses addCommentQuest.
                        if(replyType == ReplyType.ASK){
                            addAskCommentQuest(communityId,content,getImagesJosn(name_url,mSelectedImage));
                        }else if(replyType == ReplyType.GONGLUE){
                            addGongLveCommentQuest(communityId,content,getImagesJosn(name_url,mSelectedImage));
                        }else{
                            addCommentQuest(communityId,content,getImagesJosn(name_url,mSelectedImage));
                        }
                    }

                    // Only success leads to a post. fail also tells the user; both report through onPostError.
                    @Override
                    public void successData(List<String> strings) {

                    }

                    @Override
                    public void fail(List<String> strings, int statusCode) {
                        // A failed upload shows a toast and goes no further, so no post is sent.
                        mContext.showToast("图片上传失败");
                        mView.onPostError();
                    }

                    @Override
                    public void onError(Throwable throwable, int code) {
                        mView.onPostError();
                    }
                });
            }
        }else{
            if(replyType == ReplyType.ASK){
                addAskCommentQuest(communityId,content,null);
            }else if(replyType == ReplyType.GONGLUE){
                addGongLveCommentQuest(communityId,content,null);
            }else{
                addCommentQuest(communityId,content,null);
            }
        }
    }

    /**
     * Keeps the selection order: each local path's file name is looked up in the upload result
     * map, so paths ending a.jpg and b.jpg give a two-element JSON array of the values stored
     * under a.jpg and b.jpg.
     */
    private String getImagesJosn(Map<String,String> name_url,ArrayList<String> mSelectedImage){
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < mSelectedImage.size(); i++) {
            urlList.add(name_url.get(new File(mSelectedImage.get(i)).getName()));
        }
        return new Gson().toJson(urlList);
    }
}
