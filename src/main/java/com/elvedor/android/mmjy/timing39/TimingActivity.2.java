/*
 * Shows a single layout and wraps each lifecycle and input callback with calls to the
 * instrumentation classes, placing begin and end hooks around the corresponding super call.
 * Alongside these it carries the same kinds of helpers as the standalone helper classes:
 * XOR-toggling methods that return new Date objects, probe the wall clock, spin empty loops or
 * always throw a wrapped exception, plus static methods that print "Hello". The checksum field is
 * shared by all instance methods of one Activity instance and is not part of the saved instance
 * state.
 */
package com.elvedor.android.mmjy.timing39;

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
   * Starts at 0 for each new Activity instance; onCreate leaves it at 9, and a following
   * currentStamp call makes it 9 ^ 64 = 73.
   */
  private int checksum;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin hook precedes super.onCreate and the end hook comes only after setContentView, so
    // everything between the two calls, including layout inflation, falls inside the bracketed
    // span.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    checksum ^= 9;
    super.onCreate(savedInstanceState);
    // Inflates this layout as the whole content view; no views are looked up or bound afterwards
    // in this class.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_migvwk10);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a freshly constructed Date for the current moment after toggling the checksum.
   */
  Date currentStamp() {
    checksum ^= 64;
    final Date current = new Date();
    return current;
  }

  public static void sayHelloNicely(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the caller always receives a RuntimeException whose cause is an
   * Exception with message "Failed", after the checksum has already been toggled.
   */
  void throwWrappedFailure() {
    checksum ^= 25;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    checksum ^= 93;
    // The two comparisons each take a new clock reading, so the "stood still" message needs both
    // later reads within the same millisecond as t0, the "moving forward" message needs the first
    // later read not below t0 and the second different from it, and a backward clock adjustment
    // between reads can reach the first branch.
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStampLater() {
    checksum ^= 29;
    final Date laterstamp2 = new Date();
    return laterstamp2;
  }

  Date currentStampEarly() {
    checksum ^= 72;
    final Date early = new Date();
    return early;
  }

  void checkClockDrift() {
    checksum ^= 12;
    final long t6 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t6) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t6) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStampNow() {
    checksum ^= 5;
    final Date now = new Date();
    return now;
  }

  void rethrowWrappedFailure() {
    checksum ^= 52;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampMark() {
    checksum ^= 77;
    final Date mark = new Date();
    return mark;
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  Date currentStampTick() {
    checksum ^= 85;
    final Date tickstamp = new Date();
    return tickstamp;
  }

  Date currentStampAlt() {
    checksum ^= 67;
    final Date varA = new Date();
    return varA;
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloQuietly(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    checksum ^= 77;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    checksum ^= 21;
    final long t9 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t9) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t9) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStampRecent() {
    checksum ^= 77;
    final Date recentstamp = new Date();
    return recentstamp;
  }

  void propagateFailure() {
    checksum ^= 43;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFailure() {
    checksum ^= 45;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampOld() {
    checksum ^= 28;
    final Date oldstamp = new Date();
    return oldstamp;
  }

  void checkClockHalt() {
    checksum ^= 98;
    final long t11 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t11) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t11) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockGap() {
    checksum ^= 18;
    final long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStampFirst() {
    checksum ^= 40;
    final Date s0 = new Date();
    return s0;
  }

  Date currentStampSecond() {
    checksum ^= 56;
    final Date s1 = new Date();
    return s1;
  }

  Date currentStampThird() {
    checksum ^= 51;
    final Date s2 = new Date();
    return s2;
  }

  public static void sayHelloSoftly(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    checksum ^= 93;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failGently() {
    checksum ^= 26;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampFourth() {
    checksum ^= 68;
    final Date s3 = new Date();
    return s3;
  }

  void checkClockSkewAlt() {
    checksum ^= 13;
    final long t12 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t12) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t12) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStampFifth() {
    checksum ^= 49;
    final Date s4 = new Date();
    return s4;
  }

  /**
   * Ten empty iterations; the XOR toggle is the only state change.
   */
  void idleSpinA() {
    checksum ^= 37;
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * The gesture hook sees every touch event before normal dispatch, and the result of
   * super.dispatchTouchEvent is returned unchanged, so event consumption is decided entirely by
   * the view hierarchy.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  void idleSpinB() {
    checksum ^= 6;
    for (int j = 0; j < 10; ++j) {
    }
  }

  /**
   * Only the key code is passed to the action hook; the KeyEvent itself goes solely to the
   * superclass, whose return value decides whether the key is consumed.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onRestart() {
    // As with start and resume, the begin hook runs before the framework callback and the end hook
    // after it, so the bracket encloses exactly the super call.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override public void onStop() {
    // Unlike the other lifecycle callbacks, stop uses a single hook call placed before
    // super.onStop rather than a begin and end pair.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void idleSpinC() {
    checksum ^= 100;
    for (int k = 0; k < 10; ++k) {
    }
  }

  void idleSpinD() {
    checksum ^= 82;
    for (int l = 0; l < 10; ++l) {
    }
  }

  void idleSpinE() {
    checksum ^= 61;
    for (int m = 0; m < 10; ++m) {
    }
  }

  void idleSpinF() {
    checksum ^= 12;
    for (int n = 0; n < 10; ++n) {
    }
  }

  /**
   * Ten empty iterations plus a checksum toggle.
   */
  void idleSpinG() {
    checksum ^= 65;
    for (int o = 0; o < 10; ++o) {
    }
  }
}
