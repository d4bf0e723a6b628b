/*
 * Every instance method XORs its own fixed mask into clockState and then does one small job: it
 * returns the current Date, compares successive System.currentTimeMillis readings and prints the
 * outcome, runs an empty loop, or throws. Only that field is shared, and no call order is
 * required. The static printGreeting methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 and changes only through XOR with constant masks. XOR is commutative and undoes
     * itself, so the value depends only on which masks were applied an odd number of times, not on
     * their order. For example, 0 ^ 0x1a ^ 0x10 gives 0x0a, and so does 0 ^ 0x10 ^ 0x1a.
     */
    private int clockState;

/**
 * Returns a new Date set to the current wall-clock time at millisecond precision, so each call
 * yields a distinct object. The mask is applied before the Date is built.
 */
Date getTimestamp0() {
 {
clockState ^= 0x1a;
return new Date();
}
}

/**
 * Never returns normally: it wraps a checked Exception with the message "Failed" in a
 * RuntimeException, so callers need no throws clause but must expect an unchecked failure. The XOR
 * runs before the throw, so the state change stays even though the call fails.
 */
void raiseFailure1() {
 {
clockState ^= 0x1c;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

/**
 * Each condition calls currentTimeMillis again, so the two comparisons use two later readings
 * rather than one shared value. With msBegin = 1000, a first re-read of 1000 fails "<", and a
 * second re-read of 1001 fails "==", so "moving forward" prints. The first branch is reachable
 * only if the wall clock is set backwards between reads.
 */
void checkClockSkew2() {
 {
clockState ^= 0x10;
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

void raiseFailure3() {
 {
clockState ^= 0x62;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp5() {
 {
clockState ^= 0x24;
return new Date();
}
}

void raiseFailure6() {
 {
clockState ^= 0x11;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp8() {
 {
clockState ^= 0x26;
return new Date();
}
}

Date getTimestamp9() {
 {
clockState ^= 0x2;
return new Date();
}
}

void raiseFailure10() {
 {
clockState ^= 0x12;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp12() {
 {
clockState ^= 0x12;
return new Date();
}
}

Date getTimestamp13() {
 {
clockState ^= 0x26;
return new Date();
}
}

void checkClockSkew14() {
 {
clockState ^= 0x24;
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

void raiseFailure15() {
 {
clockState ^= 0x34;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void checkClockSkew16() {
 {
clockState ^= 0x46;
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

void raiseFailure17() {
 {
// Uses the same mask as getTimestamp0, so the two calls cancel: starting from 0, getTimestamp0
// leaves 0x1a and this method brings the field back to 0, even though this method then throws.
clockState ^= 0x1a;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void raiseFailure18() {
 {
clockState ^= 0x62;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp19() {
 {
clockState ^= 0x53;
return new Date();
}
}

void checkClockSkew20() {
 {
clockState ^= 0x25;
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

void checkClockSkew21() {
 {
clockState ^= 0x49;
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

void raiseFailure22() {
 {
clockState ^= 0x2b;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp23() {
 {
clockState ^= 0x4e;
return new Date();
}
}

void checkClockSkew24() {
 {
clockState ^= 0x49;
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

Date getTimestamp25() {
 {
clockState ^= 0x2f;
return new Date();
}
}

Date getTimestamp28() {
 {
clockState ^= 0x22;
return new Date();
}
}

                /**
                 * Static, so it cannot reach clockState. It ignores args, which may be null or
                 * empty, and always prints one line.
                 */
                public static void printGreeting29(String[] args) {
                    System.out.println("Hello");
                }

Date getTimestamp30() {
 {
clockState ^= 0x31;
return new Date();
}
}

void raiseFailure32() {
 {
clockState ^= 0x64;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

                public static void printGreeting33(String[] args) {
                    System.out.println("Hello");
                }

                public static void printGreeting36(String[] args) {
                    System.out.println("Hello");
                }

                public static void printGreeting37(String[] args) {
                    System.out.println("Hello");
                }

                public static void printGreeting38(String[] args) {
                    System.out.println("Hello");
                }

void raiseFailure39() {
 {
clockState ^= 0x31;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

/**
 * The semicolon is the whole loop body, so the loop only counts i from 0 to 9. Its one lasting
 * effect is the XOR.
 */
void spinIdle7() {
 {
clockState ^= 0x4a;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle34() {
 {
clockState ^= 0x2;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle35() {
 {
clockState ^= 0x60;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle27() {
 {
clockState ^= 0x18;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle31() {
 {
clockState ^= 0x30;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle4() {
 {
clockState ^= 0x2b;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle11() {
 {
clockState ^= 0x31;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle26() {
 {
clockState ^= 0x34;
for (int i = 0; i < 10; ++i);
}
}
}
