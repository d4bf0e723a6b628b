/*
 * Keeps one private int, state, that every instance method XORs with a fixed constant before doing
 * its work. The work is one of four plain actions: throwing a RuntimeException built around a
 * checked Exception, printing one of three messages after comparing wall-clock readings, returning
 * a new Date, or looping ten times over an empty body. The static sayHello methods only print and
 * leave state alone. No method reads state, so its value shows up nowhere in any output or return
 * value.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Instances are independent, each with its own state starting at 0.
 */
public class SpinTasks {
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        // 29 is also the constant of getTimestamp22, so calling each once returns state to where
        // it was: 29 ^ 29 = 0.
        state ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow4() {
        // XOR with 1 flips only the lowest bit. It happens before the throw, so the change
        // survives even though the method never returns normally.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so its message
            // Failed is still available to a handler.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow7() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow10() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow12() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp13() {
        state ^= 13;
        return new Date();
    }

    void failAndRethrow14() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic15() {
        state ^= 27;
        long t1 = System.currentTimeMillis();
        // The first test compares a fresh reading with t1. If the clock has not gone back, the
        // else-if makes another fresh reading, so the three branches do not all compare the same
        // two values.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // This branch is taken when the readings land in the same millisecond, for example
            // when both read the same value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic16() {
        state ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow17() {
        // failAndRethrow17 and checkClockMonotonic18 both flip 50, so the pair cancels even though
        // the first one throws.
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic18() {
        state ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow19() {
        // 97 is shared by failAndRethrow19, idleSpin5 and idleSpin24. Calling all three once from
        // state 0 gives 97, because 97 ^ 97 ^ 97 = 97.
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow20() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp22() {
        // The XOR with 29 happens first, then a Date for the current moment is returned. Each call
        // makes a new Date object.
        state ^= 29;
        return new Date();
    }

    void failAndRethrow23() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic26() {
        state ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic28() {
        state ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow29() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp30() {
        // getTimestamp30 and checkClockMonotonic36 share 92, so one call of each cancels.
        state ^= 92;
        return new Date();
    }

    void failAndRethrow31() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic36() {
        state ^= 92;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic38() {
        state ^= 99;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp39() {
        // getTimestamp39 shares 82 with idleSpin2, pairing them the same way.
        state ^= 82;
        return new Date();
    }

    void idleSpin2() {
        state ^= 82;
        // The empty ten-step loop leaves nothing behind. The XOR above is the call's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin5() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin35() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin27() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin34() {
        // 21 flips bits 0, 2 and 4 together. For example, from state 0 the result is 21.
        state ^= 21;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin32() {
        state ^= 71;
        // After the XOR with 71, the loop runs i from 0 to 9 and exits with no side effect.
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin24() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Private and written only by the XOR steps above. It holds the XOR of the constants of the
     * methods run an odd number of times.
     */
    private int state;
}
