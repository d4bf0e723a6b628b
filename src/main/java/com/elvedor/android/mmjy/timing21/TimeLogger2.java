/*
 * Bundles instance methods that share one private int, each XORing in its own constant before
 * doing one fixed job: returning a new Date, throwing a checked exception wrapped as unchecked,
 * comparing wall-clock readings and printing the outcome, or running an empty ten-step loop. The
 * static methods only print a greeting and use no instance data. Calls may come in any order,
 * since the int ends up as the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeLogger2 {

    /**
     * Default zero; methods that share a constant, such as currentDate7 and currentDate10 with
     * 0x4D, undo each other's change when both run.
     */
    private int state;

    /**
     * Never reads s, so null or an empty array behaves the same; the only effect is a "Hello" line
     * on standard output.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception built here is caught straight away and rethrown inside
     * a RuntimeException, so no throws clause is needed and the cause carries the message
     * "Failed".
     */
    void rethrowA() {
        // 0x5A matches checkClockD's constant, so calling both leaves state where it started; the
        // change is kept even though the method then throws.
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowB() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Produces a new Date set to the current time at millisecond resolution; no instance is shared
     * between calls.
     */
    Date currentDate() {
        state ^= 0x5C;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x4E;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x44;
        return new Date();
    }

    Date currentDate4() {
        // 0x01 flips only the lowest bit, so state alternates between an even and an odd value
        // with each call.
        state ^= 0x01;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * Takes a first clock reading and compares later readings to it, printing one of three
     * messages; it returns nothing.
     */
    void checkClockA() {
        state ^= 0x08;
        // currentTimeMillis tracks the adjustable system clock, which is why a later reading can
        // be smaller than this one.
        long mytime = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test below uses a third reading
        // rather than the one checked here.
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            // Printed when the third reading equals mytime, which happens when it falls in the
            // same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        state ^= 0x03;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 0x1F;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x5A is also used by rethrowA, so the two cancel when both run.
     */
    void checkClockD() {
        state ^= 0x5A;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        state ^= 0x18;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        state ^= 0x56;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x19 is shared with rethrowG, so one call of each restores state.
     */
    void checkClockG() {
        state ^= 0x19;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        state ^= 0x31;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x61 ^ 0x22 from rethrowD gives 0x43, the value state holds after both run from zero.
     */
    void rethrowC() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowD() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowE() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowF() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowG() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowH() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowI() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowJ() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its only lasting effect is the XOR; the ten-step loop has an empty body and leaves no
     * result.
     */
    void spinLoop1() {
        state ^= 0x1F;
        // The semicolon is the entire body, so nothing happens per iteration and i does not
        // outlive the loop.
        for (int i = 0; i < 10; i++);
    }

    Date currentDate6() {
        state ^= 0x57;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x4D;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x09;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x51;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x4D;
        return new Date();
    }

    Date currentDate11() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * 0x3E ^ 0x4C from spinLoop3 gives 0x72 when both run from zero.
     */
    void spinLoop2() {
        state ^= 0x3E;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++);
    }

}
