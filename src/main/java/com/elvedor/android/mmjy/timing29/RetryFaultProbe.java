/*
 * Collects the same kinds of standalone probes against a private XOR checksum: fault methods that
 * always throw, methods that return a new Date, three-reading clock comparisons, and empty spin
 * loops. Static print methods ignore both the instance and their argument. No call order is
 * required. The resulting checksum depends only on how many times each method ran. Several
 * constants repeat across methods (33, 54, 73, 87, 91), so pairs of different calls can leave the
 * checksum unchanged.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class RetryFaultProbe {

    /**
     * Begins at 0. Each method toggles it, and the same method run twice restores the prior value.
     */
    private int checksum;

    /**
     * Shares 54 with failOnce: from 0, failFirst then failOnce gives 54 ^ 54 = 0, even though both
     * calls threw.
     */
    void failFirst() {
        checksum ^= 54;
        
        // The checked exception is wrapped right away, so the method needs no throws clause and
        // callers see a RuntimeException whose cause says Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 33;
        
        // The base reading. Each comparison below reads the clock again, so the less-than and
        // equal tests each use a different later reading.
        long before = System.currentTimeMillis();
        
        // Only true if wall-clock time was moved backwards between reads, for example by a system
        // clock adjustment.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        checksum ^= 84;
        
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
     * Uses 91, like spinWait, so one call of each cancels out.
     */
    void checkClockJitter() {
        checksum ^= 91;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello whatever parts holds, including null. No instance is required.
     */
    public static void printHow(String[] parts) {
        System.out.println("Hello");
    }

    public static void printHello(String[] parts) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 26;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        checksum ^= 97;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        checksum ^= 40;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 79, then returns a new Date for the current time. From 0, getTimestamp then
     * getCurrentDate leaves 79 ^ 73 = 6.
     */
    Date getTimestamp() {
        checksum ^= 79;
        
        return new Date();
    }

    void failDelay() {
        checksum ^= 12;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Shares 73 with checkClockWarp and spinTurn. Any two of the three cancel, and all three
     * together leave 73.
     */
    Date getCurrentDate() {
        checksum ^= 73;
        
        return new Date();
    }

    Date getDateStamp() {
        checksum ^= 99;
        
        return new Date();
    }

    public static void printIntro(String[] parts) {
        System.out.println("Hello");
    }

    void failGently() {
        checksum ^= 19;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        checksum ^= 54;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        checksum ^= 74;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of these getters returns its own new Date, so callers can modify the result without
     * affecting later calls.
     */
    Date getSystemDate() {
        checksum ^= 69;
        
        return new Date();
    }

    Date getNowDate() {
        checksum ^= 31;
        
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 16;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] parts) {
        System.out.println("Hello");
    }

    /**
     * Identical clock comparison. Its constant 73 pairs with getCurrentDate and spinTurn.
     */
    void checkClockWarp() {
        checksum ^= 73;
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] parts) {
        System.out.println("Hello");
    }

    void failBrake() {
        checksum ^= 2;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEarly() {
        checksum ^= 55;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 3 before throwing. Like every fail method here, it never returns normally.
     */
    void failSafe() {
        checksum ^= 3;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] parts) {
        System.out.println("Hello");
    }

    void failQuiet() {
        checksum ^= 87;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSoft() {
        checksum ^= 62;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 55;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinPause, spinLoop and spinHold all use 33. Running all three leaves 33, and any two
     * cancel.
     */
    void spinPause() {
        checksum ^= 33;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 33;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        checksum ^= 96;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 33;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        checksum ^= 27;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. The only observable effect is toggling by 73.
     */
    void spinTurn() {
        checksum ^= 73;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 91;
        
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 87, the same as failQuiet, so spinCycle after failQuiet restores the checksum.
     */
    void spinCycle() {
        checksum ^= 87;
        
        for (int i = 0; i < 10; i++) {
        }
    }
}
