/*
 * Defines a screen that only inflates a fixed layout, with each lifecycle, touch and key callback
 * reporting to the NBS instrumentation agent before or around the normal framework behaviour.
 * onCreate brackets its work between begin and end calls. onRestart, onStart and onResume do the
 * same around their super calls, and onStop reports once before delegating. The class also carries
 * the same accumulator-toggling helpers as the probe classes: they return new Date objects, run
 * empty loops, compare clock reads or throw wrapped exceptions.
 */
package com.elvedor.android.mmjy.timing15;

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
 * checksum starts at 0 for each Activity instance. The framework calls onCreate once per instance,
 * so the accumulator holds 0x56 right after creation.
 */
@NBSInstrumented
public class BlankLayoutActivity extends Activity {private int checksum;@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // pair brackets both the framework setup and layout inflation. Moving either call would
        // leave part of that work outside the bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        checksum ^= 0x56;
        super.onCreate(savedInstanceState);
        // Nothing else is set up, so the screen shows only what this layout resource declares.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_lbcovm12);

        NBSAppInstrumentation.activityCreateEndIns();
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The toggle by 0x0B lands first, so a caller that catches the
     * RuntimeException still sees the changed accumulator.
     */
    void throwAndWrap() {
        checksum ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 0x5D, then returns a new Date holding the current time in milliseconds since the
     * epoch.
     */
    Date currentDate() {
        checksum ^= 0x5D;
        return new Date();
    }

    void throwAndWrap2() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        checksum ^= 0x48;
        return new Date();
    }

    Date currentDateThree() {
        checksum ^= 0x5A;
        return new Date();
    }

    /**
     * now holds the first reading, and each test reads the clock again, so up to three reads
     * occur. In the usual case the later reads are in the same millisecond or after it, which
     * prints one of the last two messages.
     */
    void checkClockDrift() {
        checksum ^= 0x4A;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift2() {
        checksum ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        checksum ^= 0x2A;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    Date currentDateFour() {
        checksum ^= 0x49;
        return new Date();
    }

    Date currentDateFive() {
        checksum ^= 0x0F;
        return new Date();
    }

    void throwAndWrap3() {
        checksum ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        checksum ^= 0x60;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift5() {
        checksum ^= 0x23;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Its constant 0x56 matches onCreate's, so calling it once after creation brings the
     * accumulator back to 0 before the exception propagates.
     */
    void throwAndWrap4() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap5() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        checksum ^= 0x44;
        return new Date();
    }

    void checkClockDrift6() {
        checksum ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    Date currentDateSeven() {
        checksum ^= 0x39;
        return new Date();
    }

    Date currentDateEight() {
        checksum ^= 0x3F;
        return new Date();
    }

    void throwAndWrap6() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap7() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        checksum ^= 0x51;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap8() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        checksum ^= 0x17;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x2A is also used by checkClockDrift3, so one call of each cancels.
     */
    Date currentDateTen() {
        checksum ^= 0x2A;
        return new Date();
    }

    void checkClockDrift8() {
        checksum ^= 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap9() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEleven() {
        checksum ^= 0x28;
        return new Date();
    }

    void checkClockDrift9() {
        checksum ^= 0x38;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x48 is shared with checkClockDrift2 and currentDateTwo. Calling all three leaves 0x48
     * applied, since an odd count of equal toggles keeps one.
     */
    void throwAndWrap10() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        checksum ^= 0x2B;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == now)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void spinWait() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Passes every touch event to the gesture instrument before normal dispatch and returns
     * super's result unchanged, so whether the event is consumed still depends only on the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code is reported, not the KeyEvent. The return value still comes from super, so
     * key handling itself is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, start and resume all follow the same pattern: a begin call with this activity, the
     * super call, then an argument-free end call, so each of these transitions is bracketed.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();NBSAppInstrumentation.activityStartEndIns();

    }

    /**
     * Unlike the other lifecycle hooks, stop is reported by a single call before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    /**
     * Empty ten-step loop; the toggle by 0x5C is its only effect.
     */
    void spinWait3() {
        checksum ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x51 matches checkClockDrift7, so one call of each cancels out.
     */
    void spinWait5() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
