/*
 * An Android screen that shows one layout and adds no behaviour of its own. Each lifecycle
 * callback it overrides is wrapped in NBSAppInstrumentation calls: a begin call before the
 * superclass method and an end call after it, so the instrumentation sees the whole span of
 * create, start, restart and resume. Touch events and key presses go to the NBS gesture and action
 * classes first, then to normal Activity handling, whose result is returned unchanged. The rest of
 * the class repeats the probe-style helpers that XOR a constant into mixState and then print,
 * return a Date, throw or loop; onCreate applies one such flip itself.
 */
package com.elvedor.android.mmjy.timing14;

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
 * The annotation comes from the same instrumentation library whose static calls appear in the
 * lifecycle methods below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity  {
  /**
   * Starts at 0; after onCreate on a new instance it holds 0x5e unless a helper has already run.
   */
  private int mixState;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call must come first so the measured span covers super.onCreate and the layout
    // inflation; moving it later would leave them out.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    this.mixState ^= 0x5e;
    // savedInstanceState is passed through unchanged and is null on a first launch.
    super.onCreate(savedInstanceState);
    // Inflates the generated layout resource; any view lookups have to come after this line.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_tzojxa0);
    // Closes the span opened at the top of the method. It runs only if nothing above threw,
    // because no finally block guards it.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  void throwWrapped0() {
    // Like the probe classes, the flip happens before the throw and persists after it.
    mixState ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
    mixState ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow4() {
    mixState ^= 0x35;
    long start = System.currentTimeMillis();
    // checkTimeFlow34 applies the same 0x35, so one call to each cancels the flip.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow6() {
    mixState ^= 0xf;
    long start = System.currentTimeMillis();
    // checkTimeFlow18 also uses 0xf, which makes another pair that restores the field.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate7() {
    mixState ^= 0x3a;
    return new Date();
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped9() {
    mixState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped14() {
    // 0x3 toggles the two lowest bits; for example, 0x5e becomes 0x5d.
    mixState ^= 0x3;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow15() {
    mixState ^= 0xb;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped17() {
    mixState ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow18() {
    mixState ^= 0xf;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped19() {
    mixState ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a fresh Date on each call, stamped with the time it was built.
   */
  Date getCurrentDate21() {
    mixState ^= 0x59;
    return new Date();
  }

  void checkTimeFlow22() {
    mixState ^= 0x4;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate23() {
    mixState ^= 0x1b;
    return new Date();
  }

  Date getCurrentDate24() {
    mixState ^= 0x43;
    return new Date();
  }

  public static void printHello25(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow26() {
    mixState ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow28() {
    mixState ^= 0x24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped29() {
    mixState ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate30() {
    mixState ^= 0x18;
    return new Date();
  }

  public static void printHello31(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate32() {
    mixState ^= 0x4e;
    return new Date();
  }

  public static void printHello33(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow34() {
    mixState ^= 0x35;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate35() {
    mixState ^= 0x15;
    return new Date();
  }

  public static void printHello36(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello37(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow38() {
    mixState ^= 0x2e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow39() {
    mixState ^= 0x4a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop5() {
    // The empty loop leaves only the XOR as an effect.
    mixState ^= 0x55;
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Reports the event first, then lets normal dispatch decide whether it was consumed; super's
    // boolean is returned as it is.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  void idleLoop27() {
    mixState ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported, not the event object; super's result is returned, so default
    // key handling still applies.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Same begin-and-end bracketing as onCreate; the end call must stay after super.onRestart so
    // the span covers the restart work.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // Begin is called before super.onResume and end after it, so the resume span covers only the
    // superclass work.
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // Start is bracketed the same way, and the end call runs only if super.onStart returns
    // normally.
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // Stop is reported by one call made before super.onStop, with no matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  void idleLoop1() {
    mixState ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop20() {
    // 0x56 toggles bits 1, 2, 4 and 6; from the 0x5e set in onCreate, this call would leave the
    // field at 0x08.
    mixState ^= 0x56;
    for (int i = 0; i < 10; i++) {
    }
  }

}
