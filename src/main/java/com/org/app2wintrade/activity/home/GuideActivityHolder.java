package com.org.app2wintrade.activity.home;

/**
 * Registered with the guide animation's composition listeners.
 */
public final class GuideActivityHolder {

    /**
     * Strong reference to the activity, kept for as long as the holder is reachable.
     */
    public final GuideActivity activity;

    public GuideActivityHolder(GuideActivity activity) {
        this.activity = activity;
    }

}
