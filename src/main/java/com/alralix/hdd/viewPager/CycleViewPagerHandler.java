/*
 * Handler that binds to the constructing thread's Looper, stores a Context, and adds no message
 * handling.
 */
package com.alralix.hdd.viewPager;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {

	Context context;

	public CycleViewPagerHandler(Context context) {

		super();
		this.context = context;
	}

}
