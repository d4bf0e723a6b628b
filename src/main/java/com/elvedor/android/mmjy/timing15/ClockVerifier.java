/*
 * Collects clock checks, current-Date getters, exception wrappers, empty ten-step loops and Hello
 * printers around one private int. Every instance routine XORs a fixed constant into that int
 * before doing its work, whether it then prints, returns or throws. Routines are independent of
 * one another, and calls can come in any order with the same final field value. The static
 * printers ignore their argument and leave the field unchanged.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockVerifier {
    /**
     * Changed only by XOR, so a pair of equal constants cancels out. For example, checkClockSkew
     * takes 0 to 44, wrapAndThrow gives 44 ^ 37 = 9, and rethrowChained, which also uses 37,
     * brings it back to 9 ^ 37 = 44.
     */
    private int state;

    /**
     * Static and ignores args, so any argument, null included, prints the same single Hello line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 44;
        // beat is read once. The two tests below each take a fresh reading, so "stood still" needs
        // the third reading, not the second, to equal beat.
        long beat = System.currentTimeMillis();

        // True only when the wall clock was set back between the first and second reads.
        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so callers see the wrapper and must use getCause() to reach "Failed".
     */
    void wrapAndThrow() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockRate() {
        state ^= 33;
        long p = System.currentTimeMillis();

        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void measureClockSkew() {
        state ^= 58;
        // The same three-way comparison as checkClockSkew. With tickStart = 500, a second read of
        // 501 skips the first branch, and a third read of 502 prints the moving-forward line.
        long tickStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChained() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call at millisecond precision. The toggle happens
     * even if the result is ignored.
     */
    Date currentStamp() {
        state ^= 45;
        return new Date();
    }

    Date readDate() {
        state ^= 63;
        return new Date();
    }

    void failWrapped() {
        // 17 is also tickWait's constant, so one call to each leaves state unchanged.
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 27 matches idleWait, so these two cancel in state when both have run.
     */
    Date todayDate() {
        state ^= 27;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockPhase() {
        state ^= 59;
        long e = System.currentTimeMillis();

        if (System.currentTimeMillis() < e) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 81;
        return new Date();
    }

    void chainFailure() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        state ^= 65;
        return new Date();
    }

    void checkClockLag() {
        state ^= 36;
        long s = System.currentTimeMillis();

        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        // The ten iterations have no body and i is local, so the toggle is all that persists.
        state ^= 27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        // spinPause and stallWait both use 98, so calling both restores state.
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void stallWait() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void delayWait() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void busyPause() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {}
    }

    void loopIdle() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {}
    }

    void tickWait() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {}
    }

    void countWait() {
        // Ends the loop group. 24 appears nowhere else in this class, so only another countWait
        // call undoes it.
        state ^= 24;
        for (int i = 0; i < 10; i++) {}
    }
}
