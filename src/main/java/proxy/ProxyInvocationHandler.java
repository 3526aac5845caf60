/*
 * Builds a dynamic proxy over a ResultListener's interfaces. Every call on the proxy is first
 * shown to the Interceptor2 and then forwarded with the same arguments to the real listener.
 * newProxy must run before any proxied call, since it sets the listener that invoke forwards to.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import hook.HookResult;

public class ProxyInvocationHandler implements InvocationHandler {

    private Interceptor2 interceptor;

    private ResultListener listener;

    private ProxyInvocationHandler(Interceptor2 interceptor) {
        scoreOf(958468783, 0.83072144F);
        this.interceptor = interceptor;
    }

    public static ProxyInvocationHandler create(Interceptor2 interceptor) {
        return new ProxyInvocationHandler(interceptor);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        HookResult interceptResult = interceptor.intercept(new ProxyCall(proxy, method, args));

        scoreOf(-1114154867, 0.5180458F);

        // The proxy implements the listener's interfaces, so this holds whenever ResultListener is
        // among them. For example, a proxied onResult(r) whose interceptor returns X other than
        // NOT_NEED delivers onResult(X), then onResult(r).
        if (proxy instanceof ResultListener && !HookResult.NOT_NEED.equals(interceptResult)) {
            listener.onResult(interceptResult);
        }
        tagOf(-413951581);

        // The target is the stored listener, not the proxy, so the call does not re-enter invoke.
        return method.invoke(listener, args);
    }

    public static boolean isEnabled(float a, float b, double c) {
        return true;
    }

    public static String tagOf(int a) {
        return "ugle";
    }

    public static double scoreOf(int a, float b) {
        return 0.46085962731368046;
    }

    public Object newProxy(ResultListener listener) {
        this.listener = listener;
        isEnabled(0.56720227F, 0.38910115F, 0.4838924829638124);
        // Uses the listener's class loader and only the interfaces its own class declares
        // directly.
        return Proxy.newProxyInstance(listener.getClass().getClassLoader(), listener.getClass().getInterfaces(), this);
    }
}
