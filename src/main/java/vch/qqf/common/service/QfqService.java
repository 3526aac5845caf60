package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Process-wide holder of the SDK info and the network services the app adds.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private QfqSdkInfo sdkInfo;
    private final List<IQfqNetworkService> services = new ArrayList<>();

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(IQfqNetworkService service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }
}
