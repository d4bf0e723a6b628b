/*
 * Offers static greetings that print to standard output, plus instance methods that return the
 * current time, throw a wrapped exception, compare successive clock readings, or loop briefly.
 * Each instance method XORs its own constant into the shared private state before doing anything
 * else. The calls are independent: none depends on another having run, and the final state
 * reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingTwo {
    /**
     * Begins at 0 and takes only XORs with constants from 1 to 100, so it stays within 0..127.
     * From 0, currentDate1 then currentDate2 gives 62 ^ 42 = 20, and repeating either one removes
     * its part.
     */
    private int state;

    /**
     * Static and blind to args, so it works with a null or empty array and leaves every instance
     * untouched.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Each call builds a new Date from the clock at that moment. Only the XOR of 62 changes the
     * instance.
     */
    Date currentDate1() {
        state ^= 62;
        return new Date();
    }

    Date currentDate2() {
        state ^= 42;
        return new Date();
    }

    /**
     * Uses 2, the same constant as throwFailure4, so those two calls cancel in state.
     */
    Date currentDate3() {
        state ^= 2;
        return new Date();
    }

    /**
     * From 0, currentDate4 then currentDate5 gives 33 ^ 32 = 1, which checkClock7 or pause2 (each
     * XOR 1) returns to 0.
     */
    Date currentDate4() {
        state ^= 33;
        return new Date();
    }

    Date currentDate5() {
        state ^= 32;
        return new Date();
    }

    Date currentDate6() {
        state ^= 67;
        return new Date();
    }

    /**
     * With pause3 (XOR 3), this gives 7 ^ 3 = 4 from a start of 0.
     */
    Date currentDate7() {
        state ^= 7;
        return new Date();
    }

    Date currentDate8() {
        state ^= 94;
        return new Date();
    }

    /**
     * Never returns normally. The XOR of 31 lands before the throw, so state keeps it even when
     * the caller catches the failure.
     */
    void throwFailure1() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as an unchecked RuntimeException carrying the checked Exception as its
            // cause, so the method signature needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 23 matches pause5, so a failed call here and one pause5 leave state as it was.
     */
    void throwFailure2() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading, then takes a fresh one for the first test and another for the else-if. A
     * later comparison can therefore differ from an earlier one within the same call.
     */
    void checkClock1() {
        state ^= 67;
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock moves backwards between the two reads, since this is
        // wall-clock time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever neither test matched. For reads 500, 500 and 501, the second equals
            // the saved value but the third does not, so this line runs.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 85;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR 100 is the largest constant here; with checkClock4 (XOR 6) it gives 100 ^ 6 = 98 from 0.
     */
    void checkClock3() {
        state ^= 100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 6;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 17 with pause6, so one call of each cancels.
     */
    void checkClock6() {
        state ^= 17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 1;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 95;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        state ^= 74;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter, so the XOR of 71 is the only effect that outlives
     * the call.
     */
    void pause1() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause2() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause3() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause4() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause5() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause6() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause7() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, pause8 then pause1 gives 83 ^ 71 = 20, the same value currentDate1 and currentDate2
     * reach together.
     */
    void pause8() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }
}
