/*
 * Base fragment for search screens that stores a SearchAgain callback for subclasses and supplies
 * empty defaults for updateData, the lifecycle hooks and layoutId.
 */
package com.solletia.bbs.search;

import android.os.Bundle;

import com.solletia.componentservice.base.JHBaseFragment;

public class BaseFragmentForSearch extends JHBaseFragment {
  protected SearchAgain     searchAgain;
  protected void setSearchAgain(SearchAgain specialEvent) {
    searchAgain = specialEvent;
  }

  protected void updateData(String text) {
  }

  @Override
  public int layoutId() {
    return 0;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
  }

  @Override
  public void initData() {
  }
}
