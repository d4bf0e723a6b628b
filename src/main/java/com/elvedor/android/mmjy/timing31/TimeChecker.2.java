/*
 * Reads the clock and reports how it moved, builds Date objects, throws a checked exception
 * wrapped as unchecked, runs empty loops and prints a greeting. Each instance method first XORs a
 * fixed constant into the private state field, and the static greetings touch nothing. The methods
 * do not call each other, so no call order is needed. Each instance keeps its own state, separate
 * from that of the other classes in the package.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeChecker {
    /**
     * Begins at 0 and is changed only by XOR with constants. Two calls applying the same constant
     * cancel out, so the value shows which constants have been applied an odd number of times.
     */
    private int state;
    /**
     * Stores one clock reading, then compares it with up to two later readings. With before = 500,
     * the first later reading 500 and the second 501, the less-than and equals tests both fail and
     * the forward message prints. A clock set back between the reads sends it to the first branch.
     */
    void checkClockOne() {
        state ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Gives back a freshly allocated Date set to the current wall-clock time. The XOR into state
     * comes first, so it happens on every call.
     */
    Date currentDateOne() {
        state ^= 0x58;
        return new Date();
    }
    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * catch turns the checked exception into an unchecked one, so this method and its callers need
     * no throws clause. State is already toggled by the time the exception leaves.
     */
    void throwWrappedOne() {
        state ^= 0x41;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTwo() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTwo() {
        state ^= 0x18;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedThree() {
        state ^= 0x2d;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTwo() {
        state ^= 0x43;
        return new Date();
    }
    Date currentDateThree() {
        state ^= 0x2;
        return new Date();
    }
    /**
     * Writes Hello to standard output. args is never used, so any array, including null, is
     * accepted.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFour() {
        // 0x23 is also the constant in throwWrappedSeven, so calling both on one instance restores
        // state. Starting from 0: 0 ^ 0x23 = 0x23, then 0x23 ^ 0x23 = 0.
        state ^= 0x23;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockThree() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFour() {
        state ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFive() {
        state ^= 0xf;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFour() {
        state ^= 0xd;
        return new Date();
    }
    Date currentDateFive() {
        state ^= 0x5b;
        return new Date();
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateSix() {
        state ^= 0x36;
        return new Date();
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSix() {
        state ^= 0x46;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFive() {
        state ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSeven() {
        state ^= 0x23;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }
    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedEight() {
        state ^= 0x55;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSix() {
        // 0x48 also appears in spinLoopFive, so a call to each cancels. For example, 0x3 ^ 0x48 =
        // 0x4b, and 0x4b ^ 0x48 = 0x3.
        state ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateSeven() {
        state ^= 0x4b;
        return new Date();
    }
    Date currentDateEight() {
        state ^= 0x3a;
        return new Date();
    }
    void checkClockSeven() {
        state ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedNine() {
        state ^= 0x6;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body. The loop yields nothing, and only the XOR into
     * state lasts after the call.
     */
    void spinLoopOne() {
        state ^= 0x56;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state ^= 0x3f;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state ^= 0x10;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state ^= 0x48;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        state ^= 0x6;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state ^= 0xb;
        // 0xb toggles bits 0, 1 and 3, so a state of 0xf becomes 0x4, and a repeat call returns it
        // to 0xf.
        for(int i = 0; i < 10; i++) {
        }
    }
}
