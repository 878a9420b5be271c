package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The form of an ad as the app's modules report it (the ad core's AdSourceType, plus NOTIFICATION),
 * with the type number sent on (e.g. to the quiz page).
 */
public enum AInfoAdSourceType {
    /**
     * getType(), not ordinal(), is what gets sent. ERROR is -1 though its ordinal is 0, and OTHER
     * is 0.
     */
    ERROR(-1),
    OTHER(0),
    REWARD_VIDEO(1),
    FULL_VIDEO(2),
    FEED(3),
    INTERACTION(4),
    SPLASH(5),
    BANNER(6),
    NOTIFICATION(7);

    private final int type;

    AInfoAdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
