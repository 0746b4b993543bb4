// Stand-in for the androidx.activity.result.contract.ActivityResultContracts the app uses (activity AAR) under their R8 name: 1 GetContent, 2 GetMultipleContents, 4 StartActivityForResult.
package androidx.fragment.app;

public class S_2 extends IntentResultContract {

    public S_2(int kind) {
        super(kind);
    }
}
