/*
 * Holds one int that every instance method flips with its own XOR constant before doing one small
 * fixed job. The jobs are: reading the wall clock two or three times and printing how the readings
 * compare, returning a new Date, throwing an unchecked exception that wraps a checked one, or
 * running an empty ten-step loop. The static methods only print a greeting and touch no state. No
 * method needs another to run first. Because XOR undoes itself, the int depends only on how many
 * times each constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0 as an int field default; applying one constant twice cancels, e.g. 0 ^ 0x3D =
     * 0x3D, then 0x3D ^ 0x3D = 0.
     */
    private int tally;

    void checkTimeDirection() {
        tally ^= 0x3D;
        // t1 is the first of up to three separate clock readings, each in milliseconds since the
        // epoch.
        long t1 = System.currentTimeMillis();
        // A fresh read is taken here; it falls below t1 only if the system clock was set back
        // between the two calls, since currentTimeMillis follows wall time rather than a monotonic
        // counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // The equality test takes a third reading, not the one used above: with t1 = 1000, a
            // second read of 1000 passes the first test and a third read of 1001 skips this
            // branch, so the forward message prints.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from t1 and the second was not below it,
            // which also covers a third reading below t1, e.g. t1 = 1000, then reads of 1000 and
            // 999.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so two calls never return the same
     * object, even within one millisecond.
     */
    Date createDate() {
        tally ^= 0xA;
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and find the message "Failed" through getCause().
     */
    void throwFailure() {
        // The flip happens before the throw and is not undone, so tally changes even though the
        // call fails.
        tally ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        tally ^= 0x50;
        return new Date();
    }

    Date nowDate() {
        // Uses the same constant as freshDate, so one call to each leaves tally as it was: x ^
        // 0x47 ^ 0x47 = x.
        tally ^= 0x47;
        return new Date();
    }

    void triggerFailure() {
        tally ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // Same three-read comparison as checkTimeDirection with a different constant; the printed
        // line depends only on the clock, never on tally.
        tally ^= 0x5F;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        tally ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        tally ^= 0x56;
        return new Date();
    }

    void compareTimeNow() {
        tally ^= 0x44;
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
     * Has the parameter list of a main method but another name, so the JVM will not start the
     * program here; args is ignored, and the output is the same for a null or empty array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrder() {
        tally ^= 0x3E;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        // No locking guards this read-modify-write, so two threads calling at once can lose one
        // flip; the value is exact only when calls come from one thread.
        tally ^= 0x2C;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        tally ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        tally ^= 0x47;
        return new Date();
    }

    void inspectTimeFlow() {
        // Shares 0x9 with pauseBriefly, so one call of each cancels out in tally.
        tally ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        tally ^= 0x4D;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Shares 0x27 with compareClocks; e.g. tally 5 becomes 5 ^ 0x27 = 0x22, and compareClocks
        // turns it back into 5.
        tally ^= 0x27;
        return new Date();
    }

    void examineTimeOrder() {
        tally ^= 0x1F;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        tally ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        tally ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        tally ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        tally ^= 0x17;
        return new Date();
    }

    void readTimeOrder() {
        tally ^= 0x1B;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFailure() {
        tally ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow() {
        tally ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        tally ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        tally ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; the loop yields no output, result or state change,
     * so the XOR before it is the method's only effect.
     */
    void idleSpin() {
        tally ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        tally ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyIdle() {
        tally ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        tally ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        tally ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        tally ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        // With 0x15 applied once, tally 0 becomes 21, and a second call brings it back to 0.
        tally ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
}
