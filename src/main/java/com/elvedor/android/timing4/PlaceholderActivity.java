/*
 * Runs as an Android activity that inflates one layout in onCreate and places calls to the NBS
 * instrumentation classes around its lifecycle callbacks, touch dispatch and key presses, each
 * next to the matching superclass call. The other instance methods share only the private int
 * activityKey: each XORs a fixed mask into it, then does one self-contained action, such as an
 * empty ten-step loop, creating a Date, comparing clock reads and printing the result, or
 * throwing. None of them calls another, so no call order is required.
 */
package com.elvedor.android.timing4;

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
public class PlaceholderActivity extends Activity {
  /**
   * The args array is never read, so null, an empty array or any other array gives the same
   * result: "Hello" and a line separator written to System.out. The other static printHello
   * methods behave the same way.
   */
  public static void printHello2(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello8(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello5(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello1(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello3(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(final String[] args)     {
    System.out.println("Hello");
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture instrumentation sees every event before the superclass routes it to views,
    // including events a child view later consumes; the returned boolean comes only from super.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode,KeyEvent event) {
    // Only the key code reaches the instrumentation; the KeyEvent goes to super, whose result
    // decides whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * XOR toggles the same bits on every call, so two calls cancel out: starting from 0, one call
   * gives 0x5e and a second gives 0 again. The loop body is empty, so i only counts from 0 to 9.
   */
  void idleLoop1() {
    activityKey ^= 0x5e;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The checked Exception is caught by its own try and rethrown wrapped in a RuntimeException, so
   * every call ends abruptly with no throws clause needed, and the message "Failed" is reached
   * through getCause(). The XOR on activityKey has already run and stays applied.
   */
  void throwFailure1() {
    activityKey ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    activityKey ^= 0x31;
    return new Date();
  }

  void idleLoop2() {
    activityKey ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    activityKey ^= 0x10;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4() {
    activityKey ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5() {
    activityKey ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure2() {
    // Mask 8 flips only bit 3, the same mask throwFailure7 uses, so calling both once leaves
    // activityKey as it was.
    activityKey ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure3() {
    activityKey ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure4() {
    activityKey ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    activityKey ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    activityKey ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
    activityKey ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure8() {
    activityKey ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop6() {
    activityKey ^= 0x19;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop7() {
    activityKey ^= 0x10;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop8() {
    activityKey ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop9() {
    activityKey ^= 0x37;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop10() {
    activityKey ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop11() {
    activityKey ^= 0x4e;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    activityKey ^= 6;
    return new Date();
  }

  Date currentDate3() {
    activityKey ^= 0x1a;
    return new Date();
  }

  Date currentDate4() {
    activityKey ^= 1;
    return new Date();
  }

  Date currentDate5() {
    activityKey ^= 0x56;
    return new Date();
  }

  Date currentDate6() {
    activityKey ^= 0x14;
    return new Date();
  }

  /**
   * Reads the clock up to three times: t1, then one read for the < test and a separate read for
   * the == test. The < branch runs only if the system clock moves back between reads. Example: t1
   * = 1000, second read 1000, third read 1001 prints the forward message even though the second
   * read matched t1.
   */
  void compareClock1() {
    activityKey ^= 0x3d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock2() {
    // Mask 0x3d equals compareClock1's, so calling both once cancels their effect on activityKey.
    activityKey ^= 0x3d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    activityKey ^= 0xc;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock4() {
    activityKey ^= 0xc;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock5() {
    activityKey ^= 0xf;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock6() {
    activityKey ^= 6;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock7() {
    activityKey ^= 0x2c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate and the end call after setContentView, so the
    // reported span includes layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // A new instance starts with activityKey at 0, so after this line it holds 0x4c unless another
    // method flipped it earlier.
    activityKey ^= 0x4c;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_gxzirf5);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onRestart() {
    // As in onResume and onStart, the begin call runs before the superclass callback and the end
    // call after it, so the span covers the superclass work.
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
    // Stop is reported through one call made before super.onStop, with no matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
  // Scratch value toggled by the filler methods; never read.
  private int activityKey;

}
