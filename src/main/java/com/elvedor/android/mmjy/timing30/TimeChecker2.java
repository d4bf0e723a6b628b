/*
 * A standalone class with the same four helper kinds, each first XOR-ing its own constant into a
 * private xorState. The Date getters return the current instant, the pass methods loop ten times
 * with empty bodies, and the throw methods raise a RuntimeException around a checked "Failed"
 * Exception. The clock checks compare one reading with later ones and print one of three messages.
 * The static print methods ignore their argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Starts at 0. getPrimaryDate and getSecondaryDate both use 0x1b, so calling them in either
     * order, once each, returns the field to its previous value. runScanPass and getBackupDate
     * share 0x4f and cancel the same way.
     */
    private int xorState;

    /**
     * Returns a new Date for this instant; the XOR with 0x1b is the only other effect.
     */
    Date getPrimaryDate() {
        xorState ^= 0x1b;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is the caught Exception with message "Failed",
     * so callers need not declare it. The 0x50 XOR is applied first.
     */
    void throwIndexError() {
        xorState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The else-if reads the clock a third time. If that read has moved past the first value, the
     * else message prints even though the second read matched it.
     */
    void checkClockPhase() {
        xorState ^= 0x18;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        xorState ^= 0x2b;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSaveError() {
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The empty loop runs exactly ten times; only the 0x22 XOR changes state.
     */
    void runSplitPass() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runReducePass() {
        xorState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getClosingDate() {
        xorState ^= 0x5e;
        return new Date();
    }

    void runChunkPass() {
        xorState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockGap() {
        xorState ^= 0x34;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one "Hello" line; args is not read, so null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same result as getPrimaryDate and the same constant, 0x1b, so the pair cancels in xorState.
     */
    Date getSecondaryDate() {
        xorState ^= 0x1b;
        return new Date();
    }

    void runGatherPass() {
        xorState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getOpeningDate() {
        xorState ^= 0x2f;
        return new Date();
    }

    Date getFallbackDate() {
        xorState ^= 0xe;
        return new Date();
    }

    void runShufflePass() {
        xorState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Three-way comparison with constant 0x64; a backwards clock adjustment between reads selects
     * the first message.
     */
    void checkClockLag() {
        xorState ^= 0x64;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAnchorDate() {
        xorState ^= 3;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getBackupDate() {
        xorState ^= 0x4f;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps and rethrows like throwIndexError, after XOR-ing 0x14.
     */
    void throwRollbackError() {
        xorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwDeleteError() {
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwCloseError() {
        xorState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Current-time Date after XOR-ing 0x2a; each call allocates a new object.
     */
    Date getBaseDate() {
        xorState ^= 0x2a;
        return new Date();
    }

    Date getTertiaryDate() {
        xorState ^= 0x3c;
        return new Date();
    }

    void checkClockLead() {
        xorState ^= 0x5e;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4f, the same as getBackupDate, so one call of each leaves xorState unchanged.
     */
    void runScanPass() {
        xorState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCopyPass() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSpan() {
        xorState ^= 0x1e;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations after XOR-ing 6.
     */
    void runSortPass() {
        xorState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwCommitError() {
        xorState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runBatchPass() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last clock check, with constant 2. Like the others it prints exactly one of the three
     * messages per call and returns nothing.
     */
    void checkClockWindow() {
        xorState ^= 2;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
