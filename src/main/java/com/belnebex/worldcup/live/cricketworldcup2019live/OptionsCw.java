/*
 * Plain holder for one options name string, read and set through its accessors.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

public class OptionsCw {

    String optionsName;

    public String getOptionsName() {
        return optionsName;
    }

    public void setOptionsName(String optionsName) {
        this.optionsName = optionsName;
    }

}
