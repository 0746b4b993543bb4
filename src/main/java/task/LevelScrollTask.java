package task;

import com.org.app2wintrade.activity.user.VipGradeActivity;

/**
 * Posted to the VIP pager once its pages are filled (kind 3): shows the page of the user's
 * level (level 1 is the first page), marks its dot and closes the loading view.
 */
public final class LevelScrollTask implements Runnable {
    public final int level;
    public final int kind;
    public final VipGradeActivity activity;

    public LevelScrollTask(int level, int kind, VipGradeActivity activity) {
        this.level = level;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        int page = Math.max(level - 1, 0);
        VipGradeActivity.getBinding(activity).viewPager.setCurrentItem(page, false);
        VipGradeActivity.dotLogicOf(activity, page);
        activity.closeLoading();
    }
}
