/*
 * Holds a single int, probeState, which each instance method flips with a fixed XOR mask before it
 * either returns the current Date, checks whether System.currentTimeMillis moved between reads,
 * spins an empty loop, or throws. The methods are independent of one another and can run in any
 * order. Because XOR can be reordered and undoes itself, methods that share a mask cancel each
 * other's effect on the field. The static printGreeting methods only print and never reach the
 * field.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe2 {
    /**
     * The starting value is 0, and only XOR changes it. Worked case: getTimestamp1 (0x8) then
     * checkClockSkew2 (0xb) leaves 0x8 ^ 0xb = 0x3, and calling checkClockSkew2 again returns the
     * field to 0x8.
     */
    private int probeState;

/**
 * Builds a fresh Date from the current wall-clock time on every call. Two calls within the same
 * millisecond give equal but separate objects.
 */
Date getTimestamp1() {
 {
probeState ^= 0x8;
return new Date();
}
}

/**
 * Takes a baseline and then reads the clock again in each condition. Equality is tested against a
 * later reading than the "<" test used. If the first re-read equals msBegin and the second is
 * larger, the else branch prints. The "Time travelling" branch needs the system clock to go
 * backwards.
 */
void checkClockSkew2() {
 {
probeState ^= 0xb;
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
 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the message
 * "Failed". Its mask 0x7 is applied first and stays in place after the throw.
 */
void raiseFailure3() {
 {
probeState ^= 0x7;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void raiseFailure6() {
 {
probeState ^= 0x43;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp7() {
 {
probeState ^= 0x5f;
return new Date();
}
}

void checkClockSkew8() {
 {
probeState ^= 0x1c;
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
probeState ^= 0x55;
return new Date();
}
}

void raiseFailure10() {
 {
probeState ^= 0x29;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

Date getTimestamp12() {
 {
probeState ^= 0x38;
return new Date();
}
}

                /**
                 * Static, with no access to probeState. It prints "Hello" no matter what args
                 * holds.
                 */
                public static void printGreeting14(String[] args) {
                    System.out.println("Hello");
                }

void raiseFailure15() {
 {
probeState ^= 0x38;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void checkClockSkew16() {
 {
probeState ^= 0x3;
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
probeState ^= 0x2d;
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
 * Shares mask 0x7 with raiseFailure3. Calling both, each wrapped so its exception is caught,
 * leaves probeState where it started, for example 0 ^ 0x7 ^ 0x7 = 0.
 */
void raiseFailure19() {
 {
probeState ^= 0x7;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

                public static void printGreeting20(String[] args) {
                    System.out.println("Hello");
                }

void raiseFailure21() {
 {
probeState ^= 0x3d;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

                public static void printGreeting22(String[] args) {
                    System.out.println("Hello");
                }

Date getTimestamp23() {
 {
// Mask 0x2c also belongs to getTimestamp36, so one call of each leaves probeState unchanged.
probeState ^= 0x2c;
return new Date();
}
}

void checkClockSkew24() {
 {
probeState ^= 0x1e;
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
probeState ^= 0x19;
return new Date();
}
}

Date getTimestamp26() {
 {
// Applies the same mask as checkClockSkew33. Starting from 0x5c, a call to either method gives 0.
probeState ^= 0x5c;
return new Date();
}
}

void raiseFailure27() {
 {
probeState ^= 0x3d;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

                public static void printGreeting29(String[] args) {
                    System.out.println("Hello");
                }

Date getTimestamp30() {
 {
probeState ^= 0x59;
return new Date();
}
}

void raiseFailure31() {
 {
probeState ^= 0xd;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

void checkClockSkew33() {
 {
probeState ^= 0x5c;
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

void checkClockSkew34() {
 {
probeState ^= 0x12;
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

void checkClockSkew35() {
 {
probeState ^= 0x4f;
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

Date getTimestamp36() {
 {
probeState ^= 0x2c;
return new Date();
}
}

                public static void printGreeting37(String[] args) {
                    System.out.println("Hello");
                }

void checkClockSkew38() {
 {
probeState ^= 0x16;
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
 * The for statement has an empty body, so it only increments i ten times. The XOR is the only
 * change that outlasts the call.
 */
void spinIdle11() {
 {
probeState ^= 0x45;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle18() {
 {
probeState ^= 0x1d;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle32() {
 {
probeState ^= 0x3f;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle4() {
 {
probeState ^= 0x44;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle13() {
 {
probeState ^= 0x39;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle28() {
 {
probeState ^= 0x5e;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle0() {
 {
probeState ^= 0x26;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle5() {
 {
probeState ^= 0x47;
for (int i = 0; i < 10; ++i);
}
}

void spinIdle39() {
 {
probeState ^= 0x53;
for (int i = 0; i < 10; ++i);
}
}
}
