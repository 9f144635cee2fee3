/*
 * Shows the activity_message_type layout under the base title activity, with no view setup or data
 * loading of its own.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;

import com.solletia.R;
import com.solletia.componentservice.base.JHBaseTitleActivity;

public class MessageTypeActivity extends JHBaseTitleActivity {
  @Override
  public int layoutId() {
    return R.layout.activity_message_type;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {

  }

  @Override
  public void initData() {

  }
}
