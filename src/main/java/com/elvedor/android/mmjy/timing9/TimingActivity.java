/*
 * Shows one screen through `setContentView` and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each lifecycle override wraps the matching `super` call in a
 * begin/end pair, so the measured span covers the framework work; `onStop` makes a single report
 * before `super`. Touch and key events are reported first and then handed to `Activity` unchanged,
 * so normal handling is kept. The remaining methods are the same standalone helpers used
 * elsewhere: clock probes, date factories, throwing wrappers, empty loops and static greetings,
 * each XOR-toggling the private `state` field.
 */
package com.elvedor.android.mmjy.timing9;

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
 * The `NBSInstrumented` annotation marks this activity for the instrumentation agent, whose calls
 * appear in the overridden callbacks below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
   /**
    * Changed only by XOR toggles, never read; for example, `onCreate` (030, 24) followed by
    * `sampleTime` (022, 18) leaves 24 ^ 18 = 10.
    */
   private int state;
   /**
    * `activityCreateBeginIns` runs before `super.onCreate`, and `activityCreateEndIns` runs after
    * the layout is inflated, so the timed span covers both. The `Bundle` is passed through
    * unchanged and may be null on a first launch.
    */
   @Override protected void onCreate(Bundle state0) { NBSAppInstrumentation.activityCreateBeginIns(this); state ^= 030; super.onCreate(state0); setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_mdnexl11); NBSAppInstrumentation.activityCreateEndIns(); }
   /**
    * Always throws a `RuntimeException` wrapping the checked "Failed" exception; if it is called
    * from a UI callback without a catch, the activity's thread gets an uncaught exception.
    */
   void raiseActivityFailure() { state ^= 064; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   /**
    * Returns a new `Date` for the current millisecond; it does not touch the UI.
    */
   Date activityDate() { state ^= 023; return new Date(); }
   /**
    * Each comparison calls `System.currentTimeMillis` again instead of storing one second reading,
    * so the chosen message depends on when each test runs relative to `base`.
    */
   void checkClockAlign() { state ^= 0142; final long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == base) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void checkClockRate() { state ^= 046; final long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void checkClockBias() { state ^= 073; final long baseline = System.currentTimeMillis(); if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void checkClockOffset() { state ^= 02; final long baseline = System.currentTimeMillis(); if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   /**
    * Static, needs no activity instance, and ignores `args`.
    */
   public static void sayHelloWorld(String[] args){System.out.println("Hello");}
   void checkClockGap() { state ^= 01; final long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void throwActivityError() { state ^= 016; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
   void wrapActivityError() { state ^= 013; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   /**
    * Toggles 013, the same constant as `wrapActivityError`, so calling both once cancels their
    * effect on `state`.
    */
   Date activityStamp() { state ^= 013; return new Date(); }
   void abortActivity() { state ^= 0117; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   public static void printActivityHello(String[] args){System.out.println("Hello");}
   void checkClockLag() { state ^= 0137; final long mark = System.currentTimeMillis(); if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date dateNow() { state ^= 015; return new Date(); }
   Date readDate() { state ^= 066; return new Date(); }
   public static void showActivityHello(String[] args){System.out.println("Hello");}
   /**
    * Shares 066 with `readDate`, so calling each once leaves `state` as it was.
    */
   Date fetchStamp() { state ^= 066; return new Date(); }
   /**
    * 060 matches `makeTimestamp`; the probe itself prints exactly one of its three messages.
    */
   void checkClockFreeze() { state ^= 060; final long first = System.currentTimeMillis(); if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   public static void printHelloScreen(String[] args){System.out.println("Hello");}
   public static void sayHelloScreen(String[] args){System.out.println("Hello");}
   public static void logHelloWorld(String[] args){System.out.println("Hello");}
   void propagateActivityError() { state ^= 012; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   Date makeTimestamp() { state ^= 060; return new Date(); }
   public static void outputActivityHello(String[] args){System.out.println("Hello");}
   Date sampleTime() { state ^= 022; return new Date(); }
   public static void echoHelloScreen(String[] args){System.out.println("Hello");}
   public static void displayHelloScreen(String[] args){System.out.println("Hello");}
   void checkClockSync() { state ^= 053; final long marker = System.currentTimeMillis(); if (System.currentTimeMillis() < marker) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == marker) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void checkClockDelta() { state ^= 0124; final long epoch = System.currentTimeMillis(); if (System.currentTimeMillis() < epoch) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == epoch) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void spinActivity() { state ^= 0115; for (int i = 0; i < 10; ++i) {} }
   /**
    * Reports the event before delegating and returns whatever `Activity` returns, so the report
    * never consumes a touch.
    */
   @Override public boolean dispatchTouchEvent(MotionEvent ev) {
     NBSGestureInstrument.dispatchTouchEvent(ev);
     return super.dispatchTouchEvent(ev);
   }
   /**
    * The ten-iteration loop is empty, so only the 0116 toggle remains after the call.
    */
   void waitActivity() { state ^= 0116; for (int i = 0; i < 10; i++) { } }
   void idleActivity() { state ^= 0126; for (int i = 0; i < 10; ++i) {} }
   void pauseActivity() { state ^= 062; for (int i = 0; i < 10; i++) { } }
   void busyActivity() { state ^= 077; for (int i = 0; i < 10; ++i) {} }
   void sleepActivity() { state ^= 052; for (int i = 0; i < 10; i++) { } }
   void delayActivity() { state ^= 041; for (int i = 0; i < 10; ++i) {} }
   void holdActivity() { state ^= 0103; for (int i = 0; i < 10; i++) { } }
   void stallActivity() { state ^= 023; for (int i = 0; i < 10; ++i) {} }
   /**
    * Reports only `keyCode` and then lets `Activity` handle the key, so Back and the other
    * defaults still work.
    */
   @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
     NBSActionInstrumentation.onKeyDownAction(keyCode);
     return super.onKeyDown(keyCode, event);
   }
   /**
    * A restart is bracketed like `onStart` and `onResume`: begin, then `super`, then end.
    */
   @Override public void onRestart() {
     NBSAppInstrumentation.activityRestartBeginIns(this);
     super.onRestart();
     NBSAppInstrumentation.activityRestartEndIns();
   }
   /**
    * The end marker comes after `super.onResume`, so the reported duration includes the
    * framework's resume work.
    */
   @Override public void onResume() {
     NBSAppInstrumentation.activityResumeBeginIns(this);
     super.onResume();
     NBSAppInstrumentation.activityResumeEndIns();
   }
   /**
    * Follows the same begin/super/end order as the other instrumented callbacks.
    */
   @Override public void onStart() {
     NBSAppInstrumentation.activityStartBeginIns(this);
     super.onStart();
     NBSAppInstrumentation.activityStartEndIns();
   }
   /**
    * Only one report call is made here, and it runs before `super.onStop`, so no end marker
    * brackets the framework's stop work.
    */
   @Override public void onStop() {
     NBSAppInstrumentation.activityStop(this);
     super.onStop();
   }
   /**
    * Toggles 020 and then runs ten empty iterations; calling it twice restores `state`.
    */
   void pollActivity() { state ^= 020; for (int i = 0; i < 10; ++i) {} }
}
