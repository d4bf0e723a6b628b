/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and key events to
 * instrumentation hooks. Alongside it sit package-private helpers, each of which flips bits in one
 * shared int before doing a small fixed job. Each helper returns the current Date, compares clock
 * readings, runs an empty loop or throws. The lifecycle overrides call a begin hook, then the
 * superclass, then an end hook, so the measured span covers the framework's own work; onStop
 * reports once, before super. Every helper changes stateChecksum first, so that change stands even
 * when the helper then throws.
 */
package com.elvedor.android.mmjy.timing28;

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
 * Class-level marker for the instrumentation library whose hooks the overrides below call by hand.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * XOR accumulator shared by every helper, starting at 0 in each new instance. Because XOR is
     * order-free and self-cancelling, its value depends only on which helpers ran an odd number of
     * times. Example: onCreate gives 0x61, currentDate then gives 0x61 ^ 0x0a = 0x6b, and a second
     * currentDate restores 0x61.
     */
    private int stateChecksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so the reported create time includes the
        // framework setup and layout inflation that follow.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A recreated activity is a new instance, so after its onCreate this field is 0x61 again,
        // whatever the old instance held.
        stateChecksum ^= 0x61;
        super.onCreate(savedInstanceState);
        // setContentView has to come after super.onCreate; the end hook follows it so inflation
        // falls inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_rlkjto14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock three times: once into oldTime and once more in each comparison.
     * Example: with oldTime 1000, a second read of 1000 fails the first test, and a third read of
     * 1001 then fails the equality test, so "moving forward" prints although the first two
     * readings matched.
     */
    void checkClockDirection() {
        stateChecksum ^= 0x2e;
        long oldTime = System.currentTimeMillis();

        // Reachable only if the system clock is set back between readings, since currentTimeMillis
        // follows wall time and is not monotonic.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; the checksum changes on
     * every call although the result depends only on the clock.
     */
    Date currentDate() {
        stateChecksum ^= 0xa;
        return new Date();
    }

    /**
     * Always ends by throwing. Wrapping the checked Exception lets the method skip a throws
     * clause, and callers receive a RuntimeException whose getCause() is the original with message
     * "Failed". The XOR above has already run, so stateChecksum changes even though the call
     * fails.
     */
    void throwWrapped() {
        stateChecksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as checkClockDirection; only the XOR constant differs.
     */
    void compareClockAgain() {
        stateChecksum ^= 0x40;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        stateChecksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the same line whatever is passed; the array is never read, so null or an empty array
     * works. The other static greeting methods here behave the same way.
     */
    public static void sayHello(String[] nameLabel) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] callerId) {
        System.out.println("Hello");
    }

    void raiseError() {
        stateChecksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] displayId) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] writeLabel) {
        System.out.println("Hello");
    }

    void verifyClock() {
        // Uses the same constant as currentDate, so one call of each leaves stateChecksum
        // unchanged.
        stateChecksum ^= 0xa;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        stateChecksum ^= 0x4a;
        return new Date();
    }

    public static void announceHello(String[] outputId) {
        System.out.println("Hello");
    }

    Date nowDate() {
        stateChecksum ^= 0x3b;
        return new Date();
    }

    public static void logHello(String[] writeId) {
        System.out.println("Hello");
    }

    public static void showHello(String[] printTag) {
        System.out.println("Hello");
    }

    void failOperation() {
        stateChecksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortOperation() {
        stateChecksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        stateChecksum ^= 0x56;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        stateChecksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] labelText) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] displayTag) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        // Shares 0x2 with signalFailure, so calling both cancels out in stateChecksum.
        stateChecksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder() {
        stateChecksum ^= 0x35;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAgain() {
        stateChecksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDate() {
        stateChecksum ^= 0x4c;
        return new Date();
    }

    void signalFailure() {
        stateChecksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void measureClock() {
        // 0x19 matches throwAgain, so the two calls cancel each other's effect on the field.
        stateChecksum ^= 0x19;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        stateChecksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTimestamp() {
        stateChecksum ^= 0x30;
        return new Date();
    }

    void raiseException() {
        stateChecksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date todayDate() {
        stateChecksum ^= 0x50;
        return new Date();
    }

    void crashOperation() {
        stateChecksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareTimes() {
        stateChecksum ^= 0x53;
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultOperation() {
        stateChecksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The trailing semicolon gives the loop an empty body, so its ten passes touch only the local
     * i; the XOR is the sole lasting effect.
     */
    void spinWait() {
        stateChecksum ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first; the superclass result is then returned
        // unchanged, so touch dispatch behaves as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoop() {
        stateChecksum ^= 0x28;
        for (int i = 0; i < 10; i++);
    }

    void pauseLoop() {
        stateChecksum ^= 0x20;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook; the KeyEvent and the return value come straight from
        // super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate, so restart time includes the framework's own
        // work.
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
        // A single hook, called before super.onStop rather than around it, unlike the other
        // lifecycle callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayLoop() {
        stateChecksum ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    void waitLoop() {
        // 0x54 matches throwWrapped, so running both leaves stateChecksum as if neither had run.
        stateChecksum ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
}
