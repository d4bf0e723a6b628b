/*
 * An Activity that inflates a single layout and hands its lifecycle and input callbacks to the
 * NetworkBench instrumentation agent around the framework's own handling. Create, restart, resume
 * and start each put a begin call before the super call and an end call after it, so the framework
 * work falls between the two. Stop and input events get a single agent call before delegating.
 * Beside this it carries an XOR-tracked int and helpers like TimeProbe7's: empty loops, clock
 * comparisons, exception raisers, Date factories and static greeting printers, none of which the
 * lifecycle methods call.
 */
package com.elvedor.android.mmjy.timing10;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class PlaceholderActivity extends Activity{

    /**
     * Fields start at 0 for each new Activity instance, so checksum is 48 right after onCreate; it
     * is not written to the Bundle, so a recreated instance starts again from 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // layout inflation falls inside the bracketed span; moving setContentView below the end
        // call would take it out.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // 48 is 0x30, the same constant readDate uses, so a single readDate call after onCreate
        // takes checksum from 48 back to 0.
        checksum ^= 48;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_tkkyki8);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported to the agent before delegation, and the return value comes only
        // from super, so reporting never changes whether the touch is consumed.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent itself goes unchanged to super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same bracketing as onCreate: super.onRestart runs between the two agent calls,
        // so work added here must sit between them to fall inside the span.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop has a single agent call, made before
        // super.onStop, with no matching end call.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }




    void spinWait() {
        // spinWait and busyWait both use 0xb, so calling each once leaves checksum unchanged;
        // burnCycles and delayLoop pair the same way with 0x4c.
        checksum ^= 0xb;
        for (int i=0; i<10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x4c;
        for (int i=0; i<10; i++) {
        }
    }

    void waitBriefly() {
        checksum ^= 0x1c;
        for (int i=0; i<10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x27;
        for (int i=0; i<10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0xb;
        for (int i=0; i<10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x4c;
        for (int i=0; i<10; i++) {
        }
    }

    void skipCycles() {
        checksum ^= 0x2e;
        for (int i=0; i<10; i++) {
        }
    }

    void loopTen() {
        checksum ^= 0x11;
        for (int i=0; i<10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x5c;
        for (int i=0; i<10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 0x53;
        for (int i=0; i<10; i++) {
        }
    }

    void checkClockTick() {
        checksum ^= 7;
        // Each branch test below takes a new currentTimeMillis reading instead of reusing one, so
        // with t1 = 500, a second reading of 500 and a third of 501, the code prints the
        // forward-moving message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        // checkClockAdvance and checkClockSync both use 0x14, so one call of each cancels in
        // checksum.
        checksum ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Shares 0x46 with failWithRuntime; calling both restores checksum even though
        // failWithRuntime then throws.
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReversal() {
        checksum ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackstep() {
        checksum ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRunsForward() {
        checksum ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        // The XOR is applied before the throw, so the changed checksum survives even though
        // control leaves by exception.
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The checked Exception is wrapped so the method needs no throws clause; a caller
            // catching RuntimeException finds the original, with message "Failed", as its cause.
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime() {
        // Like the other raisers, this method always ends by throwing, so code after a call to it
        // in the same block never runs.
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeTimestamp() {
        checksum ^= 0x57;
        // Each call makes a new Date for the current moment, so changing one returned object does
        // not affect what later calls return.
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x34;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x01;
        return new Date();
    }

    Date readDate() {
        // Applying 0x30 after onCreate's 48 gives 0x30 ^ 0x30 = 0; a second readDate call brings
        // it back to 48.
        checksum ^= 0x30;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 0x37;
        return new Date();
    }

    Date issueTimestamp() {
        checksum ^= 0x24;
        return new Date();
    }

    /**
     * args is never read, and being static these greeting methods touch no instance state; each
     * prints the single line "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Produces the same output as sayHello; the methods differ only in name, and any of them
     * accepts null for args.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }


}
