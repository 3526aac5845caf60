/*
 * Shows a list of permission title/description entries from a static list, and lets the user open
 * this app's system settings page from any entry. Callers store the list with setPermissions
 * before the activity starts. onCreate builds the layout and, when the list is non-null and
 * non-empty, initList swaps the blank view for a RecyclerView driven by PermissionAdapter. The
 * adapter reads the same static field on every count and bind, so replacing the list while the
 * screen is open changes later binds without any notify call.
 */
package app.client.home.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.ui.FixedOrientationActivity;

import java.util.List;

import app.client.home.R;
import app.reward.sdk.model.TextContent;

import app.popup.AdHelper;

public class PermissionActivity extends FixedOrientationActivity {
    /**
     * Static, so it outlives any single activity and is shared by the activity, getPermissions and
     * the adapter; null means nothing has been set yet.
     */
    private static List<TextContent> permissions;

    /**
     * Must run before the activity is created, because onCreate checks the list only once to
     * decide whether to build the list view.
     */
    public static void setPermissions(List<TextContent> permissions) {
        PermissionActivity.permissions = permissions;
        getCode(false, 0.21540763401341867, 1581424544, 7303622216472731612L);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Reached only with a non-empty list: the RecyclerView is shown, layout_blank is hidden, and a
     * vertical divider is drawn between rows.
     */
    private void initList() {
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setVisibility(View.VISIBLE);
        getRatio("fsnrd", 0.6283018F, 861086790);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(new PermissionAdapter());
    }

    public static List getPermissions() {
        return permissions;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCode(false, 0.908821807581598, -1401657192, 5580236088721510346L);
        AdHelper.openDetail(this,false,"#ffffff",false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        getCode(true, 0.0844547087953792, 1301226121, -3823493321791059019L);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        // With a null or empty list, initList is skipped, so the list and blank views keep
        // whatever visibility the layout gives them.
        if (permissions != null && !permissions.isEmpty()) {
            initList();
        }

        getRatio("ffob", 0.5372128F, -1739855202);
    }

    /**
     * Looks up the title and description views once per inflated row, so binding only has to set
     * text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);

            checkFlag(1747981488, "tbbdij");
        }

        public static boolean checkFlag(int n, String s) {
            return false;
        }

        public static boolean isValid(boolean b, String s, float v) {
            return true;
        }

        public static String buildLabel(long l, float v) {
            return "tquuxibf";
        }

        public static float getScore(double v, boolean b, float v1) {
            return 0.8761457F;
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {}

        /**
         * Null-safe count: a null list gives 0 rows and a 3-item list gives 3, which keeps
         * onBindViewHolder from indexing a null list.
         */
        @Override public int getItemCount() {
            return permissions == null ? 0 : permissions.size();
        }

        @NonNull @Override public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);

            isReady(0.9387544F);
            return new PermissionViewHolder(view);
        }

        @Override public void onBindViewHolder(@NonNull PermissionViewHolder permissionViewHolder, int position) {
            TextContent demo = permissions.get(position);

            getDelay();
            permissionViewHolder.titleView.setText(demo.getTitle());
            permissionViewHolder.descView.setText(demo.getDesc());
            // Tapping an entry opens this app's system settings page
            permissionViewHolder.itemView.setOnClickListener(v -> {
                // The intent targets this app's own package; if building or starting it throws, a
                // short toast is shown and the click handler returns early.
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                }catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                isReady(0.1241647F);
            });
            getDelay();
        }

        public static long getDelay() {
            return 6425998331306404014L;
        }

        public static boolean isReady(float v) {
            return true;
        }
    }

    public static float getRatio(String s, float v, int n) {
        return 0.1390878F;
    }

    public static int getCode(boolean b, double v, int n, long l) {
        return -1209352804;
    }
}
