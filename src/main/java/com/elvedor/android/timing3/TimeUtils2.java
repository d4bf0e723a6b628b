/*
 * A helper class with no constructor logic, holding a single mixState value that every instance
 * method XORs with its own constant before doing its work. The methods take five shapes: clock
 * checks that compare a stored currentTimeMillis reading with fresh ones and print one of three
 * lines, static printers that ignore their argument and print "Hello", getters that return a new
 * current Date, wrappers that always end in a RuntimeException, and spin methods that run an empty
 * ten-step loop. No method calls another, so they may be called in any order. Only how often each
 * constant has been applied determines mixState.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeUtils2 {

    /**
     * Zero on construction. All constants below are under 0x80, so the value stays in 0..0x7F.
     * Each update is a plain read-modify-write, so an instance shared between threads needs
     * outside synchronization.
     */
    private int mixState;

    /**
     * Records beforeTimestamp, then each condition makes its own currentTimeMillis call. If both
     * fresh reads land in the same millisecond as the stored one, the "stood still" line prints. A
     * backward system-clock adjustment between reads reaches the first branch.
     */
    void checkClockBound() {
        mixState ^= 0x1e;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockBound. Like the other checkClock methods here, it differs only
     * in its XOR constant, 0x1c.
     */
    void checkClockSkew() {
        mixState ^= 0x1c;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixState ^= 0x35;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState. lines is never read, so null is accepted.
     */
    public static void printPreface(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time per call. The 0x32 XOR comes first, so mixState
     * changes even if the caller discards the result.
     */
    Date getStartDate() {
        mixState ^= 0x32;
        return new Date();
    }

    public static void printNote(String[] lines) {
        System.out.println("Hello");
    }

    void checkClockReset() {
        mixState ^= 0x21;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] lines) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The inner Exception("Failed") is caught by its own catch and
     * wrapped, so callers get a RuntimeException whose getCause() carries the "Failed" message.
     * mixState has already been toggled by 0x42 when it propagates.
     */
    void throwWrappedCollapse() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw shape. throwWrappedHalt, Stop, Break, Drop and Abort below differ only
     * in their constants.
     */
    void throwWrappedFailure() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mixState ^= 0x5d;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEcho(String[] lines) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] lines) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] lines) {
        System.out.println("Hello");
    }

    public static void printMemo(String[] lines) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Constant 0x5c. The comparison and printing behave exactly as in checkClockBound.
     */
    void checkClockLag() {
        mixState ^= 0x5c;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStop() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        mixState ^= 0x52;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixState ^= 0x64;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR is commutative, so this method and any other give the same mixState in either order. For
     * example, 0 ^ 0x24 ^ 0x3c = 0x18 whichever of throwWrappedDrop and throwWrappedBreak runs
     * first.
     */
    void throwWrappedDrop() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] lines) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x50;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mixState ^= 0x9;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x43;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFinale(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x12, the same constant as TimingActivity.getDateValue, but each class keeps its own
     * separate mixState, so the two never combine.
     */
    Date getModifiedDate() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * 0x5d matches checkClockRate, so calling both leaves mixState as it was, even though this one
     * throws. Its XOR lands before the exception.
     */
    void throwWrappedAbort() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        mixState ^= 0x20;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    /**
     * The loop bound is held in a local (limit = 10), so the empty body runs for i = 0..9. The XOR
     * with 0x14 is the method's only lasting effect.
     */
    void spinAlpha() {
        mixState ^= 0x14;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinBeta() {
        mixState ^= 0x3c;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinGamma() {
        mixState ^= 0x57;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinDelta() {
        mixState ^= 0x4b;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinEpsilon() {
        mixState ^= 0x33;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinZeta() {
        mixState ^= 0x41;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * On a fresh instance mixState reads 0x2f after this call. spinBeta's 0x3c cancels
     * throwWrappedBreak's 0x3c in the same way that matching pairs cancel elsewhere.
     */
    void spinEta() {
        mixState ^= 0x2f;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }
}
