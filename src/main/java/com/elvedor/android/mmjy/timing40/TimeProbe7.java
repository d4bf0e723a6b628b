/*
 * Keeps a private int checksum that a set of package-private helpers change, each by XOR with a
 * fixed constant; no Android types are involved. Each helper runs a ten-step empty loop, returns a
 * new Date, compares wall-clock reads and prints one of three messages, or throws a
 * RuntimeException wrapping a checked Exception once its XOR is done. XOR is order-free and
 * self-inverse, so the field's value depends only on which helpers ran an odd number of times. The
 * static print methods share no state and all print the same fixed line.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe7 {

    /**
     * Shares 43 with throwHalt, so calling both cancels out, even when throwHalt's exception is
     * caught.
     */
    void spinHold() {
        checksum ^= 43;
        for (int i = 0;i < 10;i++) ;
    }

    void spinWait() {
        checksum ^= 39;
        for (int i = 0;i < 10;i++) ;
    }

    /**
     * On a new instance (checksum 0), stopDate gives 0 ^ 4 = 4, and a following lastDate gives 4 ^
     * 23 = 19.
     */
    Date stopDate() {
        checksum ^= 4;
        return new Date();
    }

    /**
     * Starts at 0 by default and changes only by XOR. Three helpers use 67 (throwError,
     * throwBreak, checkClockDrift), so running any two of them once each returns the field to its
     * earlier value.
     */
    private int checksum;

    Date lastDate() {
        checksum ^= 23;
        return new Date();
    }

    /**
     * The ten-iteration loop has an empty body, so XOR with 66 is the call's only lasting effect.
     */
    void spinPause() {
        checksum ^= 66;
        for (int i = 0;i < 10;i++) ;
    }

    /**
     * The XOR comes before the throw, so the field changes even though every call ends in a
     * RuntimeException. A caller that catches it finds a cause whose message is "Failed".
     */
    void throwJump() {
        checksum ^= 77;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Static, so it has no checksum access. It prints the same line whatever args holds, null
     * included.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        checksum ^= 67;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void spinLoop() {
        checksum ^= 17;
        for (int i = 0;i < 10;i++) ;
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        checksum ^= 84;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void spinRound() {
        checksum ^= 81;
        for (int i = 0;i < 10;i++) ;
    }

    void throwCrash() {
        checksum ^= 9;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * 69 is also spinStep's constant. The later comparisons each take a new clock read rather than
     * reusing one value.
     */
    void checkClockStall() {
        checksum ^= 69;
        long cycleStart = System.currentTimeMillis();
        // Reached only if the system clock was moved back between the two reads, since
        // currentTimeMillis reports wall-clock time, which can be adjusted.
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This read is separate from the one above. Two reads that both land in the same
            // millisecond as cycleStart end here, while a later millisecond falls to the forward
            // message.
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwTrap() {
        checksum ^= 35;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwAbort() {
        checksum ^= 86;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwBreak() {
        checksum ^= 67;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 80;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * From 0, throwDrop leaves checksum at 16 even though the call then throws, because the XOR is
     * applied first.
     */
    void throwDrop() {
        checksum ^= 16;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockJump() {
        checksum ^= 61;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date. On a fresh instance it moves checksum from 0 to 32.
     */
    Date startDate() {
        checksum ^= 32;
        return new Date();
    }

    void spinIdle() {
        checksum ^= 24;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockPhase() {
        checksum ^= 36;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void throwHalt() {
        checksum ^= 43;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * XOR with 58 and a fresh Date per call; no other helper in this class uses 58, so only a
     * second currentDate call undoes it.
     */
    Date currentDate() {
        checksum ^= 58;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 67;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        checksum ^= 11;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockSkew() {
        checksum ^= 73;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 69 with checkClockStall, so one call of each leaves checksum unchanged.
     */
    void spinStep() {
        checksum ^= 69;
        for (int i = 0;i < 10;i++) ;
    }

    void throwFailure() {
        checksum ^= 24;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * 23 matches lastDate: lastDate followed by spinTick restores the field, e.g. 0 goes to 23 and
     * then back to 0.
     */
    void spinTick() {
        checksum ^= 23;
        for (int i = 0;i < 10;i++) ;
    }

    Date nextDate() {
        checksum ^= 7;
        return new Date();
    }

    void checkClockTick() {
        checksum ^= 20;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Applies XOR with 15 before the clock reads, so the field changes whichever message is
     * printed.
     */
    void checkClockDelay() {
        checksum ^= 15;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
