// Stand-in for the store's pay screen (a billing service, not to be had here): it always answers unpaid,
// RESULT_OK with back = 2 (failed) and Out_trade_no = the order it was given.
package com.dangbei.dangbeipaysdknew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DangBeiPayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("back", 2)
				.putExtra("Out_trade_no", getIntent().getStringExtra("order")));
		finish();
	}
}
