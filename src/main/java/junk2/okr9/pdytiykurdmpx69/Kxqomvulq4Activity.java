/*
 * Inflates a fixed layout on creation, after calling a static method that takes two longs and does
 * nothing with them.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxqomvulq4Activity extends Activity
{
	/**
	 * Empty body: both arguments are ignored and nothing is stored.
	 */
	public static void recordPair(long first, long second) {  }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		recordPair(-1411280093528694130L, -6041456117314013320L);
		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_kxqomvulq4);
	}
}
