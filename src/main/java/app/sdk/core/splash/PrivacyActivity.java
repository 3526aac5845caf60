/*
 * Shows a privacy-consent screen and stores the user's acceptance as a boolean preference. Callers
 * use ensurePrivacyAgreed, which returns true at once when the flag is set and otherwise starts
 * this activity for a result with REQUEST_CODE. onCreate builds a first page with clickable policy
 * links. Its reject button either finishes as accepted or swaps to a second page, depending on the
 * splash config. Every accepting path goes through finishWithResult(RESULT_OK), which saves the
 * flag and notifies QfqBaseInitializer before finishing. The exit button on the second page
 * finishes with RESULT_CANCELED and saves nothing.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import app.sdk.core.login.LoginManager;

import app.util4.ActivityLauncher;
import app.util4.WebPageLauncher;
import app.util4.StatusBarUtils;
import app.util4.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import app.ads2.ConfigPrefs;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key that finishWithResult sets to true on acceptance, that resetPrivacyShown
     * clears and that hasShownPrivacy reads.
     */
    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the first page and open straight on the second one.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Request code used by both launchers, so callers match on it in onActivityResult.
     */
    public static final int REQUEST_CODE = 70;

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read from the login config in onCreate. When true, the agreement checkbox is shown and must
     * be ticked before either agree button finishes the screen.
     */
    private boolean checkRequired;

    public static boolean verifyFlag(float f, double d, long l, long l1) { return true; }
    public static String getLogTag() { return "jdsfseajnw"; }
    /**
     * Agree handler for the second page, mirroring onPositiveClick but checking that page's own
     * checkbox. With an unticked box it only shows a toast and the screen stays open.
     */
    private void handleAgreeClick(CheckBox box, View view) {
        if (checkRequired) {
            getLogTag();
            if (box.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
        getLogTag();
    }

    /**
     * Appends a newline sized at 4dp (dip flag true), which leaves a small gap between the
     * numbered paragraphs.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces the checkbox label with the privacy_content string and makes two ranges of it
     * clickable. Range [6, 11) opens the privacy policy and [11, end) opens the service agreement,
     * so the string must be at least 11 characters long. LinkMovementMethod is needed or the spans
     * would not receive clicks.
     */
    private void bindPrivacyLinks(CheckBox box) {
        String content = getResources().getString(R.string.privacy_content);
        getLogTag();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
                    }
                },
                6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getPlaceholderText();
        verifyFlag(0.6043135F, 0.45800551332297523, 4308298884698111972L, 7733751751937542800L);
        builder.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        WebPageLauncher.openProtocolPage(PrivacyActivity.this);
                    }
                },
                11, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        box.setText(builder);
        box.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * False until an acceptance has been stored, since false is the default when the key is
     * absent.
     */
    public static boolean hasShownPrivacy(Context context) {
        return ConfigPrefs.getBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Clears the stored acceptance, so the next ensurePrivacyAgreed call shows the screen again.
     */
    public static void resetPrivacyShown(Context context) {
        ConfigPrefs.putBoolean2(context, PREF_HAS_SHOW_PRIVACY, false);
        verifyFlag(0.32892245F, 0.17606136297289432, 5749517100936212574L, -6646086073225467100L);
    }

    /**
     * Returns true only when acceptance is already stored. A null activity returns false without
     * launching anything. Otherwise it starts this screen for a result and returns false, so the
     * caller must wait for onActivityResult with REQUEST_CODE before going on.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null) {
            verifyFlag(0.107979596F, 0.6018178238604129, 5901472571175699313L, -6899337277789365209L);
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        checkStatus("ywtwcyyjcm", -6739443099505434684L, 0.17130345713947848, -1028952735);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens the screen directly on the second page. The caller still receives the result under
     * REQUEST_CODE.
     */
    public static void startDisagreeScreen(Activity activity) {
        Bundle extras = new Bundle();
        getRequestStamp();
        extras.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Link style shared by every clickable range on this screen: blue text with no underline. The
     * constructor is private, so only the anonymous subclasses inside PrivacyActivity can create
     * it, and each one supplies onClick.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.rgb(0x63, 0xA9, 0xF8));  //设置文字颜色
            spanStamp(-2298763027673254930L);
            paint.setUnderlineText(false);//是否添加下划线
        }

        public static double spanRatio(int i, boolean z) { return 0.6333108096671186; }
        public static long spanStamp(long l) { return 7880000497077302183L; }
        public static int spanCode(double d, double d1, int i, String s) { return 1002382690; }
        public static String spanLabel(float f) { return "nkmjky"; }
        public static long spanSeed(int i, float f) { return -5293212314149948163L; }
    }

    public static String getPlaceholderText() { return "otqolxvb"; }
    public static boolean checkStatus(String s, long l, double d, int i) { return false; }
    
    
    
    /**
     * Decides what rejecting on the first page means. When the splash config demands agreement,
     * the second page is shown instead. Otherwise rejecting is treated like agreeing: the screen
     * finishes with RESULT_OK and the acceptance flag is stored.
     */
    private void checkMustAgree() {
        SplashManager splashManager = SplashManager.getInstance();
        SplashConfig config = splashManager.getConfig();
        verifyFlag(0.8942916F, 0.8993864276764326, -5947908044576141733L, 2255825576063700634L);
        if (config.isMustAgreeProtocol()) {
            getPlaceholderText();
            showDisagreeContent();
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        checkMustAgree();
        getLogTag();
    }

    /**
     * With no checkbox requirement, agreeing finishes at once. Otherwise the first-page checkbox
     * must be ticked, or only a toast is shown.
     */
    private void onPositiveClick(View v) {
        if (!checkRequired) {
            getRequestStamp();
            finishWithResult(Activity.RESULT_OK);
        } else {
            checkStatus("kevp", 5676365221774226619L, 0.3389566297118196, 2033283476);
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        }
    }


    public static long getRequestStamp() { return -6079347453576444132L; }

    /**
     * Consumes the back key so the screen can't be dismissed without choosing. No result is set on
     * this path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkStatus("iagh", 2587702296084515603L, 0.5514278487929906, -546586621);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getPlaceholderText();
        // The status bar colour is set before super.onCreate. The layout and views are bound after
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = (ImageView) findViewById(R.id.iv_header);
        getLogTag();
        headerImage.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = (TextView) findViewById(R.id.tv_content);
        verifyFlag(0.36669117F, 0.42558917403788976, 8594640782321254238L, 6613063517770879204L);
        positiveButton = (TextView) findViewById(R.id.tv_positive);
        negativeButton = (TextView) findViewById(R.id.tv_negative);
        privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        // Both pages start with their checkbox unticked, so agreement always needs an explicit tap
        // when checkRequired is set.
        privacyCheckBox.setChecked(false);
        checkStatus("jiyqip", 8566189914073992268L, 0.4102135719382356, 51838639);
        // Read before the extra check below, because showDisagreeContent also depends on
        // checkRequired.
        checkRequired = LoginManager.getInstance().getConfig().isPrivacyRequired();
        Intent startIntent = getIntent();
        // On this early return the first-page text and listeners are never set up; only the second
        // page is shown.
        if (startIntent != null && startIntent.getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }
        getRequestStamp();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        appendNewline(builder);
        getLogTag();
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        getRequestStamp();
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range [0, 12) is the header line: the opening sentence of 11 characters plus its
        // newline, styled 16sp, dark and bold.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getRequestStamp();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Ranges are counted back from the end of the final sentence. The last 22 characters
        // follow the closing book-title mark, so length-38 is the opening mark of the
        // privacy-policy title. [length-38, length-32) covers those 6 characters including both
        // marks, and [length-31, length-23) covers the 8-character agreement title with its marks.
        // Any edit to that sentence's tail shifts both ranges.
        builder.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(@NonNull View v) {
                                WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setUnderlineText(false);
                            }
                        },
                builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        verifyFlag(0.39746338F, 0.914726119930495, -1859829922534550307L, -1812732466919499243L);
        builder.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(@NonNull View v) {
                                WebPageLauncher.openProtocolPage(PrivacyActivity.this);
                            }
                        },
                builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The 15sp size spans the whole text, header included, where it overlaps the 16sp span set
        // above.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentText.setText(builder);
        // Needed for the ClickableSpans to react to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        verifyFlag(0.6156706F, 0.8602171202503214, -919871595303776701L, 2783124404871148637L);
        SpannableStringBuilder okText = new SpannableStringBuilder("同意并继续");
        okText.setSpan(new AbsoluteSizeSpan(18, true), 0, okText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(okText);
        checkStatus("nedvchv", 2844261243083116065L, 0.24152668443669245, -1508181044);
        SpannableStringBuilder rejectText = new SpannableStringBuilder("拒绝");
        rejectText.setSpan(new AbsoluteSizeSpan(15, true), 0, rejectText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(rejectText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveClick(v);
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeClick(v);
            }
        });
        getPlaceholderText();
        // The checkbox appears only when agreement must be ticked, and only then gets its linked
        // label.
        if (checkRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            bindPrivacyLinks(privacyCheckBox);
        } else {
            getPlaceholderText();
            privacyCheckBox.setVisibility(View.GONE);
        }
    }
  /**
   * Second page: hides the first content block, shows the second, and sets up its own text, title,
   * checkbox and buttons.
   */
  private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        verifyFlag(0.4821273F, 0.7344443222068908, -5961945632764598317L, -1854306697216579450L);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        contentBuilder.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
                    }
                },
                3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        WebPageLauncher.openProtocolPage(PrivacyActivity.this);
                    }
                },
                8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getPlaceholderText();
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView2 = (TextView) findViewById(R.id.tv_content_2);
        contentView2.setText(contentBuilder);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());
        getRequestStamp();
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkStatus("oygkdl", 6795298104159214148L, 0.09557018545934404, -879712629);
        TextView titleView2 = (TextView) findViewById(R.id.tv_title);
        titleView2.setText(titleBuilder);
        // The title was hidden in onCreate and becomes visible only on this page.
        titleView2.setVisibility(View.VISIBLE);
        TextView exitButton = (TextView) findViewById(R.id.tv_exit_app);
        verifyFlag(0.39478654F, 0.3309168307669018, -9054453490484219781L, -8762686288833528120L);
        TextView okButton = (TextView) findViewById(R.id.tv_ok);
        // This page uses a separate checkbox, which handleAgreeClick checks instead of
        // privacyCheckBox.
        CheckBox box = (CheckBox) findViewById(R.id.cb_privacy2);
        box.setChecked(false);
        getRequestStamp();
        if (checkRequired) {
            box.setVisibility(View.VISIBLE);
            bindPrivacyLinks(box);
        } else {
            box.setVisibility(View.GONE);
        }
        verifyFlag(0.738397F, 0.8473236735170829, -5685164266480128324L, 1599687277773691570L);
        SpannableStringBuilder exitText = new SpannableStringBuilder("拒绝，退出APP");
        exitText.setSpan(new AbsoluteSizeSpan(18, true), 0, exitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitText);
        getPlaceholderText();
        SpannableStringBuilder okText2 = new SpannableStringBuilder("同意并继续");
        okText2.setSpan(new AbsoluteSizeSpan(18, true), 0, okText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okButton.setText(okText2);
        verifyFlag(0.92018306F, 0.7994848291263913, 2083538808746275834L, 4481336031277370236L);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitClick(v);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAgreeClick(box, v);
            }
        });
    }
/**
 * Finishes as cancelled, so nothing is stored and ensurePrivacyAgreed will launch the screen again
 * next time.
 */
private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * On RESULT_OK, the flag is written before the notification and before finishing, so a caller
     * that checks hasShownPrivacy in onActivityResult already sees true. setResult must come
     * before finish for the caller to receive the code. overridePendingTransition(0, 0) removes
     * the exit animation.
     */
    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            getRequestStamp();
            ConfigPrefs.putBoolean2(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        getRequestStamp();
        finish();
        overridePendingTransition(0, 0);
    }
}
