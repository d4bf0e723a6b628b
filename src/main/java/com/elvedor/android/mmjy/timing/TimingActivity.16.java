/*
 * Shows a single layout and forwards lifecycle, touch and key callbacks to the NBS instrumentation
 * classes around the normal Activity behavior. onCreate, onRestart, onStart and onResume call a
 * begin hook before super and an end hook after. onStop makes one call before super, and touch and
 * key events are passed on before the superclass handles them. The remaining members repeat the
 * helper pattern: XOR a mask into the private state field, then return a Date, compare clock
 * reads, run an empty loop or throw.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Changed only by XOR masks in the helper methods and in onCreate; nothing in the class reads
     * it.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0xD;
        super.onCreate(savedInstanceState);
        // Inflation comes after super.onCreate, and the view hierarchy exists only from this point
        // on; view lookups placed earlier would find nothing.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_idzwnh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    static public void printCredit(String[] args) {
        // Static and independent of any Activity instance; args is never read.
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void reportFailure() {
        // The toggle is kept even though the method always throws, so a caller that catches the
        // RuntimeException still sees state changed by 0x13.
        state ^= 0x13;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建时间戳来表示现在的时间
    void inspectTime() {
        state ^= 0x50;
        // A single start sample is compared against two later reads. With start 500, a reread of
        // 499 after a wall-clock change prints the first message, and a reread of 500 followed by
        // 501 prints the last.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建一个Date实例并返回它
    Date timeNow() {
        state ^= 0x1E;
        // Gives each caller its own Date, so changing one returned value cannot alter another.
        Date date = new Date();
        return date;
    }

    //创建时间戳来表示现在的时间
    void examineClock() {
        state ^= 0x1B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printAnthem(String[] args) {
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void dropTrace() {
        state ^= 0x2A;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建时间戳来表示现在的时间
    void verifyTime() {
        state ^= 0x5D;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建时间戳来表示现在的时间
    void checkTime() {
        state ^= 0x2B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printSummary(String[] args) {
        System.out.println("Hello");
    }

    static public void printCongrats(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void tickCheck() {
        state ^= 0x1A;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建时间戳来表示现在的时间
    void orderCheck() {
        state ^= 0x40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建一个Date实例并返回它
    Date dateFor() {
        state ^= 0x5C;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date currentDate() {
        state ^= 0x5D;
        // Mask 0x5D is the same as in verifyTime, so calling both leaves state as it was.
        Date date = new Date();
        return date;
    }

    //模拟失败 - 抛出异常
    void haltTrace() {
        state ^= 0x11;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    static public void printPing(String[] args) {
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void stopTrace() {
        state ^= 0x2E;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date systemDate() {
        state ^= 0xC;
        Date date = new Date();
        return date;
    }

    static public void printHonor(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void compareStamps() {
        state ^= 0x25;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建时间戳来表示现在的时间
    void checkStamps() {
        state ^= 0x11;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建一个Date实例并返回它
    Date dateStamp() {
        state ^= 0x11;
        Date date = new Date();
        return date;
    }

    static public void printGreet(String[] args) {
        System.out.println("Hello");
    }

    static public void printTribute(String[] args) {
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date dayStamp() {
        state ^= 0x1A;
        Date date = new Date();
        return date;
    }

    static public void printPraise(String[] args) {
        System.out.println("Hello");
    }

    static public void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void failTrace() {
        state ^= 0x60;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            // The checked Exception is wrapped and rethrown, so callers need no throws clause but
            // receive an unchecked exception on every call.
            throw e;
        }
    }

    //模拟失败 - 抛出异常
    void errorTrace() {
        state ^= 0x46;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date currentStamp() {
        // The Date reflects the wall clock at construction and is not cached between calls.
        state ^= 0x43;
        Date date = new Date();
        return date;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The instrumentation sees the event first; the boolean returned comes only from super, so
        // view dispatch and its consumed flag are the same as without the hook.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    // 空循环十次
    void pulseWait() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void waitCycle() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void hushLoop() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void idleLoop() {
        state ^= 0xE;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode reaches the instrumentation. The result still comes from super, so default
        // key handling such as Back still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracketing as onCreate: begin before super.onRestart and end after it, so the
        // measured span is the framework restart work alone.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook follows super.onResume, so the span covers the framework resume work.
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
        // Unlike the other lifecycle callbacks, stop makes one call before super and has no end
        // hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    // 空循环十次
    void sleepLoop() {
        // Mask 0x54 matches traceLoop in the second helper but acts on this class's own state
        // field, so they do not cancel each other.
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void rollLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void sustain() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void hover() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void relax() {
        state ^= 0x1A;
        // Mask 0x1A is also used by sustain and tickCheck, so any two of these calls cancel each
        // other's effect on state.
        for (int i = 0; i < 10; i++) {
        }
    }
}
