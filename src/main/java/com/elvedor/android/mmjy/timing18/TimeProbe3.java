/*
 * Holds the same kinds of helpers as TimeChecker4, under this class's own names and constants.
 * Each instance method first XORs a literal into mixState. It then returns a Date for the current
 * moment, prints one of three lines from repeated System.currentTimeMillis reads, runs an empty
 * ten-step loop, or throws a RuntimeException wrapping a checked Exception. The methods neither
 * call one another nor read results back, so each call stands alone, and order only changes the
 * bits left in mixState. The static methods print Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe3 {
        // flipped by the methods below; never read
        private int mixState;



	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

/**
 * XOR with 3 flips the two low bits, so 0 becomes 3. The throw follows on every call, but the
 * change to mixState stays even though the method fails.
 */
void raiseError() {
    mixState ^= 3;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

/**
 * Also XORs 3, so if raiseError and this method each run once starting from 0, the field ends at
 * 0: 0 ^ 3 = 3, then 3 ^ 3 = 0.
 */
Date getStampDate() {
    mixState ^= 3;
    return new Date();
}

void throwProblem() {
    mixState ^= 0x59;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

/**
 * mixProbe holds the first clock read. Each test reads the clock again instead of reusing a stored
 * second value, so the printed line depends on three separate readings.
 */
void checkClockDrift() {
    mixState ^= 9;
    long mixProbe = System.currentTimeMillis();
    // True only if the system clock is moved backwards between reads; ordinary passage of time
    // cannot reach this branch.
    if (System.currentTimeMillis() < mixProbe) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mixProbe) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getDateValue() {
    mixState ^= 0x1f;
    return new Date();
}

public static void printGreeting(String[] args) {
	System.out.println("Hello");
}

/**
 * Ten iterations with an empty body. The counter w stays inside the loop, so a caller sees no
 * result and no effect beyond the XOR.
 */
void busyWait() {
    mixState ^= 0x57;
    for (int w = 0; w < 10; w++) {
    }
}

public static void displayHello(String[] args) {
	System.out.println("Hello");
}

void stall() {
    mixState ^= 0xf;
    for (int l = 0; l < 10; ++l) {
    }
}

/**
 * Each call creates a fresh Date, so a caller may change the returned object without affecting
 * later results.
 */
Date getCurrentDate() {
    mixState ^= 0x18;
    return new Date();
}

void holdBriefly() {
    mixState ^= 0x14;
    for (int i = 0; i < 10; ++i) {
    }
}

Date getStampDateValue() {
    mixState ^= 0xb;
    return new Date();
}

void sleepLoop() {
    mixState ^= 0x43;
    for (int i = 0; i < 10; ++i) {
    }
}

public static void showGreeting(String[] args) {
	System.out.println("Hello");
}

public static void greetUser(String[] args) {
	System.out.println("Hello");
}

void spinLoop() {
    mixState ^= 0x36;
    for (int i = 0; i < 10; ++i) {
    }
}

/**
 * Wrapping turns the checked Exception into an unchecked one, so neither this method nor its
 * callers need a throws clause; the Failed message stays on the cause.
 */
void throwFailure() {
    mixState ^= 0x56;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

void raiseIssue() {
    mixState ^= 0x32;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

void checkClockSpan() {
    mixState ^= 0x56;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockFreeze() {
    mixState ^= 0x44;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getTodayDate() {
    mixState ^= 0x2f;
    return new Date();
}

void raiseFailure() {
    mixState ^= 0x47;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

/**
 * XOR with 2 toggles only bit 1, leaving every other bit of mixState as it was.
 */
void spinBriefly() {
    mixState ^= 2;
    for (int i = 0; i < 10; i++) {
    }
}

void waitLoop() {
    mixState ^= 0x50;
    for (int i = 0; i < 10; ++i) {
    }
}

void holdLoop() {
    mixState ^= 0x28;
    for (int i = 0; i < 10; ++i) {
    }
}

/**
 * With startTime 2000 and later reads of 2000 and 2000, it prints Time stood still; if the third
 * read is 2001, it prints the forward message instead.
 */
void checkClockGap() {
    mixState ^= 0x36;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockRewind() {
    mixState ^= 0x30;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void pauseBriefly() {
    mixState ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
}

void waitCycles() {
    mixState ^= 0x14;
    for (int i = 0; i < 10; ++i) {
    }
}

Date getEpochDate() {
    mixState ^= 0x14;
    return new Date();
}

void throwError() {
    mixState ^= 0x61;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

Date getSystemDate() {
    mixState ^= 0x41;
    return new Date();
}

/**
 * XORs 0xb, the same value getStampDateValue uses, so one call to each cancels out in mixState;
 * the throw still happens.
 */
void failFast() {
    mixState ^= 0xb;
    try {
        throw new Exception("Failed");
    } catch (Exception problem) {
        throw new RuntimeException(problem);
    }
}

void delayBriefly() {
    mixState ^= 0x59;
    for (int i = 0; i < 10; ++i) {
    }
}

Date getLocalDate() {
    mixState ^= 0x3f;
    return new Date();
}

void checkClockJump() {
    mixState ^= 0x5a;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockLag() {
    mixState ^= 7;
    long mixProbe = System.currentTimeMillis();
    if (System.currentTimeMillis() < mixProbe) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mixProbe) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Output goes only to System.out, and nothing is returned, so the result of the comparison is not
 * available to the caller.
 */
void checkClockStall() {
    mixState ^= 0x14;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

}
