/*
 * Plain holder of UPI app data: a default URL plus separate lists of beans, package names, icons,
 * labels and URLs, which nothing here keeps aligned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class UpiState {
    public String defaultUpiUrl = "upi://pay";
    public final ArrayList appBeans = new ArrayList();
    public List packageNames = new ArrayList();
    public List sourceIcons = new ArrayList();
    public List labelTexts = new ArrayList();
    public List upiUrl = new ArrayList();
}
