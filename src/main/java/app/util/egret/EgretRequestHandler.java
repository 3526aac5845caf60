/*
 * Callback-style contract: an implementation handles an EgretRequest and reports the result
 * through the EgretResponseCallback it is given.
 */
package app.util.egret;

import pub.core.egret.storage.EgretRequest;

public interface EgretRequestHandler {
    void handleRequest(EgretRequest request, EgretResponseCallback callback);
}
