package d4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;


/**
 * map: the source's values passed through the mapper (see j_2).
 */
public final class k_2 extends Observable {

    private final ObservableSource source;
    private final Function mapper;

    public k_2(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(new j_2(observer, mapper));
    }
}
