/*
 * Keeps one private int, flags, which each instance method toggles with its own XOR constant
 * before doing anything else; the static printHello variants only print and never touch it. The
 * instance methods come in four shapes: clock checks that compare several System.currentTimeMillis
 * reads and print the outcome, failure methods that always throw, date getters that return a fresh
 * Date, and empty ten-step loops. XOR commutes and undoes itself, so the bits left in flags depend
 * only on how often each constant was applied, never on call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeDrift {
/**
 * Defaults to 0; XOR flips just the constant's set bits, so 0 ^ 0x13 = 0x13 and a second 0x13
 * gives 0 again.
 */
private int flags;

/**
 * Static, so it reaches no flags field; args is ignored and Hello goes to standard output with a
 * newline.
 */
public static void printHello(String[] args) {
System.out.println("Hello");
}

void checkClock() {
flags ^= 0x13;
final long then = System.currentTimeMillis();
// Each condition calls currentTimeMillis afresh, so this test uses a second read and the else-if a
// third; it passes only if wall time was set back after then was taken.
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
// Reached when the third read still equals then, so all reads fell within one millisecond; if the
// clock ticks between the second and third reads, the else branch prints instead.
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

/**
 * Always throws: the checked Exception is caught at once and rethrown wrapped in a
 * RuntimeException, so no throws clause is needed and the cause carries the message Failed. The
 * XOR on flags runs first and stays.
 */
void throwFailure() {
flags ^= 0x4b;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloTwo(String[] args) {
System.out.println("Hello");
}

public static void printHelloThree(String[] args) {
System.out.println("Hello");
}

public static void printHelloFour(String[] args) {
System.out.println("Hello");
}

public static void printHelloFive(String[] args) {
System.out.println("Hello");
}

void checkClockTwo() {
flags ^= 0x1f;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printHelloSix(String[] args) {
System.out.println("Hello");
}

void checkClockThree() {
flags ^= 0x64;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

void throwFailureTwo() {
flags ^= 0x34;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void checkClockFour() {
flags ^= 6;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

void throwFailureThree() {
flags ^= 0x18;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloSeven(String[] args) {
System.out.println("Hello");
}

void checkClockFive() {
flags ^= 0x43;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

/**
 * Returns a new Date set to the moment of the call; each call allocates its own object, so
 * changing one with setTime leaves other callers' dates alone.
 */
Date currentDate() {
flags ^= 0xd;
final Date date = new Date();
return date;
}



void checkClockSix() {
flags ^= 0x4c;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

Date currentDateTwo() {
flags ^= 0x31;
final Date date = new Date();
return date;
}

void throwFailureFour() {
// Uses 0x18 like throwFailureThree, so calling both restores flags: 0x05 ^ 0x18 = 0x1d, and 0x1d ^
// 0x18 = 0x05.
flags ^= 0x18;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

Date currentDateThree() {
flags ^= 0x61;
final Date date = new Date();
return date;
}

void throwFailureFive() {
flags ^= 0x46;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void throwFailureSix() {
flags ^= 9;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void throwFailureSeven() {
flags ^= 0x5a;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloEight(String[] args) {
System.out.println("Hello");
}

void checkClockSeven() {
flags ^= 0x4e;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

Date currentDateFour() {
flags ^= 0x26;
final Date date = new Date();
return date;
}

public static void printHelloNine(String[] args) {
System.out.println("Hello");
}

public static void printHelloTen(String[] args) {
System.out.println("Hello");
}

void throwFailureEight() {
flags ^= 9;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void throwFailureNine() {
flags ^= 0x64;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloEleven(String[] args) {
System.out.println("Hello");
}

public static void printHelloTwelve(String[] args) {
System.out.println("Hello");
}

/**
 * Runs ten empty iterations and returns nothing, so its only lasting effect is the XOR; 0x13
 * matches checkClock, so one call of each cancels out.
 */
void spinLoop() {
flags ^= 0x13;
for (int i = 0; i < 10; i++) {}
}

void spinLoopTwo() {
flags ^= 0x4b;
for (int i = 0; i < 10; i++) {}
}

void spinLoopThree() {
flags ^= 0x24;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFour() {
flags ^= 0x3d;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFive() {
flags ^= 0x5e;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSix() {
flags ^= 0xd;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSeven() {
flags ^= 0x50;
for (int i = 0; i < 10; i++) {}
}

void spinLoopEight() {
// With 5, binary 101, only bits 0 and 2 of flags flip.
flags ^= 5;
for (int i = 0; i < 10; i++) {}
}
}
