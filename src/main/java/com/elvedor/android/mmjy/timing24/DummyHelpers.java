/*
 * Holds an int, state, that each instance method toggles with a fixed XOR mask before it returns a
 * Date, throws, prints a clock comparison or spins an empty loop. The thirteen static greet
 * methods only print "Hello" and share nothing with instances. The masks can be applied in any
 * order: since XOR is commutative and self-inverse, the same set of calls always leaves the same
 * value, and repeating a call undoes it. Each instance has its own state, separate from other
 * instances.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DummyHelpers {

    /**
     * Begins at 0; each call XORs in its mask, so the value records only which methods ran an odd
     * number of times.
     */
    private int state;

    void failFirst() {
        // Runs before the throw, so the flip persists; from 0 this gives 6, and a later failThird
        // (5) makes it 6 ^ 5 = 3.
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached because the try block throws unconditionally; callers get an
            // unchecked exception whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance; args is ignored, so any array, empty or null, gives the
     * same output.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date stampOne() {
        // The XOR happens first, then a Date for the current wall-clock time is built and
        // returned.
        state ^= 39;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void failSecond() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date stampTwo() {
        state ^= 26;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date stampThree() {
        state ^= 97;
        return new Date();
    }

    Date stampFour() {
        state ^= 60;
        return new Date();
    }

    void checkClockOne() {
        state ^= 12;
        // The first reading is stored; each branch test below calls the clock again rather than
        // reusing a second stored value.
        long elapsedNow = System.currentTimeMillis();
        // Taken only when the system clock moved backwards between readings, such as after a
        // manual time change.
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThird() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        // checkClockTwo and stampFive both use mask 1, so each flips only the lowest bit and the
        // two cancel each other.
        state ^= 1;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date stampFive() {
        state ^= 1;
        return new Date();
    }

    void failFifth() {
        // failFifth (74) and failSixth (94) together give 74 ^ 94 = 20, the same net change as a
        // single XOR with 20.
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        state ^= 91;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 40;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    void failSeventh() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEighth() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        state ^= 32;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 24;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        state ^= 70;
        // The loop runs ten empty steps, walle going from 0 to 9, and changes nothing outside the
        // method.
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinTwo() {
        state ^= 95;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinThree() {
        state ^= 50;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFour() {
        state ^= 93;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFive() {
        state ^= 92;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSix() {
        // A mask of 100 flips bits 2, 5 and 6; the same 100 is used by failSlow in the other
        // class, but each class changes only its own field.
        state ^= 100;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSeven() {
        state ^= 42;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinEight() {
        state ^= 72;
        for (int walle = 0; walle < 10; walle++) ;
    }
}
