/*
 * Inflates one layout when the screen is created, and passes lifecycle, touch and key callbacks to
 * NBS instrumentation hooks placed around the framework's own handling. Every other instance
 * method shares only the checksum field, XORing in its own constant before doing a fixed job:
 * comparing clock readings and printing the result, returning a new Date, throwing a wrapped
 * exception, or running an empty loop. The static print methods ignore their argument and touch no
 * field. No helper calls another, and because XOR is order-independent, the field ends the same
 * whatever order the helpers run in.
 */
package com.elvedor.android.mmjy.timing16;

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
 * Every XOR constant in this class is below 128, so checksum starts at 0 and always stays within
 * 0..127, and no XOR can overflow an int.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by the helpers below; never read.
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before the checksum toggle and super.onCreate, and the end hook runs
        // only after setContentView, so the pair encloses both framework creation and layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // failWrappedEight uses the same constant, 22, so the two cancel: from 0 this gives 22,
        // and failWrappedEight brings it back to 0, in either order.
        checksum = checksum ^ 22;
        super.onCreate(savedInstanceState);
        // Installs the views inflated from this layout resource as the activity's entire content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_dpdkdb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and stateless: args is never read, so a null or empty array is accepted, and each
     * call writes one "Hello" line to standard output.
     */
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares later System.currentTimeMillis readings with before, and that clock follows the
     * adjustable wall clock. A smaller value means the clock was set back, an equal one means the
     * reads fell in the same millisecond, and anything else means time moved on. Exactly one of
     * the three lines is printed per call.
     */
    void probeClockOne() {
        checksum = checksum ^ 71;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh read, not the one just tested. With before = 1000, a first re-read
            // of 1000 and this read of 1001, the forward message is printed even though the first
            // comparison saw equal times.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockTwo() {
        checksum = checksum ^ 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond. Each call allocates its
     * own object, so two results are equal under Date.equals only when taken in the same
     * millisecond.
     */
    Date currentDateOne() {
        checksum = checksum ^ 86;
        return new java.util.Date();
    }

    public static void printWelcomeFive(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        checksum = checksum ^ 75;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the method, then
     * rethrown wrapped in an unchecked RuntimeException, so no throws clause is needed and callers
     * reach the original ("Failed") through getCause().
     */
    void failWrappedOne() {
        // The XOR happens before the throw, so checksum changes even though every call ends in an
        // exception.
        checksum = checksum ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedTwo() {
        checksum = checksum ^ 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateThree() {
        checksum = checksum ^ 18;
        return new Date();
    }

    void probeClockThree() {
        checksum = checksum ^ 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockFour() {
        checksum = checksum ^ 17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printWelcomeFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockFive() {
        checksum = checksum ^ 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedThree() {
        checksum = checksum ^ 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFour() {
        checksum = checksum ^ 27;
        return new Date();
    }

    public static void printWelcomeTwo(final String[] args) {
        System.out.println("Hello");
    }

    void failWrappedFour() {
        checksum = checksum ^ 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcomeSix(final String[] args) {
        System.out.println("Hello");
    }

    void failWrappedFive() {
        checksum = checksum ^ 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFive() {
        checksum = checksum ^ 28;
        return new Date();
    }

    Date currentDateSix() {
        checksum = checksum ^ 92;
        return new Date();
    }

    void failWrappedSix() {
        checksum = checksum ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcomeThree(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockSix() {
        checksum = checksum ^ 88;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateSeven() {
        checksum = checksum ^ 84;
        return new Date();
    }

    void failWrappedSeven() {
        checksum = checksum ^ 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSeven() {
        checksum = checksum ^ 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printWelcomeSeven(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        checksum = checksum ^ 60;
        return new Date();
    }

    void failWrappedEight() {
        checksum = checksum ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so ten iterations run and the only lasting effect
     * is the XOR with 78.
     */
    void idleLoopOne() {
        checksum = checksum ^ 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        checksum = checksum ^ 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleLoopFive uses the same constant, 38, so calling both restores checksum: 5 ^ 38 = 35,
     * then 35 ^ 38 = 5.
     */
    void idleLoopThree() {
        checksum = checksum ^ 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        checksum = checksum ^ 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void idleLoopFive() {
        checksum = checksum ^ 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        checksum = checksum ^ 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        checksum = checksum ^ 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        checksum = checksum ^ 20;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event reaches the gesture hook first. Whatever the hook does, this method returns
        // the answer from super.dispatchTouchEvent, so the framework alone decides whether the
        // touch counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent, and the returned flag is always
        // the one from super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // The begin call comes before super.onRestart and the end call after it, so the hook pair
        // encloses the framework's restart work; onResume and onStart follow the same pattern.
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
        // Unlike the other lifecycle methods, stop has a single hook call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
