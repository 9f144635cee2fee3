/*
 * Row delegate for posts that carry a video. After the parent adapter fills the shared row views,
 * it loads the post's video URL and cover image into the row's player without auto-start. It sends
 * an analytics event with the store id when the player calls its non-auto-play callback.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.videocollection.vo.VideoCollectionVo.VideoCollectionItemVo;
import com.solletia.video.JZDataSource;

import java.util.HashMap;

public class VideoTypeAdapter implements ItemViewDelegate<VideoCollectionItemVo> {
    private Context mContext;
    private VideoCollectionAdapter mVideoCollectionAdapter;

    public VideoTypeAdapter(Context context,VideoCollectionAdapter videoCollectionAdapter) {
      this.mContext=context;
        this.mVideoCollectionAdapter=videoCollectionAdapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mall_adapter_video_type_item;
    }

    @Override
    public boolean isForViewType(VideoCollectionItemVo item, int position) {
        // Takes every non-null item flagged has_video, even when its video object is null; convert
        // handles that case.
        return item!=null&&item.isHas_video();
    }

    @Override
    public void convert(ViewRecycleHolder holder, VideoCollectionItemVo item, int position) {
        mVideoCollectionAdapter.setCommonView(holder,item,position);
        CustomVideoView videoView = holder.getView(R.id.video_view);
        if(item.getVideo()!=null){
            JZDataSource jzDataSource = new JZDataSource(item.getVideo().getVideo_url(), "");
            // Setting the source on every bind points a recycled player at this item.
            videoView.setUp(jzDataSource,0,false);
            videoView.thumbImageView.setImageURI(item.getVideo().getCover_img());
        }else{
            // Without a video object the player gets an empty source and the cover is cleared, so
            // a recycled row does not keep the previous item's video or thumbnail.
            videoView.setUp(new JZDataSource("", ""),0,false);
            videoView.thumbImageView.setImageURI((String) null);
        }
        videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
            @Override
            public void onNonAutoPlay(CustomVideoView videoView) {
                HashMap<String, String> objectMap = new HashMap<>();
                objectMap.put("itemName","视频播放");
                objectMap.put("industryId","1080");
                objectMap.put("storeId",item.getStore_id()+"");
                // Posted without a view, unlike the click events in the sibling delegates, which
                // attach to the tapped view.
                AnalysisUtils.getInstance().postBuryingPoint("cms",objectMap);
            }
        });
    }
}
