/*
 * Hosts one Android screen that inflates a single layout in onCreate and surrounds its lifecycle
 * callbacks, touch dispatch and key presses with NBS instrumentation calls. Each call sits before,
 * or on both sides of, the matching superclass call. The package-private helpers share one int
 * field. Each toggles that field with its own constant and then does one small fixed job: building
 * a Date, throwing, sampling the clock or spinning a short loop. The static greeting methods only
 * print a fixed word and never touch the field. The framework drives the lifecycle methods, and
 * the helpers need no order among themselves.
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

@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Starts at 0, and every instance helper XORs a fixed constant into it. The result depends
     * only on which helpers ran an odd number of times, not on their order. Example: onCreate
     * gives 0 ^ 0x42 = 0x42, and createTimestampNinth, which uses 0x42 too, would bring it back to
     * 0.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The begin marker comes before super.onCreate and the end marker after setContentView, so
		// the measured span covers both framework setup and layout inflation. Moving
		// setContentView past the end call would leave inflation out of that span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
	  this.state ^= 0x42;
                super.onCreate(savedInstanceState);
        // Inflation has to follow super.onCreate, because the Activity's window is prepared there.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_xpzdgm12);
	  NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Ignores args and always prints the same word; being static, it cannot touch state.
	 */
	public static void printGreeting(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * Each call returns a new Date holding the wall-clock time at that moment, so two calls never
     * share an instance.
     */
    java.util.Date createTimestamp() {
        this.state ^= 0x52; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    java.util.Date createTimestampSecond() {
        this.state ^= 0x36; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause but get an unchecked failure whose cause
     * has the message "Failed". The XOR runs first, so its change to state stays even though the
     * method throws.
     */
    void failWithWrappedException() {
 this.state ^= 0x10;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    java.util.Date createTimestampThird() {
        this.state ^= 0x5c; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    /**
     * Takes one reading, then calls currentTimeMillis afresh in each condition. The == test
     * therefore compares against a third reading, not the one used in the < test. With millisecond
     * resolution, back-to-back reads often match, which picks the middle branch.
     */
    void checkClockProgression() {
        this.state ^= 0x2e;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    java.util.Date createTimestampFourth() {
        this.state ^= 0x63; java.util.Date result;
 result = new java.util.Date();
 return result; } 

	public static void printGreetingSecond(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    java.util.Date createTimestampFifth() {
        this.state ^= 0x1c; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    java.util.Date createTimestampSixth() {
        this.state ^= 0x4; java.util.Date result;
 result = new java.util.Date();
 return result; } 

	public static void printGreetingThird(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    java.util.Date createTimestampSeventh() {
        this.state ^= 0x28; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionSecond() {
 this.state ^= 0x48;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingFourth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionThird() {
 this.state ^= 0x35;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void failWithWrappedExceptionFourth() {
 this.state ^= 0x3b;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void failWithWrappedExceptionFifth() {
 this.state ^= 0x44;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingFifth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    java.util.Date createTimestampEighth() {
        this.state ^= 0x32; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void checkClockProgressionSecond() {
        this.state ^= 0x4b;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    void checkClockProgressionThird() {
        this.state ^= 0x59;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingSixth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionSixth() {
 this.state ^= 0xa;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingSeventh(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


	public static void printGreetingEighth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void checkClockProgressionFourth() {
        this.state ^= 0x8;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    java.util.Date createTimestampNinth() {
        this.state ^= 0x42; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void checkClockProgressionFifth() {
        this.state ^= 0xd;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    java.util.Date createTimestampTenth() {
        this.state ^= 0x1b; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionSeventh() {
 this.state ^= 0x1e;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    java.util.Date createTimestampEleventh() {
        this.state ^= 0x1e; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    java.util.Date createTimestampTwelfth() {
        this.state ^= 0x32; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    java.util.Date createTimestampThirteenth() {
        this.state ^= 0x14; java.util.Date result;
 result = new java.util.Date();
 return result; } 

	public static void printGreetingNinth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * The post-increment test runs the empty body ten times. count goes 0 through 9 while passing,
     * fails when it reads 10, and ends at 11.
     */
    void spinIdleLoop() {
        this.state ^= 0x15;
 int count = 0; while (count++ < 10) { }
 } 

 @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported before the superclass dispatches it, and the superclass result
        // comes back unchanged, so touch handling is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
	return super.dispatchTouchEvent(ev);
    }

    void spinIdleLoopSecond() {
        this.state ^= 0x52;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopThird() {
        this.state ^= 0x4b;
 int count = 0; while (count++ < 10) { }
 } 

 @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to instrumentation; the event and the boolean result pass through
        // to the superclass untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
	return super.onKeyDown(keyCode, event);
    }
    @Override
    	public void onRestart() {
		// Restart, resume and start each place the super call between a begin and an end marker,
		// so each span measures only that framework callback.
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
  		// Stop uses a single report call before super.onStop rather than a begin/end pair.
  		NBSAppInstrumentation.activityStop(this);
		super.onStop();
    }

    /**
     * Runs the same ten-pass loop as spinIdleLoop with its own constant, so calling it twice
     * leaves state where it was.
     */
    void spinIdleLoopFourth() {
        this.state ^= 0x4f;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopFifth() {
        this.state ^= 0x2c;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSixth() {
        this.state ^= 0x63;
 int count = 0; while (count++ < 10) { }
 } 

}
