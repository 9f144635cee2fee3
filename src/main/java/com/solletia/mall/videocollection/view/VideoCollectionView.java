/*
 * Callbacks the presenter calls with response data; positions and page numbers come back
 * unchanged, and doSaveFinish reports 0 after a save that returned data and 1 after an error.
 */
package com.solletia.mall.videocollection.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.videocollection.vo.StoreDynamicSupportVo;
import com.solletia.mall.videocollection.vo.VideoCollectionTopTagVo;
import com.solletia.mall.videocollection.vo.VideoCollectionVo;

public interface VideoCollectionView extends IRequestDialogHandler {

    void getTopTag(VideoCollectionTopTagVo bean);

    void getVideoList(VideoCollectionVo bean, int pageNum);

    void doSupportSuccess(StoreDynamicSupportVo data, int position);

    void doSaveFinish(int result, int position);
}
