/*
 * An Android Activity that shows one layout and brackets its lifecycle callbacks with
 * NBSAppInstrumentation calls placed around the matching super calls. Touch and key input are also
 * reported, to NBSGestureInstrument and NBSActionInstrumentation, before normal handling.
 * Alongside these it carries the same families of helpers as TimeProbe4: clock comparisons, Date
 * factories, always-throwing methods, counting loops and static greeters. Each instance helper,
 * like onCreate, toggles a private state int by XOR. The framework drives the lifecycle methods;
 * the helpers are invoked only if other code calls them.
 */
package com.elvedor.android.mmjy.timing39;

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
 * Marks the class for the NBS instrumentation; the explicit begin and end calls below are written
 * out by hand in each callback.
 */
@NBSInstrumented
public class StubActivity extends Activity {

    /**
     * Per-activity XOR accumulator, created fresh with each new activity instance. onCreate
     * applies 19 first, so after creation state is 19.
     */
    private int state = 0;

    /**
     * The begin call precedes super.onCreate and the end call follows setContentView, so the
     * bracketed span covers both framework creation and layout inflation. The state toggle also
     * falls inside that span.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 19;
		super.onCreate(savedInstanceState);
		// Must come after super.onCreate, as Activity requires, and before activityCreateEndIns to
		// stay within the bracket.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_yubfkf5);
		NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * Static and argument-free in effect; a null or empty array prints the same greeting.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into l, then separately for each test. With l = 500, later reads of 500
     * and then 501 skip both special cases and print the last message.
     */
    void checkClockDirection() {
        state ^= 53;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        state ^= 38;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught immediately and rethrown as a RuntimeException whose cause
     * carries "Failed". The method therefore never returns, but its XOR of 83 is already applied.
     */
    void raiseFailure() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current instant; callers own it.
     */
    Date currentDate() {
        state ^= 67;
        return new Date();
    }

    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 6;
        return new Date();
    }

    Date currentDate3() {
        state ^= 54;
        return new Date();
    }

    void checkClockDirection8() {
        state ^= 84;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDirection3() {
        state ^= 59;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection4() {
        // Uses 19, the same constant as onCreate. Calling this once after creation brings state
        // from 19 back to 0.
        state ^= 19;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 59;
        return new Date();
    }

    void raiseFailure6() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 86;
        return new Date();
    }

    void checkClockDirection5() {
        state ^= 98;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 16;
        return new Date();
    }

    Date currentDate7() {
        state ^= 73;
        return new Date();
    }

    Date currentDate8() {
        state ^= 25;
        return new Date();
    }

    void checkClockDirection6() {
        state ^= 17;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 95;
        return new Date();
    }

    void raiseFailure7() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection7() {
        state ^= 60;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        // Shares 83 with raiseFailure, so one call of each restores state, though each call still
        // throws.
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state ^= 59;
        return new Date();
    }

    Date currentDate11() {
        state ^= 19;
        return new Date();
    }

    /**
     * Forwards every touch event to NBSGestureInstrument before normal dispatch. It returns
     * super's result unchanged, so whether the event is consumed is decided by the framework
     * alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten fixed iterations with no result; only the XOR of 16 persists.
     */
    void spinIdle() {
        state ^= 16;
        int i =0;
        while(i<10){
            i++;
        }
    }

    void spinIdle2() {
        state ^= 17;
        int i =0;
        while(i<10){
            i++;
        }
    }

    /**
     * Reports only the key code, not the KeyEvent, before default handling. The return value,
     * including for back-key handling, comes entirely from super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	/**
	 * Same begin/super/end bracket as onCreate, so the restart timing covers the framework's own
	 * onRestart work.
	 */
	@Override
	public void onRestart() {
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
	
	/**
	 * Unlike the other callbacks, only one instrumentation call is made, and it runs before
	 * super.onStop with no matching end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    /**
     * Final loop variant; it always runs ten iterations and toggles state by 94.
     */
    void spinIdle3() {
        state ^= 94;
        int i =0;
        while(i<10){
            i++;
        }
    }
}
