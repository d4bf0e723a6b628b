/*
 * An Android screen that inflates a single layout in onCreate and wraps its lifecycle and input
 * callbacks with calls to the NBS instrumentation classes, so each callback is reported or timed
 * around the framework's own work. In create, restart, resume and start, a begin call precedes the
 * super call and a matching end call follows it. Stop and input events are only reported before
 * delegating. The rest of the class repeats the helper set of the package: clock comparisons, Date
 * factories, always-throwing methods, greeting printers and empty loops, tied together only by XOR
 * updates to state.
 */
package com.elvedor.android.mmjy.timing34;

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
public class TimingActivity extends Activity {
  // Scratch value toggled by each method; never read.
  private int state;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate so the measured span includes framework setup and the layout
    // inflation below; there is no try/finally, so if super.onCreate or setContentView throws,
    // activityCreateEndIns is never reached.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    state ^= 52;
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, as the platform expects, and before the end call, so inflation
    // counts toward the create span.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_conxsh7);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  void raiseActivityFailure() {
    state ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception serves only as a cause: callers receive a RuntimeException whose
      // getCause() carries the message Failed, and the method has no path that returns.
      throw new RuntimeException(e);
    }
  }

  void checkActivityClock() {
    state ^= 28;
    // Three separate clock reads decide the output; for example, with t0 = 5000, a second read of
    // 5001 skips the first branch and a third read of 5001 is not equal to t0, so the method
    // prints that time moved forward.
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwActivityError() {
    state ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    /**
     * Static and unconnected to the Activity instance; args is never read, so any array or null
     * works.
     */
    public static  void greetUser(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    Date activityDate() {
    state ^= 31;
    // A fresh Date per call, holding the time at construction; no instance is kept in a field.
    Date date = new Date();
    return date;
  }

  void verifyActivityTiming() {
    state ^= 56;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    state ^= 27;
    Date date = new Date();
    return date;
  }

    public static  void printWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void measureClockDrift() {
    state ^= 65;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public static  void showWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    public static  void sendWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void checkActivityOrder() {
    // checkActivityOrder and failActivityStep both XOR 6, so calling each once leaves state
    // unchanged (x ^ 6 ^ 6 = x).
    state ^= 6;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failActivityStep() {
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void monitorActivityClock() {
    state ^= 26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportActivityFault() {
    state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchActivityDate() {
    state ^= 40;
    Date d = new Date();
    return d;
  }

  Date readActivityDate() {
    state ^= 51;
    Date d = new Date();
    return d;
  }

  Date captureDate() {
    state ^= 28;
    Date date = new Date();
    return date;
  }

  void pauseActivityClock() {
    state ^= 36;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortActivityStep() {
    state ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerActivityError() {
    state ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date obtainActivityDate() {
    state ^= 33;
    Date current = new Date();
    return current;
  }

    public static  void publishWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    Date timestampNow() {
    state ^= 12;
    Date date = new Date();
    return date;
  }

  void crashActivity() {
    state ^= 55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void displayWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  Date stampActivityDate() {
    state ^= 89;
    Date date = new Date();
    return date;
  }

  void reportActivityError() {
    state ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void broadcastWelcome(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  Date currentTimestamp() {
    state ^= 7;
    Date d = new Date();
    return d;
  }

  Date snapshotActivityDate() {
    state ^= 88;
    Date d = new Date();
    return d;
  }

  void idleActivityCycle() {
    state ^= 49;
    // Ten empty iterations over a local counter; nothing but the XOR above outlives the call.
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseActivity() {
    state ^= 99;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinActivity() {
    state ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitActivity() {
    state ^= 12;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallActivity() {
    state ^= 71;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleActivity() {
    state ^= 4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleStep() {
    state ^= 61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinActivityStep() {
    state ^= 28;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitStep() {
    // 51 matches readActivityDate, so calling those two methods once each leaves state as it was.
    state ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
      // Reports the event before delegating and returns super's result unchanged, so touch routing
      // behaves as in a plain Activity.
      NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the key code goes to the instrumentation; the KeyEvent handling and the return value
      // come from the default implementation.
      NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
      // Begin and end bracket super.onRestart so the reported span covers the framework restart
      // work; onResume and onStart follow the same pattern.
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
      // Unlike the other lifecycle hooks, this one makes a single report call before super.onStop,
      // with no matching end call.
      NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
}
