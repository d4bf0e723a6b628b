/*
 * Keeps one private int per instance, and every non-static method XORs it with that method's own
 * constant before doing a fixed task. The tasks are: return a new Date for now, compare repeated
 * currentTimeMillis readings and print the outcome, loop ten times with an empty body, or throw a
 * RuntimeException wrapping a checked Exception. The static printHello methods print "Hello" and
 * use neither their argument nor the field. The field belongs to this class alone, so calls here
 * never change the same-named field in TimeReporter or ClockProbe.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockAuditor {

    /**
     * Defaults to 0. Pairs sharing a constant cancel when both run: throwFour and throwSix with 9,
     * dateTwo and dateSeven with 27, throwTwo and dateThree with 68.
     */
    private int state;

    Date dateOne() {
        // Example: 0 becomes 84, and a following dateTwo gives 84 ^ 27 = 79.
        state ^= 84;
        return new Date();
    }

    void throwOne() {
        // The flip is applied first, so state changes even though the method always throws.
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one; getCause() on what
            // callers catch returns the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not read args, so null is accepted; output is one "Hello" line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        state ^= 47;
        // Baseline for the two comparisons below, each of which takes its own new reading.
        long t = System.currentTimeMillis();
        // Reached only when the system clock moved backwards between the first two reads.
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 6;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTwo() {
        state ^= 27;
        return new Date();
    }

    void throwTwo() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateThree() {
        state ^= 68;
        return new Date();
    }

    void throwThree() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFour() {
        // Uses 9 like throwSix, so one call of each restores the prior state even though both
        // throw.
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        state ^= 63;
        // The loop body is empty and i stays local, so the XOR is the only effect left.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateFour() {
        state ^= 93;
        return new Date();
    }

    void spinThree() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFive() {
        // XOR with 1 flips only the lowest bit, so each call toggles state between even and odd.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFour() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void spinFive() {
        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date dateFive() {
        state ^= 72;
        return new Date();
    }

    void throwSix() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSeven() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSix() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        // Applies 20 to this class's own field; the same-named method in TimeReporter uses 69 on
        // its own instance.
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSix() {
        state ^= 3;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void spinEight() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleven() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockThree() {
        state ^= 82;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeven() {
        state ^= 27;
        return new Date();
    }

    void checkClockFour() {
        state ^= 45;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateEight() {
        // Same constant as checkClockOne, so those two calls cancel.
        state ^= 47;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwEight() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNine() {
        // Example: on a fresh instance, calling this after dateEight gives 47 ^ 52 = 27.
        state ^= 52;
        return new Date();
    }
}
