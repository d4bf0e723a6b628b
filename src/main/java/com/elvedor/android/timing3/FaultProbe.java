/*
 * Follows the same probe pattern with its own constants. Fault methods raise and wrap a checked
 * exception, and clock checks compare repeated currentTimeMillis() readings and print one of three
 * messages. Date getters return the current time, and loop methods run ten empty iterations. Each
 * instance method XORs a constant into mask before its work, while the static greeting methods
 * share no state with the rest.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class FaultProbe {
    /**
     * Read by no method here; after any sequence of calls it equals the XOR of the constants of
     * every method called an odd number of times. Example: raiseFault() then breakRun(), both
     * exceptions caught by the caller, gives 15 ^ 92 = 83.
     */
    private int mask;

    void raiseFault() {
        mask ^= 15;
        // Throwing inside try only to catch it at once converts the checked Exception into an
        // unchecked one; raiseFault() therefore never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception stays reachable through getCause(), so its Failed message
            // survives.
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static and argument-free in practice: args is ignored, and no instance or mask is needed to
     * call it.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        mask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void haltRun() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getDate() and getClockTime() both use 100, so calling the pair returns two Dates yet leaves
     * mask unchanged.
     */
    Date getDate() {
        mask ^= 100;
        return new Date();
    }

    void checkClockRate() {
        mask ^= 99;

        // The second and third reads are separate calls; a clock that advances between them skips
        // the equal branch even when the second read matched t1.
        long t1 = System.currentTimeMillis();
        // Only a wall clock set backwards between reads makes this true, because
        // currentTimeMillis() follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mask ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeError() {
        mask ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopRun() {
        mask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockTime() {
        mask ^= 100;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 47;

        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 44;

        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mask ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 35 with getCurrentDate(), so one call of each cancels out in mask.
     */
    void checkClockGap() {
        mask ^= 35;

        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mask ^= 75;
        return new Date();
    }

    Date getCurrentDate() {
        mask ^= 35;
        return new Date();
    }

    void failRun() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date like the other getters; its constant 21 is shared with delayLoop().
     */
    Date getTicks() {
        mask ^= 21;
        return new Date();
    }

    void checkClockTick() {
        mask ^= 36;

        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        mask ^= 72;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 72 matches getSystemDate(), so a getSystemDate() call plus a crashRun() whose exception is
     * caught leaves mask as before.
     */
    void crashRun() {
        mask ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        mask ^= 54;

        long t11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        mask ^= 26;
        // The bound is fixed at 10 and the counter is local, so repeated calls differ only in
        // their mask toggle.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 37;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        mask ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        mask ^= 53;
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        mask ^= 57;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        mask ^= 82;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mask ^= 40;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        mask ^= 21;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        // 54 pairs with checkClockStep(): from mask 0, that check followed by tickLoop() gives 54
        // ^ 54 = 0.
        mask ^= 54;
        for (int i = 0; i < 10; i++) {}
    }
}
