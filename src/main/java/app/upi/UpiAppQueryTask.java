package app.upi;

import java.util.List;
import java.util.concurrent.Callable;

import app.payment.handler.PaymentHandler;
import observable.ResultEmitter;

/**
 * Lists the installed UPI apps for the deposit screen as a Callable: the query is the
 * PaymentHandler source of the same kind (28: UpiState and TopUpHomeActivity), and call() returns
 * the list it emits.
 */
public final class UpiAppQueryTask extends PaymentHandler implements Callable<List> {

    public UpiAppQueryTask(Object upiState, Object activity, int kind, boolean flag) {
        super(upiState, activity, kind, flag);
    }

    @Override
    public List call() throws Exception {
        final List[] result = new List[1];
        subscribe(new ResultEmitter<Object>() {
            @Override
            public void onNext(Object value) {
                result[0] = (List) value;
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public boolean isDisposed() {
                return false;
            }
        });
        return result[0];
    }
}
