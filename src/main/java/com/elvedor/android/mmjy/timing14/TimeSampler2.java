/*
 * Carries the same helper kinds as TimeChecker4, all of which XOR their own mask into one int
 * field first. There are methods that throw a RuntimeException wrapping a checked exception, empty
 * ten-step loops, and clock checks that compare one sample against fresh reads. There are also
 * factories that return a new Date and static printers that ignore their argument. No method calls
 * another, so each call's output stands alone, and only the field carries anything between calls.
 * Because XOR commutes, the field's value reflects how often each mask was applied, not the order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Begins at 0, and every mask here is below 0x80, so the value always stays within 0 to 127.
     */
    private int stateMask;

    /**
     * Mask 0x39 matches spinAck, so one call to each restores the field, but this one always
     * throws afterwards.
     */
    void raiseSampleFault() {
        stateMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xC pairs with getSampleDate. The throw comes after the XOR, so the bits still flip.
     */
    void raiseParseFault() {
        stateMask ^= 0xC;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCloseError() {
        stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCaptureFault() {
        stateMask ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations have no effect. Only the XOR with 0x39
     * remains.
     */
    void spinAck() {
        stateMask ^= 0x39;
        int cycles = 10;
        for (int i = 0; i < cycles; i++) {
        }
    }

    void pauseFlush() {
        stateMask ^= 0x2F;
        int iterations = 10;
        for (int i = 0; i < iterations; i++) {
        }
    }

    void waitClose() {
        stateMask ^= 0x40;
        int waiters = 10;
        for (int i = 0; i < waiters; i++) {
        }
    }

    /**
     * Mask 0x21 is also used by getReadDate. From 0, calling this (and catching its exception) and
     * then getReadDate leaves 0.
     */
    void throwSampleError() {
        stateMask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBootFailure() {
        stateMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaptureError() {
        stateMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAckError() {
        stateMask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReadError() {
        stateMask ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so an odd number of calls leaves it toggled.
     */
    void throwFlushError() {
        stateMask ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwParseError() {
        stateMask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Samples the clock, then reads it again for each test, so the equality test does not reuse
     * the read from the less-than test. Trace: 2000, then 2001 is not less, then 2001 is not equal
     * to 2000, so the forward message prints.
     */
    void compareSampleTicks() {
        stateMask ^= 0x30;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditTickGap() {
        stateMask ^= 0x9;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2E is shared with getAckStamp, so those two calls cancel.
     */
    void checkSkewOrder() {
        stateMask ^= 0x2E;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x61 sets bits 0, 5 and 6 from a clear field. The clock logic matches
     * compareSampleTicks.
     */
    void checkFlushTicks() {
        stateMask ^= 0x61;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyAckOrder() {
        stateMask ^= 0x53;
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkCaptureOrder() {
        stateMask ^= 0x1A;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, owned by the caller.
     */
    Date getReadDate() {
        stateMask ^= 0x21;
        return new Date();
    }

    /**
     * Ignores args, prints a fixed line, and leaves stateMask untouched because it is static.
     */
    public static void printCaptureNote(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        stateMask ^= 0xC;
        return new Date();
    }

    public static void printJoinNote(String[] args) {
        System.out.println("Hello");
    }

    Date getPingDate() {
        stateMask ^= 0x15;
        return new Date();
    }

    public static void printSoundHello(String[] args) {
        System.out.println("Hello");
    }

    Date getFlushDate() {
        stateMask ^= 0x41;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    Date getCloseDate() {
        stateMask ^= 0x4E;
        return new Date();
    }

    public static void printSampleHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x44 is also used by getParseDate, so calling both in either order restores the field.
     */
    Date getTrailDate() {
        stateMask ^= 0x44;
        return new Date();
    }

    public static void printFlushNote(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleTime() {
        stateMask ^= 0x2C;
        return new Date();
    }

    public static void printCloseNote(String[] args) {
        System.out.println("Hello");
    }

    Date getAckStamp() {
        stateMask ^= 0x2E;
        return new Date();
    }

    public static void printAckNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask 0x1B toggles bits 0, 1, 3 and 4. Like the other factories, it allocates a new Date
     * on every call.
     */
    Date getAckDate() {
        stateMask ^= 0x1B;
        return new Date();
    }

    public static void printParseNote(String[] args) {
        System.out.println("Hello");
    }

    Date getFeedDate() {
        stateMask ^= 0x3B;
        return new Date();
    }

    Date getParseDate() {
        stateMask ^= 0x44;
        return new Date();
    }

}
