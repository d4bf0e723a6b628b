/*
 * Shows one layout as an Android Activity and wraps each lifecycle callback, touch dispatch and
 * key press in calls to the NBS instrumentation classes. The lifecycle overrides call a begin
 * marker before super and an end marker after it, so each measured span encloses the framework's
 * own work. The other instance methods share the int field flags, and each first toggles it by XOR
 * with its own constant. Each then returns a new Date, prints which way the clock moved between
 * readings, throws a wrapped exception or runs an empty loop. The static print methods touch no
 * state.
 */
package com.elvedor.android.mmjy.timing5;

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
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 and only ever changes by XOR, so every toggle can be undone: 0 ^ 0x25 = 0x25,
     * and 0x25 ^ 0x25 = 0. The value after any run of calls depends only on which constants were
     * applied an odd number of times, not on their order.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker precedes super.onCreate and the end marker follows setContentView, so
        // the measured span covers both framework setup and layout inflation; inflating after the
        // end marker would leave it out of the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x25;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_bukcrn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never reads args, so null or an empty array both work; it prints the same single line as the
     * other static print methods.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the change to flags stays even though the method never
     * returns normally. Wrapping the checked Exception in a RuntimeException lets the method skip
     * a throws clause; callers get a RuntimeException whose getCause() is the original Exception
     * with message "Failed".
     */
    void throwFailure() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once for startMillis, once for the less-than test
     * and, only if that fails, once more for the equality test. Because the third reading is
     * separate, start 1000, second reading 1000 and third reading 1001 prints the forward message,
     * not the stood-still one. The first branch can only run if the system clock is set back
     * between readings, since currentTimeMillis follows wall time.
     */
    void checkTimeMonotonic() {
        flags ^= 0x40;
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
     * Same three-reading comparison as checkTimeMonotonic; only the XOR constant differs.
     */
    void compareClockAgain() {
        flags ^= 0x1e;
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
     * Behaves like throwFailure: flags is toggled first, then a RuntimeException wrapping a
     * checked Exception always escapes.
     */
    void raiseError() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a distinct Date holding the wall-clock time at the moment of the call, to
     * millisecond precision; nothing is cached between calls.
     */
    Date currentDate() {
        flags ^= 0x5e;
        return new Date();
    }

    void compareClockOnce() {
        flags ^= 0x62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        flags ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        flags ^= 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        flags ^= 0x36;
        return new Date();
    }

    void throwRuntimeError() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0xb, the same constant as fetchDate, so one call to each leaves flags as it was before
     * either.
     */
    void abortOperation() {
        flags ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        flags ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 0x4c;
        return new Date();
    }

    void raiseWrapped() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant as abortOperation; for example flags 0x20 becomes 0x2b here and returns to
     * 0x20 after abortOperation.
     */
    Date fetchDate() {
        flags ^= 0xb;
        return new Date();
    }

    void inspectClock() {
        flags ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        flags ^= 0x4c;
        return new Date();
    }

    void crashWithError() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        flags ^= 0x52;
        return new Date();
    }

    Date provideDate() {
        flags ^= 0x49;
        return new Date();
    }

    void errorOut() {
        flags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        flags ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        flags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands the event to the gesture recorder first, then returns the superclass result unchanged,
     * so delivery to the views is not altered by the recording call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and i is not used after it, so the XOR is the method's only lasting
     * effect.
     */
    void pauseBriefly() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        flags ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, not the KeyEvent, then leaves handling and the return value
        // to the default implementation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin-before, end-after bracket as onCreate, so the restart span includes the
        // framework's own onRestart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketed like onRestart; the end marker fires only after super.onResume returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed like onResume, around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop uses one call placed before super.onStop
        // instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Shares 0x1f with pollWait, so calling both restores flags.
     */
    void holdBriefly() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        flags ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void pollWait() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, only the XOR is observable after it returns.
     */
    void napLoop() {
        flags ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

}
