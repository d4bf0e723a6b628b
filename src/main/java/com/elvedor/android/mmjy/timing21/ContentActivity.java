/*
 * An Android Activity that shows one layout and brackets its lifecycle callbacks, touch dispatch
 * and key presses with NBS instrumentation calls. Begin and end are reported around the
 * framework's own work in each phase. Its state int is XOR-toggled by onCreate and by helper
 * methods that repeat TimeChecker's shapes: clock comparison, Date creation, wrapped throw and
 * empty loop. None of these helpers is called from the callbacks in this class. The static hello
 * methods print a fixed line and ignore args.
 */
package com.elvedor.android.mmjy.timing21;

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
 * Each overridden callback calls its instrumentation hook before super. Create, restart, start and
 * resume also call an end hook after super, so the measured span covers the framework's work.
 */
@NBSInstrumented
public class ContentActivity extends Activity {
    /**
     * Belongs to the instance, so it starts again at 0 whenever the system builds a new activity
     * instance. On a fresh instance, onCreate's toggle leaves it at 0x1f.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate, so the measured span includes the
        // inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x1f;
        // Must run before setContentView. The framework requires every onCreate override to call
        // super and throws SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class. If inflation throws, the end marker on
        // the next line is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_ecokrh7);
        // Closes the span opened by the begin marker at the top of the method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once, then re-reads it for each test, so which message prints depends on two
     * later readings. Its 0x15 toggle undoes the same toggle only.
     */
    void checkTimeOne() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTwo() {
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello; args is not read.
     */
    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed. The 0x3
     * toggle has already been applied when it throws.
     */
    void throwPending() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferred() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date per call; toggles 0x31.
     */
    Date createStampOne() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * Clock comparison; toggles 0x24, the same constant as checkTimeEight, so one call to each
     * cancels.
     */
    void checkTimeThree() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFour() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFive() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date; toggles 0x53.
     */
    Date createStampTwo() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * This method always throws rather than comparing clock readings. Its state toggle runs first,
     * so the change to state remains after the RuntimeException propagates.
     */
    void checkTimeSix() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampThree() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Clock comparison; toggles 0x48.
     */
    void checkTimeSix0() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date; toggles 0x52.
     */
    Date createStampFour() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * New Date; toggles 0x1d, the same as createStampSix. For example, state 0x1f becomes 0x02
     * after this and returns to 0x1f after createStampSix.
     */
    Date createStampFive() {
        state ^= 0x1d;
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapped throw; toggles 0x22 before throwing.
     */
    void throwStaged() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStampSix() {
        state ^= 0x1d;
        return new Date();
    }

    /**
     * Clock comparison; toggles 0x59.
     */
    void checkTimeSeven() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStampSeven() {
        state ^= 0x4f;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison; toggles 0x24, cancelling a prior checkTimeThree toggle.
     */
    void checkTimeEight() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeNine() {
        state ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Clock comparison; toggles 0x1c.
     */
    void checkTimeTen() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison; toggles 0x5.
     */
    void checkTimeEleven() {
        state ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapped throw; toggles 0x4a.
     */
    void throwHeld() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapped throw; toggles 0x43.
     */
    void throwChained() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date; toggles 0x5c.
     */
    Date createStampEight() {
        state ^= 0x5c;
        return new Date();
    }

    Date createStampNine() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * New Date; toggles 0x2, flipping only bit 1 of state.
     */
    Date createStampTen() {
        state ^= 0x2;
        return new Date();
    }

    /**
     * Empty ten-step loop; its net effect is state ^= 0x9.
     */
    void spinFourteen() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event is reported to the gesture instrumentation before normal dispatch. The return
     * value comes only from super, so the hook cannot consume or block the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinTwentyNine() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwentyOne() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code reaches the instrumentation; the KeyEvent itself and whether the key is
     * handled are left to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end markers bracket super.onRestart, as in the start and resume callbacks below.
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
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, this one makes a single instrumentation call before super and
     * has no matching end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty ten-step loop; net effect is state ^= 0x56.
     */
    void spinThirtyNine() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThirtyTwo() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop; net effect is state ^= 0x8, flipping only bit 3.
     */
    void spinFive() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }
}
