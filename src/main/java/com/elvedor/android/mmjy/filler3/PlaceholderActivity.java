/*
 * A plain Android Activity that shows one layout resource and wraps lifecycle, touch and key
 * callbacks with NBS instrumentation calls before or around the framework's own handling. In
 * onCreate, a begin call comes first, then the XOR of xorRegister, super.onCreate, setContentView
 * and an end call. The other lifecycle callbacks bracket their super call the same way, except
 * onStop, which reports once before super. The remaining instance methods share only xorRegister,
 * which each XORs with a fixed constant. Static methods print Hello.
 */
package com.elvedor.android.mmjy.filler3;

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
 * The annotation marks the class for the NBS instrumentation library, matching the manual
 * instrumentation calls inside the overrides.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity{

    /**
     * Starts at 0 on each new Activity instance. Android creates a new instance when the activity
     * is recreated, so after onCreate it holds 0x3a until another method runs. Several methods
     * share constants and cancel in pairs: getDateNext and spinSweep (8), getDateFresh and
     * throwWrappedSnag (1), checkClockShift and throwWrappedBlock (0x3b).
     */
    private int xorRegister;
    
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// Called first so the timed span covers the framework's onCreate and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		xorRegister ^= 0x3a;
		// Android requires super.onCreate before the activity sets its content, and it restores
		// saved state when savedInstanceState is not null.
		super.onCreate(savedInstanceState);
		// Inflates the layout and replaces any existing content view; views from it can be looked
		// up only after this line.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_iauzma0);
		// Closes the span opened above; it comes after setContentView so inflation time is
		// included.
		NBSAppInstrumentation.activityCreateEndIns();
	}

    void spinRound() {
        xorRegister ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes one baseline reading and two later ones, one for each comparison, so the tests compare
     * different readings.
     */
    void checkClockShift() {
        xorRegister ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws RuntimeException wrapping a checked Exception with message Failed; the XOR is
     * applied before the throw and is kept.
     */
    void throwWrappedDrop() {
        xorRegister ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 8, the same as spinSweep, so one call of each leaves xorRegister as it was.
     */
    Date getDateNext() {
        xorRegister ^= 8;
        return new Date();
    }

    void spinPoll() {
        xorRegister ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it prints Hello without touching xorRegister or needing an instance.
     */
    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSpike() {
        xorRegister ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed line depends only on how the three clock readings compare, never on xorRegister.
     */
    void checkClockRun() {
        xorRegister ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        xorRegister ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTurn() {
        xorRegister ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        xorRegister ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        xorRegister ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlag() {
        xorRegister ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEarly() {
        xorRegister ^= 0x49;
        return new Date();
    }

    void throwWrappedHiccup() {
        xorRegister ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as checkClockShift with constant 0xa; a backward wall-clock adjustment between
     * reads selects the first message.
     */
    void checkClockBeat() {
        xorRegister ^= 0xa;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHolla(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        // Shares 0x4e with getDateRecord, so one call of each cancels in xorRegister.
        xorRegister ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBlock() {
        // Shares 0x1d with throwWrappedHalt; since that method always throws, a caller must catch
        // its exception for both XORs to apply in sequence.
        xorRegister ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCrank() {
        xorRegister ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        xorRegister ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateFresh() {
        // Uses 1, so it flips only the lowest bit; throwWrappedSnag flips the same bit.
        xorRegister ^= 1;
        return new Date();
    }

    void throwWrappedBlock() {
        xorRegister ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        xorRegister ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    Date getDateRecord() {
        xorRegister ^= 0x4e;
        return new Date();
    }

    void throwWrappedFall() {
        xorRegister ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarn() {
        xorRegister ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateLast() {
        xorRegister ^= 0x17;
        return new Date();
    }

    public static void printLater(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        xorRegister ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        xorRegister ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getDateBase() {
        xorRegister ^= 0x1a;
        return new Date();
    }

    void throwWrappedTrouble() {
        xorRegister ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void spinStep() {
        xorRegister ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop body; the method returns after i reaches 10, and the XOR is its only effect.
     */
    void spinLoop() {
        xorRegister ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands the event to gesture instrumentation before normal dispatch and returns the
     * framework's result unchanged, so consumption of touches is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { NBSGestureInstrument.dispatchTouchEvent(ev); return super.dispatchTouchEvent(ev);
    }

    /**
     * Reports only the key code, then lets the Activity's default key handling decide the return
     * value.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode); return super.onKeyDown(keyCode,event);
    }

    /**
     * Begin and end bracket super.onRestart so the measured span covers only the framework's
     * restart work.
     */
    @Override
	public void onRestart(){
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same bracketing as onRestart; the end call runs after super.onResume returns.
	 */
	@Override
	public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Bracket around super.onStart, following the same begin-then-end order as the other
	 * callbacks.
	 */
	@Override
	public void onStart(){
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop(){
		// Unlike the other callbacks, it makes a single report before super.onStop, with no
		// matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
