// Stand-in for the ad library's banner view: the ad service is not rebuilt here. It is a plain
// view that the layout inflates; loadAd() fetches nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
