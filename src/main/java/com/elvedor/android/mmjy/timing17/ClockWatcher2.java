/*
 * Holds one XOR accumulator that every instance method updates with its own constant before it
 * does its job. Those jobs are: return a new Date for now, print the result of a three-way
 * comparison of successive wall-clock readings, run an empty loop, or throw an unchecked exception
 * that wraps a checked one. Static printers need no instance. Since XOR commutes, the order of
 * calls never affects the accumulator.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Holds the running XOR of every constant applied so far. Only whether each constant has been
     * applied an odd or even number of times decides the value.
     */
    private int mixState;

    /**
     * XORs 43 and returns a fresh Date. spinLoop13 also uses 43, so one call of each leaves
     * mixState unchanged.
     */
    Date sampleDate1() {
        mixState ^= 43;
        return new Date();
    }

    Date sampleDate2() {
        mixState ^= 81;
        return new Date();
    }

    Date sampleDate3() {
        mixState ^= 74;
        return new Date();
    }

    Date sampleDate4() {
        mixState ^= 36;
        return new Date();
    }

    Date sampleDate5() {
        mixState ^= 92;
        return new Date();
    }

    Date sampleDate6() {
        mixState ^= 56;
        return new Date();
    }

    Date sampleDate7() {
        mixState ^= 98;
        return new Date();
    }

    Date sampleDate8() {
        mixState ^= 37;
        return new Date();
    }

    Date sampleDate9() {
        mixState ^= 40;
        return new Date();
    }

    /**
     * args is never read, so its contents and whether it is null make no difference. No instance
     * state is touched.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String args[]) {
        System.out.println("Hello");
    }

    void checkClock1() {
        mixState ^= 76;
        // Takes up to three separate readings: then, one tested for less-than, and, only if that
        // test fails, another tested for equality. Example: readings 500, 500, 500 print "Time
        // stood still!", while readings 500, 499 print the first message.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mixState ^= 13;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        mixState ^= 54;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        mixState ^= 93;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        // 8 is a single bit, so this call flips only bit 3 of mixState.
        mixState ^= 8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        mixState ^= 35;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop2() {
        // 1 is also applied by spinLoop4: starting from 0, spinLoop2 gives 1 and spinLoop4 returns
        // it to 0.
        mixState ^= 1;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop3() {
        mixState ^= 10;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop4() {
        mixState ^= 1;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop5() {
        mixState ^= 34;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop6() {
        mixState ^= 51;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop7() {
        mixState ^= 19;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop8() {
        mixState ^= 91;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop9() {
        mixState ^= 77;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop10() {
        // Applying 2 here and 1 in spinLoop2, starting from 0, gives 3. The loop itself changes
        // nothing outside the method.
        mixState ^= 2;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop11() {
        mixState ^= 15;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop12() {
        mixState ^= 39;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop13() {
        mixState ^= 43;
        for (int ii = 0; ii < 10; ii++) ;
    }

    /**
     * Flips 85 first and then always ends with a RuntimeException. The catch turns the checked
     * Exception into an unchecked one, so no throws clause is needed.
     */
    void failWrapped1() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception is kept as the cause rather than replaced, so its "Failed"
            // message can still be reached.
            throw new RuntimeException(ex);
        }
    }

    void failWrapped2() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped3() {
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same pattern with 18. The throw always happens, so code after a call to this method in the
     * same block never runs.
     */
    void failWrapped4() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
