/*
 * Defines an Android Activity that shows one layout and reports its lifecycle and input events to
 * the NBS instrumentation classes. It also carries the same kinds of clock, throwing and
 * empty-loop helper methods as TimeProbe9. The Android framework drives the flow: it calls
 * onCreate, onStart and onResume, and later onStop or onRestart, and most overrides bracket the
 * superclass call with begin and end calls. Touch and key events are reported before the default
 * handling runs. The helpers share only the private mixValue field, which onCreate also toggles.
 */
package com.elvedor.android.mmjy.timing23;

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
	 * Each Activity instance has its own copy starting at 0; onCreate XORs 24 into it, so a
	 * freshly created Activity holds 24 before any helper is called.
	 */
	private int mixValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
// The begin call comes before super.onCreate and the end call after setContentView, so the
// reported span covers both the framework set-up and the layout inflation; an exception in between
// would skip the end call.
NBSAppInstrumentation.activityCreateBeginIns(this );
mixValue ^= 24;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_wodemd3);
NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getMarkDate() {
        mixValue ^= 10;
        return new Date();
    }

    void throwGate() {
        mixValue ^= 93;
        try {
            // As in the other throw helpers, the checked Exception is wrapped so the method needs
            // no throws clause; if nothing catches the RuntimeException, it reaches the thread's
            // uncaught-exception handler.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCueDate() {
        mixValue ^= 100;
        return new Date();
    }

    void checkClockPulse() {
        mixValue ^= 98;
        // Three-way comparison of repeated wall-clock readings: the first test fires only if the
        // clock was set back, the second when the readings fall in the same millisecond, and
        // otherwise the forward message prints.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printHint(String[] args){
    	System.out.println("Hello");
    }

    void throwOverflow() {
        mixValue ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNoteDate() {
        mixValue ^= 2;
        return new Date();
    }

    /**
     * Same comparison with its own constant; like every helper here it writes to standard output,
     * which on Android goes to the system log rather than the screen.
     */
    void checkClockPhase2() {
        mixValue ^= 30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printTag(String[] args){
    	System.out.println("Hello");
    }

    void throwDenied() {
        mixValue ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        mixValue ^= 20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTimeLimit() {
        mixValue ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        mixValue ^= 77;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printNote(String[] args){
    	System.out.println("Hello");
    }

    void throwUnknown() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFrameDate() {
        mixValue ^= 9;
        return new Date();
    }

    void throwUnsupported() {
        mixValue ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwBlock and throwUnknown both XOR 7, so calling each once leaves mixValue unchanged even
     * though both calls end in an exception.
     */
    void throwBlock() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public static void printCaption(String[] args){
    	System.out.println("Hello");
    }

    void checkClockHold() {
        mixValue ^= 65;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printBrief(String[] args){
    	System.out.println("Hello");
    }

    
    void checkClockWindow() {
        mixValue ^= 63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printLine(String[] args){
    	System.out.println("Hello");
    }

    Date getTrailDate() {
        mixValue ^= 12;
        return new Date();
    }

    void throwAbortRun() {
        mixValue ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public static void printIntro(String[] args){
    	System.out.println("Hello");
    }

    
    public static void printOutro(String[] args){
    	System.out.println("Hello");
    }

    
    public static void printFooter(String[] args){
    	System.out.println("Hello");
    }

    
    void throwBroken() {
        mixValue ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public static void printHeader(String[] args){
    	System.out.println("Hello");
    }

    
    Date getTrailDate2() {
        mixValue ^= 69;
        return new Date();
    }

    void throwFault() {
        mixValue ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitFifth() {
        mixValue ^= 29;
        // An empty ten-pass loop: it ends at once, may be removed by the compiler, and leaves only
        // the XOR behind.
        for (int i = 0; i < 10; i++) {}
    }

    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported first and the superclass result is returned unchanged, so whether
        // the event is consumed still depends only on normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void busyWaitSixth() {
        mixValue ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitSeventh() {
        mixValue ^= 61;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitEighth() {
        mixValue ^= 27;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitNinth() {
        mixValue ^= 33;
        for (int i = 0; i < 10; i++) {}
    }

    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on for reporting; the superclass decides whether the key is
        // handled, and its return value is passed back unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    
@Override
    public void onRestart() {
// Begin and end calls bracket super.onRestart so the work done between them can be timed; onResume
// and onStart follow the same pattern.
NBSAppInstrumentation.activityRestartBeginIns(this );
        super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this );
        super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this );
        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
// Unlike the other lifecycle overrides, onStop makes a single reporting call, places it before the
// superclass call, and has no matching end call.
NBSAppInstrumentation.activityStop(this );
        super.onStop();
    }

    /**
     * The tenth, eleventh and twelfth loop methods differ only in their constant; calling all
     * three once changes mixValue by 58 ^ 67 ^ 78, which is 55.
     */
    void busyWaitTenth() {
        mixValue ^= 58;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitEleventh() {
        mixValue ^= 67;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitTwelfth() {
        mixValue ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

}
