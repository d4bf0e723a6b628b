/*
 * Groups small helpers that read or test the system clock, each toggling the private state field
 * by XOR before it acts. The instance methods come in four kinds. Some return a new Date, some
 * compare successive currentTimeMillis readings and print which way time moved, some always throw
 * a RuntimeException wrapping a checked Exception, and some run an empty ten-step loop. The static
 * print methods are independent of state and of each other, and need no instance.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockRoutines {
    /**
     * Changes only by XOR, and several methods share a constant, so pairs cancel out. raiseFault
     * and newDate both use 9, so from 0 the first makes it 9 and the second returns it to 0. The
     * same holds for currentStamp and errorTrap (0x3c), delayCycles and napCycles (0x22),
     * lookupDate and testClock (0x4a), and probeClock and pollRounds (0x3f).
     */
    private int state;

    /**
     * args is never read, so null is accepted; prints the same line as the other static print
     * methods.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date set to the current wall-clock time to the millisecond; every call
     * builds a new object.
     */
    Date fetchStamp() {
        state ^= 0x52;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x63;
        return new Date();
    }

    Date getClockDate() {
        state ^= 0xf;
        return new Date();
    }

    Date lookupDate() {
        state ^= 0x4a;
        return new Date();
    }

    /**
     * The toggle happens before the throw and is kept even though no value is returned. Callers
     * always get a RuntimeException whose cause is an Exception with message "Failed", and no
     * throws clause is needed.
     */
    void raiseFault() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read up to three times, and the equality branch compares a separate third
     * reading with startMillis. So start 500, second reading 500 and third reading 501 prints the
     * forward message. The first branch needs the wall clock to be set back between readings.
     */
    void checkClockSkew() {
        state ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 0x3c;
        return new Date();
    }

    void throwIllegal() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void throwChecked() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date today() {
        state ^= 0x5e;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading test as checkClockSkew; only the XOR constant differs, so the printed
     * line depends on timing alone.
     */
    void compareTicks() {
        state ^= 0x1b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x3f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3c with currentStamp, so calling both leaves state unchanged, but this one always
     * ends by throwing.
     */
    void errorTrap() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recheckClock() {
        state ^= 0x2e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date methods: toggles state, then returns a new Date for the current instant.
     */
    Date makeDate() {
        state ^= 0x24;
        return new Date();
    }

    void sampleClock() {
        state ^= 0x23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 0x4a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 9;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body, so beyond the XOR it makes no change other code can observe.
     */
    void sleepBriefly() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitRounds() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void delayCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTicks() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void holdRounds() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void burnTicks() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void pollRounds() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same constant as delayCycles; a call to each restores state.
     */
    void napCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void holdCycles() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRounds() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * As with the other loop methods, only the XOR on state remains once it returns.
     */
    void idleTicks() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }
}
