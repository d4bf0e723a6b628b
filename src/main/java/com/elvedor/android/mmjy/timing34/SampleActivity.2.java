/*
 * Hosts an Android activity that inflates one layout and passes its lifecycle, touch and key
 * callbacks to the NBS instrumentation classes around each framework call. Alongside these are
 * many helpers that print to standard output, return the current time, always throw, or run an
 * empty loop. Every instance helper first XORs a fixed constant into the private mixState field.
 * Its value therefore depends on which helpers ran and how many times each did, not on the order
 * of the calls.
 */
package com.elvedor.android.mmjy.timing34;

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
public class SampleActivity extends Activity {
  /**
   * Starts at 0 and changes only by XOR with constants below 128, so it stays within 0..127; for
   * example, onCreate makes it 7, and a following failWrappedOne makes it 7 ^ 76 = 75.
   */
  private int mixState;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes first, so the span it opens covers the mixState update, the framework
    // onCreate and layout inflation, up to the end call below.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    {mixState ^= 7;};
    // The framework throws if super.onCreate is skipped; keep it ahead of setContentView so the
    // layout goes onto a created activity.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_xvcnpb1);
    NBSAppInstrumentation.activityCreateEndIns();
    }

  /**
   * Static, so it cannot touch mixState; the array argument is ignored, null or empty included,
   * and the only effect is printing Hello.
   */
  public static void greetOne(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetTwo(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetThree(String[] array) {
    { System.out.println("Hello"); };
  }

  /**
   * XORs 76 into mixState and then always throws, so the state change remains even though the call
   * fails.
   */
  void failWrappedOne() {
    {mixState ^= 76;};
    // The checked Exception is caught at once and rethrown wrapped in an unchecked
    // RuntimeException, so callers need no throws clause; getCause() returns the original
    // exception with message Failed.
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  /**
   * Each call allocates a fresh Date holding the clock at call time, so a caller changing it
   * cannot affect later results.
   */
  Date currentDateOne() {
    {mixState ^= 42;};
    return new Date();
  }

  void checkClockOne() {
    {mixState ^= 59;};
    // This single reading is the baseline that both comparisons below measure against.
    long millis = (long) (System.currentTimeMillis());
    // Each condition reads the clock again: with millis = 1000, a second read of 1000 fails this
    // test, a third read of 1001 fails the equality, and the else branch prints. This branch runs
    // only if the wall clock is set back between reads.
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateTwo() {
    {mixState ^= 55;};
    return new Date();
  }

  void failWrappedTwo() {
    {mixState ^= 20;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  public static void greetFour(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetFive(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetSix(String[] array) {
    { System.out.println("Hello"); };
  }

  /**
   * Shares the constant 11 with failWrappedEight, so calling both restores mixState, e.g. 7 -> 12
   * -> 7.
   */
  void checkClockTwo() {
    {mixState ^= 11;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSeven(String[] array) {
    { System.out.println("Hello"); };
  }

  Date currentDateThree() {
    {mixState ^= 85;};
    return new Date();
  }

  void failWrappedThree() {
    {mixState ^= 84;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  public static void greetEight(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetNine(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockThree() {
    {mixState ^= 83;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedFour() {
    {mixState ^= 92;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockFour() {
    {mixState ^= 2;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedFive() {
    {mixState ^= 25;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void failWrappedSix() {
    {mixState ^= 62;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void failWrappedSeven() {
    {mixState ^= 89;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockFive() {
    {mixState ^= 79;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFour() {
    {mixState ^= 65;};
    return new Date();
  }

  void failWrappedEight() {
    {mixState ^= 11;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  Date currentDateFive() {
    {mixState ^= 93;};
    return new Date();
  }

  void checkClockSix() {
    {mixState ^= 53;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    {mixState ^= 27;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedNine() {
    {mixState ^= 30;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockEight() {
    {mixState ^= 58;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetTen(String[] array) {
    { System.out.println("Hello"); };
  }

  void failWrappedTen() {
    {mixState ^= 15;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  public static void greetEleven(String[] array) {
    { System.out.println("Hello"); };
  }

  Date currentDateSix() {
    {mixState ^= 95;};
    return new Date();
  }

  void idleLoopOne() {
    {mixState ^= 43;};
    // The body is empty and i is local, so after ten passes nothing lasts except the XOR before
    // it.
    for (int i = 0;i < 10; i++) { }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The instrumentation sees the event before the framework, but the framework's result is
    // returned, so consumption is unchanged.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  void idleLoopTwo() {
    {mixState ^= 96;};
    for (int i = 0;i < 10; i++) { }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to the instrumentation; the framework alone decides whether the key
    // is consumed.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Begin and end bracket super.onRestart, as in onStart and onResume; place new work inside or
    // outside the pair by whether it belongs in that span.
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
    // Stop is reported by one call before the framework's onStop, with no matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void idleLoopThree() {
    {mixState ^= 75;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFour() {
    {mixState ^= 9;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFive() {
    {mixState ^= 51;};
    for (int i = 0;i < 10; i++) { }
  }

}
