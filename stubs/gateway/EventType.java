// Stand-in for the Facebook SDK's app-event type of a gateway upload.
package gateway;

public enum EventType {
    CUSTOM_APP_EVENTS
}
