// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel AAR): screen data that outlives the view, cleared with its store.
package androidx.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
