/*
 * Shows search matches from a fixed city list as single-name rows. The constructor keeps the full
 * list only as the filter source. getFilter's results replace the adapter's displayed data and
 * refresh the view, and an optional listener is told when a search finds nothing.
 */
package com.solletia.city.ui.adapter;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.solletia.city.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.userinfo.CityListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：搜索过滤适配器
 * <p>
 */
public class FilterCityAdapter extends CommonRecyclerViewAdapter<CityListVo> implements Filterable {

    private List<CityListVo> mAllCityList;
    private NoResultInterFace mNoResultListener;

    public FilterCityAdapter(Context context, List<CityListVo> datas) {
        super(context, R.layout.adapter_search_city_item);
        this.mAllCityList = datas;
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, CityListVo cityListVo, int position) {
        viewRecycleHolder.setText(R.id.tv_name, cityListVo.getCityShowName());
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; Android runs performFiltering on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                //对集合数据进行过滤
                ArrayList<CityListVo> cityEnameFilterList = new ArrayList<>();
                for (CityListVo cityListVo : mAllCityList) {
                    // The English name must start with the query, case-sensitively, while the
                    // display name need only contain it; for the query "bei", "beijing" matches
                    // through the first test.
                    if (cityListVo.getCityEname().startsWith(charSequence.toString()) || (cityListVo.getCityShowName() != null && cityListVo.getCityShowName().contains(charSequence))) {
                        cityEnameFilterList.add(cityListVo);
                    }
                }
                //遍历完成将过滤结果返回
                FilterResults results = new FilterResults();
                results.count = cityEnameFilterList.size();
                results.values = cityEnameFilterList;
                return results;
            }

            //将过滤数据展示在列表里
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                ArrayList<CityListVo> mSearchList = (ArrayList<CityListVo>) filterResults.values;
                // The displayed list is emptied and refilled in place with the matches; the next
                // search starts again from mAllCityList.
                getDatas().clear();
                getDatas().addAll(mSearchList);
                // The no-result callback fires before notifyDataSetChanged, and only when a
                // listener has been set.
                if (null != mNoResultListener && filterResults.count == 0) {
                    mNoResultListener.noResultCallBack();
                }
                notifyDataSetChanged();
            }
        };
    }

    public void setNoResultListener(NoResultInterFace listener) {
        this.mNoResultListener = listener;
    }

    public interface NoResultInterFace {
        void noResultCallBack();
    }
}
