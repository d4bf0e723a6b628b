/*
 * An Android Activity whose lifecycle and input callbacks are wrapped in NBS instrumentation
 * calls. onCreate, onRestart, onStart and onResume each call a Begin hook before the superclass
 * method and an End hook after it, so each span covers the framework work in between. Touch and
 * key events are reported first and then passed unchanged to the superclass, whose return value
 * says whether the event was consumed. The rest of the class repeats the pattern of the helper
 * classes: methods that XOR a private int and then throw, compare clock readings, return a new
 * Date, print, or spin.
 */
package com.elvedor.android.mmjy.timing6;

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
public class SampleActivity extends Activity {
    /**
     * Per-instance value changed only by XOR masks. It is not written to the Bundle, so a
     * recreated Activity starts again at 0, and onCreate's mask 50 then makes it 50.
     */
    private int state;

    /**
     * The Begin hook runs first so that the span includes super.onCreate and setContentView. The
     * End hook comes last and is skipped if either of those throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 50;
        // Must run before setContentView, because the Activity expects super.onCreate to have been
        // called with the saved state.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; the XOR above has already run by this point.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_kciocb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Throws on every call. Called from a lifecycle callback or event handler without a catch, the
     * RuntimeException would leave that callback. The XOR with 81 has already been applied when it
     * does.
     */
    void failOne() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwo() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failThree (51) and the same throw path; the mask is applied before the exception leaves.
     */
    void failThree() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading and compares fresh readings against it. A tick between the two
     * comparisons sends control to the last message, and only a wall clock set back reaches the
     * first.
     */
    void clockOne() {
        state ^= 100;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockTwo() {
        state ^= 63;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockThree() {
        state ^= 79;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFour() {
        state ^= 86;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFive() {
        state ^= 27;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call. dateOne and spinOne both use 26, and dateTwo and clockTwo both
     * use 63, so calling either pair leaves state unchanged.
     */
    Date dateOne() {
        state ^= 26;
        return new Date();
    }

    Date dateTwo() {
        state ^= 63;
        return new Date();
    }

    Date dateThree() {
        state ^= 77;
        return new Date();
    }

    Date dateFour() {
        state ^= 38;
        return new Date();
    }

    /**
     * Mask 30 here followed by onCreate's 50 from 0 gives 30 ^ 50 = 44.
     */
    Date dateFive() {
        state ^= 30;
        return new Date();
    }

    Date dateSix() {
        state ^= 95;
        return new Date();
    }

    Date dateSeven() {
        state ^= 33;
        return new Date();
    }

    Date dateEight() {
        state ^= 93;
        return new Date();
    }

    Date dateNine() {
        state ^= 6;
        return new Date();
    }

    /**
     * Static, so it cannot reach the instance field; args is ignored and may be null or empty.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and a local counter, so only the XOR with 26 remains after the
     * call.
     */
    void spinOne() {
        state ^= 26;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTwo() {
        state ^= 4;
        for (int i = 0; i < 10; i++) ;
    }

    void spinThree() {
        state ^= 15;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFour() {
        state ^= 84;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFive() {
        state ^= 13;
        for (int i = 0; i < 10; i++) ;
    }

    void spinSix() {
        state ^= 45;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Every MotionEvent is reported before the superclass routes it to the window, including
     * events a child view will later consume. Returning super's result keeps the normal consumed
     * or not-consumed answer.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code goes to the instrumentation. The full KeyEvent goes to the superclass,
     * whose return value tells the framework whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and End bracket super.onRestart. The framework calls this when a stopped Activity
     * comes back, before onStart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket pattern; the End hook runs only after super.onResume returns normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Bracket around super.onStart, which the framework runs after onCreate or onRestart and
     * before onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Calls a single hook before super.onStop instead of a Begin and End pair around it, so no
     * span is closed after the superclass work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
