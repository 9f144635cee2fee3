/*
 * Binds album items into a RecyclerView in one of two card styles, chosen for the whole adapter by
 * the type string and not per item. onCreateViewHolder inflates either the large or the small
 * layout, and onBindViewHolder dispatches on the holder class it receives, so setType must come
 * before the first holders are created. Large cards size the image to nearly the full screen
 * width, load it, and asynchronously tint an overlay with a gradient built from the picture's
 * colors. Small cards use half the width and keep the source aspect ratio. Both styles rebuild
 * their tag chips on every bind and open the album detail screen on tap.
 */
package com.solletia.channel.albumfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import androidx.palette.graphics.Palette;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.albumorcase.AlbumCaseDetialActivity;
import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.List;

/**
 * Description : 频道列表适配器
 */
public class AlbumFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Only "1" selects the small layout; null or any other value gives the large one. It is read
     * only when holders are created, so changing it later leaves existing holders in their old
     * style.
     */
    private String type;

    /**
     * Returns the adapter's own list object, so changes made through it are what the adapter shows
     * once it is notified.
     */
    public List<AlbumCaseResult.AlbumItem> getList() {
        return list;
    }

    private List<AlbumCaseResult.AlbumItem> list;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * When non-empty, small cards hide the store name.
     */
    private String storeId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * The inflater is taken once from the context. The list may be null, which getItemCount treats
     * as empty.
     */
    public AlbumFragmentAdapter(Context context, List<AlbumCaseResult.AlbumItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (!"1".equals(type)) {
            View view = inflater.inflate(R.layout.album_fragment_big_item_layout, parent, false);
            holder = new BigPicViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.album_fragment_small_item_layout, parent, false);
            holder = new SmallPicViewHolder(view);
        }
        return holder;
    }


    /**
     * A holder of either class is filled only when its item is non-null. A null item leaves the
     * holder showing whatever a previous binding put there.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BigPicViewHolder) {
            final AlbumCaseResult.AlbumItem item = list.get(position);
            BigPicViewHolder myHolder = (BigPicViewHolder) holder;
            if (item != null) {
                myHolder.title.setText(item.getAlbum_name());
                myHolder.subTitle.setText(item.getStore_name());
                myHolder.tvContent.setText("共" + item.getPic_count() + "张");
                String url = item.getImg_url().getUrl();
                // Card width is the screen width minus 40dp of margins. For example, on a 1080px
                // screen at 3x density that is 1080 - 120 = 960px.
                int itemWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40);
                // Height divides the width by the width/height ratio for this category. If that
                // ratio were 1.5, a 960px card would be 640px tall.
                int itemHeight = (int) (itemWidth / ImgSizeHelper.getWidthHeightScale(item.getCate_id(), "album_list"));
                myHolder.img.getLayoutParams().width = itemWidth;
                myHolder.img.getLayoutParams().height = itemHeight;
                myHolder.vbg.getLayoutParams().width = itemWidth;
                myHolder.vbg.getLayoutParams().height = itemHeight;
                myHolder.llDesc.getLayoutParams().width = itemWidth;

                // The decode is sized to the computed card box, so Fresco requests the image at
                // the size it will be shown.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(context, myHolder.img)
                        .setUrl(url, ImgCropRuleEnum.RULE_750, itemWidth, itemHeight)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(13)//圆角
                        .builder();

                // Tint the overlay with a gradient taken from the image's dark muted color
                myHolder.vbg.setTag(R.id.vbg, item);
                FrescoLoadUtil.getInstance().loadImageBitmap(url, new FrescoBitmapCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Uri uri, Bitmap result) {
                        // Holders are recycled, so by the time the bitmap arrives this overlay may
                        // belong to another item. The tag set just before the request is compared
                        // by identity, and stale results are dropped.
                        if (myHolder.vbg.getTag(R.id.vbg) != item) {
                            return;
                        }
                        Palette palette = Palette.from(result).generate();
                        if (palette != null) {
                            // The dark muted swatch can be absent for some images, which leads to
                            // the fixed gray gradient below.
                            Palette.Swatch vibrant = palette.getDarkMutedSwatch();
                            if (vibrant != null) {
                                int rgb = vibrant.getRgb();
                                String color = ColorUtil.int2Hex(rgb);
                                color = color.substring(1,color.length());//去掉“#”
                                // The same RGB is given three ARGB alphas: FF is fully opaque, A6
                                // is 166/255 (about 65%) and 1A is 26/255 (about 10%).
                                int mColorStart = ParseUtil.parseColor("#"+"FF"+color);
                                int mColor1 = ParseUtil.parseColor("#"+"A6"+color);
                                int mColorEnd = ParseUtil.parseColor("#"+"1A"+color);
                                Log.e("zymyy", "获取颜色成功-------------->" + position+"----"+color);
                                int[] bgColors = new int[]{mColorStart, mColor1, mColorEnd};
                                // BOTTOM_TOP puts the opaque color at the bottom and fades it to
                                // about 10% at the top.
                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, bgColors);
                                gd.setCornerRadius(8f);
                                myHolder.vbg.setBackgroundDrawable(gd);
                            } else {
                                Log.e("zymyy", "获取颜色失败-------------->" + position);
                                // The fallback uses gray 333333 with the same three alphas, but
                                // runs diagonally from bottom-left to top-right.
                                int[] bgColors = new int[]{ParseUtil.parseColor("#FF"+"333333"), ParseUtil.parseColor("#A6"+"333333"), ParseUtil.parseColor("#1A"+"333333")};
                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, bgColors);
                                gd.setCornerRadius(8f);
                                myHolder.vbg.setBackgroundDrawable(gd);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Uri uri, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Uri uri) {
                    }
                });

                // Clearing first is required because a recycled holder still carries the chips of
                // its previous item, which would otherwise accumulate.
                myHolder.fTag.removeAllViews();
                myHolder.fTag.setMaxLines(1);
                if (item.getShow_store_attrs() != null && item.getShow_store_attrs().size() > 0) {
                    myHolder.fTag.setVisibility(View.VISIBLE);
                    for (int i = 0, j = item.getShow_store_attrs().size(); i < j; i++) {
                        View tagItem = LayoutInflater.from(context).inflate(R.layout.channel_album_tag_item_layout, null);
                        TextView tv = (TextView) tagItem.findViewById(R.id.tv);
                        tv.setText(item.getShow_store_attrs().get(i));
                        // Each of the first three tags gets its own background, and the fourth and
                        // any later tags all share the fourth drawable.
                        if (i==0) {
                            tv.setBackgroundResource(R.drawable.channel_album_shape_tag_bg);
                        }else if (i==1) {
                            tv.setBackgroundResource(R.drawable.channel_album_shape_tag_90_bg);
                        }else if (i==2) {
                            tv.setBackgroundResource(R.drawable.channel_album_shape_tag_80_bg);
                        }else {
                            tv.setBackgroundResource(R.drawable.channel_album_shape_tag_70_bg);
                        }
                        myHolder.fTag.addView(tagItem);
                    }
                } else {
                    myHolder.fTag.setVisibility(View.GONE);
                }

                // A new listener is attached on each bind, so the click always uses the item bound
                // last. The detail screen receives the album id as the "album_id" extra.
                myHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String album_id = item.getAlbum_id();
                        Intent intent = new Intent(context, AlbumCaseDetialActivity.class);
                        intent.putExtra("album_id", album_id);
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof SmallPicViewHolder) {
            final AlbumCaseResult.AlbumItem item = list.get(position);
            SmallPicViewHolder myHolder = (SmallPicViewHolder) holder;
            if (item != null) {
                myHolder.tvName.setText(item.getAlbum_name());
                myHolder.tvStoreName.setText(item.getStore_name());
                String url = item.getImg_url().getUrl();
                // Resizing happens only when both parsed dimensions are non-zero, which also
                // avoids dividing by a zero width. Otherwise the image keeps whatever layout size
                // it already has.
                if (ParseUtil.parseInt(item.getImg_url().getHeight()) != 0 && ParseUtil.parseInt(item.getImg_url().getWidth()) != 0) {
                    int imgWidth = ParseUtil.parseInt(item.getImg_url().getWidth());
                    int imgHeight = ParseUtil.parseInt(item.getImg_url().getHeight());
                    // The subtraction and halving are integer arithmetic before the float
                    // conversion, so an odd result is truncated. For example, (1080 - 135) / 2
                    // gives 472, not 472.5.
                    float itemWidth = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2;
                    myHolder.img.getLayoutParams().width = (int) (itemWidth);
                    // Height keeps the source aspect ratio. An 800x600 (height x width) image in a
                    // 472px column gets 800 * (472 / 600) ≈ 629px.
                    myHolder.img.getLayoutParams().height = (int) (imgHeight * ((itemWidth + 0.0f) / imgWidth));
                }
                FrescoLoaderUtils.getInstance().getFrescoBuilder(context, myHolder.img)
                        .setUrl(url, ImgCropRuleEnum.RULE_330)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{4.0f, 4.0f, 4.0f, 4.0f, 0f, 0f, 0f, 0f})//圆角
                        .builder();

                // Both null and an empty storeId count as no store, and in that case the store
                // name is shown.
                if (storeId != null && !"".equals(storeId)) {
                    myHolder.tvStoreName.setVisibility(View.GONE);
                } else {
                    myHolder.tvStoreName.setVisibility(View.VISIBLE);
                }
                myHolder.tvContent.setText(item.getPic_count() + "张");
                // As with large cards, the old chips are removed because the holder may be
                // recycled.
                myHolder.fTag.removeAllViews();
                myHolder.fTag.setMaxLines(1);
                if (item.getShow_store_attrs() != null && item.getShow_store_attrs().size() > 0) {
                    myHolder.fTag.setVisibility(View.VISIBLE);
                    List<String> showStoreList = item.getShow_store_attrs();
                    for (int i = 0; i < showStoreList.size(); i++) {
                        View tagItem = LayoutInflater.from(context).inflate(R.layout.channel_album_tag_item_small_layout, null);
                        TextView tv = (TextView) tagItem.findViewById(R.id.tv);
                        tv.setText(item.getShow_store_attrs().get(i));
                        // Small cards give every tag the same background, whatever its position.
                        tv.setBackgroundResource(R.drawable.channel_album_shape_tag_two_bg);
                        myHolder.fTag.addView(tagItem);
                    }
                } else {
                    myHolder.fTag.setVisibility(View.GONE);
                }

                myHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String album_id = item.getAlbum_id();
                        Intent intent = new Intent(context, AlbumCaseDetialActivity.class);
                        intent.putExtra("album_id", album_id);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * A null list yields zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the views of the large card layout. vbg is the overlay whose background receives the
     * palette gradient.
     */
    class BigPicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        SimpleDraweeView img;
        TextView title;//标题
        TextView subTitle;
        FlowLayout fTag;
        TextView tvContent;
        LinearLayout llDesc;
        CardView cardView;
        View vbg;

        public BigPicViewHolder(View view) {
            super(view);
            img = (SimpleDraweeView) view.findViewById(R.id.img);
            llItem = (LinearLayout) view.findViewById(R.id.llItem);
            llDesc = (LinearLayout) view.findViewById(R.id.llDesc);
            title = (TextView) view.findViewById(R.id.title);
            subTitle = (TextView) view.findViewById(R.id.subTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            cardView = (CardView) view.findViewById(R.id.cardView);
            vbg = view.findViewById(R.id.vbg);
            fTag = (FlowLayout) view.findViewById(R.id.fTag);
        }
    }

    /**
     * Caches the views of the small card layout.
     */
    class SmallPicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        SimpleDraweeView img;//首图
        TextView tvName;//标题
        TextView tvContent;
        TextView tvStoreName;
        FlowLayout fTag;
        LinearLayout llTag;

        public SmallPicViewHolder(View view) {
            super(view);
            img = (SimpleDraweeView) view.findViewById(R.id.img);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
            llItem = (LinearLayout) view.findViewById(R.id.llItem);
            fTag = (FlowLayout) view.findViewById(R.id.fTag);

        }
    }


}
