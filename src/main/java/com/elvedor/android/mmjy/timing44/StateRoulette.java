/*
 * Every instance method XORs a fixed constant into the private int maskState and then does one of
 * four things: prints a verdict on two readings of System.currentTimeMillis, throws a
 * RuntimeException that carries a checked "Failed" Exception as its cause, returns a new Date, or
 * spins through an empty ten-pass loop. The many static methods only print "Hello" and have no
 * access to maskState. No method's outcome depends on maskState, so calls may come in any order.
 * Because XOR is order-independent and self-cancelling, the field's final value is fixed by the
 * parity of how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class StateRoulette {

    /**
     * Defaults to 0. XOR can never overflow, and with every constant below 0x80 the value always
     * stays between 0 and 0x7F. For example, 0x5A ^ 0x63 gives 0x39.
     */
    private int maskState;

    /**
     * Static, so it cannot read or change maskState; args is ignored entirely.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        // 0x5A is also applied by throwNestedFailure, so one call of each cancels out.
        maskState = maskState ^ 0x5A;
        long start = System.currentTimeMillis();
        // This is a second clock read, not the stored start value. The else-if makes a third read,
        // so the equality test may see a later time than this comparison did.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading still equals start, meaning both later reads
            // landed in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateRecord() {
        maskState = maskState ^ 0x63;
        // A new Date is built on every call, so callers get distinct objects even when the same
        // millisecond is captured.
        Date currentDate = new Date();
        return currentDate;
    }

    void observeClockTick() {
        maskState = maskState ^ 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDelta() {
        maskState = maskState ^ 0x47;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        // maskState changes before the exception, so the update remains after the caller catches
        // it.
        maskState = maskState ^ 0x40;
        try {
            // Throwing the checked Exception and catching it at once turns it into an unchecked
            // RuntimeException, so callers are not forced to declare or catch it. getCause()
            // returns the original.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        maskState = maskState ^ 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockTimes() {
        maskState = maskState ^ 0x50;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockTime() {
        maskState = maskState ^ 0x4D;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueCurrentDate() {
        maskState = maskState ^ 0x06;
        // Shares 0x06 with retrieveNowDate; calling both leaves maskState unchanged, while a
        // single call flips bits 1 and 2.
        return new Date();
    }

    Date makeDateStamp() {
        maskState = maskState ^ 0x53;
        Date d = new Date();
        return d;
    }

    void escalateWrappedError() {
        maskState = maskState ^ 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        maskState = maskState ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateClockOrder() {
        maskState = maskState ^ 0x58;
        long first = System.currentTimeMillis();
        // The comparison uses a fresh clock reading. If the system clock is set back between the
        // first read and this one, the "Time travelling" branch is taken.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void ensureClockFlow() {
        maskState = maskState ^ 0x20;
        long sample1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date retrieveNowDate() {
        maskState = maskState ^ 0x06;
        return new Date();
    }

    void assessClockShift() {
        // 0x01 flips only the lowest bit, so each call switches maskState between even and odd.
        maskState = maskState ^ 0x01;
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureOnce() {
        maskState = maskState ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateValue() {
        maskState = maskState ^ 0x3F;
        Date d = new Date();
        return d;
    }

    void detectClockSkew() {
        maskState = maskState ^ 0x2E;
        long early = System.currentTimeMillis();
        if (System.currentTimeMillis() < early) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        maskState = maskState ^ 0x16;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        maskState = maskState ^ 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void burnTicks() {
        // Uses 0x44, the same as spinTicks. Starting from 0, burnTicks gives 0x44 and spinTicks
        // then brings it back to 0.
        maskState = maskState ^ 0x44;
        // Ten iterations with an empty body; the loop leaves no state behind, so only the XOR
        // above has an effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        maskState = maskState ^ 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        maskState = maskState ^ 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        maskState = maskState ^ 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        maskState = maskState ^ 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        maskState = maskState ^ 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        maskState = maskState ^ 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldTicks() {
        maskState = maskState ^ 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTicks() {
        // 0x26 ^ 0x2C (idleWait) is 0x0A, the same as idleTicks alone, so calling busyTicks and
        // idleWait together has the same effect on maskState as one idleTicks call.
        maskState = maskState ^ 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        // Last of the loop methods; like the others, it returns with maskState changed and nothing
        // else altered.
        maskState = maskState ^ 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }
}
