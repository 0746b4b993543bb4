/*
 * Sends a guide result to one step of the GuideActivity sequence, chosen by the action code given
 * at construction.
 */
package com.org.app2wintrade.activity.home;

import result.GuideResult;
import result.ResultListener;

public final class GuideActivityCallback implements ResultListener<GuideResult> {

    public final GuideActivity activity;
    public final int action;

    public GuideActivityCallback(GuideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResult(GuideResult guideResult) {
        // Codes 0 to 4 map to the second, third, four, down and up steps; any other value, such as
        // 5 or -1, goes to the done step.
        switch (action) {
            case 0:
                GuideActivity.setSecondComposition(activity, guideResult);
                break;
            case 1:
                GuideActivity.setThirdComposition(activity, guideResult);
                break;
            case 2:
                GuideActivity.setFourComposition(activity, guideResult);
                break;
            case 3:
                GuideActivity.setDownComposition(activity, guideResult);
                break;
            case 4:
                GuideActivity.setUpComposition(activity, guideResult);
                break;
            default:
                GuideActivity.setDoneComposition(activity, guideResult);
                break;
        }
    }

}
