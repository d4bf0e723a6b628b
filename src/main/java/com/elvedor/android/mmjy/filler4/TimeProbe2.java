/*
 * Keeps one private int that every instance method flips with XOR before doing its own small job.
 * That job is one of four: return a fresh Date, throw a wrapped exception, compare clock readings
 * and print which way time moved, or spin an empty loop. Static methods print a fixed line and
 * touch no state. No method uses another's result, so calls can come in any order. After a run,
 * the field's value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbe2 {
/**
 * Starts at 0 and changes only through XOR with a constant, so repeating a toggle undoes it: 0 ^
 * 0x3f gives 0x3f, and a second timeNow call brings it back to 0.
 */
private int mixValue;
Date timeNow() {
mixValue ^= 0x3f;
// Each call builds a new Date holding the current time to the millisecond, so a caller can change
// the returned object without affecting later calls.
return new Date();
}
Date currentDate() {
mixValue ^= 0x58;
return new Date();
}
Date stampDate() {
mixValue ^= 0x5;
return new Date();
}
void failAndWrap() {
mixValue ^= 0x33;
// The checked Exception is caught at once and rethrown as a RuntimeException with it as cause, so
// the method needs no throws clause and always ends by throwing; the XOR above has already taken
// effect by then.
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeDirection() {
mixValue ^= 0x3b;
// The clock is read again in each comparison below, so up to three readings decide the branch:
// with t1 = 1000, a second reading of 1000 is not less, a third of 1001 is then not equal, and
// "moving forward" prints although the first two matched.
long t1 = System.currentTimeMillis();
// A later reading can be smaller because currentTimeMillis follows the wall clock, which may be
// set back.
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockTick() {
// Uses the same constant as timeNow, so one call of each leaves mixValue unchanged.
mixValue ^= 0x3f;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void abortRun() {
mixValue ^= 0x37;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void raiseFault() {
mixValue ^= 0x4c;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date snapshotDate() {
mixValue ^= 0x10;
return new Date();
}
void failFast() {
mixValue ^= 0x60;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkClockJitter() {
mixValue ^= 0x29;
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
mixValue ^= 0x5c;
// Ten empty iterations; the XOR above is the method's only effect.
for (int i=0;i<10;i++) {}
}
void idleWait() {
mixValue ^= 0x1;
for (int i=0;i<10;i++) {}
}
void idleTick() {
mixValue ^= 0x1b;
for (int i=0;i<10;i++) {}
}
void idleLoop() {
mixValue ^= 0x46;
for (int i=0;i<10;i++) {}
}
void idlePause() {
mixValue ^= 0x4b;
for (int i=0;i<10;i++) {}
}
void idleCycle() {
mixValue ^= 0x42;
for (int i=0;i<10;i++) {}
}
void idleRound() {
mixValue ^= 0x4c;
for (int i=0;i<10;i++) {}
}
Date sampleDate() {
mixValue ^= 0x64;
return new Date();
}
Date readDate() {
mixValue ^= 0x43;
return new Date();
}
/**
 * The argument is never read, so any array, including null, gives the same single line.
 */
public static void printGreeting(String[] args) {
System.out.println("Hello");
}
void raiseIssue() {
mixValue ^= 0x1e;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void raiseCrash() {
// Shares 0x45 with failOnce, so if both run once mixValue ends where it began, even though each
// call ends in an exception.
mixValue ^= 0x45;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void abortTask() {
mixValue ^= 0x9;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void sayHello(String[] args) {
System.out.println("Hello");
}
void abortStep() {
mixValue ^= 0x2c;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void rethrowFailure() {
mixValue ^= 0x36;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date dateSnapshot() {
mixValue ^= 0x4d;
return new Date();
}
void checkClockRegress() {
mixValue ^= 0x8;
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
mixValue ^= 0x16;
return new Date();
}
void abortJob() {
mixValue ^= 0x33;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date queryDate() {
mixValue ^= 0x55;
return new Date();
}
void checkClockPause() {
mixValue ^= 0x2d;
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
mixValue ^= 0x31;
return new Date();
}
Date pollDate() {
mixValue ^= 0x28;
return new Date();
}
void checkClockFreeze() {
// 0x64 is also used by sampleDate, so a sampleDate call followed by this check cancels out.
mixValue ^= 0x64;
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
mixValue ^= 0x45;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkClockSkew() {
mixValue ^= 0x44;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrapped() {
mixValue ^= 0x3c;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void failWithRuntime() {
// Shares 0x29 with checkClockJitter; the XOR is applied before the throw, so it persists even if
// the caller catches the exception.
mixValue ^= 0x29;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
