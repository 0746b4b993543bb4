package sdkinternal;

/**
 * SDK features that can be switched on from the SDK's settings.
 */
public enum Feature {
    CrashShield,
    ThreadCheck
}
