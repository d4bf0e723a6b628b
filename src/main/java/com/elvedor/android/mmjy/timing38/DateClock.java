/*
 * Like its sibling classes, each instance method XORs one private int with its own fixed mask and
 * then does one action. The action is a three-way clock comparison that prints a message, a new
 * Date, a ten-pass empty loop, or an exception wrapped in RuntimeException. Static print routines
 * ignore their arguments and print Hello. No method reads the int, and since XOR undoes itself, a
 * mask used an even number of times leaves no trace.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateClock {

    /**
     * Defaults to 0. The largest masks here, 0x61 and 0x64, are still below 0x80, so the value
     * stays in 0 to 127.
     */
    private int scrambleSeed;

    /**
     * Mask 0x61. Returns a new Date stamped with the time of this call.
     */
    Date currentDate() {
        scrambleSeed ^= 0x61;
        return new Date();
    }

    /**
     * Mask 0x48. The first clock reading is kept in x1, and each branch test takes a fresh reading
     * to compare against it.
     */
    void checkClockOrder() {
        long x1;
        scrambleSeed ^= 0x48;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1A, then a checked Exception that is caught and rethrown as RuntimeException, so the
     * method never returns normally.
     */
    void throwWrappedFailure() {
        scrambleSeed ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x64. Example: from 0x48, left by checkClockOrder, the field becomes 0x2C.
     */
    void checkClockSync() {
        long x1;
        scrambleSeed ^= 0x64;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x26 is shared with dueDate and spinPause. An odd number of calls among the three
     * leaves 0x26 set, and an even number clears it.
     */
    void throwWrappedException() {
        scrambleSeed ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x58. It prints the forward message whenever the clock has advanced by the time the
     * equality test reads it.
     */
    void checkClockDrift() {
        long x1;
        scrambleSeed ^= 0x58;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x47. The Date is created after the XOR, within the same call.
     */
    Date startDate() {
        scrambleSeed ^= 0x47;
        return new Date();
    }

    /**
     * Mask 0x51. Returns the current time as a new Date.
     */
    Date reviewDate() {
        scrambleSeed ^= 0x51;
        return new Date();
    }

    /**
     * Static and independent of any instance. A null args array is never touched.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x01 flips only the lowest bit, so two calls return the field to its prior value.
     */
    Date lastDate() {
        scrambleSeed ^= 0x01;
        return new Date();
    }

    Date creationDate() {
        scrambleSeed ^= 0x3A;
        return new Date();
    }

    /**
     * Mask 0x4B. Returns a new Date for the current moment.
     */
    Date expiryDate() {
        scrambleSeed ^= 0x4B;
        return new Date();
    }

    /**
     * Mask 0x2E, then an unconditional wrapped throw.
     */
    void throwWrappedError() {
        scrambleSeed ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x60 flips bits 5 and 6 only. For example, 0x0E becomes 0x6E.
     */
    void checkClockJitter() {
        long x1;
        scrambleSeed ^= 0x60;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x57. The field is already changed when the RuntimeException leaves the method.
     */
    void throwWrappedIssue() {
        scrambleSeed ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x41, then a RuntimeException whose getCause() returns the Exception with message
     * Failed.
     */
    void throwWrappedProblem() {
        scrambleSeed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x32, then the three-way clock comparison.
     */
    void checkClockStall() {
        long x1;
        scrambleSeed ^= 0x32;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        scrambleSeed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3E. Its branch logic matches checkClockOrder.
     */
    void checkClockLag() {
        long x1;
        scrambleSeed ^= 0x3E;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x06, then the wrapped throw.
     */
    void throwWrappedBreak() {
        scrambleSeed ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x12. It differs from throwWrappedFailure's 0x1A only in bit 3.
     */
    void throwWrappedCrash() {
        scrambleSeed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x27. This changes only this instance's own field, not those of other instances or
     * classes.
     */
    void checkClockTick() {
        long x1;
        scrambleSeed ^= 0x27;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x26, shared with throwWrappedException and spinPause.
     */
    Date dueDate() {
        scrambleSeed ^= 0x26;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty passes, i from 0 to 9, after applying mask 0x0E.
     */
    void spinWait() {
        scrambleSeed ^= 0x0E;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Mask 0x26. Example: after throwWrappedException and dueDate each ran once, this call leaves
     * 0x26 set.
     */
    void spinPause() {
        scrambleSeed ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinHold() {
        scrambleSeed ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinRest() {
        scrambleSeed ^= 0x2B;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinYield() {
        scrambleSeed ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinStall() {
        scrambleSeed ^= 0x5F;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Mask 0x3C. The loop has no body, so the XOR is its only effect.
     */
    void spinBlock() {
        scrambleSeed ^= 0x3C;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinDelay() {
        scrambleSeed ^= 0x03;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinCycle() {
        scrambleSeed ^= 0x1D;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Mask 0x14, then ten empty passes.
     */
    void spinLoop() {
        scrambleSeed ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

}
