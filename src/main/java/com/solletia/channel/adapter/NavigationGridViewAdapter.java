/*
 * Shows one page of a paged navigation grid. The full entry list is shared by every page's
 * adapter, and mIndex and mPagerSize pick the slice for this page. Positions within the page are
 * shifted by mIndex * mPagerSize to reach the entry. Each cell is a square icon loaded with Glide
 * and a title. A tap opens the entry's link.
 */
package com.solletia.channel.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

import java.util.List;

public class NavigationGridViewAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<DataListVo> listData;
    private BaseActivity context;
    /**
     * Zero-based page number; each page's adapter gets its own value over the same list.
     */
    private int mIndex;
    /**
     * Number of cells a full page holds.
     */
    private int mPagerSize;


    public NavigationGridViewAdapter(List<DataListVo> listData, BaseActivity context, int index, int pagerSize) {
        this.listData = listData;
        this.context = context;
        mIndex = index;
        mPagerSize = pagerSize;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With 13 entries and pages of 8: page 0 has 13 > 8, so it shows 8; page 1 has 13 > 16
        // false, so it shows 13 - 8 = 5.
        return listData.size() > (mIndex + 1) * mPagerSize ? mPagerSize : (listData.size() - mIndex * mPagerSize);
    }

    @Override
    public Object getItem(int position) {
        // Position 2 on page 1 with pages of 8 maps to entry 2 + 8 = 10.
        return listData.get(position + mIndex * mPagerSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's index in the full list, so it is unique across pages.
        return position + mIndex * mPagerSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Inflating against the parent without attaching lets the grid's layout params apply to
        // the cell.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.navigation_gridview_item, parent, false);
            holder.givNav = (ImageView) convertView.findViewById(R.id.giv_nav);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.home_item_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final int index = position + mIndex * mPagerSize;
        final DataListVo dataListVo = listData.get(index);
        // A null entry skips the whole bind, so a reused cell keeps whatever it showed before.
        if (dataListVo != null) {
            ViewGroup.LayoutParams layoutParams = holder.givNav.getLayoutParams();
            int width = AbDisplayUtil.getScreenWidth();
            // The icon is square at 45/375 of the screen width: 1080 * 45 / 375 = 129 pixels after
            // integer division.
            int imageWidth = width * 45 / 375;
            layoutParams.width = imageWidth;
            layoutParams.height = layoutParams.width;
            holder.givNav.setLayoutParams(layoutParams);
            String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_240);
            // The placeholder colour is passed to the loader together with the cropped URL.
            GlideImageLoader.create(holder.givNav).loadImage(imgUrl, R.color.service_cl_eeeeee);
            String titles = dataListVo.getTitle();
            if (!TextUtils.isEmpty(titles)) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(titles);
            } else {
                // INVISIBLE keeps the title's height, so cells with and without titles line up.
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            // Unlike the other adapters, the click only opens the link and records no tracking
            // position.
            AbViewUtils.setOnclickLis(convertView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CiwHelper.startActivity(context, dataListVo.getLink());
                }
            });
        }

        return convertView;

    }

    class ViewHolder {
        private ImageView givNav;
        private TextView tvTitle;

    }

}
