/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each reported superclass call is wrapped between a begin call and
 * an end call. The remaining instance methods share one int field, mixer, which each XORs with its
 * own constant. Each then does one self-contained action: comparing two clock readings, building a
 * Date, throwing a wrapped exception, or running an empty ten-step loop. None of them touch the
 * layout or the lifecycle overrides.
 */
package com.elvedor.android.mmjy.web;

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
public class StubActivity extends Activity {
    /**
     * Starts at 0 as an int field default, and every helper flips bits in it with XOR, so its
     * value depends only on which helpers ran an odd number of times. For example, onCreate (14)
     * then checkClockDirection (56) gives 14 ^ 56 = 54, and a second checkClockDirection call
     * brings it back to 14.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers both the framework's create work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes mixer from 0 to 14; throwWrappedError and this step use
        // the same constant, so one throwWrappedError call afterwards returns mixer to 0.
        this.mixer ^= 14;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, once the Activity's window has been set up.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_pjictj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDirection() {
        this.mixer ^= 56;
        // The clock is read once here and again in each comparison, so the tests see different
        // readings. The wall clock can be set back, which makes the first branch reachable. Equal
        // means both reads fell in the same millisecond. Example: start 1000, first test reads
        // 1000 (not less), second reads 1001 (not equal), so the last message prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        this.mixer ^= 69;
        // Always throws: the checked Exception is caught at once and rethrown as a
        // RuntimeException with it as the cause, so no throws clause is needed and getCause()
        // carries the message "Failed". The XOR above has already been applied when the throw
        // happens.
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedError() {
        this.mixer ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockTime() {
        this.mixer ^= 36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        this.mixer ^= 4;
        // Each call returns a new Date holding the current time to the millisecond.
        return new Date();
    }

    Date createTimestamp() {
        this.mixer ^= 9;
        return new Date();
    }

    void throwWrappedProblem() {
        this.mixer ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date createCurrentDate() {
        this.mixer ^= 39;
        return new Date();
    }

    void throwWrappedIssue() {
        this.mixer ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    /**
     * Static and never reads its argument, so a null or empty array still prints "Hello".
     */
    public static void printGreeting(String[] greetings) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        this.mixer ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClockOrder() {
        this.mixer ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createInstant() {
        // 98 is also the constant of createDateStamp and spinTenTimes; two of these calls cancel
        // out and leave mixer where it was.
        this.mixer ^= 98;
        return new Date();
    }

    public static void printHello(String[] hellos) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        this.mixer ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    Date createNewDate() {
        this.mixer ^= 8;
        return new Date();
    }

    void inspectClockOrder() {
        this.mixer ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockOrder() {
        this.mixer ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateValue() {
        this.mixer ^= 94;
        return new Date();
    }

    void throwWrappedFault() {
        this.mixer ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    Date createClockDate() {
        this.mixer ^= 10;
        return new Date();
    }

    void throwWrappedSetback() {
        this.mixer ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    public static void printWelcome(String[] greetings) {
        System.out.println("Hello");
    }

    void compareClockOrder() {
        this.mixer ^= 54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateStamp() {
        this.mixer ^= 98;
        return new Date();
    }

    Date createDateInstance() {
        this.mixer ^= 11;
        return new Date();
    }

    void throwWrappedCrash() {
        this.mixer ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    void throwWrappedAbort() {
        this.mixer ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    Date createNowDate() {
        this.mixer ^= 27;
        return new Date();
    }

    void checkClockTime() {
        this.mixer ^= 76;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] names) {
        System.out.println("Hello");
    }

    public static void printHi(String[] hellos) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        this.mixer ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void pauseBriefly() {
        this.mixer ^= 13;
        // Ten iterations with an empty body; the only lasting effect of the method is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.mixer ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to NBSGestureInstrument first, and the superclass result is returned
        // unchanged, so touch handling itself is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void waitBriefly() {
        this.mixer ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.mixer ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then returns the superclass answer on whether the key was
        // consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, the same pattern used by onResume and onStart
        // below.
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
        // Reported once, before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinTenTimes() {
        this.mixer ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        this.mixer ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        this.mixer ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
