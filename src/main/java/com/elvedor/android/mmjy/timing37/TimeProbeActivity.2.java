/*
 * An Android Activity that shows one layout and hands lifecycle, touch and key events to NBS
 * instrumentation calls around the matching superclass calls. Lifecycle hooks put begin and end
 * calls around the super call, so the recorded span covers the framework's work, and onCreate
 * places its end call after the layout is set. The rest of the class copies the helpers in
 * TimeProbe9, keyed to its own field: clock-comparison prints, fresh Date objects, rewrapped
 * exceptions and empty loops, each XOR-ing a constant into that field. Only the overridden
 * callbacks are driven by the framework.
 */
package com.elvedor.android.mmjy.timing37;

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
public class TimeProbeActivity extends Activity {
  /**
   * Changed only by XOR with constants below 0x80, including once in onCreate, so it stays between
   * 0 and 127 for the life of the activity.
   */
  private int mixStateA;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate so that the timed span includes the framework's
    // own creation work.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // Same constant as checkClockSkewA, so calling that method once after creation returns the
    // field to 0.
    mixStateA ^= 0x29;
    super.onCreate(savedInstanceState);

    // Inflates the activity's layout; the end call after it keeps layout inflation inside the
    // measured create span.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_lnikqh7);

    NBSAppInstrumentation.activityCreateEndIns();
  }


  /**
   * Returns a new Date holding the current millisecond time; the XOR does not affect the value
   * returned.
   */
  Date snapshotDateB(){
    mixStateA ^= 0x4b;
    return new Date();
  }


  /**
   * The clock is read three times: once into ts and once inside each test, so the message reflects
   * a later read than the one first compared.
   */
  void checkClockSkewA(){
    mixStateA ^= 0x29;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  Date sampleDateA(){
    mixStateA ^= 0x8;
    return new Date();
  }


  Date snapshotDateA(){
    mixStateA ^= 0x22;
    return new Date();
  }


  void compareClockTicksA(){
    mixStateA ^= 0x30;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  void checkClockRateA(){
    mixStateA ^= 0xf;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Always ends by throwing a RuntimeException that wraps the "Failed" Exception; nothing after
   * the XOR completes normally.
   */
  void raiseWrappedAlphaA(){
    mixStateA ^= 0x63;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  /**
   * Static and stateless: it ignores args and prints a fixed line, so no instance is needed to
   * call it.
   */
  public static void greetAlphaA(String[] args) {
    System.out.println ("Hello");
  }


  Date issueDateA(){
    mixStateA ^= 0x25;
    return new Date();
  }


  void checkClockPhaseA(){
    mixStateA ^= 0x26;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  Date fetchDateA(){
    mixStateA ^= 0x51;
    return new Date();
  }


  void checkClockJitterA(){
    mixStateA ^= 0x2f;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  void raiseWrappedBetaA(){
    mixStateA ^= 0x3d;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  /**
   * 0x3d is shared with raiseWrappedBetaA and issueDateB; calling any two of the three leaves the
   * field unchanged.
   */
  Date lookupDateA(){
    mixStateA ^= 0x3d;
    return new Date();
  }


  void raiseWrappedGammaA(){
    mixStateA ^= 0x55;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  void checkClockOffsetA(){
    mixStateA ^= 0x2b;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  Date provideDateA(){
    mixStateA ^= 0x55;
    return new Date();
  }


  /**
   * Prints exactly one of three lines, chosen by comparing ts against a second read and, if
   * needed, a third.
   */
  void checkClockLagA(){
    mixStateA ^= 0x1a;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  Date readDateStampA(){
    mixStateA ^= 0x62;
    return new Date();
  }


  void raiseWrappedDeltaA(){
    mixStateA ^= 0x45;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  void checkClockSpanA(){
    mixStateA ^= 0x52;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  void checkClockWindowA(){
    mixStateA ^= 0x3e;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * The XOR (0x3) happens before the throw, so the state change remains even though the caller
   * sees a RuntimeException.
   */
  void raiseWrappedEtaA(){
    mixStateA ^= 0x3;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  public static void greetBetaA(String[] args) {
    System.out.println ("Hello");
  }


  Date issueDateB(){
    mixStateA ^= 0x3d;
    return new Date();
  }


  public static void greetGammaA(String[] args) {
    System.out.println ("Hello");
  }


  Date sampleDateB(){
    mixStateA ^= 0x38;
    return new Date();
  }


  void raiseWrappedZetaA(){
    mixStateA ^= 0x64;
    try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
  }


  void checkClockSkewB(){
    mixStateA ^= 0x34;
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Shares 0x18 with idleSpinDeltaA, so calling both cancels their effect on the field.
   */
  Date currentDateStampB(){
    mixStateA ^= 0x18;
    return new Date();
  }


  public static void greetDeltaA(String[] args) {
    System.out.println ("Hello");
  }


  void idleSpinAlphaA(){
    mixStateA ^= 0x46;
    for (int i=0; i<10; i++);
  }


  /**
   * Passes the event to the gesture instrument first and then returns whatever the superclass
   * dispatch returns, so touch handling itself is left to the framework.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent motionevent) {
    NBSGestureInstrument.dispatchTouchEvent(motionevent);
    return super.dispatchTouchEvent(motionevent);
  }

  void idleSpinBetaA(){
    mixStateA ^= 0x37;
    for (int i=0; i<10; i++);
  }


  void idleSpinGammaA(){
    mixStateA ^= 0x16;
    for (int i=0; i<10; i++);
  }


  /**
   * The empty ten-step loop computes nothing, so the XOR is the only lasting effect.
   */
  void idleSpinDeltaA(){
    mixStateA ^= 0x18;
    for (int i=0; i<10; i++);
  }


  void idleSpinKappaA(){
    mixStateA ^= 0x23;
    for (int i=0; i<10; i++);
  }


  void idleSpinZetaA(){
    mixStateA ^= 0xb;
    for (int i=0; i<10; i++);
  }


  void idleSpinEtaA(){
    mixStateA ^= 0x4c;
    for (int i=0; i<10; i++);
  }


  /**
   * Records only the key code, then returns the superclass result, so key handling is left to the
   * framework.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Begin and end calls surround super.onRestart so the recorded span covers exactly the framework
   * restart work.
   */
  @Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }




  /**
   * Same bracketing as onRestart, applied to resume; the end call runs only if super.onResume
   * returns normally.
   */
  @Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * Same begin/super/end order as the other lifecycle hooks, here for start.
   */
  @Override public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }


  /**
   * Unlike the other hooks, stop gets a single instrumentation call made before super.onStop, with
   * no matching end call.
   */
  @Override public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }


  void idleSpinThetaA(){
    // Shares 0x22 with snapshotDateA; from 0, one call to each gives 0x22 and then 0.
    mixStateA ^= 0x22;
    for (int i=0; i<10; i++);
  }


  void idleSpinIotaA(){
    // From 0, XOR with 0x0E gives 0x0E, the same value idleSpinAlpha then idleSpinGamma reach in
    // TimeProbe9.
    mixStateA ^= 0xe;
    for (int i=0; i<10; i++);
  }


}
