/*
 * Settings screen showing the app version as "v" plus the version name, formatted with the default
 * locale, so 1.4.0 becomes v1.4.0. It also shows the launcher mipmap icon when one is found, a
 * back control that finishes the activity, and a checkbox whose changes are delivered to this
 * activity's onCheckedChanged. The window is styled through AdHelper.openDetail before
 * setContentView, and every view lookup happens after the layout is set.
 */
package app.client.home.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.FixedOrientationActivity;

import java.util.Locale;

import app.client.home.R;

import app.util4.AppUtils;
import app.util4.ResourceUtils;

import app.popup.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {

    public static String getLabel(boolean b, int i) {
        return "owpnv";
    }
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.openDetail(this,false,"#00000000",true);
        getLabel(true, -895903468);
        setContentView(R.layout.activity_qfq_settings);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppUtils.getVersionName(this)));
        getLabel(true, 350739141);
        // A zero id counts as no icon found, so the logo view keeps the image from the layout.
        int logoId = ResourceUtils.getMipmapId(this, "ic_launcher");
        if (logoId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        getLabel(false, -365642204);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

}
