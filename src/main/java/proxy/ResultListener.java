/*
 * Receives the HookResult that an interceptor produced for a proxied call.
 */
package proxy;

import hook.HookResult;

public interface ResultListener {

    void onResult(HookResult result);

}
