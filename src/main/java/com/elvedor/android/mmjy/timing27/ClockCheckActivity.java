/*
 * Hosts an Android screen that inflates one layout and forwards each lifecycle callback, touch
 * event and key press to the NBS instrumentation hooks around the framework's own handling. Beside
 * the screen sit many small package-private helpers that share one private int, mixState. Each
 * helper first XORs a fixed constant into it and then does one of four things: reads the wall
 * clock and prints how later readings compare with the first, returns a fresh Date, runs a
 * ten-step empty loop, or throws an unchecked exception. The helpers take no arguments and need no
 * call order; only the lifecycle methods are driven by the framework.
 */
package com.elvedor.android.mmjy.timing27;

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
public class ClockCheckActivity extends Activity {
  /**
   * Starts at 0 and only ever changes by XOR with a constant, so calling any helper twice restores
   * its earlier value; after onCreate alone it holds 71, and a following verifyClockMonotonic
   * makes it 71 ^ 16 = 87.
   */
  private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin and end hooks bracket the whole creation, so the time spent in super.onCreate and
    // in layout inflation falls between them.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    mixState ^= 71;
    super.onCreate(savedInstanceState);
    // If inflating the layout throws, the exception leaves onCreate before activityCreateEndIns
    // runs, so the end hook is reached only on success.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_nanusn13);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Reads the clock up to three times: t0, then a second reading tested with <, then, only if that
   * test fails, a third reading tested with ==. Because == compares a fresh reading, t0 = 1000,
   * second = 1000, third = 1001 prints the forward message even though the second reading equalled
   * t0.
   */
  void verifyClockMonotonic() {
    mixState ^= 16;
    long t0 = System.currentTimeMillis();
    // A smaller reading appears only if the system wall clock is set back between the calls, since
    // currentTimeMillis follows system time and is not monotonic.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the moment of the call, so two calls never return the same
   * object.
   */
  Date currentDate() {
    mixState ^= 6;
    return new Date();
  }

  /**
   * Same three-reading comparison as verifyClockMonotonic; only the XOR constant differs, so the
   * printed line depends on the clock and never on mixState.
   */
  void verifyClockStable() {
    mixState ^= 37;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    mixState ^= 64;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockTicks() {
    mixState ^= 42;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentTimestamp() {
    mixState ^= 36;
    return new Date();
  }

  /**
   * Always throws: the checked Exception is caught at once and rethrown wrapped in a
   * RuntimeException, so callers need no throws clause and see a cause whose message is "Failed".
   * The XOR runs before the throw, so the flip is kept.
   */
  void raiseFailure() {
    mixState ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockSteady() {
    mixState ^= 58;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The three branches exclude each other, so every call prints exactly one line.
   */
  void verifyClockFlow() {
    mixState ^= 72;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFault() {
    mixState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date nowDate() {
    mixState ^= 48;
    return new Date();
  }

  /**
   * Shares the constant 45 with raiseError, so calling both leaves mixState unchanged, provided
   * the caller catches raiseError's exception.
   */
  void verifyClockSkew() {
    mixState ^= 45;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockNoise() {
    mixState ^= 19;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ignores args, which may even be null, and prints Hello; being static it needs no instance and
   * leaves mixState alone.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockPhase() {
    mixState ^= 91;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseError() {
    mixState ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseProblem() {
    mixState ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void raiseBreak() {
    mixState ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date todayDate() {
    mixState ^= 32;
    return new Date();
  }

  void verifyClockRate() {
    mixState ^= 46;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * verifyClockJitter and verifyClockSpan both XOR 12, so running each once cancels their effect
   * on mixState.
   */
  void verifyClockJitter() {
    mixState ^= 12;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentMoment() {
    mixState ^= 35;
    return new Date();
  }

  void verifyClockBase() {
    mixState ^= 89;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void raiseCrash() {
    mixState ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockOffset() {
    mixState ^= 29;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockSpan() {
    mixState ^= 12;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop counts 0 to 9 with an empty body and computes nothing, so the only lasting effect of
   * a call is the XOR with 8.
   */
  void spinWait() {
    mixState ^= 8;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The touch is reported first and super's return value is passed back unchanged, so dispatch
    // to the views behaves as it would without the hook.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  void spinCycle() {
    mixState ^= 92;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void pauseBriefly() {
    mixState ^= 41;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void busyWait() {
    mixState ^= 79;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only keyCode is reported; the event goes straight to super, whose result decides whether the
    // key counts as consumed.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Restart, resume and start each wrap the super call in a begin and end hook, so the measured
    // span covers only the framework's own work.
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
    // Stop has a single hook, called before super.onStop, rather than a begin and end pair.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void stallCycle() {
    mixState ^= 29;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void waitTicks() {
    mixState ^= 3;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void burnCycles() {
    mixState ^= 68;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void delayLoop() {
    mixState ^= 22;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void sleepLoop() {
    mixState ^= 31;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  /**
   * holdLoop and burnCycles both XOR 68, so calling them one after the other leaves mixState as it
   * was.
   */
  void holdLoop() {
    mixState ^= 68;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void pauseLoop() {
    mixState ^= 82;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }
}
