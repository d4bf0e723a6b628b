/*
 * Keeps the same pattern of a private state toggled by XOR with a fixed mask per method. Around
 * that toggle, each method takes three clock readings and prints a line, returns a new Date,
 * throws a wrapped exception, or spins an empty loop. The static methods print "Hello" and touch
 * no instance data. No method reads state, so order does not matter to the results, but the final
 * state depends on which methods ran and how often each ran.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockTicker {

    /**
     * Holds the XOR of the masks of every method called, counted by parity. Starting at 0,
     * tickDate then dateStamp gives 0x34 ^ 0x59 = 0x6d, and a second tickDate takes it to 0x59.
     */
    private int state;

    /**
     * start and the two later readings are separate calls, so the printed line reflects two
     * different gaps from start, not one measured delta.
     */
    void checkClockSkew() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        // Only a wall-clock step backwards, such as a manual or network time change, can make a
        // later reading smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date on every call, so two back-to-back calls may carry equal millisecond
     * values but are never the same object.
     */
    Date tickDate() {
        state ^= 0x34;
        Date now = new Date();
        return now;
    }

    Date dateStamp() {
        state ^= 0x59;
        Date now = new Date();
        return now;
    }

    /**
     * Always ends by throwing. The state toggle 0x1e is applied before the throw and is not rolled
     * back.
     */
    void failSilently() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is preserved, so getCause() returns the Exception whose message is
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 0x48;
        Date now = new Date();
        return now;
    }

    /**
     * args is ignored, so the output is the same for any array, including null.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        state ^= 0x5c;
        Date now = new Date();
        return now;
    }

    Date dateSnapshot() {
        state ^= 0x44;
        Date now = new Date();
        return now;
    }

    void verifyClockFlow() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        // Shares mask 0x20 with timeDrift, so calling both leaves state as it was. Both still
        // print their own clock line.
        state ^= 0x20;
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
     * The wrapped cause is a plain Exception, not an IOException, so a handler for IOException
     * alone will not catch what this throws.
     */
    void throwIoError() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTicks() {
        // Mask 0x62 matches stallLoop, so a watchTicks and stallLoop pair cancels in state.
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeDrift() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeJitter() {
        // Uses 0x21 like measureTicks; together they restore state, e.g. 0x10 ^ 0x21 ^ 0x21 =
        // 0x10.
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 0x24;
        Date now = new Date();
        return now;
    }

    Date grabDate() {
        state ^= 0x55;
        Date now = new Date();
        return now;
    }

    void gaugeTicks() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTicks() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        state ^= 0x22;
        Date now = new Date();
        return now;
    }

    Date readStamp() {
        state ^= 0x1c;
        Date now = new Date();
        return now;
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void logTicks() {
        // Same mask as busyLoop (0x5d), so one call of each has no net effect on state.
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFast() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its mask 0x03 touches only the two lowest bits; for example, 0x6d becomes 0x6e.
     */
    void throwFatal() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        state ^= 0x17;
        Date now = new Date();
        return now;
    }

    /**
     * Fixed count of ten with no body, so it finishes in constant time regardless of state.
     */
    void spinBriefly() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleBriefly() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void busyLoop() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseBriefly() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTight() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitBriefly() {
        // Shares 0x44 with dateSnapshot, so a Date fetch through dateSnapshot followed by this
        // loop cancels in state.
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void delayBriefly() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
