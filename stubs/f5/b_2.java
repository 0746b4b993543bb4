// Stand-in for SLF4J's Logger (shrunk name).
package f5;

public interface b_2 {
}
