/*
 * Shows a single layout in an Android Activity and reports touch, key and lifecycle events to NBS
 * instrumentation classes, calling each report before, or before and after, the matching
 * superclass call. Alongside this it carries the same kind of standalone routines as
 * ScratchTimeUtils. Each XORs a private int with a constant and then compares clock reads, builds
 * a Date, throws, loops idly or prints Hello. The overrides never call those routines, so they run
 * only when something else invokes them.
 */
package com.elvedor.android.mmjy.timing35;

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
 * Extends the plain Activity, so every override below must reach its super method; each one does,
 * after or between its instrumentation calls.
 */
@NBSInstrumented
public class StubLayoutActivity extends Activity {

	  @Override
	  public boolean dispatchTouchEvent(MotionEvent ev) {

	    // Reported before super, so the gesture record is made even when a child view consumes the
	    // event; super's result is returned unchanged, so touch dispatch behaves as in a plain
	    // Activity.
	    NBSGestureInstrument.dispatchTouchEvent(ev);                          //NBS
	    return super.dispatchTouchEvent(ev);
	  }

	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

	    // Only the key code is passed on; the KeyEvent itself goes just to super, whose result
	    // decides whether the key counts as handled.
	    NBSActionInstrumentation.onKeyDownAction(keyCode);                    //NBS
	    return super.onKeyDown(keyCode, keyEvent);
	  }

	  /**
	   * Zero when the Activity is created and changed only by XOR, first with 33 in onCreate;
	   * after that, currentDateOne gives 33 ^ 61 = 28, and throwFailureOne (29) followed by
	   * compareClockEleven (29) leaves the value unchanged.
	   */
	  private int mixState;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Begin is called ahead of super.onCreate and end only after setContentView, so the reported
    // span covers restoring saved state and inflating the layout; if either throws, the end call
    // is skipped.
    NBSAppInstrumentation.activityCreateBeginIns(this);                   //NBS
    this.mixState ^= 33;
    super.onCreate(savedInstanceState);
    // Inflates the fixed layout resource; savedInstanceState is not read here beyond passing it to
    // super.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_flwene4);
    NBSAppInstrumentation.activityCreateEndIns();                         //NBS
  }

  /**
   * Each currentDate variant returns a fresh Date for the moment of the call and differs from the
   * others only in its XOR constant.
   */
  Date currentDateOne() {
    this.mixState ^= 61;
    Date date1 = new Date();
    return date1;
  }

  /**
   * Never returns normally: the XOR with 29 happens first and persists, then a RuntimeException
   * wrapping a checked Exception with message Failed reaches the caller.
   */
  void throwFailureOne() {
    this.mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock three times: the stored value and one fresh read per test. With time1 = 500,
   * rereads of 500 then 500 print the stood-still message, while 500 then 501 print the
   * moving-forward one; the travelling branch needs the system clock to be changed between reads.
   */
  void compareClockOne() {
    this.mixState ^= 88;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureTwo() {
    this.mixState ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTwo() {
    this.mixState ^= 10;
    long time2 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateTwo() {
    this.mixState ^= 4;
    Date date2 = new Date();
    return date2;
  }

  /**
   * Static and independent of the Activity instance, so it can be called without one; args is
   * never read.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  void compareClockThree() {
    this.mixState ^= 23;
    long time3 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockFour() {
    this.mixState ^= 91;
    long time4 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateThree() {
    this.mixState ^= 65;
    Date date3 = new Date();
    return date3;
  }

  void throwFailureThree() {
    this.mixState ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFour() {
    this.mixState ^= 43;
    Date date4 = new Date();
    return date4;
  }

  Date currentDateFive() {
    this.mixState ^= 41;
    Date date5 = new Date();
    return date5;
  }

  void compareClockFive() {
    this.mixState ^= 55;
    long time5 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time5) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time5) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSix() {
    this.mixState ^= 19;
    Date date6 = new Date();
    return date6;
  }

  void compareClockSix() {
    this.mixState ^= 17;
    long time6 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time6) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time6) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSeven() {
    this.mixState ^= 46;
    Date date7 = new Date();
    return date7;
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEight() {
    this.mixState ^= 40;
    Date date8 = new Date();
    return date8;
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateNine() {
    this.mixState ^= 81;
    Date date9 = new Date();
    return date9;
  }

  void throwFailureFour() {
    this.mixState ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockSeven() {
    this.mixState ^= 28;
    long time7 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time7) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time7) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockEight() {
    this.mixState ^= 47;
    long time8 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time8) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time8) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockNine() {
    this.mixState ^= 86;
    long time9 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time9) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time9) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureFive() {
    this.mixState ^= 49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureSix() {
    this.mixState ^= 20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTen() {
    this.mixState ^= 38;
    long time10 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time10) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time10) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockEleven() {
    this.mixState ^= 29;
    long time11 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time11) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time11) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations on a local counter leave no trace, so the XOR with 42 is the whole
   * effect.
   */
  void idleLoopOne() {
    this.mixState ^= 42;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopTwo() {
    this.mixState ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopThree() {
    this.mixState ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopFour() {
    this.mixState ^= 13;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopFive() {
    this.mixState ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopSix() {
    this.mixState ^= 23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopSeven() {
    this.mixState ^= 64;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopEight() {
    this.mixState ^= 20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopNine() {
    // Uses 13 like idleLoopFour, so calling both restores mixState.
    this.mixState ^= 13;
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
    public void onRestart() {
        // Restart, resume and start each pair a begin call before super with an end call after it,
        // so the report brackets the framework's own work for that step.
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

        // Unlike the other lifecycle overrides, stop makes a single report before super.onStop
        // rather than a begin and end pair, so only one point ahead of the framework's stop work
        // is reported.
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }


    }
