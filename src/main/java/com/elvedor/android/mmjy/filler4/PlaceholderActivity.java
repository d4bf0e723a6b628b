/*
 * An Activity that shows one layout and reports its lifecycle steps, touches and key presses to
 * the NBS instrumentation classes. Each report is placed around or before the matching superclass
 * call. onCreate also flips a private int with XOR. The other instance methods do the same XOR,
 * then return a new Date, throw a wrapped exception, compare clock readings or spin an empty loop.
 * Static methods print a fixed line and use no state. Android calls the overrides in lifecycle
 * order; the helpers share only the XOR field.
 */
package com.elvedor.android.mmjy.filler4;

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
public class PlaceholderActivity extends Activity {
/**
 * Belongs to each instance, so a recreated Activity starts again at 0; onCreate makes it 0xf, and
 * a later dateNow call turns that into 0x49.
 */
private int mixValue;
@Override
protected void onCreate(Bundle savedInstanceState) {
// The begin marker comes before the superclass call and setContentView, and the end marker after,
// so the reported span covers both; moving either marker would leave work outside it.
NBSAppInstrumentation.activityCreateBeginIns(this);

mixValue ^= 0xf;
super.onCreate(savedInstanceState);
// Runs after super.onCreate so the Activity is set up before its content view is inflated from
// this resource id.
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_byvmgm12);

NBSAppInstrumentation.activityCreateEndIns();
}
@Override
public void onStart() {
// Start, resume and restart use the same begin, super, end bracketing as onCreate.
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}
@Override
public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}
@Override
public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}
@Override
public void onStop() {
// Stop is reported by a single call before the superclass runs, with no matching end marker.
NBSAppInstrumentation.activityStop(this);
super.onStop();
}
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// Every touch is passed to the gesture instrumentation before normal dispatch. The superclass
// result is returned unchanged, so whether the event is consumed is still decided by the Activity
// alone.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is reported; the full event goes to the superclass, whose result decides
// whether the press is consumed.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode,event);
}
void checkClockRegress() {
mixValue ^= 0x30;
// Each comparison reads the clock anew. For example, with t1 = 5000, readings of 5000 and then
// 5002 skip both the "less" and "equal" branches and print the last message.
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockJitter() {
mixValue ^= 0x24;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date dateNow() {
mixValue ^= 0x46;
return new Date();
}
Date sampleDate() {
mixValue ^= 0x1d;
return new Date();
}
void checkClockStall() {
mixValue ^= 0x51;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void idleSpin() {
mixValue ^= 0x23;
// Ten empty iterations with no result.
for (int i=0;i<10;i++) {}
}
void failQuietly() {
mixValue ^= 0x21;
try {
// Always throws: the checked Exception becomes the cause of an unchecked one, so callers see a
// RuntimeException with message text taken from that cause.
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void raiseCrash() {
mixValue ^= 0x60;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void idleWait() {
mixValue ^= 0x5;
for (int i=0;i<10;i++) {}
}
void abortTask() {
mixValue ^= 0x41;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void idleTick() {
mixValue ^= 0x1a;
for (int i=0;i<10;i++) {}
}
Date readDate() {
mixValue ^= 0x59;
return new Date();
}
void failSoftly() {
mixValue ^= 0x44;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void failWithIssue() {
mixValue ^= 0x29;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Ignores args, so null or an empty array behaves the same.
 */
public static void sayHello(String[] args) {
System.out.println("Hello");
}
void abortStep() {
mixValue ^= 0x19;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void abortJob() {
mixValue ^= 0x3a;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date queryDate() {
mixValue ^= 0x40;
return new Date();
}
void checkClockPause() {
mixValue ^= 0x2e;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockFreeze() {
mixValue ^= 0x4d;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date fetchDate() {
mixValue ^= 0x47;
return new Date();
}
Date pollDate() {
mixValue ^= 0x54;
return new Date();
}
Date stampDate() {
mixValue ^= 0x48;
return new Date();
}
void checkClockStall2() {
mixValue ^= 0x43;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void failOnce() {
mixValue ^= 0x4b;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date dateLater() {
mixValue ^= 0x37;
return new Date();
}
public static void greetUser(String[] args) {
System.out.println("Hello");
}
public static void greetVisitor(String[] args) {
System.out.println("Hello");
}
void abortRun() {
mixValue ^= 0x1b;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void failAndWrap() {
mixValue ^= 0x31;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printBanner(String[] args) {
System.out.println("Hello");
}
public static void printNotice(String[] args) {
System.out.println("Hello");
}
void failSilently() {
// failSilently and failLoudly both XOR 0x2d, so running each once restores the prior value, even
// though both calls end by throwing.
mixValue ^= 0x2d;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printFooter(String[] args) {
System.out.println("Hello");
}
public static void printHeader(String[] args) {
System.out.println("Hello");
}
void checkClockSkew() {
mixValue ^= 0x21;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void failLoudly() {
mixValue ^= 0x2d;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void failHard() {
// 0x4d matches checkClockFreeze, and the two toggles cancel in the same way.
mixValue ^= 0x4d;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void failEarly() {
mixValue ^= 0xc;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printTitle(String[] args) {
// Like the other static printers, it prints one line whatever args holds.
System.out.println("Hello");
}
}
