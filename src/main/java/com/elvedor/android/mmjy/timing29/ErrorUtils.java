/*
 * Keeps one int, hashState, that every instance method changes by XOR with its own constant before
 * doing a fixed action. That action is one of: returning a Date for the current moment, throwing a
 * RuntimeException that wraps a checked Exception, comparing successive clock readings and
 * printing one of three lines, or running an empty ten-step loop. The static print methods share
 * no state with these and all print the same word. XOR is commutative and undoes itself, so calls
 * can come in any order and the result depends only on how often each mask was applied.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ErrorUtils {
    /**
     * Begins at 0. For example, getCreationDate (0x3d) then getSessionDate (0x21) leaves 0x3d ^
     * 0x21 = 0x1c.
     */
    private int hashState;

    Date getCreationDate() {
        hashState ^= 0x3d;
        return new Date();
    }

    void throwWrappedMessage() {
        // getLogoutDate also uses mask 0x18, so one call of each restores hashState even though
        // this method throws.
        hashState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This line is always reached, since the try block throws unconditionally. The
            // unchecked wrapper lets the method omit a throws clause and keeps the original
            // exception as its cause.
            throw new RuntimeException(e);
        }
    }

    Date getSessionDate() {
        hashState ^= 0x21;
        return new Date();
    }

    Date getLoginDate() {
        // pollStatus shares mask 0x15, so the two cancel.
        hashState ^= 0x15;
        return new Date();
    }

    /**
     * args is never read, so passing null is harmless.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        // checkTimeSkip shares mask 0x27, so calling both leaves hashState unchanged.
        hashState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLogoutDate() {
        hashState ^= 0x18;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        // pollQueue uses the same mask 0x4b.
        hashState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        hashState ^= 0x1e;
        return new Date();
    }

    Date getRefreshDate() {
        hashState ^= 0x39;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsed() {
        hashState ^= 0x48;
        long start = System.currentTimeMillis();
        // The clock is read once for start and again in each test, so the outcome rests on two or
        // three separate readings. If the clock ticks between the tests, a first reading equal to
        // start can still end in the last branch.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getRenewalDate() {
        // throwWrappedNote shares mask 0x36, so calling both restores hashState.
        hashState ^= 0x36;
        return new Date();
    }

    void throwWrappedWarning() {
        hashState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReport() {
        hashState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrace() {
        hashState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller catching this sees a RuntimeException whose getCause is an Exception with
            // message Failed, as with every throwWrapped method here.
            throw new RuntimeException(e);
        }
    }

    void checkElapsedTime() {
        hashState ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    Date getArchiveDate() {
        // checkTimeJump also uses 0x10, so these two cancel on hashState.
        hashState ^= 0x10;
        return new Date();
    }

    void throwWrappedLog() {
        hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        hashState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        hashState ^= 0x51;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock and can jump back if the system time is
        // set back, and that is the only way the first branch runs.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeJump() {
        hashState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkip() {
        hashState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getPurgeDate() {
        hashState ^= 0xb;
        return new Date();
    }

    void throwWrappedEvent() {
        hashState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMigrationDate() {
        hashState ^= 0x47;
        return new Date();
    }

    void throwWrappedNote() {
        hashState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollQueue() {
        hashState ^= 0x4b;
        // Ten empty iterations with no sleep or wait, so the method returns at once with only
        // hashState changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollStatus() {
        hashState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollCache() {
        hashState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollBuffer() {
        hashState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollSocket() {
        hashState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollTimer() {
        // This mask, 0x2a, is used by no other method in this class, so it cannot be cancelled by
        // a single call elsewhere.
        hashState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
