/*
 * Keeps a per-instance int that each instance method changes with its own XOR mask before doing a
 * small fixed job. The jobs are: reading the clock and printing how later readings compare with a
 * first one, returning a new Date, spinning through an empty loop, or throwing a wrapped
 * exception. The static greeting methods stand apart and never touch state. Some masks repeat
 * across methods, so calling both members of such a pair once leaves state where it was.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Zero at construction, so a fresh instance's value reflects only the masks applied since
     * then.
     */
    private int state;

    /**
     * Prints one of three lines depending on two later clock readings, and never throws.
     */
    void checkClock0() {
        state ^= 0x22;
        final long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third reading equals startTime, which often happens because reads
            // this close usually fall in one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the third reading is earlier than startTime, because the second
            // reading alone decided the first test.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x5d equals currentDate14's, so one call of each cancels out.
     */
    void spin1() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints a single line to standard output without touching any instance.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws RuntimeException after changing state, so a caller that catches it still sees
     * state changed by 0x4c.
     */
    void failAndWrap3() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap4() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Shares 0x50 with checkClock15: from 0, calling this (inside a catch) and then checkClock15
     * returns state to 0.
     */
    void failAndWrap5() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spin6() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndWrap7() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spin8() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin9() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndWrap10() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Returns a new Date for the current instant, in millisecond precision.
     */
    Date currentDate11() {
        state ^= 0x24;
        return new Date();
    }

    void spin12() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate14() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * The same clock check as checkClock0, with mask 0x50.
     */
    void checkClock15() {
        state ^= 0x50;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap16() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The "Failed" Exception becomes the cause of the rethrown unchecked exception, so
            // callers can recover it through getCause().
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap17() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate18() {
        state ^= 0x5a;
        return new Date();
    }

    void spin19() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: readings 2000, 2001, 2001 skip the first branch, fail the equality test and print
     * the forward message.
     */
    void checkClock20() {
        state ^= 0x52;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin21() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock22() {
        state ^= 0x5f;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate23() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x27;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changes state with 0x35, then fails every time with a wrapped exception.
     */
    void failAndWrap26() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        state ^= 0x8;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date after applying mask 0x4f.
     */
    Date currentDate29() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * Its mask 0x38 matches checkClock39's, so one call of each leaves state unchanged.
     */
    void spin31() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin32() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Behaves like the other currentDate methods; its mask is 0x2f.
     */
    Date currentDate30() {
        state ^= 0x2f;
        return new Date();
    }

    void checkClock33() {
        state ^= 0x9;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void checkClock35() {
        state ^= 0x5b;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin36() {
        // Example: 0x5 sets bits 0 and 2, so from 0x8 the result is 0xd, and a second call brings
        // it back to 0x8.
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate37() {
        state ^= 0x57;
        return new Date();
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last clock check; it applies the same mask as spin31 before reading the clock.
     */
    void checkClock39() {
        state ^= 0x38;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
