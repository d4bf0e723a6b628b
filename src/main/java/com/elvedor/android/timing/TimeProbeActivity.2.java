/*
 * Hosts an Android screen whose lifecycle and input callbacks call NBS instrumentation classes
 * around the framework's own handling. It also carries the same kind of standalone XOR helpers as
 * the other probe classes. Those helpers only toggle bits of the per-instance checksum and play no
 * part in the lifecycle. Lifecycle overrides keep the instrumentation calls on either side of the
 * matching super call. Input overrides report the event and then return the framework's result
 * unchanged.
 */
package com.elvedor.android.timing;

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
public class TimeProbeActivity extends Activity {

	/**
	 * Per-instance and starts at 0, so every new instance of this activity starts over from 0.
	 * onCreate applies its own constant before the superclass runs.
	 */
	private int checksum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call runs first and the end call runs after the layout is set. Framework setup
		// and layout inflation therefore both happen between the two instrumentation calls.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		this.checksum ^= 73;
		// Must run before setContentView. Android requires this superclass call and throws
		// SuperNotCalledException if it is skipped.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource into the activity window. No view from it is looked up in
		// this class.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_clszhl11);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Each call returns a new Date stamped when it is created. The XOR is applied before the
	 * return.
	 */
	Date currentDate1() {
		this.checksum ^= '*';
		return new Date();
	}
	Date currentDate2() {
		this.checksum ^= 'C';
		return new Date();
	}
	/**
	 * Up to three separate wall-clock reads decide the branch. With here = 500, a second read of
	 * 500 fails the first test and a third read of 501 prints the forward message.
	 */
	void checkClock1() {
		this.checksum ^= '1';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static and never reads args, so it works with null and leaves checksum unchanged.
	 */
	public static void printGreeting1(final String[] args) {
		System.out.println("Hello");
	}
	void checkClock2() {
		this.checksum ^= ':';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Shares its constant with currentDate2, so running both restores the earlier checksum. The
	 * try body always throws, so the method never returns normally.
	 */
	void failWrapped1() {
		this.checksum ^= 'C';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			// The unchecked wrapper needs no throws clause. The original "Failed" exception stays
			// available through getCause().
			throw new RuntimeException(ex);
		}
	}
	public static void printGreeting2(final String[] args) {
		System.out.println("Hello");
	}
	void checkClock3() {
		this.checksum ^= '\027';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3() {
		this.checksum ^= ';';
		return new Date();
	}
	Date currentDate4() {
		this.checksum ^= '%';
		return new Date();
	}
	public static void printGreeting3(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting4(final String[] args) {
		System.out.println("Hello");
	}
	void failWrapped2() {
		this.checksum ^= '.';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failWrapped3() {
		this.checksum ^= '0';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failWrapped4() {
		this.checksum ^= 'd';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failWrapped5() {
		this.checksum ^= 'V';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void checkClock4() {
		// Shares its constant with failWrapped4, so calling both leaves checksum unchanged.
		this.checksum ^= 'd';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printGreeting5(final String[] args) {
		System.out.println("Hello");
	}
	void failWrapped6() {
		this.checksum ^= 'G';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void checkClock5() {
		// checkClock5 and currentDate9 both use 26: starting from 0, 0 ^ 26 = 26 and then 26 ^ 26
		// = 0.
		this.checksum ^= 26;
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWrapped7() {
		this.checksum ^= 'J';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failWrapped8() {
		this.checksum ^= '4';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void printGreeting6(final String[] args) {
		System.out.println("Hello");
	}
	void checkClock6() {
		this.checksum ^= 'J';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock7() {
		this.checksum ^= 'Z';
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate5() {
		this.checksum ^= '\026';
		return new Date();
	}
	Date currentDate6() {
		this.checksum ^= '7';
		return new Date();
	}
	void failWrapped9() {
		this.checksum ^= '\027';
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void failWrapped10() {
		this.checksum ^= 12;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date currentDate7() {
		this.checksum ^= 'R';
		return new Date();
	}
	Date currentDate8() {
		this.checksum ^= '\"';
		return new Date();
	}
	void failWrapped11() {
		this.checksum ^= 29;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date currentDate9() {
		this.checksum ^= 26;
		return new Date();
	}
	public static void printGreeting7(final String[] args) {
		System.out.println("Hello");
	}
	void checkClock8() {
		this.checksum ^= 15;
		final long here = System.currentTimeMillis();
		if (System.currentTimeMillis() < here) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == here) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is reported before the framework dispatches it. Returning super's result keeps
		// normal delivery and consumption exactly as the framework decides.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	void idleLoop1() {
		this.checksum ^= 'X';
		for (int i = 0;  i < 10;  i++) {}
	}
	void idleLoop2() {
		this.checksum ^= '>';
		for (int i = 0;  i < 10;  i++) {}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the action hook. The KeyEvent itself goes only to super, whose
		// result decides whether the key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Follows the same order as onCreate: the begin call, then the framework call, then the
		// end call.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// The begin call comes before super.onResume and the end call after it, so the framework's
		// resume work runs between them.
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

	@Override
	public void onStop() {
		// Unlike the other lifecycle hooks, stop has one instrumentation call and it runs before
		// super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	void idleLoop3() {
		this.checksum ^= ' ';
		for (int i = 0;  i < 10;  i++) {}
	}
	void idleLoop4() {
		this.checksum ^= '\022';
		for (int i = 0;  i < 10;  i++) {}
	}
	void idleLoop5() {
		// Last of the empty-loop helpers. As in the others, the XOR above is its only lasting
		// effect.
		this.checksum ^= '\'';
		for (int i = 0;  i < 10;  i++) {}
	}
}
