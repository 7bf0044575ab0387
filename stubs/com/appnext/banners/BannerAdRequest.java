/* Stand-in for the Appnext ad SDK, which no registry serves: no ad server is reachable here, so no ad is ever filled. */
package com.appnext.banners;

/** Targeting for a banner load; with no ad server, nothing reads it. */
public class BannerAdRequest {
    public BannerAdRequest setCategories(String categories) {
        return this;
    }

    public BannerAdRequest setPostback(String postback) {
        return this;
    }
}
