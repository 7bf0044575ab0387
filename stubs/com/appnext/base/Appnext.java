/* Stand-in for the Appnext ad SDK, which no registry serves: no ad server is reachable here, so no ad is ever filled. */
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /** Nothing to set up: the stand-in talks to no server. */
    public static void init(Context context) {
    }
}
