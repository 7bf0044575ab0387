/* Stand-in for the Appnext ad SDK, which no registry serves: no ad server is reachable here, so no ad is ever filled. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
