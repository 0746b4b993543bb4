// Stand-in for a shrunk library value (E0.b_2) that ListenerHub only keeps.
package E0;

public class b_2 {
}
