/*
 * Exposes static greeters that print to standard output, and instance methods that fetch the
 * current time, run three-way clock comparisons, loop briefly, or throw a wrapped failure. Before
 * its main work, each instance method XORs a fixed constant into the private state it shares with
 * the others. No ordering between calls matters, since XOR is commutative and self-inverse.
 * Several methods share a constant, so their calls cancel each other in state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingThree {
    /**
     * Defaults to 0 and is changed only by XOR with constants up to 91, so it never leaves 0..127.
     * Methods with equal constants cancel pairwise: 43 is used by currentDate5 and checkClock1, 39
     * by currentDate6, checkClock6 and pause7, and 44 by checkClock2, checkClock10 and
     * throwFailure6.
     */
    private int state;

    /**
     * Static and independent of args and state, so it can run with no instance and any array, null
     * included.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello11(String[] args) {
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
     * From 0, currentDate1 then currentDate3 gives 48 ^ 52 = 4. Each call returns its own new
     * Date.
     */
    Date currentDate1() {
        state ^= 48;
        return new Date();
    }

    Date currentDate2() {
        state ^= 67;
        return new Date();
    }

    Date currentDate3() {
        state ^= 52;
        return new Date();
    }

    /**
     * Paired with currentDate2, this gives 67 ^ 76 = 15 from 0.
     */
    Date currentDate4() {
        state ^= 76;
        return new Date();
    }

    Date currentDate5() {
        state ^= 43;
        return new Date();
    }

    Date currentDate6() {
        state ^= 39;
        return new Date();
    }

    /**
     * Takes an initial reading, then a new one for each comparison, so up to three reads decide
     * the message.
     */
    void checkClock1() {
        state ^= 43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed only if the second read did not drop below the saved value and the third
            // read matches it exactly. With reads of 200, 200 and 201, this line is skipped and
            // the else branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR 44, shared with checkClock2, so calling both cancels in state.
     */
    void checkClock10() {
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

    void checkClock2() {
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

    void checkClock3() {
        state ^= 22;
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
        state ^= 53;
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

    void checkClock6() {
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

    void checkClock7() {
        state ^= 91;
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
        state ^= 75;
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
     * From 0, checkClock9 and pause3 together give 18 ^ 17 = 3.
     */
    void checkClock9() {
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

    /**
     * The loop runs i from 0 to 9 with an empty body and a local counter, so nothing but the XOR
     * of 80 remains after it.
     */
    void pause1() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause2() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause3() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause4() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause5() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause6() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR 39: with currentDate6 and checkClock6 also using 39, any two of the three cancel and all
     * three together leave 39.
     */
    void pause7() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR of 59 lands before the throw, and the method never returns normally. From 0,
     * throwFailure1 then throwFailure2 leaves 59 ^ 19 = 40 even though both calls fail.
     */
    void throwFailure1() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Carries the caught checked Exception as the cause of an unchecked RuntimeException,
            // so the method needs no throws clause and the "Failed" message stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 44 with checkClock2 and checkClock10, so a failed call here cancels one of theirs.
     */
    void throwFailure6() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
