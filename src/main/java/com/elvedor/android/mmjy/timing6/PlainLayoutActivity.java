/*
 * Shows a single fixed layout as an Android Activity and brackets its lifecycle callbacks, touch
 * dispatch and key presses with NBS instrumentation calls. The begin call comes before the
 * framework method and the end call after it, so the measured span covers the framework work and,
 * in onCreate, the layout inflation. Apart from that, the class repeats the probe pattern: a
 * private integer is flipped by XOR in each helper, and the helpers return new Dates, compare
 * clock readings, throw wrapped exceptions or run empty ten-step loops. None of those helpers is
 * called from the lifecycle methods shown here.
 */
package com.elvedor.android.mmjy.timing6;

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
 * The annotation marks the class for the instrumentation library that also supplies the static
 * begin and end calls used in the lifecycle overrides.
 */
@NBSInstrumented
public class PlainLayoutActivity extends Activity {
   /**
    * Changed only by XOR with per-method constants, including 13 in onCreate, so every onCreate
    * call toggles the same bits. reviewClockTicks also uses 13 and cancels that toggle.
    */
   private int activityState;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
		// Begins the creation measurement before any framework work, so the time spent in
		// super.onCreate is included.
		NBSAppInstrumentation.activityCreateBeginIns(this);
      this.activityState ^= 13;
      // Must run before setContentView, because the Activity has to finish its framework setup
      // before it can accept a content view.
      super.onCreate(savedInstanceState);
      // Inflates the layout into the window. Any exception thrown here skips the matching end call
      // below.
      this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_flwtsj9);
		// Closes the span opened at the start of onCreate, after the layout is in place.
		NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Always throws a RuntimeException that wraps an Exception with the message "Failed", after the
    * flip has already been applied and kept.
    */
   void abortWithTrace() {
      this.activityState ^= 60;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Ignores args, so callers can pass null or an empty array and still get only "Hello".
    */
   public static void printHint(String[] args) {
      System.out.println("Hello");
   }

   public static void printNote(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returns a new Date for the current wall-clock time. Each call produces a separate object.
    */
   Date fetchDate() {
      this.activityState ^= 37;
      return new Date();
   }

   public static void printCaption(String[] args) {
      System.out.println("Hello");
   }

   public static void printStatus(String[] args) {
      System.out.println("Hello");
   }

   Date readDateValue() {
      this.activityState ^= 48;
      return new Date();
   }

   /**
    * Compares a baseline reading with two later reads of the wall clock. It prints the "stood
    * still" message within one millisecond, the forward message after a tick, and the backward
    * message only if the system time was set earlier.
    */
   void inspectClockDrift() {
      this.activityState ^= 97;
      long startMillis = System.currentTimeMillis();
      // The separate read here and in the next test means a tick between them sends control to the
      // forward message even though this check passed.
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void failWithNote() {
      this.activityState ^= 16;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void compareClockSkew() {
      this.activityState ^= 42;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   Date dateStamp() {
      this.activityState ^= 73;
      return new Date();
   }

   void recheckClockOrder() {
      this.activityState ^= 75;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   Date makeDateStamp() {
      this.activityState ^= 53;
      return new Date();
   }

   void reviewClockTicks() {
      this.activityState ^= 13;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void checkClockRate() {
      this.activityState ^= 25;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   public static void printSummary(String[] args) {
      System.out.println("Hello");
   }

   Date dateSeed() {
      this.activityState ^= 11;
      return new Date();
   }

   void verifyClockRate() {
      this.activityState ^= 22;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   public static void printDetail(String[] args) {
      System.out.println("Hello");
   }

   void throwOnFault() {
      this.activityState ^= 61;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void breakOnFault() {
      this.activityState ^= 67;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printFooterText(String[] args) {
      System.out.println("Hello");
   }

   void abortOnFault() {
      this.activityState ^= 38;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printDivider(String[] args) {
      System.out.println("Hello");
   }

   public static void printBorder(String[] args) {
      System.out.println("Hello");
   }

   Date dateRecord() {
      this.activityState ^= 6;
      return new Date();
   }

   /**
    * Ten empty iterations have no effect, so the only lasting change is the XOR of 3. The other
    * sweep methods work the same way with their own constants, and pauseSweep and busySweep share
    * 24, so they cancel each other.
    */
   void idleSweep() {
      this.activityState ^= 3;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void pauseSweep() {
      this.activityState ^= 24;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void spinSweep() {
      this.activityState ^= 77;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void tickSweep() {
      this.activityState ^= 46;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void waitSweep() {
      this.activityState ^= 55;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void spinTicks() {
      this.activityState ^= 82;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void countSweep() {
      this.activityState ^= 8;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void hangSweep() {
      this.activityState ^= 76;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void delaySweep() {
      this.activityState ^= 79;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void padSweep() {
      this.activityState ^= 14;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void burnSweep() {
      this.activityState ^= 85;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void sleepSweep() {
      this.activityState ^= 18;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void busySweep() {
      this.activityState ^= 24;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void rollSweep() {
      this.activityState ^= 36;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reports the touch event before the framework dispatches it, so the report happens even
		// if no view handles the event.
		NBSGestureInstrument.dispatchTouchEvent(ev);
            // The result comes from the framework, so the instrumentation call does not change
            // whether the touch counts as consumed.
            return super.dispatchTouchEvent(ev);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Passes only the key code to the instrumentation, not the KeyEvent, and leaves the
		// handled result to the framework.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
            return super.onKeyDown(keyCode, event);
	}

@Override
public void onRestart() {
	// Uses the same begin, framework call and end ordering as onCreate, so the restart span
	// measures only super.onRestart.
	NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

@Override
public void onResume() {
	// The begin call comes first so that the time spent in super.onResume falls inside the
	// measured span.
	NBSAppInstrumentation.activityResumeBeginIns(this);
   super.onResume();
   NBSAppInstrumentation.activityResumeEndIns();
}

@Override
public void onStart() {
	// The start span brackets super.onStart in the same way as the other lifecycle overrides.
	NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
    	NBSAppInstrumentation.activityStartEndIns();
}

@Override
public void onStop() {
        // Unlike the other lifecycle overrides, this uses a single call made before the framework
        // method instead of a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
