package app.sdk.core.splash.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.callback2.DelegatingCallback;
import app.sdk.core.R;
import app.sdk.core.login.LoginManager;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;
import app.ui3.PermissionTipPopup;
import app.ui3.PopupCallback;
import app.util4.SdkInitializer;
import app.util4.SignatureChecker;
import vch.qqf.common.service.QfqService;

/**
 * 开屏页基类
 * <p>
 * 流程：隐私政策同意（刚同意时申请存储、设备信息权限，顶部显示说明） → 启动SDK并等待登录结果 → 登录成功后由子类调用initSplash加载开屏广告 → 开屏结束后关闭
 */
public abstract class BaseSplashActivity extends FragmentActivity {
    /**
     * 开屏页是否存在
     */
    public static boolean isActive;
    /**
     * 权限申请的请求码（隐私页为70）
     */
    public static final int REQUEST_CODE_PERMISSION = 71;

    private ViewGroup splashContainer;
    private TextView tipsView;
    private PermissionTipPopup permissionTip;
    /**
     * 本次刚同意隐私政策：应用启动时因未同意而未初始化SDK
     */
    private boolean privacyJustAgreed;
    /**
     * 开屏code，来自启动参数"code"
     */
    private String code;

    /**
     * 页面创建后、隐私检查前调用
     */
    public abstract void onStartMain();

    /**
     * 登录成功
     */
    public abstract void onLoginSuccess();

    /**
     * 登录结果
     */
    public abstract void onLoadFinished(boolean finished);

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        isActive = true;
        setContentView(R.layout.qfq_activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        tipsView = findViewById(R.id.tv_splash_tips);
        code = getIntent() == null ? null : getIntent().getStringExtra("code");
        showTips(getSplashConfig().getLoadSplashTips());
        onStartMain();
        if (PrivacyActivity.ensurePrivacyAgreed(this)) {
            onPrivacyAgreed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PrivacyActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                privacyJustAgreed = true;
                onPrivacyAgreed();
            } else {
                // 拒绝隐私政策，退出应用（结束进程，主页登记的回调不留到下次打开）
                SignatureChecker.killProcess(this);
            }
        }
    }

    /**
     * 已同意隐私政策：刚同意时，配置了说明文字且未授予的权限先申请，结果返回后（无论是否授予）再启动SDK
     */
    private void onPrivacyAgreed() {
        if (!privacyJustAgreed) {
            startMain();
            return;
        }
        SplashConfig config = getSplashConfig();
        List<String> permissions = new ArrayList<>();
        StringBuilder tips = new StringBuilder();
        addPermission(permissions, tips, Manifest.permission.WRITE_EXTERNAL_STORAGE, config.getStoragePermissionTips());
        addPermission(permissions, tips, Manifest.permission.READ_PHONE_STATE, config.getPhonePermissionTips());
        if (permissions.isEmpty()) {
            startMain();
            return;
        }
        permissionTip = new PermissionTipPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 窗口附加后才能显示弹窗
        splashContainer.post(() -> {
            if (!isFinishing() && permissionTip != null) {
                permissionTip.show(splashContainer, tips.toString());
            }
        });
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE_PERMISSION);
    }

    private void addPermission(List<String> permissions, StringBuilder tips, String permission, String tip) {
        if (TextUtils.isEmpty(tip) || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        permissions.add(permission);
        if (tips.length() > 0) {
            tips.append("\n\n");
        }
        tips.append(tip);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (permissionTip != null) {
                permissionTip.dismiss();
                permissionTip = null;
            }
            startMain();
        }
    }

    /**
     * 启动SDK，登录结果通过DelegatingCallback回到notifyLoadResult。刚同意隐私政策时初始化SDK，
     * 否则SDK已由应用启动时初始化；退出登录后（登录步骤归零、本进程已登录成功过）重新登录
     */
    private void startMain() {
        if (privacyJustAgreed) {
            LoginManager.getInstance().initSdk(getApplication());
            SdkInitializer.initAdSdk(getApplication());
        } else {
            LoginManager.getInstance().startSdk(this);
            if (LoginManager.getInstance().getLoginStep() == 0 && QfqService.getInstance().getSdkInfo() != null) {
                LoginManager.getInstance().requestLogin(getApplication(), null);
            }
        }
        LoginManager.getInstance().addCallback(new DelegatingCallback(this));
    }

    /**
     * 登录结果：成功进入onLoginSuccess，失败显示错误提示并等待下一次登录结果
     */
    public void notifyLoadResult(boolean success) {
        if (isFinishing()) {
            return;
        }
        onLoadFinished(success);
        if (success) {
            showTips(null);
            onLoginSuccess();
        } else {
            showTips(getSplashConfig().getLoadSplashErrorTips());
        }
    }

    /**
     * 加载开屏广告，开屏结束（展示、超时、失败）后关闭页面
     *
     * @param show false时直接关闭
     */
    public void initSplash(boolean show) {
        if (!show) {
            finish();
            return;
        }
        SplashManager.getInstance().addListener(new PopupCallback() {
            @Override
            public void onResult(String code, String cause, String code2) {
            }

            @Override
            public void onStateChanged(int state) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        SplashManager.getInstance().loadSplashDefault(this, splashContainer, code == null ? SplashManager.SPLASH_CODE : code);
    }

    private SplashConfig getSplashConfig() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        return config == null ? new SplashConfig() : config;
    }

    private void showTips(String text) {
        tipsView.setText(text);
    }

    @Override
    public void onBackPressed() {
        // 开屏期间不响应返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
        if (permissionTip != null) {
            permissionTip.dismiss();
        }
    }
}
