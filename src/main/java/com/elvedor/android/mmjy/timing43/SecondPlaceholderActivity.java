/*
 * Android activity that inflates one fixed layout and forwards its lifecycle callbacks, touch
 * dispatch and key presses to the NBS instrumentation agent, each bracketed around the matching
 * super call. The many package-private helpers share only the int field, which each flips with its
 * own XOR constant before doing its work. The helpers fall into four groups: ones returning a
 * fresh Date, ones comparing successive System.currentTimeMillis() reads and printing a message,
 * ones that always throw a RuntimeException wrapping a checked Exception, and empty ten-step
 * loops. Apart from that field the helpers are independent, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing43;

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
 * Marks the class for the NBS agent; the overrides below are where it hooks lifecycle, touch and
 * key events, while the helper methods touch only the XOR field.
 */
@NBSInstrumented
public class SecondPlaceholderActivity extends Activity {
  // Toggled by the methods below; never read.
  private int state = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Starting the create span before super.onCreate and ending it after setContentView puts
    // framework setup and layout inflation inside the measured interval.
    NBSAppInstrumentation.activityCreateBeginIns(SecondPlaceholderActivity.this);
    // XOR is its own inverse: from 0 this gives 0x13, and compareClockTicks uses the same
    // constant, so running both returns the field to 0 whatever else ran in between.
    state = state ^ 0x13;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_wdslob1);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Each call returns a new Date set to the current wall-clock time in milliseconds, so a caller
   * changing it does not affect later calls.
   */
  Date snapshotDate() {
    state = state ^ 0x33;
    return new Date();
  }

  /**
   * Ignores args, including a null array, and writes a single line to standard output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  // Each comparison reads the clock again.
  void checkClockOrder() {
    state = state ^ 0x29;
    long start = System.currentTimeMillis();
    // Only true if the wall clock was set back between the two reads, since currentTimeMillis
    // follows system time rather than a monotonic source.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    // The XOR runs before the throw, so the field changes even though the method never returns
    // normally.
    state = state ^ 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Callers get an unchecked exception whose getCause() is the checked one with message
      // "Failed", so no throws clause is needed.
      throw new RuntimeException(ex);
    }
  }

  void failWithWrapper() {
    state = state ^ 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClockTicks() {
    state = state ^ 0x13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeDirection() {
    state = state ^ 0x31;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockStep() {
    state = state ^ 0x3b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrapped() {
    state = state ^ 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void inspectClockFlow() {
    state = state ^ 0x46;
    long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentTimestamp() {
    state = state ^ 0xd;
    return new Date();
  }

  Date nowDate() {
    state = state ^ 0x1d;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date recentDate() {
    state = state ^ 0x39;
    return new Date();
  }

  void rethrowAsRuntime() {
    // throwNested also flips 0x58, so the pair cancels.
    state = state ^ 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void throwAsRuntime() {
    state = state ^ 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseChained() {
    // raiseRuntimeError uses the same 0x16, so calling both leaves the field unchanged; for
    // example 0x5 ^ 0x16 = 0x13, then 0x13 ^ 0x16 = 0x5.
    state = state ^ 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseRuntimeError() {
    state = state ^ 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void probeClockTime() {
    state = state ^ 0x15;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void exceptionWrapper() {
    state = state ^ 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  Date dateNow() {
    state = state ^ 0x3a;
    return new Date();
  }

  void failWithCause() {
    state = state ^ 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date newTimestamp() {
    state = state ^ 0x14;
    return new Date();
  }

  void throwNested() {
    state = state ^ 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The gesture agent sees every event before the view hierarchy does, including ones that end
    // up unconsumed.
    NBSGestureInstrument.dispatchTouchEvent(event);
    // Returning super's answer means the instrumentation does not change whether the event counts
    // as handled.
    return super.dispatchTouchEvent(event);
  }



  /**
   * The loop body is empty, so the only lasting effect is the XOR; the counter goes from 0 to 9
   * and is discarded.
   */
  void spinDelayA() {
    state = state ^ 0xd;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayB() {
    state = state ^ 0x5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayC() {
    state = state ^ 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayD() {
    state = state ^ 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayE() {
    state = state ^ 0x7;
    for (int i = 0; i < 10; i++) {
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to the agent; the KeyEvent itself passes unchanged to super, whose
    // result decides whether the key is consumed.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Restart, resume and start each open a span before super and close it after, so the framework
    // work of that callback is what gets timed.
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
    // Stop is reported with a single call before super rather than a begin/end pair.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void spinDelayF() {
    state = state ^ 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayG() {
    state = state ^ 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayH() {
    state = state ^ 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayI() {
    state = state ^ 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayJ() {
    state = state ^ 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayK() {
    state = state ^ 0x14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayL() {
    state = state ^ 0x4;
    for (int i = 0; i < 10; i++) {
    }
  }
}
