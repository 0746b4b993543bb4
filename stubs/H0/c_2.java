// Stand-in for the Facebook SDK's AccessTokenCache under its R8 name (merged kind number kept); the sign-in stand-in keeps its token in memory, so the cache holds nothing.
package H0;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
