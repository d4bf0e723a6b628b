/*
 * Offers instance routines that fold a per-method constant into the private hash field with XOR.
 * Each then either compares clock readings and prints the outcome, returns a new Date, throws a
 * RuntimeException that wraps a checked Exception, or spins through an empty loop. The static
 * methods print Hello and leave hash alone. The methods never call one another and share only
 * hash, which no method reads back, so no call order is required.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0 and changes only by XOR with small constants. Its value therefore depends on
     * which methods ran an odd number of times, not on their order: detectClockShift then
     * currentStamp gives 4 ^ 5 = 1, and the reverse order gives 1 too.
     */
    private int hash;

    /**
     * Prints one of three messages from successive currentTimeMillis() readings. It reports
     * backwards if the second read is below the first, standing still if a third read equals the
     * first, and forward otherwise. The standing-still case is reached whenever that third read
     * lands in the same millisecond as the first.
     */
    void checkClockRegress() {
        hash ^= 63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally. Hash is toggled by 92 before the throw, so a caller that catches the
     * RuntimeException still finds the toggle applied.
     */
    void throwWrappedSignal() {
        hash ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call. Two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date fetchDateSnapshot() {
        hash ^= 78;
        Date date = new Date();
        return date;
    }

    Date snapshotStamp() {
        hash ^= 98;
        Date date = new Date();
        return date;
    }

    void verifyClockTicks() {
        hash ^= 55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseWrappedIssue() {
        hash ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant, 79, as currentDateValue, so one call of each returns hash to its
     * earlier value: 0 ^ 79 ^ 79 = 0.
     */
    Date recordDate() {
        hash ^= 79;
        Date date = new Date();
        return date;
    }

    void testClockStall() {
        hash ^= 75;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date recordStamp() {
        hash ^= 34;
        Date date = new Date();
        return date;
    }

    void detectClockShift() {
        hash ^= 4;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Is static and prints Hello regardless of args, which may be null since it is never read.
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        hash ^= 81;
        Date date = new Date();
        return date;
    }

    void throwWrappedNotice() {
        hash ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupStamp() {
        hash ^= 10;
        Date date = new Date();
        return date;
    }

    void sampleClockOrder() {
        hash ^= 14;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void sampleClockSpan() {
        hash ^= 25;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void signalWrappedError() {
        hash ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        hash ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 5, which sets bits 0 and 2. Starting from 4, left by detectClockShift, this
     * clears bit 2 and gives 1.
     */
    Date currentStamp() {
        hash ^= 5;
        Date date = new Date();
        return date;
    }

    Date currentDateValue() {
        hash ^= 79;
        Date date = new Date();
        return date;
    }

    void judgeClockOrder() {
        hash ^= 44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedProblem() {
        hash ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockMotion() {
        hash ^= 82;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date issueDate() {
        hash ^= 43;
        Date date = new Date();
        return date;
    }

    void raiseWrappedTrouble() {
        hash ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBroadcast(String[] args) {
        System.out.println("Hello");
    }

    Date issueStamp() {
        hash ^= 66;
        Date date = new Date();
        return date;
    }

    /**
     * Toggles by 36, the same constant as pauseShort. A wrapFailure call that throws, followed by
     * pauseShort, therefore leaves hash as it was before both.
     */
    void wrapFailure() {
        hash ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void dispatchHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        hash ^= 99;
        Date date = new Date();
        return date;
    }

    /**
     * Runs ten empty passes after the toggle by 32. Only the change to hash outlasts the call, and
     * the loop gives no defined delay.
     */
    void pauseLong() {
        hash ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLong() {
        hash ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLong() {
        hash ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMedium() {
        hash ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBriefly() {
        hash ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        hash ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        hash ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        hash ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        hash ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the loop routines. Its constant, 66, matches issueStamp, so a call of each cancels out
     * in hash.
     */
    void delayShort() {
        hash ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }
}
