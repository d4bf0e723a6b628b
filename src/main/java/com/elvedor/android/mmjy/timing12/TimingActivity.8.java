/*
 * A screen that inflates a fixed layout and brackets its lifecycle, touch and key callbacks with
 * calls to the NBS instrumentation hooks, with the framework's own handling running between them.
 * Beside the callbacks sit package-private helpers that return the current time, compare clock
 * readings, throw a wrapped exception or run an empty loop, plus static methods that print a
 * greeting. onCreate and every instance helper first flip bits of the shared checksum field by
 * XOR. Its value therefore depends only on which of them ran and how many times each, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing12;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
  /**
   * The begin hook runs before super.onRestart and the end hook after it, so the span between the
   * two hooks covers exactly the framework's restart work.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Same bracketing as restart: the begin hook, then the framework's resume, then the end hook, in
   * that order.
   */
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

  /**
   * Unlike start, resume and restart, stop reports through a single hook called before
   * super.onStop, with no matching end call.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  /**
   * Starts at 0 as an int field default and changes only by XOR with constants below 128, so it
   * always stays within 0 to 127. XOR-ing the same constant twice undoes it: onCreate and
   * throwWrappedFailureThree both use 35, so 0 ^ 35 = 35 and 35 ^ 35 = 0.
   */
  private int checksum;
  /**
   * The event is reported to the gesture hook first and then handed unchanged to the default
   * dispatch, whose result is returned as is, so touch handling behaves as in a plain Activity.
   */
  @Override
  public boolean dispatchTouchEvent(android.view.MotionEvent motionevent)
  {
    NBSGestureInstrument.dispatchTouchEvent(motionevent);
    return super.dispatchTouchEvent(motionevent);
  }



  /**
   * Only the key code reaches the action hook. The KeyEvent itself goes to the framework handler,
   * whose return value decides whether the key counts as consumed.
   */
  @Override
  public boolean onKeyDown(int i, android.view.KeyEvent keyevent)
  {
    NBSActionInstrumentation.onKeyDownAction(i);
    return super.onKeyDown(i, keyevent);
  }


  /**
   * The create begin hook runs first, so the measured span includes the checksum step, the
   * framework's setup and the layout inflation. The end hook comes last so that inflating the
   * layout falls inside the span.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    checksum = checksum ^ 35;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_tlfmho14);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a fresh Date holding the clock reading at call time, to the millisecond. Each call
   * builds a new object, so a caller can change it without affecting any other caller.
   */
  Date currentDate() {
    checksum = checksum ^ 28;
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, so callers need no throws clause and getCause().getMessage() yields
   * "Failed". The checksum update runs first and is kept even though the call fails.
   */
  void throwWrappedFailure() {
    checksum = checksum ^ 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureTwo() {
    checksum = checksum ^ 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    checksum = checksum ^ 52;
    return new Date();
  }

  /**
   * Takes one reading into nowMillis, then re-reads the clock for each test, so the two
   * comparisons may see different values. With nowMillis = 1000, a first re-read of 1000 skips the
   * first branch, and a second re-read of 1001 prints the "moving forward" line.
   */
  void checkClockOne() {
    checksum = checksum ^ 67;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    // This branch fires only if the wall clock behind currentTimeMillis is set back between the
    // two reads.
    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * args is never read, so any array, including null, gives the same single "Hello" line on
   * standard output.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR with 35 matches onCreate's step, so after onCreate one call here restores the earlier
   * checksum, even though this call then throws.
   */
  void throwWrappedFailureThree() {
    checksum = checksum ^ 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateThree() {
    checksum ^= 85;
    return new Date();
  }

  /**
   * Same three-way test as checkClockOne with a different constant. The printed lines are
   * identical, so which of these methods ran shows only in checksum.
   */
  void checkClockTwo() {
    checksum = checksum ^ 62;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFour() {
    checksum = checksum ^ 74;
    return new Date();
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  void checkClockThree() {
    checksum = checksum ^ 73;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFive() {
    checksum ^= 72;
    return new Date();
  }

  public static void printHelloEleven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFour() {
    checksum = checksum ^ 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFive() {
    checksum ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFour() {
    checksum = checksum ^ 71;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * This method, throwWrappedFailureSeven and spinLoopFour all XOR with 5, so any two of the three
   * cancel: 0 ^ 5 ^ 5 = 0.
   */
  void throwWrappedFailureSix() {
    checksum ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSix() {
    checksum ^= 68;
    return new Date();
  }

  void throwWrappedFailureSeven() {
    checksum ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFive() {
    checksum ^= 48;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureEight() {
    checksum ^= 78;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTwelve(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureNine() {
    checksum = checksum ^ 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSix() {
    checksum = checksum ^ 37;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    checksum = checksum ^ 12;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is the empty statement after the for header, so the loop just counts i from 0 to
   * 10 and exits. The checksum XOR is the method's only lasting effect.
   */
  void spinLoopOne() {
    checksum ^= 34;
    for (int i = 0; i < 10; i++);
  }

  /**
   * Shares the constant 90 with spinLoopThree, so calling both leaves checksum as it was: 12 ^ 90
   * ^ 90 = 12.
   */
  void spinLoopTwo() {
    checksum ^= 90;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopThree() {
    checksum ^= 90;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFour() {
    checksum = checksum ^ 5;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFive() {
    checksum ^= 81;
    for (int i = 0; i < 10; i++);
  }

  /**
   * From 0 this gives 76. A following spinLoopFive gives 76 ^ 81 = 29, and running them in the
   * other order also ends at 29, since XOR is order-free.
   */
  void spinLoopSix() {
    checksum ^= 76;
    for (int i = 0; i < 10; i++);
  }
}
