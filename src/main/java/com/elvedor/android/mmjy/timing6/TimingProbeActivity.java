/*
 * Shows one layout as an Android screen and forwards its lifecycle, touch and key events to the
 * NBS instrumentation. The timed callbacks bracket their super call with begin and end hooks. A
 * set of package-visible helpers spin briefly, compare clock readings, return Date objects, throw
 * wrapped exceptions or print a greeting. All instance helpers and onCreate XOR the shared field
 * mixValue with a per-method constant, so its value depends only on which methods ran and how
 * often, not on their order.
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

/**
 * The hook calls in each override below pass this activity to the NBS instrumentation marked by
 * this annotation.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity {

    // Scratch value that each method toggles with its own constant
    private int mixValue;

    /**
     * The XOR and the layout inflation both sit between the begin and end hooks, so they count
     * toward the measured create time. From the default 0, mixValue becomes 54.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 54;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_mgaeqm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /*
     * 添加NBS对触摸事件的录制
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the touch first, then returns whatever normal dispatch returns, leaving
        // consumption unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /*
         * 添加NBS对按键录制
         */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The recorder gets only the key code. Default key handling still decides the result.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * activity方法不要移除
     */

    @Override
    public void onRestart() {
        // The restart span covers super.onRestart alone.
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
        // A single stop report is sent before super.onStop, with no closing hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Toggles mixValue with 66 and loops ten times doing nothing. After onCreate, 54 ^ 66 gives
     * 116, and calling again restores 54.
     */
    void spinDelay1() {
        mixValue ^= 66;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay2() {
        mixValue ^= 75;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay3() {
        mixValue ^= 16;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay4() {
        mixValue ^= 70;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay5() {
        mixValue ^= 44;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay6() {
        mixValue ^= 87;
        for (int ii = 0; ii < 10; ++ii){}
    }


    /**
     * Shares 72 with createTimestamp8, so one call of each cancels out in mixValue.
     */
    void spinDelay7() {
        mixValue ^= 72;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay8() {
        mixValue ^= 1;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay9() {
        mixValue ^= 51;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay10() {
        mixValue ^= 39;
        for (int ii = 0; ii < 10; ++ii){}
    }


    /**
     * Always throws: the checked Exception carrying Failed is wrapped as the cause of a
     * RuntimeException. mixValue is toggled before the throw and is not rolled back.
     */
    void throwWrappedFailure1() {
        mixValue ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure2() {
        mixValue ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure3() {
        mixValue ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure4() {
        mixValue ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Uses 36, as checkTimeFlow1 does, so running both leaves mixValue as it was even though this
     * one throws.
     */
    void throwWrappedFailure5() {
        mixValue ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure6() {
        mixValue ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure7() {
        mixValue ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Each comparison takes its own clock reading, separate from startTime. If startTime is 500,
     * the first test reads 500 and the second reads 501, the forward message prints. The equal
     * case prints only when the third reading still matches. The backward case needs the wall
     * clock to be adjusted between reads.
     */
    void checkTimeFlow1() {
        mixValue ^= 36;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow2() {
        mixValue ^= 5;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Constant 45 matches createTimestamp2, so the pair cancels.
     */
    void checkTimeFlow3() {
        mixValue ^= 45;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow4() {
        mixValue ^= 71;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow5() {
        mixValue ^= 50;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow6() {
        mixValue ^= 37;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow7() {
        mixValue ^= 79;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each call builds a new Date for the current millisecond, which the caller owns and may
     * modify freely.
     */
    Date createTimestamp1() {
        mixValue ^= 65;
        Date date = new Date();
        return date;
    }


    Date createTimestamp2() {
        mixValue ^= 45;
        Date date = new Date();
        return date;
    }


    Date createTimestamp3() {
        mixValue ^= 40;
        Date date = new Date();
        return date;
    }


    Date createTimestamp4() {
        mixValue ^= 68;
        Date date = new Date();
        return date;
    }


    Date createTimestamp5() {
        mixValue ^= 62;
        Date date = new Date();
        return date;
    }


    Date createTimestamp6() {
        mixValue ^= 59;
        Date date = new Date();
        return date;
    }


    Date createTimestamp7() {
        mixValue ^= 23;
        Date date = new Date();
        return date;
    }


    /**
     * Last of the Date helpers. Its constant, 72, is shared with spinDelay7.
     */
    Date createTimestamp8() {
        mixValue ^= 72;
        Date date = new Date();
        return date;
    }


    /**
     * Static and stateless. The array parameter is ignored, so any argument, including null,
     * prints Hello.
     */
    public static void printGreeting1(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting2(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting3(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting4(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting5(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting6(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting7(final String []strings) {
        System.out.println("Hello");
    }


    /**
     * Behaves exactly like the other greeting helpers, printing Hello regardless of the argument.
     */
    public static void printGreeting8(final String []strings) {
        System.out.println("Hello");
    }

}
