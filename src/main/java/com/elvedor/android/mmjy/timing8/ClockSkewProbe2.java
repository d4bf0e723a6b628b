/*
 * The same probe pattern as the other classes: static greeters, Date getters, wall-clock
 * comparisons, exception wrappers and empty loops. Each instance method first toggles its own
 * constant into the private int state. Because XOR is order-independent, what counts is how many
 * times each mask was applied. Repeated masks, such as 0x27, 0x20 and 0x8, let pairs of calls undo
 * each other.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSkewProbe2 {

    /**
     * Static, ignores args (null is fine), and always prints "Hello" on its own line, whatever
     * title or label the name suggests.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printSpacer(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Zero on construction and not exposed; every instance method below flips bits here before its
     * main work.
     */
    private int state;

    /**
     * Returns a fresh Date for the instant of the call. Calls made in the same millisecond yield
     * equal but distinct objects.
     */
    Date getAnchorDate() {
        state ^= 0x25;
        return new Date();
    }

    Date getLoadDate() {
        state ^= 0x4;
        return new Date();
    }

    Date getSpanDate() {
        state ^= 0x54;
        return new Date();
    }

    Date getRequestDate() {
        state ^= 0x4e;
        return new Date();
    }

    Date getSessionDate() {
        state ^= 0x1;
        return new Date();
    }

    Date getMarkDate() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Three separate clock reads: c0, one for the less-than test and another for equality. If c0 =
     * 2000 and the later reads are 2000 and 2001, neither the first nor the second test matches,
     * so the forward message prints. Its mask 0x8 is also used by pauseLoop.
     */
    void checkClockAdvance() {
        state ^= 0x8;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x27 with compareClockSpan, so one call of each leaves state unchanged.
     */
    void checkClockSkewRate() {
        state ^= 0x27;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x5;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        state ^= 0x1e;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x41;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSpan() {
        state ^= 0x27;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSpeed() {
        state ^= 0x5a;
        long c0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException wrapping a checked Exception("Failed"). The state
     * toggle before the try still takes effect.
     */
    void throwNested() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the caught Exception as the cause with the same pattern as throwNested. The only
     * difference is mask 0x1a.
     */
    void throwSuppressed() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x20 is also used by busyLoop, so one call of each restores state: 0x20 ^ 0x20 = 0.
     */
    void haltLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Cancels checkClockAdvance, since both use 0x8. The loop itself has an empty body and no
     * lasting effect.
     */
    void pauseLoop() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the ten empty-loop methods. XOR with 0x35 is its only observable effect.
     */
    void yieldLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

}
