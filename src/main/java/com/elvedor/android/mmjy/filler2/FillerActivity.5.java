/*
 * Hosts one screen: onCreate inflates a single layout, and each lifecycle, touch and key callback
 * is wrapped by NBS instrumentation calls placed around or before the matching superclass call.
 * Apart from that, the class keeps one private int, checksum, which every package-private helper
 * flips with its own XOR constant. The helpers read the wall clock, build Date objects, run short
 * empty loops or throw, and none of them returns checksum or touches the view. Because XOR is
 * commutative and self-inverse, checksum after any set of calls depends only on which helpers ran
 * an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.filler2;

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
     * Starts at 0 for each instance, and each XOR toggles fixed bits. Running the same helper
     * twice therefore leaves the value where it was.
     */
    private int checksum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin and end markers enclose both super.onCreate and the layout inflation, so
		// whatever the instrumentation measures between them covers both steps.
		NBSAppInstrumentation.activityCreateBeginIns(FillerActivity.this);
		// Applied before super.onCreate, so a fresh instance holds 0x31 (49) once creation starts.
		// A recreated activity is a new instance and starts again from 0.
		checksum ^= 0x31;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_xyaveh7);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook runs before super.dispatchTouchEvent, so it sees every event, including
		// ones the view tree later consumes. The returned boolean comes only from the framework.
		NBSGestureInstrument.dispatchTouchEvent(ev);

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported. The KeyEvent goes to the superclass unchanged, and its
		// return value alone decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Restart, resume and start all keep the begin, super, end shape. Keeping super between
		// the two markers is what lets the pair enclose the framework's own work.
		NBSAppInstrumentation.activityRestartBeginIns(FillerActivity.this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(FillerActivity.this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(FillerActivity.this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

   /**
    * Stores one clock reading in now, then reads the clock again inside each condition. For
    * example, with now = 1000, a first re-read of 1000 is not less, so the second re-read is
    * tested. If that gives 1000 it prints the still line; if it gives 1001 it prints the moving
    * line.
    */
   void checkClockJitter() { checksum^=21;

        long now = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the two reads, because
        // currentTimeMillis follows the settable system clock rather than a monotonic source.
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * Same three-way clock comparison as checkClockJitter with a different constant. Its 7 matches
    * throwError, so one call of each cancels out in checksum.
    */
   void checkClockDelta() { checksum^=7;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * Each Date getter returns a new Date holding the time of that call, so two getters called back
    * to back can differ. getSystemDate and getExpiryDate both XOR 64 and cancel each other.
    */
   Date getSystemDate() { checksum^=64; return new Date(); }
   /**
    * The XOR runs before the try, so checksum changes even though every call ends by throwing. The
    * checked Exception is caught at once and rethrown wrapped in an unchecked RuntimeException, so
    * callers need no throws clause.
    */
   void throwException() { checksum^=46;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            // The "Failed" exception stays reachable through getCause() on the RuntimeException
            // that leaves this method.
            throw new RuntimeException(t);
        }
    }
   void checkClockWobble() { checksum^=75;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockRate() { checksum^=20;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void throwError() { checksum^=7;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
   void checkClockGap() { checksum^=41;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
  /**
   * Static, so it cannot touch checksum. The args array is never read, so null is accepted, and
   * the output is the same fixed line as the other print methods.
   */
  static public void printHello(String args[]) {

        System.out.println("Hello");
    }
   void checkClockBias() { checksum^=94;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * Uses the same constant, 94, as checkClockBias. One call of each restores checksum to its
    * earlier value.
    */
   void checkClockShift() { checksum^=94;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   Date getRequestDate() { checksum^=36; return new Date(); }
   void throwFailure() { checksum^=10;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
   void checkClockSlip() { checksum^=77;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   Date getBootDate() { checksum^=88; return new Date(); }
   void throwWarning() { checksum^=49;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
   void checkClockTick() { checksum^=62;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   Date getLocalDate() { checksum^=27; return new Date(); }
  static public void printTitle(String args[]) {

        System.out.println("Hello");
    }
   /**
    * Flips only the lowest bit: from 49 after onCreate, checksum becomes 48, and a second call
    * brings it back to 49.
    */
   Date getNowDate() { checksum^=1; return new Date(); }
  static public void printStatus(String args[]) {

        System.out.println("Hello");
    }
   /**
    * Shares 64 with getSystemDate. Starting from 0, one call of each gives 64 and then 0.
    */
   Date getExpiryDate() { checksum^=64; return new Date(); }
   Date getIssueDate() { checksum^=79; return new Date(); }
  static public void printReport(String args[]) {

        System.out.println("Hello");
    }
  static public void printSummary(String args[]) {

        System.out.println("Hello");
    }
  static public void printFooter(String args[]) {

        System.out.println("Hello");
    }
   void checkClockOffset() { checksum^=16;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockSkew() { checksum^=31;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockStep() { checksum^=42;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockDrift() { checksum^=9;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * The loop body is empty and j is local, so the XOR is the only lasting effect. The bound of 10
    * changes no result.
    */
   void spinOnce() { checksum^=53;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void spinTwice() { checksum^=24;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void spinThrice() { checksum^=100;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void idleWait() { checksum^=76;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void busyWait() { checksum^=23;

        for (int j =0; j < 10; j++) {
            ;
        }
    }

   /**
    * pauseBriefly and pauseLong run the same ten empty iterations. Neither sleeps or waits on a
    * timer, so the two cost the same.
    */
   void pauseBriefly() { checksum^=59;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void pauseLong() { checksum^=72;

        for (int j =0; j < 10; j++) {
            ;
        }
    }

   void stallLoop() { checksum^=26;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void idleLoop() { checksum^=40;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
   void idleSpin() { checksum^=17;

        for (int j =0; j < 10; j++) {
            ;
        }
    }

    /**
     * Unlike the other lifecycle hooks, there is a single instrumentation call here, made before
     * super.onStop, with no matching end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(FillerActivity.this);
        super.onStop();
    }
}
