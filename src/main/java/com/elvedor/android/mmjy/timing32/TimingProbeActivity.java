/*
 * An Android screen that shows one fixed layout on creation and otherwise passes each lifecycle
 * callback, touch dispatch and key press to the platform while reporting it to the NBS hooks. Each
 * lifecycle override brackets its super call with a begin hook before and an end hook after,
 * except onStop, which makes one call before super. Alongside these it has the same kind of
 * helpers as TimingProbe2: methods that XOR a constant into their own state field and then throw a
 * wrapped exception, compare clock readings, return a new Date, print a greeting or run an empty
 * loop. No lifecycle method calls these helpers.
 */
package com.elvedor.android.mmjy.timing32;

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
public class TimingProbeActivity extends Activity {
    /**
     * Separate from the field of the same name in TimingProbe2. Each activity instance starts at
     * 0, onCreate sets it to 59, and throwWrappedFailure3 would clear it again because it uses the
     * same constant.
     */
    private int state;

@Override
protected void onCreate(Bundle savedInstanceState) {
	// The begin hook runs before super.onCreate and the end hook runs after setContentView, so
	// restoring saved state and inflating the layout both fall between the two calls.
	NBSAppInstrumentation.activityCreateBeginIns(TimingProbeActivity.this);
state ^= 59;
super.onCreate(savedInstanceState);
// Inflates the given layout resource as the whole window content; this is the only visible setup
// the activity does.
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_ybatbf5);
NBSAppInstrumentation.activityCreateEndIns();
}

public static void printHello1(String[] args) {
System.out.println("Hello");
}

/**
 * As in TimingProbe2, x is the first reading and each test takes a newer one, so the equality
 * branch compares against a third reading.
 */
void checkClockDirection1() {
state ^= 92;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

Date currentDate1() {
state ^= 23;
return new Date();
}

public static void printHello2(String[] args) {
System.out.println("Hello");
}

Date currentDate2() {
state ^= 58;
return new Date();
}

void checkClockDirection2() {
state ^= 98;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

/**
 * Always throws a RuntimeException whose cause is the locally thrown checked Exception, after
 * XORing 56 into state.
 */
void throwWrappedFailure1() {
state ^= 56;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

void checkClockDirection3() {
state ^= 34;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

Date currentDate3() {
state ^= 99;
return new Date();
}

public static void printHello3(String[] args) {
System.out.println("Hello");
}

void throwWrappedFailure2() {
state ^= 89;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

void throwWrappedFailure3() {
state ^= 59;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

Date currentDate4() {
state ^= 58;
return new Date();
}

Date currentDate5() {
state ^= 54;
return new Date();
}

void checkClockDirection4() {
state ^= 6;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

public static void printHello4(String[] args) {
System.out.println("Hello");
}

public static void printHello5(String[] args) {
System.out.println("Hello");
}

void throwWrappedFailure4() {
state ^= 81;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

void checkClockDirection5() {
// Uses 81, as throwWrappedFailure4 does, so running both leaves state unchanged.
state ^= 81;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void throwWrappedFailure5() {
state ^= 20;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

void checkClockDirection6() {
state ^= 1;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void checkClockDirection7() {
state ^= 100;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void checkClockDirection8() {
state ^= 55;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void throwWrappedFailure6() {
state ^= 28;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

Date currentDate6() {
state ^= 63;
return new Date();
}

Date currentDate7() {
state ^= 10;
return new Date();
}

void checkClockDirection9() {
// Shares 20 with throwWrappedFailure5; from 0, either one alone gives 20 and both together give 0.
state ^= 20;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void checkClockDirection10() {
// 28 is also used by throwWrappedFailure6, so those two cancel.
state ^= 28;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void checkClockDirection11() {
state ^= 70;
long x = System.currentTimeMillis();
if(System.currentTimeMillis() < x)
System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() == x)
System.out.println("Time stood still!");
else
System.out.println("Ok, time still moving forward");
}

void throwWrappedFailure7() {
state ^= 46;
try {
// Perpetual Failure
throw new Exception("Failed");
} catch (Exception exception) {
throw new RuntimeException(exception);
}
}

public static void printHello6(String[] args) {
System.out.println("Hello");
}

@Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
                // Reports the raw event to the gesture hook before delegating, so the hook sees it
                // whether or not the views consume it; the return value comes only from super.
                NBSGestureInstrument.dispatchTouchEvent( motionEvent );
    return super.dispatchTouchEvent(motionEvent);
    }
void idleLoop8() {
state ^= 11;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop2() {
state ^= 76;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop3() {
state ^= 41;
for (int i = 0; i < 10; i++) {
}
}

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Only the key code reaches the hook; the event object and the return value stay
                // with the platform's own handling.
                NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
@Override
        public void onRestart() {
                // Uses the same begin, super, end bracketing as onCreate, and the hook receives
                // this instance only at the begin step.
                NBSAppInstrumentation.activityRestartBeginIns(TimingProbeActivity.this);
        super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
        }
@Override
        public void onResume() {
                NBSAppInstrumentation.activityResumeBeginIns(TimingProbeActivity.this);
        super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
        }
@Override
        public void onStart() {
                NBSAppInstrumentation.activityStartBeginIns(TimingProbeActivity.this);
        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
        }
@Override
        public void onStop() {
                // Unlike the other lifecycle overrides, this makes a single hook call before
                // super.onStop and none after it.
                NBSAppInstrumentation.activityStop(TimingProbeActivity.this);
        super.onStop();
}
void idleLoop4() {
// An empty ten-step loop follows the XOR. From 0, state becomes 88, and a later idleLoop5 (93)
// turns it into 88 ^ 93 = 5, that is 1011000 ^ 1011101 = 0000101.
state ^= 88;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop5() {
state ^= 93;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop6() {
state ^= 84;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop7() {
state ^= 97;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop10() {
// Shares 23 with currentDate1, so the two cancel.
state ^= 23;
for (int i = 0; i < 10; i++) {
}
}

void idleLoop9() {
// Like the other idle loops, it returns nothing, and only the XOR of 71 has a lasting effect.
state ^= 71;
for (int i = 0; i < 10; i++) {
}
}}
