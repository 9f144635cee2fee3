/*
 * Shows album items in a RecyclerView as either small two-column cards, when type is "1", or
 * full-width big cards for any other type. onCreateViewHolder picks the card layout from type as
 * it stands at that moment. onBindViewHolder branches on the holder's class to fill the name,
 * store name, picture count, cover image, VR badge, up to four tags and a tap that opens the album
 * detail screen. The caller owns the item list, changes it in place and notifies, and sets storeId
 * and type through the setters. Big cards inflate tag views straight into a LinearLayout, while
 * small cards hand their tags to TagListAdapter inside a grid.
 */
package com.solletia.albumorcase.list;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.albumorcase.AlbumCaseDetialActivity;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * The caller's own list object, stored without copying, so items the owner adds or clears
     * appear after it calls notifyDataSetChanged.
     */
    private List<AlbumCaseResult.AlbumItem> list;
    /**
     * When non-null and non-empty, every bound card hides its store name; null or "" shows it.
     */
    private String storeId;
    /**
     * "1" selects the small card layout and the second tag background; null or any other value
     * selects the big card.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only the tag adapter from the most recent small-card bind; every such bind replaces it with
     * a new instance.
     */
    private TagListAdapter adapter;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public AlbumAdapter(Context context, List<AlbumCaseResult.AlbumItem> mList) {
        this.context = context;
        this.list = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is ignored, so the layout follows type at creation time; a holder already
        // created keeps its class and later binds through its own branch below.
        if (!"1".equals(type)) {
            View view = inflater.inflate(R.layout.album_case_big_item_layout, parent, false);
            viewHolder = new BigPicViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.album_case_small_item_layout, parent, false);
            viewHolder = new SmallPicViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class rather than by type, so a recycled holder always
        // gets the fields that its layout actually has.
        if (holder instanceof BigPicViewHolder) {
            final AlbumCaseResult.AlbumItem item = list.get(position);
            BigPicViewHolder bigPicViewHolder = (BigPicViewHolder) holder;
            if (item != null) {
                bigPicViewHolder.tvName.setText(item.getAlbum_name());
                bigPicViewHolder.tvStoreName.setText(item.getStore_name());
                // The image object is dereferenced without a check, so each item must carry one.
                String imgUrl = item.getImg_url().getUrl();
                // Width is the screen minus 30dp; for example, a 1080px screen at density 3 gives
                // 1080 - 90 = 990px.
                bigPicViewHolder.img.getLayoutParams().width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30);
                // Height divides the full screen width, not the reduced width, by the category's
                // ratio; for example, 1080 / 1.5 gives 720px.
                bigPicViewHolder.img.getLayoutParams().height = (int) (AbDisplayUtil.getScreenWidth() / ImgSizeHelper.getWidthHeightScale(item.getCate_id(), "album_list"));
                FrescoLoaderUtils.getInstance().getFrescoBuilder(context, bigPicViewHolder.img).setUrl(imgUrl, ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{4, 4, 4, 4, 0, 0, 0, 0}).builder();
                // Holders are recycled, so the previous item's tag views are removed first;
                // otherwise tags would pile up on each rebind.
                bigPicViewHolder.llOne.removeAllViews();
                if (item.getShow_store_attrs() != null && item.getShow_store_attrs().size() > 0) {
                    bigPicViewHolder.llOne.setVisibility(View.VISIBLE);
                    // At most four tags are shown: six attributes give four views, and three
                    // attributes give three.
                    int count = 4;
                    if (item.getShow_store_attrs().size() <= 4) {
                        count = item.getShow_store_attrs().size();
                    }
                    for (int i = 0; i < count; i++) {
                        // Inflating with a null parent drops the root's XML layout attributes, so
                        // the LinearLayout gives each tag its default layout params.
                        View singleView = inflater.inflate(R.layout.album_item_one_tag, null);
                        TextView tvTag = singleView.findViewById(R.id.tv);
                        tvTag.setText(item.getShow_store_attrs().get(i));
                        tvTag.setBackgroundResource(R.drawable.album_shape_tag_bg);
                        bigPicViewHolder.llOne.addView(singleView);
                    }
                } else {
                    bigPicViewHolder.llOne.setVisibility(View.GONE);
                }
                // Both branches set the visibility explicitly, because a recycled view would
                // otherwise keep the previous item's state.
                if (item.isShow_vr()) {
                    bigPicViewHolder.imgvr.setVisibility(View.VISIBLE);
                } else {
                    bigPicViewHolder.imgvr.setVisibility(View.GONE);
                }
                if (storeId != null && !"".equals(storeId)) {
                    bigPicViewHolder.tvStoreName.setVisibility(View.GONE);
                } else {
                    bigPicViewHolder.tvStoreName.setVisibility(View.VISIBLE);
                }
                bigPicViewHolder.tvPicContent.setText(item.getPic_count());
                // The listener is set again on every bind and captures this bind's final item, so
                // a tap opens the album now shown rather than an earlier one.
                bigPicViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String album_id = item.getAlbum_id();
                        //设置跳转
                        Intent intent = new Intent(context, AlbumCaseDetialActivity.class);
                        // The detail screen receives only the album id, under the key "album_id".
                        intent.putExtra("album_id", album_id);
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof SmallPicViewHolder) {
            final AlbumCaseResult.AlbumItem item = list.get(position);
            SmallPicViewHolder smallPicViewHolder = (SmallPicViewHolder) holder;
            if (item != null) {
                smallPicViewHolder.tvName.setText(item.getAlbum_name());
                smallPicViewHolder.tvStoreName.setText(item.getStore_name());
                String imgUrl = item.getImg_url().getUrl();
                // The image is resized only when both sizes parse to non-zero. Otherwise the image
                // goes back to the size it had in the inflated layout.
                if (ParseUtil.parseInt(item.getImg_url().getHeight()) != 0 && ParseUtil.parseInt(item.getImg_url().getWidth()) != 0) {
                    int width = ParseUtil.parseInt(item.getImg_url().getWidth());
                    int height = ParseUtil.parseInt(item.getImg_url().getHeight());
                    // Half of the screen minus 45dp; the division is on ints, so 1080 - 135 = 945
                    // gives 472, not 472.5.
                    float picWidth = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2;
                    smallPicViewHolder.img.getLayoutParams().width = (int) picWidth;
                    // Height keeps the source aspect ratio: a 600x800 source at width 472 gives
                    // 800 * (472 / 600.0) = 629.33, which truncates to 629.
                    smallPicViewHolder.img.getLayoutParams().height = (int) (height * ((picWidth + 0.0f) / width));
                } else {
                    // These are the XML sizes captured when the holder was created, so a recycled
                    // holder does not keep the previous item's computed size.
                    smallPicViewHolder.img.getLayoutParams().width = smallPicViewHolder.defaultImgWidth;
                    smallPicViewHolder.img.getLayoutParams().height = smallPicViewHolder.defaultImgHeight;
                }

                FrescoLoaderUtils.getInstance().getFrescoBuilder(context, smallPicViewHolder.img).setUrl(imgUrl, ImgCropRuleEnum.RULE_330)
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{4, 4, 4, 4, 0, 0, 0, 0}).builder();

                if (item.isShow_vr()) {
                    smallPicViewHolder.imgvr.setVisibility(View.VISIBLE);
                } else {
                    smallPicViewHolder.imgvr.setVisibility(View.GONE);
                }
                if (storeId != null && !"".equals(storeId)) {
                    smallPicViewHolder.tvStoreName.setVisibility(View.GONE);
                } else {
                    smallPicViewHolder.tvStoreName.setVisibility(View.VISIBLE);
                }
                smallPicViewHolder.tvPicContent.setText(item.getPic_count());
                // Tags are laid out two per row, so four tags take two rows.
                smallPicViewHolder.tagList.setNumColumns(2);
                smallPicViewHolder.tagList.setVisibility(View.VISIBLE);
                if (item.getShow_store_attrs() != null && item.getShow_store_attrs().size() > 0) {
                    smallPicViewHolder.tagList.setVisibility(View.VISIBLE);
                    // A fresh adapter wraps this item's tags and the current type, so the tag
                    // background follows the list mode.
                    adapter = new TagListAdapter(item.getShow_store_attrs(), type);
                    smallPicViewHolder.tagList.setAdapter(adapter);
                    // Tags are capped at four, as on big cards; TagListAdapter shows nothing until
                    // its count is set.
                    if (item.getShow_store_attrs().size() > 4) {
                        adapter.setCount(4);
                    } else {
                        adapter.setCount(item.getShow_store_attrs().size());
                    }
                    // The count is set after setAdapter, so this makes the grid read the new count
                    // instead of the initial zero.
                    adapter.notifyDataSetChanged();
                } else {
                    smallPicViewHolder.tagList.setVisibility(View.GONE);
                }
                smallPicViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String album_id = item.getAlbum_id();
                        //设置跳转
                        Intent intent = new Intent(context, AlbumCaseDetialActivity.class);
                        intent.putExtra("album_id", album_id);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, not as an error.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds the view lookups for the big card so that binding does not search the view tree again.
     */
    class BigPicViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView img;
        TextView tvName;
        TextView tvStoreName;
        TextView tvPicContent;
        LinearLayout llOne;
        LinearLayout llItem;
        ImageView imgvr;

        public BigPicViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgvr = view.findViewById(R.id.imgvr);
            tvName = view.findViewById(R.id.tvName);
            tvStoreName = view.findViewById(R.id.tvStoreName);
            tvPicContent = view.findViewById(R.id.tvPicContent);
            llOne = view.findViewById(R.id.llOne);
            llItem = view.findViewById(R.id.llItem);

        }
    }

    class SmallPicViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView img;
        TextView tvName;
        TextView tvStoreName;
        TextView tvPicContent;
        UnscrollableGridView tagList;
        LinearLayout llItem;
        ImageView imgvr;
        /**
         * The image size from the inflated layout, used to restore the image when the data gives
         * no usable dimensions.
         */
        int defaultImgWidth;
        int defaultImgHeight;


        public SmallPicViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgvr = view.findViewById(R.id.imgvr);
            tvName = view.findViewById(R.id.tvName);
            tvStoreName = view.findViewById(R.id.tvStoreName);
            tvPicContent = view.findViewById(R.id.tvPicContent);
            tagList = view.findViewById(R.id.tag_list);
            llItem = view.findViewById(R.id.llItem);
            // Read here, before any bind has overwritten the layout params; read later, they would
            // hold the last item's size.
            defaultImgWidth = img.getLayoutParams().width;
            defaultImgHeight = img.getLayoutParams().height;
        }
    }

    /**
     * Serves tag views to the small card's grid. getCount returns the count set from outside, not
     * the size of tags, so that count must not exceed the number of tags or getView indexes past
     * the end.
     */
    class TagListAdapter extends BaseAdapter {

        private List<String> tags;
        private String tagType;
        private int count;

        public void setCount(int count) {
            this.count = count;
        }

        public TagListAdapter(List<String> tags, String tagType) {
            this.tags = tags;
            this.tagType = tagType;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the tag text.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so a new view is inflated on every call.
            View singleView = inflater.inflate(R.layout.album_item_tag, null);
            TextView tvTag = singleView.findViewById(R.id.tv);
            // A null tag leaves the freshly inflated view untouched, with the text and background
            // from its layout.
            if (tags.get(position) != null) {
                // Tags longer than five chars are cut, so "abcdefg" shows "abcde"; the cut counts
                // UTF-16 units.
                if (tags.get(position).length() > 5) {
                    tvTag.setText(tags.get(position).substring(0, 5));
                } else {
                    tvTag.setText(tags.get(position));
                }
                // Type "1", the small-card mode, uses the second tag background.
                if ("1".equals(tagType)) {
                    tvTag.setBackgroundResource(R.drawable.album_shape_tag_two_bg);
                } else {
                    tvTag.setBackgroundResource(R.drawable.album_shape_tag_bg);
                }
            }
            return singleView;
        }
    }
}
