// Stand-in for the androidx.activity.result.contract.ActivityResultContracts (activity AAR) the app uses, chosen by kind: 1 GetContent, 2 GetMultipleContents, 4 StartActivityForResult.
package androidx.fragment.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class IntentResultContract extends ActivityResultContract<Object, Object> {

    public final int kind;

    public IntentResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
            case 2:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType((String) input);
                if (kind == 2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                return intent;
            case 4:
                return (Intent) input;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1:
                return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            case 2:
                List<Uri> uris = new ArrayList<>();
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    if (intent.getData() != null) {
                        uris.add(intent.getData());
                    }
                    ClipData clipData = intent.getClipData();
                    for (int i = 0; clipData != null && i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null && !uris.contains(uri)) {
                            uris.add(uri);
                        }
                    }
                }
                return uris;
            default:
                return new ActivityResult(resultCode, intent);
        }
    }
}
