package d4;

import U3.e_2;
import U3.f_2;

import Y3.c_2;

/**
 * map: the source's values passed through the mapper (see j_2).
 */
public final class k_2 extends U3.b_2 {

    private final e_2 source;
    private final c_2 mapper;

    public k_2(e_2 source, c_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(f_2 observer) {
        source.d(new j_2(observer, mapper));
    }
}
