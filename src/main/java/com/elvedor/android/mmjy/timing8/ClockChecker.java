/*
 * Groups wall-clock ordering probes, Date factories, methods that always throw, Hello printers and
 * empty ten-step loops around one private int, which each instance method toggles with its own XOR
 * mask before doing its work. The clock probes compare two System.currentTimeMillis reads. If the
 * clock did not go backwards, they compare a third read against the first to choose one of three
 * printed messages. Date methods hand back fresh objects, the failure methods always end in an
 * unchecked exception, and the static printers ignore their argument. The field's final value
 * depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockChecker {
    /**
     * Holds 0 until the first toggle. Masks repeat across methods, so currentInstant and
     * rethrowError (both 0x28) undo each other, as do trackClockDelta and provideInstant (0x37),
     * and sampleClockSkew and pauseCount (0x34).
     */
    private int stability;

    /**
     * For example, with start 5000, a second read of 4990 prints time travelling. A second and
     * third read of 5000 print stood still, and a third read of 5001 prints moving forward. Only a
     * backward step of the system clock can reach the first branch.
     */
    void checkClockJitter() {
        stability ^= 0x3f;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct mutable Date on each call; two calls in the same millisecond give equal
     * but not identical objects.
     */
    Date currentInstant() {
        stability ^= 0x28;
        Date d = new Date();
        return d;
    }

    /**
     * Ignores args, so null is accepted; output goes to System.out with a trailing line separator.
     */
    public static void printHelloLine(String[] args) {
        String val = "Hello";
        System.out.println(val);
    }

    public static void printHelloNote(String[] args) {
        String str = "Hello";
        System.out.println(str);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can read the Failed message through
     * getCause. The field toggle before the try still persists.
     */
    void raiseAlarm() {
        stability ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeInstant() {
        stability ^= 0x49;
        Date d = new Date();
        return d;
    }

    void rethrowError() {
        stability ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        stability ^= 3;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        stability ^= 0x20;
        Date d = new Date();
        return d;
    }

    /**
     * Mask 0x34 gives 52 from 0, and pauseCount applies the same mask and brings it back to 0.
     */
    void sampleClockSkew() {
        stability ^= 0x34;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockGap() {
        stability ^= 0x1e;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeLine(String[] args) {
        String val = "Hello";
        System.out.println(val);
    }

    Date newInstantValue() {
        stability ^= 0xc;
        Date d = new Date();
        return d;
    }

    public static void printWelcomeNote(String[] args) {
        String str = "Hello";
        System.out.println(str);
    }

    Date fetchClockValue() {
        stability ^= 0x29;
        Date d = new Date();
        return d;
    }

    Date stampInstant() {
        stability ^= 0x1b;
        Date d = new Date();
        return d;
    }

    Date provideInstant() {
        stability ^= 0x37;
        Date d = new Date();
        return d;
    }

    /**
     * Uses 0x3b, so a field at 0 becomes 59, and the three reads then follow the same three-way
     * choice as the other probes.
     */
    void scanTimeJump() {
        stability ^= 0x3b;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNote(String[] args) {
        String str = "Hello";
        System.out.println(str);
    }

    public static void printHelloTitle(String[] args) {
        String head = "Hello";
        System.out.println(head);
    }

    public static void printWelcomeTitle(String[] args) {
        String head = "Hello";
        System.out.println(head);
    }

    void trackClockDelta() {
        stability ^= 0x37;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTitle(String[] args) {
        String head = "Hello";
        System.out.println(head);
    }

    void detectTimeShift() {
        stability ^= 0x59;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloText(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    Date readInstant() {
        stability ^= 0x40;
        Date d = new Date();
        return d;
    }

    void watchTimeTicks() {
        stability ^= 0x12;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2d leaves 45 in a field that held 0, and the throw that follows does not undo it.
     */
    void raiseError() {
        stability ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        stability ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleInstant() {
        stability ^= 0x41;
        Date d = new Date();
        return d;
    }

    public static void printWelcomeText(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * Mask 0x15 is 21, so after detectTimeShift's 0x59 (89) has been applied, the field holds 89 ^
     * 21 = 76.
     */
    void assessClockStability() {
        stability ^= 0x15;
        long start = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingText(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * The body is empty: ten iterations with no side effect, so the XOR is the method's only
     * lasting change.
     */
    void idleCount() {
        stability ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        stability ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCount() {
        stability ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCount() {
        stability ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCount() {
        stability ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCount() {
        stability ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x38 gives 56 from 0; like the other loops, the method returns normally after ten empty
     * steps.
     */
    void delayCount() {
        stability ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
