/*
 * Groups several kinds of small instance routines and one static kind, none of which calls
 * another. Each instance routine first folds its own constant into the shared int field with XOR.
 * It then either throws a wrapped exception, compares successive wall-clock readings and prints a
 * verdict, returns a new Date, or runs an empty counting loop. The static printHello methods
 * ignore their argument and only print, so they never touch the field. Since XOR is commutative,
 * the field's value depends only on which methods ran and how many times, not on call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0 and changes only through XOR, so each bit is the parity of how often the methods
     * whose constants set that bit have run; for example checkClockDrift3 (70) followed by spin6
     * (70) brings it back to 0.
     */
    private int i;

    void throwWrapped1() {
        i ^= 71;
        // The field update happens before the throw, so it sticks even though the method never
        // returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends by throwing an unchecked RuntimeException whose cause is the checked
            // Exception, so callers need no throws clause but must catch RuntimeException to carry
            // on.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        i ^= 91;
        // Wall-clock time in milliseconds; the system can adjust it, which is what makes the first
        // branch reachable at all.
        long time = System.currentTimeMillis();
        // Each comparison takes a fresh reading rather than one snapshot: the first test is true
        // only if the clock stepped backward, the second only if the next read lands in the same
        // millisecond, and the else takes every other second reading.
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate1() {
        i ^= 32;
        // Each call builds a new Date holding the moment of construction, so two calls yield
        // distinct objects.
        return new Date();
    }

    /**
     * Static, so it cannot reach the field; args is never read, so null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        i ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        i ^= 31;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped3() {
        i ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        i ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        i ^= 70;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate2() {
        i ^= 24;
        return new Date();
    }

    Date fetchDate3() {
        i ^= 68;
        return new Date();
    }

    Date fetchDate4() {
        i ^= 82;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        i ^= 37;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        i ^= 30;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        i ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        // Uses the same constant as throwWrapped1, so calling both leaves the field as it was: 0 ^
        // 71 ^ 71 = 0.
        i ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate5() {
        i ^= 2;
        return new Date();
    }

    void throwWrapped7() {
        i ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin1() {
        i ^= 36;
        // Runs ten empty iterations on a local counter, so the XOR above is the method's only
        // lasting effect.
        for (int x = 0; x < 10; x++) ;
    }

    void checkClockDrift6() {
        i ^= 1;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8() {
        i ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        i ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin2() {
        i ^= 93;
        for (int x = 0; x < 10; x++) ;
    }

    void checkClockDrift7() {
        // Same constant as fetchDate7, so the two cancel each other's effect on the field.
        i ^= 83;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spin3() {
        i ^= 96;
        for (int x = 0; x < 10; x++) ;
    }

    void checkClockDrift8() {
        i ^= 73;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spin4() {
        i ^= 100;
        for (int x = 0; x < 10; x++) ;
    }

    void spin5() {
        i ^= 94;
        for (int x = 0; x < 10; x++) ;
    }

    void spin6() {
        i ^= 70;
        for (int x = 0; x < 10; x++) ;
    }

    void spin7() {
        i ^= 69;
        for (int x = 0; x < 10; x++) ;
    }

    void checkClockDrift9() {
        i ^= 75;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spin8() {
        i ^= 58;
        for (int x = 0; x < 10; x++) ;
    }

    Date fetchDate6() {
        i ^= 7;
        return new Date();
    }

    Date fetchDate7() {
        i ^= 83;
        return new Date();
    }

    /**
     * The XOR runs before the Date is built, so the field changes even if the caller discards the
     * result.
     */
    Date fetchDate8() {
        i ^= 50;
        return new Date();
    }
}
