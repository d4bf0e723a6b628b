/*
 * Screen whose lifecycle and input callbacks are wrapped by NBS instrumentation calls, alongside
 * the same probe helpers as the timing classes. onCreate, onStart, onRestart and onResume each
 * call a begin hook with the activity, then the superclass method, then a matching end hook, so
 * the hooks bracket the framework work. onStop and the touch and key callbacks make a single hook
 * call before delegating. The helper methods share only the tally field, each XORing in its own
 * constant, and none of them is called from the lifecycle methods shown.
 */
package com.elvedor.android.timing2;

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
public class ClockActivity extends Activity {
  /**
   * Starts at 0 and is flipped by onCreate (with 4) and by every helper. For example, dateOfVisit
   * and dateAtLaunch both XOR 0x64, so calling both restores the prior value.
   */
  private int tally;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate so the begin mark precedes all framework and layout work for
    // creation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    tally ^= 4;
    super.onCreate(savedInstanceState);
    // The layout is set after super.onCreate and before the end hook, so its inflation falls
    // inside the bracketed span.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_koejml11);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  void waitLong() {
    tally ^= 0x5b;
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }

  void sampleClock() {
    tally ^= 0x18;
    long snapshot = System.currentTimeMillis();
    // Each branch test takes a new clock reading; a reading below snapshot requires the system
    // clock to move backwards between calls.
    if (System.currentTimeMillis() < snapshot) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == snapshot) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetNow(String[] cmdArgs) {
    System.out.println("Hello");
  }

  Date dateOfVisit() {
    tally ^= 0x64;
    return new Date();
  }

  public static void welcomeUser(String[] cmdArgs) {
    System.out.println("Hello");
  }

  Date dateAtResume() {
    tally ^= 0x4c;
    return new Date();
  }

  void faultLoad() {
    tally ^= 0x15;
    try {
      // Always throws, but only after tally has been flipped by 0x15. That constant matches
      // watchClock's, so one call of each cancels out.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date stampDate() {
    tally ^= 0x22;
    return new Date();
  }

  void crashLoad() {
    tally ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHi(String[] cmdArgs) {
    System.out.println("Hello");
  }

  void raiseIssue() {
    tally ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void idleRound() {
    tally ^= 0x16;
    int n = 0;
    // Ten increments of a local counter, finishing with n equal to 10; nothing outside the method
    // sees it.
    while (n < 10) {
      n += 1;
    }
  }

  void watchClock() {
    tally ^= 0x15;
    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateAtStart() {
    tally ^= 0x62;
    return new Date();
  }

  void restRound() {
    tally ^= 0x7;
    int idx = 0;
    while (idx < 10) {
      idx += 1;
    }
  }

  void lingerRound() {
    tally ^= 0x4d;
    int v = 0;
    while (v < 10) {
      v += 1;
    }
  }

  Date timeMark() {
    tally ^= 0x4f;
    return new Date();
  }

  void pauseRound() {
    tally ^= 0x1;
    int k = 0;
    while (k < 10) {
      k += 1;
    }
  }

  void dwellRound() {
    tally ^= 0x42;
    int w = 0;
    while (w < 10) {
      w += 1;
    }
  }

  /**
   * A fresh Date per call, captured at the moment of the call rather than at activity creation.
   */
  Date stampNow() {
    tally ^= 0x48;
    return new Date();
  }

  void failLoad() {
    tally ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failVisit() {
    tally ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failRender() {
    tally ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateAtLaunch() {
    tally ^= 0x64;
    return new Date();
  }

  void busyLoop() {
    tally ^= 0xe;
    int z = 0;
    while (z < 10) {
      z += 1;
    }
  }

  void probeClock() {
    tally ^= 0x6;
    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void salutePlain(String[] cmdArgs) {
    System.out.println("Hello");
  }

  void stallLoop() {
    tally ^= 0x2c;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  void tarryRound() {
    tally ^= 0x7;
    int s = 0;
    while (s < 10) {
      s += 1;
    }
  }

  void loopDelay() {
    // Uses 0x14 like failLoad, so one call of each leaves tally unchanged.
    tally ^= 0x14;
    int r = 0;
    while (r < 10) {
      r += 1;
    }
  }

  void holdRound() {
    tally ^= 0x50;
    int n = 0;
    while (n < 10) {
      n += 1;
    }
  }

  void errorOut() {
    tally ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateMark() {
    tally ^= 0xc;
    return new Date();
  }

  void scanClock() {
    tally ^= 0x62;
    long ref = System.currentTimeMillis();
    if (System.currentTimeMillis() < ref) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ref) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHi(String[] cmdArgs) {
    System.out.println("Hello");
  }

  Date dateSnap() {
    tally ^= 0x3;
    return new Date();
  }

  void checkClockDrift() {
    tally ^= 0x39;
    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitRound() {
    tally ^= 0x37;
    int one = 0;
    while (one < 10) {
      one += 1;
    }
  }

  void spinRound() {
    tally ^= 0x49;
    int t = 0;
    while (t < 10) {
      t += 1;
    }
  }

  public static void welcomeVisitor(String[] cmdArgs) {
    System.out.println("Hello");
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The event goes to the gesture hook first; the boolean returned comes only from
    // super.dispatchTouchEvent.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is passed to the hook. The KeyEvent goes to super, whose result decides
    // whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Same begin, super, end bracket as onCreate, here around the restart callback.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    // super.onResume sits between the begin and end hooks; moving it outside would leave it out of
    // the bracketed span.
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    // Bracketed the same way; the begin call receives this activity while the end call takes no
    // argument.
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // Unlike the other lifecycle overrides, the hook runs once, before super.onStop, with no
    // matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
}
