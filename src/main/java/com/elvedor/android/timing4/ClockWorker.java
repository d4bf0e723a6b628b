/*
 * Bundles independent instance methods that each fold a fixed byte into xorCounter with XOR and
 * then do one task. The task is one of: printing the direction of the wall clock across successive
 * System.currentTimeMillis reads, returning a fresh Date, throwing an unchecked exception wrapping
 * a checked one, or spinning through an empty ten-pass loop. Alongside them sit static methods
 * that just print "Hello". There is no required call order. Because XOR undoes itself, two methods
 * that share a constant leave the counter unchanged when both run.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockWorker {
    /**
     * Only ever holds values 0 to 127, because every constant applied is below 0x80. For example,
     * checkClockSlip then failWithRethrow gives 0x5D ^ 0x5E = 0x03.
     */
    private int xorCounter;

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Needs no setup; each call takes its own t1, so readings from separate calls are never
     * compared.
     */
    void checkClockSpin() {
        xorCounter ^= 0x49;
        long t1 = System.currentTimeMillis();
        // Taken only if the second read is earlier than t1, which the wall clock allows when the
        // system time is moved back.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is separate from the second, and it alone decides between the last
            // two messages.
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockBias() {
        xorCounter ^= 0x0B;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        xorCounter ^= 0x5D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call after updating xorCounter, so a caller that catches the
     * RuntimeException has to allow for the counter having already changed.
     */
    void failWithRethrow() {
        xorCounter ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        xorCounter ^= 0x4B;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date object per call, holding the milliseconds since the epoch at construction.
     */
    Date mixAndSealDate() {
        xorCounter ^= 0x08;
        return new Date();
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    Date mixAndHoldDate() {
        xorCounter ^= 0x51;
        return new Date();
    }

    void checkClockAnchor() {
        xorCounter ^= 0x63;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes with s from 0 to 9 and no body; the method returns normally and leaves only the
     * XOR behind.
     */
    void tickTenMarks() {
        xorCounter ^= 0x1B;
        for(int s = 0; s < 10; s++) {
        }
    }

    /**
     * Wraps rather than unwraps: the checked Exception becomes the cause of a new
     * RuntimeException. It shares 0x31 with mixAndRetrieveDate, so one call of each cancels.
     */
    void failAndUnwrap() {
        xorCounter ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndFreezeDate() {
        xorCounter ^= 0x11;
        return new Date();
    }

    void rollTenDice() {
        xorCounter ^= 0x4F;
        for(int s = 0; s < 10; s++) {
        }
    }

    Date mixAndPinDate() {
        xorCounter ^= 0x1F;
        return new Date();
    }

    void pulseTenBeats() {
        xorCounter ^= 0x12;
        for(int s = 0; s < 10; s++) {
        }
    }

    void sweepTenSlots() {
        xorCounter ^= 0x21;
        for(int s = 0; s < 10; s++) {
        }
    }

    void failAndChain() {
        xorCounter ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenLaps() {
        xorCounter ^= 0x10;
        for(int s = 0; s < 10; s++) {
        }
    }

    void failAndSignal() {
        xorCounter ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockCadence() {
        xorCounter ^= 0x3D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void repeatCounting() {
        xorCounter ^= 0x05;
        for(int s = 0; s < 10; s++) {
        }
    }

    /**
     * 0x2F is also used by ringTenBells, so calling both leaves xorCounter unchanged.
     */
    void beatTenDrums() {
        xorCounter ^= 0x2F;
        for(int s = 0; s < 10; s++) {
        }
    }

    public static void printFlyer(String[] args) {
        System.out.println("Hello");
    }

    public static void printPoster(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it has no access to xorCounter; it prints "Hello" followed by a line separator
     * and ignores args.
     */
    public static void printBillboard(String[] args) {
        System.out.println("Hello");
    }

    void failAndBubble() {
        xorCounter ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void ringTenBells() {
        xorCounter ^= 0x2F;
        for(int s = 0; s < 10; s++) {
        }
    }

    /**
     * 0x47 appears once in this class, so no other method undoes it; only a second
     * checkClockHealth call does.
     */
    void checkClockHealth() {
        xorCounter ^= 0x47;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failAndReport() {
        xorCounter ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        xorCounter ^= 0x0D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    Date mixAndRetrieveDate() {
        xorCounter ^= 0x31;
        return new Date();
    }

    /**
     * Like the other fail methods, it cannot complete normally: both the try and the catch end in
     * a throw, so nothing after the try statement could ever run.
     */
    void failAndAbort() {
        xorCounter ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
