/*
 * An Android Activity whose lifecycle callbacks are bracketed by NBS instrumentation calls:
 * create, start, resume and restart are each reported at their start and end, with the framework's
 * own work in between. onCreate inflates the layout. Touch and key input are reported to the
 * instrumentation and then passed unchanged to the Activity's default handling. The remaining
 * instance methods follow the TimeProbe4 pattern, XORing a constant into activitySeed and then
 * throwing a wrapped exception, printing a clock comparison, returning a new Date or looping ten
 * times. None of these is called from the lifecycle methods here.
 */
package com.elvedor.android.mmjy.timing13;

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
   * Belongs to each Activity instance, so an instance created anew starts again at 0. onCreate
   * toggles it with 0x59 each time the framework creates the instance.
   */
  private int activitySeed;

  /**
   * The begin call runs before super.onCreate and the end call after setContentView, so the
   * reported span covers both the framework's setup and layout inflation. Moving setContentView
   * after the end call would leave inflation outside that span.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    activitySeed ^= 0x59;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_jmghvj9);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Static and ignores args; it prints one line and never touches activitySeed, so it can be
   * called without an Activity instance.
   */
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  Date currentStamp() {
    activitySeed ^= 0x17;
    return new Date();
  }

  Date latestDate() {
    activitySeed ^= 0x14;
    return new Date();
  }

  Date freshDate() {
    activitySeed ^= 0x20;
    return new Date();
  }

  /**
   * Uses a baseline read and then a fresh read for each branch test. If the clock moves between
   * the two test reads, the printed message need not match what the first comparison saw.
   */
  void checkClockDrift() {
    activitySeed ^= 0x5b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapStamp() {
    activitySeed ^= 0x3a;
    return new Date();
  }

  /**
   * The checked Exception never leaves the try block. It is rethrown wrapped in a
   * RuntimeException, and nothing in this class catches it, so callers receive an unchecked
   * exception whose cause has the message Failed.
   */
  void failSoft() {
    activitySeed ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWide(String[] args) {
    System.out.println("Hello");
  }

  Date bootDate() {
    activitySeed ^= 0x18;
    return new Date();
  }

  Date sessionDate() {
    activitySeed ^= 0x63;
    return new Date();
  }

  public static void greetNow(String[] args) {
    System.out.println("Hello");
  }

  void abortChain() {
    activitySeed ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 0x17, the same constant as currentStamp, so one call of each leaves activitySeed
   * unchanged: 0x17 ^ 0x17 = 0.
   */
  void compareClockOrder() {
    activitySeed ^= 0x17;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetOnce(String[] args) {
    System.out.println("Hello");
  }

  void throwLater() {
    activitySeed ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetLoud(String[] args) {
    System.out.println("Hello");
  }

  public static void greetQuiet(String[] args) {
    System.out.println("Hello");
  }

  void probeTickDirection() {
    activitySeed ^= 0x42;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowLater() {
    activitySeed ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureStamp() {
    activitySeed ^= 0x31;
    return new Date();
  }

  Date readStamp() {
    activitySeed ^= 0x57;
    return new Date();
  }

  void testClockFlow() {
    activitySeed ^= 0x64;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetBack(String[] args) {
    System.out.println("Hello");
  }

  void wrapCause() {
    activitySeed ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapDate() {
    activitySeed ^= 0x53;
    return new Date();
  }

  public static void greetSide(String[] args) {
    System.out.println("Hello");
  }

  void inspectTimeline() {
    activitySeed ^= 8;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void faultWrap() {
    activitySeed ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetLast(String[] args) {
    System.out.println("Hello");
  }

  void chainFault() {
    activitySeed ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date todayDate() {
    activitySeed ^= 0x4a;
    return new Date();
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockTrend() {
    activitySeed ^= 0x4f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectWallClock() {
    activitySeed ^= 0x12;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations that neither block nor yield the thread, so this cannot stand in for a
   * timed wait; only the seed toggle remains afterwards.
   */
  void idleSpin() {
    activitySeed ^= 0x21;
    for (int i = 0; i < 10; i++) { }
  }

  void busyPause() {
    activitySeed ^= 0x3d;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * The gesture is reported first and then handed to the default dispatch, whose result is
   * returned as is, so touch handling behaves as it would without the report.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Only the key code is reported, not the KeyEvent. The boolean comes from the default handling,
   * so whether the key counts as consumed is unchanged.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Same begin, super, end ordering as onCreate, so the restart span includes the framework's
   * restart work. onResume and onStart below follow the same pattern.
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
   * Unlike the other callbacks, stop is reported with a single call made before super.onStop, and
   * no end call follows it.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void pauseTicks() {
    activitySeed ^= 0x15;
    for (int i = 0; i < 10; i++) { }
  }

  void stallTicks() {
    activitySeed ^= 0x26;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Last of the loop routines here; XORing 0x5e is its only lasting effect, and a second call
   * restores the previous activitySeed.
   */
  void waitBriefly() {
    activitySeed ^= 0x5e;
    for (int i = 0; i < 10; i++) { }
  }
}
