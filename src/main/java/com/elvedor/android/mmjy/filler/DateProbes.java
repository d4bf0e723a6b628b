/*
 * Gives each instance one private int that every instance method changes by XOR with its own
 * constant before doing one short thing. That thing is returning a new Date, comparing successive
 * wall-clock readings and printing one of three messages, throwing a RuntimeException that wraps a
 * checked one, or counting through an empty ten-step loop. The static greeting methods print a
 * line and use neither an instance nor their argument. There is no call order to respect, since no
 * method depends on another or on the int's current value. Because XOR is its own inverse, any two
 * calls that use the same constant undo each other.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateProbes {

    /**
     * Defaults to 0. All masks fall between 2 and 96, so only bits 0 through 6 ever change and the
     * value stays in 0 to 127.
     */
    private int state;

    Date currentDateOne() {
        // From 0, this call plus checkClockOne gives 78 ^ 59 = 117.
        state ^= 78;
        return new Date();
    }

    void checkClockOne() {
        state ^= 59;
        // Taken once. Both tests below read the clock again instead of reusing a single second
        // sample.
        final long timeAtCheck = System.currentTimeMillis();

        // A later reading can be smaller only if the system clock steps backward between the
        // reads.
        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // checkClockThree's 37 combined with this 69 gives 69 ^ 37 = 96, the constant
        // currentDateFour uses. So one call of each of those three returns state to where it
        // started.
        state ^= 69;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 37;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        // With checkClockFour, 56 ^ 48 = 8, because the two masks differ only in bit 3.
        state ^= 56;
        return new Date();
    }

    /**
     * Static, so it runs without an instance. args is not read, so null is fine.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state ^= 48;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureOne() {
        // raiseFailureFive reuses mask 42, so one failure from each leaves state unchanged.
        state ^= 42;
        try {
            // Throwing and catching here only converts the checked Exception into an unchecked
            // one. The RuntimeException holds it as its cause, so getCause().getMessage() yields
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        // The change happens before the throw, so it is kept even though the method never returns
        // normally. With raiseFailureThree, 2 ^ 47 = 45.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureThree() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        // If checkClockFive ran once from 0, this gives 13 ^ 41 = 36.
        state ^= 13;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 41;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        state ^= 96;
        return new Date();
    }

    void checkClockSix() {
        // With currentDateFour, 96 ^ 34 = 64, leaving only bit 6 set.
        state ^= 34;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        // currentDateSix also uses mask 74, so calling both cancels.
        state ^= 74;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        state ^= 68;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFour() {
        // If checkClockEight ran once from 0, this gives 68 ^ 81 = 21.
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        // Each call returns a newly built Date. A caller may change it without affecting what
        // later calls return.
        state ^= 37;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        state ^= 74;
        return new Date();
    }

    void checkClockNine() {
        // When raiseFailureSix also ran, the result is 94 ^ 35 = 125.
        state ^= 94;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTen() {
        // checkClockEleven applies the same 70, so running both restores the previous value.
        state ^= 70;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEleven() {
        state ^= 70;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        // Mask 46 flips bits 1, 2, 3 and 5. From 0, a single call leaves exactly 46.
        state ^= 46;
        return new Date();
    }

    void raiseFailureSeven() {
        // checkClockOne shares mask 59, so the pair cancels.
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        state ^= 91;
        // Ten empty passes over a local counter. The loop changes no field, so only the toggle
        // above is visible afterward.
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinTwo() {
        // After spinOne from 0, this gives 91 ^ 83 = 8, because the masks differ only in bit 3.
        state ^= 83;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinThree() {
        state ^= 7;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFour() {
        // If spinThree ran once first, this gives 7 ^ 4 = 3.
        state ^= 4;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFive() {
        state ^= 17;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinSix() {
        // With spinFive, 17 ^ 88 = 73. This is the last toggle in the class.
        state ^= 88;
        for (int c = 0; c < 10; c++) {
        }
    }
}
