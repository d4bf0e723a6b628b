/*
 * Activity that shows one layout and reports lifecycle, touch and key callbacks to the NBS
 * instrumentation agent while leaving the results to the framework. Its helper methods fall into
 * groups: clock comparisons that print a message, Date factories, methods that always throw an
 * unchecked exception, empty loops and static greeting printers. Each instance method XORs a fixed
 * constant into mixState, the only field, so its value records which methods ran an odd number of
 * times. Nothing in the class calls its own helpers; the framework drives the order from onCreate
 * through onStart, onResume and onStop.
 */
package com.elvedor.android.mmjy.timing13;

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
public class ClockProbeActivity extends Activity {
  /**
   * Takes one clock sample into lastReported and then reads the clock again for each test, so the
   * two tests may see different times. If lastReported = 500, the second read returns 500 and the
   * third 502, neither test passes and the forward-moving message prints.
   */
  void reportClockDrift1() {
    // XOR is its own inverse: 7 ^ 32 = 39 and 39 ^ 32 = 7, so a second call undoes the first.
    mixState ^= 32;
    long lastReported = System.currentTimeMillis();
    // Wall-clock time can jump backwards when the device clock is adjusted, which is the only way
    // this test can be true.
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  /**
   * Same logic as reportClockDrift1; the constant 3 flips just the two lowest bits of mixState.
   */
  void reportClockDrift2() {
    mixState ^= 3;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift3() {
    mixState ^= 56;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift4() {
    mixState ^= 78;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift5() {
    mixState ^= 46;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift6() {
    mixState ^= 7;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift7() {
    mixState ^= 49;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift8() {
    mixState ^= 94;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift9() {
    mixState ^= 57;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  /**
   * Last of the ten drift reporters; output goes to standard output, not to the Android log.
   */
  void reportClockDrift10() {
    mixState ^= 90;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  /**
   * A fresh Date per call captures the time at construction; repeated calls give separate objects
   * whose times never decrease unless the wall clock is set back.
   */
  Date currentTime1() {
    mixState ^= 61;
    return new Date();
  }

  Date currentTime2() {
    mixState ^= 92;
    return new Date();
  }

  Date currentTime3() {
    mixState ^= 20;
    return new Date();
  }

  Date currentTime4() {
    mixState ^= 24;
    return new Date();
  }

  Date currentTime5() {
    mixState ^= 88;
    return new Date();
  }

  Date currentTime6() {
    mixState ^= 63;
    return new Date();
  }

  Date currentTime7() {
    mixState ^= 86;
    return new Date();
  }

  /**
   * currentTime5 also XORs 88, so calling both leaves mixState as it was: x ^ 88 ^ 88 = x.
   */
  Date currentTime8() {
    mixState ^= 88;
    return new Date();
  }

  /**
   * Always ends by throwing: the checked Exception is caught immediately and rethrown inside a
   * RuntimeException whose cause holds the message "Failed".
   */
  void throwWrapped1() {
    // throwWrapped3 uses the same constant 13, so one call of each cancels out in mixState.
    mixState ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping turns the checked exception into an unchecked one, which is why no throws clause
      // appears on the method.
      throw new RuntimeException(ex);
    }
   }

  void throwWrapped2() {
    mixState ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  void throwWrapped3() {
    mixState ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  void throwWrapped4() {
    mixState ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  void throwWrapped5() {
    mixState ^= 76;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  /**
   * Like the other five wrappers, mixState is changed before the exception leaves, so the change
   * persists.
   */
  void throwWrapped6() {
    mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  /**
   * Static and ignores args, so any array or null is accepted; it only prints one line.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Last of eight identical printers; none of them touches instance state.
   */
  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

    // Toggled by every method; never read.
    private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState ){
        // Start hook before super.onCreate and end hook after setContentView, so both framework
        // setup and inflation of the layout sit between them.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a new instance mixState starts at 0, so it equals 60 once onCreate has run.
        this.mixState ^= 60 ;
        super.onCreate( savedInstanceState );
        // This screen's only layout; it differs from the one in ClockCheckActivity.
        setContentView( R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_vkwyok10 );
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

  /**
   * Ten empty iterations with no waiting on time; the XOR is the method's only effect.
   */
  void spinWait1() {
    mixState ^= 91;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait2() {
    mixState ^= 79;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait3() {
    mixState ^= 39;
    for (int i = 0; i < 10; i++) {
    }
   }

  /**
   * Shares the constant 24 with currentTime4, so calling both restores mixState.
   */
  void spinWait4() {
    mixState ^= 24;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait5() {
    mixState ^= 22;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait6() {
    mixState ^= 46;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait7() {
    mixState ^= 90;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait8() {
    mixState ^= 34;
    for (int i = 0; i < 10; i++) {
    }
   }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The agent sees the raw event first; the boolean returned is whatever
    // super.dispatchTouchEvent decides.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to the agent; the full KeyEvent is passed on to super, which decides
    // the result.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart(){
        // The pair of hooks wraps super.onRestart, keeping the framework's restart work inside it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

  @Override
  public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

  @Override
  public void onStart(){
        // Same begin, super, end order as onRestart and onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

  @Override
  public void onStop(){
        // One hook only, placed before super.onStop, with no end call to pair with it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
