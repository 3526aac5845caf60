package app.newcomer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.sign.CoinItem;
import app.newcomer.core.R;

/**
 * 第n天提现中的一天：天数、金额（元）和提现状态，当天高亮
 */
public class NewcomerDayView extends LinearLayout {
    private final TextView titleView;
    private final TextView coinView;
    private final TextView stateView;

    public NewcomerDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.pub_newcomer_4_view_day, this, true);
        titleView = findViewById(R.id.tv_day_title);
        coinView = findViewById(R.id.tv_day_coin);
        stateView = findViewById(R.id.tv_day_state);
    }

    public void bindDayItem(boolean isToday, String dayLabel, CoinItem item) {
        titleView.setText(dayLabel);
        coinView.setText(item.getCoinText() + "元");
        stateView.setText(item.alipayWithdrawEnumStr);
        setSelected(isToday);
        coinView.setTextColor(isToday ? Color.parseColor("#FF4B2B") : Color.parseColor("#333333"));
    }
}
