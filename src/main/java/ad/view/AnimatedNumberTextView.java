/*
 * A TextView that counts from a start number to an end number, with optional prefix and postfix
 * text around the number. setNumberString cancels any running animator, validates both strings
 * with checkNumbers (which also sets integerOnly), and shows invalid input unchanged as plain
 * text. animateNumber drives a ValueAnimator over BigDecimal values through DecimalEvaluator. Each
 * frame is formatted by formatDecimal and styled by styleText, using the color and sizes read in
 * readAttributes. When the animator ends, the end string is shown as given; with animation
 * disabled, the formatted end value is set at once without spans.
 */
package ad.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.app.sdk.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 
 * 数字渐变动画TextView 支持在数字前后设置文字
 * 
 */
@SuppressLint("AppCompatCustomView")
public class AnimatedNumberTextView extends TextView {
	/**
	 * Milliseconds, read only when animateNumber builds an animator, so setDuration affects the
	 * next animation, not a running one.
	 */
	private long duration = 2000;
	private String startNumber = "0", endNumber, prefix = "", postfix = "";
	private ValueAnimator animator;
	/**
	 * Set by checkNumbers; formatDecimal uses it to choose between the grouped integer pattern and
	 * a pattern with a fixed count of fraction digits.
	 */
	private boolean integerOnly;// 开始或结束值有一个为小数时 为false

	/**
	 * Both sizes go to AbsoluteSizeSpan with dip set to true, so they are treated as dp; they
	 * default to 0 when the attribute is absent.
	 */
	private int animTextColor, animTextSize, normalTextSize;

	/**
	 * When false, animateNumber skips the animator and sets plain, unstyled text.
	 */
	private boolean animEnabled = true;

	public AnimatedNumberTextView(Context context) {
		super(context);
		readAttributes(context, null);
	}

	public AnimatedNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public AnimatedNumberTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	public void setDuration(long c) {
		duration = c;
	}

	public void setEnableAnim(boolean b) {
		animEnabled = b;
	}

	/**
	 * 设置动画的结束
	 * 
	 * @param number
	 */
	public void setNumberString(String number) {
		// The count always starts from "0" here.
		setNumberString("0", number);
	}

	/**
	 * 设置数字后面自定义的文字
	 * 
	 * @param value
	 *            后缀文字
	 */
	public void setPostfixString(String value) {
		postfix = value;
	}

	/**
	 * 设置数字前面自定义的文字
	 * 
	 * @param value
	 *            前缀文字
	 */
	public void setPrefixString(String value) {
		prefix = value;
	}

	/**
	 * 设置动画的起始结束
	 */
	public void setNumberString(String fromNumber, String toNumber) {
		// Listeners are removed before cancel because cancel fires onAnimationEnd, which would
		// otherwise overwrite the new text with the old endNumber.
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
		}
		startNumber = fromNumber;
		endNumber = toNumber;
		// Invalid input skips formatting and styling, so the text reads prefix + toNumber +
		// postfix exactly as given.
		if (!checkNumbers(fromNumber, toNumber)) {
			setText(prefix + toNumber + postfix);
			return;
		}
		animateNumber();
	}

	/**
	 * 开始执行动画
	 */
	private void animateNumber() {
		if (!animEnabled) {
			setText(prefix + formatDecimal(new BigDecimal(endNumber)) + postfix);
			return;
		}
		// BigDecimal endpoints keep decimal values such as "0.05" exact, instead of rounding them
		// the way float would.
		animator = ValueAnimator.ofObject(new DecimalEvaluator(), new BigDecimal(startNumber), new BigDecimal(endNumber));
		animator.setDuration(duration);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				BigDecimal number = (BigDecimal) animation.getAnimatedValue();
				setText(styleText(formatDecimal(number)));
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				// The final text is the raw endNumber, not the formatted value: "12345" animates
				// through grouped frames like "12,300", but it ends as "12345".
				setText(styleText(endNumber));
			}
		});
		animator.start();
	}

	public static class DecimalEvaluator implements TypeEvaluator {
		private DecimalEvaluator() {
		}

		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			BigDecimal from = (BigDecimal) startValue;
			BigDecimal to = (BigDecimal) endValue;
			BigDecimal sub = to.subtract(from);
			// Computes from + (to − from) × fraction, where fraction has already passed through
			// the interpolator; for 0 → 100 at fraction 0.25, this gives 25.
			return (sub).multiply(new BigDecimal(fraction)).add(from);
		}
	}

	private String formatDecimal(BigDecimal number) {
		StringBuilder format = new StringBuilder();

		// The integer pattern has no fraction digits, so fractional in-between frames are rounded
		// to whole numbers.
		if (integerOnly) {
			format.append("#,###");
		} else {
			// Fraction digits come from whichever string has a decimal point; if both do, the
			// lengths tie and endNumber wins. For example, "1.5" to "2.75" gives the pattern
			// "#,##0.00".
			String[] startNumArr = startNumber.split("\\.");
			String[] endNumArr = endNumber.split("\\.");
			String[] longerNum = startNumArr.length > endNumArr.length ? startNumArr : endNumArr;

			int digitLength = longerNum.length > 1 && longerNum[1] != null ? longerNum[1].length() : 0;

			format.append("#,##0");
			if (digitLength > 0) {// 配置小数部分
				format.append(".");
				for (int i = 0; i < digitLength; i++) {
					format.append("0");
				}
			}
		}
		DecimalFormat decimalFormat = new DecimalFormat(format.toString());
		return decimalFormat.format(number);
	}

	/**
	 * 检查合法返回是否有小数
	 * 
	 */
	private boolean checkNumbers(String fromNumbers, String toNumbers) {
		// Both strings must be an optional minus sign followed by digits, as in "-12" and "300".
		integerOnly = toNumbers.matches("-?\\d+") && fromNumbers.matches("-?\\d+");
		if (integerOnly) {
			return true;
		}
		// With a start of "0", only the end must pass the decimal pattern; "3.14" and "0.05" pass,
		// while "0.00" does not, because a leading zero needs a nonzero fraction digit.
		if ("0".equals(fromNumbers) && toNumbers.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*")) {
			return true;
		}
		// Otherwise, both strings must pass the same decimal pattern.
		return toNumbers.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*") && fromNumbers.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*");
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// The one-argument constructor passes null attrs, so every value falls back to its default
		// of 0.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.animtext);
		// 获取表示颜色的自定义属性animTextColor
		animTextColor = ta.getColor(R.styleable.animtext_animTextColor, 0);
		// 表示数字部分动画文字大小
		animTextSize = ta.getInt(R.styleable.animtext_animTextSize, 0);
		// 表示前缀或后缀实例文字大小
		normalTextSize = ta.getInt(R.styleable.animtext_normalTextSize, 0);
		// The TypedArray is returned to the pool once the three values are copied into fields.
		ta.recycle();
	}

	private SpannableString styleText(String number) {
		// 改变文字的样式
		int endLength = prefix.length() + postfix.length() + number.length();
		SpannableString textString = new SpannableString(prefix + number + postfix);
		ForegroundColorSpan animTextColorSpan = new ForegroundColorSpan(animTextColor);
		AbsoluteSizeSpan animTextSizeSpan = new AbsoluteSizeSpan(animTextSize, true);
		AbsoluteSizeSpan normalTextSizeSpan = new AbsoluteSizeSpan(normalTextSize, true);

		textString.setSpan(animTextColorSpan, 0, textString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		// A fresh span is created instead of reusing normalTextSizeSpan, because setting an
		// already attached span again only moves its range.
		textString.setSpan(new AbsoluteSizeSpan(normalTextSize, true), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		// With prefix "¥", number "1,200" and postfix "元", the ranges are [0,1) for the prefix,
		// [1,6) for the number and [6,7) for the postfix.
		textString.setSpan(animTextSizeSpan, prefix.length(), prefix.length() + number.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		textString.setSpan(normalTextSizeSpan, prefix.length() + number.length(), endLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		return textString;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (animator != null) {
			// Cancel also runs the end listener, so the view still shows endNumber after detaching
			// mid-animation.
			animator.cancel();
		}
	}
}
