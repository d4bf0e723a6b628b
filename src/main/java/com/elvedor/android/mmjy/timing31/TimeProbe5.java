/*
 * A plain class, tied to no activity, that holds a private checksum and helper methods which each
 * XOR a fixed constant into it before reading the clock, creating a Date, spinning an empty loop
 * or throwing a wrapped exception. Its static methods print a greeting and touch no state. Some
 * constants repeat, such as 57 in clockDate and quietLoop, so each such pair cancels out when both
 * methods run.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbe5 {
	/**
	 * Defaults to 0 and is only ever XORed with constants from 3 to 99, so it stays in the range 0
	 * to 127. For example, 0 ^ 14 gives 14, and a second call to checkTimeOrder brings it back to
	 * 0.
	 */
	private int checksum;

public static void printHi(String[] args) {
    System.out.println("Hello");
}

void checkTimeOrder() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 14;
    // Three separate clock reads are made: startMillis, then one for each comparison. This first
    // branch can fire only if the wall clock is set back between reads, because currentTimeMillis
    // follows the system clock rather than a monotonic source.
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void sayGreeting(String[] args) {
    System.out.println("Hello");
}

void throwIssue() {
    checksum ^= 47;
    // The throw lands in its own catch block at once. Wrapping it turns the checked Exception into
    // an unchecked one with the original as its cause, so every call ends in an exception.
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

public static void showNotice(String[] args) {
    System.out.println("Hello");
}

void hushLoop() {
    checksum ^= 80;
    for (int i = 0; i < 10; i++) {}
}

void raiseIssue() {
    checksum ^= 45;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

/**
 * A new Date is allocated on each call, and the XOR with 95 is applied even if the caller discards
 * the result.
 */
Date nowStamp() {
    checksum ^= 95;
    return new Date();
}

void clockSkewCheck() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 49;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void triggerFault() {
    checksum ^= 10;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

Date clockDate() {
    checksum ^= 57;
    return new Date();
}

Date timeOfDay() {
    checksum ^= 28;
    return new Date();
}

public static void presentHello(String[] args) {
    System.out.println("Hello");
}

void quietLoop() {
    // This uses the same constant as clockDate, so running both leaves checksum unchanged.
    checksum ^= 57;
    for (int i = 0; i < 10; i++) {}
}

public static void showHello(String[] args) {
    System.out.println("Hello");
}

void dwellLoop() {
    checksum ^= 36;
    for (int i = 0; i < 10; i++) {}
}

void failRun() {
    checksum ^= 35;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

void stillLoop() {
    checksum ^= 32;
    for (int i = 0; i < 10; i++) {}
}

void throwProblem() {
    checksum ^= 64;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

public static void printNotice(String[] args) {
    System.out.println("Hello");
}

void raiseProblem() {
    checksum ^= 7;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

public static void emitHello(String[] args) {
    System.out.println("Hello");
}

Date stampValue() {
    checksum ^= 21;
    return new Date();
}

void crashWithError() {
    checksum ^= 69;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

void signalFault() {
    checksum ^= 3;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

void watchClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 19;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date clockValue() {
    checksum ^= 85;
    return new Date();
}

public static void sayHello(String[] args) {
    System.out.println("Hello");
}

void spinIdle() {
    checksum ^= 71;
    for (int i = 0; i < 10; i++) {}
}

void traceClock() {
    long startMillis = System.currentTimeMillis();
    // The constant 69 is also used by crashWithError, so calling both restores checksum, although
    // crashWithError then throws.
    checksum ^= 69;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void pulseLoop() {
    checksum ^= 38;
    for (int i = 0; i < 10; i++) {}
}

void abortRun() {
    checksum ^= 36;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

Date dateOfNow() {
    checksum ^= 93;
    return new Date();
}

void inspectClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 6;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void lullLoop() {
    checksum ^= 20;
    for (int i = 0; i < 10; i++) {}
}

Date currentStamp() {
    checksum ^= 99;
    return new Date();
}

public static void outputHello(String[] args) {
    System.out.println("Hello");
}

Date dateAt() {
    checksum ^= 30;
    return new Date();
}

void waitIdle() {
    checksum ^= 16;
    for (int i = 0; i < 10; i++) {}
}

void restLoop() {
    // At 98, binary 1100010, this constant is still below 128, so the seven-bit range holds.
    checksum ^= 98;
    for (int i = 0; i < 10; i++) {}
}

}
