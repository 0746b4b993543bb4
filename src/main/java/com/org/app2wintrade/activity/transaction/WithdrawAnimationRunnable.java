package com.org.app2wintrade.activity.transaction;

/**
 * Loads and starts one animation file on WithdrawIngActivity's animationView, choosing the file by
 * stage. Stage 0 plays part one, stage 1 plays the process animation, and any other value plays
 * part two. The run method touches views, so it must run on the main thread.
 */
public final class WithdrawAnimationRunnable implements Runnable {
    public final int stage;
    public final WithdrawIngActivity activity;

    public WithdrawAnimationRunnable(WithdrawIngActivity activity, int stage) {
        this.stage = stage;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, stage 2 and stage -1 both fall to default and play withdraw_part_two.json.
        switch (stage) {
            case 0:
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.setAnimation("withdraw_part_one.json");
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.playAnimation();
                break;
            case 1:
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.setAnimation("withdraw_process.json");
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.playAnimation();
                break;
            default:
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.setAnimation("withdraw_part_two.json");
                WithdrawIngActivity.getProcessLayoutBinding(activity).animationView.playAnimation();
        }
    }
}
