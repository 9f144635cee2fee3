/*
 * Hosts one of two upload fragments in R.id.fl_contain and switches between them with hide and
 * show, so each keeps its state once created. Fragments are tagged "fragment" plus their index,
 * which lets selectItem find ones already added, including those the FragmentManager restores
 * after recreation. mCurrentItem is saved in onSaveInstanceState and read back in findViews, and
 * it decides which fragment initViews shows.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

public class UploadWeddingDressActivity extends BaseActivity {
	private CommonTitlebar mCommonTitlebar;
	private LinearLayout mShopLi;

	private int mCurrentItem = 0;
	private FragmentManager mFragmentManager;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.upload_wedding_dress_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mShopLi = (LinearLayout) findViewById(R.id.li_select_shop);
		mFragmentManager = getSupportFragmentManager();
		
		// After recreation the saved index is restored, so initViews reselects the same fragment
		// instead of index 0.
		if (savedInstanceState != null) {
			mCurrentItem = savedInstanceState.getInt("mCurrentItem", 0);
		}
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mShopLi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	protected void initViews() {
		selectItem(mCurrentItem);
	}

	@Override
	protected void requestOnCreate() {
	}

	public void selectItem(final int toItem) {
		// For example, going from 0 to 1 hides the fragment tagged fragment0 and adds an
		// UploadWeddingFragment tagged fragment1; going back shows fragment0 again instead of
		// creating a new one.
		String currentTag = "fragment" + mCurrentItem;
		
		FragmentTransaction transaction = mFragmentManager.beginTransaction();

		Fragment lastFragment = mFragmentManager.findFragmentByTag(currentTag);
		if (lastFragment != null) {
			transaction.hide(lastFragment);
		}

		String toTag = "fragment" + toItem;
		Fragment currentFragment = mFragmentManager.findFragmentByTag(toTag);
		// When toItem equals mCurrentItem, the same fragment is hidden and then shown in one
		// transaction, so it ends up visible.
		if (currentFragment != null) {
			transaction.show(currentFragment);
		} else {
			currentFragment = makeFragment(toItem);
			if (currentFragment != null) {
				transaction.add(R.id.fl_contain, currentFragment, toTag);
			}
		}
		// The index is updated even when makeFragment returns null, and in that case nothing is
		// added for it.
		mCurrentItem = toItem;
		transaction.commit();
	}

	/**
	 * Maps 0 and 1 to their fragments; any other index gives null.
	 */
	private Fragment makeFragment(int curItem) {
		Fragment fragment = null;
		switch (curItem) {
			case 0:
				fragment = new UploadHotelFragment();
				break;
			case 1:
				fragment = new UploadWeddingFragment();
				break;
			default:
				break;
		}
		return fragment;
	}
	@Override
	 protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("mCurrentItem",mCurrentItem); //放入保存数据
	 }
}
