/*
 * Groups instance helpers that each XOR a fixed mask into one private int and then do one fixed
 * job. That job is to return a new Date for the current instant, throw a RuntimeException wrapping
 * a checked Exception, compare System.currentTimeMillis readings and print which case held, or run
 * an empty ten-step loop. The static printGreeting methods stay apart from that state and only
 * print Hello. No method calls another, so no call order is required. XOR is commutative and
 * undoes itself, so checksum reflects only which helpers ran an odd number of times, not their
 * order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0 in a new instance, since the class declares no constructor or initializer.
     * Example: fetchDate sets it to 0x2b, then fetchDateBeta makes it 0x2b ^ 0x2a = 0x01.
     */
    private int checksum;

    /**
     * Never returns normally. The XOR runs before the throw, so the checksum has already moved by
     * 0x3a when the caller catches the exception, and two caught calls in a row restore it.
     */
    void raiseFailure() {
        checksum ^= 0x3a;
        try {
            // The checked Exception is caught at once and leaves as an unchecked RuntimeException,
            // so neither this method nor its callers need a throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Built with the caught Exception as its cause, the wrapper takes the cause's
            // toString() as its message, "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a separate Date at millisecond precision, so two calls give distinct
     * objects that can still be equal when both fall within one millisecond.
     */
    Date fetchDate() {
        // Uses the same mask as checkClockDrift, so calling both leaves checksum unchanged.
        checksum ^= 0x2b;
        return new Date();
    }

    Date fetchTimestamp() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date fetchCurrentDate() {
        checksum ^= 0x06;
        return new Date();
    }

    Date fetchNowStamp() {
        checksum ^= 0x4a;
        return new Date();
    }

    /**
     * Static and ignores args, so it needs no instance and leaves checksum untouched; it has
     * main's signature but not its name, so it is not an entry point.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchClockValue() {
        checksum ^= 0x21;
        return new Date();
    }

    Date fetchDateAlpha() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x2b;
        long startTime = System.currentTimeMillis();
        // Every test takes a fresh reading against the one kept baseline. With a baseline of 1000,
        // a second reading of 1000 fails this test and a third of 1001 fails the equality test, so
        // the forward message prints although the second reading had not moved.
        if (System.currentTimeMillis() < startTime) {
            // Reachable because currentTimeMillis follows the wall clock, which can be set back
            // between two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Shares 0x54 with spinIdle, and raiseAlert shares 0x62 with spinPause, so either pair run
        // together cancels out.
        checksum ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        checksum ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateBeta() {
        checksum ^= 0x2a;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseProblem() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseTrouble() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseCrash() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseException() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        checksum ^= 0x54;
        // The body is empty and i is local, so once the loop ends the only lasting effect of the
        // call is the XOR above it.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlock() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSkip() {
        // As with every helper here, a second call removes this mask from the checksum again.
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
