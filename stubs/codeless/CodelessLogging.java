// Stand-in for the Facebook SDK's codeless event logging: only its crash-shield key is used.
package codeless;

public final class CodelessLogging {
    private CodelessLogging() {
    }
}
