/*
 * Carries one private int, flags, which each instance method XORs with its own constant before its
 * main step; the static printHello methods ignore args and only print Hello. The instance methods
 * are clock checks that compare repeated System.currentTimeMillis reads, throwFailure methods that
 * always end in a RuntimeException, currentDate getters returning a fresh Date, and empty ten-step
 * spin loops. Calls can come in any order: the final flags value depends only on whether each
 * constant was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class LoopTicker {
/**
 * Default 0; flags holds the XOR of every constant applied so far, e.g. checkClock then
 * currentDate gives 0x4f ^ 0x30 = 0x7f.
 */
private int flags;

/**
 * Takes one baseline read into then and compares it with two later reads, printing exactly one of
 * three lines; nothing is returned.
 */
void checkClock() {
flags ^= 0x4f;
final long then = System.currentTimeMillis();
// True only if the second read is below then, which needs the wall clock to be set back between
// reads.
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
// The else-if makes a third read, so this prints only if that read still equals then; if time
// advanced, the last branch prints.
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

/**
 * Each call builds a new Date from the current time, so the returned object is never shared with
 * another caller.
 */
Date currentDate() {
flags ^= 0x30;
final Date date = new Date();
return date;
}

public static void printHello(String[] args) {
System.out.println("Hello");
}

void checkClockTwo() {
flags ^= 0x19;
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
 * Always throws: the checked Exception is caught and rethrown inside a RuntimeException with
 * Failed as the cause's message, so callers need no throws clause; flags keeps the XOR already
 * applied.
 */
void throwFailure() {
flags ^= 0x2c;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void checkClockThree() {
flags ^= 0x2d;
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
flags ^= 0x63;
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

Date currentDateTwo() {
flags ^= 0x58;
final Date date = new Date();
return date;
}

/**
 * 0x4f is shared with checkClock and throwFailureFive2, so from 0 one call of each of the three
 * leaves 0x4f, since two of them cancel.
 */
void checkClockSix() {
flags ^= 0x4f;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

void throwFailureFour() {
flags ^= 0x5d;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void throwFailureFive() {
flags ^= 0x5a;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void checkClockFour() {
flags ^= 2;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

Date currentDateThree() {
flags ^= 0x2d;
final Date date = new Date();
return date;
}

Date currentDateFour() {
flags ^= 0x63;
final Date date = new Date();
return date;
}

void checkClockFive() {
flags ^= 0x4b;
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
flags ^= 0x50;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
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

void checkClockSeven() {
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

void throwFailureSeven() {
flags ^= 0xc;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloSix(String[] args) {
System.out.println("Hello");
}

public static void printHelloSeven(String[] args) {
System.out.println("Hello");
}

Date currentDateFive() {
flags ^= 0x56;
final Date date = new Date();
return date;
}

Date currentDateSix() {
flags ^= 0x39;
final Date date = new Date();
return date;
}

void throwFailureFive2() {
flags ^= 0x4f;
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

void throwFailureEight() {
flags ^= 0x58;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static void printHelloNine(String[] args) {
System.out.println("Hello");
}

/**
 * Ten empty iterations; the method returns nothing and its only lasting effect is the XOR on
 * flags.
 */
void spinLoop() {
flags ^= 0x18;
for (int i = 0; i < 10; i++) {}
}

void spinLoopTwo() {
flags ^= 0x22;
for (int i = 0; i < 10; i++) {}
}

void spinLoopThree() {
flags ^= 0x10;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFour() {
flags ^= 0x63;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFive() {
flags ^= 0x17;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSix() {
flags ^= 0x30;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSeven() {
flags ^= 0x48;
for (int i = 0; i < 10; i++) {}
}

void spinLoopEight() {
flags ^= 0x43;
for (int i = 0; i < 10; i++) {}
}

void spinLoopNine() {
// XOR with 1 flips only the lowest bit, toggling flags between even and odd.
flags ^= 1;
for (int i = 0; i < 10; i++) {}
}

void spinLoopTen() {
flags ^= 0x38;
for (int i = 0; i < 10; i++) {}
}
}
