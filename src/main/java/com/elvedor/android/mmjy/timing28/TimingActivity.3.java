/*
 * An Android activity that inflates one layout in onCreate and reports its lifecycle callbacks,
 * touch events and key presses to the NBS instrumentation classes. Where the library offers begin
 * and end hooks, they wrap the super call. The remaining methods are standalone helpers that print
 * to standard output, return the current time, throw, or loop. None of them calls another. The
 * only state they share is the state field, which every instance method XORs with its own
 * constant.
 */
package com.elvedor.android.mmjy.timing28;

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
    // Toggled by XOR in each instance method; never read.
    private int state;

    /**
     * Builds a new Date from the clock at the moment of the call, so each call gives a separate
     * object whose time may differ from the last by the elapsed milliseconds.
     */
    Date currentDate0() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * Static and independent of any instance. The args array is never touched, so null or empty is
     * accepted, and the only effect is one "Hello" line on standard output.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }

    /**
     * Reads the wall clock up to three times. The first read goes into time, the second serves the
     * less-than test, and the third runs only if that test fails, for the equality test. Because
     * the equality test takes a fresh read, a tick between the second and third reads sends
     * control to the last branch. For example, reads of 1000, 1000 and 1001 print the
     * moving-forward line.
     */
    void checkClock2() {
        state ^= 0x23;
        long time = System.currentTimeMillis();
        // This branch can only be taken if the system time is set backwards between reads, since
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x51;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock2; only the XOR constant differs.
     */
    void checkClock4() {
        state ^= 0x40;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x5f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 0xc;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the "Failed" exception back as
     * the cause.
     */
    void failTask9() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) { System.out.println("Hello"); }

    Date currentDate11() {
        state ^= 4;
        return new Date();
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9, and returns nothing; the XOR on state is its
     * only lasting effect.
     */
    void spinLoop12() {
        state ^= 5;
        for (int i = 0; i < 10; i++) { }
    }

    public static void sayHello13(String[] args) { System.out.println("Hello"); }

    /**
     * Same clock comparison as checkClock2; a fresh third read decides the equality branch.
     */
    void checkClock14() {
        state ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello15(String[] args) { System.out.println("Hello"); }

    Date currentDate16() {
        state ^= 0x12;
        return new Date();
    }

    public static void sayHello17(String[] args) { System.out.println("Hello"); }

    Date currentDate18() {
        state ^= 0x63;
        return new Date();
    }

    void spinLoop19() {
        state ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

    public static void sayHello20(String[] args) { System.out.println("Hello"); }

    public static void sayHello21(String[] args) { System.out.println("Hello"); }

    public static void sayHello22(String[] args) { System.out.println("Hello"); }

    void spinLoop23() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    Date currentDate24() {
        state ^= 0x5c;
        return new Date();
    }

    public static void sayHello25(String[] args) { System.out.println("Hello"); }

    void spinLoop26() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    public static void sayHello27(String[] args) { System.out.println("Hello"); }

    void checkClock28() {
        state ^= 0x46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock29() {
        state ^= 0x4f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock30() {
        state ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello31(String[] args) { System.out.println("Hello"); }

    void spinLoop32() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like failTask9, this never returns normally, so any code placed after a call to it in the
     * same block will not run.
     */
    void failTask33() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop34() {
        state ^= 5;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop35() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void failTask36() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate37() {
        state ^= 0x3c;
        return new Date();
    }

    Date currentDate38() {
        state ^= 5;
        return new Date();
    }

    public static void sayHello39(String[] args) { System.out.println("Hello"); }
	
	/** Called when the activity is first created. */
    protected void onCreate(Bundle savedInstanceState) {
			// The begin hook comes before super.onCreate and the end hook after setContentView, so
			// the bracketed span covers both the framework's creation work and layout inflation.
			NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x24;
        // super.onCreate has to run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        // If inflating this layout throws, control leaves before the end hook below, so the begin
        // call is left without its matching end call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_kdhznb1);
			NBSAppInstrumentation.activityCreateEndIns();
    }

	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees every touch event before normal dispatch. The return value comes
		// only from super, so the hook cannot consume an event.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to the hook; whether the key counts as handled is decided by
		// super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode,event);
	}
	public void onRestart() {
		// Restart, resume and start follow one pattern: a begin hook, then the super call, then an
		// end hook.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	public void onStop() {
		// Stopping has a single hook, called before super.onStop, with no end call after it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
