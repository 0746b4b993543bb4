/*
 * Forwards every call made on a dynamic proxy to the object in target by reflection and returns
 * that call's result. Any exception from the forwarded call is caught, and the proxy call then
 * returns null.
 */
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ActivityProxyHandler implements InvocationHandler {

    public Object target;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        boolean trycatch;
        // The three named methods take the first branch and all others take the second; both
        // branches forward the call the same way.
        if ("reportSizeConfigurations".equals(method.getName())) {
            trycatch = true;
        } else if ("isTopOfTask".equals(method.getName())) {
            trycatch = true;
        } else if ("reportAssistContextExtras".equals(method.getName())) {
            trycatch = true;
        } else {
            trycatch = false;
        }
        if (trycatch) {
            try {
                return method.invoke(target, args);
            } catch (Exception ex) {
                String message = ex.getMessage();
            }
        } else {
            try {
                return method.invoke(target, args);
            } catch (Exception ex) {
            }
        }
        return null;
    }
}
