/*
 * Hosts one screen: onCreate inflates a fixed layout, and each lifecycle callback, touch dispatch
 * and key press is bracketed by, or passed to, the NBS instrumentation hooks around the
 * framework's own handling. The other instance methods first XOR a fixed constant into the private
 * checksum field. Each then does one small job: return a new Date, compare
 * System.currentTimeMillis readings and print which way the clock moved, throw a wrapped
 * exception, or run an empty ten-step loop. No method depends on checksum or on another method's
 * result, so they may be called in any order. The static print methods touch no instance state and
 * ignore their args.
 */
package com.elvedor.android.mmjy.timing32;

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
 * The annotation marks the class for the NBS instrumentation, whose begin and end hooks are also
 * called explicitly in each lifecycle override below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first and the end hook last, so the span between them covers the
        // XOR, super.onCreate and the layout inflation; work moved outside the pair falls outside
        // that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		// Same constant as spinWait, so calling both on one instance cancels out: 0 ^ 0x4f ^ 0x4f
		// = 0.
		checksum ^= 0x4f;
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which Activity requires before window content is set, and
		// inflates the layout resource as the whole screen.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_zvlatd3);
        NBSAppInstrumentation.activityCreateEndIns();
	}

/**
 * Returns a new Date holding the current wall-clock time to the millisecond; the XOR comes first,
 * so checksum changes although the returned value does not depend on it.
 */
Date snapshotNow() {
        checksum ^= 0x4e;
        return new Date();
    }

/**
 * Static, so it needs no instance and leaves checksum alone; args is ignored and the output is
 * always the single line Hello on standard output.
 */
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

Date snapshotStamp() {
        checksum ^= 0x21;
        return new Date();
    }

/**
 * Takes one baseline reading, then each branch test calls currentTimeMillis again, so the equality
 * test sees a newer reading than the less-than test. Example: t0 = 1000, first re-read 1000 (not
 * less), second re-read 1001 (not equal) prints the forward message, though the clock had not
 * moved at the first re-read.
 */
void checkClockOrder() {
        checksum ^= 0x5b;
        long t0 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the re-read lands in the same millisecond as t0, which is common
            // because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotTime() {
        checksum ^= 0x34;
        return new Date();
    }

Date snapshotMoment() {
        checksum ^= 0x58;
        return new Date();
    }

/**
 * Same three-way clock comparison as checkClockOrder; only the XOR constant 0x11 differs, and
 * snapshotTick uses the same one, so one call of each restores checksum.
 */
void checkClockDrift() {
        checksum ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotInstant() {
        checksum ^= 0x20;
        return new Date();
    }

void checkClockSkew() {
        checksum ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

void checkClockJump() {
        checksum ^= 0x19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Never returns normally: the checked Exception is wrapped in an unchecked RuntimeException, so
 * callers need no throws clause and receive the original as the cause. The XOR runs before the
 * throw and is not undone, so checksum changes even though the call fails.
 */
void throwWrappedFailure() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

void checkClockStep() {
        checksum ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

/**
 * Same always-throwing pattern; the XOR with 0xe is already applied when the RuntimeException
 * leaves the method.
 */
void throwWrappedError() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotRecord() {
        checksum ^= 0x2d;
        return new Date();
    }

public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

Date snapshotSpan() {
        checksum ^= 0x58;
        return new Date();
    }

Date snapshotTick() {
        checksum ^= 0x11;
        return new Date();
    }

void checkClockTrend() {
        checksum ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

Date snapshotPoint() {
        checksum ^= 0xb;
        return new Date();
    }

void throwWrappedFault() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotSample() {
        checksum ^= 2;
        return new Date();
    }

Date snapshotReading() {
        checksum ^= 0x4c;
        return new Date();
    }

void checkClockRate() {
        checksum ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotCapture() {
        checksum ^= 0x61;
        return new Date();
    }

public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

Date snapshotValue() {
        checksum ^= 7;
        return new Date();
    }

public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedIssue() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

void throwWrappedIssue2() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * The loop body is empty, so the ten iterations leave nothing behind; the only lasting effect is
 * the XOR with 0x4f, which cancels the one applied in onCreate.
 */
void spinWait() {
        checksum ^= 0x4f;
        for (int i=0; i<10; i++) {
        }
    }

   /**
    * Hands the event to the gesture hook first, then returns the framework's result unchanged, so
    * whether the touch is consumed is decided only by super.dispatchTouchEvent.
    */
   @Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}

void spinIdle() {
        checksum ^= 0x50;
        for (int i=0; i<10; i++) {
        }
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is reported; the full event then goes to super, whose return value decides
// whether the key counts as handled.
NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

void spinDelay() {
        checksum ^= 0x13;
        for (int i=0; i<10; i++) {
        }
    }

@Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart, so only the framework call falls
        // between them; onResume and onStart follow the same pattern.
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
// Unlike the other lifecycle overrides, this uses one hook instead of a begin/end pair, and it
// runs before super.onStop.
NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

void spinPause() {
        checksum ^= 0x3e;
        for (int i=0; i<10; i++) {
        }
    }

void spinBurn() {
        checksum ^= 0x2c;
        for (int i=0; i<10; i++) {
        }
    }

void spinHold() {
        checksum ^= 0x1a;
        for (int i=0; i<10; i++) {
        }
    }

/**
 * Per-instance int that starts at 0 and changes only by XOR with constants no larger than 0x61, so
 * it stays within 0 to 0x7f; because XOR is order-independent, its value depends on how many times
 * each constant was applied, never on the order.
 */
private int checksum;
}
