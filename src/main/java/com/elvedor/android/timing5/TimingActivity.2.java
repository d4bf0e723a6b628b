/*
 * Hosts an Android screen whose lifecycle, touch and key callbacks are wrapped by NBS
 * instrumentation hooks, along with package-private helpers that nothing in this class calls. Each
 * instance helper first XORs its own constant into the shared mixValue field. It then does one of
 * four things: samples System.currentTimeMillis and prints a comparison, returns a new Date, runs
 * a fixed ten-step loop, or throws a wrapped exception. The static print methods ignore their
 * arguments and print the same line. In each lifecycle method the begin hook runs before the super
 * call and the end hook after it, so the measured span encloses the framework's work.
 */
package com.elvedor.android.timing5;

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
  * Written by onCreate and every instance helper, each XORing in a fixed constant. Since XOR is
  * its own inverse, the value depends only on which methods ran an odd number of times, not on
  * call order. For example, calling checkTimeOnce twice applies 0x52 twice and leaves the value
  * unchanged.
  */
 private int mixValue;
 @Override
public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees each event before normal dispatch, but the value returned is
		// always super's, whatever the hook does.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
 @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Records the key code, then defers to default handling, whose result decides whether the
		// key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
 void checkTimeOnce() {
  // The toggle happens first and unconditionally, so it takes effect even though the method
  // returns nothing.
  mixValue ^= 0x52;
     // t0 is the first reading. Each condition below takes a fresh reading, so t0 is compared with
     // two different later samples. currentTimeMillis is wall-clock time that can be set
     // backwards, which is what makes the less-than branch reachable.
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkTimeOrder() {
  mixValue ^= 0x24;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void throwWrappedFailure() {
  // The checked Exception is thrown and caught here only to be rethrown as an unchecked
  // RuntimeException. The method therefore never returns normally and needs no throws clause, and
  // callers reach the original "Failed" message through getCause().
  mixValue ^= 0x11;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkTimeFlow() {
  mixValue ^= 0x41;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createDate() {
  mixValue ^= 0x5b;
     // Each call builds a new Date from the current time, so two calls give distinct objects that
     // can still compare equal within one millisecond.
     return new Date();
 }
 void checkTimeShift() {
  mixValue ^= 0x32;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkTimeDrift() {
  mixValue ^= 0x1c;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkTimeJitter() {
  mixValue ^= 0x3e;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void raiseFailure() {
  // Uses 0x49, the same constant as raiseWrapped, so one call of each leaves mixValue as it was.
  mixValue ^= 0x49;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 /**
  * Shaped like a main entry point but never reads args, so a null or empty array behaves the same.
  */
 public static void printHello(String[] args) {
     System.out.println("Hello");
 }
 public static void printGreeting(String[] args) {
     System.out.println("Hello");
 }
 Date createTimestamp() {
  // Uses 0x17, the same constant as createNow, so the two toggles cancel when both run once.
  mixValue ^= 0x17;
     return new Date();
 }
 public static void printMessage(String[] args) {
     System.out.println("Hello");
 }
 void checkTimeSpan() {
  mixValue ^= 0x4b;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkTimeDelta() {
  mixValue ^= 0x2a;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createStamp() {
  // Uses 0x53, shared with createMoment, so one call of each restores mixValue.
  mixValue ^= 0x53;
     return new Date();
 }
 void checkTimeWindow() {
  // Uses 0x1b, the same constant as spinLoop, so those two cancel each other.
  mixValue ^= 0x1b;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 public static void printBanner(String[] args) {
     System.out.println("Hello");
 }
 void checkTimeBounds() {
  mixValue ^= 0x5f;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createInstant() {
  mixValue ^= 0x5d;
     return new Date();
 }
 void throwAndWrap() {
  mixValue ^= 0x28;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 public static void printSalute(String[] args) {
     System.out.println("Hello");
 }
 Date createMoment() {
  mixValue ^= 0x53;
     return new Date();
 }
 void failWithCause() {
  mixValue ^= 0x4e;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 Date createDateValue() {
  mixValue ^= 0x44;
     return new Date();
 }
 Date createNow() {
  mixValue ^= 0x17;
     return new Date();
 }
 void checkTimeRegression() {
  // Runs the same three-reading test as checkTimeOnce. Its constant 0x10 is shared with
  // throwChained, so calling both once leaves mixValue unchanged.
  mixValue ^= 0x10;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void raiseWrapped() {
  mixValue ^= 0x49;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void throwChained() {
  mixValue ^= 0x10;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 public static void printWelcome(String[] args) {
     System.out.println("Hello");
 }
 void spinBurst() {
  // Counts i from 0 up to 10 and discards it. The loop always runs exactly ten times, so the
  // mixValue toggle is the method's only lasting effect.
  mixValue ^= 0x2;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinWait() {
  mixValue ^= 0x58;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinWarmup() {
  mixValue ^= 0x3a;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinPause() {
  mixValue ^= 0xc;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinLoop() {
  mixValue ^= 0x1b;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinRound() {
  mixValue ^= 0x12;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinRetry() {
  mixValue ^= 0x2c;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinCycle() {
  mixValue ^= 0x4a;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinTick() {
  mixValue ^= 0x2f;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinHold() {
  mixValue ^= 0x2d;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
@Override
protected void onCreate(Bundle savedInstanceState) {
	    // Opens the create span before super.onCreate, so the framework's own setup and the layout
	    // inflation both fall inside it.
	    NBSAppInstrumentation.activityCreateBeginIns(this);
	    // Toggles mixValue with 0x60 on every creation, so each new instance starts with this bit
	    // pattern applied once.
	    mixValue ^= 0x60;
		super.onCreate(savedInstanceState);
		// Inflates the layout resource. This must follow super.onCreate, which prepares the
		// activity's window for content.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_rnkjjb1);
		// Closes the create span once the layout is in place.
		NBSAppInstrumentation.activityCreateEndIns();
	}
  /**
   * Restart, start and resume each wrap super between a begin and an end hook. onStop makes a
   * single hook call before super and has no matching end call.
   */
  @Override public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this); super.onRestart(); NBSAppInstrumentation.activityRestartEndIns(); } @Override public void onStart() { NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}@Override public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this); super.onResume();NBSAppInstrumentation.activityResumeEndIns();} @Override public void onStop() {NBSAppInstrumentation.activityStop(this); super.onStop(); }}
