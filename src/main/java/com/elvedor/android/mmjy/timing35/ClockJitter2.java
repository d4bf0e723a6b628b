/*
 * Keeps a single private int that each instance method XORs with a fixed constant of its own, then
 * does one small fixed thing. That thing is one of four: return a fresh Date, print one of three
 * messages after comparing wall-clock readings, spin an empty loop ten times, or throw an
 * unchecked exception. The static methods print a greeting and share no state with the rest.
 * Nothing here calls anything else or needs a call order. Because XOR undoes itself, the field's
 * value depends only on how many times each constant was applied, not on the order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockJitter2 {
    /**
     * Toggles with 83, then builds a Date for the current time. Date is mutable, so handing each
     * caller its own instance keeps one caller's changes away from another.
     */
    Date currentDateOne() {
        mixValue ^= 83;
        return new Date();
    }


    /**
     * Static and never reads args, so a null or empty array makes no difference.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The XOR happens before the exception, so the changed value survives even though the method
     * never returns normally.
     */
    void throwFailureOne() {
        mixValue ^= 3;
        try {
            // Caught at once and rewrapped as a RuntimeException with this exception as its cause,
            // so callers need no throws clause and still see the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateTwo() {
        mixValue ^= 70;
        return new Date();
    }


    void throwFailureTwo() {
        mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureThree() {
        mixValue ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateThree() {
        mixValue ^= 38;
        return new Date();
    }


    void throwFailureFour() {
        mixValue ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateFour() {
        mixValue ^= 82;
        return new Date();
    }


    Date currentDateFive() {
        mixValue ^= 29;
        return new Date();
    }


    Date currentDateSix() {
        mixValue ^= 33;
        return new Date();
    }


    /**
     * Stores one clock reading in last, then takes a fresh reading for each comparison, so the
     * equality test uses a different instant from the less-than test.
     */
    void checkClockOne() {
        mixValue ^= 42;
        long last = System.currentTimeMillis();
        // Wall-clock time moves backwards only when the system clock is set back, so this branch
        // is rare.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureFive() {
        mixValue ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    void throwFailureSix() {
        // 64 is a single bit (bit 6), and spinLoopFive uses it too, so one call of each restores
        // mixValue.
        mixValue ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateSeven() {
        mixValue ^= 16;
        return new Date();
    }


    void throwFailureSeven() {
        mixValue ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTwo() {
        mixValue ^= 36;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateEight() {
        mixValue ^= 21;
        return new Date();
    }


    /**
     * Worked case: from 0, this gives 95. A following throwFailureSix gives 95 ^ 64 = 31, because
     * it clears only bit 6.
     */
    void throwFailureEight() {
        mixValue ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockThree() {
        mixValue ^= 92;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureNine() {
        mixValue ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureTen() {
        mixValue ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateNine() {
        mixValue ^= 45;
        return new Date();
    }


    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }


    void checkClockFour() {
        mixValue ^= 29;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureEleven() {
        mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureTwelve() {
        mixValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateTen() {
        mixValue ^= 12;
        return new Date();
    }


    /**
     * i runs 0 to 9 with an empty body, so the loop leaves nothing behind; the XOR with 56 is the
     * method's only effect.
     */
    void spinLoopOne() {
        mixValue ^= 56;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopTwo() {
        mixValue ^= 74;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopThree() {
        mixValue ^= 75;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFour() {
        mixValue ^= 4;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFive() {
        mixValue ^= 64;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopSix() {
        mixValue ^= 57;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopSeven() {
        mixValue ^= 63;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopEight() {
        mixValue ^= 38;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    /**
     * 71 appears nowhere else in this class, so its bits stay flipped until this method runs
     * again.
     */
    void spinLoopNine() {
        mixValue ^= 71;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }

    /**
     * Declared after the methods that use it, which Java allows for fields. As an int field it
     * starts at zero, the base for every XOR above.
     */
    private int mixValue;
}
