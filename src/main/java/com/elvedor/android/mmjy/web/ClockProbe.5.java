/*
 * Groups four kinds of small actions on one instance: sampling the system clock and printing how
 * later readings compare, returning a fresh Date, throwing an unchecked exception that wraps a
 * checked one, and running a short empty loop. Every instance method first XORs the private
 * hashState field with its own fixed constant, so the field reflects which methods ran an odd
 * number of times, whatever the call order. The static printGreeting methods only print a line and
 * never read or write instance state. No method requires another to be called first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 by Java default and changes only by XOR with constants between 7 and 96, all
     * below 128, so it always stays within 0 to 127. Applying one constant twice cancels, so
     * running raiseWrappedError2 and then currentDate3, which both use 24, leaves it where it
     * began.
     */
    private int hashState;

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause but must
     * expect the unchecked type.
     */
    void raiseWrappedError1() {
        // The toggle happens before the throw, so it sticks even though the call fails; starting
        // from 0, this method and checkClockDrift1 give 10 ^ 27 = 17.
        hashState = hashState ^ 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift1() {
        hashState = hashState ^ 27;
        // Baseline wall-clock reading in milliseconds; each test below takes its own fresh reading
        // instead of reusing one.
        long timeNow = System.currentTimeMillis();

        // Taken only if the wall clock was set back between readings, since currentTimeMillis
        // follows system time and is not guaranteed to increase.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Printed only when a third, separate reading equals the baseline, so the branches can
            // disagree: with timeNow 1000, a second reading of 1000 fails the test above and a
            // third of 1001 misses this one, printing the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        hashState = hashState ^ 39;
        // A new Date is built on every call and captures the current time to the millisecond, so
        // each caller gets its own mutable object.
        Date d = new Date();
        return d;
    }

    void checkClockDrift2() {
        hashState = hashState ^ 74;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError2() {
        // 24 is also used by currentDate3, so calling both restores the earlier value, e.g. 17 ^
        // 24 ^ 24 = 17.
        hashState = hashState ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate2() {
        hashState = hashState ^ 23;
        Date d = new Date();
        return d;
    }

    Date currentDate3() {
        hashState = hashState ^ 24;
        Date d = new Date();
        return d;
    }

    void checkClockDrift3() {
        hashState = hashState ^ 8;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        hashState = hashState ^ 41;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        hashState = hashState ^ 9;
        Date d = new Date();
        return d;
    }

    void raiseWrappedError3() {
        hashState = hashState ^ 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate5() {
        hashState = hashState ^ 90;
        Date d = new Date();
        return d;
    }

    Date currentDate6() {
        hashState = hashState ^ 63;
        Date d = new Date();
        return d;
    }

    void checkClockDrift5() {
        hashState = hashState ^ 92;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        hashState = hashState ^ 86;
        Date d = new Date();
        return d;
    }

    void raiseWrappedError4() {
        hashState = hashState ^ 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate8() {
        hashState = hashState ^ 77;
        Date d = new Date();
        return d;
    }

    /**
     * Static and ignores args; prints Hello and a line separator to standard output. The parameter
     * list matches main, but the JVM only launches a method named main, so none of these is an
     * entry point.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    void raiseWrappedError5() {
        hashState = hashState ^ 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate9() {
        hashState = hashState ^ 43;
        Date d = new Date();
        return d;
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        hashState = hashState ^ 96;
        Date d = new Date();
        return d;
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        // 41 is shared with checkClockDrift4; the pair cancels, while either alone from 0 sets
        // bits 32, 8 and 1.
        hashState = hashState ^ 41;
        Date d = new Date();
        return d;
    }

    void checkClockDrift6() {
        hashState = hashState ^ 65;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        hashState = hashState ^ 83;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError6() {
        hashState = hashState ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrappedError7() {
        hashState = hashState ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        hashState = hashState ^ 85;
        Date d = new Date();
        return d;
    }

    public static void printGreeting6(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        // 11 is shared with idleLoop2, so running both leaves hashState unchanged.
        hashState = hashState ^ 11;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        hashState = hashState ^ 12;
        Date d = new Date();
        return d;
    }

    public static void printGreeting8(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        hashState = hashState ^ 54;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop1() {
        hashState = hashState ^ 44;
        // The body is empty and the counter is local, so the XOR above is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        hashState = hashState ^ 11;
        for (int i = 0; i < 10; i++) ;
    }
}
