/*
 * Shows one screen from a layout resource and surrounds its lifecycle, touch and key callbacks
 * with calls to the NBS instrumentation classes, so those events are reported while the framework
 * behaviour stays the same. The remaining helpers follow TimeProbe6's pattern: each XORs a fixed
 * constant into state, then returns a new Date, compares clock readings, spins an empty loop or
 * throws a wrapped exception. onCreate is the only callback that also touches state, and no
 * callback here calls a helper.
 */
package com.elvedor.android.mmjy.timing20;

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
public class TimingActivity extends Activity{

  /**
   * Zero for each new Activity instance. onCreate XORs in 4 and each helper XORs in its own
   * constant, so equal constants cancel: getCreatedDate and spinBuzz both use 'Q', and one call of
   * each leaves state unchanged.
   */
  private int state;

    Date getCreatedDate() {
        state ^= 'Q';
        return new Date();
    }

    Date getRestartDate() {
        state ^= 'a';
        return new Date();
    }

    Date getResumeDate() {
        state ^= '\f';
        return new Date();
    }

    /**
     * Three distinct clock reads are made: one stored, one for the less-than test and one for the
     * equality test. The message reflects clock movement between calls rather than a single
     * comparison.
     */
    void checkTimeSurge() {
        state ^= 'O';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinGong() {
        state ^= 5;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    /**
     * Throws every time after the XOR, wrapping the checked Exception, whose message is "Failed",
     * in a RuntimeException. It shares ':' with spinTick, so the pair cancels in state when the
     * caller catches the exception and goes on.
     */
    void throwWrappedBlock() {
        state ^= ':';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTick() {
        state ^= ':';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedSnap() {
        state ^= 'P';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRing() {
        state ^= 'E';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedRecoil() {
        state ^= 'U';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinHum() {
        state ^= ' ';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void spinChime() {
        state ^= '\32';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedShock() {
        state ^= '2';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSlope() {
        state ^= '\6';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinBell() {
        state ^= ',';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void checkTimeBias() {
        state ^= '\6';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedSpike() {
        state ^= '\22';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAnchorDate() {
        state ^= 'C';
        return new Date();
    }

    void throwWrappedHiccup() {
        state ^= '4';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        state ^= 'c';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void spinBuzz() {
        state ^= 'Q';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    /**
     * Static and separate from state; prints the fixed greeting whatever args holds, including
     * null.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        state ^= '\t';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 'O' like checkTimeSurge and throwWrappedStumble; after one call of each of the three,
     * 'O' has been applied an odd number of times and so stays XORed in once.
     */
    Date getPausedDate() {
        state ^= 'O';
        return new Date();
    }

    void checkTimeDrift() {
        state ^= '&';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeSink() {
        state ^= 'I';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStall() {
        state ^= '[';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        state ^= '3';
        return new Date();
    }

    Date getStopDate() {
        state ^= 'K';
        return new Date();
    }

    void throwWrappedSpill() {
        state ^= 'J';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        state ^= '!';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStumble() {
        state ^= 'O';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSkid() {
        state ^= '\6';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports the event first, then returns the superclass result, so the touch still reaches the
     * views and whether it is consumed is decided exactly as before.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Reports only the key code; the KeyEvent itself goes to the superclass, whose return value
     * decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Begin and end calls surround super.onRestart so the reported span covers the framework's own
     * restart work; onResume and onStart use the same bracket.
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
     * Unlike the other lifecycle callbacks, stop gets a single report made before super.onStop,
     * with no closing call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The create bracket opens first, so the XOR of 4 into state, the framework setup and the
     * layout inflation all fall inside the reported span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^=4;
        // The framework requires overrides to call super.onCreate and throws if they don't.
        super.onCreate(savedInstanceState);
        // Inflates the layout into the window; if inflation throws, the end call after it never
        // runs and the create bracket is left open.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_soyrxc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwWrappedTrip() {
        state ^= 'R';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
