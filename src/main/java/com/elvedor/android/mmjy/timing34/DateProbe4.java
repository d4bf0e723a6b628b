/*
 * Holds a set of probes sharing one private int, which each instance method flips by XOR with its
 * own constant before acting. After the flip, spin methods run an empty ten-step loop and read
 * methods return a new Date for the current moment. Clock checks compare System.currentTimeMillis
 * readings and print one of three messages, and throw methods always raise a RuntimeException
 * wrapping a checked one. The static greeting methods never touch the field. Nothing here calls
 * anything else, so call order affects only flags, and only through which masks were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateProbe4 {
    /**
     * Several masks repeat across methods: 0x3b in readDateInstant, checkClockDrift and readEpoch,
     * and 0x60 in spinDelta and readSnapshotValue. From a zero start, calling spinDelta then
     * readSnapshotValue gives 0x60 ^ 0x60 = 0.
     */
    private int flags;

    /**
     * Only flags changes, since the loop counter is local and the body is empty.
     */
    void spinMu() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLambda() {
        flags ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }
    void spinKappa() {
        flags ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTheta() {
        flags ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
    void spinZeta() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }
    void spinIota() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEta() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEpsilon() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelta() {
        flags ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }
    void spinGamma() {
        flags ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBeta() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void spinAlpha() {
        flags ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Throws on every call. The inner Exception is caught and rethrown wrapped, so the method
     * needs no throws clause and callers see a RuntimeException whose cause carries "Failed".
     */
    void throwWrappedEighth() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHelloFourth(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHelloThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current millisecond. Date is mutable, so a fresh one
     * per call keeps callers from changing each other's value.
     */
    Date readDate() {
        flags ^= 0x25;
        Date readTime = new Date();
        return readTime;
    }

    Date readTimestamp() {
        flags ^= 0x51;
        Date readDateMoment = new Date();
        return readDateMoment;
    }

    void throwWrappedAgain() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHello(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrappedThird() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrappedFourth() {
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readDateInstant() {
        flags ^= 0x3b;
        Date readDateValue = new Date();
        return readDateValue;
    }

    /**
     * Samples the clock once into clockBase and again for each comparison it reaches, so up to
     * three reads occur. If the second read equals clockBase but the third has moved on, as in
     * 2000, 2000, 2001, the forward message prints.
     */
    void checkClockSteady() {
        flags ^= 0x23;
        long clockBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateEpoch() {
        flags ^= 0x47;
        Date readWallClock = new Date();
        return readWallClock;
    }

    void checkClockFlow() {
        flags ^= 0x49;
        long clockBase2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBase2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        flags ^= 0x3b;
        long clockBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readWallClock() {
        flags ^= 0x32;
        Date readEpoch2 = new Date();
        return readEpoch2;
    }

    Date readDateTick() {
        flags ^= 0x54;
        Date readInstant = new Date();
        return readInstant;
    }

    void throwWrappedFifth() {
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readInstant() {
        flags ^= 8;
        Date readMoment = new Date();
        return readMoment;
    }

    void throwWrappedSixth() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readSnapshot() {
        flags ^= 0x50;
        Date readTick = new Date();
        return readTick;
    }

    void throwWrappedSeventh() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Runs the same comparison with mask 3, which toggles the two lowest bits: flags 0 becomes 3,
     * and 5 becomes 6.
     */
    void checkClockOrder() {
        flags ^= 3;
        long clockBase2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBase2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        flags ^= 0x3b;
        Date readInstantValue2 = new Date();
        return readInstantValue2;
    }

    Date readTickValue() {
        flags ^= 0x52;
        Date readWallClock2 = new Date();
        return readWallClock2;
    }

    Date readSnapshotValue() {
        flags ^= 0x60;
        Date readDateInstant = new Date();
        return readDateInstant;
    }

    /**
     * Applying mask 0x4a twice restores flags, and the returned Date does not depend on that
     * field.
     */
    Date readClockValue() {
        flags ^= 0x4a;
        Date readSnapshot = new Date();
        return readSnapshot;
    }

}
