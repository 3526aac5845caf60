package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * 设置/个人中心菜单行：图标 iv_icon、标题 tv_title，其余文字按 id 设置。
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void showInfo(String title, int iconRes) {
        setTextById(R.id.tv_title, title);
        ImageView icon = itemView.findViewById(R.id.iv_icon);
        if (icon != null && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    public void setTextById(int id, String text) {
        View view = itemView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
