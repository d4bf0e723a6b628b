/*
 * Offers the same kinds of instance methods as the other timing classes: wall-clock direction
 * checks that print a message, Date snapshots, methods that always throw a RuntimeException
 * wrapping an Exception, and empty ten-step loops. Static methods print Hello. Each instance
 * method first XORs a constant into mixState, the only state the methods share. Since XOR is
 * commutative and self-inverse, the field records which methods ran an odd number of times, not in
 * what order. No method depends on another or needs a prior call.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeWatcher {

    /**
     * Begins at 0 and is updated without locking. nowInstant, throwLateFailure and
     * currentDateValue all use 0x09, so any two of them cancel, while all three together leave
     * 0x09.
     */
    private int mixState;

    /**
     * Takes a first clock reading and then reads again in each condition. The branch reflects
     * those later reads, not a single stored difference. For example, reads of 500, 500 and 500
     * print "Time stood still!"
     */
    void checkClockSkew() {
        mixState ^= 0x4f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x01, so it flips only the lowest bit of mixState: 0x0a becomes 0x0b, and a second call
     * returns it to 0x0a.
     */
    void reportTimeJump() {
        mixState ^= 0x01;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowInstant() {
        mixState ^= 0x09;
        return new Date();
    }

    /**
     * Never throws or stops when the clock runs backwards; it only prints a message and returns
     * normally.
     */
    void assertMonotonic() {
        mixState ^= 0x4d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * Shares 0x15 with currentMoment, so one call to each leaves mixState unchanged.
     */
    void logClockState() {
        mixState ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither reads nor changes mixState; args is ignored and may be null.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        mixState ^= 0x15;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always leaves by exception. The caller gets a RuntimeException whose getCause() is the
     * Exception with message "Failed".
     */
    void throwIllegalFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    public static void welcomeGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x36 toggle equals burnLoop's, so a call to each cancels, even though this method exits
     * by throwing.
     */
    void throwNestedCause() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Shares 0x5f with pauseLoop; the Date it returns captures the wall-clock time at
     * construction.
     */
    Date dateTicket() {
        mixState ^= 0x5f;
        return new Date();
    }

    void logTickState() {
        mixState ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStackFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Computes no delta value. Like the other clock checks, it only picks one of three printed
     * messages from successive currentTimeMillis reads.
     */
    void measureClockDelta() {
        mixState ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureStack() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date timestampValue() {
        mixState ^= 0x11;
        return new Date();
    }

    /**
     * Because currentTimeMillis follows the adjustable system clock, the backward branch reports a
     * clock change between reads, not a fault in the program.
     */
    void compareTimeDirection() {
        mixState ^= 0x16;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAnyone(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        mixState ^= 0x0a;
        return new Date();
    }

    public static void welcomeMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x20 constant differs from every other method here, so its toggle is never cancelled by
     * another method.
     */
    void watchClockSpan() {
        mixState ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockTicks() {
        mixState ^= 0x0d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The mixState change made before the try stays in place after the exception propagates to the
     * caller.
     */
    void throwLateFailure() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Throws the same wrapped failure as the other throw methods; only the 0x5d constant differs.
     */
    void throwDeferredFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Returns a new Date each call. Its 0x09 constant is the one shared with nowInstant and
     * throwLateFailure.
     */
    Date currentDateValue() {
        mixState ^= 0x09;
        return new Date();
    }

    Date recentDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body. No delay is defined, and the mixState toggle is its
     * only effect.
     */
    void spinLoop() {
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x36, pairing with throwNestedCause in mixState.
     */
    void burnLoop() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not sleep or block; it toggles by 0x4a and runs the empty loop.
     */
    void sleepCycles() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods, with a 0x41 constant unique in this class, so its toggle is never
     * cancelled by another method.
     */
    void tickLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
