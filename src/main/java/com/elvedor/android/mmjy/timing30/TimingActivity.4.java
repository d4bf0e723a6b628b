/*
 * An Android Activity that inflates one layout when created and passes each lifecycle, key and
 * touch callback to the imported instrumentation classes, with begin and end hooks placed around
 * the framework call. Beside this, package-private helpers each toggle bits of the shared field
 * xorState by XOR with a fixed constant. Each helper then does one of four things: returns a Date
 * for the current instant, runs an empty ten-step loop, throws a RuntimeException that wraps a
 * checked Exception, or compares clock readings and prints the result. No method returns or
 * branches on xorState, so the helpers can be called in any order. The static print methods ignore
 * their argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing30;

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
public class TimingActivity extends Activity {

    /**
     * Starts at 0, the int field default. Each helper XORs in its own constant, so the value is
     * the XOR of the constants of every call so far. For example, onCreate (0xa) followed by
     * getCreatedDate (7) leaves 0xa ^ 7 = 0xd. Because XOR undoes itself, calling the same helper
     * twice restores the earlier value.
     */
    private int xorState;

    /**
     * The begin hook runs before super.onCreate, so the measured span covers framework setup and
     * layout inflation; the end hook runs only after setContentView returns. Each creation also
     * XORs 0xa into xorState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);xorState ^= 0xa;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_jqtuml11);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() gives the
     * Exception with message "Failed". The XOR runs before the throw, so it stays applied.
     */
    void throwMergeError() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes one reading and compares it with two later readings rather than one: the else-if calls
     * currentTimeMillis again. If the first check sees 1000 against 1000 but the second call
     * returns 1001, neither of the first two branches matches and the else message prints. A wall
     * clock set backwards between calls is the only way to reach the first branch.
     */
    void checkClockTrend() {
        xorState ^= 9;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the ten passes (i = 0 to 9) change nothing; the method's only
     * lasting effect is XOR-ing 0x3d into xorState.
     */
    void runSettlePass() {
        xorState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date for the instant of this call each time; nothing is cached, so repeated
     * calls give distinct objects with later or equal times.
     */
    Date getCreatedDate() {
        xorState ^= 7;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockTrend, including the extra reading in the
     * else-if; only the XOR constant, 0x34, differs.
     */
    void checkClockRate() {
        xorState ^= 0x34;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        xorState ^= 0x41;
        return new Date();
    }

    /**
     * Prints a single "Hello" line; args is never read, so null or an empty array gives the same
     * output.
     */
    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like throwMergeError, this always throws a RuntimeException whose cause has message
     * "Failed", after XOR-ing 0x29.
     */
    void throwRenderError() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void runSpinPass() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getUpdatedDate() {
        xorState ^= 0x30;
        return new Date();
    }

    /**
     * The instrumentation is told of the stop before super.onStop, so it records the event even if
     * the framework call throws.
     */
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    Date getStartDate() {
        xorState ^= 0x60;
        return new Date();
    }

    void throwUploadError() {
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDelta() {
        xorState ^= 0x51;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        xorState ^= 0x56;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAuthError() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOffset() {
        xorState ^= 0x1e;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSyncError() {
        xorState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockPhase() {
        xorState ^= 0x10;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDecodeError() {
        xorState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockGap() {
        xorState ^= 0x5a;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        xorState ^= 0x2c;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runWarmupPass() {
        xorState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getReleaseDate() {
        xorState ^= 0x4d;
        return new Date();
    }

    void throwNetworkError() {
        xorState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDrift() {
        xorState ^= 0x54;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        xorState ^= 0x43;
        return new Date();
    }

    void throwValidateError() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same comparison pattern as the other clock checks, with constant 0xc; each call prints
     * exactly one of the three messages.
     */
    void checkClockSync() {
        xorState ^= 0xc;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Begin and end hooks bracket super.onRestart so the instrumentation measures only the
     * framework's restart work.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void throwCacheError() {
        xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runDrainPass() {
        xorState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwInitError() {
        xorState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwLoadError() {
        xorState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runIdlePass() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runFlushPass() {
        xorState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPadPass() {
        xorState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The hooks wrap super.onStart in the same begin, super, end order as onCreate; moving the end
     * hook earlier would shorten the measured span.
     */
    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    void runStallPass() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The resume is timed the same way, with super.onResume between the begin and end hooks.
     */
    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The key code is reported before the framework handles it. The return value comes straight
     * from super, so whether the key is consumed stays as the framework decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every touch reaches the instrumentation before the view tree. The super call then delivers
     * it, and its result says whether any view consumed the event.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
