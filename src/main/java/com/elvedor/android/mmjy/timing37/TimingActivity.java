/*
 * Defines an Android screen whose lifecycle, touch and key callbacks report to the NBS
 * instrumentation classes around the normal framework work. onCreate, onStart, onResume and
 * onRestart call a begin hook, run the superclass step, then call an end hook, so the recorded
 * span covers that step. onStop reports once and then calls super. The remaining methods XOR a
 * constant into state and then do one of four things: read the clock, build a Date, throw a
 * wrapped exception or run an empty loop. Static methods that print "Hello" complete the class.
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

/**
 * The annotation marks the class for the NBS instrumentation library, and the class also calls its
 * hooks directly in each overridden callback.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

  /**
   * Starts at 0, but onCreate toggles it, so a created activity holds 78 before any other method
   * runs.
   */
  private int state;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin hook comes first so the recorded create span includes super.onCreate and the
    // layout inflation. activityCreateEndIns must stay after both.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    this.state ^= 78;
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which Activity requires for its base setup; views from this
    // layout exist only from here on.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_dfxuhi8);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Each comparison reads the clock again. Example: marker 500, < test reads 500 and fails, ==
   * test reads 501 and fails, and the forward message prints.
   */
  void compareClockOrder() {
    this.state ^= 89;
    long marker = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    this.state ^= 71;
    Date date = new Date();
    return date;
  }

  /**
   * Always throws a RuntimeException wrapping an Exception "Failed"; the XOR with 47 has already
   * happened when it escapes.
   */
  void raiseLaunchError() {
    this.state ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFlow() {
    this.state ^= 40;
    long marker8 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker8){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker8){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    this.state ^= 25;
    Date date = new Date();
    return date;
  }
  
  @Override
  public void onStart() {
    // The begin/end pair brackets only super.onStart, so nothing else in this method adds to the
    // recorded start time.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  Date makeDate() {
    this.state ^= 29;
    Date date = new Date();
    return date;
  }

  void throwStartFault() {
    this.state ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  @Override
  public void onStop() {
    // Unlike the other lifecycle callbacks, stop is reported with one call placed before
    // super.onStop and has no end hook.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  Date sampleDate() {
    this.state ^= 62;
    Date date = new Date();
    return date;
  }

  public static void greetUser(String[] args) {
    System.out.println ("Hello");
  }

  Date issueDate() {
    this.state ^= 86;
    Date date = new Date();
    return date;
  }

  void failInit() {
    this.state ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreeting(String[] args) {
    System.out.println ("Hello");
  }

  Date takeDate() {
    this.state ^= 21;
    Date date = new Date();
    return date;
  }

  public static void printHi(String[] args) {
    System.out.println ("Hello");
  }

  public static void sayWelcome(String[] args) {
    System.out.println ("Hello");
  }

  void detectClockShift() {
    this.state ^= 78;
    long marker7 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker7){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker7){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void echoWelcome(String[] args) {
    System.out.println ("Hello");
  }

  Date freshDate() {
    this.state ^= 29;
    Date date = new Date();
    return date;
  }
  
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  Date buildDate() {
    // Shares 78 with onCreate and detectClockShift, so after onCreate one call here brings state
    // back to 0.
    this.state ^= 78;
    Date date = new Date();
    return date;
  }

  public static void displayWelcome(String[] args) {
    System.out.println ("Hello");
  }

  public static void outputGreeting(String[] args) {
    System.out.println ("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println ("Hello");
  }

  void probeWallClock() {
    this.state ^= 82;
    long marker6 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker6){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker6){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void forceCrash() {
    this.state ^= 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date tickStamp() {
    this.state ^= 6;
    Date date = new Date();
    return date;
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev){
    // The event goes to the gesture hook first, and the return value is exactly super's, so the
    // framework still decides whether the touch is consumed.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only keyCode is reported. The KeyEvent passes to super, whose result decides whether the key
    // counts as handled.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  void assessClockDrift() {
    this.state ^= 67;
    long marker5 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker5){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker5){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    this.state ^= 9;
    long marker4 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker4){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker4){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortLaunch() {
    this.state ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFault() {
    this.state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockFlow() {
    this.state ^= 85;
    long marker3 = System.currentTimeMillis();
    if(System.currentTimeMillis()<marker3){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==marker3){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  public void onRestart() {
    // Restart follows the same pattern as create, start and resume: begin hook, super.onRestart,
    // end hook.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  void idleSpin() {
    this.state ^= 56;
    for (int i7 = 0; i7 < 10; ++i7) {
    }
  }

  void waitSpin() {
    this.state ^= 62;
    for (int i6 = 0; i6 < 10; ++i6) {
    }
  }

  void spinLoop() {
    this.state ^= 98;
    for (int i5 = 0; i5 < 10; ++i5) {
    }
  }

  void pauseSpin() {
    this.state ^= 45;
    for (int i4 = 0; i4 < 10; ++i4) {
    }
  }

  void delaySpin() {
    // delaySpin and spinRounds both use 100, so calling both leaves state unchanged.
    this.state ^= 100;
    for (int i3 = 0; i3 < 10; ++i3) {
    }
  }

  void stallSpin() {
    this.state ^= 29;
    for (int i2 = 0; i2 < 10; ++i2) {
    }
  }

  void spinRounds() {
    this.state ^= 100;
    for (int i1 = 0; i1 < 10; ++i1) {
    }
  }

  void loopTicks() {
    this.state ^= 93;
    for (int i0 = 0; i0 < 10; ++i0) {
    }
  }

  void countRounds() {
    this.state ^= 99;
    for (int i10 = 0; i10 < 10; ++i10) {
    }
  }

  void tickIdle() {
    // Ten iterations with an empty body, so only the XOR with 73 persists.
    this.state ^= 73;
    for (int i11 = 0; i11 < 10; ++i11) {
    }
  }

  
}
