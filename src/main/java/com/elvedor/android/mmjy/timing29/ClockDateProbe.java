/*
 * Gathers standalone probes that toggle a private checksum by XOR with per-method constants. Each
 * then returns a new Date, compares three successive System.currentTimeMillis readings and prints
 * the outcome, spins through an empty loop, or always throws a wrapped exception. The static print
 * methods ignore their argument and the instance and print Hello. Methods may run in any order.
 * The checksum reflects only how many times each ran, since XOR is commutative and each constant
 * cancels itself.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockDateProbe {

    /**
     * Initially 0 and altered only by XOR. Worked example: checkClockSkew (79) then checkClockRun
     * (80) gives 79 ^ 80 = 31.
     */
    private int checksum;

    void checkClockSkew() {
        checksum ^= 79;
        
        // The reference reading. The branch tests read the clock again, so the equality test does
        // not see the same value as the less-than test.
        long before = System.currentTimeMillis();
        
        // True only when the wall clock stepped backwards between reads. currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 87 with getStartDate: failFast then getStartDate returns the checksum to its start,
     * despite the throw in between.
     */
    void failFast() {
        checksum ^= 87;
        
        // Wraps the checked exception so it escapes as a RuntimeException with cause message
        // Failed. No path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        checksum ^= 65;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOpen() {
        checksum ^= 46;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 23 and returns a new Date at the current millisecond. Each call gives a separate
     * object.
     */
    Date getTimestamp() {
        checksum ^= 23;
        
        return new Date();
    }

    void checkClockRun() {
        checksum ^= 80;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same pattern with 61. The returned Date is independent of any earlier call's.
     */
    Date getCurrentDate() {
        checksum ^= 61;
        
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 86;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of parts, which may be null. It needs no instance.
     */
    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        checksum ^= 51;
        
        return new Date();
    }

    /**
     * Uses 53, the same constant as getLateDate, so the two cancel.
     */
    void failLoud() {
        checksum ^= 53;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlways() {
        checksum ^= 55;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 27;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] parts) {
        System.out.println("Hello");
    }

    void failSoftly() {
        checksum ^= 36;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        checksum ^= 76;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        checksum ^= 94;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 53. From 0, getLateDate then failLoud leaves 0.
     */
    Date getLateDate() {
        checksum ^= 53;
        
        return new Date();
    }

    /**
     * Uses 46, like failOpen. From 0, getFinalDate alone leaves 46.
     */
    Date getFinalDate() {
        checksum ^= 46;
        
        return new Date();
    }

    public static void printHello(String[] parts) {
        System.out.println("Hello");
    }

    void failTwice() {
        checksum ^= 3;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSpring(String[] parts) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] parts) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison, toggling by 41 first.
     */
    void checkClockTick() {
        checksum ^= 41;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRunDate() {
        checksum ^= 68;
        
        return new Date();
    }

    public static void printNotice(String[] parts) {
        System.out.println("Hello");
    }

    Date getBootDate() {
        checksum ^= 26;
        
        return new Date();
    }

    public static void printSplash(String[] parts) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        checksum ^= 87;
        
        return new Date();
    }

    Date getEndDate() {
        // Uses 100, the largest constant here. From 0, getEndDate then getTickDate (20) gives 100
        // ^ 20 = 112.
        checksum ^= 100;
        
        return new Date();
    }

    void failLater() {
        checksum ^= 88;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] parts) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] parts) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] parts) {
        System.out.println("Hello");
    }

    Date getTickDate() {
        checksum ^= 20;
        
        return new Date();
    }

    /**
     * Toggles by 95, then loops ten times with an empty body. No value comes out, so the checksum
     * change is the only effect.
     */
    void spinWait() {
        checksum ^= 95;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 52;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 15;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles by 98. From 0, spinLoop then spinPause (15) gives 98 ^ 15 = 109.
     */
    void spinLoop() {
        checksum ^= 98;
        
        for (int i = 0; i < 10; i++) {
        }
    }
}
