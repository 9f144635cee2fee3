/*
 * Binds each top menu entry's text and image resources and opens its route on tap, gated on login.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.vo.MenuVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.List;

public class TopMenuAdapter extends ListBasedAdapterWrap<MenuVo, ViewHolderHelper> {

  public TopMenuAdapter(List<MenuVo> list) {
    super(list);
    this.addItemLayout(R.layout.item_mine_top_menu);
  }

  @Override
  public void onBindViewHolder(ViewHolderHelper helper, final MenuVo data, int position) {
    // textId and imageId are resource ids read straight from the MenuVo fields.
    helper.setText(R.id.textView, data.textId)
        .setImageResource(R.id.imageView, data.imageId)
        .setOnItemClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            // The route opens only when CiwHelper.checkLogin returns true, but the tap is reported
            // to AnalysisUtils either way with the entry's actionName.
            if (CiwHelper.checkLogin()) {
              JHRoute.start(data.path);
            }
            AnalysisUtils.getInstance().setBuryingPoint(view, data.actionName);
          }
        });
  }
}
