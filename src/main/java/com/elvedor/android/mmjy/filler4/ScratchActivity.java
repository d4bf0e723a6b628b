/*
 * Activity whose onCreate sets one layout as its content and whose other overrides defer to
 * Activity, each wrapped in NBS instrumentation calls: lifecycle methods call a begin method
 * before super and an end method after it, except onStop, which makes one call before super. Touch
 * and key events are handed to NBSGestureInstrument and NBSActionInstrumentation before normal
 * dispatch, and the result always comes from super. An int field, mixState, is XORed by onCreate
 * and by every helper instance method; the static printHello methods touch no state.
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

// Activity that shows a fixed layout; lifecycle and input are reported to the NBS agent.
@NBSInstrumented
public class ScratchActivity extends Activity {

    /**
     * Starts at 0 for each activity instance and changes only by XOR. onCreate applies 0x47, the
     * same mask as spinLoop3, so onCreate followed by spinLoop3 brings it back to 0. Other masks
     * that cancel in pairs: 0x62 (spinLoop4, spinLoop5), 0x0D (currentDate8, checkClockDrift3),
     * 0x3E (currentDate2, checkClockDrift6) and 0x1C (raiseFailure3, raiseFailure6).
     */
    private int mixState = 0;

    // Filler methods that only toggle a private field, print fixed text or throw.
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printHello2 through printHello12 print the same line; args is never read, so null is
     * accepted.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with a local counter; only the mask applied to mixState lasts after the
     * call.
     */
    void spinLoop() {
        mixState ^= 0x2A;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop2() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop3() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same mask as spinLoop5, so calling both, in either order, leaves mixState as it was.
     */
    void spinLoop4() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop5() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Returns a newly allocated Date set to the current time, so two calls never share an object
     * even within the same millisecond.
     */
    Date currentDate() {
        mixState ^= 0x3D;
        Date j = new Date();
        return j;
    }

    Date currentDate2() {
        mixState ^= 0x3E;
        Date j = new Date();
        return j;
    }

    Date currentDate3() {
        mixState ^= 0x20;
        Date j = new Date();
        return j;
    }

    Date currentDate4() {
        mixState ^= 0x54;
        Date j = new Date();
        return j;
    }

    Date currentDate5() {
        mixState ^= 0x2E;
        Date j = new Date();
        return j;
    }

    Date currentDate6() {
        mixState ^= 0x49;
        Date j = new Date();
        return j;
    }

    Date currentDate7() {
        mixState ^= 0x2D;
        Date j = new Date();
        return j;
    }

    Date currentDate8() {
        mixState ^= 0x0D;
        Date j = new Date();
        return j;
    }

    Date currentDate9() {
        mixState ^= 0x01;
        Date j = new Date();
        return j;
    }

    /**
     * Compares a second clock reading with t2 and, when they are equal, a third: the third reading
     * decides between "stood still" and "moving forward", so a tick between the second and third
     * reads prints the forward message.
     */
    void checkClockDrift() {
        mixState ^= 0x17;
        final long t2 = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time.
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        mixState ^= 0x18;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        mixState ^= 0x0D;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixState ^= 0x64;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        mixState ^= 0x1B;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        mixState ^= 0x3E;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixState ^= 0x0B;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        mixState ^= 0x12;
        final long t2 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t2;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies its mask and then always throws a RuntimeException wrapping a checked Exception with
     * message "Failed"; the mask change stays even though the call fails.
     */
    void raiseFailure() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1C matches raiseFailure6, so one call of each leaves mixState unchanged.
     */
    void raiseFailure3() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The order is fixed: the agent's begin call first, then the mask, super.onCreate and layout
     * inflation, then the end call, so the measured span covers the framework's create work and
     * the inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super so the create timing starts ahead of any framework work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 0x47;
        super.onCreate(savedInstanceState);
        // Inflation sits between the begin and end calls, so its cost is counted in the create
        // measurement.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_whykdd3);
        // Closes the span opened by activityCreateBeginIns; it takes no activity argument, so it
        // relies on the begin call having run first.
        NBSAppInstrumentation.activityCreateEndIns();

    }


    /**
     * Every touch event is reported first, then dispatched as usual; the return value comes only
     * from super, so reporting never consumes or blocks an event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);

    }

    /**
     * Only the key code is reported; the event itself and the handled/unhandled result stay with
     * Activity.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Begin before super and end after it, so the restart span covers the framework's own
     * onRestart work.
     */
    @Override
    public void onRestart() {

        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    /**
     * Same begin/super/end bracket as onRestart, measuring the framework's resume work.
     */
    @Override
    public void onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    /**
     * Same bracket again for start; the end call takes no argument and closes the span opened just
     * above.
     */
    @Override
    public void onStart() {

        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    /**
     * Unlike the other lifecycle overrides, stop is reported with a single call before super and
     * has no matching end call.
     */
    @Override
    public void onStop() {

        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
}
