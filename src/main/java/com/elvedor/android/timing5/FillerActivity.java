/*
 * An Android Activity that shows one layout and reports its lifecycle callbacks, touch dispatch
 * and key presses through NBS instrumentation calls. Each begin/end pair brackets the matching
 * super call, so the reported span includes the framework's own work; onStop reports once, before
 * super. A private int, seed, is flipped by XOR in onCreate and in the remaining instance methods.
 * Those methods compare clock readings, return a new Date, throw a wrapped exception, or run an
 * empty loop, each after its own toggle. XOR makes every toggle reversible: the same method run
 * twice leaves seed unchanged.
 */
package com.elvedor.android.timing5;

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
public class FillerActivity extends Activity {
    /**
     * An int, even though onCreate XORs a long into it. The compound assignment casts the result
     * back to int.
     */
    private int seed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes first so the reported create span covers super.onCreate and the layout inflation
        // below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The two longs differ only in their low byte, so the expression folds to 0x99 ^ 0x96 =
        // 0xF. From the default 0, seed becomes 15. This runs before super.onCreate, so the toggle
        // happens even if the superclass call throws.
        seed ^= 0x7062bf1bf2ec7199L ^ 0x7062bf1bf2ec7196L;
        super.onCreate(savedInstanceState);
        // Inflation happens before activityCreateEndIns, so its cost falls inside the reported
        // span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_ifypvl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockSkewFirst() {
        // 0x2 + 0x1 is 3. From 0, seed becomes 3.
        seed ^= 0x2 + 0x1;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Reached only when the third clock read equals time1 and the second was not below it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewSecond() {
        seed ^= 0x51;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewThird() {
        // 0x1d + 0x12 is 0x2f, the same constant getDateSeventh uses, so the two cancel.
        seed ^= 0x1d + 0x12;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFirst() {
        // The Date carries the current time at construction, to the millisecond.
        seed ^= 0x24;
        return new Date();
    }

    void checkClockSkewFourth() {
        // 0xa + 0x8 is 0x12, matching idleWaitSixth's 0x35 - 0x23.
        seed ^= 0xa + 0x8;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither sees nor changes seed. args is never read.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFifth() {
        seed ^= 0x20;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrappedFirst() {
        // 0x1f + 0x4 is 0x23.
        seed ^= 0x1f + 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers get an unchecked RuntimeException whose cause is the "Failed" Exception, and
            // seed keeps the toggle made above.
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(final String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedSecond() {
        // 0x44 - 0x18 is 0x2c.
        seed ^= 0x44 - 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithWrappedThird() {
        // 0x37 equals idleWaitThird's constant, so calling both leaves seed unchanged.
        seed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateSecond() {
        seed ^= 0x2b;
        return new Date();
    }

    Date getDateThird() {
        seed ^= 0x16;
        return new Date();
    }

    void failWithWrappedFourth() {
        seed ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFourth() {
        // 6 flips bits 1 and 2. From 3 (after checkClockSkewFirst) seed becomes 5.
        seed ^= 6;
        return new Date();
    }

    public static void printHelloNinth(final String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedFifth() {
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedSixth() {
        // 0x5c is applied as written. The method still throws afterwards, as the other
        // failWithWrapped variants do.
        seed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewSixth() {
        // 0xd + 0x19 is 0x26.
        seed ^= 0xd + 0x19;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFifth() {
        // 0x24 + 0x4 is 0x28.
        seed ^= 0x24 + 0x4;
        return new Date();
    }

    Date getDateSixth() {
        // 0x4a + 0x13 is 0x5d.
        seed ^= 0x4a + 0x13;
        return new Date();
    }

    void failWithWrappedSeventh() {
        // 0x5b ^ 0xb is 0x50.
        seed ^= 0x5b ^ 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateSeventh() {
        seed ^= 0x2f;
        return new Date();
    }

    public static void printHelloTwelfth(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSeventh() {
        // 0x2f ^ 0x31 is 0x1e.
        seed ^= 0x2f ^ 0x31;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before the framework sees it. The superclass result is returned
        // unchanged, so whether the touch counts as consumed is not affected.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void idleWaitFirst() {
        seed ^= 0x47;
        // Ten empty iterations, idx 0 to 9. The XOR above is the only lasting change.
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSecond() {
        seed ^= 0x35;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitThird() {
        seed ^= 0x37;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFourth() {
        // 0x5e ^ 0x64 is 0x3a.
        seed ^= 0x5e ^ 0x64;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The KeyEvent goes to super untouched, and super's boolean
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the reported time covers the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin must precede super.onResume and end must follow it, or the reported span would
        // miss the framework's work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same begin/super/end order as the other lifecycle callbacks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this reports once, before super.onStop, with no matching end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWaitFifth() {
        // 0x62 - 0x38 is 0x2a.
        seed ^= 0x62 - 0x38;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSixth() {
        // 0x35 - 0x23 is 0x12, the same as checkClockSkewFourth's 0xa + 0x8, so running both
        // restores seed.
        seed ^= 0x35 - 0x23;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }
}
