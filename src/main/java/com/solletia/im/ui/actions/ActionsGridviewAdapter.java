package com.solletia.im.ui.actions;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;

import java.util.List;

/**
 * 功能区一页的格子：上面图标，下面标题
 */
public class ActionsGridviewAdapter extends BaseAdapter {

    private final Context context;
    private final List<BaseAction> baseActions;

    public ActionsGridviewAdapter(Context context, List<BaseAction> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int position) {
        return baseActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, AbDisplayUtil.dip2px(12), 0, AbDisplayUtil.dip2px(12));
            item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.icon = new SimpleDraweeView(context);
            int size = AbDisplayUtil.dip2px(56);
            item.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            holder.title = new TextView(context);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.title.setTextColor(context.getResources().getColor(R.color.service_cl_333333));
            holder.title.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = AbDisplayUtil.dip2px(6);
            item.addView(holder.title, titleParams);
            item.setTag(holder);
            convertView = item;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BaseAction action = baseActions.get(position);
        if (!TextUtils.isEmpty(action.getIconUrl())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.icon)
                    .setUrl(action.getIconUrl(), AbDisplayUtil.dip2px(56), AbDisplayUtil.dip2px(56))
                    .builder();
        } else if (action.getIconResId() != 0) {
            holder.icon.setActualImageResource(action.getIconResId());
        }
        holder.title.setText(action.getTitle(context));
        return convertView;
    }

    private static class ViewHolder {
        SimpleDraweeView icon;
        TextView title;
    }
}
