/*
 * An Android screen that inflates one layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation library, with each hook wrapped around the matching super
 * call. Beside that it keeps one private int, flags. Most instance helpers XOR their own constant
 * into flags and then do one small job: return a new Date of the current time, print which way the
 * clock moved between reads, throw a wrapped exception, or run an empty loop. The static methods
 * only print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.timing10;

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
public class StubActivity extends Activity {

	/**
	 * Starts at 0 like any int field, and changes only by XOR, so its value depends on which
	 * helpers ran an odd number of times, not on their order. Example: onCreate leaves 63,
	 * getNow's XOR 63 brings it back to 0, and getToday's XOR 54 then gives 54.
	 */
	private int flags;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin mark comes before super.onCreate and the end mark after setContentView, so the
		// measured span covers both the framework's creation work and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// A recreated activity is a new object, so flags goes from 0 to 63 here on every creation
		// and nothing carries over.
		flags ^= 63;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_ugzdhn13);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	
/**
 * Static, so it needs no instance; args is ignored and may be null, and the only effect is
 * printing Hello to standard output, as in the other one-line greeting methods of this class.
 */
public static void sayHello(String[] args) {
    System.out.println("Hello");
}

/**
 * Every Date getter here returns a new Date stamped with the current time, so two calls never
 * share an object.
 */
Date getNow() {    flags ^= 63;   return new Date(); }

/**
 * The checked Exception is caught at once and rethrown inside a RuntimeException. So the method
 * always throws, needs no throws clause, and the caller sees a cause whose message is Failed. The
 * XOR of 89 has already been applied by the time the exception leaves.
 */
void failOnStart() {    flags ^= 89;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void greetUser(String[] args) {
    System.out.println("Hello");
}

Date getToday() {    flags ^= 54;   return new Date(); }

Date getTimeNow() {    flags ^= 81;   return new Date(); }

public static void announceStart(String[] args) {
    System.out.println("Hello");
}

/**
 * The three comparisons each make a fresh clock read. Example: first read 1000, second read 1000,
 * so the less-than test fails; the third read may be 1001, so the equality test fails and the
 * forward message prints. The still message needs all three reads equal. The travelling message
 * needs the wall clock to be set back between the first two reads.
 */
void checkClockDrift() {    flags ^= 56;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getStamp() {    flags ^= 9;   return new Date(); }

Date getMoment() {    flags ^= 86;   return new Date(); }

/**
 * Same wrap-and-rethrow as failOnStart, so it always throws; only the XOR constant, 7, differs.
 */
void raiseError() {    flags ^= 7;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
}

Date getInstant() {    flags ^= 53;   return new Date(); }

Date getClock() {    flags ^= 38;   return new Date(); }

public static void hail(String[] args) {
    System.out.println("Hello");
}

void failOnStore() {    flags ^= 24;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void welcome(String[] args) {
    System.out.println("Hello");
}

Date getDateTime() {    flags ^= 89;   return new Date(); }

Date getCurrentDate() {    flags ^= 99;   return new Date(); }

public static void wave(String[] args) {
    System.out.println("Hello");
}

void compareClockTicks() {    flags ^= 89;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void inspectTimeOrder() {    flags ^= 83;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void beckon(String[] args) {
    System.out.println("Hello");
}

Date getSnapshot() {    flags ^= 72;   return new Date(); }

void inspectTimeFlow() {    flags ^= 55;   long savedMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < savedMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == savedMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getRealDate() {    flags ^= 42;   return new Date(); }

Date getEpochDate() {    flags ^= 80;   return new Date(); }

void triggerFault() {    flags ^= 13;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

public static void salutePeer(String[] args) {
    System.out.println("Hello");
}

void throwOnResume() {    flags ^= 71;   try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}

/**
 * The loop body is empty, so the ten passes change nothing and the XOR of 22 is the only lasting
 * effect.
 */
void waste() {    flags ^= 22;   for (int i = 0; i < 10; i++) {  } }

void hold() {    flags ^= 37;   for (int i = 0; i < 10; i++) {  } }

void delay() {    flags ^= 54;   for (int i = 0; i < 10; i++) {  } }

void busyWait() {    flags ^= 60;   for (int i = 0; i < 10; i++) {  } }

@Override
public boolean dispatchTouchEvent(MotionEvent e) {
// The gesture goes to NBS before normal dispatch, and super's boolean is returned unchanged, so
// whether a view consumes the touch is unaffected.
NBSGestureInstrument.dispatchTouchEvent(e);
 return super.dispatchTouchEvent(e); }
void spin() {    flags ^= 45;   for (int i = 0; i < 10; i++) {  } }

void pause() {    flags ^= 9;   for (int i = 0; i < 10; i++) {  } }

@Override
public boolean onKeyDown(int i, KeyEvent k) {
// Only the key code goes to NBS. The event itself still reaches super, whose result is returned,
// so keys keep their default handling.
NBSActionInstrumentation.onKeyDownAction(i);
 return super.onKeyDown(i, k); }
@Override
public void onRestart() {
    // Begin and end marks bracket super.onRestart so the span times only the framework step;
    // onResume and onStart follow the same pairing.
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

@Override
public void onStop() {
	// Stop gets a single report made before super.onStop, rather than a begin and end pair.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}

/**
 * Uses 13, the same constant as triggerFault, so one call of each leaves flags where it was.
 */
void spinLater() {    flags ^= 13;   for (int i = 0; i < 10; i++) {  } }

void spinMore() {    flags ^= 52;   for (int i = 0; i < 10; i++) {  } }

void linger() {    flags ^= 44;   for (int i = 0; i < 10; i++) {  } }

void dwell() {    flags ^= 31;   for (int i = 0; i < 10; i++) {  } }

}
