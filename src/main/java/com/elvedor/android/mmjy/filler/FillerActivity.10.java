/*
 * Hosts an Activity that inflates one layout in onCreate and wraps its create, restart, start and
 * resume callbacks in paired begin/end calls to the NBS instrumentation classes, while stop, touch
 * dispatch and key presses each send a single report before deferring to the superclass. The other
 * instance methods share one int field, state, which each XORs with its own constant before it
 * prints a line, returns the current Date, throws, or runs a loop. The static printHello methods
 * touch no state. No method here calls another, so the order in which they run changes only the
 * value left in state.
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
public class FillerActivity extends Activity {
  /**
   * Starts at 0 and is changed only by XOR with a fixed constant per method, so calling the same
   * method twice restores the earlier value; for example, onCreate followed by getCurrentDate10
   * (both 0x49) leaves it at 0.
   */
  private int state;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate and the end call after setContentView, so the
    // measured span covers both the superclass work and inflating the layout.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    state ^= 0x49;
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which Activity requires to run first.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_aiwqek10);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  Date getCurrentDate1() {
    state ^= 0x1c;
    // Each call returns a new Date object holding the time of that call, so repeated calls never
    // return the same instance.
    return new Date();
  }

  void checkTimeDirection1() {
    state ^= 0x33;
    // The clock is read once into past and then read again for each comparison. Two readings in
    // the same millisecond reach the second message and a later tick reaches the third. The first
    // runs only if the system clock is set back between readings. Because the == test takes a
    // fresh reading, a tick that passes after the < test sends control to the else branch.
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped1() {
    state ^= 0x2f;
    try {
      // Every call ends in an exception. The checked Exception is caught at once and rethrown as
      // the cause of an unchecked RuntimeException, so callers need no throws clause, and state
      // has already been toggled when the exception leaves.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate2() {
    state ^= 0x39;
    return new Date();
  }

  Date getCurrentDate3() {
    state ^= 0x60;
    return new Date();
  }

  Date getCurrentDate4() {
    state ^= 0x24;
    return new Date();
  }

  /**
   * Static and independent of any instance; args is never read, so any array, including null,
   * gives the same output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeDirection2() {
    state ^= 0x3d;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection3() {
    state ^= 0x5f;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection4() {
    state ^= 0x14;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection5() {
    state ^= 0x22;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate5() {
    state ^= 0x19;
    return new Date();
  }

  void throwWrapped3() {
    state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate6() {
    state ^= 0x8;
    return new Date();
  }

  void throwWrapped4() {
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate7() {
    state ^= 0x12;
    return new Date();
  }

  void throwWrapped6() {
    state ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7() {
    state ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate8() {
    state ^= 0x3a;
    return new Date();
  }

  void checkTimeDirection6() {
    state ^= 0x3c;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped8() {
    state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate9() {
    state ^= 0x4;
    return new Date();
  }

  Date getCurrentDate10() {
    state ^= 0x49;
    return new Date();
  }

  void throwWrapped9() {
    state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped10() {
    state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTen1() {
    // The loop that follows has an empty body, so this XOR is the method's only lasting effect.
    state ^= 0x44;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  @Override
        public boolean dispatchTouchEvent(MotionEvent event){
      // The event is reported before the superclass dispatches it, and the superclass result is
      // returned unchanged, so touch handling is not altered.
      NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

  void loopTen2() {
    state ^= 0x60;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen3() {
    state ^= 0x3d;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen4() {
    state ^= 0x8;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen5() {
    state ^= 0xc;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  @Override
         public boolean onKeyDown(int keyCode, KeyEvent keyEvent){
		// Only the key code is reported, not the KeyEvent, and the superclass decides whether the
		// key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, keyEvent);
   }


  @Override
  public void onRestart() {
    // Same begin/super/end bracketing as onCreate, so the recorded interval covers only the
    // superclass restart work.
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
        // Unlike the other lifecycle hooks, stop is reported by one call made before super.onStop
        // rather than by a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

  void loopTen6() {
    state ^= 0x53;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen7() {
    state ^= 0x40;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen8() {
    state ^= 0x30;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen9() {
    state ^= 0x23;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen10() {
    // XOR is order-independent, so loopTen10 (0x47) and throwWrapped7 (0x45) together change state
    // by 0x02 whichever runs first.
    state ^= 0x47;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }
}
