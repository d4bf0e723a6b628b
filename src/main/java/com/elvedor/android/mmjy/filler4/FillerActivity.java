/*
 * Hosts one screen that inflates a single layout in onCreate and otherwise behaves as a plain
 * Activity, passing every lifecycle, touch and key callback on to the framework after reporting it
 * to the instrumentation library. Each lifecycle override calls a begin hook before its super call
 * and an end hook after it, so the framework work falls between the two; onStop has only one hook,
 * placed before super. The other instance methods share only the mixState field, each XOR-ing in
 * its own constant before returning a fresh Date, printing a clock comparison, throwing, or
 * looping. The static printHello methods touch no state at all.
 */
package com.elvedor.android.mmjy.filler4;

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
public class FillerActivity extends Activity {
    // Toggled by the filler methods below; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin hook runs before super.onCreate, so whatever it records covers both the
        // framework setup and the layout inflation below; the matching end hook is the last
        // statement.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Starting from the field's default of 0 this leaves 0x30; the toggle runs before
        // super.onCreate and has no bearing on it.
        mixState ^= 0x30;
        // super.onCreate must run before setContentView, and the framework throws if an Activity
        // subclass skips it.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it the window content, so any view lookup would
        // have to come after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_efmtra0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The array argument is never read, so a null or empty array is accepted and the only effect
     * is one line on standard output.
     */
    public static void printHello1(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so no throws clause is needed. The XOR runs
     * first, so mixState changes even though the call fails.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading and compares it with later readings. Wall-clock time can step
     * backwards when the system time is adjusted, which is how the first message can appear; two
     * readings taken within the same millisecond give the second message.
     */
    void checkClockMonotonic1() {
        mixState ^= 0x64;
        final long currT = System.currentTimeMillis();
        // The < test and the == test each read the clock again, so if the clock ticks between them
        // both tests can fail and the last message prints even when the first comparison saw an
        // equal time.
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2() {
        mixState ^= 0x25;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller can
     * change it without affecting any other result.
     */
    Date currentDate1() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixState ^= 0x39;
        return new Date();
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        mixState ^= 0x2d;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        // currentDate6 XORs the same 8, so calling this method and currentDate6 once each leaves
        // mixState where it started.
        mixState ^= 8;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic5() {
        mixState ^= 0x48;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic6() {
        mixState ^= 0x2a;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        mixState ^= 0x56;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwWrappedFailure6 uses the same constant 0x19, so one call to each cancels out: x ^ 0x19
     * ^ 0x19 == x.
     */
    Date currentDate5() {
        mixState ^= 0x19;
        return new Date();
    }

    void throwWrappedFailure6() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        mixState ^= 8;
        return new Date();
    }

    void throwWrappedFailure7() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic8() {
        mixState ^= 0x47;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixState ^= 0x41;
        return new Date();
    }

    void throwWrappedFailure8() {
        // spinLoop4 also XORs 0x3b. Because this method throws after the toggle, a caller that
        // catches the exception and then calls spinLoop4 still gets mixState back to its earlier
        // value.
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before normal dispatch and super's result is returned unchanged,
        // so which view consumes a touch is decided exactly as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the XOR has any effect; the loop body is empty and i is scoped to the loop, so the ten
     * passes change nothing else.
     */
    void spinLoop1() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook. The KeyEvent and the return value pass straight
        // through to super, so handling of keys such as Back stays with the framework.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as in onCreate, here around the restart step.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketing the resume step keeps the super call between the two hooks; moving super
        // outside them would leave it out of the recorded span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start step is bracketed the same way; onStart runs after onCreate or onRestart and
        // before onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides there is a single hook and no end call, and it runs
        // before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * From 0 this method alone gives 0x24; running it twice restores 0, as with every toggle here.
     */
    void spinLoop6() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
