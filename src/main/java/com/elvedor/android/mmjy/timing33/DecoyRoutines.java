/*
 * Keeps an int that each instance method flips by XOR with a constant before one independent
 * action. The actions are printing how the wall clock moved across repeated readings, throwing a
 * RuntimeException that wraps a checked Exception, returning a new Date, or running an empty
 * ten-step loop. Methods neither read the field nor call each other, so no call order is required
 * and the field is their only shared state. The static print methods come first, ignore their
 * arguments and print a fixed greeting.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DecoyRoutines {

    /**
     * Only XOR changes it, so its value depends on how many times each constant was applied, not
     * on call order. 0x63 is used three times, by throwWrappedRift, throwWrappedSpill and
     * getDateReading; one call of each leaves 0x63 ^ 0x63 ^ 0x63 = 0x63.
     */
    private int state;


    public static void printHelloAll(String[] args) {
                // Static, so it cannot touch the field; args is not read, and each of the five
                // print methods writes the same line.
                System.out.println("Hello");
            }

    public static void printHelloTwo(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloThree(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloFour(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloFive(String[] args) {
                System.out.println("Hello");
            }

    Date getDateMark() {
        // Returns a new Date with the current millisecond time; every call creates a separate
        // object.
        state ^= 0x5D;
        return new Date();
    }
    void checkClockDelta() {
        state ^= 0x1B;
        // Baseline; the comparisons below take their own readings, so one call may read the clock
        // three times.
        long now = System.currentTimeMillis();

        // True only if the wall clock was set back between the first and second readings.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third reading falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // All other outcomes end here, including any third reading later than the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedRift() {
        state ^= 0x63;
        try {
            // Throwing and catching locally lets the checked exception leave as an unchecked one
            // without a throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always thrown after the XOR, with the Exception whose message is "Failed" as its
            // cause.
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedMass() {
        // 0x41 is also spinPulseLoop's constant, so one call of each cancels out.
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        state ^= 0x49;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTrouble() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        // Matches throwWrappedLeak's 0x4A; the two together give 0x4A ^ 0x4A = 0.
        state ^= 0x4A;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSpill() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        state ^= 0x12;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        state ^= 0x35;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedJam() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateReceipt() {
        state ^= 0x09;
        return new Date();
    }
    void checkClockShift() {
        state ^= 0x06;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinSwirlLoop() {
        // Shares 0x2A with checkClockPhase.
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {}
    }

    Date getDateLog() {
        state ^= 0x0C;
        return new Date();
    }
    void checkClockOffset() {
        state ^= 0x61;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedStall() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedLeak() {
        state ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockBias() {
        // Uses 0x1C, the same constant as checkClockNow, so calling both restores the field.
        state ^= 0x1C;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getDateSample() {
        state ^= 0x3D;
        return new Date();
    }
    void checkClockSpan() {
        state ^= 0x19;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSnag() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        state ^= 0x2A;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getDateBatch() {
        // 0x1F is also spinDriftLoop's constant.
        state ^= 0x1F;
        return new Date();
    }

    Date getDateAlpha() {
        // 0x23 appears three times, here and in throwWrappedTrouble and spinTurnLoop; an even
        // number of those calls cancels, an odd number leaves 0x23.
        state ^= 0x23;
        return new Date();
    }

    void checkClockNow() {
        state ^= 0x1C;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinCoilLoop() {
        state ^= 0x1E;
        for (int i = 0; i < 10; i++) {}
    }

    Date getDateReading() {
        // Third user of 0x63, with throwWrappedRift and throwWrappedSpill.
        state ^= 0x63;
        return new Date();
    }

    void spinPulseLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    Date getDateMoment() {
        state ^= 0x3C;
        return new Date();
    }
    void spinTurnLoop() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRollLoop() {
        state ^= 0x45;
        // The constants here and in spinRollLoop2 differ, so the pair does not cancel: 0x45 ^ 0x52
        // = 0x17 remains in the field.
        for (int i = 0; i < 10; i++) {}
    }

    void spinRollLoop2() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCycleLoop() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDriftLoop() {
        state ^= 0x1F;
        // As in the other loop methods, the empty loop leaves nothing behind, so the XOR with 0x1F
        // is the only effect.
        for (int i = 0; i < 10; i++) {}
    }
}
