/*
 * Implements the editor presenter over BbsEditActivity, which serves both as the EditbbsView
 * receiving results and as the activity used for toasts, request dialogs and lifecycle binding.
 * start stores community_id and, when it is non-empty, fetches the existing post; doPostRequest
 * later uses the same id to choose the update call over the create call. doPush runs its checks in
 * a fixed order and shows the toast of the first one that fails, so only a post that passes every
 * check reaches doPostRequest. loadImg uploads images through the OSS service found by ARouter and
 * relays the outcome to the view.
 */
package com.solletia.bbs.edit.editactivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.vo.CatesBean;
import com.solletia.bbs.edit.vo.EditBean;
import com.solletia.bbs.edit.vo.EditMap;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.bbs.edit.vo.ForumCateResult;
import com.solletia.bbs.edit.vo.InfoItemResult;
import com.solletia.bbs.edit.vo.PushBbsResult;
import com.solletia.bbs.topic.PointHintToast;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.lib.oss.service.OssServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EditbbsPresenterimpl implements EditbbsPresenter {

    private EditbbsView mView;//实现ui回调
    private BbsEditActivity mBaseActivity;

    private String community_id;//当前编辑的话题id
    private AlbumService albumService;

    /**
     * Both fields point to the same activity object.
     */
    public EditbbsPresenterimpl(BbsEditActivity view) {
        mView = view;
        mBaseActivity = view;
    }


    @Override
    public void start(String community_id) {
        // Stored even when empty; doPostRequest checks it again to decide between create and
        // update.
        this.community_id=community_id;
        if (community_id != null && !"".equals(community_id)) {
            getBbsInfo(community_id);
        }
    }

    @Override
    public void doPush(String type, String is_draft, String topic, List<EditBean> content, ForumCateResult model, List<CatesBean> cates, EventStoreResult store, EditMap editMap) {
        // Checks run in order: title at least 5 characters, text total between 5 and 10000, a
        // forum with a non-empty id, at most 99 images, and a store for type "4". A 4-character
        // title stops at the first toast whatever the other fields hold.
        if("".equals(topic)||topic.length()<5){
            mBaseActivity.showToast("标题应为5～38个字");
        }else {
            // Counts text the same way as the adapter's checkList, so the publish check here
            // agrees with the one shown while editing.
            if(getEditlenth(content)<5){
                mBaseActivity.showToast("内容不能少于5个字");
            }else if(getEditlenth(content)>10000){
                mBaseActivity.showToast("内容不能多于1万字");
            }else {
                if(model==null||"".equals(model.getForum_id())){
                    mBaseActivity.showToast("请选择发布分类");
                }else{
                    if(getEditImgCount(content)>99){
                        mBaseActivity.showToast("最多添加99张图片哦");
                    }else {
                        if("4".equals(type)&&store==null){
                            mBaseActivity.showToast("请选择商家");
                        }else{
                            doPostRequest(type, is_draft, topic, content, model.getForum_id(), cates, store, editMap);
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取内容中文字数量
     * @param content
     * @return
     */
    private  int getEditlenth(List<EditBean> content){
        // Adds the lengths of type-1 blocks with non-null content; images and store blocks add
        // nothing.
        int editnumber=0;
        for(EditBean model:content){
            if(model.getType()==1&&model.getContent()!=null){
                editnumber=editnumber+model.getContent().length();
            }
        }
        return editnumber;
    }

    /**
     * 获取图片数量
     * @param content
     * @return
     */
    private  int getEditImgCount(List<EditBean> content){
        // Counts type-2 blocks; 100 image blocks exceed the limit of 99 checked in doPush.
        int editnumber=0;
        for(EditBean model:content){
            if(model.getType()==2){
                editnumber=editnumber+1;
            }
        }
        return editnumber;
    }

    @Override
    public void getBbsInfo(String community_id) {
        doInfoRequest(community_id);
    }

    @Override
    public void checkData(String topic, List<EditBean> content) {
        // A non-empty title alone brings up the save dialog; otherwise any non-empty text block
        // does, and only when none exists does the screen close without asking. Image blocks alone
        // never prompt.
        if(!"".equals(topic)){
            mView.showSaveDialog();
        }else{
            for(EditBean model:content) {
                if (model.getContent() != null && model.getType() == 1) {
                    if (model.getContent().length() > 0) {
                        mView.showSaveDialog();
                        return;
                    }
                }
            }
            mBaseActivity.finish();
        }
    }

    @Override
    public void loadImg(ArrayList<String> list) {

        // The service is looked up by its ARouter path and cast; if navigation returns null,
        // nothing is uploaded and no view callback fires.
        OssServiceImpl albumService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
        if (null != albumService) {
            albumService.doUploadImgList(mBaseActivity, BizCodeEnum.BBS, list, new UploadImgListCallBack() {
                @Override
                public void success(Map<String, String> pathMap, int position) {
                    // Each successful upload hands its path map to the view.
                    mView.doLoadSuccess(pathMap);
                    pathMap.get("");
                }

                @Override
                public void successData(List<String> list) {

                }

                @Override
                public void fail(List<String> list, int position) {
                    mView.doLoadFaile();
                }

                @Override
                public void onError(Throwable throwable, int position) {

                }
            });
        }


    }

    /**
     * 发布话题
     */
    private void doPostRequest(String type,String is_draft,String topic ,List<EditBean> content,String forum_id,List<CatesBean> cates,EventStoreResult store,EditMap editMap) {
        // Common fields: forum id, title, the whole block list serialized as JSON, post type and
        // draft flag.
        HashMap<String, Object> j = new HashMap<>();
        j.put("forum_id",forum_id);//版区id
        j.put("community_title",topic);//话题
        Gson gson = new Gson();
        j.put("content", gson.toJson(content));

        j.put("type", type);//类型
        j.put("is_draft",is_draft);//是否草稿

        // One or two categories give a JSON array of their ids; any other count sends an empty
        // array.
        if(cates!=null&&cates.size()>0){
            String[] recomitems = new String[0];
            if(cates.size()==1){
                recomitems = new String[]{cates.get(0).getCate_id()};
            }else if(cates.size()==2){
                recomitems = new String[]{cates.get(0).getCate_id(),cates.get(1).getCate_id()};
            }
            //小分类id
            j.put("fcate_id", gson.toJson(recomitems));
        }
        // Store fields are added only for type "4" posts that have a store.
        if("4".equals(type)&&store!=null){
            j.put("order_img",gson.toJson(store.getOrder_img()));//体验商家订单图片
            j.put("order_money", store.getOrder_money());//体验商家费用
            j.put("store_id", store.getStore_id());//体验商家id
        }
        if(editMap!=null){
            j.put("related_id", editMap.getRelated_id());
            j.put("related_type", editMap.getRelated_type());
        }

        Observable observable;

        // A non-empty community_id means an existing post is being edited: the id is added and the
        // update endpoint is used; otherwise a new post is created.
        if(this.community_id!=null&&!"".equals(community_id)) {
            j.put("community_id", this.community_id);
            observable = ApiManager.getInstance().getPutBbs(j).doOnSubscribe(mBaseActivity);
        }else {
            observable = ApiManager.getInstance().getPushBbs(j).doOnSubscribe(mBaseActivity);
        }
        AbRxJavaUtils.toSubscribe(observable, mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<PushBbsResult>(mBaseActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<PushBbsResult> response) {
                // A draft save closes the editor; a published post reaches doPushSuccess only when
                // the response carries a non-empty id. The points toast is handled separately and
                // needs both score number and tip.
                if(is_draft.equals("1")) {
                    mBaseActivity.finish();
                }else if(response.getData()!=null&&response.getData().getCommunity_id()!=null&&!"".equals(response.getData().getCommunity_id())){
                    mView.doPushSuccess(response.getData().getCommunity_id());
                }
                if (response != null && response.getData() != null && response.getData().getScore() != null &&
                        response.getData().getScore().getScore_num() != null && response.getData().getScore().getScore_tip() != null) {
                    PointHintToast.show(mBaseActivity, response.getData().getScore().getScore_num(), response.getData().getScore().getScore_tip());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super runs NetSubscriber's own error handling before the view is told of the
                // failure.
                super.onError(e);
                mView.doPushFaile();
            }
        });
    }

    /**
     * 获取话题详情
     * @param community_id
     */
    private void doInfoRequest(String community_id){
            // Fetches the existing post by id and passes the response data to getInfoSuccess.
            HashMap<String, Object> j = new HashMap<>();
            j.put("community_id", community_id);
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getInfoBbsItem(j).doOnSubscribe(mBaseActivity),
                    mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<InfoItemResult>(mBaseActivity.getRequestDialog()) {
                @Override
                public void onNext(HttpResult<InfoItemResult> response) {
                    mView.getInfoSuccess(response.getData());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.getInfoFaile();
                }
            });
    }

}
