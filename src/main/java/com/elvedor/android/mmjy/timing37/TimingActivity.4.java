/*
 * Runs an Android Activity whose lifecycle callbacks each call the superclass between
 * NBSAppInstrumentation begin and end calls, and whose touch and key input goes to NBS helpers
 * before normal handling. onCreate also sets the content view. The framework drives the order:
 * onCreate, onStart and onResume on launch, onStop when hidden, then onRestart and onStart on
 * return. Alongside these, the class holds a mixState int that onCreate and many helper methods
 * toggle by XOR. Those helpers throw, print clock comparisons, return Dates or count to ten, and
 * no lifecycle code calls them.
 */
package com.elvedor.android.mmjy.timing37;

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
public class TimingActivity extends Activity
{
  /**
   * Set afresh for each Activity instance, so after the system recreates the activity the field
   * starts again from 0. Every constant used is below 128.
   */
  private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // The begin call comes first and the end call last, so the bracket spans the toggle,
    // super.onCreate and the layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // On a new instance this makes the field 29. currentDate5 uses 29 as well, so calling it
    // afterwards brings the field back to 0.
    this.mixState ^= 29;
    // This runs before the view is set. Leaving out the super call makes the framework throw
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the referenced layout and makes it the window's content, so views from it can only
    // be looked up after this line.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_pvbyxn13);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  Date currentDate0()
  {
    // Toggles by 74 and then returns a new Date for the current time, a separate object on each
    // call.
    this.mixState ^= 74;
    return new Date();
  }

  void checkClockSkew0()
  {
    this.mixState ^= 96;
    long start = System.currentTimeMillis();
    // Each comparison reads the clock again. An equal first read followed by a later second read
    // still prints "moving forward".
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure0()
  {
    // The toggle by 33 persists, because the throw below always follows it and the catch rethrows
    // it wrapped.
    this.mixState ^= 33;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew1()
  {
    this.mixState ^= 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure1()
  {
    this.mixState ^= 95;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1()
  {
    // Combined with currentDate2, this gives 5 ^ 97 = 100.
    this.mixState ^= 5;
    return new Date();
  }

  Date currentDate2()
  {
    this.mixState ^= 97;
    return new Date();
  }

  public static void sayHello0(String[] args)
  {
    // Static, ignores args, and prints one line without touching any instance.
    System.out.println("Hello");
  }

  void checkClockSkew2()
  {
    this.mixState ^= 92;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate3()
  {
    // currentDate2 also uses 97, so calling both currentDate2 and currentDate3 leaves the field as
    // it was.
    this.mixState ^= 97;
    return new Date();
  }

  void checkClockSkew3()
  {
    this.mixState ^= 70;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew4()
  {
    // checkClockSkew0 uses the same 96, so those two calls cancel each other.
    this.mixState ^= 96;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate4()
  {
    this.mixState ^= 2;
    return new Date();
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure2()
  {
    this.mixState ^= 26;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew5()
  {
    this.mixState ^= 89;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate5()
  {
    this.mixState ^= 29;
    return new Date();
  }

  void checkClockSkew6()
  {
    this.mixState ^= 3;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate6()
  {
    this.mixState ^= 32;
    return new Date();
  }

  void checkClockSkew7()
  {
    this.mixState ^= 16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello10(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure3()
  {
    this.mixState ^= 73;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7()
  {
    this.mixState ^= 98;
    return new Date();
  }

  public static void sayHello11(String[] args)
  {
    System.out.println("Hello");
  }

  void spinLoop0()
  {
    int i = 0;
    // currentDate6 also uses 32, so calling it with spinLoop0 leaves the field unchanged. The loop
    // itself has no lasting effect.
    this.mixState ^= 32;
    while (i < 10)
      i++;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    // The helper sees every touch event first, but it cannot consume one, because the returned
    // boolean comes only from the superclass dispatch.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  void spinLoop1()
  {
    int i = 0;
    this.mixState ^= 59;
    while (i < 10)
      i++;
  }

  void spinLoop2()
  {
    int i = 0;
    this.mixState ^= 28;
    while (i < 10)
      i++;
  }

  void spinLoop3()
  {
    int i = 0;
    // 2 is also currentDate4's constant, so the pair cancels.
    this.mixState ^= 2;
    while (i < 10)
      i++;
  }

  void spinLoop4()
  {
    int i = 0;
    this.mixState ^= 23;
    while (i < 10)
      i++;
  }

  void spinLoop5()
  {
    int i = 0;
    this.mixState ^= 25;
    while (i < 10)
      i++;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the key code goes to the helper, not the KeyEvent. The superclass result is returned
    // unchanged, so key handling, back included, keeps its default behaviour.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart()
  {
    // Framework calls this before onStart when a stopped activity comes back, and the begin/end
    // pair wraps only the superclass call.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume()
  {
    // The resume bracket follows the same pattern: begin, then super.onResume, then end.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart()
  {
    // Also reached after onRestart, so a return to the activity passes through both the restart
    // and the start brackets.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop()
  {
    // Unlike the other callbacks, this is a single call made before the superclass runs, with no
    // matching end call.
    NBSAppInstrumentation.activityStop(this);
    // The framework requires this super call and throws SuperNotCalledException if it is missing.
    super.onStop();
  }

  void spinLoop6()
  {
    int i = 0;
    this.mixState ^= 26;
    while (i < 10)
      i++;
  }

  void spinLoop7()
  {
    int i = 0;
    // Combined with spinLoop6, this gives 77 ^ 26 = 87. Calling either method again undoes its
    // part.
    this.mixState ^= 77;
    while (i < 10)
      i++;
  }
}
