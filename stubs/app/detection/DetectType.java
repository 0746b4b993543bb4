// Stand-in for the Facebook SDK's on-device model task names (ModelManager.Task).
package app.detection;

public enum DetectType {
    MTML_INTEGRITY_DETECT
}
