/*
 * Shows one layout screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation agent. It also carries helper methods that return the current time, compare
 * clock readings, run short empty loops or throw. Each lifecycle override places a begin marker
 * before the superclass call and an end marker after it, so the agent measures the framework step.
 * The instance helpers share one counter, mixValue, which each XORs with its own constant before
 * doing its work. The static methods touch no instance state and only print to standard output.
 */
package com.elvedor.android.mmjy.timing10;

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
   * Starts at 0 for each activity instance and changes only by XOR with fixed constants. Its value
   * therefore depends only on which methods ran an odd number of times; for example, makeDate and
   * getNow both use 0xd, so calling each once returns it to its earlier value.
   */
  private int mixValue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin marker comes before super.onCreate and the end marker after setContentView, so the
    // measured span covers both framework creation and layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    mixValue ^= 0x51;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_ipkxqd3);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a new Date set to the current time in milliseconds. Each call allocates a fresh
   * object, so a caller may change its copy without affecting others.
   */
  Date makeDate() {
    mixValue ^= 0xd;
    return new Date();
  }

  /**
   * Takes a start reading, then each branch condition calls currentTimeMillis again, so the
   * equality test uses a third reading, not the second. If the second reading equals the start but
   * the clock ticks before the third, control falls to the last branch. The first branch is
   * reached only when the wall clock steps backward between readings, for example after a system
   * time change.
   */
  void sampleClock() {
    mixValue ^= 0x63;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it needs no activity instance. It does not read args, so null or empty arrays work.
   * It prints one line to standard output.
   */
  static public void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date stampNow() {
    mixValue ^= 0x41;
    return new Date();
  }

  Date getNow() {
    mixValue ^= 0xd;
    return new Date();
  }

  Date freshDate() {
    mixValue ^= 0x20;
    return new Date();
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
   * "Failed". Callers need no throws clause and can reach the inner exception through getCause.
   * The XOR on mixValue has already been applied when the exception leaves.
   */
  void crashSilent() {
    mixValue ^= 0x5a;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void compareClock() {
    mixValue ^= 0x28;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    mixValue ^= 0x3f;
    return new Date();
  }

  void checkClock() {
    mixValue ^= 0x2a;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    mixValue ^= 0x45;
    return new Date();
  }

  static public void greet(String[] args) {
    System.out.println("Hello");
  }

  void failHard() {
    mixValue ^= 8;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date getNowDate() {
    mixValue ^= 0x5d;
    return new Date();
  }

  void probeClock() {
    mixValue ^= 7;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getAnyDate() {
    mixValue ^= 0x64;
    return new Date();
  }

  static public void greetConsole(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    mixValue ^= 5;
    return new Date();
  }

  void throwFailure() {
    mixValue ^= 0x33;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void logHello(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    mixValue ^= 0x64;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void abortWithError() {
    mixValue ^= 0x29;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void showHello(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    mixValue ^= 0x1f;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date captureDate() {
    mixValue ^= 0xb;
    return new Date();
  }

  Date todayDate() {
    mixValue ^= 0x27;
    return new Date();
  }

  Date instantDate() {
    mixValue ^= 0x1f;
    return new Date();
  }

  Date readDate() {
    mixValue ^= 0x26;
    return new Date();
  }

  /**
   * Runs ten empty iterations, so its only lasting effect is the XOR on mixValue.
   */
  void spinLoop() {
    mixValue ^= 0x44;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop() {
    mixValue ^= 0x16;
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Hands the event to the gesture instrument first, then returns the framework's own dispatch
    // result, so recording does not change how touches are handled.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  void countToTen() {
    mixValue ^= 2;
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to the instrumentation. The framework result decides whether the key
    // counts as consumed.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Restart, resume and start use the same pattern as onCreate: a begin marker, the super call,
    // then an end marker.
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
    // Stop uses one marker, placed before super.onStop, instead of a begin and end pair.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void busyLoop() {
    mixValue ^= 6;
    for (int i = 0; i < 10; i++) {}
  }

  void emptyLoop() {
    mixValue ^= 0x3d;
    for (int i = 0; i < 10; i++) {}
  }

  void tickLoop() {
    mixValue ^= 0x2e;
    for (int i = 0; i < 10; i++) {}
  }

  void waitLoop() {
    mixValue ^= 0x34;
    for (int i = 0; i < 10; i++) {}
  }

  void shortLoop() {
    mixValue ^= 0x3d;
    for (int i = 0; i < 10; i++) {}
  }

  void dummyLoop() {
    mixValue ^= 0x12;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen() {
    mixValue ^= 0x17;
    for (int i = 0; i < 10; i++) {}
  }
}
