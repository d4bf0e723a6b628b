/*
 * Keeps one private int that each instance method flips with its own XOR mask and then does one
 * fixed job: creating a Date for the current time, comparing successive wall-clock readings and
 * printing a verdict, throwing an unchecked wrapper around a checked exception, or spinning a
 * short empty loop. No method reads another's result, so call order never matters. Only the parity
 * of how often each mask has been applied decides the field's value. The static print methods are
 * independent of any instance.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0. Because every mask is 0x60 or lower, XOR keeps the value between 0 and 0x7F.
     * For example, sampleDate (0x09) and then fetchDate (0x49) give 0x40.
     */
    private int trackerState;

    /**
     * Reads the clock once, then calls System.currentTimeMillis again in each test, so the
     * branches compare a new reading each time. With readings of 5000, 5000 and 5001, the
     * less-than test and the equality test both fail, and the moving-forward message prints. A
     * wall-clock change backward between the first two reads prints the first message.
     */
    void compareClocks() {
        trackerState ^= 0x4B;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its array argument. Since the name is not main, the JVM will not use it as an entry
     * point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDate, stampDate and checkClockDrift all use 0x3D. After one call of each, the field
     * has changed by 0x3D, not 0, because the mask was applied three times.
     */
    Date currentDate() {
        trackerState ^= 0x3D;
        return new Date();
    }

    Date sampleDate() {
        trackerState ^= 0x09;
        return new Date();
    }

    Date fetchDate() {
        trackerState ^= 0x49;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        trackerState ^= 0x3D;
        return new Date();
    }

    void checkClockDrift() {
        trackerState ^= 0x3D;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        trackerState ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x37 with makeDate, so two date reads, one from each method, leave
     * trackerState unchanged.
     */
    Date readDate() {
        trackerState ^= 0x37;
        return new Date();
    }

    void logClockState() {
        trackerState ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles bit 1 with 0x02 before throwing, so the change remains even though the call always
     * fails. The checked Exception is wrapped as the cause of a RuntimeException whose own message
     * comes from that cause.
     */
    void raiseFault2() {
        trackerState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockAdvance() {
        trackerState ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws. Callers that catch the RuntimeException still see trackerState XORed with
     * 0x18.
     */
    void triggerFailure() {
        trackerState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        trackerState ^= 0x3B;
        return new Date();
    }

    Date captureDate() {
        trackerState ^= 0x54;
        return new Date();
    }

    void checkTimeSkew() {
        trackerState ^= 0x28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        trackerState ^= 0x37;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other clock checks, it can print the moving-forward line after a tie at the second
     * reading, because the equality test takes its own, later reading.
     */
    void checkMonotonicClock() {
        trackerState ^= 0x08;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTick() {
        trackerState ^= 0x4C;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x48 with lookupDate, so pairing a failed call here with a date lookup
     * restores the earlier value.
     */
    void throwFailure() {
        trackerState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        trackerState ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment. Each call produces its own object, so callers may
     * change it freely.
     */
    Date lookupDate() {
        trackerState ^= 0x48;
        return new Date();
    }

    void inspectClock() {
        trackerState ^= 0x0D;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, this gives 0x3A. Following it with sampleDate's 0x09 gives 0x33.
     */
    Date recordDate() {
        trackerState ^= 0x3A;
        return new Date();
    }

    /**
     * The empty loop leaves nothing behind except the XOR. idleLoopFour uses the same 0x07, so the
     * two cancel.
     */
    void idleLoop() {
        trackerState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        trackerState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        trackerState ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        trackerState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares the mask 0x36 with idleLoopEleven, so calling both restores trackerState.
     */
    void idleLoopFive() {
        trackerState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        trackerState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        trackerState ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        trackerState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x13, the same mask as reportClockSkew, so a call to each cancels.
     */
    void idleLoopNine() {
        trackerState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        trackerState ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop counter is local and discarded, so repeated calls differ only in toggling 0x36 on
     * and off.
     */
    void idleLoopEleven() {
        trackerState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
