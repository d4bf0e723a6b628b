/*
 * Shows one screen from a fixed layout and reports its lifecycle callbacks, touches and key
 * presses to the NBS instrumentation classes around the matching framework call. Begin and end
 * calls wrap each super call, so the measured span covers the platform's own work, while onStop
 * reports once, before super. The other members are standalone helpers with the same shapes as in
 * the probe classes: each XORs a constant into mixSeed, then prints, builds a Date, spins or
 * throws. No lifecycle method calls them, so after creation alone mixSeed holds only onCreate's
 * mask.
 */
package com.elvedor.android.mmjy.timing12;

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
   * A per-instance int that starts at 0; onCreate flips it with 0x56, so after creation and no
   * other calls it holds 0x56.
   */
  private int mixSeed;

  @Override
  protected void onCreate(Bundle anOwnBundle) {
    // Begin is reported before any other work, including super.onCreate, so the span covers the
    // framework's setup and layout inflation; it pairs with activityCreateEndIns below.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    mixSeed = mixSeed ^ 0x56;
    // anOwnBundle is null on a first launch and carries saved state when the activity is
    // recreated; it is passed through unchanged.
    super.onCreate(anOwnBundle);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_fvlhkj9);
    // The span ends only after the layout is set; with no finally block, an exception from
    // setContentView skips this end call.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  void failWithException() {
    mixSeed = mixSeed ^ 0x20;
    try {
      // Always thrown and caught at once; the RuntimeException keeps it as the cause, so callers
      // see "Failed" through getCause and the method needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapshotTimestamp() {
    // Returns a new Date for the current millisecond on each call; the XOR above runs first, so
    // every call also changes mixSeed.
    mixSeed = mixSeed ^ 0x18;
    Date now = new Date();
    return now;
  }

  void emptyLoop() {
    mixSeed = mixSeed ^ 0x16;
    // Exactly ten empty iterations; 0x16 is also skipCycles' mask, so one call of each cancels in
    // mixSeed.
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void triggerFailure() {
    mixSeed = mixSeed ^ 0x1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockJump() {
    mixSeed = mixSeed ^ 0x1f;
    // Three separate clock reads follow: start, one for the less-than test and another for the
    // equality test.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Trace: start=5000, the second read gives 5000, the third gives 5001, so this branch is
      // skipped and the forward message prints.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateOfNow() {
    // Uses 0x43 like idleCycles, wrapFailure and reportClockDrift, so any two of those four calls
    // cancel each other in mixSeed.
    mixSeed = mixSeed ^ 0x43;
    Date now = new Date();
    return now;
  }

  Date sampleDate() {
    mixSeed = mixSeed ^ 0x1f;
    Date now = new Date();
    return now;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The touch is handed to the gesture instrument first, and then the value of the normal
    // dispatch is returned unchanged, so whether the touch is consumed is decided by super alone.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported, not the KeyEvent; the boolean from super.onKeyDown decides
    // whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  void idleCycles() {
    mixSeed = mixSeed ^ 0x43;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date currentDateStamp() {
    mixSeed = mixSeed ^ 0xb;
    Date now = new Date();
    return now;
  }

  void checkClockDrift() {
    mixSeed = mixSeed ^ 0x40;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeTimestamp() {
    mixSeed = mixSeed ^ 0x36;
    Date now = new Date();
    return now;
  }

  @Override
  public void onRestart() {
    // Restart, resume and start each follow the same order: begin with the activity, the super
    // call, then a no-argument end.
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
    // Unlike the other lifecycle methods, stop is reported as a single call before super.onStop,
    // with no end call after it.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void raiseCaughtFailure() {
    mixSeed = mixSeed ^ 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureDate() {
    mixSeed = mixSeed ^ 0x59;
    Date now = new Date();
    return now;
  }

  void spinCycles() {
    // 0x20 is shared with failWithException, so one spinCycles and one failWithException leave
    // mixSeed as it was.
    mixSeed = mixSeed ^ 0x20;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date stampNow() {
    // stampNow and pauseCycle both use 0x46, and captureDate and propagateError both use 0x59, so
    // each pair cancels in mixSeed.
    mixSeed = mixSeed ^ 0x46;
    Date now = new Date();
    return now;
  }

  void propagateError() {
    mixSeed = mixSeed ^ 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockOrder() {
    mixSeed = mixSeed ^ 0x27;
    long start = System.currentTimeMillis();
    // As in the other clock checks, the equality test below takes a fresh reading rather than
    // reusing this one.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapFailure() {
    mixSeed = mixSeed ^ 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date timestampNow() {
    mixSeed = mixSeed ^ 0x17;
    Date now = new Date();
    return now;
  }

  void pauseCycle() {
    mixSeed = mixSeed ^ 0x46;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date fetchTimestamp() {
    mixSeed = mixSeed ^ 0x2b;
    Date now = new Date();
    return now;
  }

  void countLoop() {
    mixSeed = mixSeed ^ 0x5a;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void logGreeting(String[] args) {
    // args is never read, so a null or empty array gives the same single Hello line on standard
    // output.
    String salutation = "Hello";
    System.out.println(salutation);
  }

  void skipCycles() {
    mixSeed = mixSeed ^ 0x16;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void printWelcomeMessage(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  void probeClockStep() {
    mixSeed = mixSeed ^ 0x29;
    long start = System.currentTimeMillis();
    // Reports a backward step only when system time is set back between the first two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void showGreeting(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  void tickLoop() {
    mixSeed = mixSeed ^ 0x34;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void probeClockSkew() {
    mixSeed = mixSeed ^ 0x21;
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
    String salutation = "Hello";
    System.out.println(salutation);
  }

  public static void echoHello(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  void repeatLoop() {
    // Shares 0x4b with nowDate; starting from 0x56 after onCreate, repeatLoop gives 0x56 ^ 0x4b =
    // 0x1D, and nowDate then restores 0x56.
    mixSeed = mixSeed ^ 0x4b;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void printBanner(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  public static void sayGreeting(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  public static void displayGreeting(String[] args) {
    String salutation = "Hello";
    System.out.println(salutation);
  }

  Date nowDate() {
    mixSeed = mixSeed ^ 0x4b;
    Date now = new Date();
    return now;
  }

  Date makeDate() {
    mixSeed = mixSeed ^ 0xf;
    Date now = new Date();
    return now;
  }

  void reportClockDrift() {
    mixSeed = mixSeed ^ 0x43;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitLoop() {
    // 0x1f is used here, by inspectClockJump and by sampleDate, so an even number of calls among
    // them has no net effect on mixSeed.
    mixSeed = mixSeed ^ 0x1f;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void inspectClockTick() {
    mixSeed = mixSeed ^ 0x52;
    long start = System.currentTimeMillis();
    // Same three-read comparison; only the 0x52 mask applied first differs from the other clock
    // checks.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
