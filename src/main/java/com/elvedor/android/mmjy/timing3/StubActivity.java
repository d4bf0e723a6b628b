/*
 * Shows one layout as an Android activity and passes its lifecycle, touch and key events to the
 * NBS instrumentation agent before the normal Activity handling. Each lifecycle override places
 * its super call between a begin call and an end call to NBSAppInstrumentation, so the agent's
 * timing covers the framework work and, in onCreate, the layout inflation. The helper methods all
 * share the int field mask. Each flips mask with its own XOR constant, then does one fixed job:
 * printing "Hello", throwing, returning the current date, checking the clock or counting to ten.
 */
package com.elvedor.android.mmjy.timing3;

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
 * Instrumented activity that only shows its layout; the remaining methods are never called.
 */
@NBSInstrumented
public class StubActivity
  extends Activity
{
  /**
   * Starts at 0 and is changed only by XOR with a constant per method, so the order of calls does
   * not change the final value and calling the same method twice restores the earlier value. For
   * example, onCreate leaves 0x48, and failOnce afterwards leaves 0x49.
   */
  private int mask;
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    // Opens the create span before super.onCreate, so the agent's timing includes the framework
    // work and the setContentView call below. It pairs with activityCreateEndIns as the last step.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    this.mask ^= 0x48;
    super.onCreate(paramBundle);
    // Inflates the layout from the generated R class; this is the only visible content the
    // activity sets.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_muyarl11);
    NBSAppInstrumentation.activityCreateEndIns();
  }
  
  /**
   * Always throws: the checked Exception built inside the try is caught at once and rethrown
   * wrapped in a RuntimeException. Callers therefore need no throws clause and find the "Failed"
   * exception as the cause. The XOR on mask runs before the throw, so it stays applied.
   */
  void failOnce()
  {
    this.mask ^= 0x1;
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
   * Reads the wall clock three times and prints one of three messages. The second reading is
   * compared with the first to catch a backward step, which can happen when the system clock is
   * set back. The equality test makes a fresh third call instead of reusing l2. Example: l1 = 1000
   * and l2 = 1000 pass the first test; a third reading of 1000 then prints "Time stood still!",
   * while 1001 prints the forward message.
   */
  void checkClockOne()
  {
    this.mask ^= 0x14;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Static, so it touches no instance state, not even mask. Its argument array is ignored and may
   * be null.
   */
  public static void printHelloOne(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  /**
   * Returns a Date for the moment of the call; mask is flipped before the Date is built.
   */
  Date currentDateOne()
  {
    this.mask ^= 0x7;
    return new Date();
  }
  
  void failTwo()
  {
    this.mask ^= 0x44;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void failThree()
  {
    this.mask ^= 0x31;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  public static void printHelloTwo(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloThree(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloFour(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  void failFour()
  {
    this.mask ^= 0x10;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void failFive()
  {
    this.mask ^= 0x51;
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
   * Same three-reading clock check as checkClockOne; only the constant XORed into mask differs.
   */
  void checkClockTwo()
  {
    this.mask ^= 0x2C;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClockThree()
  {
    this.mask ^= 0x37;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  public static void printHelloFive(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  void checkClockFour()
  {
    this.mask ^= 0x19;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void failSix()
  {
    this.mask ^= 0xD;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  public static void printHelloSix(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloSeven(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloEight(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloNine(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  Date currentDateTwo()
  {
    this.mask ^= 0x5B;
    return new Date();
  }
  
  void failSeven()
  {
    // Uses the same constant 0x44 as failTwo, so running both leaves mask where it started, even
    // though each one throws.
    this.mask ^= 0x44;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  Date currentDateThree()
  {
    this.mask ^= 0x59;
    return new Date();
  }
  
  Date currentDateFour()
  {
    this.mask ^= 0x49;
    return new Date();
  }
  
  Date currentDateFive()
  {
    this.mask ^= 0x23;
    return new Date();
  }
  
  Date currentDateSix()
  {
    this.mask ^= 0x2E;
    return new Date();
  }
  
  public static void printHelloTen(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  void failEight()
  {
    // 0x14 is also the constant in checkClockOne, so those two calls cancel each other in mask.
    this.mask ^= 0x14;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockFive()
  {
    this.mask ^= 0x35;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void failNine()
  {
    this.mask ^= 0x3;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockSix()
  {
    this.mask ^= 0x5F;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSeven()
  {
    this.mask ^= 0x3A;
    long l1 = System.currentTimeMillis();
    long l2 = System.currentTimeMillis();
    if (l2 < l1)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l1)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Hands every touch event to the gesture instrument before normal dispatch and returns super's
   * result unchanged, so views receive touches exactly as in a plain Activity.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
    return super.dispatchTouchEvent(paramMotionEvent);
  }
  
  /**
   * Counts i from 0 to 10 and then returns; the loop changes nothing outside itself, so the XOR on
   * mask is the method's only lasting effect.
   */
  void spinLoopOne()
  {
    this.mask ^= 0x42;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Only the key code is reported. The KeyEvent itself goes to super, whose return value decides
    // whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(paramInt);
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void onRestart()
  {
    // The begin and end calls bracket super.onRestart so that the restart span covers only the
    // framework work.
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
  
  @Override
  public void onStop()
  {
    // Stop is reported with one call before super and no end call, unlike the other lifecycle
    // overrides.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
  
  void spinLoopTwo()
  {
    this.mask ^= 0x6;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  void spinLoopThree()
  {
    this.mask ^= 0x1D;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  void spinLoopFour()
  {
    this.mask ^= 0xE;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  void spinLoopFive()
  {
    this.mask ^= 0x1C;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  void spinLoopSix()
  {
    this.mask ^= 0x17;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  void spinLoopSeven()
  {
    this.mask ^= 0x64;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
  
  /**
   * Uses the same constant 0x64 as spinLoopSeven, so calling both restores mask to its earlier
   * value.
   */
  void spinLoopEight()
  {
    this.mask ^= 0x64;
    int i = 0;
    for (;;)
    {
      if (i >= 10) {
        return;
      }
      i++;
    }
  }
}
