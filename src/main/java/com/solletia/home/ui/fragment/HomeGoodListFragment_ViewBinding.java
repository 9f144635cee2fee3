package com.solletia.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class HomeGoodListFragment_ViewBinding implements Unbinder {
  private HomeGoodListFragment target;

  public HomeGoodListFragment_ViewBinding(HomeGoodListFragment target, View source) {
    this.target = target;

    target.mRvGuess = Utils.findRequiredViewAsType(source, R.id.rv_guess, "field 'mRvGuess'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeGoodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGuess = null;
  }
}
