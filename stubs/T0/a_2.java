// Stand-in for Glide's DiskCache under its R8 name: q get, b put, c clear.
package T0;

import java.io.File;

public interface a_2 {

    File q(Q0.e_2 key);

    void b(Q0.e_2 key, B1.a_2 writer);

    void c();
}
