/*
 * An Android activity that inflates one layout in onCreate and wraps each lifecycle callback,
 * touch dispatch and key press with NBS instrumentation calls, so the agent sees the start and end
 * of each step around the framework's own work. Beside these overrides sit many package-private
 * helpers that print clock comparisons, build Date objects, throw wrapped exceptions or count to
 * ten. Every instance helper XORs a fixed constant into the shared checksum field before doing its
 * work. The static printHello methods cannot reach that field and only print. No helper depends on
 * another being called first.
 */
package com.elvedor.android.mmjy.timing27;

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
 * The NBSInstrumented annotation marks the class for the NBS agent, while the explicit begin and
 * end calls below report each lifecycle step.
 */
@NBSInstrumented
public class FillerActivity
extends Activity {
    // Toggled by every method below and never read.
    private int checksum;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin call comes before super.onCreate so the timed span covers the framework's
        // creation work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.checksum ^= 68;
        super.onCreate(bundle);
        // Inflating the layout here, before the end call, puts its cost inside the measured create
        // span.
        this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_qwnejk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void logClockOrder() {
        this.checksum ^= 89;
        // start is the first of up to three clock reads. Each comparison below reads the clock
        // again, so the equality test uses a fresh reading, not the one that failed the less-than
        // test.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable when the system time is adjusted between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // Equal only when both reads fall within the same millisecond. With start 1000 and this
        // read 1000 it prints the standstill message; with 1001 it falls through to the forward
        // message.
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it cannot touch checksum. The args array is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder2() {
        this.checksum ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time on each call, after toggling checksum by 80.
     */
    Date currentDate() {
        this.checksum ^= 80;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught right away and rethrown as a
     * RuntimeException carrying it as the cause, so callers need no throws clause. The checksum
     * toggle happens before the throw and stays in effect.
     */
    void throwWrappedFailure() {
        this.checksum ^= 50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        this.checksum ^= 31;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder3() {
        this.checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure2() {
        this.checksum ^= 39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        this.checksum ^= 60;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder4() {
        this.checksum ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder5() {
        // Uses the same constant 48 as logClockOrder10, so calling both leaves checksum unchanged.
        // logClockOrder3 and logClockOrder14 cancel the same way with 2, and throwWrappedFailure4
        // and logClockOrder13 with 8.
        this.checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder6() {
        this.checksum ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder7() {
        this.checksum ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure4() {
        this.checksum ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        this.checksum ^= 81;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder8() {
        this.checksum ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        this.checksum ^= 85;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder9() {
        this.checksum ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure7() {
        this.checksum ^= 10;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder10() {
        this.checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder11() {
        this.checksum ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure8() {
        this.checksum ^= 59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        this.checksum ^= 14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        this.checksum ^= 75;
        return new Date();
    }

    void logClockOrder12() {
        this.checksum ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder13() {
        this.checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder14() {
        this.checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent dispatchEvent) {
        // Reports the event to the gesture instrument before passing it on, and returns the
        // superclass result unchanged so touch handling is not altered.
        NBSGestureInstrument.dispatchTouchEvent(dispatchEvent);
        return super.dispatchTouchEvent(dispatchEvent);
    }

    /**
     * The loop body is empty. i runs from 0 to 10, and the method's only lasting effect is the XOR
     * with 11.
     */
    void spinLoop() {
        this.checksum ^= 11;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop2() {
        this.checksum ^= 69;
        int i = 0;
        // The exit test sits at the top of the body, so the loop checks i eleven times (0 through
        // 10) and returns on the eleventh, after ten increments.
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop3() {
        this.checksum ^= 33;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code is passed to the instrumentation. The KeyEvent itself goes to the
        // superclass, whose return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart so the recorded span covers exactly the framework
        // restart work; onResume and onStart follow the same pattern.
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
        // Unlike the other callbacks, stop is reported with a single call placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same counting loop as spinLoop2, differing only in the constant 71 XORed into checksum.
     */
    void spinLoop4() {
        this.checksum ^= 71;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop5() {
        this.checksum ^= 13;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }
}
