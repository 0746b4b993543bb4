package advertising;

/**
 * The device's advertising id as read at start: the id and whether it may be used (false when the
 * user limited ad tracking).
 */
public class AdIdHolder {
    public final String id;
    public final boolean usable;

    public AdIdHolder(String id, boolean usable) {
        this.id = id;
        this.usable = usable;
    }
}
