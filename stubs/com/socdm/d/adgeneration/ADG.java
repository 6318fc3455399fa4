// Stand-in for the Ad Generation ad SDK, which no registry serves: it shows no ad.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class ADG extends View {
	public enum AdFrameSize { SP }

	public ADG(Context context) { super(context); }

	/**
	 * Ignored in this stub; the real SDK uses this id to request ads.
	 */
	public void setLocationId(String locationId) { }

	public void setAdFrameSize(AdFrameSize size) {
		float dp = getResources().getDisplayMetrics().density;
		setLayoutParams(new LayoutParams((int) (320 * dp), (int) (50 * dp)));
	}

	public void setAdBackGroundColor(int color) { setBackgroundColor(color); }
}
