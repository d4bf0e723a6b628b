/*
 * Holds independent helpers: static methods that print a greeting, and instance methods that
 * return the current time as a Date, throw a wrapped exception, report how two wall-clock readings
 * compare, or run an empty counted loop. Before doing its work, every instance method XORs the
 * single mutationState field with a fixed mask, so the field records which masks were applied an
 * odd number of times. Nothing here calls another method in the class, and results depend only on
 * the clock, not on earlier calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskC  {

    /**
     * Int changed solely by XOR, so order does not matter and repeated masks cancel.
     * checkClockOrder1, checkClockOrder14 and failWrapped36 all use 0b100: after any two of them
     * the bit is back where it started, and after all three it is flipped.
     */
    private int mutationState;

    /**
     * The only output is one printed line. mutationState is changed before the clock is read, so
     * the toggle happens whichever branch runs.
     */
    void checkClockOrder1() {
        mutationState ^= 0b100;
        // Baseline taken once. Each comparison below makes its own new call rather than sharing a
        // second reading.
        long currentTimeMillis = System.currentTimeMillis();
        // Less-than holds only if the system wall clock was set back between calls. Baseline 2000,
        // second read 2000 and third read 2001 skip the equality branch, so the forward message
        // prints even though the second read matched.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        mutationState ^= 0b1101;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        mutationState ^= 0b1010001;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores its array argument, and only prints Hello followed by a line separator.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        mutationState ^= 0b1001110;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        mutationState ^= 0b11000;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder8() {
        mutationState ^= 0b1100100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built from the current millisecond. Calls in the same millisecond produce
     * equal but separate objects.
     */
    Date currentDate10() {
        mutationState ^= 0b1001;
        return new Date();
    }

    /**
     * Mask 0b101 is applied first. The method then always throws a RuntimeException wrapping a
     * checked Exception with message Failed, so callers can use getCause() to reach it.
     */
    void failWrapped11() {
        mutationState ^= 0b101;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder13() {
        mutationState ^= 0b1000000;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder14() {
        mutationState ^= 0b100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, mask 0b11010 leaves the field at 26. A following currentDate17 call, with mask
     * 0b101001, leaves 0b110011, which is 51.
     */
    Date currentDate16() {
        mutationState ^= 0b11010;
        return new Date();
    }

    Date currentDate17() {
        mutationState ^= 0b101001;
        return new Date();
    }

    void failWrapped18() {
        mutationState ^= 0b1011010;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0b11111 flips the low five bits. The comparison that follows does not depend on the
     * field's value.
     */
    void checkClockOrder19() {
        mutationState ^= 0b11111;
        // Baseline millisecond reading that the next two tests compare against.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock test as the others, with mask 0b111111. From 0 the field becomes 63, and bits
     * already set are cleared rather than kept.
     */
    void checkClockOrder20() {
        mutationState ^= 0b111111;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0b111000 with failWrapped22. Calling this and then failWrapped22, and catching
     * the throw, leaves the field unchanged.
     */
    Date currentDate21() {
        mutationState ^= 0b111000;
        return new Date();
    }

    /**
     * The toggle happens before the throw, so a caught failure still counts toward the field.
     */
    void failWrapped22() {
        mutationState ^= 0b111000;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped23() {
        mutationState ^= 0b1010000;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask as checkClockOrder33, so one call of each leaves mutationState as it was,
     * whatever was printed.
     */
    void checkClockOrder25() {
        mutationState ^= 0b1011100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0 its mask 0b1101 gives 13. The method then throws, so nothing is returned.
     */
    void failWrapped26() {
        mutationState ^= 0b1101;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0b1000 touches only bit 3. Otherwise it behaves like the other clock tests, printing
     * one message per call.
     */
    void checkClockOrder29() {
        mutationState ^= 0b1000;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped30() {
        mutationState ^= 0b100001;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Needs no instance and touches no field, so it can be called from static code without an
     * object.
     */
    public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder33() {
        mutationState ^= 0b1011100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting34(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped35() {
        mutationState ^= 0b10010;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0b100 matches checkClockOrder1 and checkClockOrder14. Calling this one once after both
     * of those leaves bit 2 set.
     */
    void failWrapped36() {
        mutationState ^= 0b100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0 the mask 0b1001101 gives 77. The returned Date is new on each call.
     */
    Date currentDate37() {
        mutationState ^= 0b1001101;
        return new Date();
    }

    public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A third reading is taken for the equality test. With baseline 3000, a second read of 3001
     * and a third of 3001, the output is the forward message.
     */
    void checkClockOrder39() {
        mutationState ^= 0b110;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no measurable delay contract. The XOR is the only state change.
     */
    void spinWait28() {
        mutationState ^= 0b101110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait0() {
        mutationState ^= 0b1011000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait31() {
        mutationState ^= 0b11101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait27() {
        mutationState ^= 0b101100;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last method in the class. From 0, mask 0b111101 gives 61, and calling it again returns the
     * field to 0.
     */
    void spinWait15() {
        mutationState ^= 0b111101;
        for (int i = 0; i < 10; i++) {
        }
    }
}
