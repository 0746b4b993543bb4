// Stand-in for SLF4J's ILoggerFactory (shrunk name): d = the logger of a name.
package f5;

public interface a_2 {
    b_2 d(String name);
}
