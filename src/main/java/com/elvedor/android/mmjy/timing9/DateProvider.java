/*
 * Wraps one private int that each instance method XORs with its own mask, then does one fixed
 * step. It returns a new Date for the present, prints a verdict from successive
 * System.currentTimeMillis reads, loops ten times with an empty body, or throws an unchecked
 * exception around a checked one. Static greeting methods print a fixed line and never touch
 * state. Methods are independent, so no call order is needed, and the XOR total is the only shared
 * result.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateProvider {
    /**
     * checkClockTilt, checkClockRate and checkClockPhase all XOR with 0x1d. Starting at 0, one
     * call gives 0x1d, two give 0 and three give 0x1d again, so only whether the count is odd or
     * even matters.
     */
    private int state;

    /**
     * The two tests each re-read the clock instead of reusing one value. With timeOne at 2000, a
     * re-read of 2000 skips the first branch, and a second re-read of 2001 also skips the equal
     * branch, so the forward message prints.
     */
    void checkClockTilt() {
        state ^= 0x1d;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call. Mask 0x63 matches countTwentyFive, so one call of each leaves
     * state unchanged.
     */
    Date getTimeStamp() {
        state ^= 0x63;
        return new Date();
    }

    public static void printSupport(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x1d;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBirthDate() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * Throws every time after applying the XOR, so state keeps the change. The cause is a checked
     * Exception with message "Failed", and the wrapper is unchecked, so callers need no throws
     * clause.
     */
    void throwBoom() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        state ^= 0x1f;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws rather than looping: the XOR is applied, then a RuntimeException wrapping a checked
     * Exception leaves the method. Mask 0x3f is the same as getLastLogin's, so one call of each
     * cancels in state.
     */
    void pauseSix() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEventDate() {
        state ^= 0x2a;
        return new Date();
    }

    void raiseChain() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChain() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        state ^= 0x1a;
        return new Date();
    }

    Date getLastLogin() {
        state ^= 0x3f;
        return new Date();
    }

    Date getSavedDate() {
        state ^= 0x28;
        return new Date();
    }

    void raiseCause() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state, and args is ignored even when null.
     */
    public static void printSimple(String[] args) {
        System.out.println("Hello");
    }

    Date getLoadDate() {
        state ^= 0x1;
        return new Date();
    }

    Date getSyncDate() {
        state ^= 0x4e;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x46;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        state ^= 0x64;
        return new Date();
    }

    void failOnce() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getUpdateDate and getExpiryDate share 0x5d, so calling each once leaves state unchanged.
     */
    Date getUpdateDate() {
        state ^= 0x5d;
        return new Date();
    }

    void throwOnce() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-read pattern as checkClockTilt. A backward wall-clock change between
     * reads is what reaches the first branch.
     */
    void checkClockRun() {
        state ^= 0x4;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        state ^= 0x5d;
        return new Date();
    }

    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x1d;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x48;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Runs ten iterations of an empty body with a local counter, so the XOR on state is the only
     * lasting effect.
     */
    void cycleEight() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSeven() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleSeven, pauseEleven and failOnce all use 0x3d. With state at 0, idleSeven then
     * pauseEleven returns it to 0.
     */
    void pauseEleven() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSixTwo() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTwentyFive() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleEightAgain() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTwentyOne() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

}
