/*
 * An Android screen that shows a fixed layout and passes its lifecycle, touch and key events to
 * the NBS instrumentation hooks. Each lifecycle override brackets its super call with begin and
 * end hooks, so the measured span covers the framework work. Beside these sit many small helpers
 * that each toggle the private checksum field with their own constant. Each helper then does one
 * small task: it returns the current date, compares successive clock readings, throws, or runs an
 * empty loop. Because every helper uses XOR, the checksum after any sequence of calls depends only
 * on which helpers ran an odd number of times, not on their order. The static hello printers touch
 * no state and ignore their argument.
 */
package com.elvedor.android.mmjy.timing2;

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
public class ProbeActivity extends Activity
{
    /**
     * Starts at 0 for each new instance and is changed only by XOR. For example, onCreate alone
     * leaves 0x27, and calling any helper twice cancels its own contribution.
     */
    private int checksum;
    
    @Override
    protected void onCreate(Bundle arg0)
    {
// The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
// instrumented span covers layout inflation. Moving setContentView after the end call would leave
// inflation outside the measurement.
NBSAppInstrumentation.activityCreateBeginIns(this);;
// This is applied before the super call, so the toggle happens even if super.onCreate later
// throws. After a fresh create the field is 0 ^ 0x27 = 0x27.
checksum ^= 0x27;
        super.onCreate(arg0);
        
        // This must follow super.onCreate, which sets up the window that the inflated layout
        // attaches to.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_mwsxjn13);
NBSAppInstrumentation.activityCreateEndIns();;
    }

    /**
     * Always fails. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause. The checksum toggle above is already
     * applied when the call ends in the throw.
     */
    void raiseFailureA() {
checksum ^= 0x06;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    /* Provide a generic print hello method */
    public static void printHelloA (String arg[]) {
// The argument array is never read, so null or empty input prints the same line.
System.out.println("Hello");
}

    /**
     * Each call allocates a new Date holding the current wall-clock time. Two calls never share
     * one object, and their values can differ by the time elapsed between them.
     */
    Date readDateA() {
checksum ^= 0x3c;
return new Date();
}

    /* Provide a generic print hello method */
    public static void printHelloB (String arg[]) {
System.out.println("Hello");
}

    Date readDateB() {
checksum ^= 0x0b;
return new Date();
}

    Date readDateC() {
checksum ^= 0x20;
return new Date();
}

    Date readDateD() {
checksum ^= 0x5f;
return new Date();
}

    /**
     * Takes one clock reading, then reads the clock again for each comparison, so up to three
     * readings are made. A tick between the second and third reading sends control to the last
     * branch.
     */
    void checkClockA() {
checksum ^= 0x4c;
long before = System.currentTimeMillis();
// currentTimeMillis follows the wall clock, which can be set backward, so this branch is reachable
// when the system time is adjusted between readings.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
// Reached when both readings fall in the same millisecond, which is common on a fast device.
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    Date readDateE() {
checksum ^= 0x37;
return new Date();
}

    void checkClockB() {
checksum ^= 0x41;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    void raiseFailureB() {
checksum ^= 0x2a;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    /* Provide a generic print hello method */
    public static void printHelloC (String arg[]) {
System.out.println("Hello");
}

    void checkClockC() {
checksum ^= 0x18;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    Date readDateF() {
checksum ^= 0x42;
return new Date();
}

    Date readDateG() {
checksum ^= 0x58;
return new Date();
}

    /* Provide a generic print hello method */
    public static void printHelloD (String arg[]) {
System.out.println("Hello");
}

    /**
     * Uses the same toggle-then-throw pattern with its own constant. Starting from 0 the field
     * becomes 0x3f and keeps that value after the exception propagates.
     */
    void raiseFailureC() {
checksum ^= 0x3f;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    Date readDateH() {
checksum ^= 0x3d;
return new Date();
}

    void checkClockD() {
checksum ^= 0x48;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    void checkClockE() {
checksum ^= 0x55;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    /* Provide a generic print hello method */
    public static void printHelloE (String arg[]) {
System.out.println("Hello");
}

    void raiseFailureD() {
// Uses the same constant as readDateA, so calling both once leaves the checksum unchanged: 0x3c ^
// 0x3c = 0.
checksum ^= 0x3c;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    Date readDateI() {
checksum ^= 0x1f;
return new Date();
}

    void checkClockF() {
checksum ^= 0x51;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    void raiseFailureE() {
checksum ^= 0x05;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    Date readDateJ() {
checksum ^= 0x43;
return new Date();
}

    Date readDateK() {
checksum ^= 0x61;
return new Date();
}

    Date readDateL() {
checksum ^= 0x16;
return new Date();
}

    void checkClockG() {
checksum ^= 0x03;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

    /* Provide a generic print hello method */
    public static void printHelloF (String arg[]) {
System.out.println("Hello");
}

    Date readDateM() {
checksum ^= 0x11;
return new Date();
}

    void raiseFailureF() {
checksum ^= 0x35;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

    Date readDateN() {
// Shares 0x35 with raiseFailureF and spinC, so any two of these three cancel each other in the
// checksum.
checksum ^= 0x35;
return new Date();
}

    Date readDateO() {
checksum ^= 0x2f;
return new Date();
}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture hook first, then returns the superclass result
        // unchanged, so normal touch delivery and its consumed flag are preserved.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinA() {
// Uses the same constant as readDateC, so one call of each restores the previous checksum.
checksum ^= 0x20;
// The loop body is empty and its counter is local, so the checksum toggle above is the only
// lasting effect of the call.
for (int i = 0; i < 10; i++) {  };
}

    void spinB() {
checksum ^= 0x3e;
for (int i = 0; i < 10; i++) {  };
}

    void spinC() {
checksum ^= 0x35;
for (int i = 0; i < 10; i++) {  };
}
    
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Records only the key code, then lets the superclass decide whether the key is consumed.
		// The event object is not passed to the hook.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
@Override
public void onRestart() {
    // The begin and end hooks bracket the super call, so the measured restart span covers only the
    // framework work between them.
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
    // Unlike the other lifecycle methods, only one hook runs here, before super.onStop, with no
    // matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}
    void spinD() {
checksum ^= 0x5b;
for (int i = 0; i < 10; i++) {  };
}

    void spinE() {
checksum ^= 0x5d;
for (int i = 0; i < 10; i++) {  };
}

    void spinF() {
checksum ^= 0x29;
for (int i = 0; i < 10; i++) {  };
}

}
