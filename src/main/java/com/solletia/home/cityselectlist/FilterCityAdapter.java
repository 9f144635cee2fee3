/*
 * Lists city search results and narrows them by a typed query through Android's Filter.
 * performFiltering scans the full list given to the constructor. publishResults replaces the
 * adapter's rows with the matches, and a NoResultInterFace listener, if set, is told when nothing
 * matches.
 */
package com.solletia.home.cityselectlist;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.userinfo.CityListVo;

import java.util.ArrayList;
import java.util.List;

public class FilterCityAdapter extends CommonRecyclerViewAdapter<CityListVo> implements Filterable {

    /**
     * Source for every filter pass; the rows on screen are replaced on each pass, while this field
     * keeps the list the constructor received.
     */
    private List<CityListVo> mAllCityList; //所有城市列表
    private NoResultInterFace mNoResultListener;

    public FilterCityAdapter(Context context, List<CityListVo> entities) {
        super(context, R.layout.adapter_search_city_item);
        mAllCityList = entities;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, CityListVo entity, int position) {
        holder.setText(R.id.tv_name, entity.getCityShowName());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<CityListVo> resultList = new ArrayList<>();

                // A city matches when its English name starts with the query or its display name
                // contains it; for the query "hang", an English name "hangzhou" matches. The
                // prefix test is case-sensitive, so the search fragment lowercases the query
                // first.
                for (CityListVo city : mAllCityList) {
                    //遍历源数据集合, 将城市名以/查询条件字符串开头的添加到新集合返回
                    if (city.getCityEname().startsWith(constraint.toString())
                            || (city.getCityShowName() != null && city.getCityShowName().contains(constraint))) {
                        resultList.add(city);
                    }
                }

                FilterResults results = new FilterResults();
                results.count = resultList.size();
                results.values = resultList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                //在方法中将新list赋值给list<>
                ArrayList<CityListVo> resultList = (ArrayList<CityListVo>) filterResults.values;
                // Runs on the UI thread; clearing before addAll leaves exactly the matches, so an
                // empty match list leaves the adapter with no rows.
                getDatas().clear();
                getDatas().addAll(resultList);
                //这里处理一下无数据显示的情况
                if (mNoResultListener != null && filterResults.count == 0) {
                    mNoResultListener.noResultCallBack();
                }
                notifyDataSetChanged();
            }
        };
    }

    public void setNoResultListener(NoResultInterFace listener) {
        mNoResultListener = listener;
    }

    public interface NoResultInterFace {
        void noResultCallBack();
    }
}
