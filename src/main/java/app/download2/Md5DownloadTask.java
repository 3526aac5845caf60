/*
 * The default task for non-resource details. It accepts any written file and checks it by the MD5
 * of its whole contents.
 */
package app.download2;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.display.Md5Util;

public class Md5DownloadTask extends DownloadTask {

    public Md5DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
    }

    @Override
    public boolean verifyFile(File file) {
        return true;
    }

    @Override
    public String computeHash(File file) {
        return Md5Util.fileMd5(file);
    }
}
