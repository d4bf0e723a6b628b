/*
 * Each instance carries a private int that every instance method toggles by XOR with its own
 * constant before acting: returning a new Date, printing how later clock readings compare with an
 * earlier one, throwing a RuntimeException around a checked Exception, or running an empty loop.
 * reportClockDirection5 reads no clock and throws like the throwWrapped methods. The static
 * greeting methods only print. No method calls another, so there is no required order, and the
 * accumulated value depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 and changes only by XOR with constants no larger than 98, so it stays within
     * 0..127. Example: currentDate1 (27) then reportClockDirection1 (15) gives 27 ^ 15 = 20.
     */
    private int checksum;

    /**
     * Takes one clock reading, then compares it against two more reads made inside the conditions,
     * printing exactly one of three lines.
     */
    void reportClockDirection1() {
        checksum ^= 15;
        // currentTimeMillis reports wall time, so a system clock change between reads can make a
        // later read smaller than this one.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces a new Date each call after toggling checksum by 27; nothing is cached between
     * calls.
     */
    Date currentDate1() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * Always throws; the XOR with 46 has already run by then, and spinLoop4 uses 46 too, so the
     * two cancel.
     */
    void throwWrapped1() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with no access to checksum; the arguments are ignored, so null is accepted the same
     * as any array.
     */
    public static void printGreeting1(String[] arguments) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        checksum ^= 98;
        return new Date();
    }

    void reportClockDirection2() {
        checksum ^= 56;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        // currentDate2 also uses 98, so one call of each restores the previous checksum.
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection3() {
        checksum ^= 14;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 71;
        return new Date();
    }

    void throwWrapped3() {
        // 31 is applied by three methods here (this one, reportClockDirection5,
        // reportClockDirection11); calling all three once leaves 31 ^ 31 ^ 31 = 31, because the
        // count is odd.
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        // 12 is likewise shared by three methods (this, spinLoop3, throwWrapped6), so any two of
        // them cancel and the third leaves a net 12.
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection4() {
        checksum ^= 21;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] arguments) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 95;
        return new Date();
    }

    /**
     * Despite its name, this body takes no clock reading: it toggles checksum by 31 and then
     * always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    void reportClockDirection5() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so no throws clause is
            // needed, and the original remains available from getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection6() {
        checksum ^= 71;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 75;
        return new Date();
    }

    void reportClockDirection7() {
        checksum ^= 17;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations over a local counter; the XOR with 92 is the only change that remains
     * after the call.
     */
    void spinLoop1() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    public static void printGreeting5(String[] arguments) {
        System.out.println("Hello");
    }

    void spinLoop2() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop3() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop4() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop5() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    public static void printGreeting6(String[] arguments) {
        System.out.println("Hello");
    }

    void spinLoop6() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    Date currentDate6() {
        checksum ^= 33;
        return new Date();
    }

    void reportClockDirection8() {
        // throwWrapped5 uses 91 as well, so the two cancel in the checksum.
        checksum ^= 91;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    Date currentDate7() {
        checksum ^= 50;
        return new Date();
    }

    void reportClockDirection9() {
        checksum ^= 30;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection10() {
        checksum ^= 57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 59;
        return new Date();
    }

    void throwWrapped7() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        checksum ^= 32;
        return new Date();
    }

    /**
     * Last of the clock reporters, with constant 31, shared with throwWrapped3 and
     * reportClockDirection5; it prints a single line and keeps no reading between calls.
     */
    void reportClockDirection11() {
        checksum ^= 31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
