/*
 * Shows a vertical list of sections, where each row has a title, a subtitle, an optional "more"
 * label that opens a link, and a nested RecyclerView filled with that section's items by a
 * GLSectionAdapter. The row data comes from the list passed to the constructor and is read by
 * position in onBindViewHolder. MyHolder caches each row's views once. The adapter and data fields
 * are shared by all rows and are overwritten on every bind.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.helper.CiwHelper;

import java.util.List;

public class GLHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context                              context;
  private LayoutInflater                       inflater;
  private List<GongLveHomeResult.GLItem>       lists;
  /**
   * Holds only the most recently bound row's nested adapter, since each bind replaces it.
   */
  private GLSectionAdapter                     adapter;
  private List<GongLveHomeResult.GLData>       data;
  public GLHomeAdapter(Context context, List<GongLveHomeResult.GLItem> lists) {
    this.context = context;
    this.lists = lists;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.bbs_gl_home_item_layout, parent, false);
    return new MyHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (lists == null) {
      return;
    }
    // Only the last row shows the footer: with 3 sections, position 2 shows vFoot and positions 0
    // and 1 hide it. The else branch is needed because recycled holders keep their old visibility.
    if (lists.size() > 0) {
      if (position == lists.size() - 1) {
        ((MyHolder) holder).vFoot.setVisibility(View.VISIBLE);
      } else {
        ((MyHolder) holder).vFoot.setVisibility(View.GONE);
      }
    }
    MyHolder myHolder = (MyHolder) holder;
    String link = "";
    myHolder.tvTitle.setText(lists.get(position).getSection_name());
    myHolder.tvDesc.setText(lists.get(position).getSection_subname());
    if (lists.get(position).getMore_info() != null) {
      link = lists.get(position).getMore_info().getLink();
      // The link is taken whenever more_info exists, but the label is shown only if its title is
      // non-empty, so a link with no title cannot be clicked.
      if (!TextUtils.isEmpty(lists.get(position).getMore_info().getTitle())) {
        myHolder.tvMore.setVisibility(View.VISIBLE);
        myHolder.tvMore.setText(lists.get(position).getMore_info().getTitle());
      } else {
        myHolder.tvMore.setVisibility(View.GONE);
      }
    } else {
      myHolder.tvMore.setVisibility(View.GONE);
    }

    data = lists.get(position).getData();
    // Each bind creates a fresh nested adapter and attaches it to this row's RecyclerView, so
    // items from a recycled row are not carried over.
    adapter = new GLSectionAdapter(context);
    adapter.clear();
    new RecyclerBuild(myHolder.rcl).bindAdapter(adapter, true).setLinerLayout(false);
    if (data != null) {
      adapter.replaceAll(data);
    }
    // The anonymous listener can capture only an effectively final local, so the link is copied
    // here.
    String finalLink = link;
    AbViewUtils.setOnclickLis(myHolder.tvMore, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This cast requires the constructor's context to be a BaseActivity.
        CiwHelper.startActivity((BaseActivity) context, finalLink);
      }
    });
  }

  @Override
  public int getItemCount() {
    return lists == null ? 0 : lists.size();
  }

  @Override
  public long getItemId(int position) {
    // Every row reports the same id, 0.
    return 0;
  }

  class MyHolder extends RecyclerView.ViewHolder {
    RecyclerView rcl;
    TextView     tvTitle;
    TextView     tvMore;
    TextView     tvDesc;
    View         vFoot;

    public MyHolder(View view) {
      super(view);
      rcl = (RecyclerView) view.findViewById(R.id.rcl);
      tvTitle = (TextView) view.findViewById(R.id.tvTitle);
      tvMore = (TextView) view.findViewById(R.id.tvMore);
      tvDesc = (TextView) view.findViewById(R.id.tvDesc);
      vFoot = view.findViewById(R.id.vFoot);
    }
  }

}
