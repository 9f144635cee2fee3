/*
 * Binds the map activity's views and click handlers by resource id, and undoes that binding on
 * unbind. The single-argument constructor uses the window's decor view as the search root; the
 * two-argument constructor fills the activity's view fields and routes clicks on three views to
 * onViewClicked. The three clickable views are kept here so unbind can detach their listeners
 * after nulling the activity's fields.
 */
package com.solletia.mall.store.commonstore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solletia.mall.R;
import com.solletia.mall.store.weight.StoreItemView;

/**
 * 附近商家  地图展示列表
 */
public class StoresInMapActivity_ViewBinding implements Unbinder {
  private StoresInMapActivity target;

  private View ivLocateView;
  private View btnNavigationView;
  private View storesBackView;

  public StoresInMapActivity_ViewBinding(StoresInMapActivity target) {
    // Requires the activity's window to exist, since its decor view is the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public StoresInMapActivity_ViewBinding(final StoresInMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_locate, "field 'mIvLocate' and method 'onViewClicked'");
    target.mIvLocate = Utils.castView(view, R.id.iv_locate, "field 'mIvLocate'", ImageView.class);
    ivLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVStoreItem = Utils.findRequiredViewAsType(source, R.id.v_store_item, "field 'mVStoreItem'", StoreItemView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation, "field 'mBtnNavigation' and method 'onViewClicked'");
    target.mBtnNavigation = Utils.castView(view, R.id.btn_navigation, "field 'mBtnNavigation'", Button.class);
    btnNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPopStore = Utils.findRequiredViewAsType(source, R.id.ll_pop_store, "field 'mLlPopStore'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // This view gets only a click handler and no activity field, so unbind has no field to clear
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_stores_back, "method 'onViewClicked'");
    storesBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoresInMapActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mIvLocate = null;
    target.mVStoreItem = null;
    target.mTvDistance = null;
    target.mBtnNavigation = null;
    target.mLlPopStore = null;
    target.mLlBottom = null;

    // Clearing the listeners drops their references to the activity, since each anonymous listener
    // captures target.
    ivLocateView.setOnClickListener(null);
    ivLocateView = null;
    btnNavigationView.setOnClickListener(null);
    btnNavigationView = null;
    storesBackView.setOnClickListener(null);
    storesBackView = null;
  }
}
