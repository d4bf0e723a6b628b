/*
 * Shows one fixed layout as an Android screen and passes each lifecycle callback, touch dispatch
 * and key press to NBS instrumentation calls placed before, or before and after, the matching
 * super call. The remaining methods are self-contained helpers that read the wall clock, build
 * Dates, throw wrapped exceptions, print fixed text or count through empty loops. Their only
 * shared state is the int scrambleState, which onCreate and every instance helper XOR with a fixed
 * constant, while the static helpers touch no state. No helper depends on another, so they can run
 * in any order and any number of times.
 */
package com.elvedor.android.timing;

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
 * scrambleState starts at 0, and every constant XORed into it here is below 0x80, so it always
 * stays within 0..127. Because XOR commutes and undoes itself, its value depends only on which
 * methods ran an odd number of times.
 */
@NBSInstrumented
public class ScratchActivity extends Activity {

    // Toggled by the filler methods below; never read.
    private int scrambleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls enclose the whole body, so super.onCreate, the XOR and layout
        // inflation all run between them; new setup work belongs inside the pair to keep that
        // shape.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the initial 0 this gives 0x48; spinLoopTen XORs the same 0x48, so onCreate followed
        // by spinLoopTen leaves the field at 0 again.
        scrambleState ^= 0x48;
        super.onCreate(savedInstanceState);
        // Content is set only after super.onCreate has run, since the base Activity must finish
        // its own creation first; the layout resource name is used as it stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_cmbzjb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Scramble method number 1
     */
    void checkClockOne()
    {
        scrambleState ^= 0xd;
        // The clock is read three times: here, in the first comparison and, if that fails, in the
        // second. Example: nTimeNow = 1000 and a second read of 1000 fail the less-than test, then
        // a third read of 1001 fails the equality test, so the last message prints although the
        // first two reads matched.
        final long nTimeNow = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so this branch is reachable only if
        // that clock is set back between the two reads.
        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 2
     */
    void throwFailureOne()
    {
        // The XOR happens before the throw and is not undone, so a caller that catches the
        // exception still sees the new value. 0x7 is shared with currentDateTen and
        // throwFailureSeven, so any two of those three cancel.
        scrambleState ^= 0x7;
        try
        {
            // Always ends by throwing: the checked Exception is caught at once and rethrown inside
            // a RuntimeException whose getCause() returns it. The method therefore needs no throws
            // clause, and callers get an unchecked exception.
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 3
     */
    void throwFailureTwo()
    {
        scrambleState ^= 0x23;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 4
     */
    public static void sayHelloOne(final String[] argv)
    {
        // argv is never read, so null or an empty array is accepted; being static, this prints one
        // line and leaves every instance's scrambleState alone.
        System.out.println("Hello");
    }

    /**
     * Scramble method number 5
     */
    void checkClockTwo()
    {
        // After onCreate's 0x48 this gives 0x48 ^ 0x4d = 0x05.
        scrambleState ^= 0x4d;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 6
     */
    Date currentDateOne()
    {
        scrambleState ^= 0x2;
        // Each call builds a new mutable Date holding the current time in milliseconds, so a
        // caller that changes it cannot affect the Date from any other call.
        return new Date();
    }

    /**
     * Scramble method number 7
     */
    public static void sayHelloTwo(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 8
     */
    Date currentDateTwo()
    {
        scrambleState ^= 0x5b;
        return new Date();
    }

    /**
     * Scramble method number 9
     */
    Date currentDateThree()
    {
        scrambleState ^= 0x55;
        return new Date();
    }

    /**
     * Scramble method number 10
     */
    void checkClockThree()
    {
        scrambleState ^= 0x50;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 11
     */
    void throwFailureThree()
    {
        // 0x27 is also used by spinLoopEight, so after one call of each the field is back where it
        // started, even though this method ends by throwing.
        scrambleState ^= 0x27;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 12
     */
    void checkClockFour()
    {
        // Shares 0x17 with throwFailureSix; this and that together leave the field unchanged.
        scrambleState ^= 0x17;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 13
     */
    Date currentDateFour()
    {
        scrambleState ^= 0x64;
        return new Date();
    }

    /**
     * Scramble method number 14
     */
    void throwFailureFour()
    {
        scrambleState ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 15
     */
    void throwFailureFive()
    {
        scrambleState ^= 0x3d;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 16
     */
    Date currentDateFive()
    {
        scrambleState ^= 0x57;
        return new Date();
    }

    /**
     * Scramble method number 17
     */
    void checkClockFive()
    {
        scrambleState ^= 0x64;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 18
     */
    public static void sayHelloThree(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 19
     */
    void throwFailureSix()
    {
        scrambleState ^= 0x17;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 20
     */
    Date currentDateSix()
    {
        scrambleState ^= 0x46;
        return new Date();
    }

    /**
     * Scramble method number 21
     */
    void checkClockSix()
    {
        scrambleState ^= 0x5d;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 22
     */
    Date currentDateSeven()
    {
        scrambleState ^= 0x39;
        return new Date();
    }

    /**
     * Scramble method number 23
     */
    public static void sayHelloFour(final String[] argv)
    {
        System.out.println("Hello");
    }

    /**
     * Scramble method number 24
     */
    Date currentDateEight()
    {
        scrambleState ^= 0x13;
        return new Date();
    }

    /**
     * Scramble method number 25
     */
    Date currentDateNine()
    {
        scrambleState ^= 0x56;
        return new Date();
    }

    /**
     * Scramble method number 26
     */
    Date currentDateTen()
    {
        scrambleState ^= 0x7;
        return new Date();
    }

    /**
     * Scramble method number 27
     */
    void checkClockSeven()
    {
        scrambleState ^= 0x34;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 28
     */
    void throwFailureSeven()
    {
        scrambleState ^= 0x7;
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception eError)
        {
            throw new RuntimeException(eError);
        }
    }

    /**
     * Scramble method number 29
     */
    void checkClockEight()
    {
        scrambleState ^= 0x47;
        final long nTimeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < nTimeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == nTimeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Scramble method number 30
     */
    void spinLoopOne()
    {
        scrambleState ^= 0xa;
        // The counter is local and the body empty, so the ten iterations change nothing that
        // outlives the call; the XOR is the only lasting effect.
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 31
     */
    void spinLoopTwo()
    {
        scrambleState ^= 0x50;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

     @Override
     public boolean dispatchTouchEvent(MotionEvent event) {
       // The hook receives each event before super dispatches it, and the result comes only from
       // super, so whether the touch is consumed is decided exactly as it would be without the
       // hook.
       NBSGestureInstrument.dispatchTouchEvent(event);

    return super.dispatchTouchEvent(event);
    }


    /**
     * Scramble method number 32
     */
    void spinLoopThree()
    {
        scrambleState ^= 0x45;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 33
     */
    void spinLoopFour()
    {
        scrambleState ^= 0x15;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 34
     */
    void spinLoopFive()
    {
        scrambleState ^= 0x4b;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 35
     */
    void spinLoopSix()
    {
        scrambleState ^= 0x57;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

       @Override
       public boolean onKeyDown(int keyCode, KeyEvent event) {
           // Only the key code reaches the hook, not the KeyEvent itself; super still decides and
           // reports whether the key was handled.
           NBSActionInstrumentation.onKeyDownAction(keyCode);
           return super.onKeyDown(keyCode, event);
       }

    @Override
    public void onRestart() {
        // Restart, resume and start each enclose their super call in a begin/end pair, the same
        // shape as onCreate.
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
        // Unlike the other callbacks, stop makes one hook call before super.onStop and has no
        // matching end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Scramble method number 36
     */
    void spinLoopSeven()
    {
        scrambleState ^= 0x6;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 37
     */
    void spinLoopEight()
    {
        scrambleState ^= 0x27;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 38
     */
    void spinLoopNine()
    {
        scrambleState ^= 0x60;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 39
     */
    void spinLoopTen()
    {
        scrambleState ^= 0x48;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }

    /**
     * Scramble method number 40
     */
    void spinLoopEleven()
    {
        // 0x34 matches checkClockSeven. For example, right after onCreate, 0x48 ^ 0x34 = 0x7c.
        scrambleState ^= 0x34;
        for (int nLoop = 0; nLoop < 10; ++nLoop)
            ;
    }
}
