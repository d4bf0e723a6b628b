/*
 * Holds a private int that every instance method flips with a fixed constant before returning a
 * new Date, throwing a wrapped exception, comparing clock readings and printing the outcome, or
 * running an empty loop. Static greeting methods print one line and ignore both their argument and
 * the field. Calls need no particular order, and the field always equals the XOR of the constants
 * applied so far.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimingHelperC {
    /**
     * Pairs sharing a constant cancel each other: currentDate33 and currentDate39 use 0x42,
     * idleLoop18 and checkClockOrder8 use 0x2d, and currentDate10 and idleLoop27 use 0x3e.
     */
    private int state;

    /**
     * Each call returns a separate Date taken at that moment, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date currentDate0() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Always throws; the toggle of 0x58 has already happened when the exception leaves.
     */
    void raiseFailure1() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so callers need no
            // catch clause and can still reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x17;
        return new Date();
    }

    void idleLoop3() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * For example, a baseline of 2000 and later reads of 2000 then 2000 print the stood-still
     * line, while reads of 2001 and 2001 print the forward line.
     */
    void checkClockOrder4() {
        state ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        // Only true if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x37;
        return new Date();
    }

    void checkClockOrder6() {
        state ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts 0 to 9 with an empty body; apart from the 0x31 toggle, nothing observable happens.
     */
    void idleLoop7() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder8() {
        state ^= 0x2d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop9() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Static, so it can run without an instance, and args may be null because it is never read.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder12() {
        state ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop14() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop15() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate16() {
        state ^= 0x4c;
        return new Date();
    }

    Date currentDate17() {
        state ^= 0x5c;
        return new Date();
    }

    void idleLoop18() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure19() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * 4 sets a single bit, so from zero the field becomes 4 and a second call clears it.
     */
    void checkClockOrder21() {
        state ^= 4;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure22() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure23() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        state ^= 0x61;
        return new Date();
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x10 flips one bit; callers that catch the exception see only that bit changed.
     */
    void raiseFailure26() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop27() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate28() {
        state ^= 0x4f;
        return new Date();
    }

    void checkClockOrder29() {
        state ^= 0x2b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the other greeting methods; its argument is unused.
     */
    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        state ^= 0x42;
        return new Date();
    }

    Date currentDate34() {
        state ^= 0x2e;
        return new Date();
    }

    void idleLoop35() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate36() {
        state ^= 0x47;
        return new Date();
    }

    void raiseFailure37() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as currentDate33, so one call of each leaves the field unchanged.
     */
    Date currentDate39() {
        state ^= 0x42;
        return new Date();
    }
}
