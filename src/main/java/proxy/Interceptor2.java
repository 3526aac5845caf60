/*
 * Decides, for each proxied call, the HookResult that ProxyInvocationHandler may pass to its
 * ResultListener.
 */
package proxy;

import hook.HookResult;

public interface Interceptor2 {

    HookResult intercept(ProxyCall call);

}
