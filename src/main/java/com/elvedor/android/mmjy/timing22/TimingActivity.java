/*
 * Shows a single layout and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes. It also carries standalone helpers like those in the clock classes of this package:
 * clock-reading checks, Date getters, always-throwing methods, "Hello" printers and empty loops.
 * The framework drives the overridden callbacks in the order onCreate, onStart, onResume, with
 * onStop and onRestart on later transitions. Each callback wraps its super call in begin and end
 * reporting calls, except onStop, which reports once before delegating. None of the callbacks call
 * the helpers; the instance helpers only XOR their constant into scrambleValue.
 */
package com.elvedor.android.mmjy.timing22;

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
  // Flipped by most methods; never read.
  private int scrambleValue;

  /**
   * Order matters here. The begin call comes before super.onCreate so the reported span covers
   * framework setup and layout inflation, and the end call comes last, after setContentView.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // This flip has no effect on the UI; it happens before super.onCreate, so no view exists yet.
    this.scrambleValue = this.scrambleValue ^ 0x6;
    super.onCreate(savedInstanceState);
    // Inflates the layout resource and makes it the content view. It must follow super.onCreate,
    // and it must come before the end-reporting call so inflation is inside the measured span.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_mnrcxh7);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Returns a new Date taken at the moment of the call; nothing is cached between calls.
   */
  Date buildDate() { this.scrambleValue = this.scrambleValue ^ 0x2f; final Date buildDate = new Date();
    return buildDate;
  }

  /**
   * Static, so scrambleValue is untouched; the args parameter is ignored, so null works the same
   * as any array.
   */
  public static void sayHello(final String args[]) { System.out.println("Hello");
  }

  /**
   * Always ends in a RuntimeException whose cause is a plain Exception with the message "Failed".
   * A caller that needs to continue must catch RuntimeException.
   */
  void raiseFailure() { this.scrambleValue = this.scrambleValue ^ 0x36; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  void failQuietly() { this.scrambleValue = this.scrambleValue ^ 0x50; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  /**
   * Takes start, then now, then a third read for the equality test. With start=5000 and now=5000,
   * "Time stood still!" prints only if the third read is also 5000; a later third read gives the
   * moving-forward line.
   */
  void checkTimeDirection() { this.scrambleValue = this.scrambleValue ^ 0x8; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloAgain(final String args[]) { System.out.println("Hello");
  }

  /**
   * Same check as checkTimeDirection; only the constant differs.
   */
  void checkTimeStability() { this.scrambleValue = this.scrambleValue ^ 0x63; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failNow() { this.scrambleValue = this.scrambleValue ^ 0xc; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  /**
   * XOR with 0x1 toggles only the lowest bit of scrambleValue.
   */
  Date captureDate() { this.scrambleValue = this.scrambleValue ^ 0x1; final Date captureDate = new Date();
    return captureDate;
  }

  Date fetchDate() { this.scrambleValue = this.scrambleValue ^ 0x1a; final Date fetchDate = new Date();
    return fetchDate;
  }

  public static void sayHelloTwice(final String args[]) { System.out.println("Hello");
  }

  public static void sayHelloThrice(final String args[]) { System.out.println("Hello");
  }

  public static void sayHelloQuietly(final String args[]) { System.out.println("Hello");
  }

  /**
   * Same wrap-and-rethrow pattern; the XOR still takes effect before the exception leaves the
   * method.
   */
  void failLater() { this.scrambleValue = this.scrambleValue ^ 0x30; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  void checkTimeFlow() { this.scrambleValue = this.scrambleValue ^ 0x13; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() { this.scrambleValue = this.scrambleValue ^ 0x5f; final Date readDate = new Date();
    return readDate;
  }

  /**
   * Same clock comparison; XOR with 0x2 toggles only bit 1.
   */
  void checkTimeSkew() { this.scrambleValue = this.scrambleValue ^ 0x2; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Identical clock check with its own constant.
   */
  void checkTimeSpan() { this.scrambleValue = this.scrambleValue ^ 0x55; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * checkTimeDrift and checkTimeJitter both XOR 0x12, so calling both in sequence leaves
   * scrambleValue unchanged.
   */
  void checkTimeDrift() { this.scrambleValue = this.scrambleValue ^ 0x12; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloLoudly(final String args[]) { System.out.println("Hello");
  }

  void failSoon() { this.scrambleValue = this.scrambleValue ^ 0x1f; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  /**
   * Same as checkTimeDrift, including the constant.
   */
  void checkTimeJitter() { this.scrambleValue = this.scrambleValue ^ 0x12; final long start = System.currentTimeMillis();
    final long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloBriefly(final String args[]) { System.out.println("Hello");
  }

  /**
   * Fresh Date per call; two calls in one millisecond compare equal but are different objects.
   */
  Date makeDate() { this.scrambleValue = this.scrambleValue ^ 0x38; final Date makeDate = new Date();
    return makeDate;
  }

  public static void sayHelloWarmly(final String args[]) { System.out.println("Hello");
  }

  public static void sayHelloFirst(final String args[]) { System.out.println("Hello");
  }

  public static void sayHelloLast(final String args[]) { System.out.println("Hello");
  }

  /**
   * failAlways and idleLoopOne share 0x57. Because the XOR runs before the throw, calling both
   * still cancels out.
   */
  void failAlways() { this.scrambleValue = this.scrambleValue ^ 0x57; try { final Exception e = new Exception("Failed");
      throw e;
      } catch (final Exception e){ throw new RuntimeException(e); }
  }

  /**
   * Ten empty iterations; the only lasting effect is the XOR.
   */
  void idleLoopOne() { this.scrambleValue = this.scrambleValue ^ 0x57;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * Reports the raw MotionEvent before normal dispatch, then returns whatever super returns. Touch
   * handling by the view hierarchy is therefore unchanged, and the report sees every event,
   * including ones no view consumes.
   */
  @Override
  public boolean dispatchTouchEvent(final MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * idleLoopTwo and idleLoopEleven both XOR 0x4, so the pair cancels out.
   */
  void idleLoopTwo() { this.scrambleValue = this.scrambleValue ^ 0x4;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * 0x3c toggles bits 2 to 5 of scrambleValue.
   */
  void idleLoopThree() { this.scrambleValue = this.scrambleValue ^ 0x3c;
    for (int i = 0; i < 10; i++){
    }
  }

  void idleLoopFour() { this.scrambleValue = this.scrambleValue ^ 0x25;
    for (int i = 0; i < 10; i++){
    }
  }

  void idleLoopFive() { this.scrambleValue = this.scrambleValue ^ 0x33;
    for (int i = 0; i < 10; i++){
    }
  }

  void idleLoopSix() { this.scrambleValue = this.scrambleValue ^ 0x3a;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * Only the key code is reported, not the KeyEvent itself. The value returned by super decides
   * whether the key counts as handled.
   */
  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The framework calls this before onStart when the activity comes back from being stopped. The
   * begin and end pair brackets only super.onRestart.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * The begin and end calls bracket super.onResume, so the reported span is the framework's resume
   * work alone.
   */
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * Bracketed in the same way as onResume; runs after onCreate or onRestart.
   */
  @Override
  public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Unlike the other callbacks, this one makes a single reporting call before super.onStop, with
   * no matching end call.
   */
  @Override
  public void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void idleLoopSeven() { this.scrambleValue = this.scrambleValue ^ 0x2;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * Uses 0x36, the same constant as raiseFailure.
   */
  void idleLoopEight() { this.scrambleValue = this.scrambleValue ^ 0x36;
    for (int i = 0; i < 10; i++){
    }
  }

  void idleLoopNine() { this.scrambleValue = this.scrambleValue ^ 0xc;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * Same constant as idleLoopSix, so calling both restores scrambleValue.
   */
  void idleLoopTen() { this.scrambleValue = this.scrambleValue ^ 0x3a;
    for (int i = 0; i < 10; i++){
    }
  }

  void idleLoopEleven() { this.scrambleValue = this.scrambleValue ^ 0x4;
    for (int i = 0; i < 10; i++){
    }
  }

  /**
   * XOR with 0x1 matches captureDate, toggling the lowest bit.
   */
  void idleLoopTwelve() { this.scrambleValue = this.scrambleValue ^ 0x1;
    for (int i = 0; i < 10; i++){
    }
  }
}
