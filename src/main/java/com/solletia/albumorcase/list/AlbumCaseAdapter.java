/*
 * Binds each album item to a card in a recycler list and lays it out in one of two styles chosen
 * by the type string. Type "1" gives a compact card: its image is half of (screen width minus
 * 35dp) wide, and its tags go in a two-column grid. Any other value gives a wide card: its image
 * is screen width minus 30dp, and its tags are a row of inflated views. Image height follows the
 * item's height-to-width ratio when both values parse to non-zero; otherwise a fixed fallback is
 * used. Type and store id are read on each bind, and a tap on a card opens the detail activity
 * with the album id.
 */
package com.solletia.albumorcase.list;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.albumorcase.AlbumCaseDetialActivity;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

import java.util.List;

public class AlbumCaseAdapter extends CommonRecyclerViewAdapter<AlbumCaseResult.AlbumItem>{

    /**
     * Holds the tag adapter made in the most recent compact-style bind; each such bind replaces
     * it, so it only refers to the last bound row's grid.
     */
    private TagListAdapter adapter;
    /**
     * When non-null and non-empty, the store name line is hidden on every row, whatever the item's
     * own store name is.
     */
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public AlbumCaseAdapter(Context context) {
        super(context, R.layout.album_case_item_layout);
        // Kept apart from the base class's mContext; this one is used for resource colors and to
        // start the detail activity.
        this.context = context;
    }

    /**
     * Only the exact string "1" selects the compact style; null or any other value selects the
     * wide style.
     */
    private String type;
    public void setType(String type) {
        this.type = type;
    }
    private Context context;
    /**
     * Both style branches set the same properties (visibility, margins, text size, gravity,
     * elevation, background), so a recycled holder keeps nothing from the item it showed before.
     */
    @Override
    protected void convert(final ViewRecycleHolder holder, final AlbumCaseResult.AlbumItem item, int position) {


        TextView tvName = holder.getView(R.id.tvName);
        ImageView imgVr = holder.getView(R.id.imgvr);
        LinearLayout llOne = holder.getView(R.id.llOne);
        LinearLayout llDa = holder.getView(R.id.llDa);
        LinearLayout llXiao = holder.getView(R.id.llXiao);
        TextView tvPicContentXiao = holder.getView(R.id.tvPicContentXiao);
        RelativeLayout rlImgContent = holder.getView(R.id.rlImgContent);
        UnscrollableGridView tagList = holder.getView(R.id.tag_list);
        TextView tvStoreName = holder.getView(R.id.tvStoreName);
        LinearLayout llItem = holder.getView(R.id.llItem);
        CardView card = holder.getView(R.id.cardView);
        LinearLayout llDesc = holder.getView(R.id.llDesc);

        tvName.setText(item.getAlbum_name());
        if(item.getStore_name()!=null&&!"".equals(item.getStore_name())){
            tvStoreName.setText(item.getStore_name());
            tvStoreName.setVisibility(View.VISIBLE);
        }else{
            tvStoreName.setVisibility(View.GONE);
        }

        // Runs after the store-name check, so it overrides the VISIBLE set just above whenever a
        // store id is present.
        if(storeId!=null&&!"".equals(storeId)){
            tvStoreName.setVisibility(View.GONE);
        }

        if(item.isShow_vr()){
            imgVr.setVisibility(View.VISIBLE);
        }else{
            imgVr.setVisibility(View.GONE);
        }
        if("1".equals(type)) {
            llXiao.setVisibility(View.VISIBLE);
            llDa.setVisibility(View.GONE);
            tagList.setVerticalSpacing(0);
            llOne.setVisibility(View.GONE);
            setMargins(tvName, AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(10),0);
            setMargins(tvStoreName, AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(5),AbDisplayUtil.dip2px(10),0);
            tvName.setTextSize(13);
            tvStoreName.setTextSize(10);
            tvName.setGravity(Gravity.CENTER);
            tvStoreName.setGravity(Gravity.CENTER);
            card.setCardElevation(5);
            llDesc.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            llXiao.setVisibility(View.GONE);
            llDa.setVisibility(View.VISIBLE);
            tagList.setVerticalSpacing(8);
            llOne.setVisibility(View.VISIBLE);
            setMargins(tvName, AbDisplayUtil.dip2px(20),AbDisplayUtil.dip2px(15),AbDisplayUtil.dip2px(20),0);
            setMargins(tvStoreName, AbDisplayUtil.dip2px(20),AbDisplayUtil.dip2px(8),AbDisplayUtil.dip2px(20),0);
            tvName.setTextSize(16);
            tvStoreName.setTextSize(13);
            tvName.setGravity(Gravity.CENTER_VERTICAL);
            tvStoreName.setGravity(Gravity.CENTER_VERTICAL);
            card.setCardElevation(0);
            llDesc.setBackgroundColor(context.getResources().getColor(R.color.cl_f5f8fa));
        }

        holder.setText(R.id.tvPicContent,item.getPic_count());
        holder.setText(R.id.tvPicContentXiao,item.getPic_count());
        ImageView img = holder.getView(R.id.img);

        if (item.getImg_url() != null) {
            String url = item.getImg_url().getUrl();
            if("1".equals(type)){
                // Sizing is skipped when either parsed dimension is 0, which avoids dividing by a
                // zero width. The image then goes back to the layout's size.
                if(ParseUtil.parseInt(item.getImg_url().getHeight())!=0&&ParseUtil.parseInt(item.getImg_url().getWidth())!=0){
                    int w = ParseUtil.parseInt(item.getImg_url().getWidth());
                    int h = ParseUtil.parseInt(item.getImg_url().getHeight());
                    // Example: if the screen is 1080px and dip2px(35) is 105, pW is (1080 - 105) /
                    // 2 = 487, and a 600x900 image gets height 900 * 487 / 600 = 730 after
                    // truncation.
                    int pW = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(35))/2;
                    img.getLayoutParams().width = pW;
                    // Adding 0.0f forces float division; plain int pW / w would truncate to 0 for
                    // any image wider than pW and give a zero height.
                    img.getLayoutParams().height = (int) (h*((0.0f+pW)/w));

                }else{
                    img.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    img.getLayoutParams().height = AbDisplayUtil.dip2px(200);
                }
                // The sizes just written into the layout params are passed to the loader along
                // with the placeholder color, so the request matches the displayed size.
                GlideImageLoader.create(img).loadImage(ImgLoadHelper.loadImg(url,ImgCropRuleEnum.RULE_330), R.color.cl_eeeeee,img.getLayoutParams().width, img.getLayoutParams().height);

            }else{
                if(ParseUtil.parseInt(item.getImg_url().getHeight())!=0&&ParseUtil.parseInt(item.getImg_url().getWidth())!=0){

                    int w = ParseUtil.parseInt(item.getImg_url().getWidth());
                    int h = ParseUtil.parseInt(item.getImg_url().getHeight());
                    // Example: if dip2px(30) is 90 on a 1080px screen, pW is 990, and a 1200x800
                    // image gets height 800 * 990 / 1200 = 660.
                    int pW = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30));
                    img.getLayoutParams().width = pW;
                    img.getLayoutParams().height = (int) (h*((0.0f+pW)/w));
                }else{

                    // Only the height is set here, to screen width times 230/345, e.g. 1080 * 230
                    // / 345 = 720; the width keeps whatever the params already hold.
                    img.getLayoutParams().height = AbDisplayUtil.getScreenWidth()*230/345;
                }


                GlideImageLoader.create(img).loadImage(ImgLoadHelper.loadImg(url,ImgCropRuleEnum.RULE_690), R.color.cl_eeeeee,img.getLayoutParams().width, img.getLayoutParams().height);
            }
        }else{
            // With no image object, no load is started and the view shows just the placeholder
            // color.
            img.setImageResource(R.color.cl_eeeeee);
        }


        RecyclerView rv = holder.getView(R.id.rv);
        if("1".equals(type)){
            // The grid gets the whole tag list, but setCount caps it at four entries, which is two
            // rows of two.
            tagList.setNumColumns(2);
            tagList.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
            if(item.getShow_store_attrs()!=null&&item.getShow_store_attrs().size()>0){
                // A new adapter per bind is how a recycled grid picks up the current item's tags.
                adapter = new TagListAdapter(item.getShow_store_attrs(),type);
                tagList.setAdapter(adapter);
                if (item.getShow_store_attrs().size()>4){
                    adapter.setCount(4);
                }else{
                    adapter.setCount(item.getShow_store_attrs().size());
                }

                adapter.notifyDataSetChanged();
            }else{
                tagList.setVisibility(View.GONE);
            }

        }else{
            tagList.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);

            // Clears the tag views added by an earlier bind of this recycled row before up to four
            // new ones are added.
            llOne.removeAllViews();
            if(item.getShow_store_attrs()!=null&&item.getShow_store_attrs().size()>0){
                int size = 0;
                if(item.getShow_store_attrs().size()<=4){
                    size = item.getShow_store_attrs().size();
                }else{
                    size = 4;
                }
                for(int i = 0;i<size;i++){
                    // Inflated with a null parent, so addView gives the view default LinearLayout
                    // params instead of params from its XML root.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.album_item_one_tag,null);
                    TextView tv = view.findViewById(R.id.tv);

                    tv.setText(item.getShow_store_attrs().get(i));
                    tv.setBackgroundResource(R.drawable.album_shape_tag_bg);
                    llOne.addView(view);
                }
            }else{
                llOne.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind so the click captures this item; the album id goes to
        // the detail activity under the extra key "album_id".
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String album_id = item.getAlbum_id();
                Intent intent = new Intent(mContext, AlbumCaseDetialActivity.class);
                intent.putExtra("album_id",album_id);
                context.startActivity(intent);
            }
        });

    }
    /**
     * Margins change only when the view's params support them; otherwise nothing happens.
     * requestLayout makes the new margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    /**
     * Grid adapter whose row count comes only from setCount, not from the list size, so count must
     * not exceed tags.size(); it is 0 until setCount is called.
     */
    class TagListAdapter extends BaseAdapter{
        private List<String> tags;
        private String tagType;
        private int count;

        public void setCount(int count) {
            this.count = count;
        }

        public TagListAdapter(List<String> tags,String tagType) {
            this.tags = tags;
            this.tagType=tagType;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh view is inflated for each position and the recycled view argument is
            // ignored. Tags longer than five characters show only their first five; a null tag
            // keeps the layout's default text and background.
            view = LayoutInflater.from(mContext).inflate(R.layout.album_item_tag,null);
            TextView tv = view.findViewById(R.id.tv);
            if (tags.get(position)!=null){
                if(tags.get(position).length()>5){
                    tv.setText(tags.get(position).substring(0, 5));
                }else if(tags.get(position).length()<=5){
                    tv.setText(tags.get(position));

                }
                // In this adapter class the only construction is in the compact branch, so tagType
                // is "1" there and the two-style background is used.
                if("1".equals(tagType)){
                    tv.setBackgroundResource(R.drawable.album_shape_tag_two_bg);
                }else{
                    tv.setBackgroundResource(R.drawable.album_shape_tag_bg);
                }
            }
            return view;
        }
    }
}
