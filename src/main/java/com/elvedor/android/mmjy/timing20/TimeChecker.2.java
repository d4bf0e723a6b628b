/*
 * Groups small instance methods that each first XOR a fixed constant into the private state
 * counter and then do one of four things: compare successive wall-clock readings and print which
 * order they came in, throw a RuntimeException wrapping a checked Exception, return a new Date for
 * the current time, or run an empty ten-step loop. The static methods print Hello and touch
 * neither their argument nor the counter. No method calls another, so any call order is allowed.
 * Because XOR is commutative, state after a series of calls depends only on how many times each
 * constant was applied, and an even count cancels out.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0, Java's default for an int field, and only the XOR steps change it. Example:
     * checkClockFirst (36) then throwWrappedError (37) leaves 36 ^ 37 = 1.
     */
    private int state;

    void checkClockFirst() {
        state ^= 36;
        // t0 is the first of up to three separate clock reads, and each test below reads the clock
        // again. Example: t0 = 1000, the less-than test reads 1000 (not less), the equality test
        // reads 1001 (not equal), so the moving-forward message prints even though the first later
        // read matched t0.
        final long t0 = System.currentTimeMillis();
        // This branch can run only if the system clock is set back between reads, because
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 37;
        // The XOR has already been applied when the exception leaves, so the change to state
        // remains even though the method never returns normally. The caller gets an unchecked
        // exception whose cause is the Exception carrying the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        state ^= 65;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        state ^= 12;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because it is static, it cannot touch state. args is never read, so null or an empty array
     * still prints Hello, and since the name is not main the JVM never uses it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgress() {
        state ^= 86;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current millisecond, so the caller owns the object
     * and changing it has no effect on later results.
     */
    Date getCurrentDate() {
        state ^= 39;
        Date d = new Date();
        return d;
    }

    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCopy() {
        state ^= 77;
        Date d = new Date();
        return d;
    }

    void throwWrappedIssue() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 28;
        Date d = new Date();
        return d;
    }

    void verifyClockOrder() {
        state ^= 85;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        // getNowDate uses the same constant 28, so calling both, in either order, returns state to
        // its earlier value.
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTicket() {
        state ^= 96;
        Date d = new Date();
        return d;
    }

    Date getDateReference() {
        state ^= 59;
        Date d = new Date();
        return d;
    }

    Date getCurrentInstant() {
        state ^= 56;
        Date d = new Date();
        return d;
    }

    Date getDateSnapshot() {
        state ^= 31;
        Date d = new Date();
        return d;
    }

    void inspectClockTick() {
        state ^= 1;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        state ^= 27;
        Date d = new Date();
        return d;
    }

    Date getCurrentDateTime() {
        state ^= 71;
        Date d = new Date();
        return d;
    }

    void checkClockStatus() {
        state ^= 70;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        state ^= 23;
        Date d = new Date();
        return d;
    }

    Date getDateStamp() {
        state ^= 95;
        Date d = new Date();
        return d;
    }

    Date getDateMoment() {
        state ^= 86;
        Date d = new Date();
        return d;
    }

    void throwWrappedCrash() {
        // throwWrappedProblem also uses 58, so these two calls together leave state unchanged even
        // though both end in an exception.
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave nothing behind and the
     * XOR is the method's only lasting effect.
     */
    void pauseIdleLoop() {
        state ^= 89;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitIdleLoop() {
        state ^= 16;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        // checkClockFirst also uses 36, and spinLoop's 37 matches throwWrappedError's, so each of
        // these pairs cancels out.
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        state ^= 22;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
