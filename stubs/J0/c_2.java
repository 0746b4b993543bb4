// Stand-in for Lottie's JsonReader under its R8 name: D the kind of the next token (1 = begin of an array), a begins an array, f ends it, o tells whether the current array or object has more, z reads a number.
package J0;

public abstract class c_2 {

    public abstract int D();

    public abstract void a();

    public abstract void f();

    public abstract boolean o();

    public abstract double z();
}
