/*
 * Supplies a grid or list of small tool entries. Each entry is a row with a title, an optional tag
 * label, an image loaded through Fresco and a click that records a tracking position and opens the
 * entry's link. Row views are reused through a ViewHolder stored as the view's tag. Because the
 * adapter keeps the caller's list by reference, count and items follow that list as it stands.
 */
package com.solletia.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.tracker.utils.TrackerUtils;

import java.util.List;

public class HomeLittleToolAdapter extends BaseAdapter {

    private List<DataListVo> lists;
    private Context context;

    public HomeLittleToolAdapter(Context context, List<DataListVo> nList) {
        this.lists = nList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The first use inflates the layout and caches its child views in a holder. Later calls
        // reuse the convertView and its holder, so no lookups are repeated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.littlex_layout_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.tag = (TextView) convertView.findViewById(R.id.tag);
            holder.img = (SimpleDraweeView) convertView.findViewById(R.id.img);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DataListVo dataListVo = lists.get(position);

        // Only an exactly empty title takes the else branch; both branches set the name text, so a
        // reused row never keeps an old title.
        if (!"".equals(dataListVo.getTitle()))
            holder.name.setText(dataListVo.getTitle());
        else
            holder.name.setText("");
        // The icon field is shown as text. An exactly empty value hides it with GONE, so the label
        // takes no space.
        if (!"".equals(dataListVo.getIcon())) {
            holder.tag.setText(dataListVo.getIcon());
            holder.tag.setVisibility(View.VISIBLE);
        } else {
            holder.tag.setVisibility(View.GONE);
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(context, holder.img).setUrl(lists.get(position).getImg_url(), null).builder();

        //点击事件
        AbViewUtils.setOnclickLis(holder.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(holder.layout, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                // The context given to the constructor must be a BaseActivity, or this cast fails
                // on click.
                CiwHelper.startActivity((BaseActivity) context, dataListVo.getLink());


            }
        });

        return convertView;
    }

    /**
     * Caches one row's child views so that getView looks them up only when it inflates.
     */
    class ViewHolder {
        public TextView name;
        public TextView tag;
        public SimpleDraweeView img;
        public RelativeLayout layout;
    }


}
