/*
 * Android activity that shows one fixed layout and reports create, start, resume, restart and
 * stop, plus touch dispatch and key presses, to the NBS instrumentation agent around each super
 * call. Beside those hooks it holds a set of independent package-private helpers that share one
 * int field, flipping it by XOR with per-method constants. The helpers are Date factories,
 * routines comparing consecutive System.currentTimeMillis() reads, routines that always throw a
 * RuntimeException around a checked Exception, and empty counting loops. Because XOR is
 * order-independent, the field's value depends only on which helpers ran an odd number of times,
 * not on their order.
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
 * The annotation marks the class for the NBS agent, which each lifecycle override below also calls
 * directly.
 */
@NBSInstrumented
public class FirstPlaceholderActivity extends Activity {
  // Toggled by the methods below; never read.
  private int checksum = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Opening the span first means super.onCreate and the layout inflation that follows are both
    // counted in the create time.
    NBSAppInstrumentation.activityCreateBeginIns(FirstPlaceholderActivity.this);
    // From the initial 0 the field becomes 0x39 here; any later helper call XORs onto that value.
    checksum = checksum ^ 0x39;
    super.onCreate(savedInstanceState);
    // Inflation happens inside the span, so a heavy layout shows up in the reported create
    // duration.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_wfkaaa0);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * args is never read, so any array, empty or null, prints the same line.
   */
  public static void greetHello(String[] args) {
    System.out.println("Hello");
  }

  // Each comparison reads the clock again.
  void checkClockOrder() {
    checksum = checksum ^ 0x1d;
    long early = System.currentTimeMillis();
    // A later read below the first only happens if system time is moved backwards, for example by
    // a manual or network time change, because currentTimeMillis tracks the wall clock.
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentTimestamp() {
    // dateNow uses the same 0x1c, so calling these two cancels out in the field.
    checksum = checksum ^ 0x1c;
    // Each call makes a new mutable Date holding the time at construction.
    return new Date();
  }

  void compareClockTicks() {
    checksum = checksum ^ 0xe;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection() {
    checksum = checksum ^ 0x5e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped() {
    // Runs before the throw, so even a caller catching the failure sees the field changed.
    checksum = checksum ^ 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The checked Exception becomes the cause, so the caller's stack trace shows both and no
      // throws declaration is required.
      throw new RuntimeException(ex);
    }
  }

  Date snapshotDate() {
    checksum = checksum ^ 0x21;
    return new Date();
  }

  void failWithWrapper() {
    checksum = checksum ^ 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseWrapped() {
    checksum = checksum ^ 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockStep() {
    checksum = checksum ^ 0x42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowAsRuntime() {
    checksum = checksum ^ 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date latestDate() {
    // throwAsRuntime flips the same 0x5d, so after both the field is back where it started: 0x39 ^
    // 0x5d = 0x64, and 0x64 ^ 0x5d = 0x39.
    checksum = checksum ^ 0x5d;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void throwAsRuntime() {
    checksum = checksum ^ 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void wrapAndThrow() {
    checksum = checksum ^ 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseRuntimeError() {
    checksum = checksum ^ 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateNow() {
    checksum = checksum ^ 0x1c;
    return new Date();
  }

  Date newTimestamp() {
    checksum = checksum ^ 0x25;
    return new Date();
  }

  void inspectClockFlow() {
    // Same constant as throwWrapped, so these two cancel.
    checksum = checksum ^ 0x46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  void probeClockTime() {
    checksum = checksum ^ 0x14;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void readClockSkew() {
    checksum = checksum ^ 0x4e;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwChained() {
    checksum = checksum ^ 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    checksum = checksum ^ 0x5a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwNested() {
    checksum = checksum ^ 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClockOrder() {
    checksum = checksum ^ 0x41;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwLater() {
    // The smallest constant here flips just the lowest bit; for example 0x39 becomes 0x38.
    checksum = checksum ^ 0x1;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  void raiseWithCause() {
    checksum = checksum ^ 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void timeCheckFlow() {
    checksum = checksum ^ 0x13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Called for every touch before any view handles it, so the agent also sees events that end up
    // unconsumed.
    NBSGestureInstrument.dispatchTouchEvent(event);
    // Only super's return decides whether the touch counts as consumed.
    return super.dispatchTouchEvent(event);
  }


  void spinDelayM() {
    // The ten empty iterations leave nothing behind; the XOR is the method's only lasting effect.
    checksum = checksum ^ 0x1e;
    for (int i = 0; i < 10; i++) {
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The agent receives only the key code; event details such as the repeat count stay with the
    // KeyEvent passed to super.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Begin and end wrap super.onRestart so only the framework's restart work falls in the span;
    // onStart and onResume follow the same pattern.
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
    // Stop is a single report before super rather than a bracketed pair, so no end call follows
    // it.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void spinDelayN() {
    checksum = checksum ^ 0x36;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayO() {
    checksum = checksum ^ 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayP() {
    checksum = checksum ^ 0x5b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelayQ() {
    // Like the other loop helpers, this only XORs the field and counts to ten.
    checksum = checksum ^ 0x2a;
    for (int i = 0; i < 10; i++) {
    }
  }
}
