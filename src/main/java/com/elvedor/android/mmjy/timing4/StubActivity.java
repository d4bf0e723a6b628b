/*
 * An Android Activity that sets a fixed layout in onCreate and wraps each lifecycle, touch and key
 * callback with NBS instrumentation calls. Begin and end calls bracket the matching super call. A
 * per-instance int is flipped by XOR in onCreate and in many helper methods, which also return
 * Dates, throw wrapped exceptions, print clock comparisons or loop emptily.
 */
package com.elvedor.android.mmjy.timing4;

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
 * The NBSInstrumented annotation is applied to the class, while the explicit NBS calls below do
 * the per-callback reporting.
 */
@NBSInstrumented
public class StubActivity
  extends Activity
{
  /**
   * Lives only as long as this activity object. A recreated activity gets a new instance starting
   * at 0, because onCreate does not read it back from savedInstanceState. After onCreate alone it
   * holds 0x2B.
   */
  private int drawChecksum;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // The begin call comes before super.onCreate, so the span between begin and end covers the
    // framework's own create work.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    this.drawChecksum ^= 0x2B;
    super.onCreate(savedInstanceState);
    // Inflating the layout happens inside the timed span, so a heavier layout shows up as a longer
    // create time.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_pfnoxb1);
    // Placed last so the end mark follows setContentView. If an earlier line throws, this line is
    // not reached.
    NBSAppInstrumentation.activityCreateEndIns();
  }
  
  /**
   * Shares mask 0x54 with spinLoop6, so calling both cancels their effect on drawChecksum.
   */
  Date currentDate4()
  {
    this.drawChecksum ^= 0x54;
    return new Date();
  }
  
  Date currentDate5()
  {
    this.drawChecksum ^= 0x49;
    return new Date();
  }
  
  Date currentDate6()
  {
    this.drawChecksum ^= 0x11;
    return new Date();
  }
  
  Date currentDate7()
  {
    this.drawChecksum ^= 0x2E;
    return new Date();
  }
  
  Date currentDate8()
  {
    this.drawChecksum ^= 0xF;
    return new Date();
  }
  
  /**
   * Flips drawChecksum by 0x22 and then always throws a RuntimeException whose cause is a checked
   * Exception with message "Failed".
   */
  void failWrapped1()
  {
    this.drawChecksum ^= 0x22;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * The same three-read clock comparison as in TimeProbe4. Its mask 0x4D matches checkClockOrder4,
   * so calling both leaves drawChecksum as it was.
   */
  void checkClockOrder1()
  {
    this.drawChecksum ^= 0x4D;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockOrder2()
  {
    this.drawChecksum ^= 0x47;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date currentDate9()
  {
    this.drawChecksum ^= 0x61;
    return new Date();
  }
  
  void checkClockOrder3()
  {
    this.drawChecksum ^= 0x3C;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date currentDate10()
  {
    this.drawChecksum ^= 0x40;
    return new Date();
  }
  
  Date currentDate11()
  {
    this.drawChecksum ^= 0x3;
    return new Date();
  }
  
  void failWrapped2()
  {
    this.drawChecksum ^= 0x21;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  Date currentDate12()
  {
    this.drawChecksum ^= 0x60;
    return new Date();
  }
  
  void failWrapped3()
  {
    this.drawChecksum ^= 0x4B;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Static, so it cannot reach drawChecksum. It prints no matter what args holds, including null.
   */
  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  Date currentDate13()
  {
    this.drawChecksum ^= 0x1F;
    return new Date();
  }
  
  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  void failWrapped4()
  {
    this.drawChecksum ^= 0x41;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  Date currentDate14()
  {
    this.drawChecksum ^= 0x5C;
    return new Date();
  }
  
  void failWrapped5()
  {
    this.drawChecksum ^= 0x1B;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * Uses the same mask as failWrapped5, 0x1B. If failWrapped5 runs first (and its throw is caught)
   * and then this runs, drawChecksum ends where it started.
   */
  Date currentDate15()
  {
    this.drawChecksum ^= 0x1B;
    return new Date();
  }
  
  Date currentDate16()
  {
    this.drawChecksum ^= 0x63;
    return new Date();
  }
  
  void failWrapped6()
  {
    this.drawChecksum ^= 0x46;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void checkClockOrder4()
  {
    this.drawChecksum ^= 0x4D;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Mask 0x33 is also used by spinLoop1, so that pair cancels as well.
   */
  Date currentDate17()
  {
    this.drawChecksum ^= 0x33;
    return new Date();
  }
  
  void failWrapped7()
  {
    this.drawChecksum ^= 0x58;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }
  
  Date currentDate18()
  {
    this.drawChecksum ^= 0x62;
    return new Date();
  }
  
  void failWrapped8()
  {
    this.drawChecksum ^= 0x4A;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Mask 0xF is shared with currentDate8. For example, 0x2B ^ 0xF = 0x24, and XOR with 0xF again
   * gives back 0x2B.
   */
  void checkClockOrder5()
  {
    this.drawChecksum ^= 0xF;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * Only the XOR has a lasting effect. The ten-step loop leaves no state behind.
   */
  void spinLoop1()
  {
    this.drawChecksum ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop2()
  {
    this.drawChecksum ^= 0x30;
    for (int i = 0; i < 10; i++) {}
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent e)
  {
    // Reports the event first and then returns whatever the framework's dispatch returns, so the
    // report never decides whether the touch is consumed.
    NBSGestureInstrument.dispatchTouchEvent(e);
    return super.dispatchTouchEvent(e);
  }
  
  void spinLoop3()
  {
    this.drawChecksum ^= 0x3D;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop4()
  {
    this.drawChecksum ^= 0x29;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop5()
  {
    this.drawChecksum ^= 0x23;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop6()
  {
    this.drawChecksum ^= 0x54;
    for (int i = 0; i < 10; i++) {}
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the key code is reported, not the KeyEvent. The return value still comes from the
    // default handling.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onRestart()
  {
    // Begin and end bracket super.onRestart so that only the framework's restart work lies between
    // the two marks.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  
  @Override
  public void onResume()
  {
    // The same begin/super/end order as in onRestart, applied to resume. Moving the super call
    // outside the pair would leave it unmeasured.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  
  @Override
  public void onStart()
  {
    // Brackets the framework start step in the same way as resume and restart.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  
  @Override
  public void onStop()
  {
    // Unlike the other callbacks, stop gets a single call made before super.onStop, with no
    // matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
}
