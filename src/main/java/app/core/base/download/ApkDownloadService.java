/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in a notification,
 * and on success opens the system installer for the file. onStartCommand sets up the channel,
 * notification and layout, posts a "0MB (0%)" state under id 0, then starts DownloadTask. Its
 * background step calls startDownload, which checks the HTTP response and free space, lets
 * hasEnoughSpace choose internal or external storage through prepareApkFile, and streams bytes
 * into apkFile while updating the same notification. onPostExecute turns the result code into the
 * final notification text and stops the service; apkFile is set only once hasEnoughSpace has
 * returned true.
 */
package app.core.base.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.core.base.R;

import app.util4.StorageUtil;
import app.util4.ResourceUtils;

public class ApkDownloadService extends Service {
    /**
     * Result codes that startDownload returns and onPostExecute matches; startDownload only ever
     * returns one of these three values.
     */
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_SPACE = -1;
    private String appName;
    private String appUrl;

    /**
     * Float unit sizes used as thresholds and divisors in formatBytes; GIGABYTE is 1024^3 =
     * 1073741824, which a float holds exactly because it is a power of two.
     */
    private static final float KILOBYTE = 1024F;
    private static final float MEGABYTE = KILOBYTE * KILOBYTE;
    private static final float GIGABYTE = KILOBYTE * KILOBYTE * KILOBYTE;
    private NotificationManager notificationManager;
    private Notification notification;
    private Intent launchIntent;
    private PendingIntent pendingIntent;
    /**
     * Both files are assigned by prepareApkFile and stay null until hasEnoughSpace has returned
     * true.
     */
    private File downloadDir;
    private File apkFile;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent,int ids,int idss){
        try{
            appName=getResources().getString(R.string.app_name);
            appUrl=intent.getStringExtra("appurl");
            notificationManager=(NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            int smallIcon= ResourceUtils.getMipmapId(getApplicationContext(),"ic_launcher");
            Bitmap largeIcon= ResourceUtils.getLargeIcon(getApplication(),"ic_launcher");
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv,largeIcon);
            NotificationCompat.Builder builder = createNotificationBuilder(this,notificationManager).setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification));

            // Progress updates call notify with the same id many times; only the first post may
            // sound or vibrate.
            builder.setOnlyAlertOnce(true);
            notification = builder.build();
            notification.icon=smallIcon;//通知栏标题上图标
            notification.tickerText="正在下载 "+appName;//通知栏显示的标题
            notification.when=System.currentTimeMillis();
            //3.设置跳转地址
            launchIntent = new Intent();
            launchIntent.setClassName(ApkDownloadService.this,"vip.qufenqian.crayfish.application.MyApplication");

            // Android 12 (S) and later require a mutability flag on every PendingIntent, so
            // FLAG_IMMUTABLE is used there; older versions get FLAG_ONE_SHOT.
            pendingIntent=PendingIntent.getActivity(ApkDownloadService.this,0,launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_ONE_SHOT);

            notification.contentIntent=pendingIntent;
            pendingIntent.cancel();

            // The text views on this layout are the ones the download loop and onPostExecute later
            // rewrite through notification.contentView.
            notification.contentView=new RemoteViews(ApkDownloadService.this.getPackageName(), R.layout.qfq_download_notification);
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName+" 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            // Id 0 is the only notification id this service uses, so each later notify replaces
            // this entry instead of adding a new one.
            notificationManager.notify(0,notification);
            builder.build();
            new DownloadTask().execute();
        }catch (Exception e){
            e.printStackTrace();
        }
        return START_REDELIVER_INTENT;
    }

    public class DownloadTask extends AsyncTask<Void,Void,Integer>{

        @Override
        public Integer doInBackground(Void... voids) {
            return startDownload(getAppUrl());
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if(result == RESULT_SUCCESS){

                // Passing false for ownerOnly makes the file readable by all apps, which the
                // installer needs when it receives a plain file URI on older versions.
                getApkFile().setReadable(true, false);

                //下载完成，安装
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    //第二个参数为清单文件中provider标签里的authorities，通过它定位到相应的FileProvider，使其能应用到Android 7.0上
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", getApkFile());
                    // The content URI is only readable by the installer if this grant is on the
                    // intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    uri=Uri.fromFile(getApkFile());
                }
                // startActivity is called from a Service context, which needs
                // FLAG_ACTIVITY_NEW_TASK because there is no calling activity task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri,"application/vnd.android.package-archive");

                setPendingIntent( PendingIntent.getActivity(ApkDownloadService.this,0,intent,Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_ONE_SHOT));

                getNotification().contentIntent=getPendingIntent();
                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification().tickerText=getAppName()+"下载完成";//通知栏显示的标题
                getNotification().when=System.currentTimeMillis();
                // Auto-cancel lets a tap on the final notification dismiss it.
                getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager().notify(0,getNotification());
                // The installer opens at once; the notification's content intent offers the same
                // install intent again.
                startActivity(intent);
                stopSelf();
            }else if(result == RESULT_NO_SPACE){
                getNotification().tickerText=getAppName()+"下载失败";//通知栏显示的标题
                getNotification().when=System.currentTimeMillis();
                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager().notify(0,getNotification());
                stopSelf();
            }else if(result==RESULT_FAILED){
                getNotification().tickerText=getAppName()+"下载失败";//通知栏显示的标题
                getNotification().when=System.currentTimeMillis();
                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager().notify(0,getNotification());
                stopSelf();
            }
        }
    }

    /**
     * Returns RESULT_NO_SPACE only for an HTTP 200 response when hasEnoughSpace says no. Any other
     * status code, a null stream, a short read or any exception returns RESULT_FAILED.
     */
    private int startDownload(String appUrl){
        HttpURLConnection connection=null;
        URL url=null;
        InputStream is=null;
        int result;
        long totalLength=0;
        FileOutputStream fos=null;
        try {
            url = new URL(appUrl);
            connection= (HttpURLConnection) url.openConnection();
            int responseCode=connection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK){
                // getContentLength returns an int, and -1 when the server sends no length.
                totalLength = connection.getContentLength();
                if(!hasEnoughSpace(totalLength)) {
                    result = RESULT_NO_SPACE;
                    return result;
                }
            }else{
                result = RESULT_FAILED;
                return result;
            }
            is=connection.getInputStream();
            if(is != null){
                // Passing false truncates the file prepared by prepareApkFile rather than
                // appending to it.
                fos = new FileOutputStream(apkFile,false);
                long totalread = 0;
                int len = 0;
                byte[] b = new byte[1024*4];
                int nextPersent=0;
                while((len=is.read(b))!=-1){
                    fos.write(b,0,len);
                    totalread += len;
                    // The first chunk always updates, because nextPersent starts at 0. After that,
                    // each update raises the threshold by 5. Example: for 1,000,000 bytes the
                    // threshold becomes 5 after the first 4096-byte read, and the next refresh
                    // comes once totalread reaches 50,000, since 50,000 × 100 / 1,000,000 = 5.
                    if (nextPersent==0 || (int) (totalread * 100 / totalLength) >= nextPersent) {
                        nextPersent += 5;
                        notification.contentView.setTextViewText(R.id.download_notice_speed_tv,
                                formatProgressText(totalread,totalLength));
                        notificationManager.notify(0, notification);
                    }
                }
                fos.flush();
                // A known length must match the bytes read. For example, a 5,000,000-byte header
                // with a stream that ends at 4,900,000 gives RESULT_FAILED. A negative, unknown
                // length counts any completed stream as a success.
                result = (totalLength >= 0 && totalread != totalLength) ? RESULT_FAILED : RESULT_SUCCESS;
            }else{
                result = RESULT_FAILED;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return RESULT_FAILED;
        } finally {
            try {
                if(fos != null)fos.close();
                if (is != null)is.close();
                if(connection != null)connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 判断存储空间是否足够，足够时创建本地保存的文件
     */
    private boolean hasEnoughSpace(long totalLength) {
        // one extra megabyte is kept free beyond the download size
        long requiredBytes = totalLength + 1048576L;
        // requiredBytes keeps 1 MiB spare; a 20 MiB APK needs more than 22,020,096 bytes free.
        // Mounted external storage with enough room is preferred, then internal storage; the
        // target file is only created when true is returned.
        if (StorageUtil.isExternalStorageMounted()) {
            //判断外部存储是否足够
            if (StorageUtil.getAvailableExternalBytes(getApplicationContext()) <= requiredBytes) {
                //判断内部存储是否足够
                if (StorageUtil.getAvailableInternalBytes() > requiredBytes) {
                    prepareApkFile(false);
                    return true;
                }
                return false;
            }
            prepareApkFile(true);
            return true;
        }
        if (StorageUtil.getAvailableInternalBytes() <= requiredBytes) {
            return false;
        }
        prepareApkFile(false);
        return true;
    }

    /**
     * External downloads go to a "daren" folder under the app-specific Downloads directory, and
     * internal downloads go to getFilesDir. The file is named from appName. An existing file is
     * deleted and created again, so every download starts from an empty file; creation errors are
     * only printed.
     */
    private void prepareApkFile(boolean useExternal) {
        if (useExternal) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"daren");
        } else {
            downloadDir=getFilesDir();
        }
        apkFile=new File(downloadDir.getPath(),appName+".apk");
        if(!downloadDir.exists()){
            downloadDir.mkdirs();
        }
        if(!apkFile.exists()){
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * 格式化进度文本
     */
    public static String formatProgressText(long downloadSize, long fileSize) {
        // Example: downloadSize 1536 and fileSize 3145728 give "1.5KB/3.0MB (0.0%)".
        StringBuffer pdtStr = new StringBuffer();
        pdtStr.append(formatBytes(downloadSize)).append("/").append(formatBytes(fileSize)).append(" ")
                .append(formatPercent(downloadSize, fileSize));
        return pdtStr.toString();
    }

    /**
     * 返回已下载比例
     */
    public static String formatPercent(long downloaded, long byteNum) {
        String result = "0.0";
        // The zero check avoids dividing by zero and returns "(0.0%)" for an empty size. Example:
        // 512 of 1024 gives 50.0 and then "(50.0%)".
        if (byteNum != 0) {
            double percentNum = (double) downloaded / byteNum * 100.0;
            DecimalFormat df = new DecimalFormat("0.0");
            result = df.format(percentNum);
        }
        return "(" + result + "%)";
    }

    /**
     * 转换文件大小
     *
     * @param byteNum 文件原始字节数
     */
    public static String formatBytes(long byteNum) {
        // Each unit branch rounds to one decimal. Example: 500 gives "500.0B" and 1536 gives 1.5
        // KiB, shown as "1.5KB". A negative byteNum matches no branch and returns "".
        if (byteNum >= 0 && byteNum < KILOBYTE) {
            double result = byteNum;
            result = (double) (Math.round(result * 10)) / 10;
            return result + "B";
        } else if (byteNum >= KILOBYTE && byteNum < MEGABYTE) {
            float result = byteNum;
            result /= KILOBYTE;
            // Math.round on a float returns an int, and dividing by 10.0 turns it back into a
            // one-decimal double; 1.5 × 10 = 15 gives 1.5.
            return Math.round(result * 10) / 10.0 + "KB";
        } else if (byteNum >= MEGABYTE && byteNum < GIGABYTE) {
            float result = byteNum;
            result /= MEGABYTE;
            return Math.round(result * 10) / 10.0 + "MB";
        } else if (byteNum >= GIGABYTE) {
            float result = byteNum;
            result /= GIGABYTE;
            return Math.round(result * 10) / 10.0 + "GB";
        }
        return "";
    }

    /**
     * The package name serves as the id for both the channel and its group. Channels exist only
     * from Android 8.0 (O), so older versions skip this block. The channel is high importance,
     * with lights, vibration and sound turned off and hidden on the lock screen.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String packageName = context.getPackageName();
        String notificationChannelName = context.getString(R.string.app_name);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(packageName, notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                android.app.NotificationChannelGroup notificationChannelGroup = new android.app.NotificationChannelGroup(packageName, notificationChannelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The builder's channel id is the package name, which matches the channel created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName).setAutoCancel(true).setOngoing(true).setVibrate(new long[]{0});
        return builder.setSound(null);
    }


    /**
     * These accessors give the DownloadTask inner class its view of the state that onStartCommand
     * and startDownload fill in.
     */
    private String getAppUrl() {
        return appUrl;
    }

    private NotificationManager getNotificationManager() {
        return notificationManager;
    }

    private Notification getNotification() {
        return notification;
    }

    private PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Stores the new intent, which onPostExecute then puts on the final notification, and returns
     * the same instance.
     */
    private PendingIntent setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return pendingIntent;
    }

    private File getApkFile() {
        return apkFile;
    }

    private String getAppName() {
        return appName;
    }
}
