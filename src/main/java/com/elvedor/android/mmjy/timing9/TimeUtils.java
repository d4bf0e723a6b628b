/*
 * Each instance method first flips bits of the private counter state by XOR with its own constant,
 * then does one small job: it returns a fresh Date, prints which way the system clock seemed to
 * move between reads, or throws an unchecked exception. The static printHello methods print a
 * fixed line and touch no state. No method uses another's result, so state is the only thing they
 * share. Because XOR is commutative, the value of state depends only on which toggles ran and how
 * many times each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeUtils {
    /**
     * Starts at 0 and changes only by XOR with a method's constant. Since x ^ k ^ k == x, calling
     * the same method twice in a row restores the earlier value: 0 ^ 13 = 13, then 13 ^ 13 = 0.
     */
    private int state = 0;

    /**
     * Each call allocates a separate Date for the current time, so a caller may mutate the result
     * without affecting later calls. The returned value does not depend on state.
     */
    Date currentDate() {
        this.state ^= 13;
        Date date = new Date();
        return date;
    }

    /**
     * Takes one baseline reading and compares it with two further, separate reads of
     * System.currentTimeMillis, so the branch depends on three samples rather than on one
     * difference.
     */
    void reportTimeFlow() {
        // After currentDate has run once from 0, this toggle gives 13 ^ 57 = 52.
        this.state ^= 57;
        long startMillis = System.currentTimeMillis();
        // Can be true only if the wall clock was set back between the reads, because
        // currentTimeMillis follows the system clock rather than a monotonic timer.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * wrapped, so callers get a RuntimeException whose getCause() is that Exception, and the
     * method needs no throws clause.
     */
    void raiseFailure1() {
        // The toggle runs before the throw, so state keeps the change even though the call fails:
        // from 0 it becomes 58.
        this.state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        this.state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        this.state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison with toggle 66. From 0, one call leaves state at 66 and
     * a second call returns it to 0.
     */
    void reportTimeFlow2() {
        this.state ^= 66;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        this.state ^= 55;
        Date date = new Date();
        return date;
    }

    /**
     * Static and stateless: args is ignored, so it may be null or empty, and the only effect is
     * one "Hello" line on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        this.state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow3() {
        this.state ^= 87;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        this.state ^= 48;
        Date date = new Date();
        return date;
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 69 with raiseFailure5, so one call to each cancels out on state: 69 ^ 69 =
     * 0.
     */
    Date currentDate4() {
        this.state ^= 69;
        Date date = new Date();
        return date;
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow4() {
        this.state ^= 93;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow5() {
        this.state ^= 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow6() {
        this.state ^= 20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow7() {
        this.state ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        this.state ^= 39;
        Date date = new Date();
        return date;
    }

    void raiseFailure7() {
        this.state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        this.state ^= 35;
        Date date = new Date();
        return date;
    }

    void reportTimeFlow8() {
        // Uses the same constant as reportTimeFlow3, so one call of each leaves state unchanged.
        this.state ^= 87;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow9() {
        this.state ^= 56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        this.state ^= 62;
        Date date = new Date();
        return date;
    }

    /**
     * The loop body is empty and i runs from 0 to 9, so the only lasting effect is the XOR with
     * 22.
     */
    void spinLoop1() {
        this.state ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // Shares 18 with spinLoop4, so calling both once restores the previous value of state.
        this.state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        this.state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i is local and is discarded on return, so state ends as its old value XOR 96.
     */
    void spinLoop8() {
        this.state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

}
