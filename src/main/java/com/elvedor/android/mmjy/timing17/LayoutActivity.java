/*
 * Runs a single screen whose lifecycle callbacks and input hooks each report to
 * NBSAppInstrumentation, NBSActionInstrumentation or NBSGestureInstrument around the normal
 * Activity behavior. onCreate, onRestart, onStart and onResume pass the activity to a begin call,
 * run the superclass method, then make the matching end call, while onStop reports first and then
 * stops. Touch and key events are reported and then handed to the superclass, whose result is
 * returned unchanged. The remaining helpers stand alone: each XORs the private state field and
 * then waits, returns the current Date, compares clock readings or throws.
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

@NBSInstrumented

public class LayoutActivity extends Activity {
    // Toggled by onCreate and the helper methods; never read.
    private int state;

/**
 * The begin call comes first and the end call last, so the span between them covers both
 * super.onCreate and setContentView inflating the layout resource. No finally block guards the end
 * call, so it is skipped if either step throws.
 */
@Override
protected void onCreate(Bundle savedInstanceState) { NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle happens before super.onCreate, so it is applied even if the superclass call
        // throws.
        state ^= 0x19;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_drszci8);
         NBSAppInstrumentation.activityCreateEndIns(); 
    }
/**
 * The gesture is reported before the superclass dispatches it, so the report is made whether or
 * not any view consumes the event. The value returned is the superclass result, true when the
 * event was consumed.
 */
@Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            NBSGestureInstrument.dispatchTouchEvent(event);
            boolean isConsumed = super.dispatchTouchEvent(event);
            return isConsumed;
        }
/**
 * The ten-step loop has an empty body, so the XOR is the method's only lasting effect. Constants
 * repeat across methods: waitBriefly2 and waitBriefly6 both use 0x3d, so calling both leaves state
 * as it was.
 */
void waitBriefly1() {
        state ^= 1;
        for ( int i=0; i<10; i++); 

}
void waitBriefly2() {
        state ^= 0x3d;
        for ( int i=0; i<10; i++); 

}
void waitBriefly3() {
        state ^= 0x36;
        for ( int i=0; i<10; i++); 

}
/**
 * Only the key code is reported, not the KeyEvent. The superclass result is returned as is, so
 * default key handling stays unchanged.
 */
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        boolean changed = super.onKeyDown(keyCode, event);
        return changed;
    }
void waitBriefly4() {
        state ^= 0x48;
        for ( int i=0; i<10; i++); 

}
/**
 * Each call returns a new Date for the current moment; the toggle is its only other effect.
 */
Date getResumeDate() {
        state ^= 8;
        return new Date();
    }
Date getPauseDate() {
        state ^= 0x46;
        return new Date();
    }
void waitBriefly5() {
        state ^= 0x45;
        for ( int i=0; i<10; i++); 

}
void waitBriefly6() {
        state ^= 0x3d;
        for ( int i=0; i<10; i++); 

}
void waitBriefly7() {
        state ^= 0x5c;
        for ( int i=0; i<10; i++); 

}
void waitBriefly8() {
        state ^= 0x28;
        for ( int i=0; i<10; i++); 

}
void waitBriefly9() {
        state ^= 5;
        for ( int i=0; i<10; i++); 

}
/**
 * Bracketed the same way as onCreate: the begin call with this activity, then super.onRestart,
 * then the end call, which takes no argument.
 */
@Override
	public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns(); 
	}
/**
 * Three separate clock reads take part: start, the read in the less-than test and the read in the
 * equality test. If the clock moves between the last two, for example start 500, second read 500
 * and third read 501, neither of the first two branches holds and the moving-forward message
 * prints.
 */
void checkClockDrift1() { 
        state ^= 0x29;
        long start=System.currentTimeMillis();
        // This is true only if the system wall clock was set back between the reads.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift2() { 
        state ^= 0x53;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift3() { 
        state ^= 0xf;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Uses the same begin, super, end order as onStart and onRestart. Android calls onStart before
 * onResume, so on each pass to the foreground the start pair finishes before the resume pair
 * begins.
 */
@Override
	public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns(); 
	}
void checkClockDrift4() { 
        state ^= 0x4c;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
@Override
	public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns(); 
	}
/**
 * Unlike the other lifecycle overrides, this one makes a single report call before super.onStop,
 * and no end call follows.
 */
@Override
	public void onStop() { NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
void checkClockDrift5() { 
        state ^= 0x48;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift6() { 
        state ^= 0x1c;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift7() { 
        state ^= 0x24;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
Date getSeedDate() {
        state ^= 0x10;
        return new Date();
    }
void checkClockDrift8() { 
        state ^= 6;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift9() { 
        state ^= 2;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and independent of any instance, so it runs without the activity being created, and
     * args is ignored. Declaring printGreeting6 and 7 before 5 has no effect, because declaration
     * order does not matter to Java methods.
     */
    public static void printGreeting1( String[] args) { System.out.println("Hello"); }
    public static void printGreeting2( String[] args) { System.out.println("Hello"); }
    public static void printGreeting3( String[] args) { System.out.println("Hello"); }
    public static void printGreeting4( String[] args) { System.out.println("Hello"); }
    public static void printGreeting6( String[] args) { System.out.println("Hello"); }
    public static void printGreeting7( String[] args) { System.out.println("Hello"); }
    public static void printGreeting5( String[] args) { System.out.println("Hello"); }
    public static void printGreeting8( String[] args) { System.out.println("Hello"); }
    /**
     * Returns a fresh Date on each call, so callers can change their copy without affecting other
     * results.
     */
    Date getWindowDate() {
        state ^= 0x5d;
        return new Date();
    }
    Date getSyncDate() {
        state ^= 0x1f;
        return new Date();
    }
    /**
     * state is updated before the throw. The checked Exception is caught at once and rethrown as
     * the cause of a RuntimeException, so every call ends in that unchecked exception and callers
     * declare nothing.
     */
    void throwWrapped1() { state ^= 0xb; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped2() { state ^= 0xf; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped3() { state ^= 0xd; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped4() { state ^= 0x29; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    Date getMarkDate() {
        state ^= 0x1a;
        return new Date();
    }
    void throwWrapped5() { state ^= 0x5a; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped6() { state ^= 0x14; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped7() { state ^= 0x63; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped8() { state ^= 0x45; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
}
