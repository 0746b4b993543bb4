package suspend;

import kotlin.coroutines.Continuation;

/**
 * A suspend block with a receiver: create binds it to its receiver and to the completion that
 * gets its result, giving the continuation that runs it.
 */
public abstract class SuspendLambda {

    public abstract Continuation create(Object receiver, Continuation completion);
}
