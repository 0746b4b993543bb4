// Stand-in for a shrunk library value (E0.a_2) that ListenerHub only keeps.
package E0;

public class a_2 {
}
