/*
 * Groups unrelated utilities with no required call order. Instance methods wrap and rethrow a
 * checked exception, return a new Date, print the outcome of comparing wall-clock readings, or
 * spin through an empty ten-step loop, and static methods print a greeting. Before doing anything
 * else, every instance method XORs a fixed constant into seedMask, the only field they share.
 * Repeating a method undoes its own earlier flip.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Begins at 0. getFreshDate then checkClockRush gives 0x3 ^ 0x7 = 0x4, and calling
     * getFreshDate once more gives 0x4 ^ 0x3 = 0x7. getWeekDate and yieldDelay both use 0x4c, so
     * one call of each cancels out.
     */
    private int seedMask;
    /**
     * args is never read, so null is accepted; this static method cannot reach seedMask.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date set to the current time, so callers may mutate it without
     * affecting later results.
     */
    Date getFreshDate() {
seedMask ^= 0x3;
        Date current = new Date();
        return current;
    }

    /**
     * Always ends by throwing. A caller catching RuntimeException finds the "Failed" Exception
     * through getCause(), and the seedMask flip made before the throw remains.
     */
    void throwSunkenFailure() {
seedMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    Date getDailyDate() {
seedMask ^= 0x3f;
        Date current = new Date();
        return current;
    }

    /**
     * Takes the first reading as the baseline, then reads again for each comparison instead of
     * holding one second value, so the result can depend on a tick between the comparisons.
     */
    void checkClockBias() {
seedMask ^= 0x23;
        long start = System.currentTimeMillis();
        // currentTimeMillis tracks system wall time, so this only happens if that time is set back
        // between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the checked Exception so the method needs no throws clause; it never completes
     * normally.
     */
    void throwAnchoredFailure() {
seedMask ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPlantedFailure() {
seedMask ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing helpers, the mask change happens first and is kept after the
     * RuntimeException escapes.
     */
    void throwFixedFailure() {
seedMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNudge() {
seedMask ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time, after flipping 0x52 into seedMask.
     */
    Date getAnchorDate() {
seedMask ^= 0x52;
        Date current = new Date();
        return current;
    }

    /**
     * Shares no constant with throwTunedFailure's class; here 0x44 pairs with nothing else in
     * seedMask, so its flip stays until it is called again.
     */
    void throwClampedFailure() {
seedMask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGuardedFailure() {
seedMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
seedMask ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4c, the same constant as yieldDelay, so the two undo each other in seedMask.
     */
    Date getWeekDate() {
seedMask ^= 0x4c;
        Date current = new Date();
        return current;
    }

    Date getMonthDate() {
seedMask ^= 0x2d;
        Date current = new Date();
        return current;
    }

    void checkClockGlitch() {
seedMask ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockBias. Its 0x7 flip can be undone by a second call, or
     * combined with getFreshDate's 0x3 to give 0x4.
     */
    void checkClockRush() {
seedMask ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTremor() {
seedMask ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSomeone(String[] args) {
        System.out.println("Hello");
    }

    void throwPinnedFailure() {
seedMask ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRefDate() {
seedMask ^= 0x14;
        Date current = new Date();
        return current;
    }

    void checkClockHold() {
seedMask ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlip() {
seedMask ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts from 0 to 9 with an empty body, so no value is produced and only the mask
     * change remains.
     */
    void spinDelay() {
seedMask ^= 0x43;
        for (int i=0;i<10;i++) {}
    }

    void idleDelay() {
seedMask ^= 0x17;
        for (int i=0;i<10;i++) {}
    }

    void pollDelay() {
seedMask ^= 0x59;
        for (int i=0;i<10;i++) {}
    }

    void stallDelay() {
seedMask ^= 0x31;
        for (int i=0;i<10;i++) {}
    }

    void yieldDelay() {
seedMask ^= 0x4c;
        for (int i=0;i<10;i++) {}
    }

    /**
     * Same empty ten-step loop; 0x54 is the constant used nowhere else in this class.
     */
    void waitDelay() {
seedMask ^= 0x54;
        for (int i=0;i<10;i++) {}
    }

}
