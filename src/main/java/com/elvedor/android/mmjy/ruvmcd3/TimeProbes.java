/*
 * Groups instance methods that each XOR a private int with a fixed constant and then do one small
 * action. The actions are: compare three successive System.currentTimeMillis readings and print
 * which case held, wrap a checked exception in a RuntimeException and throw it, build a new Date,
 * or run an empty ten-step loop. The static printHello methods print a fixed line and cannot touch
 * the field. No method calls another, so calls may come in any order. The only thing carried from
 * one call to the next is the state field of the instance in use.
 */
package com.elvedor.android.mmjy.ruvmcd3;

import java.util.Date;

// This class contains statements that interact with the clock.
public class TimeProbes {
    
    /**
     * Starts at 0, the int field default, and is only ever changed by XOR. Because x ^ k ^ k == x,
     * two calls whose methods share a constant cancel out. For example, checkClock1 and
     * currentDate7 both use 93, so calling both leaves state where it was.
     */
    private int state;

    /**
     * The clock is read three times: once into past, once for the less-than test and once more for
     * the equality test. Each branch is therefore judged on a different instant.
     */
    void checkClock1() {
        state ^= 93;
        long past = System.currentTimeMillis();
        // Worked case: past = 1000 and this read gives 1000, so the test is false. If the next
        // read gives 1001, the equality also fails and the else branch prints, although this read
        // matched. This branch can only be taken if the wall clock is set back between reads,
        // since currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR runs first and stays applied, then the checked Exception is
     * caught at once and rethrown unchecked. Callers need no throws clause and can reach the inner
     * "Failed" exception through getCause().
     */
    void throwFailure1() {
		state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array is accepted; being static, it has no state to
     * change.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClock1; only the XOR constant differs.
     */
    void checkClock2() {
        state ^= 14;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap path as throwFailure1; state changes by 62 before the exception leaves.
     */
    void throwFailure2() {
    state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
    state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        // Uses 65, the same constant as currentDate2, so calling both restores state.
        state ^= 65;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
    state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
    state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
		state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 59;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a fresh Date set to the millisecond of construction. Changing a returned
     * object therefore has no effect on later calls.
     */
    Date currentDate1() {
        state ^= 32;
        return new Date();
    }

    Date currentDate2() {
        state ^= 65;
        return new Date();
    }

    Date currentDate3() {
        state ^= 88;
        return new Date();
    }

    void throwFailure7() {
	state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
	state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
	state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
	state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
	state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
		state ^= 43;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
		state ^= 30;
        return new Date();
    }

    void checkClock6() {
		state ^= 83;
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
		state ^= 18;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
		state ^= 77;
        return new Date();
    }

    void throwFailure12() {
		state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
		state ^= 93;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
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

    /**
     * The trailing semicolon gives the loop an empty body: i counts from 0 to 9 and is then
     * discarded. The XOR with 22 is the only lasting effect.
     */
    void emptyLoop1() {
		state ^= 22;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop2() {
		state ^= 75;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop3() {
		state ^= 71;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop4() {
		state ^= 27;
        for (int i = 0; i<10; i++);
    }

    void emptyLoop5() {
		// XOR with 1 flips only the lowest bit, so state 0 becomes 1 and returns to 0 on the next
		// call.
		state ^= 1;
        for (int i = 0; i<10; i++);
    }
}
