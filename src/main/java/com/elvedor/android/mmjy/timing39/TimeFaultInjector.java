/*
 * Each instance probe XORs a fixed constant into a private int, then either returns a fresh Date,
 * prints one of three messages comparing back-to-back System.currentTimeMillis readings, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-pass loop. The static
 * methods print a greeting and leave instance state alone. XOR makes the int's value independent
 * of call order, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeFaultInjector {
    /**
     * Returns a new Date for the current millisecond; the object is created per call and not
     * stored.
     */
    Date peekDate() {
        quorumToken ^= 0x4e;
        return new Date();
    }

    /**
     * Prints one of three messages; the clock is read once for before and once more for each
     * comparison that runs, so two or three reads in total.
     */
    void checkClockRollback() {
        quorumToken ^= 2;
        // Held as a long in epoch milliseconds; both comparisons use it unchanged.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        quorumToken ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        quorumToken ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every path ends in an exception, so code after a call to this method runs only inside a
     * catch or finally.
     */
    void throwWithCause() {
        quorumToken ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause, letting
            // callers unwrap it with getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The body never reads args, so null works as well as an empty array; the output matches every
     * other static greeting here.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        quorumToken ^= 0x62;
        return new Date();
    }

    void checkClockInversion() {
        quorumToken ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        quorumToken ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicFailure() {
        quorumToken ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x26 toggles bits 1, 2 and 5: from 0 the field becomes 0x26, which is 38.
     */
    Date dateStamp() {
        quorumToken ^= 0x26;
        return new Date();
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        quorumToken ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void renderHello(String[] args) {
        System.out.println("Hello");
    }

    public static void bidHello(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        quorumToken ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockParity() {
        quorumToken ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void failQuick() {
        // Shares 0x58 with raiseFailure, so one call to each restores the field.
        quorumToken ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Dates from captureDate and snapshotDate are distinct objects even when created in the same
     * millisecond.
     */
    Date captureDate() {
        quorumToken ^= 0x3d;
        return new Date();
    }

    Date snapshotDate() {
        quorumToken ^= 0x3b;
        return new Date();
    }

    void abortHard() {
        quorumToken ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as the others here; only the XOR constant 0xe differs, and it does not
     * affect what is printed.
     */
    void checkClockSaw() {
        quorumToken ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateHard() {
        quorumToken ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        quorumToken ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void breakHard() {
        quorumToken ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        quorumToken ^= 0x46;
        return new Date();
    }

    void haltWithCause() {
        quorumToken ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-pass loop; 0x3a is also used by snooze, so the two cancel on the field.
     */
    void waitBriefly() {
        quorumToken ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lull() {
        quorumToken ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        quorumToken ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // 0x10 matches haltWithCause, so a haltWithCause call that threw, followed by spinWait,
        // restores the field.
        quorumToken ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        quorumToken ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void snooze() {
        quorumToken ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x51 with checkClockParity; calling both leaves the field unchanged.
     */
    void nap() {
        quorumToken ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coast() {
        quorumToken ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defaults to 0 and is changed only by XOR in the instance methods; for example stampNow then
     * peekDate gives 0x62 ^ 0x4e = 0x2c.
     */
    private int quorumToken;
}
