/*
 * Shows a single layout resource as an Android activity and wraps each lifecycle and input
 * callback with NBS instrumentation calls. onCreate, onStart, onResume and onRestart each place
 * the framework's super call between a begin hook and an end hook, so the agent can time each
 * phase. onStop reports once, before super. Touch and key events are reported to the agent and
 * then passed to the framework unchanged. The other instance methods share one int field: each
 * XORs its own constant into it, then reads the clock, builds a Date, runs a loop or throws.
 */
package com.elvedor.android.mmjy.filler;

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
public class LayoutHostActivity extends Activity {

  /**
   * The begin hook runs before super.onCreate so the timed span covers the framework's own setup.
   * The end hook comes after setContentView, so inflating the layout falls inside the span.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // XOR with a fixed value undoes itself: starting from 0, one pass gives 0x47 and a second pass
    // gives 0 again.
    hashState ^= 0x47;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_uojqoc2);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Flips bits 0x3f and then runs an empty loop ten times; it returns nothing and changes nothing
   * else.
   */
  void spinShortly() {
    hashState ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Compares the wall clock against an earlier reading and prints one of three messages. Each test
   * calls currentTimeMillis afresh, so the equality check uses a third reading, not the one the
   * first test used. A smaller value means the clock stepped backward, an equal one means the
   * calls fell in the same millisecond, and a larger one means it moved on.
   */
  void checkClockRun() {
    hashState ^= 0x40;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Same three-way clock comparison as checkClockRun; only the constant differs, 0x1a.
   */
  void verifyClockStep() {
    hashState ^= 0x1a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers need no throws clause, and the cause carries the message
   * "Failed".
   */
  void raiseFailure() {
    hashState ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinOnce() {
    hashState ^= 0x49;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Returns a new Date set to the moment of the call; every call allocates a fresh instance.
   */
  Date getDateStamp() {
    hashState ^= 0x52;
    return new Date();
  }

  void checkClockTrend() {
    hashState ^= 0x42;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinBriefly() {
    hashState ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getCurrentDate() {
    // Uses 0x1a, the same constant as verifyClockStep, so calling both once leaves hashState where
    // it started (0x1a ^ 0x1a = 0).
    hashState ^= 0x1a;
    return new Date();
  }

  void checkClockSkew() {
    hashState ^= 0x33;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinTwice() {
    hashState ^= 0x50;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinThrice() {
    hashState ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinQuietly() {
    hashState ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwNow() {
    hashState ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSystemDate() {
    hashState ^= 0x32;
    return new Date();
  }

  void verifyClockSkew() {
    hashState ^= 0x3d;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getDateNow() {
    hashState ^= 0x5b;
    return new Date();
  }

  void throwAgain() {
    hashState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure() {
    hashState ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockDrift() {
    hashState ^= 0x31;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a new Date for the current moment rather than a copy of any existing Date.
   */
  Date getDateCopy() {
    hashState ^= 0x47;
    return new Date();
  }

  void spinAwhile() {
    hashState ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getNowDate() {
    hashState ^= 0x1e;
    return new Date();
  }

  Date getTimestamp() {
    hashState ^= 4;
    return new Date();
  }

  Date getDateTicket() {
    hashState ^= 0x2d;
    return new Date();
  }

  Date getLocalDate() {
    hashState ^= 0x47;
    return new Date();
  }

  Date getCurrentTime() {
    hashState ^= 0x1c;
    return new Date();
  }

  Date getDateValue() {
    hashState ^= 1;
    return new Date();
  }

  /**
   * Ignores args and prints "Hello" to standard output; being static, it needs no activity
   * instance.
   */
  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  public static void logGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The gesture agent sees the event first. The return value comes only from super, so whether the
   * touch is consumed follows normal dispatch.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Only the key code reaches the agent; the full KeyEvent goes to super, whose result is
   * returned.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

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
   * Unlike the other lifecycle overrides, this has a single hook and no end call, and it runs
   * before super.onStop.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  // Toggled by the methods above; never read.
  private int hashState;
}
