// Stand-in for the in-app chat SDK's incoming message under its R8 name; the app reads nothing from it.
package U2;

public class b_2 {
}
