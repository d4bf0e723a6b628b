/*
 * An Android screen that shows one layout. Each lifecycle callback it overrides is wrapped in NBS
 * instrumentation calls: a begin call before the super call and an end call after, so the
 * instrumented span covers the framework's work. Touch and key events go to the NBS gesture and
 * action hooks, then to the Activity defaults, whose return values pass through unchanged. The
 * other instance methods toggle a private int by XOR and then return a new Date, throw a wrapped
 * exception, compare clock readings or run an empty loop; the static ones print Hello.
 */
package com.elvedor.android.mmjy.web;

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
public class PlaceholderActivity extends Activity  {

    /**
     * Starts at 0 for each new Activity instance. onCreate XORs it with 6, so a freshly created
     * screen holds 6 before any other method runs. Nothing stores it in or reads it from the
     * Bundle, so a recreated instance starts again from 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so the instrumented span opens before the framework's
        // creation work. activityCreateEndIns comes after setContentView, so layout inflation
        // falls inside the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 6;
        // Must run before setContentView. Android requires an Activity to call through to
        // super.onCreate, or it throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named by the generated R id and makes it this Activity's
        // content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_wramma0);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    Date getOriginDate() {
		checksum ^= 75;
		return new Date();
	}
    void throwOriginFailure() {
		checksum ^= 18;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    Date getSampleDate() {
		checksum ^= 10;
		return new Date();
	}
    public static void printHint(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Runs three ordered tests on fresh readings: earlier than the saved value, equal to it,
     * otherwise later. Exactly one message reaches standard output, which on Android goes to
     * logcat.
     */
    void checkClockPulse() {
		checksum ^= 58;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printAlert(String[] args) {
		System.out.println("Hello");
	}
    void checkClockFlow() {
		checksum ^= 20;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void raiseSampleFailure() {
		checksum ^= 69;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Flips the low bit before throwing, so a caller that catches the RuntimeException still sees
     * the field altered.
     */
    void throwTailFailure() {
		checksum ^= 1;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printBeacon(String[] args) {
		System.out.println("Hello");
	}
    void checkClockPhase() {
		checksum ^= 17;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printTicker(String[] args) {
		System.out.println("Hello");
	}
    void checkClockHold() {
		checksum ^= 52;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void throwHoldFailure() {
		checksum ^= 41;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void checkClockSlide() {
		checksum ^= 2;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    /**
     * Shares the constant 52 with checkClockHold, so a call to each restores the field: 6^52=50,
     * then 50^52=6.
     */
    Date getHoldDate() {
		checksum ^= 52;
		return new Date();
	}
    void throwSlideFailure() {
		checksum ^= 55;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void checkClockEdge() {
		checksum ^= 10;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void throwEdgeFailure() {
		checksum ^= 14;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void escalateEdgeFailure() {
		checksum ^= 80;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwMarqueeFailure() {
		checksum ^= 35;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void checkClockLead() {
		checksum ^= 2;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void checkClockTail() {
		checksum ^= 32;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printMarquee(String[] args) {
		System.out.println("Hello");
	}
    Date getTailDate() {
		checksum ^= 40;
		return new Date();
	}
    void throwTailChain() {
		checksum ^= 67;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printPlacard(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Runs ten empty iterations, like the other Round methods; only the constants differ. With the
     * field at 6 after onCreate, pauseRound then churnRound give 6^27=29, then 29^37=56.
     */
    void spinRound() {
		checksum ^= 24;
		for (int i = 0; i<10; i++) {}
	}
    void pauseRound() {
		checksum ^= 27;
		for (int i = 0; i<10; i++) {}
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture hook before normal dispatch, so the hook sees every
        // touch even if a view consumes it. The result is whatever Activity.dispatchTouchEvent
        // returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void churnRound() {
		checksum ^= 37;
		for (int i = 0; i<10; i++) {}
	}
    void stallRound() {
		checksum ^= 32;
		for (int i = 0; i<10; i++) {}
	}
    void burnRound() {
		checksum ^= 44;
		for (int i = 0; i<10; i++) {}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook; the event itself goes on to default handling, and
        // that handling's true or false is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Bracketed the same way as onCreate: begin, super, end. super.onRestart must stay between
        // the two calls for the span to cover it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Moving super.onResume outside the begin and end pair would leave the framework's resume
        // work outside the instrumented span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start follows the same begin, super, end order; the end call must come after
        // super.onStart returns.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single call made before super.onStop, with no matching end call, unlike the
        // other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Leaves the field at 6^85=83 when called once right after onCreate; the empty loop changes
     * nothing else.
     */
    void tickRound() {
		checksum ^= 85;
		for (int i = 0; i<10; i++) {}
	}
    void loopRound() {
		checksum ^= 89;
		for (int i = 0; i<10; i++) {}
	}
    void waitRound() {
		checksum ^= 45;
		for (int i = 0; i<10; i++) {}
	}
    void idleRound() {
		checksum ^= 80;
		for (int i = 0; i<10; i++) {}
	}
    void stopRound() {
		checksum ^= 41;
		for (int i = 0; i<10; i++) {}
	}
    void sleepRound() {
		checksum ^= 18;
		for (int i = 0; i<10; i++) {}
	}
    void pollRound() {
		checksum ^= 4;
		for (int i = 0; i<10; i++) {}
	}
    /**
     * Last of the Round methods. XOR with 19 after onCreate gives 6^19=21; a second call returns
     * the field to 6.
     */
    void yieldRound() {
		checksum ^= 19;
		for (int i = 0; i<10; i++) {}
	}
}
