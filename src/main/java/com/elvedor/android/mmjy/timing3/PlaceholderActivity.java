/*
 * Shows one layout as an Android activity and reports its lifecycle, touch and key events to the
 * NBS instrumentation agent before the default Activity behaviour runs. The create, restart,
 * resume and start overrides each place their super call between a begin call and an end call, so
 * the agent measures the framework work and, for onCreate, the layout inflation. Stop is reported
 * with a single call. The remaining methods share the field mask, which each flips with its own
 * XOR constant before printing, throwing, returning a Date, checking the clock or counting in a
 * loop.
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
public class PlaceholderActivity
  extends Activity
{
  /**
   * Begins at 0 and is changed only by XOR with a constant per method, so equal constants cancel
   * and the call order does not affect the result. For example, onCreate gives 0x1C, and failOne
   * afterwards gives 0x14.
   */
  private int mask;
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    // Opens the create span before super.onCreate, so the framework work and the setContentView
    // call fall inside it. The activityCreateEndIns call at the end closes the span.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    this.mask ^= 0x1C;
    super.onCreate(paramBundle);
    // Sets the activity's only content, a layout resource from the generated R class.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_nbheen13);
    NBSAppInstrumentation.activityCreateEndIns();
  }
  
  /**
   * Static and independent of the instance: it neither reads nor writes mask, and the argument
   * array is ignored.
   */
  public static void printHelloOne(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  /**
   * Flips mask and then returns a Date for the moment of the call; each call allocates a new
   * object.
   */
  Date currentDateOne()
  {
    this.mask ^= 0x2E;
    return new Date();
  }
  
  /**
   * Takes three wall-clock readings. If the second is earlier than the first, which can happen
   * when the system clock is set back, it prints the backward message. Otherwise a third reading
   * equal to the first prints "Time stood still!", and anything else prints the forward message.
   * Example: l1 = 500, l2 = 500, third = 500 prints the middle message; a third reading of 501
   * prints the last.
   */
  void checkClockOne()
  {
    this.mask ^= 0x4D;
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
   * Always ends by throwing a RuntimeException whose cause is a checked Exception with the message
   * "Failed". The mask change made first is not undone by the throw.
   */
  void failOne()
  {
    this.mask ^= 0x8;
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
   * The clock check repeats checkClockOne exactly; only the XOR constant differs.
   */
  void checkClockTwo()
  {
    this.mask ^= 0x30;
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
    this.mask ^= 0x54;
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
  
  public static void printHelloTwo(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  void failTwo()
  {
    this.mask ^= 0x2F;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockFour()
  {
    this.mask ^= 0xE;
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
  
  public static void printHelloThree(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void printHelloFour(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  /**
   * The constant 0x8 equals failOne's, so running both returns mask to its earlier value.
   */
  void failThree()
  {
    this.mask ^= 0x8;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  Date currentDateTwo()
  {
    this.mask ^= 0x19;
    return new Date();
  }
  
  void failFour()
  {
    this.mask ^= 0x43;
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
    this.mask ^= 0x61;
    return new Date();
  }
  
  /**
   * Shares 0x9 with checkClockThirteen; the two calls cancel in mask.
   */
  void checkClockFive()
  {
    this.mask ^= 0x9;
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
  
  void failFive()
  {
    this.mask ^= 0x53;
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
    this.mask ^= 0x44;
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
    this.mask ^= 0x1B;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void failSeven()
  {
    this.mask ^= 0x1E;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockSeven()
  {
    this.mask ^= 0xC;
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
  
  void checkClockEight()
  {
    this.mask ^= 0x1F;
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
   * Shares 0x10 with checkClockEleven, so running both leaves mask unchanged overall.
   */
  void checkClockNine()
  {
    this.mask ^= 0x10;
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
  
  void checkClockTen()
  {
    this.mask ^= 0x32;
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
  
  void failEight()
  {
    this.mask ^= 0x40;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockEleven()
  {
    this.mask ^= 0x10;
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
   * 0x27 is also checkClockFourteen's constant, so those two calls cancel in mask.
   */
  void failNine()
  {
    this.mask ^= 0x27;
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
  
  void failTen()
  {
    this.mask ^= 0x45;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void failEleven()
  {
    this.mask ^= 0x48;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  void checkClockTwelve()
  {
    this.mask ^= 0x46;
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
  
  void checkClockThirteen()
  {
    this.mask ^= 0x9;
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
  
  void checkClockFourteen()
  {
    this.mask ^= 0x27;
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
   * Forwards every touch event to the gesture instrument before dispatch and returns super's
   * answer unchanged, so touch handling in the layout stays the same.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
    return super.dispatchTouchEvent(paramMotionEvent);
  }
  
  /**
   * The loop runs i from 0 to 10 and returns; nothing outside it changes, leaving the XOR on mask
   * as the only effect.
   */
  void spinLoopOne()
  {
    this.mask ^= 0xC;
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
    // Reports only the key code. The KeyEvent goes to super, whose result tells the framework
    // whether the key was handled.
    NBSActionInstrumentation.onKeyDownAction(paramInt);
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void onRestart()
  {
    // The begin and end calls surround super.onRestart so the restart span covers just the
    // framework work.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  
  @Override
  public void onResume()
  {
    // Same begin and end bracketing for resume; the end call runs after super.onResume returns.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  
  @Override
  public void onStart()
  {
    // The start span opens before super.onStart and closes after it returns.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  
  @Override
  public void onStop()
  {
    // Stop is reported with one call before super and has no end call, unlike the other lifecycle
    // overrides.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
  
  void spinLoopTwo()
  {
    this.mask ^= 0x59;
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
    this.mask ^= 0x36;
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
    this.mask ^= 0x48;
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
    this.mask ^= 0x5E;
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
   * Like the other loop methods, its only lasting effect is the XOR with 0x4F; for example, a mask
   * of 0x4F becomes 0.
   */
  void spinLoopSix()
  {
    this.mask ^= 0x4F;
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
