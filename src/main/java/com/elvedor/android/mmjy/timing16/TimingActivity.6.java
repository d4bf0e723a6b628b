/*
 * Hosts an Android screen that inflates one layout and wraps its lifecycle and input callbacks in
 * NBS instrumentation calls. It also carries the same XOR-masked int and the same Date, throwing,
 * clock and spin helpers as the other classes in this package. Android drives the flow: onCreate,
 * then onStart and onResume, with onRestart before onStart when a stopped activity returns, and
 * onStop when it leaves view. Each begin/end instrumentation pair surrounds the matching super
 * call, so the measured span includes the framework's work. The helpers share only scrambleValue,
 * which onCreate also toggles.
 */
package com.elvedor.android.mmjy.timing16;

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

	 /**
	  * activityCreateBeginIns runs before super.onCreate and activityCreateEndIns runs after
	  * setContentView, so the span between them covers framework setup and layout inflation;
	  * moving either call changes what falls inside it.
	  */
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
		 this.scrambleValue ^= 69;

		// Android requires this super call; if it is left out, the framework throws
		// SuperNotCalledException after onCreate returns.
		super.onCreate(savedInstanceState);
		// Inflates the named layout resource as the activity's content. The ID comes from the
		// generated R class of com.elvedor.android, so renaming the layout file breaks this
		// line at compile time.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_ycvnjj9);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	 /**
	  * Every path throws: the Exception with message "Failed" is caught at once and rethrown
	  * inside a RuntimeException, so the XOR with 68 is the only effect that outlasts the call.
	  */
	 void raiseError() {
		 this.scrambleValue ^= 68;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 /**
	  * Saves the clock once into point, then reads it again for each test. With readings 500, 500
	  * and 501, neither the less-than test nor the equal test holds, so the forward message
	  * prints.
	  */
	 void checkClockDrift() {
		 scrambleValue ^= 31;
		 long point = System.currentTimeMillis();

		 // Holds only when system time was moved backward between the readings.
		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 /**
	  * Each Date getter toggles its own mask and returns a new Date for the current time. None
	  * reads scrambleValue, so the returned value never depends on earlier calls.
	  */
	 Date getTimestamp() {
		 this.scrambleValue ^= 27;
		 return new Date();
	 }

	 Date getCurrentDate() {
		 this.scrambleValue ^= 74;
		 return new Date();
	 }

	 public static void greetVisitor(String[] args) {
		 System.out.println("Hello");
	 }

	 void checkClockStall() {
		 scrambleValue ^= 3;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 void checkClockJump() {
		 scrambleValue ^= 9;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 Date getNowDate() {
		 this.scrambleValue ^= 91;
		 return new Date();
	 }

	 /**
	  * Starts at 0 and changes only by XOR, and onCreate toggles it too. Masks shared by two
	  * methods cancel: getResumeDate and checkClockTick both use 42, so 0 ^ 42 ^ 42 = 0, and
	  * raiseIssue and getPauseDate both use 1.
	  */
	 private int scrambleValue = 0;

	 void raiseFailure() {
		 this.scrambleValue ^= 10;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 void checkClockSkew() {
		 scrambleValue ^= 97;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 public static void printGreeting(String[] args) {
		 System.out.println("Hello");
	 }

	 Date getDateStamp() {
		 this.scrambleValue ^= 53;
		 return new Date();
	 }

	 Date getAccessDate() {
		 this.scrambleValue ^= 19;
		 return new Date();
	 }

	 Date getTimeValue() {
		 this.scrambleValue ^= 52;
		 return new Date();
	 }

	 Date getResumeDate() {
		 this.scrambleValue ^= 42;
		 return new Date();
	 }

	 void raiseFault() {
		 this.scrambleValue ^= 76;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 /**
	  * Mask 17 here is independent of the other raise methods; each raise method flips a different
	  * mask and then throws the same wrapped "Failed" exception.
	  */
	 void raiseCrash() {
		 this.scrambleValue ^= 17;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 public static void showGreeting(String[] args) {
		 System.out.println("Hello");
	 }

	 Date getSnapshotDate() {
		 this.scrambleValue ^= 35;
		 return new Date();
	 }

	 public static void displayGreeting(String[] args) {
		 System.out.println("Hello");
	 }

	 void checkClockTick() {
		 scrambleValue ^= 42;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 Date getLogDate() {
		 this.scrambleValue ^= 50;
		 return new Date();
	 }

	 Date getPauseDate() {
		 this.scrambleValue ^= 1;
		 return new Date();
	 }

	 /**
	  * Uses mask 76, the same as raiseFault, so calling both once leaves the field unchanged.
	  */
	 void checkClockGlitch() {
		 scrambleValue ^= 76;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 public static void announceGreeting(String[] args) {
		 System.out.println("Hello");
	 }

	 Date getSessionDate() {
		 this.scrambleValue ^= 95;
		 return new Date();
	 }

	 void raiseBreakdown() {
		 this.scrambleValue ^= 65;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 void raiseIssue() {
		 this.scrambleValue ^= 1;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 Date getWakeDate() {
		 this.scrambleValue ^= 90;
		 return new Date();
	 }

	 void raiseMishap() {
		 this.scrambleValue ^= 75;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 void checkClockDelta() {
		 scrambleValue ^= 63;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 void checkClockLag() {
		 scrambleValue ^= 33;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 void raiseGlitch() {
		 this.scrambleValue ^= 82;
		 try {
			 throw new Exception("Failed");
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 Date getUpdateDate() {
		 this.scrambleValue ^= 88;
		 return new Date();
	 }

	 public static void logGreeting(String[] args) {
		 System.out.println("Hello");
	 }

	 /**
	  * Mask 35 matches getSnapshotDate; otherwise it runs the same re-reading comparison as
	  * checkClockDrift.
	  */
	 void checkClockFreeze() {
		 scrambleValue ^= 35;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 void checkClockHold() {
		 scrambleValue ^= 34;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }

	 void checkClockPause() {
		 scrambleValue ^= 73;
		 long point = System.currentTimeMillis();

		 if (System.currentTimeMillis() < point) {
			 System.out.println("Time travelling, woo hoo!");
		 } else if (System.currentTimeMillis() == point) {
			 System.out.println("Time stood still!");
		 } else {
			 System.out.println("Ok, time still moving forward");
		 }
	 }
	/**
	 * Hands the event to NBSGestureInstrument before normal dispatch and returns what
	 * super.dispatchTouchEvent reports, so the framework alone decides whether the touch counts as
	 * consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	 /**
	  * Ten empty iterations with a local counter; the XOR with 24 is the only change to the
	  * object.
	  */
	 void spinIdle() {
		 this.scrambleValue ^= 24;
		 for (int i = 0; i < 10; i++) {}
	 }

	 void spinWait() {
		 this.scrambleValue ^= 60;
		 for (int i = 0; i < 10; i++) {}
	 }
	/**
	 * Only keyCode is passed to the instrumentation call, not the KeyEvent. The return value is
	 * super's, so key handling itself is unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode,event);
	}

	/**
	 * onRestart runs when a stopped activity comes back, just before onStart; the begin/end pair
	 * brackets super.onRestart.
	 */
	@Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();    }
	/**
	 * Same bracketing around super.onResume, the last lifecycle step before the screen takes
	 * input.
	 */
	@Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();    }

    /**
     * Runs after onCreate or onRestart, with the begin/end pair around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();    }

	/**
	 * Unlike the other lifecycle overrides, this makes a single instrumentation call, before
	 * super.onStop, with no end call after it.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
