/*
 * Shows one fixed layout and passes lifecycle, touch and key callbacks to Activity, reporting each
 * to NBSAppInstrumentation, NBSGestureInstrument or NBSActionInstrumentation before or around the
 * super call. Every non-static helper and onCreate flip the private mixState by XOR with a
 * constant, so the helpers share that one value and nothing else. Because XOR undoes itself,
 * repeating a helper reverses its effect, and call order never changes the result. The helpers
 * return new Dates, throw wrapped exceptions, print a clock comparison or run empty loops. The
 * static print methods only write to standard output.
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
public class FillerActivity extends Activity {
	/**
	 * Holds 0 until onCreate sets it to 0x30; from then on each helper XORs in its own constant,
	 * for example readCurrentDate turns 0x30 into 0x39.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The create span opens before super.onCreate and closes after setContentView, so
        // inflating the layout is measured as part of create.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x30;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_jruyzn13);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call builds a new Date from the current time, so two calls return separate objects even
	 * if their times are equal.
	 */
	Date readCurrentDate() {
		mixState ^= 0x9;
		return new Date();
	}

	/**
	 * Throws on every call: the checked Exception is caught at once and rethrown as its cause
	 * inside a RuntimeException, so no throws clause is needed. The XOR before it still takes
	 * effect.
	 */
	void throwProblem() {
		mixState ^= 0x29;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Never reads args, so null or empty input makes no difference; the output is always the
	 * single line Hello.
	 */
	public static void printHail(String[] args) {
		System.out.println("Hello");
	}

	Date currentNow() {
		mixState ^= 0x4f;
		return new Date();
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void throwAndLog() {
		mixState ^= 0xb;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	Date timestampNow() {
		mixState ^= 0xa;
		return new Date();
	}

	Date currentStamp() {
		mixState ^= 0x2b;
		return new Date();
	}

	/**
	 * Each comparison reads the clock afresh instead of reusing one second reading, so which
	 * message prints depends on up to three separate readings; the clock must move backwards to
	 * get the first one.
	 */
	void checkClockNow() {
		mixState ^= 0x48;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	public static void printDivider(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRate() {
		mixState ^= 0x3e;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void throwCaught() {
		mixState ^= 0x62;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	public static void printGuide(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Right after onCreate a call leaves mixState at 0x30 ^ 0x44 = 0x74 and then throws, so later
	 * code sees the updated value even though the method failed.
	 */
	void throwOnce() {
		mixState ^= 0x44;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	Date todayMarker() {
		mixState ^= 0x5d;
		return new Date();
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	public static void printLabel(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		mixState ^= 0x16;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	public static void printCheers(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSpeed() {
		mixState ^= 0x2f;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	Date dateToday() {
		mixState ^= 0x1b;
		return new Date();
	}

	/**
	 * Uses 0x3c, the same constant as spinRepeat, so one call to each restores mixState.
	 */
	void inspectClockDelta() {
		mixState ^= 0x3c;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	void throwWrapper() {
		mixState ^= 0x7;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void probeClockLag() {
		mixState ^= 0x2b;
		long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
	}

	Date currentMarker() {
		mixState ^= 0x61;
		return new Date();
	}

	Date dateMarker() {
		mixState ^= 0x4;
		return new Date();
	}

	Date nowInstant() {
		mixState ^= 0x6;
		return new Date();
	}

	void throwAfterCatch() {
		mixState ^= 0x57;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void throwGuarded() {
		mixState ^= 0x52;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	void throwTrapped() {
		mixState ^= 0x8;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
	}

	/**
	 * Runs ten empty iterations; nothing but the XOR on mixState persists.
	 */
	void spinRound() {
		mixState ^= 0x3d;
		for (int round = 0; round < 10; round++) {

		}
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands every MotionEvent to NBSGestureInstrument first, then returns whatever Activity's
        // dispatch returns, so consuming or passing on a touch is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	void spinTurn() {
		mixState ^= 0x4e;
		for (int turn = 0; turn < 10; turn++) {

		}
	}

	void spinLap() {
		mixState ^= 0x1e;
		for (int lap = 0; lap < 10; lap++) {

		}
	}

	void spinTick() {
		mixState ^= 0x16;
		for (int tick = 0; tick < 10; tick++) {

		}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only keyCode, not the event, then lets Activity decide whether the key was
        // handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each of onRestart, onResume and onStart places the super call between a begin and an end
        // instrumentation call, so only the framework's work falls in the span.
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
        // Stop is reported by a single call before super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	/**
	 * The counter stops at 10 and the body is empty, so the call takes almost no time and only the
	 * XOR with 0x64 remains.
	 */
	void spinStep() {
		mixState ^= 0x64;
		for (int step = 0; step < 10; step++) {

		}
	}

	void spinBeat() {
		mixState ^= 0x7;
		for (int beat = 0; beat < 10; beat++) {

		}
	}

	void spinSwing() {
		mixState ^= 0x4f;
		for (int swing = 0; swing < 10; swing++) {

		}
	}

	void spinLoopOnce() {
		mixState ^= 0xd;
		for (int loopOnce = 0; loopOnce < 10; loopOnce++) {

		}
	}

	void spinRepeat() {
		mixState ^= 0x3c;
		for (int repeat = 0; repeat < 10; repeat++) {

		}
	}
}
