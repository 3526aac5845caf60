// Stand-in for the Egret runtime's INativePlayer (org.egret.runtime); not the vendor's code.
// Only the nested callback interface the app implements.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    /** A native function the game can call by name; data is the string the game sends. */
    interface INativeInterface {
        void callback(String data);
    }
}
