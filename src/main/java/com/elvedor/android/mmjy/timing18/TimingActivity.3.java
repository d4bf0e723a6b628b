/*
 * An Android screen that shows one layout and reports its lifecycle callbacks, touches and key
 * presses to the NBS instrumentation library. Each report either brackets or precedes the matching
 * superclass call, so normal platform behaviour is kept. Around these sit helper methods of four
 * kinds: some print clock-ordering messages, some return fresh Date objects, some throw wrapped
 * exceptions and some run empty ten-step loops. None of the helpers calls another, and none is
 * called from the lifecycle methods shown. Most instance methods XOR their own constant into the
 * state field, so its value depends only on which of them ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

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

    // XOR-toggled by onCreate and the helper methods; never read
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and End after setContentView, so whatever the
        // library measures between them spans both the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR by a fixed value flips the same bits each time. For example, 0 becomes 0x26 after
        // one pass and 0 again after a second.
        state ^= 0x26;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_wqyrxe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each branch test reads the clock again instead of reusing one later reading, so t1 is
     * compared against two different readings. For example, with t1=1000, the first recheck reads
     * 1000 (not less) and the second reads 1001 (not equal), so the forward message prints even
     * though the first recheck matched.
     */
    void checkClockStatus()
    {
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date from the current time on every call; the only other effect is the XOR into
     * state.
     */
    Date getDateValue()
    {state ^= 0x21; return new Date();}

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Callers need no throws clause and can reach the inner exception through getCause.
     */
    void raiseRuntimeError()
    {state ^= 2; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getCurrentTime()
    {state ^= 0x3d; return new Date();}

    /**
     * Static, so no instance is needed. The array argument is not read, so a null or empty array
     * still prints Hello.
     */
    public static void printHelloWorld(String str[])
    {
        System.out.println("Hello");
    }

    Date getSystemDate()
    {state ^= 0x35; return new Date();}

    public static void printGreeting(String str[])
    {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockStatus; only the XOR constant differs.
     */
    void checkClockOrder()
    {
        state ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-throw as raiseRuntimeError, so this method never returns normally.
     */
    void raiseFailure()
    {state ^= 0x2a; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    void throwWrapped()
    {state ^= 0x45; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getNowDate()
    {state ^= 0x2a; return new Date();}

    Date getDateInstance()
    {state ^= 0x39; return new Date();}

    Date getCurrentDate()
    {state ^= 7; return new Date();}

    Date getDateStamp()
    {state ^= 0x1c; return new Date();}

    Date getClockDate()
    {state ^= 0x21; return new Date();}

    void failWithException()
    {state ^= 0x10; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getClockTime()
    {state ^= 0x15; return new Date();}

    /**
     * Same clock comparison as checkClockStatus: the second and third outcomes use separate clock
     * reads.
     */
    void compareClockTime()
    {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRuntimeFailure()
    {state ^= 4; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    public static void printHello(String str[])
    {
        System.out.println("Hello");
    }

    Date getNowTime()
    {state ^= 0x51; return new Date();}

    void checkTimeFlow()
    {
        state ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure()
    {state ^= 0x30; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    void checkTimeTravel()
    {
        state ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedException()
    {state ^= 0x43; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    public static void printHi(String str[])
    {
        System.out.println("Hello");
    }

    void checkTimeOrder()
    {
        state ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection()
    {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeMonotonic()
    {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations. Apart from the XOR it has no observable effect and takes no
     * input.
     */
    void busyWait()
    {state ^= 0x54; for (int i=0;i<10;i++) { }}

    void spinWait()
    {state ^= 0x62; for (int i=0;i<10;i++) { }}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The event goes to the gesture instrument first. The value returned is super's alone, so
        // whether the touch counts as consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseLoop()
    {state ^= 5; for (int i=0;i<10;i++) { }}

    void iterateTen()
    {state ^= 0x1e; for (int i=0;i<10;i++) { }}

    void loopSpin()
    {state ^= 0x57; for (int i=0;i<10;i++) { }}

    void countTen()
    {state ^= 0x58; for (int i=0;i<10;i++) { }}

    void idleSpin()
    {state ^= 0x47; for (int i=0;i<10;i++) { }}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the key code is reported. The full KeyEvent goes to super, whose result is returned
        // as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart()
    {
        // The Begin/End pairs around super.onRestart, onResume and onStart follow the onCreate
        // pattern, so each measured span covers just the superclass callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop()
    {
        // Stop uses a single call made before super.onStop, not a Begin/End pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same empty ten-step loop as busyWait, with its own XOR constant.
     */
    void idleLoop()
    {state ^= 0x41; for (int i=0;i<10;i++) { }}

    void idleCycle()
    {state ^= 0x20; for (int i=0;i<10;i++) { }}

    void busyLoop()
    {state ^= 0x18; for (int i=0;i<10;i++) { }}

    void spinDelay()
    {state ^= 0x43; for (int i=0;i<10;i++) { }}
}
