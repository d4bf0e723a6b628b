/*
 * A plain helper class with the same kinds of methods as TimingActivity, but the state they change
 * is mixState. Instance methods XOR a byte constant into that field and then either throw a
 * RuntimeException wrapping an Exception with message "Failed", print one of three lines after
 * comparing clock readings, return a new Date, or run an empty ten-step loop. The static print
 * methods ignore their args and print "Hello".
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DemoUtils {
    /**
     * Starts at 0 for each instance and changes only by XOR. throwOnRun and startDate both use
     * 0x0e, so calling both cancels out; throwCrash and spinPulse (0x64) cancel out the same way.
     */
    private int mixState;
    

public static void printSalute(String[] args) {
    System.out.println("Hello");
}

/**
 * Never returns normally: the XOR is applied first, then the caller always gets a RuntimeException
 * whose getCause() is the inner Exception.
 */
void throwOnRun() {
mixState ^= 0x0e;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Returns a new Date for the current time; repeated calls give distinct objects whose times never
 * decrease unless the system clock is set back.
 */
Date freshDate() {
mixState ^= 0x60;
    Date date = new Date();
    return date;
}

/**
 * Static and independent of mixState; a null args array is fine because it is never read.
 */
public static void printHello(String[] args) {
    System.out.println("Hello");
}

void throwIssue() {
mixState ^= 0x39;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

Date createdDate() {
mixState ^= 0x0c;
    Date date = new Date();
    return date;
}

Date modifiedDate() {
mixState ^= 0x1c;
    Date date = new Date();
    return date;
}

void throwFault() {
mixState ^= 0x20;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void throwQuiet() {
mixState ^= 0x19;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void throwAbort() {
mixState ^= 0x36;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Calls currentTimeMillis again in each condition, so the equality test compares t1 with a later
 * reading than the first test used. Within the same millisecond, the output is "Time stood
 * still!".
 */
void logTickA() {
mixState ^= 0x61;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Same clock check as logTickA, with constant 0x33.
 */
void logTickB() {
mixState ^= 0x33;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * lastDate and throwBreak share 0x29, so together they leave mixState as it was.
 */
Date lastDate() {
mixState ^= 0x29;
    Date date = new Date();
    return date;
}

void logTickC() {
mixState ^= 0x32;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void logTickD() {
mixState ^= 0x51;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwPending() {
mixState ^= 0x4c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void printTitle(String[] args) {
    System.out.println("Hello");
}

public static void printSummary(String[] args) {
    System.out.println("Hello");
}

Date startDate() {
mixState ^= 0x0e;
    Date date = new Date();
    return date;
}

Date endDate() {
mixState ^= 0x0b;
    Date date = new Date();
    return date;
}

void throwLoop() {
mixState ^= 0x42;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Same clock check again; only the constant 0x1a differs.
 */
void logTickE() {
mixState ^= 0x1a;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwBreak() {
mixState ^= 0x29;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

Date pendingDate() {
mixState ^= 0x0a;
    Date date = new Date();
    return date;
}

public static void printMessage(String[] args) {
    System.out.println("Hello");
}

public static void printNote(String[] args) {
    System.out.println("Hello");
}

void throwCrash() {
mixState ^= 0x64;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void throwPanic() {
mixState ^= 0x23;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

Date currentStamp() {
mixState ^= 0x19;
    Date date = new Date();
    return date;
}

public static void printDetail(String[] args) {
    System.out.println("Hello");
}

Date dueDate() {
mixState ^= 0x13;
    Date date = new Date();
    return date;
}

public static void printStatus(String[] args) {
    System.out.println("Hello");
}

/**
 * The loop counts i from 0 to 9 with an empty body; only the XOR of 0x50 has an effect.
 */
void spinCycle() {
mixState ^= 0x50;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinTurn() {
mixState ^= 0x24;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinRound() {
mixState ^= 0x48;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinStep() {
mixState ^= 0x38;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinBeat() {
mixState ^= 0x25;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinTick() {
mixState ^= 0x2c;
    for (int i = 0; i < 10; i = i + 1) {}
}

void spinBurst() {
mixState ^= 0x56;
    for (int i = 0; i < 10; i = i + 1) {}
}

/**
 * XOR 0x64, then the same empty loop as the other spin methods.
 */
void spinPulse() {
mixState ^= 0x64;
    for (int i = 0; i < 10; i = i + 1) {}
}
	
}
