/*
 * Gives each instance an int that every non-static method changes by XOR with its own constant,
 * then performs one fixed action. The actions are comparing successive wall-clock readings and
 * printing the result, returning a new Date, throwing a wrapped exception, or looping ten times
 * with an empty body. The static greeting methods print one line and do not involve the instance.
 * Because XOR is commutative and undoes itself, the field's value depends only on whether each
 * constant has been applied an odd or even number of times, not on call order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * Starts at 0 and stays within 0 to 127, since each constant is below 128. From 0,
     * checkClockSkew1 then throwWrapped1 give 24 ^ 45 = 53, and reversing the order gives the same
     * result.
     */
    private int mixState;

    /**
     * Prints one of three messages depending on whether the clock went back, stayed, or moved on;
     * it returns nothing and throws nothing.
     */
    void checkClockSkew1() {
        mixState ^= 24;

        long start = System.currentTimeMillis();

        // Up to three separate currentTimeMillis reads happen: start, the one in this test, and
        // the one in the equal test. The equal test runs only when this test fails.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch receives the Exception thrown just above and always rethrows, so control never
     * reaches the end of the method.
     */
    void throwWrapped1() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 18 is also used by throwWrapped6 and spinLoop3. Any two of the three cancel,
     * and all three together leave a net XOR of 18.
     */
    void throwWrapped3() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        mixState ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew2() {
        mixState ^= 84;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate1 and checkClockSkew3 both XOR 38, so calling both restores the field.
     */
    Date currentDate1() {
        mixState ^= 38;

        Date now = new Date();
        return now;
    }

    /**
     * Static and independent of mixState; the args array is never read, so null or empty makes no
     * difference.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixState ^= 86;

        Date now = new Date();
        return now;
    }

    void checkClockSkew3() {
        mixState ^= 38;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        mixState ^= 53;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixState ^= 70;

        Date now = new Date();
        return now;
    }

    Date currentDate4() {
        mixState ^= 92;

        Date now = new Date();
        return now;
    }

    void checkClockSkew5() {
        mixState ^= 50;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixState ^= 99;

        Date now = new Date();
        return now;
    }

    void checkClockSkew6() {
        mixState ^= 54;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies its XOR (51) and then fails, so a caller that catches the RuntimeException finds the
     * field already changed.
     */
    void throwWrapped8() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew7() {
        mixState ^= 3;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 77;

        Date now = new Date();
        return now;
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew8() {
        mixState ^= 42;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers can reach the message "Failed" through getCause().getMessage() on the thrown
     * RuntimeException.
     */
    void throwWrapped10() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew9() {
        mixState ^= 96;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start 2000 and both later reads at 2001, the less-than test and the equal test both
     * fail, so "Ok, time still moving forward" prints.
     */
    void checkClockSkew10() {
        mixState ^= 90;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop2() {
        mixState ^= 29;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop3() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop4() {
        mixState ^= 24;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop5() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    /**
     * The constant 16 matches throwWrapped9, so those two calls cancel.
     */
    void spinLoop6() {
        mixState ^= 16;
        for (int i = 0; i < 10; i++) {
         
        }
    }
}
