/*
 * Keeps one int, state, that every instance method flips with its own fixed XOR mask before doing
 * a small job. The fail methods always end by throwing an unchecked exception, the stamp methods
 * return the current time as a Date, the checkClock methods compare clock readings and print one
 * of three lines, and the spin methods run an empty ten-step loop. The static greet methods print
 * "Hello" and never touch state. Because XOR is its own inverse and ignores order, the final state
 * depends only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DummyTasks {

    /**
     * Starts at 0 and changes only through XOR, so it always equals the XOR of the masks of every
     * call so far; for example failFast (22) then stampNow (5) gives 22 ^ 5 = 19, and a second
     * failFast gives 19 ^ 22 = 5.
     */
    private int state;

    void failFast() {
        // The mask is applied before the throw, so the change to state sticks even though the
        // method never returns normally; a caller that catches the exception sees state already
        // flipped.
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The exception is created and caught inside the method, so this line always runs.
            // Wrapping the checked Exception in a RuntimeException means no throws clause is
            // needed, and the original exception, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void failSlow() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the wall-clock time at that moment; two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date stampNow() {
        state ^= 5;
        return new Date();
    }

    Date stampLater() {
        state ^= 69;
        return new Date();
    }

    void failQuietly() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it can't reach state; args is never read, so null or empty arrays print the
     * same line.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        // This uses the same mask as stampNow, so calling both once leaves state where it started:
        // 0 ^ 5 ^ 5 = 0.
        state ^= 5;
        // Only this first reading is kept; each test below takes a fresh reading to compare
        // against it.
        long elapsedNow = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings, because
        // currentTimeMillis follows system time and may jump backwards.
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampThird() {
        state ^= 100;
        return new Date();
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void failFourth() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampFourth() {
        state ^= 70;
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void failFifth() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date stampFifth() {
        state ^= 79;
        return new Date();
    }

    void checkClockTwo() {
        state ^= 64;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 58;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeventh() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 76;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSixth() {
        state ^= 49;
        return new Date();
    }

    void failEighth() {
        // failSeventh, failEighth and stampEighth all use 55, so any two of them cancel out and
        // all three together act like one.
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNinth() {
        // Same mask as failFast, so running both once restores state.
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSeventh() {
        state ^= 57;
        return new Date();
    }

    void checkClockFive() {
        state ^= 77;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampEighth() {
        state ^= 55;
        return new Date();
    }

    Date stampNinth() {
        state ^= 40;
        return new Date();
    }

    Date stampTenth() {
        state ^= 28;
        return new Date();
    }

    void checkClockSix() {
        state ^= 89;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state ^= 2;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampEleventh() {
        state ^= 76;
        return new Date();
    }

    void spinOne() {
        state ^= 20;
        // The counter goes from 0 to 9, ten steps, with an empty body; the only lasting effect of
        // the method is the XOR above.
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinTwo() {
        state ^= 92;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinThree() {
        state ^= 70;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFour() {
        state ^= 30;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFive() {
        state ^= 87;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSix() {
        state ^= 56;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSeven() {
        // Starting from 0, spinOne (20) then this method gives 20 ^ 54 = 34.
        state ^= 54;
        for (int walle = 0; walle < 10; walle++) ;
    }
}
