/*
 * Shows a single layout resource as an Android activity, with the same NBS instrumentation wrapped
 * around each lifecycle and input callback. Start, restart, resume and create each run the
 * framework's work between a begin hook and an end hook, so the agent measures that phase. Stop is
 * reported once, before super. Touch and key events go to the agent first and then to the
 * framework, whose result is returned. The remaining instance methods each XOR a constant into one
 * shared int and then read the clock, return a Date, loop, or throw a wrapped exception.
 */
package com.elvedor.android.mmjy.filler;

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
public class LayoutPreviewActivity extends Activity {

  /**
   * The begin hook precedes super.onCreate and the end hook follows setContentView, so layout
   * inflation is counted in the measured create time.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // Starts the field's bit pattern for this instance: from 0 it becomes 0x44. A later
    // getDateMark (0x63) would turn it into 0x27.
    hashState ^= 0x44;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_uwuthe4);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a freshly allocated Date for the current moment after flipping bits 0x63.
   */
  Date getDateMark() {
    hashState ^= 0x63;
    return new Date();
  }

  /**
   * Reads currentTimeMillis into before, then calls it again for each test, so the equality branch
   * compares a different reading from the one the first test used. It prints "travelling" if the
   * clock went back, "stood still" if it stayed in the same millisecond, and "moving forward"
   * otherwise.
   */
  void checkClockLag() {
    hashState ^= 0xe;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Never returns normally. It throws a checked Exception, catches it immediately and rethrows it
   * as the cause of a RuntimeException, so the caller sees an unchecked exception whose cause has
   * the message "Failed".
   */
  void raiseWrapped() {
    hashState ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args and prints "Hello"; being static, it runs without an activity instance.
   */
  public static void printSignOff(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Toggles bits 0x21, then runs a loop with an empty body ten times and returns.
   */
  void spinRepeatedly() {
    hashState ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same three-way clock check as checkClockLag, differing only in the 0x4e constant.
   */
  void checkClockRate() {
    hashState ^= 0x4e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinEvenly() {
    hashState ^= 4;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Its constant 0x2e matches checkClockSkew's, so one call of each cancels out in hashState.
   */
  void throwTwice() {
    hashState ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDateSample() {
    hashState ^= 0x13;
    return new Date();
  }

  void throwEarly() {
    hashState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 0x2c, the same value as getDateTag, so calling both once restores the previous hashState.
   */
  Date getSessionDate() {
    hashState ^= 0x2c;
    return new Date();
  }

  void checkClockBias() {
    hashState ^= 0x54;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getDateBundle() {
    hashState ^= 0x5d;
    return new Date();
  }

  void checkClockGap() {
    hashState ^= 0x25;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Uses 0x63 like getDateMark, so the two together leave hashState unchanged, although this one
   * always ends by throwing a wrapped exception.
   */
  void throwLastly() {
    hashState ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinCalmly() {
    hashState ^= 0x14;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDateTag() {
    hashState ^= 0x2c;
    return new Date();
  }

  void throwFinally() {
    hashState ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLightly() {
    hashState ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClockSpan() {
    hashState ^= 0xa;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinOften() {
    hashState ^= 0x4f;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Shares both its name and its logic with checkClockSkew in LayoutHostActivity; only the
   * constant differs (0x2e here, 0x33 there).
   */
  void checkClockSkew() {
    hashState ^= 0x2e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockFlow() {
    hashState ^= 0x56;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockPhase() {
    hashState ^= 0x43;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinSoftly() {
    hashState ^= 0x3a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinGently() {
    hashState ^= 0x49;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinSlowly() {
    hashState ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDateAnchor() {
    hashState ^= 0x24;
    return new Date();
  }

  void throwLater() {
    hashState ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * XORs 4, which flips only bit 2: 0x44 becomes 0x40, and a second call restores 0x44.
   */
  void throwOnce() {
    hashState ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped() {
    hashState ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDateToken() {
    hashState ^= 0x11;
    return new Date();
  }

  void checkClockJitter() {
    hashState ^= 0x3b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockDelta() {
    hashState ^= 0x30;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printHail(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Flips bits 0x09 and returns a new Date taken at the moment of the call.
   */
  Date getDateSpan() {
    hashState ^= 9;
    return new Date();
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printWave(String[] args) {
    System.out.println("Hello");
  }

  public static void printRecap(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reports the raw MotionEvent to the gesture agent before normal dispatch; consumption is
   * decided only by super.dispatchTouchEvent.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Passes just the key code to the agent, then defers entirely to the framework's handling and
   * return value.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The hooks surround super.onRestart so the agent can time the restart phase; the same
   * begin-then-end order is used in onResume and onStart.
   */
  @Override
  public void onRestart() {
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

  /**
   * A single stop hook runs before super.onStop, with no matching end call, unlike the other
   * lifecycle overrides.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  // Toggled by the methods above; never read.
  private int hashState;
}
