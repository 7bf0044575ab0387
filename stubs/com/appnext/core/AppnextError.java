/* Stand-in for the Appnext ad SDK, which no registry serves: no ad server is reachable here, so no ad is ever filled. */
package com.appnext.core;

/** What a load that found no ad reports. */
public class AppnextError {
    public static final String NO_ADS = "No Ads";
}
