/*
 * Hosts a single screen: onCreate sets the content view from a layout resource, and each
 * lifecycle, touch and key callback calls the com.networkbench instrumentation classes around or
 * before the matching superclass call, returning whatever the superclass returns. A private int is
 * toggled by XOR from onCreate and from small instance helpers that print clock comparisons,
 * return the current Date, run an empty loop or throw. The static printGreeting methods print a
 * fixed line and touch no state. XOR is order-independent and self-inverse, so the int depends
 * only on which helpers ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing30;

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
public class PlaceholderActivity extends Activity {
	/**
	 * Starts at 0, the Java default for an int field, and changes only by XOR with constants below
	 * 0x80, so it always stays within 0..0x7f. Example: after onCreate it holds 0x43, and a later
	 * throwFailure gives 0x43 ^ 0x1d = 0x5e.
	 */
	private int state;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before every other step, including the XOR and super.onCreate, and
		// the end call comes after setContentView, so layout inflation falls between the pair.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x43;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, as Activity requires; it inflates the layout resource as the
		// window's content.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_maqasn13);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Static, so it cannot reach the instance state; args is ignored and may be null.
	 */
	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
	/**
	 * Always throws. The checked Exception is caught at once and rewrapped, so the method needs no
	 * throws clause, and the caller receives a RuntimeException whose getCause() is the Exception
	 * with message "Failed". The XOR runs first and is not undone by the throw.
	 */
	void throwFailure() {
		state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the clock at the moment of construction, so two calls yield
     * distinct objects. Starting from 0x5e, after onCreate and throwFailure, this call leaves 0x5e
     * ^ 0x5d = 0x03.
     */
    Date getCurrentDate() {
    	state ^= 0x5d;
        return new Date();
    }

		void throwFailure2() {
		state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. The first read is kept, the second is checked for going
     * backwards, and only if it did not does a third read decide between equal and later. Example:
     * start 1000, second read 1000, third read 1001 ends in the forward branch even though the
     * second read matched.
     */
    void checkTimeDirection() {
    	state ^= 0x1f;
        long start = System.currentTimeMillis();

        // System.currentTimeMillis follows wall-clock time and can step backwards if the system
        // clock is reset; that is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection2() {
    	state ^= 0x48;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
    	state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
    	state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFailure4 and this method XOR the same 0x15, so running each once leaves state where it
     * started.
     */
    void checkTimeDirection3() {
    	state ^= 0x15;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
    	state ^= 6;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection4() {
    	state ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
    	state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection5() {
    	state ^= 0x27;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
    	state ^= 0x62;
        return new Date();
    }

    Date getCurrentDate4() {
    	state ^= 0x31;
        return new Date();
    }

    void checkTimeDirection6() {
    	state ^= 0x3c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
    	state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection7() {
    	state ^= 0x58;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
    	state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection8() {
    	state ^= 0x36;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate5() {
    	state ^= 0x12;
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate6() {
    	state ^= 0x19;
        return new Date();
    }

    Date getCurrentDate7() {
    	state ^= 0x2b;
        return new Date();
    }

    void checkTimeDirection9() {
    	state ^= 0x32;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
    	state ^= 0xe;
        return new Date();
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Hands the event to the gesture instrumentation before normal dispatch; the returned
		// value is super's, so whether the touch counts as consumed is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * With a bare semicolon as its body, the loop counts i from 0 to 10 and does nothing else;
	 * only the XOR changes the object.
	 */
	void runEmptyLoop() {
		state ^= 0x5f;
        for (int i = 0; i < 10; i++);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is forwarded; the KeyEvent itself reaches just the superclass handler.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onRestart() {
        // Restart, resume and start each bracket the superclass call with a begin/end pair, so
        // framework work done in that call lies between them.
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
        // Unlike the other lifecycle hooks, stop has a single instrumentation call, made before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void runEmptyLoop2() {
		state ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop3() {
		state ^= 4;
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop4() {
		state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

}
