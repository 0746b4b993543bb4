// Stand-in for the Facebook SDK's DialogFeature (shrunk name).
package p2;

public interface j_2 {
    /** The feature's name. */
    String name();
}
