/*
 * Defines a set of instance methods that toggle bits of a private int with fixed XOR constants.
 * After the toggle, each method compares wall-clock readings and prints the outcome, returns a new
 * Date, throws a wrapped exception, or runs an empty loop. The static printHello methods write
 * "Hello" and leave instance state alone. The only shared state is the field. Because XOR is
 * order-independent and self-inverse, any sequence of calls leaves the field equal to the XOR of
 * the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingHarness {
    /**
     * Default 0; XOR with constants of at most 99 keeps it within 0 to 127. Example: sampleDateOne
     * then sampleDateTwo gives 0 ^ 25 = 25, then 25 ^ 19 = 10.
     */
    private int mixValue;

    /**
     * Each call returns a distinct Date holding the current time in milliseconds; the field flips
     * first.
     */
    Date sampleDateOne() {
        this.mixValue ^= 25;
        return new Date();
    }

    /**
     * Static, ignores args and prints one line; the other printHello methods behave identically.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        this.mixValue ^= 19;
        return new Date();
    }

    /**
     * Every compareClock method follows this shape with its own XOR constant.
     */
    void compareClockOne() {
        this.mixValue ^= 21;
        long timeOne = System.currentTimeMillis();

        // Both tests read the clock again instead of reusing one value. Example: timeOne = 500 and
        // both later reads return 500, so the first test fails and the second matches, printing
        // "Time stood still!". Reads of 500 then 501 reach the else branch.
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
        this.mixValue ^= 59;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateThree() {
        this.mixValue ^= 82;
        return new Date();
    }

    /**
     * Never completes normally. The catch receives the Exception just thrown and rethrows it as
     * the cause of a RuntimeException, so no throws clause is needed. The stack trace shows both,
     * and the XOR has already applied.
     */
    void throwWrappedErrorOne() {
        this.mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorTwo() {
        // Constant 1 toggles only the lowest bit: 10 ^ 1 = 11, and a second call returns 11 ^ 1 =
        // 10.
        this.mixValue ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThree() {
        this.mixValue ^= 61;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorThree() {
        this.mixValue ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorFour() {
        this.mixValue ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        this.mixValue ^= 39;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorFive() {
        this.mixValue ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFive() {
        this.mixValue ^= 58;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        this.mixValue ^= 15;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    /**
     * 52 is also spinFive's constant, so calling both leaves mixValue as it was.
     */
    void throwWrappedErrorSix() {
        this.mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFour() {
        this.mixValue ^= 4;
        return new Date();
    }

    Date sampleDateFive() {
        this.mixValue ^= 95;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeven() {
        this.mixValue ^= 91;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEight() {
        this.mixValue ^= 63;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorSeven() {
        this.mixValue ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNine() {
        this.mixValue ^= 8;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips the field, then runs an empty body for i = 0 through 9; nothing else is produced.
     */
    void spinOne() {
        this.mixValue ^= 26;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinTwo() {
        this.mixValue ^= 94;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinThree() {
        this.mixValue ^= 89;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinFour() {
        this.mixValue ^= 27;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Cancels throwWrappedErrorSix's 52 when both run; if that call is caught, 10 ^ 52 ^ 52 = 10.
     */
    void spinFive() {
        this.mixValue ^= 52;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSix() {
        this.mixValue ^= 71;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSeven() {
        this.mixValue ^= 51;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinEight() {
        this.mixValue ^= 32;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * The last spin method; like the others it changes only mixValue.
     */
    void spinNine() {
        this.mixValue ^= 45;

        for (int i = 0; i < 10; i += 1) {
        }
    }
}
