/*
 * Defines a screen that inflates one fixed layout in onCreate and forwards every overridden
 * lifecycle, touch and key callback to the NBS instrumentation classes before or around the
 * platform's own handling. Paired Begin/End calls bracket the super calls for create, restart,
 * resume and start, so the measured span includes the framework work. The class also carries an
 * activityState field that onCreate and many helper methods flip with fixed XOR masks; those
 * helpers return the current Date, print a clock comparison, loop, or throw.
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
public class FillerActivity extends Activity
{
    /**
     * Starts at 0 in each new Activity instance, and every change is a constant XOR. Because the
     * operation is its own inverse, masks applied twice cancel. For example, getTimestamp9 and
     * getTimestamp32 both use 0x1c and together leave the field unchanged.
     */
    private int activityState;

/**
 * Compares a baseline millis reading with two separate later readings, one per condition. With
 * msBegin = 500 and re-reads of 500 then 500, "Time stood still!" prints. With re-reads of 500
 * then 501, the else branch prints.
 */
void checkClockSkew0() {
 {
activityState ^= 0x54;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

                /**
                 * Static, so it neither needs nor affects an Activity instance. It only prints,
                 * and args is never read.
                 */
                public static void printGreeting1(String[] args) {
                    System.out.println("Hello");
                }

Date getTimestamp2() {
 {
activityState ^= 0x21;
return new Date();
}
}

/**
 * Always throws an unchecked RuntimeException wrapping "Failed". Mask 0x5e is the same one
 * raiseFailure12 uses, so one call of each cancels out in activityState.
 */
void raiseFailure4() {
 {
activityState ^= 0x5e;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp5() {
 {
activityState ^= 0xc;
return new Date();
}
}

void raiseFailure6() {
 {
activityState ^= 0x1a;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void raiseFailure7() {
 {
activityState ^= 0x8;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void checkClockSkew8() {
 {
activityState ^= 0x63;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

Date getTimestamp9() {
 {
activityState ^= 0x1c;
return new Date();
}
}

void raiseFailure10() {
 {
activityState ^= 0x13;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp11() {
 {
activityState ^= 0x5;
return new Date();
}
}

void raiseFailure12() {
 {
activityState ^= 0x5e;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void checkClockSkew13() {
 {
activityState ^= 0x49;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

void raiseFailure14() {
 {
activityState ^= 0xe;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp15() {
 {
activityState ^= 0x26;
return new Date();
}
}

void checkClockSkew16() {
 {
activityState ^= 0x51;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

void checkClockSkew17() {
 {
activityState ^= 0x1;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

Date getTimestamp19() {
 {
activityState ^= 0x9;
return new Date();
}
}

void raiseFailure20() {
 {
activityState ^= 0x10;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp23() {
 {
activityState ^= 0x1e;
return new Date();
}
}

                public static void printGreeting25(String[] args) {
                    System.out.println("Hello");
                }

void checkClockSkew26() {
 {
activityState ^= 0x12;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

void checkClockSkew27() {
 {
activityState ^= 0x41;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

                public static void printGreeting28(String[] args) {
                    System.out.println("Hello");
                }

                public static void printGreeting29(String[] args) {
                    System.out.println("Hello");
                }

void checkClockSkew31() {
 {
activityState ^= 0x21;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

Date getTimestamp32() {
 {
activityState ^= 0x1c;
return new Date();
}
}

Date getTimestamp34() {
 {
activityState ^= 0x1;
return new Date();
}
}

Date getTimestamp35() {
 {
activityState ^= 0x14;
return new Date();
}
}

void checkClockSkew38() {
 {
activityState ^= 0x16;
long msBegin = System.currentTimeMillis();
if (System.currentTimeMillis() < msBegin) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == msBegin) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}

/**
 * Mask 0x1 is shared with checkClockSkew17 and getTimestamp34, so any two of these three cancel.
 * The empty loop leaves nothing behind.
 */
void spinIdle24() {
 {
activityState ^= 0x1;
for (int i = 0; i < 10; ++i);
}
}

				/**
				 * Hands the event to the gesture instrumentation first and then returns the
				 * superclass result unchanged, so whether the touch counts as consumed is still
				 * decided by the normal dispatch.
				 */
				@Override
				public boolean dispatchTouchEvent(MotionEvent e) {
					 NBSGestureInstrument.dispatchTouchEvent(e);
					return super.dispatchTouchEvent(e);
				}

void spinIdle37() {
 {
activityState ^= 0xb;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle39() {
 {
activityState ^= 0x15;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle21() {
 {
activityState ^= 0x11;
for (int i = 0; i < 10; ++i);
}
}

				/**
				 * Records only the key code and then returns the superclass result, so default key
				 * handling such as back navigation still behaves as usual.
				 */
				@Override
				public boolean onKeyDown(int keyCode, KeyEvent event) {
					NBSActionInstrumentation.onKeyDownAction(keyCode);
					return super.onKeyDown(keyCode, event);
				}

        /**
         * The Begin call comes first and the End call last, so the measured span covers the state
         * flip, super.onCreate and layout inflation. super.onCreate must run before
         * setContentView, and the platform requires it to be called at all, or the Activity fails
         * to start.
         */
        @Override
        protected void onCreate(Bundle bundle)
        {
			
			NBSAppInstrumentation.activityCreateBeginIns(this);
	        { 
	{
// XORs with 0x3e, so each time the platform creates a new instance of this Activity, the field in
// that fresh instance goes from 0 to 0x3e.
activityState ^= 0x3e;
super.onCreate(bundle);
// Inflates the generated layout resource named by the R constant; the screen shows only what that
// layout defines.
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_epsfze4);
}
 }
	        NBSAppInstrumentation.activityCreateEndIns();
        }
				/**
				 * Brackets super.onRestart between matching Begin and End calls, as onResume and
				 * onStart do, so each span includes the framework's own work.
				 */
				@Override
			    public void onRestart() {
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
				
				/**
				 * Unlike the other lifecycle overrides, this uses one activityStop call placed
				 * before super.onStop rather than a Begin/End pair, so that call runs before the
				 * platform's stop handling.
				 */
				@Override
			    public void onStop() {
			    	NBSAppInstrumentation.activityStop(this);
			        super.onStop();
			    }

void spinIdle22() {
 {
activityState ^= 0x2f;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle3() {
 {
activityState ^= 0x4b;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle36() {
 {
activityState ^= 0x5f;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle30() {
 {
activityState ^= 0x11;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle18() {
 {
activityState ^= 0x37;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle33() {
 {
activityState ^= 0x21;
for (int i = 0; i < 10; ++i);
}
}
}
