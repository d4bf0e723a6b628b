/*
 * Screen activity that inflates one layout and passes lifecycle, touch and key callbacks to the
 * NBS instrumentation agent around the framework's own handling. Alongside these it has groups of
 * helper methods that compare clock reads and print to standard output, build Date objects, wrap
 * exceptions, run empty loops and print a greeting. Every instance helper first XORs its own
 * constant into the shared mixState field, which is the only state the methods share. No method
 * here calls another, so call order comes from the framework: onCreate, then onStart and onResume,
 * and later onStop and onRestart.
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
public class ClockCheckActivity extends Activity {
  /**
   * Reads the wall clock three separate times: once into lastReported, once for the less-than test
   * and once more for the equality test. With lastReported = 1000, a second read of 1000 fails the
   * first test, and if the third read is 1001 the equality test fails too, so the last message
   * prints even though the clock had not moved at the second read.
   */
  void reportClockDrift1() {
    // XOR with a fixed constant toggles bits, so calling this method twice returns mixState to its
    // earlier value: 0 ^ 33 = 33, then 33 ^ 33 = 0.
    mixState ^= 33;
    long lastReported = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can be set backwards, so this branch
    // can be taken if the device time changes between reads.
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  /**
   * Same three-read comparison as reportClockDrift1 with a different constant; because XOR is
   * order-independent, the final mixState depends only on which methods ran an odd number of
   * times.
   */
  void reportClockDrift2() {
    mixState ^= 93;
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
    mixState ^= 23;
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
    mixState ^= 55;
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
    mixState ^= 11;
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

  void reportClockDrift7() {
    mixState ^= 19;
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
    mixState ^= 16;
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
    mixState ^= 32;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift10() {
    mixState ^= 66;
    long lastReported = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastReported) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastReported) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
   }

  void reportClockDrift11() {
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

  /**
   * Last of the twelve drift reporters; each call prints exactly one of the three lines and
   * returns nothing.
   */
  void reportClockDrift12() {
    mixState ^= 51;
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
   * Each call builds a new Date holding the current time in milliseconds, so every caller gets its
   * own mutable object that later calls leave untouched.
   */
  Date currentTime1() {
    mixState ^= 76;
    return new Date();
  }

  Date currentTime2() {
    mixState ^= 46;
    return new Date();
  }

  Date currentTime3() {
    mixState ^= 60;
    return new Date();
  }

  Date currentTime4() {
    mixState ^= 78;
    return new Date();
  }

  Date currentTime5() {
    mixState ^= 30;
    return new Date();
  }

  Date currentTime6() {
    mixState ^= 55;
    return new Date();
  }

  Date currentTime7() {
    mixState ^= 80;
    return new Date();
  }

  Date currentTime8() {
    mixState ^= 27;
    return new Date();
  }

  Date currentTime9() {
    mixState ^= 19;
    return new Date();
  }

  /**
   * XOR with 8 flips only bit 3 of mixState: 5 ^ 8 = 13 and 13 ^ 8 = 5.
   */
  Date currentTime10() {
    mixState ^= 8;
    return new Date();
  }

  /**
   * Always throws: the checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with it as the cause, so callers need no throws clause and can reach "Failed"
   * through getCause().getMessage().
   */
  void throwWrapped1() {
    // The XOR runs before the throw, so mixState keeps the change even though the call ends with
    // an exception.
    mixState ^= 56;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

  /**
   * Static and never reads args, so null or an empty array works; being static it cannot touch the
   * instance field mixState.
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
   * Same wrap-and-rethrow as throwWrapped1; the caller always receives a RuntimeException.
   */
  void throwWrapped2() {
    mixState ^= 78;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
   }

    // Toggled by every method; never read.
    private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState ){
        // The begin hook comes before super.onCreate and the end hook after setContentView, so
        // framework creation and layout inflation both fall inside the bracketed span.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance starts with the int default of 0, so right after onCreate mixState holds
        // 67.
        this.mixState ^= 67 ;
        super.onCreate( savedInstanceState );
        // R.layout is generated from resources, so removing or renaming this layout stops the
        // build rather than failing at run time.
        setContentView( R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_vjxgph7 );
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

  /**
   * The loop runs ten times with an empty body, so the method's only lasting effect is the XOR; it
   * does not pause for any set time.
   */
  void spinWait1() {
    mixState ^= 56;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait2() {
    mixState ^= 12;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait3() {
    mixState ^= 44;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait4() {
    mixState ^= 28;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait5() {
    mixState ^= 75;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait6() {
    mixState ^= 85;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait7() {
    mixState ^= 56;
    for (int i = 0; i < 10; i++) {
    }
   }

  /**
   * spinWait1, spinWait7, spinWait8 and throwWrapped1 all use 56, so running any two of them
   * leaves mixState unchanged (x ^ 56 ^ 56 = x).
   */
  void spinWait8() {
    mixState ^= 56;
    for (int i = 0; i < 10; i++) {
    }
   }

  void spinWait9() {
    mixState ^= 25;
    for (int i = 0; i < 10; i++) {
    }
   }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture hook sees each event before the view hierarchy; the return value comes only from
    // super, so the framework decides whether the touch is consumed.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The key code is reported before default handling; super decides the result, for example Back
    // finishing the activity.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart(){
        // Begin and end hooks wrap super.onRestart so the framework's restart work sits between
        // them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

  @Override
  public void onResume(){
        // Same begin/super/end order as onRestart; moving super outside the pair would leave its
        // work out of the span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

  @Override
  public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

  @Override
  public void onStop(){
        // Unlike the other lifecycle overrides, onStop has a single hook, called before
        // super.onStop with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
