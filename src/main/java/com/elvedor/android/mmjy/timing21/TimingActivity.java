/*
 * Gives a screen whose onCreate inflates one XML layout and whose lifecycle callbacks, touch
 * dispatch and key presses are each reported to the NBS instrumentation classes before or around
 * the framework's own handling. Every overridden callback still calls super, so framework
 * behaviour is unchanged and return values pass straight through. The other members repeat the
 * clock, Date, exception and idle-loop helpers seen elsewhere, each XORing a mask into the private
 * screenSeed. onCreate also applies a mask, so a freshly created instance holds 0x27 before any
 * helper runs.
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
 * Marks the class for the instrumentation library; the explicit NBS calls in the overrides below
 * work alongside this marker.
 */
@NBSInstrumented
/**
 * Activity 入口。
 * 这里绑定 XML 布局，并把生命周期与输入事件交给监测 SDK 记录。
 */
public class TimingActivity extends Activity {

    /**
     * Java default 0 on each new Activity instance; onCreate XORs 0x27 in, and the helpers flip
     * further bits the same way.
     */
    private int screenSeed;

    /**
     * 在页面创建时挂载 XML 布局。
     *
     * @param savedInstanceState 页面恢复状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // framework creation and layout inflation both fall between the two.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate; a new instance goes from 0 to 0x27 here.
        screenSeed ^= 0x27;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource after super.onCreate has run, as Activity requires before
        // views are set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_gamysf5);
        // Closes the pair opened at the top; it runs only if everything before it returns
        // normally.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenAlpha(String[] args) {
        // Static helper with no tie to the Activity lifecycle; args is not read.
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenDate() {
        // Shares mask 0x06 with checkScreenShift, so one call of each leaves screenSeed unchanged.
        screenSeed ^= 0x06;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenClock() {
        screenSeed ^= 0x47;
        // With start at 2000, a second read of 1999 prints the first line, a third read of 2000
        // the second, and 2001 the last.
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
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenDelay() {
        screenSeed ^= 0x49;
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
     * 抛出包装后的运行期异常。
     */
    void throwScreenFailure() {
        // 0x0f is shared with checkScreenPhase and idleScreenGamma; after onCreate, 0x27 ^ 0x0f
        // gives 0x28.
        screenSeed ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The escaping RuntimeException carries the "Failed" Exception as its cause; nothing
            // in this class catches it.
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenStamp() {
        // 0x32 is also readScreenToken's mask, so calling both restores the earlier seed before
        // the second Date is returned.
        screenSeed ^= 0x32;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenSkew() {
        screenSeed ^= 0x37;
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
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenNow() {
        screenSeed ^= 0x1e;
        return new Date();
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenPhase() {
        screenSeed ^= 0x0f;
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
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenOffset() {
        screenSeed ^= 0x55;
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
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenDateTag() {
        // Same mask as throwScreenSignal; either call undoes the other's change to screenSeed.
        screenSeed ^= 0x08;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwScreenIssue() {
        screenSeed ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenShift() {
        screenSeed ^= 0x06;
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
     * 抛出包装后的运行期异常。
     */
    void throwScreenCause() {
        screenSeed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenTicket() {
        screenSeed ^= 0x1f;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwScreenNotice() {
        // 0x63 is the widest mask here, flipping bits 0, 1, 5 and 6 together.
        screenSeed ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwScreenSignal() {
        screenSeed ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwScreenError() {
        screenSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwScreenFault() {
        screenSeed ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetScreenIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenValue() {
        screenSeed ^= 0x52;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenToken() {
        screenSeed ^= 0x32;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenMarker() {
        screenSeed ^= 0x03;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenRate() {
        screenSeed ^= 0x24;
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
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readScreenSnapshot() {
        screenSeed ^= 0x39;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkScreenTick() {
        screenSeed ^= 0x16;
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
     * Passes every touch event to the gesture recorder first, then returns whatever the
     * framework's dispatch returns, so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        // Returning super's result keeps consumed or unconsumed events reported to the framework
        // exactly as without the override.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenAlpha() {
        screenSeed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only keyCode is passed on to the recorder; the KeyEvent itself goes to super, whose result
     * is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, resume and start share one pattern: a begin call, the super call, then an end call,
     * so the framework work sits between the pair.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin call gets the Activity; the end call takes no argument.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Runs on each transition to visible, after onCreate or onRestart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single call is made before super.onStop, with no matching end call, unlike the other
     * lifecycle overrides.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenBeta() {
        // A lone call to this method takes a seed of 0x27 to 0x22; the empty loop adds nothing.
        screenSeed ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenGamma() {
        screenSeed ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenDelta() {
        screenSeed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenEpsilon() {
        screenSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenZeta() {
        screenSeed ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleScreenEta() {
        screenSeed ^= 0x0c;
        // From 0x27 after onCreate, this mask yields 0x2b; a second call restores 0x27.
        for (int i = 0; i < 10; i++) {
        }
    }

}
