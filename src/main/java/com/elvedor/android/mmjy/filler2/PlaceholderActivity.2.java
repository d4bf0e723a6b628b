/*
 * Hosts a screen that inflates one layout resource and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes. Each lifecycle override calls a begin hook, then the
 * framework method, then an end hook, so the measured span covers the framework work. The
 * remaining instance methods share one int field that each flips by XOR with its own constant.
 * Apart from that field, they only print fixed text, return a new Date, run an empty loop or
 * throw. None of them calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.filler2;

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
 * The instrumentation annotation is paired with the explicit NBS calls in the overrides below,
 * which must stay around their super calls.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
/**
 * This field is only ever changed by XOR with constants; no shown method reads it. XOR with the
 * same constant twice cancels out, for example 0 ^ 81 = 81 and 81 ^ 81 = 0.
 */
private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin hook runs before super.onCreate and the end hook after setContentView, so the
    	// timed span includes layout inflation.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
// On a fresh instance the field starts at 0, so after this line it holds 81.
mixState ^= 81;
                super.onCreate(savedInstanceState);
        // The layout must exist under this exact resource name, or the build fails.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_rsumdm12);
	NBSAppInstrumentation.activityCreateEndIns();
    }
    

/**
 * The args array is never read, so null or empty input still prints the same line.
 */
public static void printGreeting(String[] args) {
System.out.println("Hello");
}
void raiseWrappedFailure() {
mixState ^= 44;
// This method never returns normally: callers always get an unchecked RuntimeException whose cause
// is a checked Exception with the message "Failed".
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
Date currentDate() {
mixState ^= 25;
// Each call builds a new Date from the current clock, so two calls may return different instants.
return new Date();
}
void throwWrappedFailure() {
mixState ^= 19;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
Date currentTimestamp() {
mixState ^= 71;
return new Date();
}
Date nowDate() {
mixState ^= 99;
return new Date();
}
void checkClockSkew() {
mixState ^= 94;
long t1 = System.currentTimeMillis();
// Every branch test reads the clock again, so the else-if compares a newer reading than this one.
// For example, with t1 = 1000, a second read of 1000 is not less, and a third read of 1001 is not
// equal, so the last message prints.
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void verifyClockStep() {
mixState ^= 98;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void rethrowChained() {
mixState ^= 77;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void probeClockDrift() {
mixState ^= 34;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printBanner(String[] args) {
System.out.println("Hello");
}
void testClockOrder() {
mixState ^= 32;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date freshDate() {
mixState ^= 5;
return new Date();
}
void inspectClockJump() {
mixState ^= 92;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void auditClockFlow() {
mixState ^= 40;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void abortWithCause() {
mixState ^= 89;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
Date todayDate() {
mixState ^= 24;
return new Date();
}

public static void printWelcome(String[] args) {
System.out.println("Hello");
}

public static void printNotice(String[] args) {
System.out.println("Hello");
}
void scanClockTick() {
mixState ^= 93;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printHeader(String[] args) {
System.out.println("Hello");
}
Date systemDate() {
// The same constant 24 is used in todayDate, so calling both methods once leaves the field as it
// was.
mixState ^= 24;
return new Date();
}
void signalFailure() {
mixState ^= 59;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void watchClockSkew() {
mixState ^= 46;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void monitorClockDelta() {
mixState ^= 84;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printFooter(String[] args) {
System.out.println("Hello");
}
void traceClockShift() {
mixState ^= 60;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void reportFailure() {
mixState ^= 55;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void escalateFailure() {
mixState ^= 63;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void compareClockTime() {
mixState ^= 17;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// The gesture is recorded before the framework dispatch, and the framework's return value is
// passed back unchanged.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
void spinWait() {
mixState ^= 95;
// The loop runs ten times with an empty body, so the XOR above is the method's only effect.
for (int i = 0; i < 10; i++) { }
}
void busyWait() {
mixState ^= 53;
for (int i = 0; i < 10; i++) { }
}
void pauseBriefly() {
// The constant 5 is shared with freshDate, so one call to each cancels out.
mixState ^= 5;
for (int i = 0; i < 10; i++) { }
}
void stallLoop() {
mixState ^= 4;
for (int i = 0; i < 10; i++) { }
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is reported. The event still reaches the framework handler, whose result
// decides whether the key was consumed.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}
@Override
public void onRestart() {
	// The same begin, super, end order as onCreate applies, so the framework restart work falls
	// inside the measured span.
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
	// Stop uses a single hook placed before super.onStop, unlike the begin/end pairs used for
	// create, restart, resume and start.
	NBSAppInstrumentation.activityStop(this);
super.onStop();
}
void waitTicks() {
mixState ^= 60;
for (int i = 0; i < 10; i++) { }
}
void delayCycles() {
mixState ^= 27;
for (int i = 0; i < 10; i++) { }
}
void idleCycles() {
mixState ^= 78;
for (int i = 0; i < 10; i++) { }
}
void burnCycles() {
mixState ^= 50;
for (int i = 0; i < 10; i++) { }
}
void padCycles() {
mixState ^= 56;
for (int i = 0; i < 10; i++) { }
}
void holdCycles() {
mixState ^= 97;
// As with the other loop methods, only the field flip has any lasting effect.
for (int i = 0; i < 10; i++) { }
}
}
