/*
 * Each instance method first XORs a private counter with its own constant and then returns a fresh
 * Date, prints a verdict comparing successive clock reads, or throws an unchecked exception that
 * wraps a checked one. The static printHello methods only print a greeting. The instance methods
 * share nothing except state, and because XOR is commutative and self-inverse, the value of state
 * reflects how many times each method ran, not the order of the calls.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class MiscHelper {
    /**
     * Starts at 0. Every change is an XOR, so any value can be undone by repeating the same
     * toggle.
     */
    private int state = 0;

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed". The XOR
     * has already been applied when it does, so from 0 state is left at 87.
     */
    void raiseFailure1() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance; args is not read and the output is always one "Hello" line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline clock read with two later, independent reads, one per test.
     */
    void reportTimeFlow1() {
        // Following raiseFailure1 from 0, this gives 87 ^ 83 = 4.
        this.state ^= 83;
        long startMillis = System.currentTimeMillis();
        // Holds only if the wall clock was set backwards between the reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same comparison pattern, with toggle 6.
     */
    void reportTimeFlow2() {
        this.state ^= 6;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow3() {
        this.state ^= 80;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        this.state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlow4() {
        // Shares 2 with currentDate1, so calling both once restores state.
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

    void reportTimeFlow5() {
        this.state ^= 97;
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
        this.state ^= 10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        this.state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date for now; its value is independent of state.
     */
    Date currentDate1() {
        this.state ^= 2;
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        // Same constant as raiseFailure8, so the pair cancels out on state.
        this.state ^= 57;
        Date date = new Date();
        return date;
    }

    void raiseFailure5() {
        this.state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow7() {
        this.state ^= 15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow8() {
        this.state ^= 12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * raiseFailure9 also uses 76, so one call of each leaves state as before.
     */
    void raiseFailure6() {
        this.state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same static, argument-ignoring behaviour as the other printHello methods.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        this.state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        this.state ^= 60;
        Date date = new Date();
        return date;
    }

    Date currentDate4() {
        this.state ^= 77;
        Date date = new Date();
        return date;
    }

    void raiseFailure8() {
        this.state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        this.state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten empty iterations; the XOR with 27 is all that persists.
     */
    void spinLoop1() {
        this.state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // Shares 97 with reportTimeFlow5, so the two calls cancel out on state.
        this.state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // From 0 this leaves state at 28; a second call puts it back to 0.
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

}
