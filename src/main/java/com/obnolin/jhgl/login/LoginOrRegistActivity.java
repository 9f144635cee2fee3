/*
 * Entry screen with three actions. The back image finishes it, and the quick-register text opens
 * RegistFirstActivity with no extras. The login text opens LoginActivity with a "from" extra,
 * which makes a successful login finish the previous activity instead of broadcasting.
 */
package com.obnolin.jhgl.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;

public class LoginOrRegistActivity extends BaseActivity {
	
	private ImageView mBackIv;
	private TextView mLoginTv;
	private TextView mQuickRegistTv;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.login_or_regist_layout);
		mBackIv = (ImageView) findViewById(R.id.iv_back);
		mLoginTv = (TextView) findViewById(R.id.tv_login);
		mQuickRegistTv = (TextView) findViewById(R.id.tv_quick_regist);
	}

	@Override
	protected void addListeners() {
		mBackIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mLoginTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginOrRegistActivity.this, LoginActivity.class);
				// LoginActivity tests only that "from" is non-null, so the value "Regist" itself
				// is never compared.
				intent.putExtra("from", "Regist");
				startActivity(intent);
			}
		});
		mQuickRegistTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginOrRegistActivity.this, RegistFirstActivity.class));
			}
		});
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {

	}

}
