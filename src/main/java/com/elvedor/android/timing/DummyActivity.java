/*
 * An Android Activity that inflates one layout in onCreate and wraps its lifecycle, touch and key
 * callbacks with NBS instrumentation calls placed around the matching super calls. Every other
 * instance method first flips the shared private int state by XOR with its own constant. It then
 * does one small thing: reads the wall clock twice and prints how the readings compared, returns a
 * new Date, runs an empty counting loop, or throws a wrapped exception. The static print methods
 * touch no state and print a fixed line whatever their argument. None of the helper methods needs
 * to be called in any set order.
 */
package com.elvedor.android.timing;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class DummyActivity extends Activity
{
  /**
   * Starts at 0 as an int field default and changes only through XOR, so applying the same
   * constant twice restores the earlier value: from 0, checkClockDelta (84) gives 84 and a later
   * failOnHalt (84) brings it back to 0, even though failOnHalt then throws.
   */
  private int state;

  /**
   * Takes one reading into l and then makes a fresh call for each test, so the two tests compare l
   * against two different later values rather than one shared reading.
   */
  void checkClockDelta()
  {
    this.state ^= 84;
    // Worked case: with l = 1000, a first re-read of 1000 fails the < test and a second re-read of
    // 1001 fails the == test, so the forward message prints even though the first re-read matched
    // l.
    long l = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, so a later reading can fall below l only if
    // the clock is set back between the calls.
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // Readings taken a few instructions apart often fall in the same millisecond, so this branch
    // is a common outcome, not a rare one.
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * Same three-way comparison and early returns as checkClockDelta; only the XOR constant, 99,
   * differs.
   */
  void checkClockJitter()
  {
    this.state ^= 99;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * Each call builds a new Date at the current time, so a caller may change the returned object
   * without affecting what other callers hold; the Date getters below differ only in their XOR
   * constant.
   */
  java.util.Date getCreatedDate()
  {
    this.state ^= 75;
    return new java.util.Date();
  }

  java.util.Date getEndDate()
  {
    this.state ^= 64;
    return new java.util.Date();
  }

  java.util.Date getLastDate()
  {
    this.state ^= 83;
    return new java.util.Date();
  }

  java.util.Date getNowDate()
  {
    this.state ^= 6;
    return new java.util.Date();
  }

  java.util.Date getStartDate()
  {
    this.state ^= 77;
    return new java.util.Date();
  }

  java.util.Date getTimestamp()
  {
    this.state ^= 36;
    return new java.util.Date();
  }

  java.util.Date getUpdatedDate()
  {
    this.state ^= 90;
    return new java.util.Date();
  }

  /**
   * The loop body is empty, so the XOR on state is the only lasting effect; spinBusy and spinLoop
   * share 17, so calling both leaves state as it was.
   */
  void spinBusy()
  {
    this.state ^= 17;
    for (int i = 0; i < 10; i++);
  }

  void spinDelay()
  {
    this.state ^= 82;
    for (int i = 0; i < 10; i++);
  }

  void spinIdle()
  {
    this.state ^= 27;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop()
  {
    this.state ^= 17;
    for (int i = 0; i < 10; i++);
  }

  void spinPause()
  {
    this.state ^= 75;
    for (int i = 0; i < 10; i++);
  }

  void spinRetry()
  {
    this.state ^= 91;
    for (int i = 0; i < 10; i++);
  }

  void spinStall()
  {
    this.state ^= 48;
    for (int i = 0; i < 10; i++);
  }

  void spinWait()
  {
    this.state ^= 6;
    for (int i = 0; i < 10; i++);
  }

  void spinYield()
  {
    this.state ^= 37;
    for (int i = 0; i < 10; i++);
  }

  /**
   * The verifyClock methods repeat checkClockDelta's logic and each prints exactly one of the
   * three messages before returning.
   */
  void verifyClockForward()
  {
    this.state ^= 68;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockMonotonic()
  {
    this.state ^= 57;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockStill()
  {
    this.state ^= 89;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * Reports the event to the gesture instrumentation first, then returns what Activity's own
   * dispatch returns, so whether the touch is consumed is decided only by the superclass.
   */
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
    return super.dispatchTouchEvent(paramMotionEvent);
  }

  /**
   * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
   * cause, so the method always ends abruptly and needs no throws clause. Callers see a
   * RuntimeException whose getCause() carries the message "Failed", and the XOR on state has
   * already taken effect.
   */
  void failOnBegin()
  {
    this.state ^= 44;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnTick()
  {
    this.state ^= 63;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnAbort()
  {
    this.state ^= 86;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnCancel()
  {
    this.state ^= 42;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnEnter()
  {
    this.state ^= 96;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnExit()
  {
    this.state ^= 88;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnHalt()
  {
    this.state ^= 84;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnLeave()
  {
    this.state ^= 46;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  /**
   * The begin call comes before super.onCreate and the end call after setContentView, so the
   * measured span covers both base creation and layout inflation. If either of them throws, the
   * end call is skipped.
   */
  protected void onCreate(Bundle paramBundle)
  {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // State is flipped between the begin call and super.onCreate; this ordering does not affect
    // the instrumentation pairing.
    this.state ^= 81;
    super.onCreate(paramBundle);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_brrgto14);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Only the key code reaches the instrumentation; the event and the boolean result pass through
   * to Activity unchanged.
   */
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    NBSActionInstrumentation.onKeyDownAction(paramInt);
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  /**
   * Restart, start and resume each bracket their super call with a begin/end pair, so each span
   * covers exactly the base class work.
   */
  @Override
  public void onRestart()
  {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume()
  {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart()
  {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Stop uses a single instrumentation call made before super.onStop rather than a begin/end pair.
   */
  @Override
  public void onStop()
  {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  /**
   * The array argument is never read, so null, an empty array or any contents give the same single
   * "Hello" line; the other print methods behave identically.
   */
  public static void printBanner(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printLine(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printMessage(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printNotice(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printOutput(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printSignal(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printHeadline(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printStatus(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  /**
   * Same comparison as the other clock checks; the constant 42 matches failOnCancel, so one call
   * of each cancels out in state.
   */
  void verifyClockActive()
  {
    this.state ^= 42;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * The "< l" branch here, as elsewhere, is reached only when the wall clock steps backward
   * between the two reads.
   */
  void verifyClockBackward()
  {
    this.state ^= 19;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockNudge()
  {
    this.state ^= 25;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
}
