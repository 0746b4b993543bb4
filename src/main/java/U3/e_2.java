package U3;

/**
 * Anything an observer can subscribe to.
 */
public interface e_2<T> {

    void d(f_2<? super T> observer);
}
