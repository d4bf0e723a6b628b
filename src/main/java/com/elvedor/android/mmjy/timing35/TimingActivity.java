/*
 * Shows one screen whose layout is set in onCreate, and reports lifecycle, key and touch events to
 * the NBS instrumentation classes around the framework super calls. Each lifecycle override
 * brackets its super call with a begin and an end report, except onStop, which sends one report
 * before super. The remaining routines repeat the package's probes: each XORs its own key into the
 * private state, then spins, samples the date, checks the clock direction or throws. onCreate also
 * applies key 97, so a new instance holds 97 once creation ends.
 */
package com.elvedor.android.mmjy.timing35;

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
public class TimingActivity extends Activity {
    /**
     * Right after onCreate state is 97. This call makes it 97 ^ 90 = 59, and a second call
     * restores 97, since each key undoes itself.
     */
    Date sampleDateThirteenth() {
        state ^= 90;
        return new Date();
    }

    void spinIdleNinth() {
        state ^= 88;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void throwFailureFifth() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports only the key code, not the event, before delegating. The result is whatever
     * Activity.onKeyDown decides, so back-key handling and the consumed flag stay those of the
     * framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void throwFailureThird() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTenth() {
        state ^= 92;
        return new Date();
    }

    Date sampleDateSecond() {
        state ^= 42;
        return new Date();
    }

    Date sampleDateFirst() {
        state ^= 36;
        return new Date();
    }

    Date sampleDateSeventh() {
        state ^= 69;
        return new Date();
    }

    void spinIdleFifth() {
        state ^= 19;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void spinIdleThird() {
        state ^= 27;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void spinIdleEighth() {
        state ^= 46;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Key 67 is shared with spinIdle, so calling both leaves state as it was; each call still
     * returns a new Date.
     */
    Date sampleDateEleventh() {
        state ^= 67;
        return new Date();
    }

    void spinIdleSixth() {
        state ^= 96;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    public static void printHelloSevent(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equality test reads the clock a third time rather than reusing the second reading. So
     * with startMillis 2000, a second read of 2000 and a third of 2001, the forward message prints
     * even though no time had passed at the second read.
     */
    void checkClockDirectionAgain() {
        state ^= 47;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSixth() {
        state ^= 58;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateNinth() {
        state ^= 91;
        return new Date();
    }

    void checkClockDirectionSecond() {
        state ^= 16;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateAgain() {
        state ^= 62;
        return new Date();
    }


    /**
     * Hands every MotionEvent to the gesture instrumentation before normal dispatch. The super
     * call must stay, or no view in the layout would receive touches. Its return value tells the
     * framework whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateEighth() {
        state ^= 95;
        return new Date();
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleTenth() {
        state ^= 3;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }


    void spinIdleFourth() {
        state ^= 69;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * The begin report comes first and the end report last, so the measured span covers framework
     * setup and layout inflation. super.onCreate must be called, or Android throws
     * SuperNotCalledException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied once per created instance. A recreated Activity is a new object whose state
        // starts from 0, so it holds 97 here again.
        state ^= 97;
        super.onCreate(savedInstanceState);
        // Views from this layout can be looked up only after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_kzztuj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    Date sampleDate() {
        state ^= 51;
        return new Date();
    }

    Date sampleDateFourth() {
        state ^= 4;
        return new Date();
    }

    void checkClockDirectionThird() {
        state ^= 24;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleAgain() {
        state ^= 38;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    Date sampleDateSixth() {
        state ^= 14;
        return new Date();
    }

    void spinIdle() {
        state ^= 67;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void spinIdleFirst() {
        state ^= 37;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * Key 85 has already been applied, so each caught retry XORs it again and flips state back and
     * forth.
     */
    void throwFailureFourth() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureAgain() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionFourth() {
        state ^= 61;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Written only by XOR, including key 97 from onCreate. It belongs to this Activity object and
     * is not saved in the Bundle.
     */
    private int state;


    void checkClockDirectionFifth() {
        state ^= 39;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs when a stopped activity is started again, before onStart. The begin/end pair brackets
     * only the super call.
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

    Date sampleDateFifth() {
        state ^= 26;
        return new Date();
    }

    /**
     * Sends a single report before super.onStop, unlike the begin/end pairs of the other
     * callbacks.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
