/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Most lifecycle overrides call a begin hook, then the superclass
 * method, then an end hook. The remaining instance methods follow the ClockChecks pattern: each
 * XORs its own constant into the private mixValue field, then returns a Date, prints a clock
 * comparison, throws a wrapped exception, or spins an empty loop. onCreate is the only lifecycle
 * method that also touches mixValue.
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

/**
 * A marker annotation from the same instrumentation package whose hooks the overrides below call
 * directly.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {

    /**
     * As an int field it starts at 0 and is toggled by onCreate and every helper. Constants repeat
     * across methods. For example, checkClockBand and checkClockLag both use 16, so calling each
     * once returns mixValue to its prior value.
     */
    private int mixValue;

    /**
     * activityCreateBeginIns runs before super.onCreate and activityCreateEndIns runs after
     * setContentView, so the recorded span includes layout inflation. super.onCreate must still
     * run before setContentView, because the framework throws if an activity's onCreate never
     * calls the base implementation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 73;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_sorsdd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * This method always throws, wrapping the checked Exception in a RuntimeException so that no
     * throws clause is needed. mixValue has already been toggled by 97 when the exception leaves.
     */
    void failFirst() {
        mixValue ^= 97;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSecond() {
        mixValue ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlt() {
        mixValue ^= 68;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition makes its own System.currentTimeMillis() call, so the two tests compare
     * different readings against before. A read in the same millisecond prints the stood-still
     * line. A wall clock set back between reads prints the first line.
     */
    void checkClockRate() {
        mixValue ^= 20;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method is static and needs no activity instance; markers is never read.
     */
    public static void printHello(String[] markers) {
        System.out.println("Hello");
    }

    void checkClockBand() {
        mixValue ^= 16;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixValue ^= 70;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mixValue ^= 88;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void failFourth() {
        mixValue ^= 92;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mixValue ^= 16;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 19 is XORed in before a newly allocated Date holding the current wall-clock time is
     * returned.
     */
    Date fetchDateStamp() {
        mixValue ^= 19;
        return new Date();
    }

    void checkClockJitter() {
        mixValue ^= 94;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void failFifth() {
        mixValue ^= 56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        mixValue ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] markers) {
        System.out.println("Hello");
    }

    void failSeventh() {
        mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEighth() {
        mixValue ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] markers) {
        System.out.println("Hello");
    }

    /**
     * The constant 68 matches failAlt, so one call of each restores mixValue. For example, 0 ^ 68
     * = 68 and 68 ^ 68 = 0.
     */
    void checkClockSkew() {
        mixValue ^= 68;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 54 also appears in fetchDateSample. The clock logic is the same as in
     * checkClockRate.
     */
    void checkClockPhase() {
        mixValue ^= 54;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateNow() {
        mixValue ^= 76;
        return new Date();
    }

    /**
     * The constant 100 matches fetchDateValue. The XOR finishes before the exception propagates,
     * so pairing this call with fetchDateValue still cancels.
     */
    void failNinth() {
        mixValue ^= 100;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] markers) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        mixValue ^= 100;
        return new Date();
    }

    void checkClockRhythm() {
        mixValue ^= 47;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTempo() {
        mixValue ^= 71;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] markers) {
        System.out.println("Hello");
    }

    Date fetchDateSample() {
        mixValue ^= 54;
        return new Date();
    }

    Date fetchDateReading() {
        mixValue ^= 10;
        return new Date();
    }

    public static void printNotice(String[] markers) {
        System.out.println("Hello");
    }

    public static void printLog(String[] markers) {
        System.out.println("Hello");
    }

    Date fetchDateInstant() {
        mixValue ^= 65;
        return new Date();
    }

    public static void printAnnounce(String[] markers) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] markers) {
        System.out.println("Hello");
    }

    Date fetchDateMoment() {
        mixValue ^= 29;
        return new Date();
    }

    void failTenth() {
        mixValue ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten empty iterations, x from 0 to 9. Beyond toggling mixValue by 41, the
     * method has no observable effect.
     */
    void spinWait() {
        mixValue ^= 41;
        for(int x = 0; x < 10; x++) {
        }
    }

    void waitLoop() {
        mixValue ^= 35;
        for(int x = 0; x < 10; x++) {
        }
    }

    /**
     * The gesture hook sees each MotionEvent before the view hierarchy does, so it records touches
     * that views later consume. The super result is returned unchanged, so normal dispatch is
     * kept.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	NBSGestureInstrument.dispatchTouchEvent(ev);
    	return super.dispatchTouchEvent(ev);
    }

    void waitTurn() {
        mixValue ^= 58;
        for(int x = 0; x < 10; x++) {
        }
    }

    void busyWait() {
        mixValue ^= 5;
        for(int x = 0; x < 10; x++) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent. The superclass result is passed back, so
     * default key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
    	return super.onKeyDown(keyCode, event);
    }
    /**
     * The end hook runs only after super.onRestart returns, so the measured interval covers the
     * framework's restart work.
     */
    @Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	/**
	 * The begin and end calls bracket super.onResume in the same way as the other lifecycle
	 * overrides.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	/**
	 * super.onStart sits between the two hooks, so the framework's start handling is what gets
	 * timed.
	 */
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	/**
	 * Unlike the other lifecycle overrides, there is a single activityStop hook and no end call.
	 * It runs before the framework's own stop handling in super.onStop.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
