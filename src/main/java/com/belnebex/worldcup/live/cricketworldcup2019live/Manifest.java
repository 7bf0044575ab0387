/*
 * Holds the app's custom permission name as a string constant in a nested class.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "com.belnebex.worldcup.live.cricketworldcup2019live.permission.C2D_MESSAGE";
    }


}
