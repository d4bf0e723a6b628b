/*
 * Shows one screen that inflates a single layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes, with a begin call before and an end call after most
 * lifecycle super calls. Alongside sit many small methods that each XOR a fixed constant into the
 * private counter and then do one fixed thing: print "Hello", run an empty ten-pass loop, return
 * the current Date, compare successive System.currentTimeMillis readings, or throw a wrapped
 * exception. None of these methods calls another, and the counter is the only state they share.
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

@NBSInstrumented
public class ClockActivity extends Activity {
  /**
   * Starts at 0 for each instance and only ever changes by XOR with a constant, so applying the
   * same constant twice restores the earlier value.
   */
  private int counter;

  @Override
protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes first so that the span closed by the end call covers super.onCreate and
    // the layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // From the default 0 this makes the counter 54, and a later triggerFailure, which also XORs
    // 54, would bring it back to 0.
    counter ^= 54;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_cdjxbl11);
    NBSAppInstrumentation.activityCreateEndIns();
  }
 /**
  * The args array is ignored; this and every other static print method in the class always writes
  * the same line to standard output.
  */
 public static void printHello(String[] args){System.out.println("Hello");}
 public static void printNote(String[] args){System.out.println("Hello");}
 /**
  * The counter change happens before the throw and is kept. The checked Exception is caught at
  * once and rethrown inside an unchecked RuntimeException, so callers need no throws clause and
  * every call ends in an exception.
  */
 void forceFailure(){counter ^= 20;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 /**
  * The loop has no body, so the XOR on counter is the only lasting effect.
  */
 void stallLoop(){counter ^= 70;for(int i=0;i<10;i++){}}
 void churnCycles(){counter ^= 77;for(int i=0;i<10;i++){}}
 void triggerFailure(){counter ^= 54;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public static void printLabel(String[] args){System.out.println("Hello");}
 /**
  * t holds the first reading, and each branch condition takes its own fresh reading. For example,
  * with t=1000, a second reading of 1000 is not less, and a third reading of 1001 is not equal, so
  * the forward message prints. If the third reading were also 1000, "stood still" would print
  * instead.
  */
 void testClockMonotonic(){counter ^= 15;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void throwFailure(){counter ^= 12;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public static void printFooter(String[] args){System.out.println("Hello");}
 void escalateFailure(){counter ^= 98;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void pauseCycles(){counter ^= 43;for(int i=0;i<10;i++){}}
 void compareClockTicks(){counter ^= 20;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void checkTimeLapse(){counter ^= 31;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * Each call builds a new Date for the current instant, so every caller gets its own object.
  */
 Date getSystemDate(){counter ^= 68;return new Date();}
 public static void printCaption(String[] args){System.out.println("Hello");}
 Date getStartDate(){counter ^= 46;return new Date();}
 public static void printBanner(String[] args){System.out.println("Hello");}
 void raiseFailure(){counter ^= 15;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void reviewTimeDelta(){counter ^= 43;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void spinTenTimes(){counter ^= 42;for(int i=0;i<10;i++){}}
 public static void printGreeting(String[] args){System.out.println("Hello");}
 void spinCycle(){counter ^= 91;for(int i=0;i<10;i++){}}
 public static void printHeader(String[] args){System.out.println("Hello");}
 void verifyTimeStep(){counter ^= 48;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date getTodayDate(){counter ^= 99;return new Date();}
 void probeTimeSkew(){counter ^= 61;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void scanTimeOrder(){counter ^= 38;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void idleSpin(){counter ^= 12;for(int i=0;i<10;i++){}}
 Date getCurrentDate(){counter ^= 83;return new Date();}
 void assessClockDrift(){counter ^= 69;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * This runs the same three-way clock comparison as the other time checks, with only the XOR
  * constant changing.
  */
 void idleIn(){counter ^= 9;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void busyWait(){counter ^= 45;for(int i=0;i<10;i++){}}
 void waitTicks(){counter ^= 51;for(int i=0;i<10;i++){}}
 void idleTenTimes(){counter ^= 59;for(int i=0;i<10;i++){}}
 void checkTimeMoving(){counter ^= 16;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date getEndDate(){counter ^= 100;return new Date();}
 void signalFailure(){counter ^= 14;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void checkClockDirection(){counter ^= 95;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void spinBriefly(){counter ^= 71;for(int i=0;i<10;i++){}}
@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture instrument first, but the value returned comes only from
        // super, so whether the touch is consumed depends on super alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before the normal handling, and super's answer is passed back
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
@Override
  public void onRestart() {
    // This bracket measures only the restart step, because begin and end wrap nothing but
    // super.onRestart.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // This uses the same begin, super, end order as onCreate, so the resume span includes all of
    // super.onResume.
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
    // Unlike the other lifecycle hooks, stop uses a single call made before super.onStop, with no
    // end call after it.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

}
