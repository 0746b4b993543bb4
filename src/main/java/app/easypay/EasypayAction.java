package app.easypay;

/**
 * One action of the payment helper page: the script it runs in the page.
 */
public class EasypayAction {
    private final String script;

    public EasypayAction(String script) {
        this.script = script;
    }

    public String getScript() {
        return script;
    }
}
