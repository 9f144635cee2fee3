/*
 * Binds each DressChannelVo.DataVo into a media card with a Fresco cover and a title. A show_icon
 * value that parses to 1 marks the item as a video: a play icon shows, and tapping the cover plays
 * movie_src full screen. Any other value marks a picture, and tapping the cover opens the image
 * through Diooto and the AlbumService. Tapping the title opens clink instead. One
 * BusinessMapBuilder per bind feeds exposure and both tap reports, and each report rewrites its
 * link first. Floor, block id, base count and tracker page come from setters and must be set
 * before binding.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.video.JZDataSource;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class DressVideoAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo> implements ITracker {

    /**
     * Added to the bind position to give the reported item index. It stays 0 unless setBaseCount
     * is called.
     */
    private int baseCount;
    private int floor;
    private ITrackerPage mITrackerPage;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    private String blockId;

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * The industry category id given here is reported as the industry id for every card.
     */
    public DressVideoAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_item_dress_video);
        mIndustryCateId = industryCateId;
    }

    private long mIndustryCateId;

    @Override
    protected void convert(ViewRecycleHolder holder, final DressChannelVo.DataVo channelVo, final int i) {
        // The cast requires rl_video to carry GridLayoutManager.LayoutParams. Two cards share the
        // width returned by getDisplayWidth(42), and the cover keeps a 167:94 ratio. For example,
        // a half-width of 334 px gives a cover height of 188 px.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.getView(R.id.rl_video).getLayoutParams();
        layoutParams.width = (int) (AbDisplayUtil.getDisplayWidth(42) / 2f);
        holder.getView(R.id.sdv_video).getLayoutParams().height = (int) (layoutParams.width * 94 / 167f);
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_video))
                .setUrl(channelVo.getImg(), null)
                .setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // ParseUtil.parseInt reads show_icon. Only a result of exactly 1 counts as a video, so any
        // other value is handled as a picture.
        if (ParseUtil.parseInt(channelVo.getShow_icon()) == 1) {
            holder.setVisible(R.id.iv_video, true);
        } else {
            holder.setVisible(R.id.iv_video, false);
        }
        // The builder is kept, not just its map, because the later taps change its link and call
        // create again.
        final BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                .setFloor(String.valueOf(floor))
                .setBlockName("视频直击")
                .setBlockId(blockId)
                .setItemIndex(String.valueOf(baseCount + i))
                .setItemName(channelVo.getName())
                .setIndustryId(String.valueOf(mIndustryCateId));
        // For exposure, the link is movie_src for videos and img for pictures, matching what a
        // cover tap opens.
        if (ParseUtil.parseInt(channelVo.getShow_icon()) == 1) {
            businessMapBuilder.setLink(channelVo.getMovie_src());
        } else {
            businessMapBuilder.setLink(channelVo.getImg());
        }
        // The exposure key is the raw position, while the reported item index carries the
        // baseCount offset.
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", businessMapBuilder.create(), String.valueOf(i));
        holder.setText(R.id.tv_title, AbStringUtils.nullOrString(channelVo.getName()));
        // The title listener may have left the shared builder's link set to clink. The cover tap
        // therefore resets the link from show_icon before it reports.
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_video), view -> {
            trackTap(mITrackerPage, "industry_page_element_click", businessMapBuilder.setLink(ParseUtil.parseInt(channelVo.getShow_icon()) == 1 ? channelVo.getMovie_src() : channelVo.getImg()).create());
            if (ParseUtil.parseInt(channelVo.getShow_icon()) == 1) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                // JZDataSource gets a one-entry map holding movie_src, and JzvdStd starts full
                // screen in normal orientation.
                linkedHashMap.put("", channelVo.getMovie_src());
                JzvdStd.startFullscreen(mContext, JzvdStd.class, new JZDataSource(linkedHashMap), Jzvd.NORMAL_ORIENTATION);
            }else{
                List<String> urls = new ArrayList<String>();
                urls.add(channelVo.getImg());
                // Diooto is set up with the single image URL at index 0 and told to show that URL
                // before the large view. Its config is then handed to the image activity.
                Diooto diooto = new Diooto(mContext)
                        .isAnim(true)
                        .urlsBindView(urls, null)
                        .position(0)
                        .loadPhotoBeforeShowBigImage((imageView, position) -> imageView.displayImage(channelVo.getImg()))
                        .start();
                // The AlbumService is looked up by its simple class name through ComponentManager,
                // and it starts the image viewer with the Diooto config.
                AlbumService service = (AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
                service.startNormalImageActivity(mContext, diooto.getConfig());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AbViewUtils.setOnclickLis(holder.getView(R.id.tv_title), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title tap sets the link to clink on the shared builder before reporting.
                // That is why the cover tap must reset the link itself.
                trackTap(mITrackerPage, "industry_page_element_click", businessMapBuilder.setLink(channelVo.getClink()).create());
                CiwHelper.startActivity(channelVo.getClink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
