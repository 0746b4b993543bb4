// Stand-in for the Facebook SDK's remote event sender: only its crash-shield key is used.
package gateway;

public final class RemoteEventSender {
    private RemoteEventSender() {
    }
}
