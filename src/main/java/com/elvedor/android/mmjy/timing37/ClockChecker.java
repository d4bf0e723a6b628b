/*
 * Each instance method here XORs its own constant into one private int and then does one small
 * fixed task: it samples the wall clock and prints which way time moved, returns a new Date,
 * throws an unchecked wrapper, or counts to ten. The static methods only print "Hello" and leave
 * the field alone. No method calls another, so they can be called in any order. Because XOR is
 * commutative, the field's value depends only on which constants were applied an odd number of
 * times, not on the order of the calls. The clock checks write to standard output, and the
 * throwing methods never return normally.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockChecker {
    /**
     * Toggled with XOR by most methods; never read.
     */
    private int scrambleState = 0;

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockSkew() {
        // XOR with 0x42 flips bits 1 and 6: from 0 the field becomes 0x42, and a second call
        // brings it back to 0. Every constant XORed into this field is below 0x80, so the value
        // always stays within 0 to 127.
        scrambleState ^= 0x42;
        // This is wall-clock milliseconds, which can go backward when the system time is set back;
        // only such a change can make the first branch print.
        long start = System.currentTimeMillis();
        // Each condition takes its own fresh clock read, so up to three reads happen. For example,
        // with start 1000, a second read of 1000 fails this test, then a third read of 1001 fails
        // the equality test too, and the forward message prints.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting.
     */
    public static void printHello(final String[] args) {
        // The args array is never read, so null or empty input changes nothing. Being static, the
        // method cannot reach the instance field. Its signature matches main but its name does
        // not, so the JVM will not use it as an entry point.
        System.out.println("Hello");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockDrift() {
        // The body matches checkClockSkew except for the constant: 0x49 flips bits 0, 3 and 6.
        scrambleState ^= 0x49;
        long start = System.currentTimeMillis();
        // Both comparisons are made against start; if the clock does not tick during the call, all
        // three reads match and the "stood still" line prints.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns current timestamp.
     * @return current date
     */
    Date currentDate() {
        // 0x34 flips bits 2, 4 and 5, and the XOR lands before the Date is built.
        scrambleState ^= 0x34;
        // new Date() records the current millisecond count at construction; each call returns a
        // separate mutable object owned by the caller, so calling setTime on it affects no later
        // result.
        final Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     */
    public static void printGreeting(final String[] args) {
        // This prints the same line as printHello; the static printers depend on nothing, not even
        // on an instance existing.
        System.out.println("Hello");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockJump() {
        // 0xb flips bits 0, 1 and 3, so from 0 the field becomes 11.
        scrambleState ^= 0xb;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void throwWrapped() {
        // The XOR is applied before the throw, so the field keeps its change even though the
        // method ends in an exception.
        scrambleState ^= 0xd;
        try {
            // This checked Exception is always caught by the catch just below, so it never leaves
            // the method and needs no throws clause.
            throw new Exception("Failed");
        } catch(final Exception e) {
            // Callers receive an unchecked RuntimeException whose getCause() is the Exception with
            // message "Failed"; its own message is the cause's toString(), "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void raiseWrapped() {
        // 0x32 flips bits 1, 4 and 5 before the failure is raised.
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            // As in throwWrapped, no path returns normally, so code after a call to this method is
            // reached only through a catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void failTask() {
        // 0x44 flips bits 2 and 6; a caller that catches the RuntimeException still sees the
        // flipped field.
        scrambleState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns current timestamp.
     * @return current date
     */
    Date currentTimestamp() {
        // This uses 0x42, the same constant as checkClockSkew, so calling both once leaves the
        // field unchanged: 0x42 ^ 0x42 = 0.
        scrambleState ^= 0x42;
        // Two calls within the same millisecond give Dates that are equal, since equals compares
        // getTime, but they are still distinct objects.
        final Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     */
    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void abortRun() {
        // 0x28 flips bits 3 and 5.
        scrambleState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printReady(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockShift() {
        // 0xc flips bits 2 and 3; the clock sampling that follows is identical to the other
        // checks.
        scrambleState ^= 0xc;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockFlow() {
        // 0x2b is also used by checkClockRun, so one call of each cancels out on the field.
        scrambleState ^= 0x2b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting.
     */
    public static void printStart(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void crashOnPurpose() {
        // 0x18 flips bits 3 and 4 before the wrapped exception is thrown.
        scrambleState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockOrder() {
        // 0x17 flips bits 0, 1, 2 and 4, so from 0 the field becomes 23.
        scrambleState ^= 0x17;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockStep() {
        // 0xa flips bits 1 and 3.
        scrambleState ^= 0xa;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockPulse() {
        // 0x3a flips bits 1, 3, 4 and 5.
        scrambleState ^= 0x3a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockRun() {
        // If only one of checkClockFlow and this method runs, bits 0, 1, 3 and 5 end up set from a
        // zero start.
        scrambleState ^= 0x2b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Creates a current date value.
     * @return current date
     */
    Date nowDate() {
        // 0x45 flips bits 0, 2 and 6.
        scrambleState ^= 0x45;
        final Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     */
    public static void printIntro(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockSpan() {
        // 0x50 flips bits 4 and 6.
        scrambleState ^= 0x50;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Creates a fresh date instance.
     * @return current date
     */
    Date newDate() {
        // 0x4a flips bits 1, 3 and 6; the Date that follows is new on every call.
        scrambleState ^= 0x4a;
        final Date now = new Date();
        return now;
    }

    /**
     * Creates current date instance.
     * @return current date
     */
    Date dateNow() {
        // 0x30 flips bits 4 and 5.
        scrambleState ^= 0x30;
        final Date now = new Date();
        return now;
    }

    /**
     * Fails with a wrapped runtime error.
     */
    void signalFailure() {
        // 0x56 flips bits 1, 2, 4 and 6.
        scrambleState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fails with a wrapped runtime error.
     */
    void triggerFault() {
        // 0x45 matches nowDate, so a nowDate call followed by this one restores the field, even
        // though this one throws.
        scrambleState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new date instance.
     * @return current date
     */
    Date buildDate() {
        // 0x62 flips bits 1, 5 and 6; it is the largest constant in this class and is still below
        // 0x80.
        scrambleState ^= 0x62;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void throwFailure() {
        // 0x20 flips only bit 5.
        scrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void spinBriefly() {
        scrambleState ^= 0x5e;
        int i = 0;
        // The local counter runs 0 through 9 and the test fails at 10, so the method's only
        // lasting effect is the XOR above; it neither sleeps nor yields the thread.
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void loopTenTimes() {
        // 0x43 is shared with pauseBriefly, so those two calls cancel on the field.
        scrambleState ^= 0x43;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void pauseBriefly() {
        scrambleState ^= 0x43;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void burnCycles() {
        // 0x2b is the same value used by checkClockFlow and checkClockRun, so any two of these
        // three cancel.
        scrambleState ^= 0x2b;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void waitTurns() {
        scrambleState ^= 0x25;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void countCycles() {
        // 0x36 flips bits 1, 2, 4 and 5.
        scrambleState ^= 0x36;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void sleepLoop() {
        scrambleState ^= 0x35;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void busyWait() {
        // 0x2f flips bits 0 to 3 and bit 5, so from 0 the field becomes 47.
        scrambleState ^= 0x2f;
        int i = 0;
        while(i < 10)
            i ++;
    }
}
