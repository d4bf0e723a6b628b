/*
 * Pairs a shared XOR accumulator with routines that return the current time as a new Date, report
 * by comparing clock readings whether the wall clock went backward, stayed or advanced, spin
 * through an empty loop, or always fail with an unchecked exception. Every instance method changes
 * the accumulator before its real work, so the change happens even when the method throws. Static
 * greeting printers sit alongside and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSampler {

    /**
     * Every instance method XORs its own constant into this int, which starts at 0. Duplicate
     * constants cancel: sampleDate1 and sampleDate3 both use 94, so calling each once returns the
     * field to its earlier value.
     */
    private int mixState;

    /**
     * Captures the current instant, to the millisecond, in a newly allocated Date. The XOR before
     * it runs whether or not the result is used.
     */
    Date sampleDate1() {
        mixState ^= 94;
        return new Date();
    }

    /**
     * 3 is shared with sampleDate6: starting from 0, sampleDate2 gives 3 and sampleDate6 then
     * gives 0.
     */
    Date sampleDate2() {
        mixState ^= 3;
        return new Date();
    }

    Date sampleDate3() {
        mixState ^= 94;
        return new Date();
    }

    Date sampleDate4() {
        mixState ^= 88;
        return new Date();
    }

    Date sampleDate5() {
        mixState ^= 71;
        return new Date();
    }

    Date sampleDate6() {
        mixState ^= 3;
        return new Date();
    }

    Date sampleDate7() {
        mixState ^= 83;
        return new Date();
    }

    Date sampleDate8() {
        mixState ^= 84;
        return new Date();
    }

    Date sampleDate9() {
        mixState ^= 99;
        return new Date();
    }

    /**
     * Static and stateless. It prints one line to standard output and never reads args, so any
     * array, including null, behaves the same.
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

    void checkClock1() {
        mixState ^= 62;
        // then is the baseline. Each later test calls currentTimeMillis again instead of reusing
        // one second reading.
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
        mixState ^= 65;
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
        mixState ^= 16;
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
        mixState ^= 86;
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
        mixState ^= 40;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        mixState ^= 19;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 66, one more than checkClock2's 65. Since 65 ^ 66 = 3, calling both from 0 leaves
     * mixState at 3.
     */
    void checkClock7() {
        mixState ^= 66;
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
        mixState ^= 49;
        // Counts ii from 0 to 9 with no body, and nothing outside the method sees it.
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop2() {
        mixState ^= 89;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop3() {
        mixState ^= 62;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop4() {
        mixState ^= 94;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop5() {
        mixState ^= 59;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop6() {
        mixState ^= 26;
        for (int ii = 0; ii < 10; ii++) ;
    }

    /**
     * Always throws: the checked Exception created on the next line is caught at once and rethrown
     * as the cause of an unchecked RuntimeException.
     */
    void failWrapped1() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped2() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped3() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped4() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 71 also appears in sampleDate5, so one call of each undoes the other's effect on mixState,
     * even though this one ends by throwing.
     */
    void failWrapped5() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped6() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped7() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped8() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped9() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped10() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * As with the other failWrapped methods, a caller that catches the RuntimeException can reach
     * the message "Failed" through getCause().
     */
    void failWrapped11() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
