/*
 * An Activity that inflates one layout in onCreate and reports lifecycle callbacks, key presses
 * and touches to the NBS instrumentation classes around each call to the superclass. Lifecycle
 * hooks follow a begin call, then super, then an end call; onStop has only a begin-side call. The
 * other methods repeat the clock, Date, exception and empty-loop helpers, each XOR-toggling
 * activityState with its own constant. None of them is called from the lifecycle methods.
 */
package com.elvedor.android.mmjy.timing15;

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
public class TimeProbeActivity extends Activity {
    /**
     * Written only through XOR by the helper methods and onCreate; nothing in the class reads it.
     * After onCreate alone it holds 0x4f (79).
     */
    private int activityState;

    @Override
	protected void onCreate(Bundle bundle) {
        // Calling begin first and end last puts both super.onCreate and layout inflation between
        // the two instrumentation calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);

            this.activityState ^= 0x4f;
        // Android requires super.onCreate; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Inflates the layout into the window. If inflation throws, activityCreateEndIns below is
        // skipped, because nothing catches the exception.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_qpkdqn13);

        NBSAppInstrumentation.activityCreateEndIns();

    }

    Date currentDate1() {
        // 0x41 is also used by throwWrapped4, so calling both leaves activityState unchanged.
        this.activityState ^= 0x41;
        return new Date();
    }

    Date currentDate2() {
        this.activityState ^= 0x11;
        return new Date();
    }

    Date currentDate3() {
        this.activityState ^= 0x26;
        return new Date();
    }

    public static void greetFirst(String []args) {
            System.out.println("Hello");
        }

    Date currentDate4() {
        this.activityState ^= 0x1b;
        return new Date();
    }

    public static void greetSecond(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped1() {
        // The XOR sticks, then the method always throws. If a caller on the main thread does not
        // catch the RuntimeException, the app process dies.
        this.activityState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock1() {
        // On Android, System.out output goes to logcat rather than a console, so the three
        // messages appear there.
        this.activityState ^= 0x5f;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String []args) {
            System.out.println("Hello");
        }

    public static void greetFourth(String []args) {
            System.out.println("Hello");
        }

    public static void greetFifth(String []args) {
            System.out.println("Hello");
        }

    Date currentDate5() {
        // XOR with 1 flips only the lowest bit, so repeated calls alternate between even and odd
        // values.
        this.activityState ^= 1;
        return new Date();
    }

    void throwWrapped2() {
        this.activityState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        this.activityState ^= 0x42;
        return new Date();
    }

    public static void greetSixth(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped3() {
        this.activityState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        this.activityState ^= 0x25;
        return new Date();
    }

    public static void greetSeventh(String []args) {
            System.out.println("Hello");
        }

    void checkClock2() {
        this.activityState ^= 0x54;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        this.activityState ^= 0x55;
        return new Date();
    }

    void checkClock3() {
        this.activityState ^= 0x36;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        this.activityState ^= 6;
        return new Date();
    }

    void checkClock4() {
        this.activityState ^= 0x4e;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        this.activityState ^= 0x49;
        return new Date();
    }

    public static void greetEighth(String []args) {
            System.out.println("Hello");
        }

    public static void greetNinth(String []args) {
            System.out.println("Hello");
        }

    void checkClock5() {
        // Shares 0x26 with currentDate3, so the two cancel out in either order.
        this.activityState ^= 0x26;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        this.activityState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate11() {
        this.activityState ^= 0xe;
        return new Date();
    }

    void throwWrapped5() {
        this.activityState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        this.activityState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop1() {
        // The empty ten-step loop leaves no trace, so the only effect is the toggle: from 0, one
        // call gives 0x5c (92).
        this.activityState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        this.activityState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.activityState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.activityState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        this.activityState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        this.activityState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        this.activityState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        this.activityState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        // 4 flips only bit 2: 0 becomes 4, and 4 becomes 0.
        this.activityState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is recorded first. super's result is returned unchanged, so instrumentation
        // never changes whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Brackets super.onRestart between the begin and end calls, in the same way as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume. If super throws, the end call does not run.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart between begin and end calls.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, this is a single call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before dispatch, so every touch is recorded, even ones a child
        // view consumes. super's boolean result is passed back untouched.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

}
