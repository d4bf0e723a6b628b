/*
 * An Android Activity that shows one layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls. In each create, start, resume and restart hook, the begin call comes
 * before the superclass call and the end call after it. The other instance methods each XOR a
 * fixed constant into the private checksum field, then read the clock and print, return a new
 * Date, throw, or run an empty loop. The static printHello methods only print. XOR is commutative,
 * so checksum depends on which helpers ran, not on their order.
 */
package com.elvedor.android.mmjy.timing25;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class BlankActivity extends Activity {
	/**
	 * Toggled by XOR in most of the methods below.
	 */
	private int checksum;

	/**
	 * Create timing starts before super.onCreate and ends only after setContentView, so the
	 * measured span includes layout inflation. On a new instance checksum goes from 0 to 0x5b
	 * here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Every constant XORed into checksum is below 0x80, so the field always stays between 0
		// and 127. XOR is its own inverse, so applying the same constant twice restores the
		// earlier value.
		checksum ^= 0x5b;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_wkggxo14);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Takes one clock reading, then compares it with fresh readings. The else-if reads the clock
	 * again instead of reusing the second reading, so up to three reads occur. Example: start
	 * 1000, second read 1000 skips the first branch, third read 1001 prints the forward message.
	 */
	void compareClockTimes0() {
		// compareClockTimes38 uses the same 0x60, so calling both leaves checksum as it was.
		checksum ^= 0x60;

		long startTimeMillis = System.currentTimeMillis();

		// currentTimeMillis follows wall-clock time, so a clock set backwards between the two
		// reads lands here.
		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Static and takes no instance, so it cannot touch checksum. args is ignored and only the
	 * fixed line is written to standard output.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing. The XOR runs first, so the toggle stays in checksum even though the
	 * call never returns normally.
	 */
	void throwFailure4() {
		checksum ^= 0x1a;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in an unchecked exception lets the method throw without declaring throws
			// Exception. Callers reach the original "Failed" exception through getCause().
			throw new RuntimeException(e);
		}

	}

	void throwFailure5() {
		checksum ^= 0x1f;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockTimes6() {
		checksum ^= 0x54;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes7() {
		checksum ^= 0x5e;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailure8() {
		checksum ^= 0x25;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Each call builds a new Date holding the time of that call, so two calls give distinct
	 * objects.
	 */
	Date currentDate9() {
		checksum ^= 0x26;

		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes11() {
		checksum ^= 0x64;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailure12() {
		checksum ^= 0xb;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure14() {
		checksum ^= 0x27;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure19() {
		checksum ^= 0x2c;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate20() {
		// currentDate29 XORs the same 0x21, so running both cancels their effect on checksum.
		checksum ^= 0x21;

		return new Date();
	}

	void compareClockTimes22() {
		checksum ^= 0x5;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDate23() {
		checksum ^= 0x12;

		return new Date();
	}

	void throwFailure24() {
		// emptyLoop26 also uses 0x1d, so the two calls together leave checksum unchanged.
		checksum ^= 0x1d;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate25() {
		checksum ^= 0x2d;

		return new Date();
	}

	public static void printHello27(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate28() {
		checksum ^= 0x46;

		return new Date();
	}

	Date currentDate29() {
		checksum ^= 0x21;

		return new Date();
	}

	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate31() {
		checksum ^= 0x48;

		return new Date();
	}

	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate33() {
		checksum ^= 0x31;

		return new Date();
	}

	Date currentDate34() {
		checksum ^= 0x29;

		return new Date();
	}

	void throwFailure35() {
		checksum ^= 0x63;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure37() {
		checksum ^= 0x39;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockTimes38() {
		checksum ^= 0x60;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Reports the touch event to the NBS agent before normal dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture goes to NBS before normal dispatch, so it is reported whether or not a view
		// consumes it. The return value is whatever the superclass reports.
		NBSGestureInstrument.dispatchTouchEvent(ev);

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * The loop body is an empty statement and x is local. After ten iterations, the only lasting
	 * change is the XOR on checksum.
	 */
	void emptyLoop3() {
		checksum ^= 0x15;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop15() {
		checksum ^= 0x5c;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop2() {
		checksum ^= 0x61;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop16() {
		checksum ^= 0x1a;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	/**
	 * Only the key code is passed to NBS. The event object and the handled/unhandled result stay
	 * with the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Same bracket as the other hooks: begin before super, end after, so the timing covers the
	 * superclass work.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();

		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();

		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Unlike the other lifecycle hooks, this makes one NBS call, before super.onStop, with no
	 * matching end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();

	}

	void emptyLoop21() {
		checksum ^= 0x1;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop13() {
		checksum ^= 0x4a;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop26() {
		checksum ^= 0x1d;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop17() {
		// The same 0x2d is used by currentDate25, so these two also cancel in pairs.
		checksum ^= 0x2d;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop39() {
		// 0x2a appears nowhere else in this class, so no other single call undoes this toggle.
		checksum ^= 0x2a;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

}
