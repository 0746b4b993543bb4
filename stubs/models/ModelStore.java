// Stand-in for the Facebook SDK's model manager: where model and rule files are kept.
package models;

import com.facebook.FacebookSdk;

import java.io.File;

public final class ModelStore {
    private ModelStore() {
    }

    public static File getModelDirectory() {
        File dir = new File(FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
