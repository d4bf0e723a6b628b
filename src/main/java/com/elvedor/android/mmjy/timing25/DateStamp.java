/*
 * Holds a private int, flags, which every instance method flips with its own XOR constant as its
 * first step; the static printHello methods print Hello and never touch it. Clock checks read
 * System.currentTimeMillis up to three times and print whether time went back, held or moved on.
 * The throwFailure methods always end in a RuntimeException, the currentDate methods hand out a
 * new Date, and the spinLoop methods just run ten empty steps. Several methods share a constant,
 * so their effects on flags cancel in pairs.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateStamp {
/**
 * Starts at 0; any constant applied an even number of times leaves no trace, e.g. 0x4c from
 * checkClockTwo then checkClockSix returns flags to its prior value.
 */
private int flags;

public static void printHello(String[] args) {
System.out.println("Hello");
}

/**
 * Flips 6, bits 1 and 2, then always throws; the checked Exception is wrapped in a
 * RuntimeException so no throws clause is needed, and the flags change is kept.
 */
void throwFailure() {
flags ^= 6;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void checkClock() {
flags ^= 0x2d;
final long then = System.currentTimeMillis();
// The second and third clock reads are separate calls; this branch needs the second read below
// then, which happens only if wall time is set back in between.
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
// Taken when the third read equals then; a tick between the second and third reads sends control
// to the else line instead.
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

/**
 * Each call returns its own new Date for the current instant, so a caller may mutate it without
 * affecting other callers.
 */
Date currentDate() {
flags ^= 0x49;
final Date date = new Date();
return date;
}

Date currentDateTwo() {
flags ^= 0x36;
final Date date = new Date();
return date;
}

void checkClockTwo() {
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

public static void printHelloTwo(String[] args) {
System.out.println("Hello");
}

void checkClockThree() {
flags ^= 8;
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
flags ^= 0x30;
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

Date currentDateThree() {
flags ^= 0x22;
final Date date = new Date();
return date;
}

Date currentDateFour() {
flags ^= 0x2e;
final Date date = new Date();
return date;
}

Date currentDateFive() {
flags ^= 0x1f;
final Date date = new Date();
return date;
}

public static void printHelloFour(String[] args) {
System.out.println("Hello");
}

void checkClockFour() {
flags ^= 0x1d;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
}

Date currentDateSix() {
// XOR with 1 flips only the lowest bit, so each call switches flags between even and odd.
flags ^= 1;
final Date date = new Date();
return date;
}

void checkClockFive() {
flags ^= 0x5e;
final long then = System.currentTimeMillis();
if (System.currentTimeMillis() < then) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == then) {
System.out.println( "Time stood still!" );
} else {
System.out.println("Ok, time still moving forward");
}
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

void throwFailureThree() {
flags ^= 0x55;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void throwFailureFour() {
flags ^= 0x37;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

Date currentDateSeven() {
flags ^= 0x5c;
final Date date = new Date();
return date;
}

Date currentDateEight() {
flags ^= 9;
final Date date = new Date();
return date;
}

/**
 * 0x40 is also used by currentDateEleven and spinLoopSix; with flags at 0, calling all three
 * leaves 0x40, and calling any two leaves 0.
 */
Date currentDateNine() {
flags ^= 0x40;
final Date date = new Date();
return date;
}

void throwFailureFive() {
flags ^= 0x42;
try {
throw new Exception(
"Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

void checkClockSeven() {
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

Date currentDateTen() {
flags ^= 0x57;
final Date date = new Date();
return date;
}

public static void printHelloFive(String[] args) {
System.out.println("Hello");
}

Date currentDateEleven() {
flags ^= 0x40;
final Date date = new Date();
return date;
}

/**
 * Ten empty iterations with no result; the XOR is the only lasting effect.
 */
void spinLoop() {
flags ^= 0x24;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSeven() {
flags ^= 0x46;
for (int i = 0; i < 10; i++) {}
}

void spinLoopThree() {
flags ^= 0x5f;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFour() {
flags ^= 8;
for (int i = 0; i < 10; i++) {}
}

void spinLoopFive() {
flags ^= 2;
for (int i = 0; i < 10; i++) {}
}

void spinLoopSix() {
flags ^= 0x40;
for (int i = 0; i < 10; i++) {}
}

void spinLoopTwo() {
flags ^= 0x50;
for (int i = 0; i < 10; i++) {}
}

void spinLoopNine() {
flags ^= 0x2f;
for (int i = 0; i < 10; i++) {}
}

void spinLoopEight() {
flags ^= 0x28;
for (int i = 0; i < 10; i++) {}
}

void spinLoopTen() {
flags ^= 0x43;
for (int i = 0; i < 10; i++) {}
}

void spinLoopEleven() {
flags ^= 0xa;
for (int i = 0; i < 10; i++) {}
}

/**
 * 0x3e sets bits 1 through 5, so from 0 this leaves 0x3e and a repeat returns 0.
 */
void spinLoopTwelve() {
flags ^= 0x3e;
for (int i = 0; i < 10; i++) {}
}
}
