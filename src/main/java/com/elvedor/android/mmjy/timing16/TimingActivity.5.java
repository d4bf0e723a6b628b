/*
 * An Android activity that shows one layout and wraps its lifecycle and input callbacks with calls
 * into the imported instrumentation classes. It also carries the same kind of state-flipping
 * helper methods as the probe classes. onCreate, onRestart, onResume and onStart each call a begin
 * hook, then the superclass method, then an end hook, so the hooks bracket the framework's work.
 * onStop calls one hook before super and has no end hook. Touch and key events go to
 * instrumentation first and are then passed unchanged to the superclass, whose return value is
 * returned. None of the overridden callbacks call the helper methods, and only onCreate touches
 * state.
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

/**
 * Marks the class for the instrumentation library; the hook calls themselves are written out by
 * hand in each override below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Belongs to one activity instance. When Android recreates the activity, for example on a
     * configuration change, the new instance starts again at 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// Called first, before the XOR and super.onCreate, so everything up to the end hook falls
	// inside the measured span.
	NBSAppInstrumentation.activityCreateBeginIns(this);
        // After onCreate, state is 75. A later sampleDateOne would make it 75 ^ 1 = 74.
        state ^= 75;
        // super.onCreate must run before setContentView. The framework also requires it to be
        // called at all, or it throws when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named as it stands. The view tree exists only after this
        // line, so lookups of views must come later.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_pfkhvf5);
	// Runs only if setContentView returned normally; an exception above skips this end hook.
	NBSAppInstrumentation.activityCreateEndIns();
    }

    Date sampleDateOne() {
        state ^= 1;
        return new java.util.Date();
    }

    void checkClockOne() {
        // Same pattern as in the probe classes: one first reading, then each comparison takes a
        // fresh reading, so the branch chosen depends on three separate clock reads.
        state ^= 47;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureOne() {
        state ^= 74;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            // Wrapping lets the method throw without a throws clause. An Activity caller that does
            // not catch it will crash the app's main thread.
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        state ^= 61;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an activity instance; args is ignored.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 66;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        state ^= 100;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureFour() {
        // Shares its constant with no other method in this class, so only a second call to this
        // method undoes its XOR.
        state ^= 87;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        state ^= 4;
        return new java.util.Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateThree() {
        state ^= 28;
        return new java.util.Date();
    }

    void throwFailureFive() {
        state ^= 42;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockThree() {
        state ^= 56;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        state ^= 32;
        return new java.util.Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        state ^= 95;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 23;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 59;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFive() {
        // Flips only the two bits set in 12. Starting from 75: 75 ^ 12 = 71.
        state ^= 12;
        return new java.util.Date();
    }

    Date sampleDateSix() {
        state ^= 70;
        return new java.util.Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEight() {
        state ^= 40;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateSeven() {
        state ^= 16;
        return new java.util.Date();
    }

    void throwFailureNine() {
        state ^= 93;
        try {
            java.lang.Exception exception = new java.lang.Exception("Failed");
            throw exception;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date sampleDateEight() {
        state ^= 27;
        return new java.util.Date();
    }

    void checkClockFive() {
        state ^= 33;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 86;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        // Uses the same constant as spinFour, so calling both cancels: x ^ 88 ^ 88 == x.
        state ^= 88;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        // spinOne and spinTwo both use 5, so calling one after the other leaves state unchanged.
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
	// The event is given to the gesture instrumentation first and not altered. Delivery to views
	// and the consumed flag come entirely from super.
	NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinThree() {
        state ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	// Only the key code is forwarded to instrumentation, not the KeyEvent. The framework's default
	// handling, such as the back key, is left to super.
	NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onRestart() {
		// Begin and end hooks surround super.onRestart, which the framework requires to be called;
		// the same bracketing is repeated in onResume and onStart.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracketing as onRestart. If super.onResume throws, the end hook is skipped.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	 @Override
	 public void onStart() {
		// Same begin, super, end sequence as the other lifecycle overrides.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	 @Override
	 public void onStop() {
		 // A single hook runs before super.onStop, with no matching end call, unlike the other
		 // lifecycle overrides.
		 NBSAppInstrumentation.activityStop(this);
	     super.onStop();
	 }

    void spinSeven() {
        // The loop has no body; the XOR is the only lasting effect of this method.
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }
}
