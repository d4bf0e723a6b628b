/*
 * An Android screen that shows one layout and reports its lifecycle, key presses and touches to
 * the NBS instrumentation classes. Each reported lifecycle callback brackets its super call with a
 * begin and an end report, so each measured span covers the framework's own work. The other
 * instance methods each flip bits in one private int with XOR and then throw, compare clock
 * readings, build a Date or run an empty loop. The static greeters print one line. None of these
 * helpers touch the views, so what the screen does comes only from onCreate and the overridden
 * callbacks.
 */
package com.elvedor.android.timing2;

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
 * Instrumentation marker from the same package as the begin and end calls made by hand in the
 * overrides below.
 */
@NBSInstrumented
public class PaddingActivity extends Activity{
    /**
     * Starts at 0 and changes only by XOR with each method's fixed mask, so a mask applied twice
     * cancels: newDateTrace and then newDateCore both use 0x27, and 0 ^ 0x27 ^ 0x27 gives 0 again.
     */
    private int mutationState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate so the span includes the framework's setup
        // and the layout inflation below; it pairs with the end report after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Flips the lowest bit, so a fresh instance goes from 0 to 1 here before any helper runs.
        mutationState ^= 1;
        // Android requires this super call, and the framework throws after onCreate returns if it
        // is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the screen's layout, and views from it can only be looked up after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_gfghke4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing, so no caller ever gets a normal return. The checked Exception is
     * caught at once and rethrown as an unchecked RuntimeException whose cause has the message
     * "Failed", which means callers need no throws clause. The XOR runs first and is not undone,
     * so the state change survives the throw.
     */
    void raiseFailure() {
        mutationState ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never reads args, so null, an empty array or any contents behave the same. The only effect
     * is one line on standard output.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseLapse() {
        mutationState ^= 2;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares one stored clock reading with later ones and prints which of three cases it saw;
     * nothing is returned.
     */
    void checkTimeOrder() {
        mutationState ^= 0x47;

        // Each test below reads the clock again, so up to three separate readings are taken, not
        // one.
        long previous = System.currentTimeMillis();
        // The wall clock can be set backwards while the code runs, and that is the only way this
        // branch can be taken.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mutationState ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a separate Date set to the moment of the call, so changing the returned
     * object affects no other caller.
     */
    Date newDateStamp() {
        mutationState ^= 0x1e;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseCrash() {
        mutationState ^= 0x62;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading comparison as checkTimeOrder, with only the mask 0x4d differing.
     */
    void checkTimeFlow() {
        mutationState ^= 0x4d;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date newDateMark() {
        mutationState ^= 0x38;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseSlip() {
        mutationState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date newDateTrace() {
        mutationState ^= 0x27;

        Date exampleDate = new Date();
        return exampleDate;
    }

    /**
     * Shares mask 0x27 with newDateTrace, so calling the two in either order leaves mutationState
     * where it was.
     */
    Date newDateCore() {
        mutationState ^= 0x27;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseTrouble() {
        mutationState ^= 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateBase() {
        mutationState ^= 0x53;

        Date exampleDate = new Date();
        return exampleDate;
    }

    Date newDateLine() {
        mutationState ^= 0x4d;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseMishap() {
        mutationState ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseBreakdown() {
        mutationState ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison again with mask 0x2e; checkClockDrift and checkClockLag below differ only in
     * their masks too.
     */
    void checkClockSkew() {
        mutationState ^= 0x2e;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseDefect() {
        mutationState ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        mutationState ^= 0x4b;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date newDateSpan() {
        mutationState ^= 0x52;

        Date exampleDate = new Date();
        return exampleDate;
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseMalfunction() {
        mutationState ^= 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mutationState ^= 0x4c;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseGlitch() {
        mutationState ^= 0x24;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateSlot() {
        mutationState ^= 0x55;

        Date exampleDate = new Date();
        return exampleDate;
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date newDateRoot() {
        mutationState ^= 0x41;

        Date exampleDate = new Date();
        return exampleDate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before delegating, so presses the superclass ignores are
        // counted too.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Passing back the superclass result unchanged keeps the default handling, such as the
        // back key, working.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ten empty iterations with no side effect, so the XOR is the only lasting change.
     */
    void idleCycleOne() {
        mutationState ^= 0x3f;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleTwo() {
        mutationState ^= 0x42;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before dispatch, so the touch is recorded whether or not a view consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStop() {
        // Stop is a single report made before super.onStop, not the begin and end pair the other
        // callbacks use.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public void onRestart() {
        // Begin and end reports bracket super.onRestart, so the span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end bracket super.onResume; the end report sits after the super call, so it
        // runs once resume finishes.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        // Same begin, super and end order as onResume, here around the start callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    void idleCycleThree() {
        mutationState ^= 0x27;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleFour() {
        mutationState ^= 0x52;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleFive() {
        mutationState ^= 0x1e;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleSix() {
        mutationState ^= 0x40;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleSeven() {
        mutationState ^= 0x59;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }
}
