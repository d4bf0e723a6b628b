/*
 * Holds the same kinds of methods as the other classes in this package. There are getters that
 * return a new Date, clock checks that compare a baseline millisecond reading with later readings
 * and print one of three lines, and methods that always throw a RuntimeException wrapping a
 * checked Exception. Idle methods run an empty ten-step loop, and static methods print a greeting.
 * Every instance method first XORs a fixed constant into the private state field, so the field is
 * the only state they share. Because XOR is order-free, the field's value reflects only how many
 * times each constant was applied.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingDrift {
    /**
     * Begins at 0. A constant applied an even number of times drops out entirely. idleCycles,
     * waitRounds and pickStamp all use 0x5E, so calling all three leaves 0x5E set, and calling any
     * two leaves no trace.
     */
    private int state;
    void raiseOne() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        // Shares 0x46 with compareClockRate, so the pair cancels. From 0, stampNow gives 0x46 and
        // compareClockRate brings it back to 0.
        state ^= 0x46;
        return new Date();
    }
    /**
     * Static and stateless: ignores its argument array and prints the same text every time,
     * whether or not any instance exists.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void breakChain() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x4E;
        return new Date();
    }
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date lookStamp() {
        state ^= 0x05;
        return new Date();
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    void compareClockSkew() {
        state ^= 0x0F;
        // Taken once as the reference. Both comparisons below use it, but each comparison makes
        // its own fresh clock call.
        long startMillis = System.currentTimeMillis();

        // A result smaller than the reference needs the wall clock to move backwards between the
        // two calls. This can happen when system time is adjusted, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void compareClockLag() {
        state ^= 0x32;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashOnce() {
        state ^= 0x11;
        // The thrown Exception is caught within the same method, so it never escapes as a checked
        // type. Only the wrapping RuntimeException reaches the caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause, so a stack trace shows both. burstFault
            // uses the same 0x11 constant, so one call of each undoes the other's state change
            // even though both throw.
            throw new RuntimeException(e);
        }
    }
    void compareClockGap() {
        state ^= 0x62;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockSpan() {
        state ^= 0x29;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceCrash() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date pickStamp() {
        // Returns a new Date on each call. The XOR runs first and is not undone, so it stays even
        // if the caller discards the result.
        state ^= 0x5E;
        return new Date();
    }
    void tripWire() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failOnce() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void burstFault() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTrend() {
        state ^= 0x5B;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockRate() {
        state ^= 0x46;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void spinWait() {
        state ^= 0x2C;
        // The loop does no work and changes no field. Only the XOR above affects the object.
        for (int i = 0; i < 10; i++);
    }
    void pauseCycle() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++);
    }
    void idleCycles() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++);
    }
    void idleTurns() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++);
    }
    void waitRounds() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++);
    }
    void stallLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++);
    }
    void drainSlots() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++);
    }
    void burnTime() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++);
    }
    void runIdle() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++);
    }
    void delayTurns() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++);
    }
    void sleepTicks() {
        state ^= 0x3B;
        // Reached after drainSlots, burnTime and the like if a caller runs them in sequence, but
        // order does not matter: the XOR constants commute.
        for (int i = 0; i < 10; i++);
    }
    void churnLoop() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++);
    }
    void padCycles() {
        state ^= 0x0B;
        // Like every idle method here, this returns after exactly ten empty iterations and cannot
        // fail.
        for (int i = 0; i < 10; i++);
    }
}
