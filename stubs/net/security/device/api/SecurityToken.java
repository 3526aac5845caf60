// Stand-in for the device-security SDK's token (net.security.device.api); not the vendor's code.
package net.security.device.api;

public class SecurityToken {
    public String token;

    SecurityToken(String token) {
        this.token = token;
    }
}
