package disposable;


/**
 * The subscription handle under its readable name; every handle the stream classes give out is one.
 */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
