/*
 * Activity that shows one layout and wraps its lifecycle, touch and key callbacks with NBS
 * instrumentation calls. Each call sits around or before the matching super call, so the measured
 * span covers the framework's own work. The only per-instance state is the int mixState, which
 * onCreate and most helper methods flip by XOR with a fixed constant; because XOR is its own
 * inverse, two calls with the same constant cancel out. The helper methods print to standard
 * output, return fresh Date objects, spin an empty loop or throw. None of them is called from the
 * lifecycle methods shown here.
 */
package com.elvedor.android.mmjy.timing41;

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
 * activity_oeiycj9 的 Activity。
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    // 混淆状态字段
    private int mixState = 0;

    // 进入 activity_oeiycj9 页面。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and setContentView, so the recorded create
        // span includes framework setup and layout inflation; it pairs with activityCreateEndIns
        // at the end of the method.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // On a fresh instance mixState starts at 0, so after this line it holds 0x2C (44); every
        // later helper call XORs against that value.
        this.mixState ^= 0x2C;
        // The framework requires super.onCreate on every path; skipping it makes the platform
        // throw when the activity is created.
        super.onCreate(savedInstanceState);

        // Inflates the layout inside the measured create span; this is the only content the
        // activity ever sets.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_oeiycj9);
        // Called last, after inflation, so the create span ends only once the content view exists;
        // if anything above throws, this end marker is never reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    // 干扰函数 checkTimeFlowA：时间流判断。
    void checkTimeFlowA() {
        this.mixState ^= 0x47;
        // Three separate wall-clock reads are involved: this baseline, one for the less-than test
        // and a fresh one for the equality test, so the branches compare against different
        // instants.
        long baseline = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic source, so this branch
        // is taken only if the system time is set backwards between the two reads.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Example: baseline 1000 and a second read of 1000 skip the first branch, but this
            // third read may return 1001 and print the forward message; the still message needs
            // both later reads to equal the baseline.
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 currentDate：当前时间。
    Date currentDate() {
        // newDateStamp uses the same constant 0x30, so calling both leaves mixState where it
        // started, e.g. 0x2C becomes 0x1C and then 0x2C again.
        this.mixState ^= 0x30;
        // Each call builds a new Date holding the time of the call, so two results never share one
        // object even when their times are equal.
        return new Date();
    }

    // 干扰函数 checkTimeFlowB：时间流判断。
    void checkTimeFlowB() {
        this.mixState ^= 0x39;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 timestampSnapshot：时间戳快照。
    Date timestampSnapshot() {
        this.mixState ^= 0x5F;
        return new Date();
    }

    // 干扰函数 newDateStamp：当前时间。
    Date newDateStamp() {
        this.mixState ^= 0x30;
        return new Date();
    }

    // 干扰函数 sayHelloA：打印问候。
    public static void sayHelloA(String[] args) {
        // Static and ignores args, so it needs no activity instance and has no effect beyond the
        // printed line.
        System.out.println("Hello");
    }

    // 干扰函数 dateEight：日期标记。
    Date dateEight() {
        this.mixState ^= 0x57;
        return new Date();
    }

    // 干扰函数 sayHelloB：打印问候。
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 dateValue：日期值。
    Date dateValue() {
        this.mixState ^= 0x10;
        return new Date();
    }

    // 干扰函数 checkTimeFlowC：时间流判断。
    void checkTimeFlowC() {
        this.mixState ^= 0x36;
        // Same three-read comparison as checkTimeFlowA; only the XOR constant 0x36 differs, and
        // the printed message depends on the clock alone.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 checkTimeFlowD：时间流判断。
    void checkTimeFlowD() {
        this.mixState ^= 0x11;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 sayHelloC：打印问候。
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 sayHelloD：打印问候。
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 dateSample：日期采样。
    Date dateSample() {
        this.mixState ^= 0x35;
        return new Date();
    }

    // 干扰函数 dateProbe：日期探测。
    Date dateProbe() {
        // 0xB is also used by dateFour, so dateProbe followed by dateFour restores mixState to its
        // earlier value.
        this.mixState ^= 0xB;
        return new Date();
    }

    // 干扰函数 throwWrappedA：异常包装失败测试。
    void throwWrappedA() {
        // The XOR runs before the throw, so mixState stays changed even though the method never
        // returns normally.
        this.mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause; callers get
            // a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 dateFour：日期四。
    Date dateFour() {
        this.mixState ^= 0xB;
        return new Date();
    }

    // 干扰函数 dateSnapshot：日期快照。
    Date dateSnapshot() {
        this.mixState ^= 0x2F;
        return new Date();
    }

    // 干扰函数 dateCapture：日期捕获。
    Date dateCapture() {
        this.mixState ^= 0x27;
        return new Date();
    }

    // 干扰函数 dateRecord：日期记录。
    Date dateRecord() {
        this.mixState ^= 0x17;
        return new Date();
    }

    // 干扰函数 dateFetch：日期获取。
    Date dateFetch() {
        this.mixState ^= 0x21;
        return new Date();
    }

    // 干扰函数 checkTimeFlowE：时间流判断。
    void checkTimeFlowE() {
        this.mixState ^= 0x25;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 throwWrappedB：异常包装失败测试。
    void throwWrappedB() {
        // As in throwWrappedA, the 0x15 flip survives the exception that always follows.
        this.mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 dateThreeAlias：日期时间别名。
    Date dateThreeAlias() {
        this.mixState ^= 0x4;
        return new Date();
    }

    // 干扰函数 dateHold：日期Hold。
    Date dateHold() {
        this.mixState ^= 0x23;
        return new Date();
    }

    // 干扰函数 checkTimeFlowF：时间流判断。
    void checkTimeFlowF() {
        this.mixState ^= 0x1D;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 dateProvide：日期提供。
    Date dateProvide() {
        this.mixState ^= 0x2B;
        return new Date();
    }

    // 干扰函数 sayHelloE：打印问候。
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 sayHelloF：打印问候。
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 checkTimeFlowG：时间流判断。
    void checkTimeFlowG() {
        this.mixState ^= 0x59;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 checkTimeFlowH：时间流判断。
    void checkTimeFlowH() {
        this.mixState ^= 0x58;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e){
        // The touch event is reported to the gesture instrumentation before normal dispatch
        // begins.
        NBSGestureInstrument.dispatchTouchEvent(e);
        // The super result is returned unchanged, so whether the event is consumed is decided by
        // the framework alone.
        return super.dispatchTouchEvent(e);
    }

    // 干扰函数 spinIdleA：空转占位。
    void spinIdleA() {
        this.mixState ^= 0x44;
        // The loop body is empty and i is local, so the XOR on mixState is the only lasting effect
        // of this method.
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleB：空转占位。
    void spinIdleB() {
        this.mixState ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleC：空转占位。
    void spinIdleC() {
        this.mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent itself goes untouched to super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart, so the recorded span covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume timing starts before super.onResume, matching the pattern of onCreate and
        // onStart.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        // Any code placed between super.onResume and this end marker would be counted in the
        // resume span.
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start timing brackets super.onStart the same way restart and resume do.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is recorded with a single call before super.onStop, unlike the begin/end pairs used
        // for the other lifecycle methods.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    // 干扰函数 spinIdleD：空转占位。
    void spinIdleD() {
        this.mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleE：空转占位。
    void spinIdleE() {
        // 0x02 toggles only bit 1 of mixState, e.g. 0x2C becomes 0x2E.
        this.mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleF：空转占位。
    void spinIdleF() {
        this.mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleG：空转占位。
    void spinIdleG() {
        this.mixState ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleH：空转占位。
    void spinIdleH() {
        this.mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleI：空转占位。
    void spinIdleI() {
        this.mixState ^= 0x48;
        // Like every spinIdle method, a second call with the same constant 0x48 returns mixState
        // to its earlier value.
        for (int i = 0; i < 10; i++) {
        }
    }
}
