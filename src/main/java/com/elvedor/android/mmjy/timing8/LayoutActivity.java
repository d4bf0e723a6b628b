/*
 * Shows a single fixed layout and passes each lifecycle, touch and key callback through the
 * instrumentation hooks before or around the framework's own handling. The overridden callbacks
 * all end by delegating to Activity, so the screen behaves as a plain Activity would. The class
 * also carries the same kind of helper routines seen elsewhere in the package: Date getters,
 * clock-order printers, empty loops and methods that always throw. Each instance helper XORs its
 * own constant into checksum, and the static printers print a fixed line.
 */
package com.elvedor.android.mmjy.timing8;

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
public class LayoutActivity extends Activity {
    /**
     * Belongs to one activity instance, starts at 0 and changes only by XOR. When the system
     * recreates the activity, for example on rotation, the new instance starts again from 0
     * because nothing saves or restores this field. onCreate adds 59 before any helper can run.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView.
        // That way the pair brackets both the framework's creation work and the layout inflation.
        // If either call is moved, the span the hooks bracket changes.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 59;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it this activity's view hierarchy. It must
        // run after super.onCreate, because the window is not ready for content before that.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_ydxbld3);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Wraps a checked Exception in a RuntimeException, so the method compiles without a throws
     * clause. Callers always receive that unchecked exception, with "Failed" as the cause's
     * message. The checksum XOR of 69 has already happened when it propagates.
     */
    void raiseError() {
      checksum ^= 69;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void abortRun() {
      checksum ^= 32;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void triggerError() {
      checksum ^= 18;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date currentDate() {
      checksum ^= 31;
      return new Date();
   }

   /**
    * Each comparison below reads the clock again instead of reusing one value. With lastTime =
    * 500, reads of 500 and then 501 pass the first test and fail the second. The third branch then
    * prints "moving forward".
    */
   void checkClockDrift() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 89;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   Date fetchNow() {
      checksum ^= 72;
      return new Date();
   }

   /**
    * Static, so it cannot read or change checksum. It ignores args, prints "Hello" on standard
    * output, and returns.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   void compareClocks() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 86;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void forceError() {
      checksum ^= 10;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void signalError() {
      checksum ^= 57;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   void breakFlow() {
      checksum ^= 16;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void checkClockOrder() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 50;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   Date readDate() {
      checksum ^= 49;
      return new Date();
   }

   void faultOut() {
      checksum ^= 93;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void faultStep() {
      checksum ^= 97;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   public static void writeHello(String[] args) {
      System.out.println("Hello");
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void greetUser(String[] args) {
      System.out.println("Hello");
   }

   void errorOut() {
      checksum ^= 96;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date lookupDate() {
      checksum ^= 47;
      return new Date();
   }

   Date peekDate() {
      checksum ^= 90;
      return new Date();
   }

   Date sampleDate() {
      checksum ^= 33;
      return new Date();
   }

   void checkClockSkew() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 91;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void throwFailure() {
      checksum ^= 91;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date queryDate() {
      checksum ^= 11;
      return new Date();
   }

   Date stampDate() {
      checksum ^= 97;
      return new Date();
   }

   Date snapshotDate() {
      checksum ^= 46;
      return new Date();
   }

   public static void broadcastHello(String[] args) {
      System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void showGreeting(String[] args) {
      System.out.println("Hello");
   }

   Date nowTime() {
      checksum ^= 82;
      return new Date();
   }

   @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first. The return value comes only from
        // super.dispatchTouchEvent, so whether the touch counts as consumed is decided exactly as
        // in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

   /**
    * Counts delay from 0 to 10 with an empty body. The only lasting effect is XOR 51 into
    * checksum.
    */
   void idleLoop() {
      int delay;
      checksum ^= 51;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void pauseBriefly() {
      int delay;
      checksum ^= 93;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void stallThread() {
      int delay;
      checksum ^= 15;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook, not the KeyEvent. The result still comes from
        // super.onKeyDown, so back-key and other default handling stay unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

   @Override
    public void onRestart() {
        // Same bracketing pattern as onCreate: a begin hook before super and an end hook after it.
        // The three callbacks here (restart, resume, start) all follow this pattern.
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
        // Unlike the other lifecycle callbacks, onStop has a single hook call, placed before
        // super.onStop, with no matching end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

   /**
    * Like the other delay routines: ten empty iterations and one XOR. Here, 17 ^ 76 = 93, so
    * calling spinWait and waitCycles once each changes checksum the same way a single pauseBriefly
    * call does.
    */
   void spinWait() {
      int delay;
      checksum ^= 17;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void waitCycles() {
      int delay;
      checksum ^= 76;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }
}
