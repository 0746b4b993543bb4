// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR) under its R8 name.
package androidx.lifecycle;

public class A_2<T> extends LiveData<T> {

    public A_2() {
    }

    public A_2(T value) {
        super(value);
    }
}
