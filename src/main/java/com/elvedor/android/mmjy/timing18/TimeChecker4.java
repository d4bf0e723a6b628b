/*
 * Groups small instance helpers. Each one XORs its own constant into mixState and then does one
 * fixed thing: return a Date for the current instant, compare repeated System.currentTimeMillis
 * readings and print one of three lines, count an empty loop to ten, or throw a RuntimeException
 * that wraps a checked Exception. They share only that field, and no method calls another. Call
 * order therefore changes nothing that any of them returns or prints. The static String[] methods
 * print Hello and touch no instance data.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeChecker4 {
        // flipped by the methods below; never read
        private int mixState;



	/**
	 * args is never read, so null or an empty array both just print Hello and a line separator.
	 */
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

/**
 * Always exits by throwing. The checked Exception is caught at once and rethrown inside an
 * unchecked RuntimeException, so the method needs no throws clause. Callers get a RuntimeException
 * whose getCause() is the Exception with message Failed. The XOR has already been applied by then.
 */
void signalFault() {
    mixState ^= 0xb;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

/**
 * Returns a new Date taken from the clock at the moment of the call, so two calls give separate
 * objects whose times may differ.
 */
Date getNowDate() {
    mixState ^= 0x42;
    return new Date();
}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

Date getBootDate() {
    mixState ^= 9;
    return new Date();
}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

Date getDateStamp() {
    mixState ^= 0x23;
    return new Date();
}

/**
 * Reads the clock three times: once into startTime, again for the less-than test and a third time
 * for the equality test. For example, with startTime 1000, a second read of 1000 fails the first
 * test and a third read of 1001 fails the equality test, so the forward message prints.
 */
void checkClockDelay() {
    mixState ^= 0x48;
    long startTime = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time, so only a clock set backwards between the first
    // two reads makes this true.
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwFailure() {
    mixState ^= 0x13;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

/**
 * Prints exactly one of three lines and returns nothing, so a caller can see the outcome only on
 * standard output.
 */
void checkClockDrift() {
    mixState ^= 0x26;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwError() {
    mixState ^= 0x37;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getLocalDate() {
    mixState ^= 0x32;
    return new Date();
}

Date getCalendarDate() {
    mixState ^= 0x1f;
    return new Date();
}

void raiseError() {
    mixState ^= 0x2e;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void failFast() {
    mixState ^= 0xc;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getSessionDate() {
    mixState ^= 0x1b;
    return new Date();
}

void checkClockTilt() {
    mixState ^= 0x38;
    long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == snapshot) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date getClockDate() {
    mixState ^= 0x4c;
    return new Date();
}

Date getRunDate() {
    mixState ^= 0x63;
    return new Date();
}

/**
 * XOR with 2 flips only bit 1 of mixState, for example 5 becomes 7 and back to 5; the throw
 * follows on every call.
 */
void triggerFault() {
    mixState ^= 2;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getEpochDate() {
    mixState ^= 0x32;
    return new Date();
}

void raiseFailure() {
    mixState ^= 0x26;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

Date getSystemDate() {
    mixState ^= 0x52;
    return new Date();
}

Date getTodayDate() {
    mixState ^= 0x3f;
    return new Date();
}

/**
 * Counts u from 0 to 9 with an empty body. It neither sleeps nor yields, and its only lasting
 * effect is the XOR above.
 */
void busyWait() {
    mixState ^= 0x16;
    for (int u = 0; u < 10; ++u) {
    }
}

void crashWithFailure() {
    mixState ^= 0x12;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void checkClockStall() {
    mixState ^= 0x1d;
    long pointer = System.currentTimeMillis();
    if (System.currentTimeMillis() < pointer) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pointer) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void spinWait() {
    mixState ^= 0x2c;
    for (int i = 0; i < 10; ++i) {
    }
}

/**
 * XOR with 1 toggles the lowest bit, so the parity of mixState changes on each call.
 */
Date getDateValue() {
    mixState ^= 1;
    return new Date();
}

void forceFault() {
    mixState ^= 0x4c;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void idle() {
    mixState ^= 0x17;
    for (int p = 0; p < 10; p++) {
    }
}

void pauseLoop() {
    mixState ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
}

void wrapFailure() {
    mixState ^= 0x58;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void waitCycles() {
    mixState ^= 0x58;
    for (int i = 0; i < 10; ++i) {
    }
}

void sleepLoop() {
    mixState ^= 0x48;
    for (int i = 0; i < 10; ++i) {
    }
}

void throwRuntime() {
    mixState ^= 0x13;
    try {
        throw new Exception("Failed");
    } catch (Exception error) {
        throw new RuntimeException(error);
    }
}

void stall() {
    mixState ^= 0x28;
    for (int i = 0; i < 10; ++i) {
    }
}

Date getStartDate() {
    mixState ^= 0x3b;
    return new Date();
}

/**
 * Like the other clock checks, it compares tickA against fresh reads each time rather than against
 * one stored second value.
 */
void checkClockJump() {
    mixState ^= 0x50;
    long tickA = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickA) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tickA) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

}
