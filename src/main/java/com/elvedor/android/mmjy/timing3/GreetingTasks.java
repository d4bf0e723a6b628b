/*
 * Gathers independent instance methods that XOR a fixed mask into one shared int and then return
 * the current Date, print which way the wall clock moved between reads, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static printHello methods print
 * a fixed line and hold no state. Methods do not call each other, so any call order works. The
 * shared int records only the XOR of the masks applied, and repeated masks let some pairs of calls
 * cancel.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class GreetingTasks {
    /**
     * Updated only with XOR, so order of calls does not matter. For example, getDate1 (0x30) then
     * getDate2 (0x10) gives 0x20 from a start of 0, and the reverse order gives the same value.
     */
    private int flags;

    /**
     * Prints a fixed line without reading its argument, so null or an empty array behaves the
     * same.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Compares two fresh currentTimeMillis calls with one start value. Since the wall clock can be
     * adjusted, the less-than branch is possible, and the equal branch prints when the second
     * reading falls in the same millisecond as the start.
     */
    void checkClockDirection1() {
        flags ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDirection2() {
        flags ^= 0x53;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDirection3() {
        flags ^= 0x5e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x30 and returns a new Date stamped with the current wall-clock time.
     */
    Date getDate1() {
        flags ^= 0x30;
        return new Date();
    }

    Date getDate2() {
        flags ^= 0x10;
        return new Date();
    }

    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x12, as checkClockDirection5 does, so one call of each restores flags. Here the
     * toggle is applied before the always-escaping RuntimeException, whose cause is the checked
     * Exception with message Failed.
     */
    void throwFailure1() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirection4() {
        flags ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x12 with throwFailure1; otherwise identical to the other clock checks.
     */
    void checkClockDirection5() {
        flags ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection6() {
        flags ^= 0x33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDirection7() {
        flags ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate3() {
        flags ^= 0x35;
        return new Date();
    }

    /**
     * getDate4 and getDate5 both use 0x32, so calling both in either order leaves flags as it was
     * while still producing two Dates.
     */
    Date getDate4() {
        flags ^= 0x32;
        return new Date();
    }

    Date getDate5() {
        flags ^= 0x32;
        return new Date();
    }

    /**
     * The 0x39 toggle stays in effect even though the method never returns normally.
     */
    void throwFailure2() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch test takes its own reading, so the printed verdict depends on the reading that
     * the deciding test made, not on one shared sample.
     */
    void checkClockDirection8() {
        flags ^= 0x56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    Date getDate6() {
        flags ^= 0x4c;
        return new Date();
    }

    void checkClockDirection9() {
        flags ^= 0x3e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate7() {
        flags ^= 0x54;
        return new Date();
    }

    public static void printHello10(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x21 is used by no other method in this class, so its effect on flags is cancelled only
     * by calling it again.
     */
    void checkClockDirection10() {
        flags ^= 0x21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 0x2f, as spin4 does, so one call of each restores flags.
     */
    void checkClockDirection11() {
        flags ^= 0x2f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate8() {
        flags ^= 0x44;
        return new Date();
    }

    /**
     * The loop does nothing per step, so the only lasting effect is the 0x2a toggle.
     */
    void spin1() {
        flags ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin2() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {
        flags ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 0x54 with getDate7, so a call here cancels the toggle that getDate7 made.
     */
    void spin6() {
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        flags ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x0c and runs the empty ten-step loop; the local counter does not outlive the call.
     */
    void spin8() {
        flags ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
