package app.request;

import java.util.UUID;

/**
 * A call to the sign-in/share app, identified by its id.
 */
public class Session {
    private final UUID id;

    public Session(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
