/*
 * Receives the EgretResponse produced for a request that an EgretRequestHandler handles.
 */
package app.util.egret;

import pub.core.egret.storage.EgretResponse;

public interface EgretResponseCallback {
    void onResponse(EgretResponse response);
}
