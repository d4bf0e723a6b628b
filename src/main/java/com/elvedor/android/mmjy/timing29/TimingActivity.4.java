/*
 * Runs a plain Android Activity that shows one layout and reports its lifecycle, touch and key
 * events to NBS instrumentation hooks. onCreate, onStart, onRestart and onResume each wrap the
 * matching super call between a begin hook and an end hook. onStop reports once before calling
 * super, and touch and key events are reported before the platform's usual handling. Alongside
 * these sit printers, always-throwing methods, clock comparisons, Date factories and empty loops
 * that share the class's own private XOR-toggled int.
 */
package com.elvedor.android.mmjy.timing29;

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
public class TimingActivity extends Activity{
    /**
     * Exists separately from TimeDemo's field of the same name and starts at 0 for each new
     * activity instance. onCreate flips it by 0xf, so after creation alone it holds 0xf.
     */
    private int state;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so that the span it opens covers both the
        // platform's creation work and the layout inflation below; the end hook closes it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
	state ^= 0xf;
        super.onCreate(savedInstanceState);
        // Inflating here, after super.onCreate, follows the Activity rule that the base class is
        // created before content is set. The layout resource must exist in R or the build fails.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_wxtjxf5);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Static, so it runs without an activity instance; the args parameter is ignored and "Hello"
     * goes to standard output, not to the screen.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void showFooter(String[] args) {
        System.out.println("Hello");
    }
    public static void showPrompt(String[] args) {
        System.out.println("Hello");
    }
    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void showAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends with a RuntimeException wrapping an Exception whose message is "Failed", so any
     * caller on the UI thread must catch it or the app crashes. raiseError and raiseAbort both
     * toggle 0x53, so calling each once cancels out.
     */
    void failFast() {
    		state ^= 0x46;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
    void failSoft() {
    		state ^= 0x4e;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
    void raiseError() {
    		state ^= 0x53;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
    void raiseException() {
    		state ^= 0x5e;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
    void raiseAbort() {
    		state ^= 0x53;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
    void raiseFailure() {
    		state ^= 0x44;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }

    /**
     * Makes up to three wall-clock reads. Only a clock set backwards between reads reaches the
     * first branch, and the equality test uses a fresh read, so the printed branch can disagree
     * with the second read.
     */
    void checkClockSkew() {
		state ^= 3;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    void checkClockOffset() {
		state ^= 5;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    void inspectClock() {
		state ^= 0x4f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    void monitorClock() {
		state ^= 6;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    void observeClock() {
		state ^= 0x1e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    void auditClock() {
		state ^= 0x57;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Returns a new Date for the moment of the call after toggling state; callers own the returned
     * object.
     */
    Date currentInstant() {
		state ^= 0x43;
		return new Date();
	}
    Date dateMoment() {
		state ^= 0xd;
		return new Date();
	}
    Date takeDate() {
		state ^= 0x4d;
		return new Date();
	}
    Date dateGrab() {
		state ^= 0x1b;
		return new Date();
	}
    Date nowStamp() {
		state ^= 0x38;
		return new Date();
	}
    Date stampNow() {
		state ^= 0x4e;
		return new Date();
	}
    Date instantNow() {
		state ^= 9;
		return new Date();
	}
    Date momentNow() {
		state ^= 0x1d;
		return new Date();
	}
    Date dateStamp() {
		state ^= 0x41;
		return new Date();
	}

    /**
     * Runs ten empty iterations and produces no value; the state toggle is the only effect that
     * lasts.
     */
    void idleHold() {
    		state ^= 0x3a;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleWait() {
    		state ^= 0x58;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleNap() {
    		state ^= 0x53;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleRest() {
    		state ^= 0x2f;
		for (int i = 0; i < 10; i ++) {

		}
    }

    void idleTick() {
    		state ^= 0x43;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleHalt() {
    		state ^= 0x4d;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleSpin() {
    		state ^= 0x1d;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleLoop() {
    		state ^= 0x50;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idleBurn() {
    		state ^= 0xa;
		for (int i = 0; i < 10; i ++) {

		}
    }

    void idleRound() {
    		state ^= 0x21;
		for (int i = 0; i < 10; i ++) {

		}
    }
    void idlePause() {
    		state ^= 0x3d;
		for (int i = 0; i < 10; i ++) {

		}
    }
    /**
     * Reports the touch event before delegating, and returns whatever the platform returns, so
     * whether the event counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code is reported, not the event, and super still decides whether the key is
     * handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	/**
	 * The begin and end hooks wrap super.onRestart so the measured span covers just the platform's
	 * restart work.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Brackets super.onResume the same way, marking where the activity becomes interactive.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Brackets super.onStart so the start step is timed like creation and resume.
	 */
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Stop has only a single report, made before super.onStop, rather than a begin and end pair.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
