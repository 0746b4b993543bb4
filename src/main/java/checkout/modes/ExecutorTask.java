package checkout.modes;

import app.payment.model.BankOption;

import java.util.Comparator;

/**
 * Orders the checkout's bank options by the name shown for them, alphabetically (kind 2: the net
 * banking banks that have no short name).
 */
public final class ExecutorTask implements Comparator<BankOption> {

    public final int kind;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BankOption o1, BankOption o2) {
        return o1.displayName.compareTo(o2.displayName);
    }
}
