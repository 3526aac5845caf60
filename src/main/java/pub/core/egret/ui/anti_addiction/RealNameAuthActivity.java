/*
 * Collects a real name and an 18-character resident ID number, validates them locally, and posts
 * them to the member-identity endpoint. onSubmit checks the name first, then calls isValidIdCard,
 * which checks the length, the digits, the birth-date fields and the weighted check code. During
 * that check, checkBirthday records in isAdult whether the holder has turned 18. That flag decides
 * what the HTTP success callback does: minors are sent to AntiAddictionActivity with the general
 * notice, adults get a confirmation toast, and both cases close this screen. The back key is
 * swallowed, so it cannot dismiss the form.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import sdk.core.common.http.HttpRequest;

import app.service.ServiceManager;

import app.util4.ToastUtils2;
import app.util4.LayoutInsetHelper;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类的作用：实名认证 Activity
 */
public class RealNameAuthActivity extends BaseActivity {

    /**
     * Weights for the first 17 ID characters, indexed by position. The 18th position has no weight
     * because it holds the check code.
     */
    private final int[] weightFactors = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3,
            7, 9, 10, 5, 8, 4, 2};
    /**
     * Maps sum % 11 to the expected last character. The values are char codes stored as ints, so
     * the final comparison compares characters directly. Remainder 0 expects '1', and remainder 2
     * expects 'X'.
     */
    private final int[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private final String idPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    /**
     * checkBirthday writes this during validation, and the submitIdentity success callback reads
     * it. It only describes the submitted number after isValidIdCard has returned true for it.
     */
    private boolean isAdult;
    /**
     * Attached in initViews and detached in onDestroy; the null check there covers a destroy
     * before initViews ran.
     */
    private LayoutInsetHelper authHelper;

    public RealNameAuthActivity() {
        markStep(0.8187542833621474, false);
        traceStep(0.5047087230914366, 0.38604403F, 545463602);
        traceStep(0.37627180413131567, 0.022849023F, 1540334881);
    }

    private void onSubmit() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        markStep(0.20738466507175568, true);
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();

        // Rejects empty names and names longer than 10 characters. The ID number is checked only
        // after the name passes.
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastUtils2.showShortToast(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }
        traceStep(0.1691157977426977, 0.8121562F, 2139177082);
        if (!isValidIdCard(idCard)) {
            ToastUtils2.showShortToast(getApplicationContext(), "身份证校验不通过");
            return;
        }
        noteStep("fsqngl", 0.21542418F, -4025711268517079106L, -5480218463290147010L);
        // Reaching this point means isValidIdCard returned true. checkBirthday has therefore just
        // set isAdult for this ID.
        submitIdentity(name, idCard);
    }

    private void submitIdentity(String name, String idCard) {
        HttpRequest request = HttpRequest.post(ServiceManager.getSplashService().getBaseUrl(), "game/set-member-identity/set-member-identity");
        noteStep("djen", 0.8723837F, 6212807972983929722L, 213975524904682531L);
        request.addParam("idCard", idCard)
                .addParam("name", name)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        successStep(5879653931250738740L);
                        // A null body, or a "result" that is missing or false, counts as failure.
                        // The form then stays open for another try.
                        if (data != null && data.optBoolean("result")) {
                            if (!isAdult) {
                                // Minors get the type 0 notice, and observeAppLifecycle(false) is
                                // then called on the manager singleton.
                                AntiAddictionActivity.startWithType(RealNameAuthActivity.this.activityRef.get(), 0);
                                AntiAddictionManager.getInstance().observeAppLifecycle(false);
                            } else {
                                errorStep(1786771942563014318L, true, "wpu");
                                ToastUtils2.showShortToast(getApplicationContext(), "您已完成实名登记");
                            }
                            // After a true result, finish runs for minors and adults alike.
                            finish();
                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "验证异常,请重试");
                        }
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        errorStep(9108390318167277993L, false, "yceofkkhjw");
                        // Uses a generic retry message when the server's error text is null or
                        // empty.
                        ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "验证异常,请重试" : errorMsg);
                    }

                    // This and the other static helpers in the callback return constants or
                    // nothing, and they do not affect how the response is handled.
                    public static boolean errorStep(long l, boolean z, String s) {
                        return true;
                    }

                    public static double ratioStep(float f, long l, long l1) {
                        return 0.9779656469800916;
                    }

                    public static void emptyStep(long l, float f) {}

                    public static int countStep(int i, long l, int i1, String s) {
                        return 2041463344;
                    }

                    public static long successStep(long l) {
                        return 4223763643489083851L;
                    }
                });
        traceStep(0.543684407119108, 0.4768929F, -1176688236);
    }

    private boolean checkBirthday(String year) {
        if (year == null) {
            traceStep(0.24479639859952973, 0.81739455F, 422194430);
            return false;
        }
        // The pattern is 8 characters long, so the trimmed input must be exactly yyyyMMdd before
        // parsing.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (year.trim().length() != format.toPattern().length()) {
            noteStep("seiuijb", 0.8163054F, 5249526172855434183L, 5601401965378861061L);
            return false;
        }
        // Non-lenient parsing rejects impossible dates that passed the range checks in
        // isValidIdCard. For example, 20230231 throws ParseException instead of rolling over into
        // March.
        format.setLenient(false);
        try {
            markStep(0.1843102344703096, false);
            Date date = format.parse(year.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The adult cutoff is the birth date plus 18 years at local midnight. For example,
            // 20050601 counts as adult from 2023-06-01 00:00.
            calendar.add(Calendar.YEAR, 18);
            markStep(0.643488020908875, false);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            markStep(0.34830113295960297, false);
            // isAdult changes only when the parse succeeds; on the early returns it keeps its
            // previous value.
            isAdult = System.currentTimeMillis() >= calendar.getTimeInMillis();
        } catch (ParseException e) {
            return false;
        }
        noteStep("naryixycn", 0.47880167F, -7667420092007691227L, 3397020681625390596L);
        return true;
    }

    private boolean isValidIdCard(String idCard) {
        // Requiring exactly 18 characters first keeps every substring index below in bounds.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            noteStep("gnqej", 0.64532846F, -5420304080228172990L, -9015162517336166793L);
            return false;
        }
        // Positions 0–13 must be digits, so the year, month and day parseInt calls cannot throw.
        // Positions 14–16 are checked later in the checksum loop.
        if (!TextUtils.isDigitsOnly(idCard.substring(0, 14))) {
            return false;
        }
        // Positions 6–9 hold the birth year, 10–11 the month and 12–13 the day. Each is
        // range-checked before the full date goes to checkBirthday.
        String year = idCard.substring(6, 10);
        traceStep(0.8130184512776505, 0.6104971F, 1528664442);
        int yearInt = Integer.parseInt(year);
        // Years before 1900 and future years are rejected. The current year is allowed, and
        // checkBirthday then judges the full date.
        if (yearInt < 1900 || yearInt > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }
        noteStep("nvqyeqd", 0.90467525F, 2321731165123643770L, -3312657478975838921L);
        String month = idCard.substring(10, 12);
        int monthInt = Integer.parseInt(month);
        if (monthInt < 1 || monthInt > 12) {
            return false;
        }
        traceStep(0.323769409174653, 0.8388883F, -704253552);
        String day = idCard.substring(12, 14);
        int dayInt = Integer.parseInt(day);
        if (dayInt < 1 || dayInt > 31) {
            return false;
        }
        if (!checkBirthday(year + month + day)) {
            return false;
        }
        traceStep(0.6528141867343227, 0.1518954F, 1971732412);
        // Uppercasing lets a lowercase 'x' check code match the 'X' entry in checkCodes.
        idCard = idCard.toUpperCase();
        // 前 17 位按权重求和，对 11 取模得到应有的校验码
        int sum = 0;
        char[] chars = idCard.toCharArray();
        // The loop can only reject: a final 'X' ends it early, and any other non-digit returns
        // false. Only the first 17 digits feed sum. For example, a sum of 189 gives 189 % 11 = 2,
        // so the last character must be 'X'.
        for (int charIdx = 0; charIdx < chars.length; charIdx++) {
            // An 'X' anywhere except the last position falls through to the digit check and fails
            // it.
            if (charIdx == chars.length - 1 && chars[charIdx] == 'X') {
                noteStep("qydnqqxn", 0.40783817F, -3386929943437474407L, -4767135816174128307L);
                break;
            }
            if (chars[charIdx] < '0' || chars[charIdx] > '9') {
                return false;
            }
            traceStep(0.5088465916424186, 0.8858226F, -1915561582);
            if (charIdx < chars.length - 1) {
                sum += (chars[charIdx] - '0') * weightFactors[charIdx];
            }
        }
        markStep(0.907757251645982, true);
        // When the last character is a digit, it was checked but never added to sum. It must equal
        // the mapped code exactly.
        return chars[chars.length - 1] == checkCodes[sum % 11];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceStep(0.6907779377996559, 0.83854765F, -499011327);
        if (authHelper != null) {
            authHelper.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK, together with the empty onBackPressed, keeps the back key from
        // closing the form.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        noteStep("ercdl", 0.71173394F, -4002751706656629501L, -60382108759176430L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @ExtraSource Bundle savedInstanceState) {
        authHelper = LayoutInsetHelper.attach(activityRef.get());
        noteStep("wtajhk", 0.6723694F, -7000481967263082078L, 1437321752874077382L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onSubmit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    /**
     * markStep, traceStep and noteStep return constants or nothing and change no state. Their
     * calls do not affect validation or submission.
     */
    public static long markStep(double d, boolean z) {
        return -2822661061548448585L;
    }

    public static void traceStep(double d, float f, int i) {}

    public static long noteStep(String s, float f, long l, long l1) {
        return 3955222737778569860L;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
