/*
 * Two-column area picker: the parent list shows areas and the child list shows the trading areas
 * of the chosen area. setData loads the areas, preselects the first one and registers both adapter
 * callbacks. Choosing an area with no trading areas reports that area right away, while choices in
 * the child list arrive through the child adapter's callback. Either way keyMap holds the current
 * selection and is handed to the outer FilterAreaCallBack.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.adapter.NewFilterAreaChildAdapter;
import com.solletia.mall.filter.adapter.NewFilterAreaParentAdapter;
import com.solletia.mall.filter.vo.FilterAreaVo;

import java.util.HashMap;
import java.util.List;

public class NewFilterAreaView extends LinearLayout {
    @BindView(R2.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R2.id.rv_child)
    RecyclerView rvChild;
    private Context mContext;
    private LayoutInflater inflater;

    private NewFilterAreaParentAdapter parentAdapter;
    private NewFilterAreaChildAdapter childAdapter;
    private List<FilterAreaVo> mData;
    /**
     * The current selection. For an area without trading areas it holds a single entry from
     * sysAreasId to area name; otherwise it is whatever map the child adapter reports.
     */
    private HashMap<String,String> keyMap;
    private FilterAreaCallBack filterAreaCallBack;

    public NewFilterAreaView(Context context) {
        super(context);
        initView(context);
    }

    public NewFilterAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewFilterAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, which must happen before ButterKnife.bind so that
        // rvParent and rvChild can be found.
        inflater.inflate(R.layout.mall_new_filter_area_view_layout,this,true);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.mall_bg_white_lefttop_10_righttop_10);
        parentAdapter = new NewFilterAreaParentAdapter(mContext);
        new RecyclerBuild(rvParent).setLinerLayout(true)
                .bindAdapter(parentAdapter,false);
        // area
        childAdapter = new NewFilterAreaChildAdapter(mContext);
        new RecyclerBuild(rvChild).setLinerLayout(true)
                .bindAdapter(childAdapter,false);
    }

    /**
     * 设置数据
     * @param list
     */
    public void setData(List<FilterAreaVo> list) {

        // Uses the red selector color resource as the default text color.
        setData(list,R.color.mall_selector_filter_text_color_red);
    }
    /**
     * 设置数据
     * @param list
     */
    public void setData(List<FilterAreaVo> list,int color) {
        // If the list fails the check, the method returns before touching any state, so earlier
        // data and callbacks remain.
        if(!AbPreconditions.checkNotEmptyList(list)) {
            return;
        }
        mData = list;
        // The first area is preselected: its name becomes the parent list's initial name, and its
        // trading areas fill the child list.
        parentAdapter.setInitName(list.get(0).getArea().getAreaName());
        parentAdapter.setDefTextColor(color);
        parentAdapter.replaceAll(mData);
        // Each setData call starts with a fresh empty selection, and the child adapter receives
        // this same instance.
        keyMap = new HashMap<>();
        childAdapter.setParentName(mData.get(0).getArea().getAreaName());
        childAdapter.setDefTextColor(color);
        childAdapter.setSysAreasId(mData.get(0).getArea().getSysAreasId());
        childAdapter.setMap(keyMap);
        childAdapter.replaceAll(mData.get(0).getTradingArea());
        parentAdapter.setFilterAreaParentCallBack(vo -> {
            childAdapter.setParentName(vo.getArea().getAreaName());
            childAdapter.setSysAreasId(vo.getArea().getSysAreasId());
            // keyMap may have been replaced by the child callback, so the current instance is
            // passed again on every area switch.
            childAdapter.setMap(keyMap);
            childAdapter.replaceAll(vo.getTradingArea());
            // Only an area whose trading areas are null or empty becomes the selection by itself.
            // Otherwise nothing is reported until a child item is picked.
            if(vo.getTradingArea() == null || vo.getTradingArea().isEmpty()) {
                keyMap.clear();
                keyMap.put(vo.getArea().getSysAreasId(),vo.getArea().getAreaName());
                if(filterAreaCallBack != null) {
                    filterAreaCallBack.setAreaValue(keyMap);
                }
            }
        });
        childAdapter.setChildNameCallBack(map -> {
            // Adopts the child adapter's map as the selection, so a later area switch passes this
            // map back to the adapter.
            keyMap = map;
            if(filterAreaCallBack != null) {
                filterAreaCallBack.setAreaValue(keyMap);
            }
        });
    }

    /**
     * Receives keyMap itself, not a copy.
     */
    public interface FilterAreaCallBack {
        void setAreaValue(HashMap<String,String> map);
    }

    /**
     * Can be set before or after setData, because both lambdas read the field only when they fire.
     */
    public void setFilterAreaCallBack(FilterAreaCallBack filterAreaCallBack) {
        this.filterAreaCallBack = filterAreaCallBack;
    }
}
