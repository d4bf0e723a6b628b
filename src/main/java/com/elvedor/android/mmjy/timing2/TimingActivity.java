/*
 * An Android activity that inflates a fixed layout in onCreate and wraps its lifecycle callbacks,
 * touch dispatch and key presses with NBS instrumentation calls. In onCreate, onRestart, onResume
 * and onStart, a Begin call comes before the super call and an End call after it, so each pair
 * brackets the framework's own handling; onStop makes a single call before super. The rest follows
 * the helper class pattern: an int field XOR-ed by constants, plus methods that return the current
 * Date, compare clock readings, loop ten times, print a greeting or throw a wrapped exception.
 * None of the lifecycle methods call these.
 */
package com.elvedor.android.mmjy.timing2;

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

/**
 * The lifecycle overrides exist to place the instrumentation calls around super; each Begin call
 * relies on its End call running after super returns, so the two must stay paired in that order.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

  /**
   * A new instance starts at 0, and onCreate flips it with 100, so right after creation it holds
   * 100; afterwards it changes only by XOR from the helper-style methods.
   */
  private int state;

  protected void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate, and its End partner is the last statement, so the bracket
      // covers both the superclass setup and the layout inflation.
      NBSAppInstrumentation.activityCreateBeginIns(this);
      state ^= 100;

    super.onCreate(savedInstanceState);
    // Must follow super.onCreate; the layout id is a generated constant in R.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_blxvrm12);
      NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a new Date holding the current wall-clock time on every call.
   */
  Date currentDate0() {
    state ^= 69;
    return new Date();
  }

  /**
   * Always throws a RuntimeException wrapping a checked Exception with the message "Failed", so
   * callers need no throws clause; the XOR on state has already happened when it throws.
   */
  void failWithException2() {
    state ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void loopTen5() {
    state ^= 0x2e;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen6() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The clock is read once for start and again in each condition, so each branch test uses a fresh
   * reading; backward wall-clock changes lead to the first message, and readings within the same
   * millisecond lead to the second.
   */
  void checkClock7() {
    state ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException8() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock9() {
    state ^= 60;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    state ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTen11() {
    // The constant 0xf equals the 15 used in failWithException24, so running both leaves state as
    // it was.
    state ^= 0xf;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  void failWithException14() {
    state ^= 16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void failWithException16() {
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTen17() {
    state ^= 0x2a;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello18(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello19(String[] args) {
    System.out.println("Hello");
  }

  void failWithException20() {
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }

  void failWithException22() {
    // Shares 85 with loopTen30; together they cancel.
    state ^= 85;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock23() {
    state ^= 0x15;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException24() {
    state ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate25() {
    state ^= 0x28;
    return new Date();
  }

  void failWithException26() {
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException27() {
    state ^= 70;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException28() {
    state ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTen30() {
    state ^= 85;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate31() {
    state ^= 87;
    return new Date();
  }

  public static void sayHello32(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate33() {
    state ^= 99;
    return new Date();
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate35() {
    state ^= 52;
    return new Date();
  }

  void failWithException36() {
    state ^= 88;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTen37() {
    state ^= 84;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate38() {
    // Uses 89, as checkClock39 does, so calling both restores state.
    state ^= 89;
    return new Date();
  }

  void checkClock39() {
    state ^= 89;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Passes the event to the gesture instrument first and then returns the superclass result
   * unchanged, so Activity still decides whether the touch is consumed.
   */
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);

    return super.dispatchTouchEvent(event);
  }

  /**
   * Records only the key code, then lets Activity handle the key and report whether it was
   * consumed.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);

    return super.onKeyDown(keyCode, event);
  }

  public void onRestart() {
    // The Begin and End calls surround super.onRestart; onResume and onStart use the same pairing.
    NBSAppInstrumentation.activityRestartBeginIns(this);

    super.onRestart();

    NBSAppInstrumentation.activityRestartEndIns();
  }

  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);

    super.onResume();

    NBSAppInstrumentation.activityResumeEndIns();
  }

  public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);

    super.onStart();

    NBSAppInstrumentation.activityStartEndIns();
  }

  public void onStop() {
    // Unlike the other lifecycle methods, this makes one instrumentation call, and it comes before
    // super.onStop rather than around it.
    NBSAppInstrumentation.activityStop(this);

    super.onStop();

  }

  /**
   * Like every loopTen method here, the empty loop leaves the XOR as the only effect; 0x2d appears
   * nowhere else in the class, so no other method here cancels it.
   */
  void loopTen1() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen29() {
    state ^= 28;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Its constant 0x3a is not shared with any other method in this class.
   */
  void loopTen12() {
    state ^= 0x3a;
    for (int i = 0; i < 10; i++) {}
  }
}
