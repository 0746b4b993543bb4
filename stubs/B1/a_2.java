// Stand-in for Glide's DiskCache.Writer under its R8 name; the app's disk cache stand-in keeps nothing, so no writer is asked to write.
package B1;

public interface a_2 {
}
