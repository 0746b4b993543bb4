package app.profile;

import java.io.Serializable;

/**
 * Receives the result code of a profile installation.
 */
public interface DiagnosticsListener {
    void onResult(int code, Serializable data);
}
