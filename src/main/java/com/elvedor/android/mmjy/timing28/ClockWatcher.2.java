/*
 * Keeps a private int that each instance method updates by XOR with a method-specific constant,
 * then does one fixed job. The job is one of four: hand back a new Date for now, throw a
 * RuntimeException whose cause is an Exception saying Failed, print a line comparing repeated
 * reads of System.currentTimeMillis, or run a ten-step counting loop. The int is never read inside
 * the class, so callers observe only return values, printed lines and thrown exceptions. The
 * static Hello printers need no instance. XOR is commutative, so the field's final value depends
 * only on how many times each method ran, not the sequence.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockWatcher {

    /**
     * Defaults to 0. Since x ^ c ^ c == x, its value after any run is the XOR of the constants of
     * methods called an odd number of times: getNowDate (0x3a) then getClockDate (0x3a) gives 0
     * again.
     */
    private int mutationState;

    /**
     * Always ends by throwing. The catch block does not recover but rethrows wrapped, so a caller
     * catching RuntimeException can reach the original Exception via getCause.
     */
    void triggerFailure() {
        mutationState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads mean the branch chosen reflects two comparisons against start,
     * made at two different instants. When both later reads land in the same millisecond as start,
     * the middle message prints.
     */
    void checkClockDrift() {
        mutationState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a mutable Date. A caller that changes it with setTime affects only its own object,
     * since every call constructs a new one.
     */
    Date getCurrentDate() {
        mutationState ^= 0x5f;
        return new Date();
    }

    Date getSystemDate() {
        mutationState ^= 0x2a;
        return new Date();
    }

    Date getNowDate() {
        mutationState ^= 0x3a;
        return new Date();
    }

    /**
     * Static and stateless; callable without an instance, and args is never touched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        mutationState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mutationState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        mutationState ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * There is no loop or retry here: one pass through the three-way comparison, then return.
     */
    void verifyTimeRetry() {
        mutationState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mutationState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        mutationState ^= 0xf;
        return new Date();
    }

    /**
     * The small constant 3 flips bits 0 and 1, and the change is kept even though the method exits
     * by exception.
     */
    void abortOperation() {
        mutationState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failure methods, it rethrows, so the exception reaches the caller.
     */
    void failSilently() {
        mutationState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mutationState ^= 0x3a;
        return new Date();
    }

    void propagateFailure() {
        mutationState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        mutationState ^= 0x16;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        mutationState ^= 0x21;
        return new Date();
    }

    void checkTimeDirection() {
        mutationState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2a with getSystemDate, so calling both leaves the field unchanged while this one
     * still prints one line.
     */
    void checkTimeJump() {
        mutationState ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeShift() {
        mutationState ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        mutationState ^= 7;
        return new Date();
    }

    void rethrowFailure() {
        mutationState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        mutationState ^= 0x12;
        return new Date();
    }

    void escalateFailure() {
        mutationState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // 0x2b matches checkTimeDirection's constant, so the pair cancels in the field.
        mutationState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Time travelling branch needs the second read to be earlier than start, which a monotonic
     * source would not give. System.currentTimeMillis follows the wall clock, so a clock
     * adjustment between reads can produce it.
     */
    void checkTimeReversal() {
        mutationState ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        mutationState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTravel() {
        // Uses 0x44, the same as propagateFailure. After this method and then propagateFailure,
        // the field is back where it started, though propagateFailure's exception still reaches
        // the caller.
        mutationState ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        mutationState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop takes i through 1 to 10 and exits when i is 10. With no side effect inside, the
     * only lasting change is the XOR above.
     */
    void spinWait() {
        mutationState ^= 0x3d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        mutationState ^= 0xd;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        mutationState ^= 0x1b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        mutationState ^= 0x57;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last of the counting methods; 0x2c sets or clears bits 2, 3 and 5.
     */
    void stallCycles() {
        mutationState ^= 0x2c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
