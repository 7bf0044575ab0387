/* Stand-in for the Appnext ad SDK, which no registry serves: no ad server is reachable here, so no ad is ever filled. */
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

/** An empty banner area: no ad is filled, so it draws nothing. */
public class BannerView extends FrameLayout {
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /** No ad server: the load ends at once with no fill. */
    public void loadAd(BannerAdRequest request) {
        if (bannerListener != null) {
            bannerListener.onError(new AppnextError());
        }
    }

    public void destroy() {
        bannerListener = null;
    }
}
