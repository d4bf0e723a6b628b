/*
 * An Android Activity that sets its screen from a single layout resource in onCreate and surrounds
 * several lifecycle and input callbacks with calls into NBSAppInstrumentation,
 * NBSGestureInstrument and NBSActionInstrumentation. Each of those calls comes before the matching
 * super call, and where there is a closing call it comes after the super call, so the pair
 * brackets the platform's own work. The class also carries the same kind of int state and helper
 * methods as the plain helper classes: ten-pass empty loops, Date factories, three-way clock
 * checks and methods that always throw. These helpers XOR state, which onCreate also XORs once,
 * and none of them is called from the lifecycle methods.
 */
package com.elvedor.android.mmjy.timing;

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
 * The lifecycle overrides call the superclass in the order Android requires, and the
 * instrumentation calls before and after do not change their return values. onCreate also applies
 * one XOR to state.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * XORs state with 0xb, then counts ten times with an empty body. It has no result.
     */
    void loopTen1() {
        state ^= 0xb;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Instance field, reset to 0 whenever Android creates a new instance of this activity, for
     * example after a configuration change, because it is not stored in the Bundle.
     */
    private int state;

    void loopTen2() {
        state ^= 0x2e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Uses the same constant as loopTen2 (0x2e), so calling both once leaves state unchanged.
     */
    void loopTen3() {
        state ^= 0x2e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen4() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen5() {
        state ^= 0x37;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen6() {
        state ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a newly allocated Date holding the current time, so callers never share one
     * instance.
     */
    Date currentDate1() {
        state ^= 0x3;
        return new Date();
    }

    /**
     * Reads the clock once into start, and each test reads it again. The first branch needs the
     * wall clock to be set back, the second needs a read in the same millisecond as start, and the
     * third takes every other case.
     */
    void checkClock1() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        // currentTimeMillis reflects the adjustable system clock, so a smaller value is possible,
        // though rare.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x28 with currentDate3 and throwFailure1, so any two of these three cancel and
     * running all three applies 0x28 once.
     */
    Date currentDate2() {
        state ^= 0x28;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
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

    void checkClock5() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * Always throws. The XOR on state runs before the throw and is not undone.
     */
    void throwFailure1() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked exception into an unchecked one, so the method has no throws
            // clause. The cause keeps the message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate5 and currentDate6 both use 0x20, so calling each once restores state.
     */
    Date currentDate5() {
        state ^= 0x20;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x20;
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x12;
        return new Date();
    }

    void throwFailure4() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0x45;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x25;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x21;
        return new Date();
    }

    void throwFailure6() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * throwFailure7 and throwFailure8 both XOR 0x19, so if a caller catches both exceptions, state
     * is back where it started.
     */
    void throwFailure7() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        state ^= 0x3c;
        return new Date();
    }

    void throwFailure8() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an Activity instance. It ignores args and prints Hello.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Android calls this first in the lifecycle; onStart and onResume follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before any other work, together with activityCreateEndIns at the end, so the pair
        // brackets the whole create step, including the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs on every creation, and because state starts at 0 on each new instance, it
        // is 0x35 after onCreate until a helper method changes it.
        state ^= 0x35;
        // The superclass must be called here, or Android throws SuperNotCalledException. It must
        // also come before setContentView, so the window is set up before the layout is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource with this generated name and makes it the activity's
        // content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_bpisxd3);
        // Closing call of the pair begun at the top of the method. It is reached only if every
        // earlier step returned without throwing.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs for every touch event sent to this window, before any view sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes the event to NBSGestureInstrument first. The value returned is still the
        // superclass's, so whether the event is consumed is decided by normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only keyCode is passed to NBSActionInstrumentation. The KeyEvent goes only to the
     * superclass, whose result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Called after onStop when the activity comes back to the front, and before onStart. Begin and
     * end calls surround the superclass step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets the superclass resume between a begin and an end call. This is the last step before
     * the activity is in the foreground.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same begin, super, end order as onRestart and onResume. It runs after onCreate or onRestart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle methods, this one makes a single instrumentation call before the
     * superclass and no closing call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
