/*
 * Holds one private int, checksum, that each instance method folds a fixed constant into by XOR
 * before one fixed action. The actions are: compare successive System.currentTimeMillis reads and
 * print a message, return a fresh Date, wrap a checked Exception in a thrown RuntimeException, or
 * run an empty loop ten times. The static printers write Hello and never touch checksum. Because
 * XOR is commutative and self-inverse, checksum depends only on which constants were applied an
 * odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockMonitor {

    /**
     * Starts at 0. currentDate (23) then snapshotDate (97) gives 118, and repeating either call
     * removes its contribution again.
     */
    private int checksum;
    /**
     * Up to three clock reads happen: t0, one read compared for less-than, and, only when time did
     * not go back, another compared for equality. A millisecond boundary crossed between the last
     * two reads sends control to the forward message.
     */
    void checkClockForward() {
        checksum ^= 59;
        long t0 = System.currentTimeMillis();
        // This branch runs only when the wall clock is set back between reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call. No Date is kept or shared, so callers may modify it freely.
     */
    Date currentDate() {
        checksum ^= 23;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 97;
        return new Date();
    }

    /**
     * The args parameter is ignored, so null, empty or any array produces the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 98;
        return new Date();
    }

    /**
     * Never completes normally. The thrown RuntimeException always has as its cause the local
     * Exception with message Failed, and the XOR with 51 has already been applied.
     */
    void wrapFailure() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBackward() {
        checksum ^= 46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 91 flips bits 0, 1, 3, 4 and 6, so 118 becomes 45.
     */
    void checkClockDrift() {
        checksum ^= 91;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 87;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 67 is used only by this method in this class, so its effect shows in checksum
     * whenever it has been called an odd number of times.
     */
    Date fetchDate() {
        checksum ^= 67;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 92;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClockForward. Only the constant 89 differs.
     */
    void checkClockSync() {
        checksum ^= 89;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is created and caught locally, so the RuntimeException's cause is never null.
     */
    void rethrowFailure() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        checksum ^= 62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 9 flips bits 0 and 3, so 45 becomes 36.
     */
    void escalateError() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each result is independent of earlier ones. Two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    Date takeDate() {
        checksum ^= 12;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally after the XOR with 86. A caller that catches the RuntimeException
     * still sees checksum changed.
     */
    void chainFailure() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void bubbleFailure() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The constant 31 toggles the five low bits. The clock comparison never reads or writes
     * checksum.
     */
    void checkClockStall() {
        checksum ^= 31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 76;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop counts i from 0 to 9 and changes nothing else, so the XOR with 27 is the only
     * effect.
     */
    void idleSpin() {
        checksum ^= 27;
        for(int i=0;i<10;i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 57;
        for(int i=0;i<10;i++) {
        }
    }

    void spinWait() {
        checksum ^= 19;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * The constant 59 matches checkClockForward, so calling both leaves checksum unchanged.
     */
    void stallCycle() {
        checksum ^= 59;
        for(int i=0;i<10;i++) {
        }
    }

    void burnCycles() {
        checksum ^= 63;
        for(int i=0;i<10;i++) {
        }
    }

    void waitTicks() {
        checksum ^= 33;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * XOR with 65 flips bits 0 and 6, so 0 becomes 65.
     */
    void tickWait() {
        checksum ^= 65;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Same empty ten-step loop. XOR with 22 toggles bits 1, 2 and 4.
     */
    void holdLoop() {
        checksum ^= 22;
        for(int i=0;i<10;i++) {
        }
    }

}
