/*
 * A screen that inflates a single layout and hooks its lifecycle, key and touch callbacks into the
 * NBS instrumentation classes. Each hook brackets or comes before the matching superclass call.
 * The class also has static methods that print one fixed line and instance methods that each XOR a
 * constant into the private checksum field before returning a Date, comparing clock reads,
 * throwing a wrapped exception, or running an empty loop. onCreate toggles checksum too. The
 * framework calls the lifecycle methods; the other methods do not depend on each other or on call
 * order.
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
 * The NBSInstrumented marker is a class annotation; the overrides below call the NBS classes
 * directly.
 */
@NBSInstrumented
public class SimpleLayoutActivity extends Activity {

  /**
   * Starts at 0 for each new activity instance and is changed only by XOR. Repeated constants
   * cancel: onCreate, throwWrappedR and spinLoopZ all use 22, so after onCreate a single
   * throwWrappedR returns it to 0.
   */
  private int checksum;

  /**
   * The begin call comes before super.onCreate and the end call after setContentView, so the
   * recorded span includes both framework setup and layout inflation.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // Applied before super.onCreate, so the value is already 22 while the layout is being built.
    checksum ^= 22;
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, because the window is set up there.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_hainbl11);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Ignores its argument; every call prints one line whatever array is passed.
   */
  public static  void printGreeting12(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting13(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting14(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting15(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting16(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting17(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting18(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting19(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting20(String[] strings) {
    System.out.println("Hello");
  }

  /**
   * Toggles checksum and returns a new Date for the current wall-clock time.
   */
  Date getNowQ() {
    checksum ^= 43;
    return new Date();
  }

  Date getNowR() {
    checksum ^= 42;
    return new Date();
  }

  Date getNowS() {
    checksum ^= 82;
    return new Date();
  }

  Date getNowT() {
    checksum ^= 71;
    return new Date();
  }

  Date getNowU() {
    checksum ^= 73;
    return new Date();
  }

  Date getNowV() {
    checksum ^= 31;
    return new Date();
  }

  Date getNowW() {
    checksum ^= 15;
    return new Date();
  }

  /**
   * Stores one clock reading, then reads the clock again for each test. Going backwards needs a
   * wall-clock change, and the equality test sees a newer read than the first test did.
   */
  void checkClockR() {
    checksum ^= 13;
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
   * Like checkClockR, with 2 as the constant.
   */
  void checkClockS() {
    checksum ^= 2;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockT() {
    checksum ^= 39;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockU() {
    checksum ^= 50;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockV() {
    checksum ^= 24;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockW() {
    checksum ^= 96;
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
   * Toggles checksum, then always throws a RuntimeException that wraps a checked Exception with
   * the message "Failed", so callers see an unchecked failure. The toggle happens before the throw
   * and stays.
   */
  void throwWrappedO() {
    checksum ^= 17;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedP() {
    checksum ^= 39;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedQ() {
    checksum ^= 74;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedR() {
    checksum ^= 22;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 10, the same constant as spinLoopY, so these two calls cancel each other.
   */
  void throwWrappedS() {
    checksum ^= 10;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedT() {
    checksum ^= 80;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedU() {
    checksum ^= 56;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedV() {
    checksum ^= 73;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedW() {
    checksum ^= 7;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedX() {
    checksum ^= 41;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Toggles checksum and then runs ten empty iterations; the loop changes nothing outside itself.
   */
  void spinLoopU() {
    checksum ^= 79;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopV() {
    checksum ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopW() {
    checksum ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopX() {
    checksum ^= 84;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopY() {
    checksum ^= 10;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses 22, matching onCreate and throwWrappedR.
   */
  void spinLoopZ() {
    checksum ^= 22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopAA() {
    checksum ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopAB() {
    checksum ^= 66;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Begin and end calls bracket super.onRestart, so the recorded span covers only the framework's
   * restart work.
   */
  @Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Same bracketing pattern as onRestart, around super.onResume.
   */
  @Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * Same bracketing around super.onStart.
   */
  @Override public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Reports the key code before delegating and returns the superclass result unchanged, so key
   * handling, including back navigation, stays the framework default.
   */
  @Override public boolean onKeyDown(int i, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(i);
    return super.onKeyDown(i, event);
  }

  /**
   * Unlike the other lifecycle hooks, this has one NBS call placed before super.onStop and no end
   * call after it.
   */
  @Override public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  /**
   * Every touch event goes to the gesture recorder first and then through normal dispatch. The
   * superclass return value is passed back, so whether the event is consumed is unchanged.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }
}
