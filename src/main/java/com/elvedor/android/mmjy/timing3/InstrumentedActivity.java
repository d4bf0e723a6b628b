/*
 * Android screen that shows one layout and wraps its lifecycle callbacks and input handling in NBS
 * instrumentation calls. Create, start, restart and resume each call a Begin hook before the
 * framework's super method and an End hook after it. onStop makes a single call before super, and
 * touch and key events are reported before normal dispatch. The class also carries the same
 * greeting methods and state-flipping routines as the other classes in this package, sharing one
 * private state field that only receives XOR updates.
 */
package com.elvedor.android.mmjy.timing3;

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
 * Annotated with NBSInstrumented from the same package whose hooks the lifecycle overrides call.
 * As an Activity it is created by the framework, so state starts at 0 for each new instance.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
  
  
  /**
   * Static, so it can be called without an Activity instance; argv is ignored and each call prints
   * Hello on its own line to System.out.
   */
  public static void sayHelloOne(String[] argv) {
      System.out.println("Hello");
  }
  
  /**
   * Compares a baseline currentTimeMillis reading with two later readings, one per branch test,
   * and prints which case held. The wall clock can be set back, which is how the first branch can
   * be reached. From 0, this call sets state to 55, and readDate01 after it gives 55 ^ 65 = 118.
   */
  void checkClockOrder1() {
      int toggled = this.state ^ 55;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          // Printed when the third reading still matches the baseline, as when all three reads
          // land in one millisecond.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  /**
   * Returns a new Date holding the current time, so each caller owns its object. The XOR with 65
   * matches checkClockOrder2, so those two calls cancel each other's change to state.
   */
  Date readDate01() {
      int toggled = this.state ^ 65;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void checkClockOrder8() {
      int toggled = this.state ^ 45;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  Date readDate02() {
      int toggled = this.state ^ 88;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void checkClockOrder3() {
      int toggled = this.state ^ 19;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  public static void sayHelloTwo(String[] argv) {
      System.out.println("Hello");
  }

  void checkClockOrder4() {
      int toggled = this.state ^ 28;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  public static void sayHelloThree(String[] argv) {
      System.out.println("Hello");
  }

  Date readDate03() {
      int toggled = this.state ^ 53;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void checkClockOrder2() {
      int toggled = this.state ^ 65;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  /**
   * Uses 77, the same constant as readDate05, so calling both leaves state unchanged overall while
   * each returns a fresh Date.
   */
  Date readDate04() {
      int toggled = this.state ^ 77;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  public static void sayHelloFour(String[] argv) {
      System.out.println("Hello");
  }

  /**
   * Always throws after applying its XOR, so the change to state survives even though the method
   * never returns normally. The cause of the thrown RuntimeException is a checked Exception with
   * the message Failed.
   */
  void throwFailure01() {
      int toggled = this.state ^ 85;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          // Wrapping converts the checked exception into an unchecked one, so neither this method
          // nor its callers need a throws clause.
          throw new RuntimeException(e);
      }
  }

  Date readDate05() {
      int toggled = this.state ^ 77;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void throwFailure02() {
      int toggled = this.state ^ 81;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwFailure03() {
      int toggled = this.state ^ 83;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwFailure04() {
      int toggled = this.state ^ 98;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwFailure05() {
      int toggled = this.state ^ 45;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  /**
   * Shares 26 with throwFailure07, so running this and then throwFailure07, catching its
   * exception, restores state.
   */
  void checkClockOrder7() {
      int toggled = this.state ^ 26;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  Date readDate06() {
      int toggled = this.state ^ 87;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void checkClockOrder5() {
      int toggled = this.state ^ 23;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  public static void sayHelloFive(String[] argv) {
      System.out.println("Hello");
  }

  public static void sayHelloSix(String[] argv) {
      System.out.println("Hello");
  }

  Date readDate07() {
      int toggled = this.state ^ 17;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void checkClockOrder6() {
      // XOR with 1 flips only the lowest bit, turning an even state odd and back again on the next
      // call.
      int toggled = this.state ^ 1;
      this.state = toggled;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }

  }

  void throwFailure06() {
      int toggled = this.state ^ 16;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  public static void sayHelloSeven(String[] argv) {
      System.out.println("Hello");
  }

  public static void sayHelloEight(String[] argv) {
      System.out.println("Hello");
  }

  Date readDate08() {
      int toggled = this.state ^ 13;
      this.state = toggled;
      Date now = new Date();
      return now;
  }

  void throwFailure07() {
      int toggled = this.state ^ 26;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwFailure08() {
      int toggled = this.state ^ 8;
      this.state = toggled;

      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  /**
   * The empty loop has no observable effect, leaving the XOR of 11 into state as the method's only
   * lasting result.
   */
  @SuppressWarnings("all")
  void spinWait1() {
      int toggled = this.state ^ 11;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait2() {
      int toggled = this.state ^ 98;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  /**
   * Uses 76, as does spinWait6, so the pair cancels out on state.
   */
  @SuppressWarnings("all")
  void spinWait3() {
      int toggled = this.state ^ 76;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait4() {
      int toggled = this.state ^ 49;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait5() {
      int toggled = this.state ^ 8;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait6() {
      int toggled = this.state ^ 76;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait7() {
      int toggled = this.state ^ 42;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  @SuppressWarnings("all")
  void spinWait8() {
      int toggled = this.state ^ 14;
      this.state = toggled;

      for(int i = 0; i < 10; ++i) {
          ;
      }

  }

  // Flipped by every method, never read otherwise.
  private int state;
  
  /**
   * Runs once per Activity instance when the framework creates it. savedInstanceState is null on a
   * first launch and non-null when the Activity is recreated, and it is passed through unchanged.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The Begin hook comes first so the span it opens includes the state flip, super.onCreate and
    // layout inflation; activityCreateEndIns closes that span after the layout is set.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    int toggled = this.state ^ 84;
    this.state = toggled;
    // super.onCreate must run before setContentView and must not be skipped, because Android
    // throws SuperNotCalledException when an override omits it.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource and makes it the window content; views from it can be found
    // only after this line.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_wulpio14);
    NBSAppInstrumentation.activityCreateEndIns();
  }
  
  /**
   * Every touch passes through here before reaching any view, so the gesture hook sees events even
   * when a view later consumes them. The return value comes unchanged from super and tells the
   * framework whether the event was handled.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported; the KeyEvent and the handled flag from super pass through
    // untouched, so the framework's default key handling still runs.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Called when a stopped Activity comes back, before onStart; Begin and End bracket only the
   * super call.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  @Override
  public void onResume() {
    // Only the framework's resume work lies between the two hooks.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  } 
  @Override
  public void onStart() {
    // Runs after onCreate or onRestart and before onResume, with the same Begin, super, End order
    // as the other lifecycle overrides.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  @Override
  public void onStop() {
    // Unlike the other lifecycle overrides, onStop has a single hook call and no End counterpart,
    // and that call runs before super.onStop.
    NBSAppInstrumentation.activityStop(this); 
    super.onStop();
  }
}
