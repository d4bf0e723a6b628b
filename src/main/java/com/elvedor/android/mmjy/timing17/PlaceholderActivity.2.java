/*
 * Android Activity that shows one fixed layout and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes. Each lifecycle override brackets its super call between a begin
 * call and an end call; onStop makes a single call instead. Like TimeProbe, it also carries
 * standalone methods that XOR masks into its own flags field and print, build Dates, throw or
 * loop. None of those methods is called from the lifecycle code, and only onCreate's toggle runs
 * automatically.
 */
package com.elvedor.android.mmjy.timing17;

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
 * Every framework callback here calls the superclass, so Activity behaviour is kept and only
 * reporting calls are added around it.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Per-instance and separate from TimeProbe.flags. It is 0 when created, becomes 0x47 after
     * onCreate, and after that changes only through the helper methods.
     */
    private int flags;

    /**
     * activityCreateBeginIns runs before super.onCreate and activityCreateEndIns runs last, so
     * framework setup and layout inflation both fall inside the bracket. An exception from either
     * escapes before the end call is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x47;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the window is set up before the layout is inflated into
        // it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_gvsjhj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException that wraps an Exception with the message "Failed"; it never
     * returns.
     */
    void throwFailure5() {
        flags ^= 0x53;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant on every call; the only side effect is toggling
     * flags by 0x5.
     */
    Date getCurrentDate1() {
        flags ^= 0x5;
        return new Date();
    }

    /**
     * The start time is read once, and each comparison below re-reads the clock. If the first
     * re-read equals the start and a later one does not, control falls through to the "moving
     * forward" message.
     */
    void checkClockDrift1() {
        flags ^= 0xf;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        flags ^= 0x58;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        flags ^= 0x2c;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate2() {
        flags ^= 0x2d;
        return new Date();
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        flags ^= 0x39;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift3() {
        flags ^= 0x3c;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        flags ^= 0x33;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate3() {
        flags ^= 0x1d;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        flags ^= 0x2e;
        return new Date();
    }

    Date getCurrentDate5() {
        flags ^= 0x10;
        return new Date();
    }

    Date getCurrentDate6() {
        flags ^= 0x2b;
        return new Date();
    }

    /**
     * The bound 2+8 evaluates to 10; the loop body is empty, so only the toggle has an effect.
     */
    void spinWait1() {
        flags ^= 0x2c;
        for(int i=0; i < 2+8; i++)
        {
        }
    }

    void spinWait2() {
        flags ^= 0x4c;
        for(int i=0; i < 5+5; i++)
        {
        }
    }

    void throwFailure3() {
        flags ^= 0x38;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate7() {
        flags ^= 0x26;
        return new Date();
    }

    void checkClockDrift4() {
        flags ^= 0x2;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
        flags ^= 0x36;
        return new Date();
    }

    void spinWait3() {
        flags ^= 0x53;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    /**
     * Mask 0x53 matches the one spinWait3 and throwFailure5 apply, so calling any two of them
     * cancels their effect on flags.
     */
    Date getCurrentDate9() {
        flags ^= 0x53;
        return new Date();
    }

    Date getCurrentDate10() {
        flags ^= 0x32;
        return new Date();
    }

    void throwFailure6() {
        flags ^= 0x1;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift7() {
        flags ^= 0x46;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        flags ^= 0x5b;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate11() {
        flags ^= 0x13;
        return new Date();
    }

    void checkClockDrift6() {
        flags ^= 0x40;
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate12() {
        flags ^= 0xb;
        return new Date();
    }

    /**
     * The event goes to NBSGestureInstrument first, but its result is ignored, so whether the
     * touch is consumed is decided only by super.dispatchTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait8() {
        flags ^= 0x50;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait9() {
        flags ^= 0x11;
        for(int i=0; i < 6+4; i++)
        {
        }
    }

    /**
     * Named spinWait16 but otherwise the same empty ten-step loop; mask 0x11 matches spinWait9.
     */
    void spinWait16() {
        flags ^= 0x11;
        for(int i=0; i < 0+10; i++)
        {
        }
    }

    void spinWait10() {
        flags ^= 0x4e;
        for(int i=0; i < 6+4; i++)
        {
        }
    }

    /**
     * Only keyCode is passed to the instrumentation; the KeyEvent and the returned boolean both go
     * through to or come back from the superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    void spinWait11() {
        flags ^= 0x19;
        for(int i=0; i < 1+9; i++)
        {
        }
    }

    void spinWait13() {
        flags ^= 0x57;
        for(int i=0; i < 7+3; i++)
        {
        }
    }

    void spinWait14() {
        flags ^= 0x59;
        for(int i=0; i < 1+9; i++)
        {
        }
    }

    void spinWait15() {
        flags ^= 0x5a;
        for(int i=0; i < 4+6; i++)
        {
        }
    }

    /**
     * Same begin, super, end bracket as onCreate, so the restart work inside super is reported
     * between the two calls.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Resume is bracketed the same way; the end call waits until super.onResume has returned.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * activityStartBeginIns runs before super.onStart and activityStartEndIns after it.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle methods, onStop makes one instrumentation call before
     * super.onStop and has no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
