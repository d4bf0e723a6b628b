/*
 * Android Activity that shows one layout and reports lifecycle, touch and key events to
 * instrumentation hooks that wrap the framework callbacks. Around that sit instance methods
 * sharing a private checksum that each XOR it with a constant. They then return a new Date,
 * compare repeated clock reads and print a message, throw a wrapped exception, or run an empty
 * loop. The lifecycle overrides keep a fixed order: begin hook, super call, end hook. The helper
 * methods touch only checksum and can run in any order.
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
public class ClockActivity extends Activity {
  /**
   * Lives per Activity instance, so when Android creates a new instance, for example after a
   * configuration change, it starts again at zero. onCreate toggles it by 0x28, so a fresh
   * instance holds 0x28 right after creation.
   */
  private int checksum = 0;
  
  /**
   * The begin hook runs first and the end hook last, so the measured span covers super.onCreate
   * and the layout inflation between them. The 0x28 toggle falls inside that span.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    checksum ^= 0x28;
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which the framework requires before the Activity is used. The
    // layout is inflated here, so views from it exist only after this call.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_cyxxna0);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Never returns normally: the checked Exception "Failed" is wrapped in a RuntimeException and
   * rethrown, after checksum has already been XORed with 0x61. If nothing up the call stack
   * catches it on the main thread, the app process stops.
   */
  void raiseError() {
    checksum ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares a fresh read against t0 twice, with each test making its own read. A clock set back
   * between reads prints the first message. Equal milliseconds on the third read print the second,
   * and any later third read prints the third.
   */
  void checkClockStep() {
    checksum ^= 0x04;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    checksum ^= 0x50;
    return new Date();
  }

  void checkClockTrend() {
    checksum ^= 0x45;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    checksum ^= 0x07;
    return new Date();
  }

  void throwFailure() {
    checksum ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockLag() {
    checksum ^= 0x42;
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
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped() {
    checksum ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate() {
    checksum ^= 0x2c;
    return new Date();
  }

  Date readDate() {
    checksum ^= 0x46;
    return new Date();
  }

  Date snapshotDate() {
    checksum ^= 0x4c;
    return new Date();
  }

  void wrapFailure() {
    checksum ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStamp() {
    checksum ^= 0x11;
    return new Date();
  }

  Date timestampNow() {
    checksum ^= 0x52;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure() {
    checksum ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateNow() {
    checksum ^= 0x2c;
    return new Date();
  }

  void checkClockHealth() {
    checksum ^= 0x19;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapper() {
    checksum ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrapped() {
    checksum ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date todayDate() {
    checksum ^= 0x3d;
    return new Date();
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentInstant() {
    checksum ^= 0x18;
    return new Date();
  }

  void checkClockSync() {
    checksum ^= 0x06;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date issueDate() {
    checksum ^= 0x24;
    return new Date();
  }

  void throwChained() {
    checksum ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowNested() {
    checksum ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwDeferred() {
    checksum ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void throwAgain() {
    checksum ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date newDate() {
    checksum ^= 0x32;
    return new Date();
  }

  void spinWait() {
    checksum ^= 0x50;
    for (int i = 0; i < 10; i++) {}
  }

  void busyWait() {
    checksum ^= 0x43;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Hands the event to the gesture hook before normal dispatch and returns the framework's own
   * answer. The hook does not change whether the touch is consumed.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  void idleLoop() {
    checksum ^= 0x08;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseBriefly() {
    checksum ^= 0x3a;
    for (int i = 0; i < 10; i++) {}
  }

  void waitTicks() {
    checksum ^= 0x38;
    for (int i = 0; i < 10; i++) {}
  }

  void stallLoop() {
    checksum ^= 0x0e;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Reports only keyCode to the hook, then defers to the default handling, whose boolean result is
   * passed back unchanged.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * onRestart, onResume and onStart follow the same bracket: begin hook with this Activity, super
   * call, end hook with no argument. Dropping either hook would leave that phase unpaired in the
   * instrumentation.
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
   * Unlike the other lifecycle overrides, this uses one hook called before super.onStop, with no
   * matching end call.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  /**
   * Runs ten empty iterations after toggling checksum by 0x39. As with the other loop helpers, a
   * second call undoes the checksum change.
   */
  void delayLoop() {
    checksum ^= 0x39;
    for (int i = 0; i < 10; i++) {}
  }

}
