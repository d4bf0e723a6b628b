/*
 * Defines an Android activity that shows one layout and passes lifecycle, touch and key events to
 * the NBS instrumentation classes. It keeps the platform's default behaviour by always calling the
 * superclass. Each lifecycle override calls a Begin hook before super and the matching End hook
 * after it, except onStop, which makes one call before super. The other instance methods each XOR
 * a constant into state and then read the clock, build a Date, throw, or loop, while the static
 * greeters only print.
 */
package com.elvedor.android.mmjy.timing10;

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
public class PlayerActivity extends Activity {

    /**
     * Belongs to each instance. The system builds a new activity object when it recreates the
     * screen, for example after a configuration change, so state restarts at 0 and onCreate then
     * sets it to 71.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first and is paired with the End call as the last statement, so super.onCreate and
        // layout inflation both happen between the two.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        {
            state ^= 71;
        }
        // Android requires this call; an onCreate that skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; views in it can be looked up only
        // after this returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_kpyytm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and unrelated to the activity lifecycle; it prints one line and ignores args, which
     * may be null.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After onCreate state is 71, and this call makes it 71 ^ 22 = 81.
     */
    Date dateOne() {
        {
            state ^= 22;
        }
        return new Date();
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

    Date dateTwo() {
        {
            state ^= 6;
        }
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date dateThree() {
        {
            state ^= 56;
        }
        return new Date();
    }

    /**
     * Takes a start reading and two later ones. A clock moved back by a system time change lands
     * in the first branch, a reading in the same millisecond lands in the second, and anything
     * else lands in the last.
     */
    void clockOne() {
        {
            state ^= 35;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        {
            state ^= 91;
        }
        return new Date();
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date dateFive() {
        {
            state ^= 9;
        }
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. On the main thread, if
     * nothing catches it, the app process terminates.
     */
    void failureOne() {
        {
            state ^= 48;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockTwo() {
        {
            state ^= 1;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockThree() {
        {
            state ^= 90;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSix() {
        {
            state ^= 64;
        }
        return new Date();
    }

    void failureTwo() {
        {
            state ^= 26;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureThree() {
        {
            state ^= 80;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureFour() {
        {
            state ^= 77;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSeven() {
        {
            state ^= 20;
        }
        return new Date();
    }

    void failureFive() {
        {
            state ^= 15;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureSix() {
        {
            state ^= 8;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockFour() {
        {
            state ^= 29;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateEight() {
        {
            state ^= 12;
        }
        return new Date();
    }

    void clockFive() {
        {
            state ^= 93;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        {
            state ^= 94;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event goes to NBSGestureInstrument before normal dispatch. The method returns whatever
     * the superclass reports, so which view consumes the touch is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinTwo() {
        {
            state ^= 98;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        {
            state ^= 66;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinFour and spinSeven both use 23, so calling each once cancels out and leaves state as it
     * was.
     */
    void spinFour() {
        {
            state ^= 23;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        {
            state ^= 88;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        {
            state ^= 16;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        {
            state ^= 23;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        {
            state ^= 60;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The KeyEvent passes unchanged to super, whose result is
        // returned so default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and End after it, the same pattern as onCreate, onStart and onResume.
        // Removing either half leaves the other unpaired.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The platform runs onRestart, then onStart, then onResume when the activity returns to
        // the foreground, so these hooks fire in that order.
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
        // Called before super.onStop and has no End counterpart, unlike the other lifecycle
        // overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinNine() {
        {
            state ^= 62;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        {
            state ^= 40;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleven() {
        {
            state ^= 59;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        {
            state ^= 10;
        }
        // The last of the spin methods: its loop body is empty, and only the XOR with 10 lasts.
        for (int i = 0; i < 10; i++) {
        }
    }
}
