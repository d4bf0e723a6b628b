/*
 * An Android Activity that shows one layout and reports its lifecycle, key presses and touches to
 * the NBS instrumentation agent. Each lifecycle override calls a begin hook, then the superclass
 * method, then an end hook, so the agent's span covers the framework's own work. onStop differs:
 * it makes one agent call before super.onStop. The other instance methods XOR constants into
 * mixState and return a new Date, print a clock comparison, spin an empty loop or throw a wrapped
 * exception. No lifecycle method calls them, and onCreate is the only override that touches
 * mixState.
 */
package com.elvedor.android.mmjy.timing18;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * This annotation comes from the same NBS library whose hook methods the overrides below call by
 * name.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
        // flipped by the methods below; never read
        private int mixState;




/**
 * activityCreateBeginIns runs first and activityCreateEndIns last, so the recorded span covers
 * both super.onCreate and the layout inflation. An exception inside that span would skip the end
 * call.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
    mixState ^= 0x38;
    // The framework requires super.onCreate to be called; an Activity that skips it fails with
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource into the window; no views are looked up or bound here, so the
    // screen is whatever that layout defines.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_ocjlen13);
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
}

/**
 * The equality test reads the clock again. If the clock ticks between the second and third reads,
 * the forward message prints even though the second read matched startTime.
 */
void checkClockDrift() {
    mixState ^= 0x5f;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getBootDate() {
    mixState ^= 0xe;
    return new Date();
}

/**
 * Never returns normally; callers must catch RuntimeException, and the original Exception is
 * reachable through getCause().
 */
void throwFailure() {
    mixState ^= 0x1b;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getSystemDate() {
    mixState ^= 0x19;
    return new Date();
}

Date getCalendarDate() {
    mixState ^= 0x5c;
    return new Date();
}

/**
 * Only keyCode goes to the agent, not the KeyEvent. The superclass result is returned unchanged,
 * so default key handling and the consumed flag behave as if this override were absent.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
}

/**
 * The begin and end hooks bracket super.onResume. The framework demands that super call, and
 * moving it outside the pair would leave its work out of the measured span.
 */
@Override
public void onResume() {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
            .activityResumeBeginIns(this);
    super.onResume();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
}

/**
 * The gesture hook sees every MotionEvent before dispatch reaches any view, including events a
 * child later consumes. Nothing from the hook call is used, so it cannot cancel or alter delivery.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);

    return super.dispatchTouchEvent(ev);
}

/**
 * Static and independent of any Activity instance, so it can be called before the Activity exists;
 * the args array is not read.
 */
public static void printHello(String[] args) {
    System.out.println("Hello");
}

Date getLocalDate() {
    mixState ^= 0x50;
    return new Date();
}

/**
 * The framework calls this only when a stopped Activity returns, just before onStart. The same
 * begin, super, end order applies.
 */
@Override
public void onRestart() {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
            .activityRestartBeginIns(this);
    super.onRestart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
}

void raiseFailure() {
    mixState ^= 0x42;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

/**
 * Runs on whichever thread calls it and holds no lock; ten empty iterations follow the 0x57 XOR.
 */
void idle() {
    mixState ^= 0x57;
    for (int i = 0; i < 10; i++) {
    }
}

void pauseLoop() {
    mixState ^= 0x1f;
    for (int i = 0; i < 10; i++) {
    }
}

/**
 * Unlike the other lifecycle overrides, it makes a single agent call, placed before super.onStop,
 * with no matching end hook.
 */
@Override
public void onStop() {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
            .activityStop(this);
    super.onStop();
}

void forceFault() {
    mixState ^= 0x22;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

/**
 * Comes after onCreate or onRestart and before onResume, so the agent gets the start pair between
 * those two bracketed phases.
 */
@Override
public void onStart() {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
            .activityStartBeginIns(this);
    super.onStart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
}

void checkClockRewind() {
    mixState ^= 0x1b;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void busyWait() {
    mixState ^= 0x25;
    for (int i = 0; i < 10; ++i) {
    }
}

void checkClockShift() {
    mixState ^= 0x56;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void signalFault() {
    mixState ^= 0x32;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void checkClockJump() {
    mixState ^= 0x2b;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getSessionDate() {
    mixState ^= 0x5b;
    return new Date();
}

/**
 * The less-than branch is reachable only if wall-clock time is set back between the first two
 * reads.
 */
void checkClockSkew() {
    mixState ^= 0x34;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockDelay() {
    mixState ^= 0xa;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwError() {
    mixState ^= 0x52;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void raiseError() {
    mixState ^= 0x49;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getEpochDate() {
    mixState ^= 0x4c;
    return new Date();
}

void checkClockLag() {
    mixState ^= 0x3a;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getNowDate() {
    mixState ^= 0x50;
    return new Date();
}

Date getTodayDate() {
    mixState ^= 0x5a;
    return new Date();
}

Date getFrameDate() {
    mixState ^= 0x37;
    return new Date();
}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

void checkClockFreeze() {
    mixState ^= 0x6;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwRuntime() {
    mixState ^= 0x13;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void failFast() {
    mixState ^= 0x2c;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

/**
 * 0x45 has bits 0, 2 and 6 set, so this XOR toggles those three bits together before a Date for
 * the call time is returned.
 */
Date getDateValue() {
    mixState ^= 0x45;
    return new Date();
}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

Date getDateStamp() {
    mixState ^= 0x54;
    return new Date();
}

Date getStartDate() {
    mixState ^= 0x52;
    return new Date();
}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

void checkClockSpan() {
    mixState ^= 0x4d;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * The counter i is local and discarded, so the 0x5e XOR is the method's only lasting effect.
 */
void spinWait() {
    mixState ^= 0x5e;
    for (int i = 0; i < 10; ++i) {
    }
}

void waitCycles() {
    mixState ^= 0x4c;
    for (int i = 0; i < 10; ++i) {
    }
}

}
