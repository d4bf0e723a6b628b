/*
 * Shows one fixed layout and hands every lifecycle, touch and key callback on to Activity, with
 * NBSAppInstrumentation, NBSGestureInstrument or NBSActionInstrumentation calls around or before
 * each one. The only instance state is mixState: onCreate and every non-static helper flip it by
 * XOR with their own constant. XOR undoes itself, so the value depends only on which helpers ran
 * an odd number of times, not on their order. The helpers come in four shapes: some return a fresh
 * Date, some always throw, some print the result of a clock comparison, and some are empty
 * ten-step loops. The static print methods touch no state.
 */
package com.elvedor.android.mmjy.timing11;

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
public class PaddingActivity extends Activity {
	/**
	 * Starts at 0 for each instance and is only ever changed by XOR in this class; for example,
	 * onCreate leaves it at 0x4d, and a later currentDate call makes it 0x4d ^ 0x3c = 0x71.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured create span includes inflating the layout; moving setContentView below
        // the end call would take it out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x4d;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_jfpqvf5);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Returns a new Date holding the current time on each call; the XOR runs first, so mixState
	 * changes even if the caller discards the result.
	 */
	Date currentDate() {
		mixState ^= 0x3c;
		return new Date();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed"; wrapping it lets the method throw without a throws clause. mixState is
	 * updated before the throw, so that change survives the exception.
	 */
	void throwUnchecked() {
		mixState ^= 0x4c;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Never reads args, so null or empty input is fine; it writes Hello and a line separator to
	 * standard output, as the other static print methods do.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same throw-and-wrap pattern as throwUnchecked with a different XOR constant, so a
	 * caller must catch RuntimeException to carry on.
	 */
	void raiseFailure() {
		mixState ^= 0x48;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	Date currentInstant() {
		mixState ^= 0x2c;
		return new Date();
	}

	void failAndWrap() {
		mixState ^= 0x56;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date todayDate() {
		mixState ^= 0x59;
		return new Date();
	}

	Date currentMoment() {
		mixState ^= 0x24;
		return new Date();
	}

	/**
	 * Stores one clock reading in start and reads the clock again for each test, so the equality
	 * branch compares against a third reading, not the one used in the less-than test. The first
	 * message can print only if the system clock is set back between reads.
	 */
	void checkClockDirection() {
		mixState ^= 0x27;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void throwWrapped() {
		mixState ^= 0x2d;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Its constant 0x53 is the same one verifyClockMonotonic uses, so one call to each leaves
	 * mixState unchanged.
	 */
	void throwRuntime() {
		mixState ^= 0x53;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public static void printEcho(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockMonotonic() {
		mixState ^= 0x53;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void abortWithError() {
		mixState ^= 0x1f;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void compareClockTicks() {
		mixState ^= 0x42;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void failFast() {
		mixState ^= 0x21;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void raiseException() {
		mixState ^= 0x4e;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void inspectClockSkew() {
		mixState ^= 0x3e;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		mixState ^= 0x3d;
		return new Date();
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	void probeClockStep() {
		mixState ^= 0x40;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void throwAndRethrow() {
		mixState ^= 0x3c;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	Date renderDate() {
		mixState ^= 0x2b;
		return new Date();
	}

	public static void printTrailer(String[] args) {
		System.out.println("Hello");
	}

	void sampleClockDelta() {
		mixState ^= 0xe;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	Date dateStamp() {
		mixState ^= 0x43;
		return new Date();
	}

	void watchClockDrift() {
		mixState ^= 0x5b;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void throwChained() {
		mixState ^= 0x9;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void checkTickOrder() {
		mixState ^= 0x8;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Reports every touch event to NBSGestureInstrument before normal dispatch and returns super's
     * result unchanged, so touch handling matches plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	/**
	 * Loops ten times with an empty body, so the XOR is the only lasting effect; right after
	 * onCreate it gives 0x4d ^ 0x51 = 0x1c.
	 */
	void spinRest() {
		mixState ^= 0x51;
		for (int rest = 0; rest < 10; rest++) {

		}
	}

	void spinWait() {
		mixState ^= 0x37;
		for (int wait = 0; wait < 10; wait++) {

		}
	}

	void spinPause() {
		mixState ^= 0x63;
		for (int pause = 0; pause < 10; pause++) {

		}
	}

	/**
	 * Shares 0x3c with currentDate and throwAndRethrow, so any two of these three calls cancel out
	 * in mixState.
	 */
	void spinCount() {
		mixState ^= 0x3c;
		for (int count = 0; count < 10; count++) {

		}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches NBSActionInstrumentation; the event object and the handled
        // flag come from Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each place the super call between a begin and an end
        // call, so each span covers only the framework's work for that step.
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
        // Unlike the other callbacks, this is a single call made before super.onStop, with no end
        // marker after the framework's work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void spinSkip() {
		// XOR with 0x2 flips only bit 1 of mixState, so two calls in a row leave it as it was.
		mixState ^= 0x2;
		for (int skip = 0; skip < 10; skip++) {

		}
	}

	void spinBurst() {
		mixState ^= 0x39;
		for (int burst = 0; burst < 10; burst++) {

		}
	}
}
