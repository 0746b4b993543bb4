package tasks;

import app.payment.sheet.AnimationCallbackListener;
import app.payment.sheet.PaymentProgressSheet;

/**
 * Delayed step of an animation listener. Kind 4 (AnimationCallbackListener mode 0): the payment
 * progress sheet closes once its failure view has been shown.
 */
public final class AnimationTask implements Runnable {
    public final AnimationCallbackListener owner;
    public final int kind;

    public AnimationTask(AnimationCallbackListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PaymentProgressSheet) owner.target).dismiss();
    }
}
