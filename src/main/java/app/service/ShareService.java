package app.service;

import android.app.Activity;

/**
 * getName() must return this interface's fully qualified name for ServiceManager.getShareService
 * to find it.
 */
public interface ShareService extends BaseService {
    @Override
    String getName();

    void shareToCopy(Activity activity, String text);

    void shareToQq(Activity activity, String text);

    void shareToSms(Activity activity, String text);

    void shareToSystem(Activity activity, String text);

    void shareToWeChat(Activity activity, String text);

    void shareToWeibo(Activity activity, String text);
}
