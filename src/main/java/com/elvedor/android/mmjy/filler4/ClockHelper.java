/*
 * Each instance method XORs a private int with its own constant. It then returns a new Date,
 * throws a RuntimeException wrapping a checked one, compares clock readings and prints which way
 * time moved, or runs an empty loop. The many static methods print the same fixed line and ignore
 * their argument. The class refers to no other class of the program, needs no call order, and
 * keeps only that one field as state.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockHelper {
/**
 * Changed only by XOR: from 0, dateSnapshot (0x52) then raiseIssue (0x53) leave 0x01, and idleWait
 * plus idleLoop, both 0x60, cancel each other.
 */
private int mixValue;
Date timeNow() {
mixValue ^= 0x3d;
// A new Date is built per call, so two calls made within the same millisecond give equal but
// distinct objects.
return new Date();
}
Date dateSnapshot() {
mixValue ^= 0x52;
return new Date();
}
/**
 * args is not read, so the output never varies.
 */
public static void printWelcome(String[] args) {
System.out.println("Hello");
}
Date dateLater() {
mixValue ^= 0x48;
return new Date();
}
void checkClockDrift() {
mixValue ^= 0x51;
long t1 = System.currentTimeMillis();
// Up to three separate clock readings decide the branch. With t1 = 200, a second reading of 199
// after the clock is set back prints the first message, and the third read is never made.
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
// Reached only when the third reading equals t1, which is common because calls made within one
// millisecond return the same value.
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDate() {
mixValue ^= 0x61;
return new Date();
}
void idleSpin() {
mixValue ^= 0x25;
// Ten empty iterations, then return; nothing else happens.
for (int i=0;i<10;i++) {}
}
void abortTask() {
mixValue ^= 0x42;
try {
// The catch turns the checked Exception into an unchecked one, so this method always throws and
// declares nothing.
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date sampleDate() {
mixValue ^= 0xe;
return new Date();
}
void raiseIssue() {
mixValue ^= 0x53;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void raiseFault() {
mixValue ^= 0x55;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkClockSkew() {
// 0x36 here; checkClockShift uses 0x44, so which message prints never affects the XOR result.
mixValue ^= 0x36;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockTick() {
mixValue ^= 0x50;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date queryDate() {
mixValue ^= 0x30;
return new Date();
}
public static void printGreeting(String[] args) {
System.out.println("Hello");
}
void checkClockStall() {
mixValue ^= 0x26;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printTitle(String[] args) {
System.out.println("Hello");
}
Date pollDate() {
// Returns the current time after the toggle; the Date does not depend on mixValue.
mixValue ^= 0x1f;
return new Date();
}
public static void printBanner(String[] args) {
System.out.println("Hello");
}
void failQuietly() {
mixValue ^= 0x8;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void sayHello(String[] args) {
System.out.println("Hello");
}
void checkClockRegress() {
mixValue ^= 0x2a;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void greetVisitor(String[] args) {
System.out.println("Hello");
}
void checkClockPause() {
mixValue ^= 0x48;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date stampDate() {
mixValue ^= 0x25;
return new Date();
}
Date readDate() {
mixValue ^= 0x47;
return new Date();
}
void abortJob() {
mixValue ^= 0x28;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void idleTick() {
mixValue ^= 0x37;
for (int i=0;i<10;i++) {}
}
void checkClockShift() {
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
void idleWait() {
mixValue ^= 0x60;
for (int i=0;i<10;i++) {}
}
void idleLoop() {
mixValue ^= 0x60;
for (int i=0;i<10;i++) {}
}
void checkClockJitter() {
mixValue ^= 0x4a;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printNotice(String[] args) {
System.out.println("Hello");
}
void idlePause() {
mixValue ^= 0x59;
for (int i=0;i<10;i++) {}
}
void checkClockWarp() {
// The branch taken depends only on the clock readings, not on the field toggled above.
mixValue ^= 0x58;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void idleCycle() {
mixValue ^= 0x20;
for (int i=0;i<10;i++) {}
}
void idleRound() {
// 0x63 from 0 gives 0x63; a second idleRound call restores 0.
mixValue ^= 0x63;
for (int i=0;i<10;i++) {}
}
public static void printHeader(String[] args) {
System.out.println("Hello");
}
public static void printFooter(String[] args) {
System.out.println("Hello");
}
public static void greetUser(String[] args) {
// Prints the same line as every other static method here, whatever args holds.
System.out.println("Hello");
}
}
