/*
 * Gathers small helpers around the system clock, dates, wrapped exceptions and console output.
 * Every instance method first XORs a fixed constant into the shared state field and then does its
 * own work. That work is one of four kinds: comparing millisecond clock readings and printing the
 * result, returning a fresh Date, throwing an unchecked exception, or running an empty loop. The
 * static helpers never touch state and only print a fixed line. No method calls another, so calls
 * may come in any order, and the XOR steps are the only link between them.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0 as an int field default and is only ever changed by XOR, so its value depends on
     * which methods ran an odd number of times, never on their order.
     */
    private int state;

    void checkClockStep() {
        // XOR undoes itself, and getDate uses the same 0x62. Starting from 0, a call here gives
        // 0x62 and a later getDate brings state back to 0; calling this method twice does the
        // same.
        state ^= 0x62;
        // currentTimeMillis is wall-clock time in milliseconds and can move backward when the
        // system clock is set, which is what the first branch reports.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // The XOR runs before the throw, so state changes even though the call never returns
        // normally.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            // Wrapping the checked Exception lets the method declare no throws clause. Callers get
            // the original through getCause(), and the new exception's message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        state ^= 0x62;
        // Each call builds a new Date holding the current time, so a caller may change it without
        // affecting later calls.
        Date date = new Date();
        return date;
    }

    void checkClockWalk() {
        state ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x1e;
        Date instant = new Date();
        return instant;
    }

    Date getCurrentDate() {
        state ^= 0x47;
        Date timestamp = new Date();
        return timestamp;
    }

    void throwWrappedFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x2d;
        Date otherDate = new Date();
        return otherDate;
    }

    /**
     * Entry point; it creates no instance, so state stays untouched, and its arguments are never
     * read.
     */
    public static void main(String[] _args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] _args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] _args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        state ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] _args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        // Shares 0x38 with throwWrappedCause, so one call of each cancels out in state.
        state ^= 0x38;
        Date localDate = new Date();
        return localDate;
    }

    void checkClockShift() {
        state ^= 0x07;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] _args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        state ^= 0x17;
        Date recordedDate = new Date();
        return recordedDate;
    }

    Date getCreatedDate() {
        state ^= 0x16;
        Date camelCaseDate = new Date();
        return camelCaseDate;
    }

    void throwWrappedProblem() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] _args) {
        System.out.println("Hello");
    }

    Date getRecordedDate() {
        state ^= 0x45;
        Date when = new Date();
        return when;
    }

    void throwWrappedNotice() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] _args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        state ^= 0x0d;
        Date snapshot = new Date();
        return snapshot;
    }

    void idleCount() {
        state ^= 0x02;
        // The loop body is empty and the counter always runs 0 through 9, so the XOR is the
        // method's only effect.
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleWait() {
        state ^= 0x01;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleHold() {
        state ^= 0x5b;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleRound() {
        state ^= 0x26;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idlePass() {
        // Same constant as checkClockWalk, so one call to each restores state.
        state ^= 0x40;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleDelay() {
        state ^= 0x1a;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleStall() {
        state ^= 0x3b;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleSettle() {
        state ^= 0x45;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleTick() {
        state ^= 0x0e;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleBeat() {
        state ^= 0x57;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }
}
