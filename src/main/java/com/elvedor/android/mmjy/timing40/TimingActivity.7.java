/*
 * An Android activity that shows one layout and brackets its lifecycle callbacks with begin and
 * end calls to the NBS instrumentation classes. Touch and key events are also passed to those
 * classes before the framework handles them. Alongside these, many small helpers each XOR a fixed
 * byte constant into hashState and then do one of four things: throw a RuntimeException wrapping a
 * checked Exception, print which way the clock moved between reads, return a fresh Date, or run an
 * empty ten-step loop. The static print helpers take no part in that state.
 */
package com.elvedor.android.mmjy.timing40;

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
     * Starts at 0 in each new instance and is only ever changed by XOR, so the order of calls does
     * not matter and any constant applied twice cancels out. For example, onCreate (0x5b) followed
     * by throwWrapped (0x53) leaves 0x5b ^ 0x53 = 0x08, and failAndWrap plus logClockEdge (both
     * 0x1f) restore the previous value.
     */
    private int hashState;
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin marker comes before super.onCreate and the end marker after setContentView, so
		// the measured span covers both framework creation and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
// Runs on every creation, before the framework call; a recreated activity is a new instance, so
// the field is 0x5b right after each onCreate.
hashState ^= 0x5b;
		super.onCreate(savedInstanceState);
		// Needs to follow super.onCreate, because the window is not ready for content before the
		// base class has run.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_xfiuzg6);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message
	 * "Failed". Wrapping the checked exception is what lets the method omit a throws clause. The
	 * XOR happens before the throw, so the state change persists even though the method never
	 * returns normally.
	 */
	void throwWrapped() {
hashState ^= 0x53;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Takes one clock reading, then compares it against fresh readings, and each condition calls
 * currentTimeMillis again. The "stood still" branch therefore compares t1 with a third reading,
 * not the second. The first branch can only be taken if the wall clock is set backwards between
 * reads, because currentTimeMillis follows system time. Exactly one of the three lines is printed.
 */
void logClockOrder() {
hashState ^= 0x54;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Each call builds a new Date holding the current time to the millisecond, so two calls never
 * share an object.
 */
Date currentDate() {
hashState ^= 0x2a;
    Date date = new Date();
    return date;
}

/**
 * Same three-way clock comparison as logClockOrder; only the XOR constant differs.
 */
void logClockKeys() {
hashState ^= 0x01;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwNested() {
hashState ^= 0x23;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Static, so it cannot touch hashState; the args array is ignored and may be null.
 */
public static void sayHello(String[] args) {
    System.out.println("Hello");
}

void failWithCause() {
hashState ^= 0x53;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

Date nowTimestamp() {
hashState ^= 0x56;
    Date now = new Date();
    return now;
}

/**
 * Same clock comparison as the other logClock methods, with its own XOR constant.
 */
void logClockWarp() {
hashState ^= 0x5c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void logClockMark() {
hashState ^= 0x33;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failAndWrap() {
hashState ^= 0x1f;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Like sayHello: ignores args and prints a fixed line.
 */
public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

public static void printBanner(String[] args) {
    System.out.println("Hello");
}

void logClockSkew() {
hashState ^= 0x10;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void rethrowFailure() {
hashState ^= 0x1e;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void logClockFlow() {
hashState ^= 0x21;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Returns a new current-time Date after its XOR step, the same as currentDate.
 */
Date spareDate() {
hashState ^= 0x42;
    Date date = new Date();
    return date;
}

void logClockPhase() {
hashState ^= 0x19;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void logClockRate() {
hashState ^= 0x3c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date utcDate() {
hashState ^= 0x25;
    Date date = new Date();
    return date;
}

void logClockSync() {
hashState ^= 0x63;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void printNotice(String[] args) {
    System.out.println("Hello");
}

void logClockEdge() {
hashState ^= 0x1f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failOnCause() {
hashState ^= 0x4d;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void logClockTrend() {
hashState ^= 0x32;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void printHeader(String[] args) {
    System.out.println("Hello");
}

public static void printWelcome(String[] args) {
    System.out.println("Hello");
}

Date todayDate() {
hashState ^= 0x06;
    Date date = new Date();
    return date;
}

void throwRuntime() {
hashState ^= 0x27;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void printLine(String[] args) {
    System.out.println("Hello");
}

void throwChained() {
hashState ^= 0x58;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Uses 0x60, the same constant as spinWait, so calling both leaves hashState unchanged while this
 * one still throws.
 */
void throwSpare() {
hashState ^= 0x60;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

Date stampDate() {
hashState ^= 0x0a;
    Date date = new Date();
    return date;
}

Date recentDate() {
hashState ^= 0x39;
    Date date = new Date();
    return date;
}

void logClockCheck() {
hashState ^= 0x40;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * The loop body is empty and i never leaves the method, so the XOR is the only lasting effect.
 */
void spinIdle() {
hashState ^= 0x55;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinWait() {
hashState ^= 0x60;
    for (int i = 0; i < 10; i = i + 1) {}
}
   @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture instrument sees the event first; the boolean returned is the framework's own
        // dispatch result, unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
void spinPause() {
hashState ^= 0x05;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinDelay() {
hashState ^= 0x2c;
    for (int i = 0; i < 10; i = i + 1) {}
}
   @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code is recorded; the event itself goes to the base class, whose result
        // decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }
 	@Override
	public void onRestart() {
		// Restart, resume and start each wrap the super call in a begin/end pair, so any timing
		// covers only the framework work in between.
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
       // Unlike the other callbacks, stop makes a single instrumentation call before super rather
       // than a begin/end pair.
       NBSAppInstrumentation.activityStop(this);
       super.onStop();
    }
/**
 * Another empty ten-step loop; its only effect is XOR 0x14 on hashState.
 */
void spinLoop() {
hashState ^= 0x14;
    for (int i = 0; i < 10; i = i + 1) {}
}
	
}
