/*
 * Shows one screen whose layout is inflated in onCreate. Each lifecycle callback, touch dispatch
 * and key press is passed to the NetworkBench instrumentation around or before the framework's own
 * handling. Alongside these sit many small helpers. Each helper first folds a fixed constant into
 * the private mask field with XOR, then prints a line, reads the clock, builds a Date, runs an
 * empty loop or throws. The helpers share no state except mask.
 */
package com.elvedor.android.mmjy.timing33;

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
public class TimingActivity extends Activity {
	/**
	 * Written only by XOR with a constant, and XOR undoes itself, so a helper called twice
	 * restores the previous value. For example, starting from 0, 0 ^ 13 = 13 and then 13 ^ 13 = 0.
	 */
	private int mask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
// The begin call comes before super.onCreate and the end call comes after setContentView, so the
// span between them covers both the framework's creation work and layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);

		// Runs before super.onCreate, so on a fresh instance mask already holds 13 (from its
		// default 0) when the layout is set.
		mask ^= 13;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_turtpf5);
NBSAppInstrumentation.activityCreateEndIns();	}

	void raiseFailure01()
	{
		mask ^= 85;
		// Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in
		// a RuntimeException, so no throws clause is needed and callers reach the inner exception
		// through getCause(). The XOR above still sticks, because it runs before the throw.
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void checkClockOrder1()
	{
		mask ^= 4;
		long time = System.currentTimeMillis();
		// Each test reads the clock again, so the two comparisons see different instants. With
		// time = 1000, a read of 1000 skips the first branch; if the next read gives 1001, the
		// equality test fails and the last message prints. The first branch runs only if the wall
		// clock is set back between reads.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	/**
	 * Static, so it cannot touch mask. It ignores args and prints the same line on every call.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
			}

	void raiseFailure02()
	{
		mask ^= 54;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure03()
	{
		mask ^= 98;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder2()
	{
		mask ^= 19;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder3()
	{
		mask ^= 44;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
			}

	void raiseFailure04()
	{
		// raiseFailure09 also XORs 72, so if both run (each throwing after its update) mask ends
		// where it was before either.
		mask ^= 72;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate1()
	{
		// Returns a new Date stamped at call time, so each caller gets its own mutable instance;
		// changing one never affects another.
		mask ^= 62;
    	return new Date();
			}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
			}

	void raiseFailure05()
	{
		mask ^= 41;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void checkClockOrder4()
	{
		mask ^= 48;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure06()
	{
		mask ^= 30;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure07()
	{
		mask ^= 90;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder5()
	{
		mask ^= 100;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure08()
	{
		mask ^= 66;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure09()
	{
		mask ^= 72;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate2()
	{
		mask ^= 22;
    	return new Date();
			}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
			}

	Date currentDate3()
	{
		mask ^= 44;
    	return new Date();
			}

	void checkClockOrder6()
	{
		mask ^= 66;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure10()
	{
		mask ^= 63;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure11()
	{
		mask ^= 33;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure12()
	{
		mask ^= 11;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
			}

	void spinLoop1()
	{
		mask ^= 16;
		// The loop counts x from 0 to 9 with an empty body, so the method's only lasting effect is
		// the XOR into mask.
		for(int x=0;x<10;x++){};
			}

	void spinLoop2()
	{
		mask ^= 67;
		for(int x=0;x<10;x++){};
			}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
       	// The event reaches the gesture instrument first, and the result of super is returned
       	// as-is, so super alone decides whether the touch is consumed.
       	NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
	}

	void spinLoop3()
	{
		// spinLoop2 XORs the same 67, so running both cancels their effect on mask, whatever the
		// order.
		mask ^= 67;
		for(int x=0;x<10;x++){};
			}

	void spinLoop4()
	{
		mask ^= 54;
		for(int x=0;x<10;x++){};
			}

	void spinLoop5()
	{
		mask ^= 4;
		for(int x=0;x<10;x++){};
			}

	void spinLoop6()
	{
		mask ^= 19;
		for(int x=0;x<10;x++){};
			}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the instrumentation; the KeyEvent goes untouched to super,
		// whose result is returned.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
// As in onCreate, the framework call sits between a begin and an end call. Moving super outside
// the pair would leave it out of the bracketed span; onResume and onStart keep the same order.
NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();	}

	@Override
	public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
NBSAppInstrumentation.activityResumeEndIns();	}

	@Override
	public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
NBSAppInstrumentation.activityStartEndIns();	}

	@Override
	public void onStop() {
// Unlike the other callbacks, there is a single call, made before super.onStop, with no matching
// end call.
NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinLoop7()
	{
		mask ^= 25;
		for(int x=0;x<10;x++){};
			}

	void spinLoop8()
	{
		mask ^= 97;
		for(int x=0;x<10;x++){};
			}

	void spinLoop9()
	{
		mask ^= 95;
		for(int x=0;x<10;x++){};
			}

	void spinLoop10()
	{
		mask ^= 46;
		for(int x=0;x<10;x++){};
			}

	void spinLoop11()
	{
		// checkClockOrder6 also XORs 66, so the pair returns mask to its earlier value.
		mask ^= 66;
		for(int x=0;x<10;x++){};
			}

}
