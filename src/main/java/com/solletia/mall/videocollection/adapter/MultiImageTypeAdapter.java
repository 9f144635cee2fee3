/*
 * Row delegate for posts without a video that carry two or more images. It fills the shared row
 * views through the parent adapter, then lays the images out in a nested, non-scrolling grid of
 * square cells. Tapping a cell records an analytics event with the image's 1-based index and the
 * store id. It then builds a Diooto preview config over all the images, starting at that cell, and
 * hands the config to the album service when one is registered.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.mall.R;
import com.solletia.mall.videocollection.vo.VideoCollectionVo.VideoCollectionItemVo;

import java.util.HashMap;

import net.moyokoo.diooto.Diooto;

public class MultiImageTypeAdapter implements ItemViewDelegate<VideoCollectionItemVo> {

    private Context mContext;
    /**
     * Parent adapter that supplies setCommonView, which fills the views every row type shares.
     */
    private VideoCollectionAdapter mVideoCollectionAdapter;

    public MultiImageTypeAdapter(Context context,VideoCollectionAdapter videoCollectionAdapter) {
        this.mContext = context;
        this.mVideoCollectionAdapter=videoCollectionAdapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mall_adapter_multi_image_type_item;
    }

    @Override
    public boolean isForViewType(VideoCollectionItemVo item, int position) {
        // Matches only non-null, non-video items with more than one image. Items with one or no
        // images go to SingleImageTypeAdapter and video items go to VideoTypeAdapter, so the three
        // delegates never overlap.
        return item!=null&&!item.isHas_video()&& AbPreconditions.checkNotEmptyList(item.getImgs())&&item.getImgs().size()>1;
    }

    @Override
    public void convert(ViewRecycleHolder holder, VideoCollectionItemVo item, int position) {
        mVideoCollectionAdapter.setCommonView(holder,item,position);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        int columnCount= 2;
         // Two images give a 2-column grid; three or more give 3 columns, so 4 images fill a
         // 3-column grid as 3 + 1.
         if(item.getImgs().size()>2){
             columnCount= 3;
         }
        // A new ImageAdapter is created on every bind, because its cell width depends on this
        // item's column count.
        ImageAdapter imageAdapter = new ImageAdapter(mContext, columnCount);
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView).setGridLayoutNoScroll(columnCount).bindAdapter(imageAdapter, true);
        imageAdapter.replaceAll(item.getImgs());
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                HashMap<String, String> objectMap = new HashMap<>();
                // Here position is the tapped cell in the nested grid, not the row position, and
                // the label counts from 1: the third image gives 第3张图片.
                objectMap.put("itemName","第"+(position+1)+"张图片");
                objectMap.put("industryId","1080");
                objectMap.put("storeId",item.getStore_id()+"");
                AnalysisUtils.getInstance().setBuryingPoint(vh.itemView,"cms",objectMap);
                Diooto diooto = new Diooto(mContext)
                        .urls(item.getImgs())
                        .isAnim(true)
                        .position(position)
                        .views(item.getImgs().size(), vh.itemView)
                        .loadPhotoBeforeShowBigImage((imageView, position1) -> {
                            // Each preview page loads the URL at its own index.
                            imageView.displayImage(item.getImgs().get(position1));
                        })
                        .start();
                ComponentManager instance = ComponentManager.getInstance();
                // The config is handed on only when ComponentManager has an AlbumService
                // registered under the class's simple name.
                if(instance.getService(AlbumService.class.getSimpleName())!=null){
                    AlbumService imageService = ((AlbumService) instance.getService(AlbumService.class.getSimpleName()));
                    imageService.startNormalImageActivity(mContext,diooto.getConfig());
                }
            }
        });
    }
}
