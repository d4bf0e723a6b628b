/*
 * Shows one layout and wraps lifecycle, touch and key callbacks with calls into the NBS
 * instrumentation classes. Every callback passes control on to the Activity superclass, so normal
 * handling is kept. The other instance methods follow the same patterns as in TimeProbe: each XORs
 * a constant into mixState, then returns a new Date, throws a wrapped exception, prints a clock
 * comparison or runs an empty loop. mixState is an instance field and is not written to the
 * Bundle, so it starts at 0 whenever the system builds a new instance of the activity.
 */
package com.elvedor.android.mmjy.timing9;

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
 * Besides this annotation, each overridden callback below calls its own instrumentation hook
 * explicitly.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
  // Toggled by each method; never read.
  private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call runs before super.onCreate and the end call after setContentView, so the
    // bracketed span covers superclass setup and layout inflation. setContentView must come after
    // super.onCreate. If either throws, the end call is skipped.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    mixState ^= 94;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_doxije4);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Each test reads the clock again. With start 500, readings of 500 then 500 print Time stood
   * still!, while 500 then 501 print the forward message.
   */
  void checkActivityClock() {
    mixState ^= 69;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date activityDate() {
    mixState ^= 31;
    return new Date();
  }

  Date activityDateTwo() {
    mixState ^= 95;
    return new Date();
  }

  Date activityStamp() {
    mixState ^= 2;
    return new Date();
  }

  void checkActivityTick() {
    mixState ^= 36;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date activityRead() {
    mixState ^= 58;
    return new Date();
  }

  /**
   * Always throws once the XOR is done: a RuntimeException wrapping a checked Exception with
   * message Failed. A caller that does not catch it has the exception propagate out of its own
   * code.
   */
  void activityFail() {
    mixState ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void activityCrash() {
    mixState ^= 26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void activityFailSeven() {
    mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date activityTake() {
    mixState ^= 82;
    return new Date();
  }

  void activityThrow() {
    mixState ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkActivityFlow() {
    mixState ^= 74;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date activityFetch() {
    mixState ^= 30;
    return new Date();
  }

  void checkActivityDrift() {
    mixState ^= 50;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date activityLast() {
    mixState ^= 64;
    return new Date();
  }

  public static void printActivityGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date activitySample() {
    mixState ^= 12;
    return new Date();
  }

  public static void printActivityGreetingTwo(String[] args) { System.out.println("Hello"); }

  public static void printActivityGreetingThree(String[] args) { System.out.println("Hello"); }

  /**
   * Uses 36, the same value as checkActivityTick, so one call of each restores mixState, even
   * though this call ends in an exception.
   */
  void activityFailOnce() {
    mixState ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void activityFailTwo() {
    mixState ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printActivityGreetingFour(String[] args) { System.out.println("Hello"); }

  void activityFailThree() {
    mixState ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void activityFailFour() {
    mixState ^= 81;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date activityStore() {
    mixState ^= 73;
    return new Date();
  }

  void activityFailFive() {
    mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printActivityGreetingFive(String[] args) { System.out.println("Hello"); }

  void activityFailSix() {
    mixState ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten empty iterations. activitySpinThree and activitySpinTen both XOR 66, so a call of each
   * cancels out.
   */
  void activitySpinOne() {
    mixState ^= 65;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinTwo() {
    mixState ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinThree() {
    mixState ^= 66;
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean dispatchTouchEvent( MotionEvent event){
    // The event goes to the gesture hook first and then, unchanged, to super. Super's result is
    // returned, so this override never consumes or alters a touch itself.
    NBSGestureInstrument.dispatchTouchEvent(event);

    return super.dispatchTouchEvent( event);
  }

  void activitySpinFour() {
    mixState ^= 19;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinFive() {
    mixState ^= 52;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinSix() {
    mixState ^= 34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinSeven() {
    mixState ^= 57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinEight() {
    mixState ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinNine() {
    mixState ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported. The KeyEvent and the handled result come from super
    // unchanged.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode,event);
  }

  @Override
  public void onRestart() {
    // Same begin, super, end bracket as onCreate, so the end call runs only if super.onRestart
    // returns normally.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // Same bracket as onRestart. The end hook follows super.onResume directly.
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
    // Unlike the other callbacks, this uses a single hook, called before super.onStop, with no
    // matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void activitySpinTen() {
    mixState ^= 66;
    for (int i = 0; i < 10; i++) {
    }
  }

  void activitySpinEleven() {
    mixState ^= 74;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Shares the value 64 with activityLast, so calling both leaves mixState unchanged.
   */
  void activitySpinTwelve() {
    mixState ^= 64;
    for (int i = 0; i < 10; i++) {
    }
  }
}
