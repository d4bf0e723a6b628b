/*
 * Gathers routines of the same fixed kinds. Instance methods XOR a constant into the private state
 * field and then read and compare the clock, build a Date, throw a wrapped exception, or run an
 * empty loop. Static greeting methods print one line and leave state alone. Since each toggle is
 * its own inverse, state records only which instance methods ran an odd number of times. Calls may
 * come in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ThirdProbe {
    /**
     * Starts at 0. Some methods share a mask and cancel in pairs: checkClock7 and now14 both use
     * 83, and checkClock36 and spin6 both use 67. spin1 (9) followed by now35 (1) leaves 9 ^ 1 =
     * 8.
     */
    private int state;

    /**
     * Static and stateless. It prints the same line on every call, whether args is null, empty or
     * filled.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 37;
        // The checked exception never leaves this method as itself.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive it as the cause of an unchecked RuntimeException, so no method
            // calling this one has to declare or catch a checked type.
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 83;
        long now = System.currentTimeMillis();
        // The first and second reads usually agree within a millisecond, so the standstill line is
        // common. The backward message needs a wall-clock adjustment between the reads, because
        // currentTimeMillis follows changes to system time.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now10() {
        state ^= 20;
        // Calls made within the same millisecond get Dates that are equal but are still separate
        // objects.
        return new Date();
    }

    void throwWrapped11() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state ^= 62;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date now14() {
        state ^= 83;
        return new Date();
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        state ^= 24;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkClock20() {
        state ^= 27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped21() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped25() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void checkClock27() {
        state ^= 77;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped29() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped32() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped33() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    Date now35() {
        // Mask 1 flips only the lowest bit, so each call to now35 switches state between even and
        // odd.
        state ^= 1;
        return new Date();
    }

    void checkClock36() {
        state ^= 67;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped37() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    Date now39() {
        state ^= 44;
        return new Date();
    }

    void spin0() {
        state ^= 92;
        // With the loop body empty, the counter reaching 10 changes nothing, and the XOR with 92
        // is this method's entire effect on the object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin22() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin18() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin1() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin9() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin23() {
        state ^= 91;
        // Mask 91 appears nowhere else in this class, so only a second call to spin23 reverses it.
        for (int i = 0; i < 10; i++) {
        }
    }
}
