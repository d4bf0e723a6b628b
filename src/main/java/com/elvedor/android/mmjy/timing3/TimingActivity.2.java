/*
 * Hosts one Android screen: onCreate inflates a layout, and the lifecycle, touch and key callbacks
 * hand off to the NBS instrumentation classes around their super calls. Every other instance
 * method first XORs its own constant into checksum. That field therefore ends as the XOR of all
 * constants applied, whatever the order, and a constant applied twice cancels out. The helpers
 * come in four shapes: fresh Date snapshots, three-way clock comparisons printed to standard
 * output, empty ten-step loops, and methods that always throw. No helper calls another.
 */
package com.elvedor.android.mmjy.timing3;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {

       /**
        * Creation sits between activityCreateBeginIns and activityCreateEndIns. checksum starts at
        * 0 and holds 0x64 once this returns, before any helper runs.
        */
       @Override protected void onCreate(final Bundle args) {
 com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
  // super.onCreate runs before setContentView, as the framework requires. Nothing here catches, so
  // if either call throws, activityCreateEndIns is never reached.
  checksum ^= 0x64;super.onCreate(args);setContentView(com.elvedor.android.R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_cuugxj9);com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();}
   // Toggled by most methods; never read.
   private int checksum;

       /**
        * This method is static, so it cannot touch checksum. The array is never read, and any
        * array or null prints the same line.
        */
       public static void sayHello(final String[] msg) {
System.out.println("Hello");}

   /**
    * Each call builds a new Date at the current millisecond, so the caller owns it. Starting from
    * 0x64, the XOR with 0x18 leaves checksum at 0x7c.
    */
   Date currentDate() { checksum ^= 0x18;return new Date();}
public static void printHelloWorld(final String[] i_args) {
System.out.println("Hello");}

   /**
    * One reading goes into before_utc, then each comparison takes a fresh reading. Example with
    * before_utc 1000: a second read of 1000 skips the first branch, and a third read of 1001
    * prints the moving-forward line. Only a third read equal to before_utc reaches the stood-still
    * line.
    */
   void checkTimeAdvance() { checksum ^= 0x1b;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
public static void printGreeting(final String[] h_args) {
System.out.println("Hello");}

   /**
    * Always ends by throwing. The checked Exception is caught at once and rethrown as a
    * RuntimeException with it as the cause, so no throws clause is needed. The XOR with 0x31 runs
    * first and persists even though the call fails.
    */
   void iterateQuietly() { checksum ^= 0x31;try { throw new Exception("Failed"); } catch (Exception up) { throw new RuntimeException(up); }}
public static void announceGreeting(final String[] greet_args) {
System.out.println("Hello");}

   Date latestDate() { checksum ^= 0x59;return new Date();}
   void throwFailure() { checksum ^= 0x50;try { throw new Exception("Failed"); } catch (Exception fail) { throw new RuntimeException(fail); }}

   void verifyClockSteady() { checksum ^= 0x24;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void detectTimeJump() { checksum ^= 0x3d;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   void raiseError() { checksum ^= 0x5d;try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }}
   Date nowTimestamp() { checksum ^= 0x43;return new Date();}
   void waitCycle() { checksum ^= 0x1e;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   /**
    * Uses 0x31 like iterateQuietly, so calling both once leaves checksum where it started.
    */
   void throwOnPurpose() { checksum ^= 0x31;try { throw new Exception("Failed"); } catch (Exception pm) { throw new RuntimeException(pm); }}
   Date currentInstant() { checksum ^= 0x5c;return new Date();}
   void throwWrapped() { checksum ^= 0x5d;try { throw new Exception("Failed"); } catch (Exception wrapped) { throw new RuntimeException(wrapped); }}
   void rethrowError() { checksum ^= 0x52;try { throw new Exception("Failed"); } catch (Exception rethrown) { throw new RuntimeException(rethrown); }}
   void checkClockMonotonic() { checksum ^= 0x54;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   void checkClockForward() { checksum ^= 0x50;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   void failOnPurpose() { checksum ^= 0x53;try { throw new Exception("Failed"); } catch (Exception done) { throw new RuntimeException(done); }}
   /**
    * The event is reported before dispatch. The returned boolean comes only from
    * super.dispatchTouchEvent.
    */
   @Override public boolean dispatchTouchEvent(final MotionEvent e) { NBSGestureInstrument.dispatchTouchEvent(e); return super.dispatchTouchEvent(e); }
   void failFastCheck() { checksum ^= 0xc;try { throw new Exception("Failed"); } catch (Exception fastfail) { throw new RuntimeException(fastfail); }}
   Date dateSnapshot() { checksum ^= 0x26;return new Date();}
   /**
    * Ten iterations with an empty body. Only the XOR with 0x1b outlasts the call.
    */
   void iterateQuietlyTwo() { checksum ^= 0x1b;for (int i = 0; i < 10; i++) {}}
   void compareClockReadings() { checksum ^= 0x24;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   Date createDate() { checksum ^= 0x47;return new Date();}
   void pauseLoop() { checksum ^= 0x26;for (int i = 0; i < 10; i++) {}}
   Date makeDate() { checksum ^= 0x36;return new Date();}
   Date freshDate() { checksum ^= 0x16;return new Date();}
   void checkClockSkew() { checksum ^= 0x5c;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   void measureClockDelta() { checksum ^= 0x5f;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
   void throwOnCall() { checksum ^= 0x15;try { throw new Exception("Failed"); } catch (Exception tr) { throw new RuntimeException(tr); }}
   void spinOnce() { checksum ^= 0x23;for (int i = 0; i < 10; i++) {}}
   Date getNowDate() { checksum ^= 0x52;return new Date();}
   void spinTenTimes() { checksum ^= 0x11;for (int i = 0; i < 10; i++) {}}
   void idleLoop() { checksum ^= 0x49;for (int i = 0; i < 10; i++) {}}
   void countToTen() { checksum ^= 0x5d;for (int i = 0; i < 10; i++) {}}
   void waitLoopCycle() { checksum ^= 0x4a;for (int i = 0; i < 10; i++) {}}

   void busyWait() { checksum ^= 0x34;for (int i = 0; i < 10; i++) {}}

   void nowTimeLoop() { checksum ^= 0xf;for (int i = 0; i < 10; i++) {}}
   /**
    * Only the key code goes to the instrumentation. The KeyEvent goes to super, whose result is
    * returned.
    */
   @Override public boolean onKeyDown(final int key_id, final KeyEvent evt) {NBSActionInstrumentation.onKeyDownAction(key_id);return super.onKeyDown(key_id, evt);}
 
    /**
     * onRestart, onResume and onStart share one pattern: begin call, super call, end call. An
     * exception from super skips the end call.
     */
    @Override public void onRestart(){com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns (this);super.onRestart();com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();}
@Override public void onResume(){com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns (this);super.onResume();com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();}
@Override public void onStart(){com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns (this);super.onStart();com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();}
/**
 * Reports before super.onStop and, unlike the three above, has no end call.
 */
@Override public void onStop(){com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop (this); super.onStop();}
}
