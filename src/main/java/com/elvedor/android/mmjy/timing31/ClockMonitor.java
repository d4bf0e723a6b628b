/*
 * Collects instance helpers that toggle bits of a private mask with per-method constants before
 * doing one job. The jobs are: return a new Date for now, print whether the system clock went
 * back, stood still or moved forward across separate reads, loop ten times doing nothing, or throw
 * a RuntimeException wrapping a checked Exception. The static methods only print Hello and ignore
 * their argument. Some constants repeat across methods, so those pairs cancel in mask.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockMonitor {
    /**
     * Begins at 0. Calling throwError (0x15) and then fail (0x53) leaves 0x15 ^ 0x53 = 0x46, and
     * repeating either call removes its bits again.
     */
    private int mask;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0xd, the same constant as verifyClock, so one failed raiseFailure call plus one
     * verifyClock call leaves mask unchanged.
     */
    void raiseFailure() {
        mask ^= 0xd;
        // Wrapping lets the method keep a signature without throws. The cause keeps its own stack
        // trace, which points at this line.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test calls System.currentTimeMillis again. The message therefore reflects up to
     * three distinct reads, not a single before-and-after pair.
     */
    void checkClockSkew() {
        mask ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        // With a first read of 5000 and a second of 4990, after the system clock is set back, this
        // branch prints. Otherwise the next test takes yet another read.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 0x55;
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
     * Shares 0x56 with checkClockSkew. Each call still returns a new Date for the current moment.
     */
    Date getDate() {
        mask ^= 0x56;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mask ^= 0x40;
        return new Date();
    }

    /**
     * Flips only the low three bits (7), so 0x46 becomes 0x41.
     */
    void checkTimeDirection() {
        mask ^= 7;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crash() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        mask ^= 0x2a;
        return new Date();
    }

    void compareClock() {
        mask ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        mask ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        mask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mask ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mask ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explode() {
        mask ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mask ^= 0x32;
        return new Date();
    }

    void probeClock() {
        mask ^= 0x24;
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
     * Uses 0x53 like fail, so a fail whose exception was caught followed by timestampNow restores
     * the earlier mask.
     */
    Date timestampNow() {
        mask ^= 0x53;
        return new Date();
    }

    void testClock() {
        mask ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        mask ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mask ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        mask ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        mask ^= 0xa;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Flips only bit 0, so 0x46 becomes 0x47, and a second call turns it back.
     */
    void burnCycles() {
        mask ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x37 with signalError, so the two cancel in mask. The loop runs ten empty iterations
     * and changes nothing else.
     */
    void spinDelay() {
        mask ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }
}
