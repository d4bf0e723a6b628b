/*
 * Hosts one Android screen: onCreate inflates its layout, and each lifecycle callback, touch
 * dispatch and key press is reported to the NBS instrumentation classes around the platform's own
 * handling. Each remaining instance method first flips bits of the private mixer field with a
 * fixed XOR constant. It then returns the current time as a Date, throws a wrapped exception,
 * prints how successive clock reads compare, or runs an empty ten-step loop. The static print
 * methods ignore their arguments and print the same greeting. Because mixer changes only by XOR,
 * its value depends on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.timing2;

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
public class ClockActivity extends Activity {

    /**
     * Starts at 0 and is changed only by XOR, which undoes itself: onCreate and failOnRender both
     * apply 0x16, so after one call of each mixer is back where it was.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the measured span covers both the platform's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate, so the bits stay flipped even if creation or inflation
        // then throws.
        mixer ^= 0x16;
        super.onCreate(savedInstanceState);
        // Needs super.onCreate to have run first; the view hierarchy exists only from this call
        // on.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_qzvhhi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getDate() {
        mixer ^= 0x54;
        // Each call allocates a new Date holding the time of this call, so callers get separate
        // mutable objects that can be changed without affecting each other.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        // Static and never reads args, so it works the same with a null or empty array and touches
        // no mixer state.
        System.out.println("Hello");
    }

    void failOnStart() {
        mixer ^= 0x1b;
        try {
            // Always ends by throwing: the checked Exception is caught at once and rethrown inside
            // an unchecked RuntimeException, so callers need no throws clause and can reach the
            // "Failed" exception through getCause(). The XOR above has already been applied when
            // the throw leaves the method.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failOnFlush() {
        // Same wrap-and-rethrow as failOnStart; the call never returns normally, but its XOR still
        // sticks.
        mixer ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnInit() {
        mixer ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOrder() {
        mixer ^= 0x56;
        // Reads the wall clock up to three times. The less-than test uses the second reading and
        // the equality test uses a third, so readings 1000, 1000, 1001 skip both of the first
        // branches and print "moving forward". Because currentTimeMillis follows the system wall
        // clock, an adjustment between readings can make the first branch print.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnSync() {
        mixer ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getStartDate() {
        mixer ^= 0x52;
        return new Date();
    }

    void failOnRead() {
        mixer ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getLastDate() {
        mixer ^= 0x3f;
        return new Date();
    }

    Date getNowDate() {
        mixer ^= 0x1e;
        return new Date();
    }

    void failOnWrite() {
        mixer ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getEndDate() {
        mixer ^= 0x35;
        return new Date();
    }

    void checkClockDrift() {
        mixer ^= 0x0b;
        // Same three-reading comparison as checkClockOrder; only the XOR constant differs.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnParse() {
        mixer ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnConnect() {
        mixer ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixer ^= 0x43;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void failOnRender() {
        mixer ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnSave() {
        mixer ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnLoadData() {
        mixer ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockSkew() {
        mixer ^= 0x42;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failOnSend() {
        mixer ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnUpdate() {
        mixer ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnClose() {
        mixer ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void pauseShort() {
        mixer ^= 0x07;
        // The body is empty and i is local, so the ten iterations leave nothing behind; the XOR is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseMedium() {
        mixer ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch event is passed to NBSGestureInstrument before normal dispatch. The return
        // value comes from Activity's own dispatch, so whether an event is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    void pauseLong() {
        mixer ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        mixer ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwice() {
        mixer ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThree() {
        mixer ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The event still goes to super.onKeyDown, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket just the platform callback, so the timing excludes
        // anything outside super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin/super/end bracketing as onRestart, applied to the resume step.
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
        // The stop is reported with a single call before super.onStop rather than a begin/end
        // pair, so only its start point is marked.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWait() {
        mixer ^= 0x46;
        // Like the pause and spin methods, this is an empty ten-step loop whose only effect is the
        // XOR on mixer.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTick() {
        mixer ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        mixer ^= 0x2e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleHold() {
        mixer ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleRest() {
        mixer ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

}
