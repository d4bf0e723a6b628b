/*
 * Tracks one int, mixState, that every instance method toggles with a fixed XOR constant and then
 * either returns a new Date, throws a RuntimeException built around a checked Exception, prints
 * one of three lines after comparing fresh clock readings, or runs an empty ten-pass loop. The
 * static print methods share no state with these and print the same line whatever array they get.
 * mixState is never read here, so no call order is required. Its final value reflects only which
 * constants were applied an odd number of times, and several methods share constants that cancel
 * in pairs.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimingReporter {
    /**
     * Defaults to 0 per instance. All constants here are at most 0x63, so the XOR results always
     * stay between 0 and 127.
     */
    private int mixState;

    /**
     * currentStamp and standBy both XOR 0x60. From 0, the first call gives 0x60 and the second
     * gives 0 again.
     */
    Date currentStamp() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * The parameter is never read, so the call behaves the same for null, empty or populated
     * arrays.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into before, then again in each test. The equal branch therefore checks
     * a reading taken after the less-than test. Example: before is 500, the reread in the first
     * test is 500, the reread in the second test is 501, so the moving-forward line prints.
     */
    void checkTimeOrder() {
        mixState ^= 0x4F;
        long before = System.currentTimeMillis();
        // Only reachable if system time is moved backwards between reads, because
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        mixState ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * abortRun and triggerCrash both XOR 0x28 before throwing, so one call to each leaves mixState
     * as it was, even if both exceptions are caught.
     */
    void abortRun() {
        mixState ^= 0x28;
        // The checked Exception is caught right away and passed as the cause of a
        // RuntimeException, so callers need no throws clause but always get an unchecked failure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    /**
     * fetchNow shares 0x44 with checkOrdering. Example: from 0x0F, fetchNow gives 0x4B and
     * checkOrdering brings it back to 0x0F.
     */
    Date fetchNow() {
        mixState ^= 0x44;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fireError() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        mixState ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        // Uses 0x48, as hangAround does, so a throwing method and a loop method can cancel each
        // other's change to mixState.
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mixState ^= 0x0F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrdering() {
        mixState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeline() {
        mixState ^= 0x5E;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTimeline() {
        mixState ^= 0x3B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cascadeFailure() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        // failNow and raiseDelayedFault share 0x31, so their effects on mixState undo each other
        // when each runs once.
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond. The XOR by 0x0D is applied before
     * the Date is created.
     */
    Date lookupStamp() {
        mixState ^= 0x0D;
        return new Date();
    }

    Date markTime() {
        mixState ^= 0x1C;
        return new Date();
    }

    void faultOut() {
        mixState ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void triggerCrash() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        mixState ^= 0x54;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseDelayedFault() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as the other clock methods. Only the constant 0x50 applied to mixState
     * differs.
     */
    void probeTimeline() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * restBriefly XORs 0x5E, as inspectTimeline does. Since the loop body is empty, that XOR is
     * this method's only lasting effect.
     */
    void restBriefly() {
        mixState ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLong() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        mixState ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFor() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallShort() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hangAround() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x60 matches currentStamp, so this loop method undoes that Date method's change to mixState.
     */
    void standBy() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerLong() {
        mixState ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLong() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFor() {
        mixState ^= 0x4B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolOff() {
        // 0x63 is the largest constant in this file. Example: applied to 0x1C it gives 0x7F, still
        // within the 0 to 127 range.
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
