/*
 * Common contract of every service: ServiceManager.addService files each instance under its
 * getName().
 */
package app.service;

public interface BaseService {
    String getName();

    String getVersion();
}
