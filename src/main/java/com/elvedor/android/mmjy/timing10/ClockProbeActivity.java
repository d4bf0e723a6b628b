/*
 * Hosts a second instrumented screen with the same setup as ClockCheckActivity, using its own
 * layout and its own set of XOR constants. onCreate brackets setup with NetworkBench agent calls,
 * and the other lifecycle, touch and key overrides report to the agent before or around the super
 * call. The remaining helpers each change the shared checksum field, then compare clock readings,
 * return a Date, throw a wrapped exception, or loop ten times doing nothing. Since XOR gives the
 * same result in any order, the helpers can be called in any sequence and only the set of
 * odd-count calls decides checksum.
 */
package com.elvedor.android.mmjy.timing10;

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
public class ClockProbeActivity extends Activity  {


    /**
     * Always holds a value from 0 to 0x7f because every constant XORed in is below 0x80. Applying
     * the same helper twice restores the earlier value: spinBriefly twice XORs 0x20 twice, which
     * changes nothing.
     */
    private int checksum;


    /**
     * The agent's begin call comes before anything else and its end call after the layout is set,
     * so the reported span covers super.onCreate and inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Example: if only onCreate (0x31) and checkClockTick (0x5) have run, checksum is 0x34.
        checksum ^= 0x31;

        super.onCreate(savedInstanceState);

        // The content view is set only after super.onCreate has returned, which is the order
        // Activity expects.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_eymoyh7);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Static and ignores args, so it can run without an instance and never touches checksum.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built, and the Date holds the current wall-clock time in
     * milliseconds.
     */
    Date currentDateTime() {
        checksum ^= 0x24;
        return new java.util.Date();
    }

    Date fetchDate() {
        checksum ^= 0x4f;
        return new java.util.Date();
    }

    /**
     * The start value and the two tests use three separate clock reads. Example: start 5000, a
     * second read of 5000 fails <, and a third read of 5001 fails ==, so the forward message
     * prints. The first message needs the wall clock to be set back between reads, for example by
     * a system time change.
     */
    void checkClockOrdering() {
        checksum ^= 0x47;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works exactly like checkClockOrdering; only 0x30 differs, and it prints one line to standard
     * output.
     */
    void assertClockAdvance() {
        checksum ^= 0x30;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one of the three messages always prints, because the final else catches every case
     * the first two tests miss.
     */
    void compareClockReadings() {
        checksum ^= 0x45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the drift wording, one comparison is made per call; nothing is kept between calls
     * except the checksum change.
     */
    void monitorClockDrift() {
        checksum ^= 0x18;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A single call applies 0x5; with onCreate already applied, the result is 0x34.
     */
    void checkClockTick() {
        checksum ^= 0x5;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        checksum ^= 0x1a;
        return new java.util.Date();
    }

    /**
     * Combined example: checkClockStep (0x7) followed by this method (0xf) gives 0x8, because the
     * shared low bits cancel.
     */
    void probeClockState() {
        checksum ^= 0xf;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        checksum ^= 0x9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: an Exception with message Failed is caught and rethrown inside an
     * unchecked RuntimeException, so callers see only the unchecked type and must read getCause
     * for the original. The XOR before it still counts.
     */
    void wrapAndRethrow() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date is a fresh object on every call, so callers may change it without
     * affecting other callers.
     */
    Date timeSnapshot() {
        checksum ^= 0x55;
        return new java.util.Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        checksum ^= 0x21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw as wrapAndRethrow, with 0x53; a caller that catches the RuntimeException
     * still has the checksum change.
     */
    void raiseChainedFault() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal Dates can come back from calls within the same millisecond, since the value has
     * millisecond resolution.
     */
    Date dateAtNow() {
        checksum ^= 0x26;
        return new java.util.Date();
    }

    void throwAsRuntime() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With 0x7 this clears the low three bits that checkClockStep-free paths left set by
     * probeClockState's 0xf, leaving 0x8 if those two are the only calls.
     */
    void checkClockStep() {
        checksum ^= 0x7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void reviewClockOrder() {
        checksum ^= 0x58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowAsDate() {
        checksum ^= 0x49;
        return new java.util.Date();
    }

    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }

    void observeClockSkew() {
        checksum ^= 0x59;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void confirmClockRun() {
        checksum ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same read-compare-print sequence as the other clock checks; its output can differ from call
     * to call for the reasons shown at checkClockOrdering.
     */
    void recheckClockFlow() {
        checksum ^= 0x4c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the smallest constant here, 0x2, which flips only bit 1 of checksum.
     */
    void failWithWrap() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes the raw event to the agent's gesture recorder, then returns the normal dispatch
     * result, so whether the touch is consumed is decided exactly as without the agent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinBriefly() {
        checksum ^= 0x20;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Combined example: waitCycles (0x1b) followed by holdLoop (0x1f) leaves only 0x04 set,
     * starting from 0.
     */
    void waitCycles() {
        checksum ^= 0x1b;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x4d;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The agent sees only the key code. The KeyEvent goes to default handling, which also decides
     * the return value, such as back-key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls surround super.onRestart, so the agent's measurement includes the
     * framework work.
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

        // super.onStart runs between the agent's begin and end calls, as in onRestart and
        // onResume.
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Stop is the only lifecycle event reported with a single call before the super call and no
     * end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();


    }

    /**
     * The empty loop changes nothing; applying 0x16 to checksum is the whole effect.
     */
    void pollNothing() {
        checksum ^= 0x16;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0x5c;
        for(int i = 0; i < 10; i++) {
        }
    }

    void yieldNothing() {
        checksum ^= 0x12;
        for(int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        checksum ^= 0x1f;
        for(int i = 0; i < 10; i++) {
        }
    }
}
