/*
 * Displays one layout in a plain Activity and wraps its lifecycle callbacks with
 * NBSAppInstrumentation calls. Create, start, restart and resume each get a begin call before the
 * superclass method and an end call after it, while stop gets one call before. Touch and key input
 * goes to NBSGestureInstrument and NBSActionInstrumentation before the framework sees it. The
 * other instance methods share only the private checksum, which each XORs with its own fixed mask
 * before it prints a clock comparison, returns a new Date, runs an empty ten-step loop or throws a
 * wrapped exception. The static print methods print one line and ignore their argument.
 */
package com.elvedor.android.mmjy.timing40;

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
   * Starts at 0 and changes only by XOR with fixed masks, so its value depends on which methods
   * ran an odd number of times, not on their order; onCreate gives 0 ^ 59 = 59, and a second XOR
   * with 59 would bring it back to 0.
   */
  private int checksum;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate so the timed span covers the framework's own
    // setup and the layout inflation; activityCreateEndIns after setContentView closes the span.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    {
      checksum ^= 59;
    }

    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_fsxvcm12);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Takes one reading into past, then reads the clock again in each condition, so the branches
   * test separate later readings. With past = 1000, a second reading of 999 prints the first line;
   * readings of 1000 and 1000 print the second; 1000 then 1001 print the third. currentTimeMillis
   * follows the wall clock, which can be set backward, so the first branch can be reached.
   */
  void checkClockDrift() {
    {
      checksum ^= 73;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  /**
   * Same three-way clock test as checkClockDrift, with each condition taking a fresh reading; only
   * the mask 68 differs.
   */
  void checkClockJitter() {
    {
      checksum ^= 68;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  /**
   * args is never read, so null or an empty array is accepted, and the same single line is always
   * printed.
   */
  public static void printIntro(String[] args) {
    System.out.println("Hello");
    return;

  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
    return;

  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
    return;

  }

  /**
   * Returns a new Date on each call, holding the time at construction, so no two callers share the
   * object; the XOR with 41 runs first but doesn't affect the result.
   */
  Date getStartDate() {
    {
      checksum ^= 41;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getUpdateDate() {
    {
      checksum ^= 9;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause of
   * a RuntimeException, so the method needs no throws clause and callers reach the original
   * through getCause. The XOR with 2 has already been applied by then.
   */
  void failWithWrapped() {
    {
      checksum ^= 2;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
    return;

  }

  public static void printPrompt(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getBootDate() {
    {
      checksum ^= 58;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getSnapshotDate() {
    {
      checksum ^= 28;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getStampDate() {
    {
      checksum ^= 76;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void checkClockStep() {
    {
      checksum ^= 46;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  /**
   * Same catch-and-wrap throw as failWithWrapped; a caller that wants to continue must catch
   * RuntimeException.
   */
  void raiseWrapped() {
    {
      checksum ^= 47;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped() {
    {
      checksum ^= 11;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSync() {
    {
      checksum ^= 4;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  void checkClockRate() {
    {
      checksum ^= 72;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  public static void printSummary(String[] args) {
    System.out.println("Hello");
    return;

  }

  void checkClockOffset() {
    {
      checksum ^= 63;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  void checkClockTrend() {
    {
      checksum ^= 49;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  void rethrowFailure() {
    {
      checksum ^= 30;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
    return;

  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
    return;

  }

  /**
   * Its mask 64 equals busyWait's, so calling both leaves checksum unchanged: x ^ 64 ^ 64 = x.
   */
  void wrapFailure() {
    {
      checksum ^= 64;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getLastDate() {
    {
      checksum ^= 8;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void propagateFailure() {
    {
      checksum ^= 74;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getTimestamp() {
    {
      checksum ^= 51;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void forwardFailure() {
    {
      checksum ^= 10;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void escalateFailure() {
    {
      checksum ^= 3;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockJump() {
    {
      checksum ^= 15;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  /**
   * The loop body is empty and its counter is local, so the ten passes change no state and the XOR
   * with 38 is the only lasting effect.
   */
  void holdCycles() {
    {
      checksum ^= 38;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void idleWait() {
    {
      checksum ^= 5;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void busyWait() {
    {
      checksum ^= 64;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  /**
   * The gesture hook sees every touch first; only the superclass decides whether the event is
   * consumed, and its result is returned unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  void pauseBriefly() {
    {
      checksum ^= 26;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  /**
   * Mask 2 is also used by failWithWrapped, so one call of each cancels out in checksum.
   */
  void yieldSlice() {
    {
      checksum ^= 2;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void stallLoop() {
    {
      checksum ^= 39;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void spinCycles() {
    {
      checksum ^= 55;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to the action hook; the event object and the decision to consume it
    // are left to the superclass.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Begin and end calls surround super.onRestart so the recorded span covers the framework's
    // restart work; onResume and onStart follow the same pattern.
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
    // Unlike the other callbacks, stop gets one call before the superclass method and no matching
    // end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void waitCycles() {
    {
      checksum ^= 85;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void idleCycles() {
    {
      checksum ^= 34;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

}
