// Stand-in for Kotlin's suspend function type with a receiver (its blocks are suspend.SuspendLambda).
package functions;

public interface SuspendBlock {
}
