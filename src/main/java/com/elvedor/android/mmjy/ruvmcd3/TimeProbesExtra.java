/*
 * Holds one int per instance and changes it by XOR in every instance method, then performs a fixed
 * action. That action is a Date creation, a three-reading clock comparison that prints one of
 * three lines, a checked exception rethrown as unchecked, or an empty loop. Static printHello
 * methods print "Hello" and ignore their argument. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.ruvmcd3;

import java.util.Date;

public class TimeProbesExtra {
    
    /**
     * Begins at 0 and moves only by XOR, so a constant applied an even number of times vanishes.
     * 44 is used by currentDate3, throwFailure3 and throwFailure6: calling all three gives 0 ^ 44
     * ^ 44 ^ 44 = 44.
     */
    private int state;

    /**
     * A new Date is built each time, so results differ only by the moment of each call.
     */
    Date currentDate1() {
		state ^= 26;
        return new Date();
    }

    /**
     * Never reads args; a null array causes no error.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
		state ^= 41;
        return new Date();
    }

    /**
     * Always ends by throwing; the XOR with 65 has already taken effect, and the original
     * Exception is kept as the cause.
     */
    void throwFailure1() {
		state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads drive the branch choice, so the equality test uses a later
     * reading than the one checked for going backwards.
     */
    void checkClock1() {
        state ^= 18;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            // Example: past = 5000, then reads of 5000 and 5000 select the middle message. Reads
            // of 5000 and 5002 select the last one.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
		state ^= 44;
        return new Date();
    }

    void throwFailure2() {
		state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
		state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
		state ^= 34;
        return new Date();
    }

    void checkClock2() {
        state ^= 30;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
		state ^= 54;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
		state ^= 17;
        return new Date();
    }

    Date currentDate7() {
		state ^= 78;
        return new Date();
    }

    void throwFailure4() {
		state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
		state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
		state ^= 51;
        return new Date();
    }

    void checkClock3() {
		state ^= 57;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 34 like currentDate4, so one call of each restores state.
     */
    void checkClock4() {
		state ^= 34;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
		state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
		state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with i discarded at the end; only the XOR with 32 persists.
     */
    void emptyLoop1() {
		state ^= 32;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop2() {
		state ^= 7;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop3() {
		state ^= 20;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop4() {
		state ^= 55;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop5() {
		state ^= 39;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop6() {
		state ^= 90;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop7() {
		state ^= 77;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop8() {
		state ^= 85;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop9() {
		state ^= 8;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop10() {
		state ^= 48;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop11() {
		// 3 is binary 11, so this toggles the two lowest bits: 0 becomes 3, and the next call
		// returns it to 0.
		state ^= 3;
        for (int i = 0; i<10; i++);
    }
}
