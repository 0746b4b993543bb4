// Stand-in for SLF4J's NOPLogger (shrunk name): a = the logger that drops everything.
package h5;

public final class d_2 implements f5.b_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
