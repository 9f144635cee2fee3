/*
 * Adapts a list of home-page sections for a ListView, drawing each row as a header (title,
 * subtitle, optional "more" link) above a nested RecyclerView of that section's entries. getView
 * inflates a row only when no recycled view is offered, caches its children in a ViewHolder stored
 * as the view's tag, then rebinds every field from the section at that position. The list passed
 * to the constructor is read directly on each call, so changes to it show only after the adapter
 * is notified.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.helper.CiwHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class StrategyHomeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Sections shown one per row; a null list yields zero rows.
     */
    private List<GongLveHomeResult.GLItem> lists;
    private GLSectionAdapter adapter;
    private Context context;
    private List<GongLveHomeResult.GLData> data;

    public StrategyHomeAdapter(Context context, List<GongLveHomeResult.GLItem> lists) {
        inflater = LayoutInflater.from(context);
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The nested RecyclerView keeps a fixed size and has nested scrolling disabled so vertical
        // gestures go to the outer list.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bbs_gl_home_item_layout, viewGroup, false);
            holder.rcl = convertView.findViewById(R.id.rcl);
            holder.llItem = convertView.findViewById(R.id.ll_item);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle);
            holder.tvMore = convertView.findViewById(R.id.tvMore);
            holder.ivMore = convertView.findViewById(R.id.iv_more);
            holder.tvDesc = convertView.findViewById(R.id.tvDesc);
            holder.vFoot = convertView.findViewById(R.id.vFoot);
            holder.rcl.setHasFixedSize(true);
            holder.rcl.setNestedScrollingEnabled(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalHolder = holder;
        // Padding is reset on every bind because a recycled view may carry the other value: the
        // first row gets 24dp of top space, later rows 40dp, each converted to pixels.
        if (position == 0) {
            convertView.setPadding(0, AbDisplayUtil.dip2px(24), 0, 0);
        } else {
            convertView.setPadding(0, AbDisplayUtil.dip2px(40), 0, 0);
        }

        // For a null section nothing is rebound, so the view's children keep whatever they last
        // showed.
        if (lists.get(position) != null) {
            // Only the final row shows the footer; with three sections that is position 2.
            if (lists.size() - 1 == position) {
                finalHolder.vFoot.setVisibility(View.VISIBLE);
            } else {
                finalHolder.vFoot.setVisibility(View.GONE);
            }
            finalHolder.tvTitle.setText(lists.get(position).getSection_name());
            finalHolder.tvDesc.setText(lists.get(position).getSection_subname());

            // Stays empty when the section has no more_info, yet the click listeners below are
            // still set with it.
            String url = "";
            // The arrow appears whenever more_info exists, while the text label also needs a
            // non-empty title.
            if (lists.get(position).getMore_info() != null) {
                finalHolder.tvMore.setVisibility(View.VISIBLE);
                finalHolder.ivMore.setVisibility(View.VISIBLE);
                url = lists.get(position).getMore_info().getLink();
                if (!TextUtils.isEmpty(lists.get(position).getMore_info().getTitle())) {
                    finalHolder.tvMore.setVisibility(View.VISIBLE);
                    finalHolder.tvMore.setText(lists.get(position).getMore_info().getTitle());
                } else {
                    finalHolder.tvMore.setVisibility(View.GONE);
                }
            } else {
                finalHolder.tvMore.setVisibility(View.GONE);
                finalHolder.ivMore.setVisibility(View.GONE);
            }
            data = lists.get(position).getData();
            // A fresh GLSectionAdapter is built and attached on each bind, so a recycled row never
            // shows another section's entries; null data leaves it empty.
            adapter = new GLSectionAdapter(context);
            adapter.clear();
            new RecyclerBuild(finalHolder.rcl)
                    .bindAdapter(adapter, true)
                    .setLinerLayout(false);
            if (data != null) {
                adapter.replaceAll(data);
            }

            // Copied into a final local so the lambdas can capture it; both label and arrow open
            // this link and report the click to SensorsData, and the cast requires the adapter's
            // context to be a BaseActivity.
            final String finalUrl = url;
            AbViewUtils.setOnclickLis(holder.tvMore, (View v) -> {
                CiwHelper.startActivity((BaseActivity) context, finalUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            AbViewUtils.setOnclickLis(holder.ivMore, (View v) -> {
                CiwHelper.startActivity((BaseActivity) context, finalUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return convertView;
    }

    /**
     * Cached child views, letting findViewById run only when a row is first inflated.
     */
    class ViewHolder {
        RecyclerView rcl;
        LinearLayout llItem;
        RelativeLayout rlHead;
        TextView tvTitle;
        TextView tvMore;
        ImageView ivMore;
        TextView tvDesc;
        View vFoot;
    }
}
