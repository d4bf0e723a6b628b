/*
 * Shows one screen from a fixed layout and wraps the lifecycle, touch and key callbacks with the
 * NBS instrumentation calls, so the hooks surround each framework call without changing its
 * result. It also keeps one int that onCreate and each helper flip with a fixed XOR mask. Each
 * helper then returns a new Date, prints a clock comparison, spins an empty loop or throws a
 * wrapped exception. The static greeting methods print a line and touch nothing else.
 */
package com.elvedor.android.mmjy.timing8;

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
public class DecoyActivity extends Activity {
    /**
     * Starts at 0 on each new instance and is not written to the saved-state Bundle, so when the
     * system recreates the activity it begins again at 0 and onCreate sets it to 12.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call last, so the measured span covers
        // super.onCreate and the layout inflation; an exception in between means the end call is
        // not made.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From 0 this yields 12; failWithClash uses the same mask and would bring it back to 0.
        state = state ^ 12;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_qmozlo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 0xe here and 0x2a in currentDateOne combine to 0x24.
     */
    void spinDelayFirst() {
        state ^= 0xe;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    Date currentDateOne() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * Shares 0x13 with currentDateEight, so the two cancel.
     */
    Date currentDateTwo() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * 0x5b here and 0x1f in checkClockOne give 0x44, which spinDelayFourth clears to 0.
     */
    Date currentDateFour() {
        state ^= 0x5b;
        return new Date();
    }

    void checkClockOne() {
        state ^= 0x1f;
        long timestamp = System.currentTimeMillis();
        // Compared against the second clock read; a smaller value needs the system clock to be set
        // back.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * 0x27 with currentDateSix's 0x20 leaves 0x07, which spinDelayTenth's 7 clears.
     */
    Date currentDateFive() {
        state ^= 0x27;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Mask 6 matches failWithRebuff, so the pair restores state.
     */
    void spinDelaySecond() {
        state ^= 6;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void failWithClash() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * 13 with failWithBlock's 0x33 gives 0x3e; both XORs take effect before their exceptions.
     */
    void failWithStall() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failWithBlock() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Decimal masks mix with hex ones: 40 here and 71 in currentDateSeven give 111.
     */
    void spinDelayThird() {
        state = state ^ 40;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void failWithRebuff(){
        state = state ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateSeven() {
        state ^= 71;
        return new Date();
    }
    Date currentDateEight() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * 79 with spinDelayFifth's 3 gives 76.
     */
    Date currentDateThree() {
        state = state ^ 79;
        return new Date();
    }

    void spinDelayFourth() {
        state = state ^ 0x44;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printWelcomeOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeThree(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayFifth() {
        state = state ^ 3;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printWelcomeFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 89 and spinDelaySeventh's 73 differ only in bit 4, leaving 16.
     */
    void spinDelaySixth() {
        state = state ^ 89;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void spinDelaySeventh() {
        state = state ^ 73;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    /**
     * 49 with spinDelayEighth's 0x4d (77) gives 124.
     */
    void failWithFracture(){
        state = state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinDelayEighth() {
        state ^= 0x4d;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printWelcomeSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 86 with spinDelayNinth's 43 gives 125.
     */
    void checkClockTwo() {
        state = state ^ 86;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    public static void printWelcomeEleven(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayNinth() {
        state = state ^ 43;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    public static void printWelcomeTwelve(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayTenth() {
        state = state ^ 7;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    /**
     * 17 with spinDelayTwelfth's 44 gives 61; every mask in this class is under 128, so state
     * stays within 0..127.
     */
    void spinDelayEleventh() {
        state = state ^ 17;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void spinDelayTwelfth() {
        state = state ^ 44;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    void spinDelayThirteenth() {
        state = state ^ 28;
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before the framework handles it, and super's result is returned
        // unchanged, so touch handling behaves as it would without the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the event and the return value go through super
        // as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate; onResume and onStart follow the same
        // pattern.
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
        // Stop is reported by a single call made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
