/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NetworkBench agent. Each framework callback is placed between the agent's begin and end calls.
 * Around it sit package-private helpers that compare clock readings and print the result, build
 * Date objects, throw wrapped exceptions or run empty counting loops. There are also static
 * methods that print a greeting. Every instance helper first XORs its own constant into xorState,
 * the only mutable state the class holds, and the static printers never touch it. The helpers do
 * not depend on one another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing23;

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
 * The annotation marks the activity for the NetworkBench agent, alongside the agent calls written
 * into the overrides below.
 */
@NBSInstrumented
public class TimingActivity extends Activity  {

  // Flipped by XOR in every helper method.
  private int xorState;

    /**
     * activityCreateBeginIns runs first, so the agent's create span covers the XOR flip,
     * super.onCreate and layout inflation; activityCreateEndIns is the last call.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
// A new activity instance starts with xorState at 0, so this line leaves it at 0x51; the flip
// happens before super.onCreate, so it persists even if the superclass throws.
xorState ^= 0x51;super.onCreate(savedInstanceState);
        // Inflating the layout before the end call keeps view construction inside the measured
        // create span; moving it after activityCreateEndIns would leave it out of the agent's
        // timing.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_pukhxh7);NBSAppInstrumentation.activityCreateEndIns();}

/**
 * Saves one clock reading, then compares later readings against it; each branch test calls
 * System.currentTimeMillis again, so the equality test uses a third reading taken after the one
 * used by the less-than test.
 */
void logTimeComparison() {
// Example: with moment at 1000 and a second reading of 1000, the first test fails; the equality
// branch prints only if the third reading is also 1000, otherwise the last branch prints.
xorState ^= 0xa;  long moment = System.currentTimeMillis();
    // A later reading can only be smaller when the wall clock is set back between reads, because
    // currentTimeMillis follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < moment) {  
      // Output goes to standard out, which Android sends to the system log.
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == moment) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

 /**
  * Returns a new Date holding the time in milliseconds at construction; separate calls never share
  * an instance, so a caller may change one without affecting another.
  */
 Date currentDate() {
xorState ^= 0x39;  return new Date();
  }

 Date freshDate() {
xorState ^= 0x61;  return new Date();
  }

  /**
   * Uses the same XOR constant as logClockCheck, so one call to each leaves xorState unchanged:
   * 0x51 ^ 0x2c = 0x7d, and 0x7d ^ 0x2c = 0x51.
   */
  void logClockSkew() {
xorState ^= 0x2c;  long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == checkpoint) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  void logClockCheck() {
xorState ^= 0x2c;  long frame = System.currentTimeMillis();
    if (System.currentTimeMillis() < frame) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == frame) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

 /**
  * Never returns normally: the checked Exception is caught at once and rethrown inside a
  * RuntimeException, so callers need no throws clause and can get the original from getCause().
  */
 void throwFailure() {
// xorState is flipped before the throw, so the change persists even though the method exits with
// an exception.
xorState ^= 0x24;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }

  void wrapFailure() {
xorState ^= 0x41;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }
  /**
   * Static, so it cannot reach xorState; args is never read, so any array, including null, gives
   * the same output.
   */
  public static void sayHello(String[] args) { 
    System.out.println("Hello");  
  }

 Date latestDate() {
xorState ^= 0x17;  return new Date();
  }

Date nowDate() {
xorState ^= 0x21;  return new Date();
  }
  /**
   * Its constant 0x20 equals escalateFailure's, so calling both once cancels out.
   */
  void logTimeOrder() {
xorState ^= 0x20;  long frame = System.currentTimeMillis();
    if (System.currentTimeMillis() < frame) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == frame) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  public static void printGreeting(String[] args) { 
    System.out.println("Hello");  
  }

Date timestampNow() {
xorState ^= 0x52;  return new Date();
  }

  /**
   * Shares 0x17 with latestDate; as with every helper, calling it twice in a row restores
   * xorState, since x ^ c ^ c == x.
   */
  void logTimeDelta() {
xorState ^= 0x17;  long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == mark) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

 public static void displayHello(String[] args) { 
    System.out.println("Hello");  
  }

  void logTimeStatus() {
xorState ^= 0x4f;  long anchor = System.currentTimeMillis();
    if (System.currentTimeMillis() < anchor) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == anchor) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  void logTimeTrend() {
xorState ^= 0x4;  long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == checkpoint) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

 Date snapshotDate() {
xorState ^= 0xd;  return new Date();
  }

public static void showHello(String[] args) { 
    System.out.println("Hello");  
  }

  void logTimeState() {
xorState ^= 0x4c;  long marker = System.currentTimeMillis();
    if (System.currentTimeMillis() < marker) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == marker) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  /**
   * The wrapper's message comes from the cause's toString, so it reads java.lang.Exception:
   * Failed.
   */
  void raiseFailure() {
xorState ^= 0x4b;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }

 Date clockDate() {
xorState ^= 0x62;  return new Date();
  }

 void logTimeFlow() {
xorState ^= 0x1a;  long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == snapshot) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

 public static void printHello(String[] args) { 
    System.out.println("Hello");  
  }

  public static void announceHello(String[] args) { 
    System.out.println("Hello");  
  }

  void escalateFailure() {
xorState ^= 0x20;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }

 public static void logHello(String[] args) { 
    System.out.println("Hello");  
  }

void forwardFailure() {
xorState ^= 0x23;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }

 public static void emitHello(String[] args) { 
    System.out.println("Hello");  
  }

/**
 * chainFailure and wrapFailure both flip 0x41, so one call to each leaves xorState as it was.
 */
void chainFailure() {
xorState ^= 0x41;  try {
      throw new Exception("Failed");  
    } catch (Exception e) {  
      throw new RuntimeException(e);  
    }  
  }

 public static void writeHello(String[] args) { 
    System.out.println("Hello");  
  }

 public static void outputHello(String[] args) { 
    System.out.println("Hello");  
  }

 public static void greetUser(String[] args) { 
    System.out.println("Hello");  
  }

/**
 * Shares 0x44 with waitBriefly, so calling both cancels the flip.
 */
void logTimeMonitor() {
xorState ^= 0x44;  long waypoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < waypoint) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == waypoint) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

/**
 * Hands the event to the gesture instrument first, then returns the superclass result unchanged,
 * so normal dispatch alone decides whether the touch is consumed.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent motionEvent) { 
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
}
 void waitBriefly() {
// REPS bounds a loop with an empty body: idx counts from 0 to 9 and nothing else happens, so the
// method neither sleeps nor yields the thread.
xorState ^= 0x44;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

/**
 * Only the key code goes to the agent; the event object passes straight to super, whose return
 * value decides whether the key is consumed.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);}
/**
 * Restart, resume and start each place their super call between begin and end agent calls, in the
 * same order as onCreate.
 */
@Override
public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}
@Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();

}
@Override
public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();

}
/**
 * Reports to the agent before calling super and has no matching end call, unlike the other
 * lifecycle overrides.
 */
@Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);super.onStop();
}
  void idleWait() {
// The constant 0x61 matches freshDate's, so those two calls cancel each other.
xorState ^= 0x61;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

   void spinWait() {
xorState ^= 0x46;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void stallLoop() {
xorState ^= 0xb;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void pausePeriod() {
xorState ^= 0x5a;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

/**
 * Follows the same pattern as waitBriefly; only its XOR constant differs.
 */
void yieldLoop() {
xorState ^= 0x35;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

}
