// Stand-in for androidx.fragment.app.FragmentTransaction.Op (fragment AAR) under its R8 name.
package androidx.fragment.app;

public class g0_2 extends FragmentTransaction.Op {

    public g0_2(Fragment fragment, int cmd) {
        super(cmd, fragment);
    }
}
