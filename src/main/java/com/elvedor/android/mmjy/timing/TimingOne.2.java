/*
 * Provides small independent operations: static greetings that print to standard output, and
 * instance methods that return the current time, throw a wrapped exception, compare clock
 * readings, or run a short empty loop. Every instance method first XORs its own constant into the
 * private state field, and that field is the only state the methods share. No method calls another
 * and no call order is needed. Because XOR undoes itself, state after any run of calls depends
 * only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingOne {
    /**
     * Starts at 0 as an int field default and changes only by XOR with constants below 128, so it
     * stays in 0..127. Different call sets can reach the same value: from 0, currentDate1 then
     * currentDate2 gives 43 ^ 39 = 12, the same as checkClock4 alone, and checkClock4 after those
     * two brings it back to 0.
     */
    private int state;

    /**
     * Static, so it needs no instance and never touches state. It ignores args, so null and an
     * empty array behave the same.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello10(String[] args) {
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

    public static void sayHello8(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Allocates a new Date on every call, holding the clock time in milliseconds when it is built.
     * Two calls on one instance XOR 43 in and back out, leaving state as it was.
     */
    Date currentDate1() {
        state ^= 43;
        return new Date();
    }

    Date currentDate2() {
        state ^= 39;
        return new Date();
    }

    /**
     * From 0, currentDate3 then currentDate4 gives 2 ^ 3 = 1, and checkClock11 (XOR 1) returns
     * that to 0.
     */
    Date currentDate3() {
        state ^= 2;
        return new Date();
    }

    Date currentDate4() {
        state ^= 3;
        return new Date();
    }

    Date currentDate5() {
        state ^= 78;
        return new Date();
    }

    Date currentDate6() {
        state ^= 16;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so the state change stays even though this method never
     * returns normally.
     */
    void throwFailure1() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as an unchecked RuntimeException with it as the cause,
            // so no throws clause is needed and callers reach the "Failed" message through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 85 with pause3, so one call of each leaves state unchanged, even though this one
     * throws.
     */
    void throwFailure2() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into the local, then again in each comparison, so
     * each branch tests a later reading than the saved one.
     */
    void checkClock1() {
        state ^= 93;
        long currentTimeMillis = System.currentTimeMillis();
        // A smaller reading can only come from the wall clock being set back, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the second reading was not below the saved value and the third, taken
            // by the else-if test, equals it. If the reads come back 1000, 1000 and 1001, the code
            // skips this branch and prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 78 matches currentDate5, so one call of each cancels in state.
     */
    void checkClock2() {
        state ^= 78;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 24;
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
        state ^= 12;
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
        state ^= 44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 46;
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
        state ^= 18;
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
        state ^= 84;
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

    void checkClock10() {
        state ^= 30;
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
     * XOR 1 flips only the lowest bit, the same bit that currentDate3 and currentDate4 flip
     * together.
     */
    void checkClock11() {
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

    /**
     * The loop has an empty body and a local counter running 0 through 9, so the XOR of 40 is its
     * only lasting effect.
     */
    void pause1() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause2() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause3() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause4() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause5() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, one call leaves 35 and a second call clears it again.
     */
    void pause6() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
