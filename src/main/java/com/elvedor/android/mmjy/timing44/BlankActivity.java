/*
 * An Android activity that shows one layout and hands its lifecycle, touch and key callbacks to
 * the NBS instrumentation hooks around the framework's own handling. Every non-static helper flips
 * one private int field with its own XOR constant. It then returns a new Date, prints which way
 * the clock moved, throws a wrapped exception or runs an empty loop. No method reads the field, so
 * its value depends only on which constants have been applied an odd number of times, not on call
 * order.
 */
package com.elvedor.android.mmjy.timing44;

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
	 * Starts at 0 for each instance and changes only by XOR; onCreate sets it to 0x1B, and a later
	 * readDate, which applies the same 0x1B, brings it back to 0.
	 */
	private int mixer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket all of onCreate, including the superclass work and
        // layout inflation, so they must stay first and last.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		this.mixer = this.mixer ^ 0x1B;
		super.onCreate(savedInstanceState);
		// Inflation has to follow super.onCreate, which is where the framework prepares the
		// window.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_wbnzkh7);
		NBSAppInstrumentation.activityCreateEndIns();
	}

  /**
   * Ignores args, even when null or empty, and always prints the same line; like the other static
   * print methods it touches no instance state.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    mixer = mixer ^ 0x10;
    return new Date();
  }

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause of
   * a RuntimeException, so callers need no throws clause and get the Failed message through
   * getCause().
   */
  void failWithCause() {
    mixer = mixer ^ 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentTimestamp() {
    mixer = mixer ^ 0x39;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date nowDate() {
    mixer = mixer ^ 0x1F;
    return new Date();
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void checkClock() {
    mixer = mixer ^ 0x1E;
    // Up to three clock reads happen: startTime, one for the less-than test and, only if that test
    // fails, one more for the equality test. With startTime 1000, a second read of 1000 and a
    // third of 1001, the forward message prints.
    long startTime = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time, so this branch is taken only if the system clock
    // is set back between the first two reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date peekDate() {
    mixer = mixer ^ 0x30;
    return new Date();
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    mixer = mixer ^ 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockOrder() {
    mixer = mixer ^ 0x01;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    mixer = mixer ^ 0x5B;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchDate() {
    mixer = mixer ^ 0x16;
    return new Date();
  }

  void compareClockTicks() {
    mixer = mixer ^ 0x3B;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    mixer = mixer ^ 0x1B;
    return new Date();
  }

  Date readTimestamp() {
    mixer = mixer ^ 0x40;
    return new Date();
  }

  Date readCurrentTime() {
    mixer = mixer ^ 0x15;
    return new Date();
  }

  Date sampleDate() {
    mixer = mixer ^ 0x23;
    return new Date();
  }

  void testClockDrift() {
    mixer = mixer ^ 0x38;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    mixer = mixer ^ 0x5B;
    return new Date();
  }

  Date snapshotDate() {
    mixer = mixer ^ 0x5F;
    return new Date();
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    mixer = mixer ^ 0x5A;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeDate() {
    mixer = mixer ^ 0x44;
    return new Date();
  }

  Date buildDate() {
    mixer = mixer ^ 0x22;
    return new Date();
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture hook sees every touch event first, but the return value still comes from normal
    // dispatch, so touch handling is unchanged.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  void idleLoop() {
    mixer = mixer ^ 0x4F;
    // The loop body is empty, so the XOR is the only lasting effect; the same holds for every loop
    // helper below.
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    mixer = mixer ^ 0x1A;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLoop() {
    mixer = mixer ^ 0x0A;
    for (int i = 0; i < 10; i++) {}
  }

  void busyWait() {
    mixer = mixer ^ 0x47;
    for (int i = 0; i < 10; i++) {}
  }

  void stallLoop() {
    mixer = mixer ^ 0x4B;
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported; the event goes on unchanged and the superclass result is
    // returned as is.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // The begin and end hooks wrap the superclass call so the recorded span covers exactly the
    // framework's restart work; onResume and onStart follow the same pattern.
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
    // Stop uses a single hook, called before the superclass, with no matching end marker.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void waitCycles() {
    mixer = mixer ^ 0x39;
    for (int i = 0; i < 10; i++) {}
  }

  void runIdle() {
    mixer = mixer ^ 0x10;
    for (int i = 0; i < 10; i++) {}
  }

  void sleepTicks() {
    mixer = mixer ^ 0x0F;
    for (int i = 0; i < 10; i++) {}
  }

  void yieldCycles() {
    mixer = mixer ^ 0x5B;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    mixer = mixer ^ 0x09;
    for (int i = 0; i < 10; i++) {}
  }

  void spinCycles() {
    mixer = mixer ^ 0x29;
    for (int i = 0; i < 10; i++) {}
  }
}
