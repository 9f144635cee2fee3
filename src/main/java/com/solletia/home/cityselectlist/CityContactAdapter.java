/*
 * Feeds the indexable city list. The IndexableAdapter base asks for two kinds of rows, a letter
 * header for each index group and a content row for each city, and this adapter inflates and fills
 * both. Headers show the index title they are given, and city rows show the city's display name.
 */
package com.solletia.home.cityselectlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.userinfo.CityListVo;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityContactAdapter extends IndexableAdapter<CityListVo> {

    private LayoutInflater mInflater;

    /**
     * One inflater is kept and reused for every row the list creates.
     */
    public CityContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // This cast holds because title rows are created only by onCreateTitleViewHolder, which
        // returns IndexVH.
        IndexVH vh = (IndexVH) holder;
        vh.tvLetter.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityListVo entity) {
        ContentVH vh = (ContentVH) holder;
        // Falls back to the plain city name when the display name is null or empty, so a city
        // whose show name is "" still shows its city name.
        vh.tvAddressName.setText(AbStringUtils.isNullOrEmpty(entity.getCityShowName()) ? entity.getCityName() : entity.getCityShowName());
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tvLetter;

        public IndexVH(View itemView) {
            super(itemView);
            tvLetter = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvAddressName;

        public ContentVH(View itemView) {
            super(itemView);
            tvAddressName = (TextView) itemView.findViewById(R.id.tv_address_name);
        }
    }

}
