// Plain stand-in for the ad SDK's banner view, which is not served here: it shows nothing and takes no room.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * The attributes go only to View here, while the SDK's banner also reads its ad unit and size
	 * from them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}
}
