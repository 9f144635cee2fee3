/*
 * Builds the tag views for a TagFlowLayout. Each non-empty name becomes a gradient pill whose text
 * always starts with one "#". Empty or null names produce a hidden view, so the position still has
 * a view while taking no space.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PlannerTagAdapter extends TagAdapter<String> {

  private List<String> mDataList;

  private Context mContext;

  private ViewGroup mViewGroup;

  public PlannerTagAdapter(Context context, List<String> dataList, ViewGroup viewGroup) {
    super(dataList);
    mDataList = dataList;
    mViewGroup = viewGroup;
    mContext = context;
  }

  private View inflateView(ViewGroup root, int id) {
    return LayoutInflater.from(root.getContext()).inflate(id, root, false);
  }

  @Override
  public View getView(FlowLayout parent, int position, String name) {
    // Inflated against the view group from the constructor, not the parent argument, and not
    // attached, so the flow layout attaches it.
    TextView tv = (TextView) inflateView(mViewGroup, R.layout.mall_item_planner_tag);
    // Same shape as the specialty label: 27.5 radius on every corner except bottom-left, with a
    // left-to-right gradient between the two colour resources.
    tv.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
        new float[]{27.5f,27.5f,27.5f,27.5f,27.5f,27.5f,0,0}, GradientDrawable.Orientation.LEFT_RIGHT,
        new int[]{R.color.service_cl_F15887, R.color.service_cl_FE9B86}));
    if (AbStringUtils.isNullOrEmpty(name)) {
      tv.setVisibility(View.GONE);
    } else {
      tv.setVisibility(View.VISIBLE);
      String tagText;
      // Adds "#" only when it is missing, so "tea" becomes "#tea" while "#tea" stays unchanged
      // rather than becoming "##tea".
      if (name.startsWith("#")){
        tagText =name;
       }
      else {
        tagText ="#" + name;
      }
      tv.setText(tagText);
    }
    return tv;
  }
}
