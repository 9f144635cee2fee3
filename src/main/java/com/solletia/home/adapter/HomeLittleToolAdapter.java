/*
 * Fills a list or grid widget with tool entries, each with an icon, a name and an optional text
 * badge. Inflated rows are reused through a holder stored as the view's tag. Tapping an entry
 * reports a click with the block name and opens its link.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 小工具
 */
public class HomeLittleToolAdapter extends BaseAdapter {
    /**
     * Must be a BaseActivity, since the click handler casts it to open links.
     */
    private Context context;
    /**
     * The caller's list itself, not a copy; changes to it show after notifyDataSetChanged.
     */
    private List<DataListVo> lists;

    private String mBlockName;

    public HomeLittleToolAdapter(Context context, List<DataListVo> list, String block_name) {
        this.lists = list;
        this.context = context;
        this.mBlockName = block_name;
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
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and its views looked up; a reused row brings its holder
        // from the tag.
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
        final DataListVo vo = lists.get(position);
        // Only an exact empty string clears the name; any other value, null included, is passed to
        // setText as it is.
        if (!"".equals(vo.getTitle())) {
            holder.name.setText(vo.getTitle());
        } else {
            holder.name.setText("");
        }
        // The icon field holds badge text; an exactly empty value hides the badge with GONE.
        if (!"".equals(vo.getIcon())) {
            holder.tag.setText(vo.getIcon());
            holder.tag.setVisibility(View.VISIBLE);
        } else {
            holder.tag.setVisibility(View.GONE);
        }

        // No crop rule is passed, so the URL goes to the loader without one.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.img).setUrl(lists.get(position).getImg_url(), null).builder();
        //点击跳转并埋点
        AbViewUtils.setOnclickLis(holder.layout, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", vo.getLink());//跳转链接
            map.put("blockName", mBlockName);//区块名称
            map.put("itemName", vo.getTitle());//位置名称
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, vo.getPosition_id());
            CiwHelper.startActivity((BaseActivity) context, vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return convertView;
    }

    class ViewHolder {
        public TextView name;
        public TextView tag;
        public SimpleDraweeView img;
        public RelativeLayout layout;
    }
}
