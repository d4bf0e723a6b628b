/*
 * An Android Activity that loads a single layout in onCreate and sends each lifecycle step, touch
 * and key press through NBS instrumentation calls. Lifecycle overrides bracket the superclass call
 * with begin and end calls, except onStop, which makes one call before super. Alongside this it
 * carries the same flag-toggling helpers as the other classes in the package: clock comparisons,
 * Date factories, always-throwing methods, static greeting printers and ten-step loops. These
 * share only the private flags field, which onCreate also toggles.
 */
package com.elvedor.android.mmjy.timing32;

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
 * The annotation marks the class for the NBS instrumentation library whose hooks the overrides
 * below call.
 */
@NBSInstrumented
public class MainActivity extends Activity{
    /**
     * Starts at 0 for each activity instance. Masks shared by several methods cancel: 0x12 is used
     * by checkTime1, throwFailure3 and throwFailure8; 0x1e by throwFailure1 and spinLoop0; 0x2e by
     * checkTime3 and spinLoop1.
     */
    private int flags;

    Date currentDate0() {
        // For example, flags 0 becomes 0x61 here, and a second call restores 0.
        flags ^= 0x61;
        return new Date();
    }

    void checkTime0() {
        flags ^= 5;
        // Baseline read; the two tests below each sample the clock again.
        long mills = System.currentTimeMillis();
        // True only if wall-clock time was adjusted backwards between samples.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            // Requires the third sample to equal the baseline; a tick between samples sends
            // control to the final branch even if the second sample matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure0() {
        flags ^= 0x13;
        try {
            // Caught immediately below; it exists only to become the cause of the unchecked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown, so this method never returns normally. Callers see a RuntimeException
            // whose getCause() is the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    void checkTime1() {
        flags ^= 0x12;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        flags ^= 0x25;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x4a;
        return new Date();
    }

    void checkTime2() {
        flags ^= 0x11;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        flags ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any activity instance; args is never read.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        flags ^= 0x5e;
        return new Date();
    }

    void checkTime3() {
        flags ^= 0x2e;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        flags ^= 0xb;
        return new Date();
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime4() {
        flags ^= 0x5b;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        flags ^= 7;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 0x30;
        return new Date();
    }

    void throwFailure4() {
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        flags ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime5() {
        flags ^= 0x24;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        flags ^= 0x4d;
        return new Date();
    }

    void throwFailure7() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        flags ^= 0x34;
        return new Date();
    }

    Date currentDate9() {
        flags ^= 0x36;
        return new Date();
    }

    void throwFailure8() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        flags ^= 0x1c;
        return new Date();
    }

    void checkTime6() {
        flags ^= 0x4c;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        flags ^= 0x15;
        return new Date();
    }

    void checkTime7() {
        flags ^= 0x47;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        flags ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        flags ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        flags ^= 0x10;
        return new Date();
    }

    void spinLoop0() {
        flags ^= 0x1e;
        // The body is empty, so the ten iterations have no effect beyond the counter; i ends at
        // 11.
        for (int i=0; i++ < 10;);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, so everything from here to the end call, including the superclass setup
        // and layout inflation, lies inside the bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x3d;
        // The framework requires super.onCreate to be called. savedInstanceState is null on a
        // first launch and holds saved state when the activity is recreated.
        super.onCreate(savedInstanceState);
        // The layout is set only after the superclass has finished its own creation, and the
        // resource name is used exactly as generated in R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_fntbbe4);

        // Closes the bracket opened at the start; a throw from the layout call would skip it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Widens the inherited protected method to public, which Java allows for an override; the same
     * holds for onStart, onResume and onStop.
     */
    public void onRestart(){

        // The begin call comes before super.onRestart and the end call after it, so the superclass
        // work falls between them.
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onStart(){

        // Same begin, super, end order as onRestart, here around the start step.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    public void onResume(){

        // Paired with activityResumeEndIns below, with the superclass resume in between.
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    public void onStop(){

        // A single call that runs before super.onStop, with no matching end call, unlike the other
        // lifecycle methods here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // The return value comes only from super, so the usual view dispatch decides whether the
        // touch counts as handled.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加对keyDown事件的捕获
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the full KeyEvent goes to super, whose result
        // tells the system whether the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    
    void spinLoop1() {
        // Same mask as checkTime3, so one call of each leaves flags unchanged.
        flags ^= 0x2e;
        for (int i=0; i++ < 10;);
    }

    void spinLoop2() {
        flags ^= 0x42;
        for (int i=0; i++ < 10;);
    }

    void spinLoop3() {
        // Mask 8 flips only bit 3; for example, 0x0f becomes 0x07.
        flags ^= 8;
        for (int i=0; i++ < 10;);
    }

    void spinLoop4() {
        // Last loop helper; its effect is the XOR plus ten empty iterations.
        flags ^= 0x29;
        for (int i=0; i++ < 10;);
    }
}
