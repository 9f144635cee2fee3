/*
 * Supplies the indexable city list with two row kinds, letter headers and city rows. Each kind is
 * inflated from its own layout and held in a matching view holder, and the index layout calls the
 * matching create and bind method for each position.
 */
package com.solletia.city.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.city.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.userinfo.CityListVo;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityContactAdapter extends IndexableAdapter<CityListVo> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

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

    /**
     * The cast holds because title rows get their holders from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tvLetter.setText(indexTitle);
    }

    /**
     * Prefers the display name and falls back to the plain city name when the display name is null
     * or empty; a display name of "" shows the city name.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityListVo entity) {
        ((ContentVH) holder).tvAddressName.setText(AbStringUtils.isNullOrEmpty(entity.getCityShowName()) ? entity.getCityName() : entity.getCityShowName());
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
