package results;

import androidx.activity.result.ActivityResult;

/**
 * Gets the result of an activity started for one.
 */
public interface ActivityResultHandler {
    void invoke(ActivityResult result);
}
