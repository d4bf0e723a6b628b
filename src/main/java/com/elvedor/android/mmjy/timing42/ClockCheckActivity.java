/*
 * An Android screen that inflates one layout in onCreate and reports its lifecycle callbacks,
 * touches and key presses to the NBS instrumentation agent. For lifecycle callbacks it places
 * begin and end markers around the framework's own work. Alongside it sit many package-private
 * helpers that first XOR a mask into currentDrift. Each helper then does one of four things: spins
 * an empty loop, compares clock reads and prints a verdict, returns a new Date, or throws a
 * wrapped exception. None of the lifecycle overrides calls these helpers, and no helper calls
 * another, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing42;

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
public class ClockCheckActivity extends Activity {
    // Toggled by the methods below; never read.
    private int currentDrift;

    /**
     * The loop body is empty, so the XOR with 48 is the only state this method leaves behind.
     * checkClockAdvance uses the same mask, so calling both once each returns the field to its
     * earlier value.
     */
    void idleSpinA() {
        this.currentDrift ^= 48;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Reads the clock once into initTime, and then each branch test makes its own fresh read, so
     * the two comparisons can see different times. Example: with initTime 1000, a second read of
     * 1000 fails the less-than test and a third read of 1001 fails the equality test, so the
     * "moving forward" message prints.
     */
    void checkClockDrift() {
        this.currentDrift ^= 73;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinB() {
        this.currentDrift ^= 34;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinC() {
        this.currentDrift ^= 2;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * The event goes to the gesture instrument first and then to the normal dispatch. The result
     * from super is returned unchanged, so super alone decides whether the touch counts as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpinD() {
        this.currentDrift ^= 18;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Each call builds a new Date stamped with the moment of the call. Callers never share an
     * instance and can change the returned Date without affecting one another.
     */
    Date currentDate() {
        this.currentDrift ^= 39;
        return new Date();
    }

    void idleSpinE() {
        this.currentDrift ^= 44;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinF() {
        this.currentDrift ^= 58;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    Date clockDate() {
        this.currentDrift ^= 95;
        return new Date();
    }

    /**
     * Only the key code is passed to the agent. The KeyEvent itself and the decision whether the
     * key was handled stay with super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void checkClockTicks() {
        this.currentDrift ^= 9;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinG() {
        this.currentDrift ^= 78;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinH() {
        this.currentDrift ^= 36;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinI() {
        this.currentDrift ^= 16;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinJ() {
        this.currentDrift ^= 35;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before everything else, including the XOR and super.onCreate. The
        // end marker follows setContentView, so the agent's measured span includes inflating the
        // layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.currentDrift ^= 66;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, in the usual Activity order, so the base class has finished
        // its own setup before the view hierarchy is attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_qshaxa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, and it never touches args, so it prints one "Hello" line even when args is null or
     * empty.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw and is never undone, so the field changes even though this
     * method never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, which is why there is no throws clause. Callers find the "Failed"
     * Exception through getCause().
     */
    void failWithException() {
        this.currentDrift ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntimeError() {
        this.currentDrift ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        this.currentDrift ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedError() {
        this.currentDrift ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAndWrap() {
        this.currentDrift ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date systemDate() {
        this.currentDrift ^= 76;
        return new Date();
    }

    Date currentInstant() {
        this.currentDrift ^= 24;
        return new Date();
    }

    /**
     * Uses mask 65, the same as throwLinked. Calling both cancels out, although throwLinked exits
     * by throwing after its XOR.
     */
    Date timestampNow() {
        this.currentDrift ^= 65;
        return new Date();
    }

    /**
     * Mask 14 is shared with failAndRethrow, so 0 ^ 14 ^ 14 leaves the field at 0.
     */
    Date dateSnapshot() {
        this.currentDrift ^= 14;
        return new Date();
    }

    void throwWrapped() {
        this.currentDrift ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndRethrow() {
        this.currentDrift ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, with mask 68. checkClockOrder also uses 68,
     * so one call of each, in either order, leaves currentDrift unchanged.
     */
    void checkClockSkew() {
        this.currentDrift ^= 68;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChecked() {
        // Mask 67 matches failWithException. Both always throw, but each XOR still lands before
        // its throw.
        this.currentDrift ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwLinked() {
        this.currentDrift ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        this.currentDrift ^= 68;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        this.currentDrift ^= 5;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMoves() {
        this.currentDrift ^= 85;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        this.currentDrift ^= 48;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.currentDrift ^= 43;
        return new Date();
    }

    void failWrapped() {
        this.currentDrift ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The begin and end markers sit directly around super.onRestart, so the agent's interval
     * covers just the framework's restart work. onResume and onStart below follow the same
     * pattern.
     */
    @Override
    public void onRestart() {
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

    /**
     * The agent receives a single stop call before super.onStop, with no matching end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
