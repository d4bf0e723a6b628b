/*
 * Hosts one Android screen whose creation, lifecycle, touch and key callbacks report to the NBS
 * instrumentation classes around the normal Activity behaviour. Alongside that, many
 * package-private helpers each flip fixed bits of the shared int field state with XOR and then do
 * one of four things: print which way the wall clock moved between readings, return a new Date,
 * run an empty ten-step loop, or throw a RuntimeException wrapping a checked Exception. Because
 * XOR is its own inverse and order-free, state depends only on which helpers ran an odd number of
 * times, never on the order of calls. The static methods ignore their argument and print Hello.
 */
package com.elvedor.android.mmjy.timing36;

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
public class ClockActivity extends Activity {
    /**
     * Starts at zero as an int field default and is only ever changed through ^=, so any helper
     * called twice in a row restores the earlier value.
     */
    private int state;

    void watchClock() {
        // Starting from 0 this gives 0xf, and a second call returns state to 0. judgeClock and
        // probeClock both use 7, so calling one after the other also cancels out.
        state ^= 0xf;
        // Each else-if condition calls currentTimeMillis again, so clock1 is compared with up to
        // two later readings. The first message needs the wall clock to be set back between reads.
        // Trace: clock1 is 1000, the first test reads 1000 and fails, then the second test reads
        // 1001, so it also fails and the forward message prints even though the first two reads
        // matched.
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
/**
 * args is never read, so a null or empty array gives the same single Hello on standard output.
 */
public static void sayGreeting(String args[]) {
	System.out.println("Hello");
}

    /**
     * Each call builds a new Date holding the time at construction, so two calls never share an
     * object. The XOR runs first, so state changes even if the caller discards the result.
     */
    Date createMoment() {
        state ^= 0x24;
        Date myNow = new Date();
        return myNow;
    }

    Date createDate() {
        state ^= 0x50;
        Date myNow = new Date();
        return myNow;
    }

    Date createTimestamp() {
        state ^= 0x5d;
        Date myNow = new Date();
        return myNow;
    }

    /**
     * The method never returns normally. The XOR is applied before the throw, so the change to
     * state survives the exception. The caller receives an unchecked RuntimeException whose
     * getCause() is the checked Exception with message Failed.
     */
    void raiseFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 0x35;
        Date myNow = new Date();
        return myNow;
    }

    /**
     * Same two-reading comparison as watchClock, with 0x27 as the toggle. From 0x0 this gives 0x27
     * whichever branch prints.
     */
    void compareClockTicks() {
        state ^= 0x27;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSnapshot() {
        state ^= 0x15;
        Date myNow = new Date();
        return myNow;
    }

/**
 * Like sayGreeting, this ignores args and prints Hello once per call.
 */
public static void showHello(String args[]) {
	System.out.println("Hello");
}

    Date createInstant() {
        state ^= 0x4b;
        Date myNow = new Date();
        return myNow;
    }

    void monitorClock() {
        state ^= 0x37;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void assessClock() {
        state ^= 0x46;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void observeClock() {
        state ^= 0x29;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void greetUser(String args[]) {
	System.out.println("Hello");
}

public static void printHello(String args[]) {
	System.out.println("Hello");
}

    Date createWhen() {
        // Uses the same 0x4e as raiseFailure, so running both leaves state as it was, even though
        // raiseFailure ends by throwing.
        state ^= 0x4e;
        Date myNow = new Date();
        return myNow;
    }

    Date fetchDate() {
        // XOR with 5 flips bits 0 and 2. Example: 0x7 becomes 0x2.
        state ^= 5;
        Date myNow = new Date();
        return myNow;
    }

    void judgeClock() {
        state ^= 7;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareTimes() {
        state ^= 0x2a;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void printGreeting(String args[]) {
	System.out.println("Hello");
}

public static void sayHello(String args[]) {
	System.out.println("Hello");
}

    void inspectClock() {
        state ^= 0x10;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps the checked Exception the same way as raiseFailure, so callers must expect
     * RuntimeException, not Exception.
     */
    void failWithCause() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonic() {
        state ^= 0x11;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        state ^= 7;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void greetWorld(String args[]) {
	System.out.println("Hello");
}

    void trackClock() {
        state ^= 0x19;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        state ^= 0x44;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void testTimeOrder() {
        state ^= 0x22;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        // Shares 0x50 with createDate, so one call to each nets to no change in state.
        state ^= 0x50;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFlow() {
        // 0x36 matches throwAndWrap. Calling both cancels only if throwAndWrap's exception is
        // caught so that execution continues.
        state ^= 0x36;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFast() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // XOR with 8 toggles a single bit. Example: 0x2f becomes 0x27, and 0x27 becomes 0x2f.
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The gesture hook sees every event before normal dispatch, so it is recorded even when a child
 * view consumes it. The return value comes only from super, so the hook cannot change whether the
 * event counts as handled.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent event) {
	NBSGestureInstrument.dispatchTouchEvent(event);
	return super.dispatchTouchEvent(event);
}
void spinLoop() {
state ^= 0x17;
// Counts i from 0 to 9 with an empty body, so the XOR is the only lasting effect of the method.
for(int i=0; i < 10; i++) { }
}
void idleLoop() {
state ^= 0x2f;
for(int i=0; i < 10; i++) { }
}
void countLoop() {
state ^= 0x40;
for(int i=0; i < 10; i++) { }
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

// Only keyCode is passed to the action hook. The full event goes to super, whose result decides
// whether the key is treated as handled.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
    		// The begin call comes before the toggle, super.onCreate and layout inflation, and the
    		// end call comes after them, so all creation work falls between the pair.
    		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x38;
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate has run. Moving it above that call would put view
		// inflation ahead of the framework's own setup.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_jcdidg6);
    		NBSAppInstrumentation.activityCreateEndIns();
	}
	@Override
	public void onRestart (){
		// Restart, resume and start each wrap exactly the super call between a Begin and an End
		// hook, with no other work inside the pair.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume (){
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart (){
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop (){
		// Unlike the other lifecycle methods, stop has a single hook call before super and no end
		// counterpart.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
}
void waitBriefly() {
// From 0x0 this gives 0x49. The loop after it changes nothing else.
state ^= 0x49;
for(int i=0; i < 10; i++) { }
}
}
