/*
 * Runs an Android screen that inflates one layout in onCreate and reports its lifecycle and input
 * callbacks through the NBS instrumentation classes. Each report is placed before or around the
 * matching super call, so the library sees the start and end of that step. Around these sit helper
 * methods that XOR a constant into the private state field and then read the clock, build a Date,
 * throw a wrapped exception, print a line, or run a short loop. Of the lifecycle methods, only
 * onCreate changes state, and no callback here calls the helpers.
 */
package com.elvedor.android.timing4;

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
 * Tags the activity with the NBS instrumentation annotation, matching the NBS calls placed in its
 * overrides.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
/**
 * Per instance and starts at 0 when the activity object is created. It is not written to the
 * Bundle, so a recreated activity starts again at 0.
 */
private int state;
@Override
protected void onCreate(Bundle savedInstanceState) {
// The begin call comes first and the end call last, so the measured span covers super.onCreate and
// the layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 81;
// super.onCreate runs before setContentView so the base Activity setup is complete when the layout
// is attached.
super.onCreate(savedInstanceState);
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_ohhjvn13);
NBSAppInstrumentation.activityCreateEndIns();
}
public static void printHello0(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow0() {
state ^= 10;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
// Compares a fresh third reading with before: if both are 5000 the clock has not ticked, and a
// third reading of 5001 prints the forward message instead.
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
public static void printHello1(String[] args) {
System.out.println("Hello");
}
public static void printHello2(String[] args) {
System.out.println("Hello");
}
Date createDate0() {
state ^= 51;
return new java.util.Date();
}
void checkTimeFlow1() {
state ^= 93;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate1() {
state ^= 70;
return new java.util.Date();
}
Date createDate2() {
state ^= 68;
return new java.util.Date();
}
/**
 * Uses the same constant, 74, as createDate4, so calling both restores state: 5 ^ 74 = 79, then 79
 * ^ 74 = 5.
 */
Date createDate3() {
state ^= 74;
return new java.util.Date();
}
Date createDate4() {
state ^= 74;
return new java.util.Date();
}
Date createDate5() {
state ^= 24;
return new java.util.Date();
}
Date createDate6() {
state ^= 63;
return new java.util.Date();
}
void throwFailure0() {
state ^= 68;
// Always ends by throwing a RuntimeException whose cause is the checked Exception with message
// "Failed"; the XOR above has already been applied by then.
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello3(String[] args) {
System.out.println("Hello");
}
Date createDate7() {
state ^= 45;
return new java.util.Date();
}
/**
 * Static, and args is not read, so any array, including null, gives the same output.
 */
public static void printHello9(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow2() {
state ^= 82;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
public static void printHello5(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow3() {
state ^= 35;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate8() {
state ^= 48;
return new java.util.Date();
}
Date createDate9() {
state ^= 19;
return new java.util.Date();
}
public static void printHello6(String[] args) {
System.out.println("Hello");
}
Date createDate10() {
state ^= 80;
return new java.util.Date();
}
void throwFailure1() {
state ^= 32;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello7(String[] args) {
System.out.println("Hello");
}
void throwFailure2() {
state ^= 72;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow4() {
state ^= 72;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate11() {
state ^= 2;
return new java.util.Date();
}
void throwFailure3() {
state ^= 30;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void spinLoop0() {
state ^= 14;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// Reports the touch event first, then returns whatever the base Activity dispatch decides, so
// touch handling itself is unchanged.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
void spinLoop1() {
state ^= 63;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop2() {
state ^= 68;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop3() {
state ^= 22;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop4() {
state ^= 100;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop5() {
state ^= 6;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is reported, before delegating. The return value comes from the base class, so
// key handling proceeds as it would without the report.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}
@Override
public void onRestart() {
// Begin and end bracket super.onRestart, so the reported span covers only the base restart work.
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}
@Override
public void onResume() {
// The same bracketing as onRestart, here around super.onResume.
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}
@Override
public void onStart() {
// Bracketed like the other lifecycle steps so the start phase is reported from begin to end.
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}
@Override
public void onStop() {
// Unlike the other callbacks, a single report is made, before super.onStop, with no matching end
// call.
NBSAppInstrumentation.activityStop(this);
super.onStop();
}
void spinLoop6() {
state ^= 9;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop7() {
state ^= 80;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop8() {
state ^= 75;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop9() {
state ^= 36;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop10() {
state ^= 8;
int i = 0;
// Ten passes through the empty body leave i at 10, so only the XOR with 8 lasts; no other method
// here uses 8.
for (i = 0; i < 10; i++) {
}
}
}
