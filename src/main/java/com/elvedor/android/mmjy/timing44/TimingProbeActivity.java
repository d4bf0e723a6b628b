/*
 * An Activity whose lifecycle callbacks call matching NBSAppInstrumentation hooks around the
 * framework's own handling, while touch and key input are passed to NBS gesture and action hooks
 * before normal dispatch. onCreate also toggles the private int mask and installs a layout. The
 * remaining instance methods each XOR a fixed constant into mask and then compare clock readings
 * and print, return a new Date, spin an empty loop, or throw a wrapped RuntimeException. The
 * Begin/End hook pairs must stay around their super calls, since each pair brackets exactly that
 * work.
 */
package com.elvedor.android.mmjy.timing44;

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
 * Marks the class for the NBS instrumentation library, alongside the explicit hook calls in the
 * overridden callbacks.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity {
  /**
   * Starts at 0 for each new Activity instance and is changed only by XOR. After onCreate runs
   * once it holds 0x3e, and later toggles build on that value.
   */
  private int mask;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin hook runs before super.onCreate and the end hook after setContentView, so the span
    // between them covers both the framework's creation work and layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    mask ^= 0x3e;
    super.onCreate(savedInstanceState);
    // Sets the content view from the named layout resource. It must follow super.onCreate, as
    // Activity requires.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_yekmpl11);
    // Closes the pair opened at the top. It takes no argument, so it relies on being called after
    // the matching begin call.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  Date fetchDate() {
    mask ^= 0x63;
    Date d = new Date();
    return d;
  }

  void idleLoop() {
    mask ^= 0x54;
    for (int i = 0; i < 10; i++) {
    }
  }

  void errorWrapped() {
    mask ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call leaves with a RuntimeException whose cause is the Exception thrown just above,
      // after mask has already been toggled.
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The event goes to the gesture hook first, then to normal dispatch. The method returns the
    // framework's result unchanged, so the hook cannot consume the touch.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    mask ^= 0x3c;
    Date d = new Date();
    return d;
  }

  Date readDate() {
    mask ^= 0x4d;
    Date d = new Date();
    return d;
  }

  void abortWrapped() {
    mask ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTick() {
    mask ^= 0x1c;
    long before = System.currentTimeMillis();
    // Each condition takes a new clock reading, so the two tests compare against different
    // instants. Example: before is 2000, then readings of 2000 and 2001 lead to the forward
    // message.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLag() {
    mask ^= 0x1;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureDate() {
    mask ^= 0x11;
    Date d = new Date();
    return d;
  }

  @Override
  public void onStop() {
    // The hook runs before super.onStop, unlike the paired hooks elsewhere, which wrap their super
    // call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  Date queryDate() {
    mask ^= 0x25;
    Date d = new Date();
    return d;
  }

  public static void greetVisitor(String[] args) {
    System.out.println("Hello");
  }

  public static void greetMember(String[] args) {
    System.out.println("Hello");
  }

  void checkClockLead() {
    // Shares 0x11 with captureDate, so calling both returns mask to its earlier value.
    mask ^= 0x11;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSync() {
    mask ^= 0x4;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseLoop() {
    mask ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop() {
    mask ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date grabDate() {
    mask ^= 0x1d;
    Date d = new Date();
    return d;
  }

  void checkClockHold() {
    mask ^= 0x59;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWrapped2() {
    mask ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only keyCode goes to the hook. The KeyEvent itself and the return value are left to
    // super.onKeyDown.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  void faultWrapped() {
    mask ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    mask ^= 0x1a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  public void onRestart() {
    // The begin and end hooks wrap super.onRestart so they bracket just the framework's restart
    // handling.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // The begin and end hooks wrap super.onResume in the same way as onRestart and onStart.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // The begin and end hooks wrap super.onStart, keeping the same order as the other lifecycle
    // callbacks.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  void stallLoop() {
    mask ^= 0x28;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date sampleDate() {
    mask ^= 0x5f;
    Date d = new Date();
    return d;
  }

  void checkClockSkew() {
    mask ^= 0x44;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStep() {
    mask ^= 0x28;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void errorWrapped2() {
    mask ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void delayLoop() {
    mask ^= 0x7;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date peekDate() {
    // Uses 0x1 like checkClockLag, so the pair cancels. From 0x3e after onCreate, both calls leave
    // 0x3e.
    mask ^= 0x1;
    Date d = new Date();
    return d;
  }

  void checkClockDrift() {
    mask ^= 0x60;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetGuest(String[] args) {
    System.out.println("Hello");
  }

  void checkClockWarp() {
    mask ^= 0x20;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void churnLoop() {
    mask ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void greetPlayer(String[] args) {
    System.out.println("Hello");
  }

  Date snapDate() {
    // Shares 0x20 with checkClockWarp. From 0x3e, one of them gives 0x1e and the other restores
    // 0x3e.
    mask ^= 0x20;
    Date d = new Date();
    return d;
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Static and independent of the Activity instance; prints Hello and ignores args.
   */
  public static void greetFriend(String[] args) {
    System.out.println("Hello");
  }
}
