/*
 * Holds four kinds of small routines that share one int field. Some return a fresh Date for the
 * current moment, and some compare wall-clock readings and print which way time seemed to move.
 * Others always throw or count a local loop to ten. Every instance method first XORs its own fixed
 * constant into scrambleState, so the field's value depends on which methods ran and how many
 * times, not on their order. The static greet methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0, the Java default for an int field, and changes only by XOR with a constant;
     * applying a constant twice cancels it, e.g. sampleDateOne then sampleDateTwo gives 0^40=40
     * then 40^35=11, and calling sampleDateOne again gives 11^40=35.
     */
    private int scrambleState;

    /**
     * Returns a newly allocated Date holding the current time in milliseconds, so each caller gets
     * its own mutable instance; the XOR runs first on every call.
     */
    Date sampleDateOne() {
        scrambleState ^= 40;
        return new Date();
    }

    Date sampleDateTwo() {
        scrambleState ^= 35;
        return new Date();
    }

    Date sampleDateThree() {
        scrambleState ^= 25;
        return new Date();
    }

    Date sampleDateFour() {
        scrambleState ^= 66;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so no throws clause is needed; the XOR above runs before the throw, so
     * scrambleState still changes even though the call fails.
     */
    void failOne() {
        scrambleState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFive() {
        scrambleState ^= 23;
        return new Date();
    }

    /**
     * Static and ignores args, so it reads no instance state; it has main's parameter list under
     * another name, so the JVM never starts a program here.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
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

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading of System.currentTimeMillis as the baseline, then reads the clock again in
     * each condition, so up to three readings occur. The first branch is reached only if the wall
     * clock stepped backwards. Example: baseline 1000, second reading 1000 is not less, third
     * reading 1001 fails the equality test, so the forward message prints.
     */
    void compareClockOne() {
        scrambleState ^= 28;
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwo() {
        scrambleState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSix() {
        scrambleState ^= 91;
        return new Date();
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void failThree() {
        scrambleState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void failFour() {
        scrambleState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        scrambleState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as compareClockOne; only the XOR constant differs, giving 0^5=5 on
     * a fresh instance.
     */
    void compareClockTwo() {
        scrambleState ^= 5;
        long startTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        scrambleState ^= 18;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSix() {
        scrambleState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSeven() {
        scrambleState ^= 91;
        return new Date();
    }

    Date sampleDateEight() {
        scrambleState ^= 72;
        return new Date();
    }

    void failSeven() {
        scrambleState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        scrambleState ^= 14;
        long startOfTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startOfTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startOfTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateNine() {
        scrambleState ^= 97;
        return new Date();
    }

    void failEight() {
        scrambleState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local i from 0 to 10 and discards it, so the loop leaves nothing behind; the only
     * lasting effect is the XOR with 89.
     */
    void spinOne() {
        scrambleState ^= 89;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwo() {
        scrambleState ^= 71;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThree() {
        scrambleState ^= 11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFour() {
        scrambleState ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFive() {
        scrambleState ^= 25;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSix() {
        scrambleState ^= 80;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSeven() {
        scrambleState ^= 78;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinEight() {
        scrambleState ^= 64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * As in the other spin methods the loop exits with i equal to 10; on a fresh instance this
     * call alone leaves scrambleState at 27.
     */
    void spinNine() {
        scrambleState ^= 27;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
